package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.telvaro.paobu.event.FinishActionEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Forgot password: once the new password is set (FinishActionEvent), the phone screen closes too,
 * leaving the login form.
 */
@RunWith(RobolectricTestRunner.class)
public class InputNewPhoneActivityTest {

    @Test
    public void closesOnFinishAction() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InputNewPhoneActivity.class)
                .putExtra("string", "RESETPASSWORD");
        InputNewPhoneActivity activity = Robolectric.buildActivity(InputNewPhoneActivity.class, intent).setup().get();
        EventBus.getDefault().post(new FinishActionEvent());
        assertTrue(activity.isFinishing());
    }
}
