package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainCourseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A plan day's course: its name, warm-up, stretch and notes are shown, and start offers the
 * course's sport types to choose from.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanSportDetailActivityTest {

    @Test
    public void showsCourseAndOffersItsSportTypes() {
        TrainCourseBean course = new Gson().fromJson("{\"courseName\":\"Easy run\",\"warmUp\":\"jog 5 min\","
                + "\"stretch\":\"legs\",\"attention\":\"drink\",\"sportType\":\"2,4\"}", TrainCourseBean.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PlanSportDetailActivity.class)
                .putExtra("serializable", course);
        PlanSportDetailActivity activity = Robolectric.buildActivity(PlanSportDetailActivity.class, intent).setup().get();

        assertEquals("Easy run", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("jog 5 min", ((TextView) activity.findViewById(R.id.tv_warmup_content)).getText().toString());
        assertEquals("drink", ((TextView) activity.findViewById(R.id.tv_notice_content)).getText().toString());

        activity.findViewById(R.id.tv_start).performClick();
        assertTrue("the sport-type picker is shown", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
