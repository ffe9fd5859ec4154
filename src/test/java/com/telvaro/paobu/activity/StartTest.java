package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvaro.paobu.AppStart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.mvvm.ui.activity.InputVerifyCodeActivity;
import com.telvaro.paobu.pay.netRequest.HostBackend;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private android.media.MediaPlayer video;

    @Before
    public void setUp() {
        AppStart.hostPlaysMedia();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> video = player);
    }

    /**
     * A new user (no saved token) goes from the launcher's splash screen to the login screen,
     * passes its privacy dialog, and gets the sign-in form in its code-login mode, over a video that
     * plays only while the login screen shows.
     */
    @Test
    public void newUserReachesTheSignInFormThroughThePrivacyDialog() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).create().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginModuleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the splash leaves the back stack", splash.isFinishing());

        ActivityController<LoginModuleActivity> screen = Robolectric.buildActivity(LoginModuleActivity.class, next).setup();
        LoginModuleActivity login = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("a new user is asked for consent first", privacy);
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_login_tips_agree).performClick();
        assertFalse(privacy.isShowing());
        assertTrue(PreferenceUtils.getFlag(login, "alreadyAgree"));

        View form = login.findViewById(R.id.cl_root);
        TextView title = form.findViewById(R.id.tv_title);
        EditText phone = form.findViewById(R.id.et_phone);
        TextView submit = form.findViewById(R.id.tv_login);
        assertEquals("手机号登录/注册", title.getText().toString());
        assertTrue(title.isShown() && phone.isShown() && submit.isShown());
        assertEquals("获取验证码", submit.getText().toString());
        assertFalse("code login asks for no password", form.findViewById(R.id.et_psw).isShown());
        assertFalse(submit.isEnabled());
        phone.setText("13800000000");
        assertTrue("a phone number is enough to ask for a code", submit.isEnabled());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the form's background video plays", video.isPlaying());
        screen.pause().stop();
        assertFalse("and stops once the login screen is left", video.isPlaying());
        screen.start().resume();
        assertTrue(video.isPlaying());
    }

    /**
     * Consent is asked again after an update, not on a later start of the same version; refusing
     * it closes the login screen and leaves no consent stored.
     */
    @Test
    public void consentIsAskedPerVersionAndRefusingClosesTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        LoginModuleActivity first = Robolectric.buildActivity(LoginModuleActivity.class).setup().get();
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.findViewById(R.id.tv_login_tips_disagree).performClick();
        assertTrue(first.isFinishing());
        assertFalse(PreferenceUtils.getFlag(app, "alreadyAgree"));

        ShadowDialog.reset();
        PreferenceUtils.putBoolean(app, "alreadyAgree", true);
        PreferenceUtils.putInt(app, "oldVersion", -2);
        Robolectric.buildActivity(LoginModuleActivity.class).setup();
        assertNotNull("an older version's consent does not count", ShadowDialog.getLatestDialog());

        ShadowDialog.reset();
        LoginModuleActivity agreed = Robolectric.buildActivity(LoginModuleActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_login_tips_agree).performClick();
        agreed.finish();
        ShadowDialog.reset();
        Robolectric.buildActivity(LoginModuleActivity.class).setup();
        assertNull("this version's consent is kept", ShadowDialog.getLatestDialog());
    }

    /**
     * A returning user (an account with its password set and its body data filled in) asks for a
     * code on the sign-in form, types the code the SMS brought on the code screen, and reaches the
     * main screen signed in with the token the backend handed out.
     */
    @Test
    public void aReturningUserSignsInWithTheSmsCodeAndReachesTheMainScreen() throws Exception {
        Backend backend = Backend.start(0, dir.getRoot());
        try {
            com.google.gson.JsonObject user = new com.google.gson.JsonObject();
            user.addProperty("id", 10001);
            user.addProperty("mobile", "13800000007");
            user.addProperty("passwordFlag", 1);
            user.addProperty("isFillData", 1);
            Backend.list("users").add(user);
            HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");

            LoginModuleActivity login = Robolectric.buildActivity(LoginModuleActivity.class).setup().get();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_login_tips_agree).performClick();
            View form = login.findViewById(R.id.cl_root);
            ((EditText) form.findViewById(R.id.et_phone)).setText("13800000007");
            form.findViewById(R.id.cb_agree).performClick();
            form.findViewById(R.id.tv_login).performClick();
            HostBackend.settle();

            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(InputVerifyCodeActivity.class.getName(), next.getComponent().getClassName());
            InputVerifyCodeActivity code = Robolectric.buildActivity(InputVerifyCodeActivity.class, next).setup().get();
            View field = code.findViewById(R.id.vcet_code);
            while (!(field instanceof EditText)) {
                field = ((android.view.ViewGroup) field).getChildAt(0);
            }
            ((EditText) field).setText(Backend.list("verifyCodes").get(0).getAsJsonObject().get("code").getAsString());
            code.findViewById(R.id.tv_confirm).performClick();
            HostBackend.settle();

            next = shadowOf(code).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("signed in with the backend's token", user.get("token").getAsString(), SHUAApplication.loadUserToken());
        } finally {
            backend.stop();
        }
    }
}
