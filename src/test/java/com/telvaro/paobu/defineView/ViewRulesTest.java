package com.telvaro.paobu.defineView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.ArcProgress;
import com.telvaro.paobu.custom.TasksCompletedView;
import com.telvaro.paobu.defineView.ruler.InnerRulers.InnerRuler;
import com.telvaro.paobu.defineView.ruler.Utils.RulerStringUtil;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

    @Test
    public void weekSelectionIsReportedAsOneBasedDays() {
        WeekSelectView view = new WeekSelectView(RuntimeEnvironment.getApplication());
        view.setSelect(new boolean[]{true, false, true, false, true, false, false, true});
        assertEquals("1,3,5", view.getSelectStr());
        assertEquals(3, view.getSelectSize());
        view.setSelect(null);
        assertEquals("", view.getSelectStr());
    }

    @Test
    public void rulersMapScrollToScaleAndBack() {
        // the scale under the centre line: (scroll + half) / interval + min
        assertEquals(-5f, InnerRuler.scaleForPosition(-540, 540, -5, 30), 0f);
        assertEquals(12.5f, InnerRuler.scaleForPosition(-540 + 525, 540, -5, 30), 1e-4);
        assertEquals(-15, InnerRuler.positionForScale(12.5f, 540, -5, 30));
        assertEquals(13f, InnerRuler.snapScale(12.5f, -5, 140), 0f);
        assertEquals(140f, InnerRuler.snapScale(151f, -5, 140), 0f);
        assertEquals("12.5", RulerStringUtil.resultValueOf(125, 0.1f));
        assertEquals("12", RulerStringUtil.resultValueOf(120, 0.1f));

        assertEquals(60.5f, ArcRulerView.snap(60.46f, 30, 150, 0.1f), 1e-4);
        assertEquals(30f, ArcRulerView.snap(12f, 30, 150, 0.1f), 0f);
        assertEquals(61f, ArcRulerView.valueForRotation(60f, 15f, 1.5f, 0.1f), 1e-4);
    }

    @Test
    public void progressArcsAndHoldRingFillInProportion() {
        assertEquals(135f, ArcProgress.sweepAngle(50, 100, ArcProgress.ARC_ANGLE), 1e-4);
        assertEquals(270f, ArcProgress.sweepAngle(130, 100, ArcProgress.ARC_ANGLE), 0f);
        assertEquals(0f, ArcProgress.sweepAngle(-3, 100, ArcProgress.ARC_ANGLE), 0f);
        assertEquals(0.5f, TasksCompletedView.progressFor(750, 1500), 1e-4);
        assertEquals(1f, TasksCompletedView.progressFor(4000, 1500), 0f);
    }

    @Test
    public void emojiAreDroppedFromInput() {
        FilterEmojiEditText.EmojiFilter filter = new FilterEmojiEditText.EmojiFilter();
        assertNull(filter.filter("跑步 run", 0, 6, null, 0, 0));
        String typed = "ok\uD83D\uDE00go\u2764\uFE0F";
        assertEquals("okgo", filter.filter(typed, 0, typed.length(), null, 0, 0).toString());
    }

    @Test
    public void aFeelRatingTheServerRefusesDoesNotStaySelected() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        try {
            HostBackend.pointAt(server.url("/serviceApp/").toString());
            SportPrescriptionCommentView view = new SportPrescriptionCommentView(RuntimeEnvironment.getApplication());
            view.setCanEvaluate(true);
            TextView hard = view.findViewById(R.id.tv_hard);
            int unselected = RuntimeEnvironment.getApplication().getColor(R.color.color_9296af);
            hard.performClick();
            assertEquals("sport/evaluate", server.takeRequest(10, TimeUnit.SECONDS).getPath().replace("/serviceApp/", ""));
            // the answer is handed on the main thread
            for (int i = 0; i < 500 && hard.getCurrentTextColor() != unselected; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("the refused rating is shown as not given", unselected, hard.getCurrentTextColor());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void theSexThumbSlidesBackFromTheSideItWasPinnedTo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout track = new FrameLayout(activity);
        View placeholder = new View(activity);
        track.addView(placeholder, new FrameLayout.LayoutParams(300, 50));
        CustomThumbView thumb = new CustomThumbView(activity);
        track.addView(thumb, new FrameLayout.LayoutParams(100, 50, Gravity.LEFT));
        activity.setContentView(track, new ViewGroup.LayoutParams(300, 50));
        thumb.addAboutViews(placeholder);
        thumb.init();
        // as the registration screens do: a finished slide pins the thumb by gravity to its side
        thumb.setAnimationLis(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) { }
            public void onAnimationRepeat(Animation animation) { }
            public void onAnimationEnd(Animation animation) {
                if (animation == thumb.getCurAni()) {
                    thumb.setCheck(thumb.getNeedBack());
                    thumb.clearAnimation();
                }
            }
        });
        layOut(track);

        thumb.performClick();
        Animation right = thumb.getCurAni();
        right.setStartTime(0);
        right.getTransformation(1000, new Transformation());
        layOut(track);
        thumb.performClick();

        // from where it rests at the right end back to the left end, 200 px away
        assertEquals(0f, (float) ReflectionHelpers.getField(thumb.getCurAni(), "mFromXValue"), 0f);
        assertEquals(-200f, (float) ReflectionHelpers.getField(thumb.getCurAni(), "mToXValue"), 0f);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 50);
    }
}
