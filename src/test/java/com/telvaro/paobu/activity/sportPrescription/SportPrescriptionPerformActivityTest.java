package com.telvaro.paobu.activity.sportPrescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CalendarRemindActivity;
import com.telvaro.paobu.activity.PlanListActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportPrescription.MyPreTrainDayDetail;
import com.telvaro.paobu.bean.sportPrescription.PreTrainDayListBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.function.Supplier;

import backend.Backend;

/**
 * A prescription from its schedule to its first day (against the backend stand-in): the dates kept
 * on the schedule make the prescription (the reminder skipped) and its report shows it, the plan
 * list's prescription row opens its days on today, and today's first training starts the training
 * screen with it. One past its last day with days open has expired, and its re-assessment sends a
 * non-member to the member centre.
 */
@RunWith(RobolectricTestRunner.class)
public class SportPrescriptionPerformActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        JsonObject user = HostBackend.signIn(7);
        user.addProperty("weight", 60);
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

    /** Keeps the schedule of three days from the first (the reminder skipped): the prescription is made, its report opens. */
    private static void keepSchedule(LocalDate first) throws InterruptedException {
        PreTrainDayListBean schedule = new Gson().fromJson("{\"aerobicId\":1,\"level\":1,\"bmiNum\":22.0,\"totalDay\":3,\"weight\":60,"
                + "\"dateList\":[\"" + first + "\",\"" + first.plusDays(2) + "\",\"" + first.plusDays(4) + "\"]}", PreTrainDayListBean.class);
        Intent remind = new Intent(SHUAApplication.getInstance(), CalendarRemindActivity.class)
                .putExtra("plan_type", 1).putExtra("prescription_schedule", schedule);
        CalendarRemindActivity reminder = Robolectric.buildActivity(CalendarRemindActivity.class, remind).setup().get();
        reminder.findViewById(R.id.tv_navigation_right).performClick();
        Intent report = await(() -> shadowOf(reminder).getNextStartedActivity());
        assertEquals(SportPrescriptionReportActivity.class.getName(), report.getComponent().getClassName());
        SportPrescriptionReportActivity shown = Robolectric.buildActivity(SportPrescriptionReportActivity.class, report).setup().get();
        assertEquals("体能基础较弱，循序渐进", ((TextView) shown.findViewById(R.id.tv_comments)).getText().toString());
    }

    /** The prescription's days as the plan list's prescription row opens them. */
    private static SportPrescriptionPerformActivity openDays() throws InterruptedException {
        PlanListActivity plans = Robolectric.buildActivity(PlanListActivity.class).setup().get();
        ListView rows = plans.findViewById(R.id.lv_course_page);
        await(() -> rows.getAdapter().getCount() == 4 ? rows : null);
        // The two training plans, then the prescription (and the AI coach).
        rows.performItemClick(rows, 2, 2);
        Intent days = await(() -> shadowOf(plans).getNextStartedActivity());
        assertEquals(SportPrescriptionPerformActivity.class.getName(), days.getComponent().getClassName());
        return Robolectric.buildActivity(SportPrescriptionPerformActivity.class, days).setup().get();
    }

    @Test
    public void theScheduleMakesThePrescriptionAndTodaysTrainingStarts() throws Exception {
        keepSchedule(LocalDate.now());
        SportPrescriptionPerformActivity perform = openDays();
        RecyclerView trainings = perform.findViewById(R.id.rcv_my_train);
        RecyclerView.ViewHolder first = await(() -> {
            trainings.measure(0, 0);
            trainings.layout(0, 0, 1080, 2000);
            return trainings.findViewHolderForAdapterPosition(0);
        });
        assertNotNull("today's trainings are shown", first);
        first.itemView.findViewById(R.id.tv_start_train).performClick();
        Intent train = shadowOf(perform).getNextStartedActivity();
        assertEquals(PrescriptionTrainActivity.class.getName(), train.getComponent().getClassName());
        MyPreTrainDayDetail.MyPreTrain started = (MyPreTrainDayDetail.MyPreTrain) train.getSerializableExtra("prescription_my_train");
        assertEquals("开合跳", started.getActionName());
        assertEquals("today's training is to do", 0, started.getIsComplete());
        PrescriptionTrainActivity training = Robolectric.buildActivity(PrescriptionTrainActivity.class, train).setup().get();
        assertEquals("1/2  开合跳（每组40S，12个）", ((TextView) training.findViewById(R.id.tv_train_title)).getText().toString());
    }

    @Test
    public void aPrescriptionPastItsLastDayWithDaysOpenHasExpiredAndItsReassessmentAsksANonMemberToJoin() throws Exception {
        keepSchedule(LocalDate.now().minusDays(6));
        SportPrescriptionPerformActivity perform = openDays();
        TextView state = perform.findViewById(R.id.tv_state);
        await(() -> state.getVisibility() == View.VISIBLE ? state : null);
        assertEquals("运动处方已过期，请重新评估！", state.getText().toString());
        state.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the tap's debounce end before a later test taps
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(perform).getNextStartedActivity().getComponent().getClassName());
    }
}
