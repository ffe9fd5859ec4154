package com.telvaro.paobu.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 游戏 on the AI device home (ADAiDeviceManager.gameStart) asks the app's listener, which the
 * Application hands to ADAiDeviceManager.init: a user without SVIP gets no game and is offered the
 * member centre, as 悦动骑行 does.
 */
@RunWith(RobolectricTestRunner.class)
public class AiDeviceAppListenerTest {
    @Test
    public void gameForAnUnpaidUserOffersTheMemberCentre() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(ADAiDeviceManager.INSTANCE.gameStart(home));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_svip).performClick();
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
