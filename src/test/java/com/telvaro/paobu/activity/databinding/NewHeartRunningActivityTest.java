package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.telnotor.ble.data.TreadmillData;
import com.telvaro.paobu.bean.HeartRunningParam;
import com.telvaro.paobu.databinding.viewmodel.TrainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Heart-rate run on a treadmill: the plan clock follows the treadmill's time while no asked-for
 * speed is outstanding, whatever program mode the treadmill reports.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHeartRunningActivityTest {

    @Test
    public void planClockFollowsTheTreadmillInAProgramMode() {
        HeartRunningParam plan = new HeartRunningParam();
        plan.motionTimes = 1800;
        plan.warmUpTime = 300;
        plan.relaxTime = 1500;
        plan.minHeartRate = 120;
        plan.maxHeartRate = 150;
        plan.sectionStr = "";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewHeartRunningActivity.class)
                .putExtra("detail_data", plan);
        NewHeartRunningActivity activity = Robolectric.buildActivity(NewHeartRunningActivity.class, intent).setup().get();

        TreadmillData data = new TreadmillData();
        data.time = 5;
        data.speed = 30;
        data.distance = 12;
        data.mode = 2;
        activity.onTreadmillData(data);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, (int) new ViewModelProvider(activity).get(TrainViewModel.class).curTime.getValue());
    }
}
