package com.telvaro.paobu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutsTest {

    /**
     * View bindings look their views up by id in the layouts they inflate: a screen whose toolbar
     * is an included layout (activity_star_coach including layout_toolbar), and a merge layout
     * that is inflated into the parent it is given (layout_week_plan_recycle).
     */
    @Test
    public void viewBindingsFindTheirViewsInTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        ContainerToolbarBinding screen = ContainerToolbarBinding.inflate(inflater);
        assertSame(screen.getRoot(), screen.layoutContainer.getParent());
        assertTrue(screen.toolbar.toolbar instanceof Toolbar);
        screen.toolbar.title.setText("title");
        assertEquals("title", screen.toolbar.title.getText().toString());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        WeekPlanRecycleBinding plan = WeekPlanRecycleBinding.inflate(inflater, parent);
        assertSame(parent, plan.getRoot());
        assertSame(parent, plan.rcvWeekPlan.getParent());
    }
}
