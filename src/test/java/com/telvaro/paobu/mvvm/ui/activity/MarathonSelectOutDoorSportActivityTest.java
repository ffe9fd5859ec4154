package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.PlanInfoDetailBean;
import com.telvaro.paobu.databinding.viewmodel.SetTargetViewModel;
import com.telvaro.paobu.manager.MarathonPlanManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The marathon plan's outdoor sport pick: a distance chosen on the run tab and kept when the
 * user turns to walking is added as a whole number of steps.
 */
@RunWith(RobolectricTestRunner.class)
public class MarathonSelectOutDoorSportActivityTest {

    @After
    public void tearDown() {
        MarathonPlanManager.getInstance().clearAllInfo();
    }

    @Test
    public void aRunDistanceKeptOnTheWalkTabIsAddedAsSteps() {
        MarathonPlanManager.getInstance().clearAllInfo();
        Context context = ApplicationProvider.getApplicationContext();
        // As MarathonSelectSportTypeActivity opens it for the outdoor sports
        Intent intent = new Intent(context, MarathonSelectOutDoorSportActivity.class).putExtra("type", 2).putExtra("boolean", true);
        MarathonSelectOutDoorSportActivity activity = Robolectric.buildActivity(MarathonSelectOutDoorSportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the run tab's quick target 挑战四分马
        new ViewModelProvider(activity).get(SetTargetViewModel.class).endDate.setValue("10.55");
        clickable(find(activity.getWindow().getDecorView(), "健走")).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View confirm = activity.findViewById(R.id.btn_confirm);
        assertTrue(confirm.isEnabled());
        confirm.performClick();

        PlanInfoDetailBean added = MarathonPlanManager.getInstance().getSelectList().get(0);
        assertEquals("健走", added.sportContent);
        assertEquals(10, added.sportNum);
        assertTrue(activity.isFinishing());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
