package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.dialog.AiDisclaimerDialog;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The AI plan's summary, opened from the home screen to edit the answers: the last answers are
 * fetched and shown, and "next" opens the plan only once the AI disclaimer has been agreed to.
 */
@RunWith(RobolectricTestRunner.class)
public class AiMakePlanActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"sex\":1,\"height\":165,\"weight\":55}}"));
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsTheLastAnswersAndOpensThePlanAfterTheDisclaimer() throws Exception {
        // As the home screen opens it to edit the answers.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AiMakePlanActivity.startEdit(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        AiMakePlanActivity activity = Robolectric.buildActivity(AiMakePlanActivity.class, intent).setup().get();
        assertEquals("/serviceApp/chat/index", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        MineItemView gender = activity.findViewById(R.id.miv_gender);
        for (int i = 0; i < 150 && !"女".equals(gender.getRightText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("女", gender.getRightText());
        assertEquals("165cm", ((MineItemView) activity.findViewById(R.id.miv_height)).getRightText());
        for (int id : new int[]{R.id.miv_body_fat, R.id.miv_muscle, R.id.miv_bone_rate, R.id.miv_body_shape, R.id.miv_hurt_situation, R.id.miv_sport_level}) {
            assertTrue("each answer's row is labelled", ((MineItemView) activity.findViewById(id)).getLeftText().length() > 0);
        }

        activity.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer instanceof AiDisclaimerDialog);
        assertEquals("免责声明", ((TextView) disclaimer.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) disclaimer.findViewById(R.id.tv_content)).getText().length() > 0);
        assertNull("no plan before the disclaimer is agreed to", shadowOf(activity).getNextStartedActivity());
        // Ticking "agree" (the box has its word) is remembered; the user then closes the dialog and taps next again.
        assertTrue(((TextView) disclaimer.findViewById(R.id.rb_agree)).getText().length() > 0);
        disclaimer.findViewById(R.id.rb_agree).performClick();
        disclaimer.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_next).performClick();
        assertEquals(AiPlanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
