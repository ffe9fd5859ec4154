package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.train.TrainAdjustBean;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.fragment.PlanAdjustDialog;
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
 * A self-made plan (against the backend stand-in): the questionnaire's answers are evaluated on the generate screen,
 * which opens the result, and 保存 on the confirm screen saves the plan and opens its reminder; the plan page's
 * adjust sheet makes a training day a rest day and back; a seed plan's detail shows its days and merges into it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainSelfMadePlanTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7);
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\",\"sex\":0,\"age\":30,\"height\":175,\"weight\":70,\"isFillData\":1}", UserInfoBean.UserInfo.class));
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(Supplier<T> next) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 300 && value == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = next.get();
        }
        return value;
    }

    @Test
    public void theAdjustSheetMakesTheDayARestDayAndATrainingDayAgain() throws Exception {
        TrainConfirmActivity confirm = savedPlan();
        JsonObject plan = Backend.list("planJoins").get(0).getAsJsonObject();
        String first = plan.getAsJsonArray("dateList").get(0).getAsString();
        TrainAdjustBean day = new TrainAdjustBean();
        day.isSelfMadePlan = true;
        day.selfTrainId = 1;
        day.date = first;
        Bundle args = new Bundle();
        args.putParcelable("bean", day);
        BaseBottomSheetDialog sheet = BaseBottomSheetDialog.show(confirm, PlanAdjustDialog.class, args, 0);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().findViewById(R.id.tv_set_rest).performClick();
        String moved = await(() -> first.equals(plan.getAsJsonArray("dateList").get(0).getAsString()) ? null
                : plan.getAsJsonArray("dateList").get(0).getAsString());
        assertTrue("the day's training moves to a later day", moved.compareTo(first) > 0);
        assertEquals(12, plan.getAsJsonArray("dateList").size());

        day.isRestDay = true;
        args.putParcelable("bean", day);
        sheet = BaseBottomSheetDialog.show(confirm, PlanAdjustDialog.class, args, 0);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().findViewById(R.id.tv_set_rest).performClick();
        assertEquals("the rest day is a training day again", first,
                await(() -> moved.equals(plan.getAsJsonArray("dateList").get(0).getAsString()) ? null
                        : plan.getAsJsonArray("dateList").get(0).getAsString()));
    }

    @Test
    public void theTrainingDaysSheetSavesTheDaysItShowsWhenNoneIsTapped() throws Exception {
        TrainConfirmActivity confirm = savedPlan();
        JsonObject plan = Backend.list("planJoins").get(0).getAsJsonObject();
        // The plan page opens the sheet with the plan's weekdays (Tuesday, Thursday, Saturday) shown chosen.
        Bundle args = new Bundle();
        args.putInt("integer", 1);
        args.putString("string", "2,4,6");
        args.putBoolean("boolean", true);
        BaseBottomSheetDialog sheet = BaseBottomSheetDialog.show(confirm, com.telvaro.paobu.mvvm.ui.fragment.AdjustTrainDayDialog.class, args, 0);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().findViewById(R.id.tv_save).performClick();
        assertEquals("2,4,6", await(() -> "2,4,6".equals(plan.get("days").getAsString()) ? "2,4,6" : null));
    }

    @Test
    public void aLeaveOfSevenDaysMovesTheTrainingFromThatDayAWeekLater() throws Exception {
        savedPlan();
        JsonObject plan = Backend.list("planJoins").get(0).getAsJsonObject();
        String first = plan.getAsJsonArray("dateList").get(0).getAsString();
        TrainAskForLeaveActivity leave = Robolectric.buildActivity(TrainAskForLeaveActivity.class, new Intent()
                .putExtra("integer", 1).putExtra("string", first).putExtra("integer2", 10).putExtra("integer3", 2)).setup().get();
        android.view.View decor = leave.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView reasons = leave.findViewById(R.id.recycler_view);
        await(() -> {
            decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1520, android.view.View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1520);
            return reasons.findViewHolderForAdapterPosition(0);
        }).itemView.performClick();
        ((com.telvaro.paobu.defineView.widget.WheelView) leave.findViewById(R.id.wv_days)).setCurrentItem(6);
        leave.findViewById(R.id.tv_sure).performClick();
        String moved = await(() -> first.equals(plan.getAsJsonArray("dateList").get(0).getAsString()) ? null
                : plan.getAsJsonArray("dateList").get(0).getAsString());
        assertTrue("the training waits out the 7 days off", moved.compareTo(java.time.LocalDate.parse(first).plusDays(7).toString()) >= 0);
        assertTrue(await(() -> leave.isFinishing() ? true : null));
    }

    @Test
    public void aSeedPlansDetailShowsItsDaysAndMergesIntoTheSelfMadePlan() throws Exception {
        savedPlan();
        TrainPlanDetailActivity detail = Robolectric.buildActivity(TrainPlanDetailActivity.class,
                new Intent().putExtra("integer", 1).putExtra("integer2", 1)).setup().get();
        android.view.View decor = detail.getWindow().getDecorView();
        android.widget.TextView join = detail.findViewById(R.id.tv_add);
        androidx.recyclerview.widget.RecyclerView days = detail.findViewById(R.id.recycler_view);
        await(() -> {
            decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1520, android.view.View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1520);
            return days.getChildCount() > 0 && "加入计划".contentEquals(join.getText()) ? join : null;
        });
        assertTrue("the first day's course is on screen", days.getChildCount() > 0
                && days.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue("加入计划 has room below the days", join.isShown() && join.getHeight() > 0);
        join.performClick();
        // 当前已参加训练计划，是否合并到计划内: 合并
        await(org.robolectric.shadows.ShadowDialog::getLatestDialog).findViewById(R.id.tv_confirm).performClick();
        JsonObject self = Backend.list("planJoins").get(0).getAsJsonObject();
        assertEquals("1", await(() -> self.has("trainPlanId") ? self.get("trainPlanId").getAsString() : null));
    }

    /** The answers' plan, saved from the confirm screen (that screen is left open). */
    private TrainConfirmActivity savedPlan() throws Exception {
        TrainInfoManager answers = TrainInfoManager.getInstance();
        answers.height = 175;
        answers.weight = 70;
        answers.level = 1;
        answers.sportFrequency = 0;
        answers.acceptDeviceCourse = 14;
        TrainConfirmActivity confirm = Robolectric.buildActivity(TrainConfirmActivity.class).setup().get();
        confirm.findViewById(R.id.tv_confirm).performClick();
        await(() -> shadowOf(confirm).getNextStartedActivity());
        return confirm;
    }

    @Test
    public void theAnswersMakeAPlanThatIsSaved() throws Exception {
        TrainInfoManager answers = TrainInfoManager.getInstance();
        answers.height = 175;
        answers.weight = 70;
        answers.bodyShape = 2;
        answers.level = 1;
        answers.sportFrequency = 0;
        answers.acceptDeviceCourse = 14;
        TrainGenerateActivity generate = Robolectric.buildActivity(TrainGenerateActivity.class).setup().get();
        Intent result = await(() -> shadowOf(generate).getNextStartedActivity());
        assertEquals(TrainEvaluateResultActivity.class.getName(), result.getComponent().getClassName());

        TrainConfirmActivity confirm = Robolectric.buildActivity(TrainConfirmActivity.class).setup().get();
        confirm.findViewById(R.id.tv_confirm).performClick();
        Intent remind = await(() -> shadowOf(confirm).getNextStartedActivity());
        assertEquals(TrainCalendarRemindActivity.class.getName(), remind.getComponent().getClassName());
        JsonObject plan = Backend.list("planJoins").get(0).getAsJsonObject();
        assertEquals("4 weeks of 3 training days", 12, plan.getAsJsonArray("dateList").size());
    }
}
