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
import backend.HomeRoutes;

import com.telvaro.paobu.activity.CalendarRemindActivity;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionScheduleActivity;

/**
 * An AI coach from the plan list (home → 训练计划) against the backend stand-in: its row (a prescription
 * linked TRAIN_PLAN) opens the coach's page, which a non-member sees with its introduction and the
 * member's offer, which opens the member centre. A member sets goals (as the body composition screen hands them on),
 * keeps the training days the coach spreads over the weeks, and the coach's page then shows the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class AiCoachDescActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7).addProperty("mobile", "13800000007");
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

    @Test
    public void aMemberSetsGoalsKeepsTheDaysAndTheCoachPageShowsThePlan() throws Exception {
        HomeRoutes.setMembership("13800000007", 1, 0, java.time.LocalDate.now().plusDays(30).toString());
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AiCoachDescActivity.class)
                .putExtra(AiCoachDescActivity.EXTRA_COACH_ID, 2);
        AiCoachDescActivity coach = Robolectric.buildActivity(AiCoachDescActivity.class, open).setup().get();
        TextView button = coach.findViewById(R.id.tv_custom);
        await(() -> "定制计划".contentEquals(button.getText()) ? button : null);

        SelectTrainGoalActivity.start(coach, 22.0, 170, 64, 1, 30);
        SelectTrainGoalActivity goals = Robolectric.buildActivity(SelectTrainGoalActivity.class, shadowOf(coach).getNextStartedActivity()).setup().get();
        // The pickers' choices: the first goal, 4 weeks, 3 times a week.
        ((TextView) goals.findViewById(R.id.fat_goal_text)).setText(goals.getResources().getStringArray(R.array.string_fat_type)[0]);
        ((TextView) goals.findViewById(R.id.time_goal_text)).setText("4" + goals.getString(R.string.string_week));
        ((TextView) goals.findViewById(R.id.frequency_goal_text)).setText("3" + goals.getString(R.string.str_times));
        goals.findViewById(R.id.commit_text).performClick();
        Intent days = await(() -> shadowOf(goals).getNextStartedActivity());
        PrescriptionScheduleActivity schedule = Robolectric.buildActivity(PrescriptionScheduleActivity.class, days).setup().get();
        schedule.findViewById(R.id.tv_confirm).performClick();
        CalendarRemindActivity remind = Robolectric.buildActivity(CalendarRemindActivity.class, shadowOf(schedule).getNextStartedActivity()).setup().get();
        remind.findViewById(R.id.tv_navigation_right).performClick();
        await(() -> Backend.list("coachPlans").size() == 1 ? remind : null);
        assertEquals(12, Backend.list("coachPlans").get(0).getAsJsonObject().getAsJsonArray("dateList").size());

        AiCoachDescActivity again = Robolectric.buildActivity(AiCoachDescActivity.class, open).setup().get();
        TextView done = again.findViewById(R.id.tv_plan_completion);
        assertEquals("已完成0/12天", await(() -> done.getText().length() > 0 ? done.getText().toString() : null));
    }
}
