package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings → teenager mode: the screen sends a code to the user's phone; a wrong code leaves the mode
 * as it was and the screen open; the code from the SMS turns the mode on and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerVerifyCodeActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        user = HostBackend.signIn(9);
        user.addProperty("mobile", "13800000009");
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void confirm(TeenagerVerifyCodeActivity screen, String code) throws InterruptedException {
        field(screen.findViewById(R.id.vcet_code)).setText(code);
        screen.findViewById(R.id.tv_confirm).performClick();
        HostBackend.settle();
    }

    @Test
    public void theCodeSentToThePhoneTurnsTeenagerModeOn() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TeenagerVerifyCodeActivity.class)
                .putExtra("string", "13800000009");
        TeenagerVerifyCodeActivity screen = Robolectric.buildActivity(TeenagerVerifyCodeActivity.class, start).setup().get();
        HostBackend.settle();
        String sms = Backend.list("verifyCodes").get(0).getAsJsonObject().get("code").getAsString();
        ((CheckBox) screen.findViewById(R.id.cb_privacy_policy)).setChecked(true);

        confirm(screen, sms.equals("000000") ? "111111" : "000000");
        assertFalse(user.has("teenagerModel") && user.get("teenagerModel").getAsInt() == 1);
        assertFalse("a wrong code leaves the screen open", screen.isFinishing());

        confirm(screen, sms);
        assertEquals(1, user.get("teenagerModel").getAsInt());
        assertTrue(screen.isFinishing());
    }
}
