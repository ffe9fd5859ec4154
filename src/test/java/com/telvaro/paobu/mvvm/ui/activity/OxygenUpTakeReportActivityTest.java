package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The oxygen-uptake report opened from a prescription's detail shows its uptake, weekly count,
 * session time and heart-rate range, and its start button opens that prescription.
 */
@RunWith(RobolectricTestRunner.class)
public class OxygenUpTakeReportActivityTest {

    @Test
    public void showsPrescriptionFromDetailAndOpensItsRecord() {
        PrescriptionDetailBean detail = new PrescriptionDetailBean();
        detail.id = 31;
        detail.maxiumOxygenValue = 42.5;
        detail.day = 3;
        detail.duration = 30;
        detail.minHeartRate = 118.0;
        detail.maxHeartRate = 146.0;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OxygenUpTakeReportActivity.class)
                .putExtra("id", "31").putExtra("detail", detail);
        OxygenUpTakeReportActivity activity = Robolectric.buildActivity(OxygenUpTakeReportActivity.class, intent).setup().get();
        TextView score = activity.findViewById(R.id.tv_score);
        DataBindingUtil.findBinding(score).executePendingBindings();

        assertEquals("42.5", score.getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_sport_count)).getText().toString());
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_sport_time)).getText().toString());
        assertEquals("118-146", ((TextView) activity.findViewById(R.id.tv_heart_rate)).getText().toString());

        activity.findViewById(R.id.tv_start).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportPrescriptionRecordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("31", started.getStringExtra("id"));
    }
}
