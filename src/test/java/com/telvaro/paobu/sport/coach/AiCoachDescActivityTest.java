package com.telvaro.paobu.sport.coach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.PlanListActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import backend.Backend;

/**
 * An AI coach from the plan list (home → 训练计划) against the backend stand-in: its row (a prescription
 * linked TRAIN_PLAN) opens the coach's page, which a non-member sees with its introduction and the
 * member's offer, which opens the member centre.
 */
@RunWith(RobolectricTestRunner.class)
public class AiCoachDescActivityTest {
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

    private static <T> T await(Supplier<T> next) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 250 && value == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = next.get();
        }
        return value;
    }

    @Test
    public void theCoachRowOpensItsPageWhichOffersANonMemberTheMembership() throws Exception {
        PlanListActivity plans = Robolectric.buildActivity(PlanListActivity.class).setup().get();
        ListView rows = plans.findViewById(R.id.lv_course_page);
        await(() -> rows.getAdapter().getCount() == 4 ? rows : null);
        // The two training plans, the prescription, then the coach.
        rows.performItemClick(rows, 3, 3);
        Intent open = await(() -> shadowOf(plans).getNextStartedActivity());
        assertEquals(AiCoachDescActivity.class.getName(), open.getComponent().getClassName());
        AiCoachDescActivity coach = Robolectric.buildActivity(AiCoachDescActivity.class, open).setup().get();
        TextView button = coach.findViewById(R.id.tv_custom);
        await(() -> "开通会员定制计划".contentEquals(button.getText()) ? button : null);
        assertEquals("AI教练", ((TextView) coach.findViewById(R.id.tv_title)).getText().toString());
        coach.findViewById(R.id.ll_join).performClick();
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(coach).getNextStartedActivity().getComponent().getClassName());
    }
}
