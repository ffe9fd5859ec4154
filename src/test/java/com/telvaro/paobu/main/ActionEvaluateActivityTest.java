package com.telvaro.paobu.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Rating an action after its training: each pick sends its score (1 to 3) at once, only one
 * pick is ticked at a time, and a later pick sends back the rating's id the first answer gave.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionEvaluateActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"id\":\"e1\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"id\":\"e1\"}}"));
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPickSendsItsScoreAndUnticksTheOthers() throws Exception {
        ActionDetailInfoBean.ActionDetailInfo info = new ActionDetailInfoBean.ActionDetailInfo();
        info.setId(7);
        info.setName("squat");
        info.setSportTime(60);
        info.setCumulativeOneCa(30);
        // As ActionPlayActivity opens it when the training ends.
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, ActionEvaluateActivity.class).putExtra("detail_info", info);
        ActionEvaluateActivity activity = Robolectric.buildActivity(ActionEvaluateActivity.class, intent).setup().get();
        RadioButton easily = activity.findViewById(R.id.radio1);
        RadioButton hard = activity.findViewById(R.id.radio3);

        easily.performClick();
        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(first.getPath().contains("user-action-score/add"));
        assertEquals("1", first.getRequestUrl().queryParameter("score"));
        assertEquals("7", first.getRequestUrl().queryParameter("actionId"));
        assertNull(first.getRequestUrl().queryParameter("id"));
        awaitAnswer();

        hard.performClick();
        RecordedRequest second = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("3", second.getRequestUrl().queryParameter("score"));
        assertEquals("the rating made first is changed", "e1", second.getRequestUrl().queryParameter("id"));
        assertTrue(hard.isChecked());
        assertFalse("one pick at a time", easily.isChecked());
    }

    /** An action with no calorie figure set (cumulativeOneCa 0) still opens its rating page. */
    @Test
    public void anActionWithoutCalorieFigureShowsZeroCalories() {
        ActionDetailInfoBean.ActionDetailInfo info = new ActionDetailInfoBean.ActionDetailInfo();
        info.setId(8);
        info.setName("plank");
        info.setSportTime(60);
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, ActionEvaluateActivity.class).putExtra("detail_info", info);
        ActionEvaluateActivity activity = Robolectric.buildActivity(ActionEvaluateActivity.class, intent).setup().get();
        assertEquals("0.0", ((TextView) activity.findViewById(R.id.tv_calorie)).getText().toString());
    }

    /** A finished course opened through launchForCourse shows the course's own summary. */
    @Test
    public void aCourseLaunchOpensThePageThatShowsTheCourse() throws Exception {
        CourseExerciseData data = new CourseExerciseData();
        data.setTitle("燃脂操");
        data.setLongTime(600);
        data.setKilometer("0");
        data.setCalorie("52");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActionEvaluateActivity.launchForCourse(from, data);
        Intent started = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(screen, started).setup().get();
        assertEquals("你完成了\n燃脂操训练", ((TextView) shown.findViewById(R.id.title)).getText().toString());
    }
}
