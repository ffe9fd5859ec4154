package com.telvaro.paobu.social.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;



/**
 * Signing up for a competition (against the backend stand-in): the match is fetched by its id;
 * while its sign-up window is open the button offers to sign up, and the confirmed sign-up goes to
 * match/signMatch, after which the match is fetched again and the button no longer offers it. Once
 * the days of its race have passed, the match opened again has ended. A match whose race is on
 * offers the run to the user who signed up, on its page and in 我的赛事.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void signsUpWhileTheSignUpWindowIsOpen() throws Exception {
        // As the match list opens a match (CompetitionActivity.start); its sign-up opened 3 days ago.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CompetitionActivity.start(list, "m-1");
        Intent intent = shadowOf(list).getNextStartedActivity();
        CompetitionActivity activity = Robolectric.buildActivity(CompetitionActivity.class, intent).setup().get();
        TextView button = activity.findViewById(R.id.tv_start);
        String signNow = activity.getString(R.string.string_match_sign_now);
        for (int i = 0; i < 150 && !signNow.equals(button.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(signNow, button.getText().toString());
        // The sign-up row's label is 报名时间 and its value the bare time range.
        android.view.ViewGroup signRow = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(R.id.layout_desc)).getChildAt(0);
        String signTimes = ((TextView) signRow.findViewById(R.id.desc)).getText().toString();
        assertTrue(signTimes, signTimes.matches("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d - \\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d"));

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog confirm = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialog) {
                confirm = (ConfirmDialog) fragment;
            }
        }
        confirm.getView().findViewById(R.id.tv_tips_positive).performClick();
        for (int i = 0; i < 150 && signNow.equals(button.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotEquals("the match fetched again is signed up", signNow, button.getText().toString());
        JsonObject sign = Backend.list("matchSigns").get(Backend.list("matchSigns").size() - 1).getAsJsonObject();
        assertEquals("m-1", sign.get("matchId").getAsString());
        assertEquals(7, sign.get("userId").getAsInt());

        // Three weeks on: the match's kept times lie three weeks further back.
        JsonObject match = Backend.list("matches").get(0).getAsJsonObject();
        java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        for (String key : new String[]{"signStartTime", "signEndTime", "matchStartTime", "matchEndTime"}) {
            match.addProperty(key, java.time.LocalDateTime.parse(match.get(key).getAsString(), time).minusDays(21).format(time));
        }
        CompetitionActivity.start(list, "m-1");
        CompetitionActivity later = Robolectric.buildActivity(CompetitionActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView laterButton = later.findViewById(R.id.tv_start);
        String ended = later.getString(R.string.string_match_end);
        for (int i = 0; i < 150 && !ended.equals(laterButton.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the match has ended", ended, laterButton.getText().toString());
    }

    @Test
    public void aMatchThatIsOnIsRunOnceSignedUp() throws Exception {
        // m-2's race began yesterday and its sign-up stays open until the race ends.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CompetitionActivity.start(list, "m-2");
        CompetitionActivity activity = Robolectric.buildActivity(CompetitionActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView button = activity.findViewById(R.id.tv_start);
        String on = activity.getString(R.string.string_match_start);
        for (int i = 0; i < 300 && !on.equals(button.getText().toString()); i++) {
            if (activity.getString(R.string.string_match_sign_now).equals(button.getText().toString())) {
                button.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof ConfirmDialog) {
                        fragment.getView().findViewById(R.id.tv_tips_positive).performClick();
                    }
                }
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the signed-up runner is offered the run", on, button.getText().toString());

        // 我的赛事 lists it to start now, also after its countdown task has ticked.
        MyCompetitionActivity.start(list);
        MyCompetitionActivity mine = Robolectric.buildActivity(MyCompetitionActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        String startNow = mine.getString(R.string.string_match_start_now);
        TextView status = null;
        for (int i = 0; i < 150 && (status == null || i < 100); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            status = mine.findViewById(R.id.match_status);
        }
        assertEquals(startNow, status.getText().toString());
    }
}
