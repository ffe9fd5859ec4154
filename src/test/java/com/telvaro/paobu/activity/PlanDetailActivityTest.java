package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.train.TrainCourseBean;
import com.telvaro.paobu.mvvm.viewmodel.NewTrainViewModel;
import com.telvaro.paobu.my.PersonPlanActivity;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Supplier;

import backend.Backend;

/**
 * Joining a training plan (against the backend stand-in): the plan's join button opens its
 * schedule with the training days the plan asks for, "下一步" takes them to the reminder time, and
 * confirming joins the plan (plan/createUserTrainDay) and opens the joined page; the plan is then
 * in "my plans", and the sport tab's plan page shows the day's course on the screen; a plan joined
 * from its confirm screen can be left, which opens its report.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanDetailActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7);
        // A user whose body data is filled in, as joining asks.
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\",\"sex\":0,\"age\":30,\"height\":175,\"weight\":70,\"restHeartRate\":60,\"isFillData\":1}", UserInfoBean.UserInfo.class));
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
        // The user allows the calendar, which the reminder asks for.
        shadowOf(SHUAApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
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
    public void joinsAPlanOnItsTrainingDaysAndFindsItInMyPlans() throws Exception {
        Intent open = new Intent(SHUAApplication.getInstance(), PlanDetailActivity.class).putExtra("planId", "1");
        ActivityController<PlanDetailActivity> controller = Robolectric.buildActivity(PlanDetailActivity.class, open).create().start().postCreate(null);
        PlanDetailActivity detail = controller.get();
        // Laid out on the display before the plan is asked for (onResume), as a device shows it.
        android.view.View screen = detail.getWindow().getDecorView();
        screen.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1520, android.view.View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1520);
        controller.resume().visible();
        TextView join = detail.findViewById(R.id.tv_join);
        await(() -> "立即加入计划".contentEquals(join.getText()) ? join : null);
        detail.findViewById(R.id.ll_join).performClick();
        Intent scheduleIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlanScheduleActivity.class.getName(), scheduleIntent.getComponent().getClassName());

        PlanScheduleActivity schedule = Robolectric.buildActivity(PlanScheduleActivity.class, scheduleIntent).setup().get();
        TextView selected = schedule.findViewById(R.id.tv_train_day_select);
        await(() -> selected.getText().length() > 0 ? selected : null);
        schedule.findViewById(R.id.tv_confirm).performClick();
        Intent remindIntent = shadowOf(schedule).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        List<String> dates = (List<String>) remindIntent.getSerializableExtra("dateList");
        assertEquals("3 weeks of 3 training days", 9, dates.size());

        CalendarRemindActivity remind = Robolectric.buildActivity(CalendarRemindActivity.class, remindIntent).setup().get();
        // The reminder time picked on its wheel (it opens on 18:00).
        remind.findViewById(R.id.rl_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_weel_view_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        remind.findViewById(R.id.tv_confirm).performClick();
        Intent joined = await(() -> shadowOf(remind).getNextStartedActivity());
        assertEquals(JoinPlanSucceedActivity.class.getName(), joined.getComponent().getClassName());
        // The plan's detail and schedule close behind the success screen.
        assertTrue(detail.isFinishing() && schedule.isFinishing());
        JsonObject record = Backend.list("planJoins").get(0).getAsJsonObject();
        assertEquals("18:00", record.get("notifyTime").getAsString());
        assertEquals(dates.get(0), record.getAsJsonArray("dateList").get(0).getAsString());

        PersonPlanActivity mine = Robolectric.buildActivity(PersonPlanActivity.class).setup().get();
        ListView rows = await(() -> {
            ListView list = mine.findViewById(R.id.lv_course_page);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0 ? list : null;
        });
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("21天燃脂入门", ((PlanListBean.PlanInfo) rows.getAdapter().getItem(0)).getPlanName());

        // The sport tab's plan page lists the first training day's course with the training-day id
        // that its detail hands to the player (CourseRunningActivity records a course only with one).
        NewTrainViewModel train = new NewTrainViewModel();
        train.loadTrainMainPage();
        TrainCourseBean first = await(train.trainMainPage::getValue).dayPlan.details.get(0).list.get(0);
        assertEquals(dates.get(0), first.date);
        assertEquals(104, first.courseId);
        assertTrue(first.id != 0);

        // On the sport tab's plan page, choosing the first training day in the date strip shows its
        // course on the screen.
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.telvaro.paobu.mvvm.ui.fragment.NewPlanFragment page = new com.telvaro.paobu.mvvm.ui.fragment.NewPlanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        android.view.View decor = host.getWindow().getDecorView();
        Runnable layOut = () -> {
            decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1520, android.view.View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1520);
        };
        androidx.recyclerview.widget.RecyclerView strip = page.getView().findViewById(R.id.date_view).findViewById(R.id.recycler_view);
        android.view.View firstDay = await(() -> {
            layOut.run();
            com.telvaro.paobu.mvvm.ui.adapter.TrainDateAdapter days = (com.telvaro.paobu.mvvm.ui.adapter.TrainDateAdapter) strip.getAdapter();
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = strip.findViewHolderForAdapterPosition(0);
            return row != null && dates.get(0).equals(days.getItems().get(0).date) ? row.itemView : null;
        });
        firstDay.performClick();
        TextView course = await(() -> {
            layOut.run();
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            page.getView().findViewsWithText(found, first.courseName, android.view.View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : (TextView) found.get(0);
        });
        assertTrue("the course is on screen", course.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void theDaysMenuWithoutABreakfastShowsItsLunch() throws Exception {
        // The plan page's header with a day's cook book that has a lunch but no breakfast.
        boolean shown = com.telvaro.paobu.pay.netRequest.api.AppConfigApi.showRecipe;
        com.telvaro.paobu.pay.netRequest.api.AppConfigApi.showRecipe = true;
        try {
            com.telvaro.paobu.bean.train.CookBookBean book = new com.telvaro.paobu.bean.train.CookBookBean();
            book.lunch = new com.telvaro.paobu.bean.train.MealBean();
            book.lunch.calorie = 520;
            com.telvaro.paobu.bean.train.FoodBookItemBean rice = new com.telvaro.paobu.bean.train.FoodBookItemBean();
            rice.name = "米饭";
            rice.num = "1";
            rice.numTypeStr = "碗";
            book.lunch.list = new java.util.ArrayList<>(java.util.List.of(rice));
            com.telvaro.paobu.bean.train.TrainMainPageHeadBean head = new com.telvaro.paobu.bean.train.TrainMainPageHeadBean();
            head.cookBookBean = book;
            androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
            androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(host);
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
            com.telvaro.paobu.mvvm.ui.adapter.TrainHeadAdapter adapter = new com.telvaro.paobu.mvvm.ui.adapter.TrainHeadAdapter(host);
            list.setAdapter(adapter);
            host.setContentView(list);
            adapter.setItem(head);
            android.view.View decor = host.getWindow().getDecorView();
            decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1520, android.view.View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1520);
            android.view.View row = list.getChildAt(0);
            assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.cl_menu).getVisibility());
            row.findViewById(R.id.tv_launch).performClick();
            assertEquals("520", ((TextView) row.findViewById(R.id.tv_total_calorie)).getText().toString());
        } finally {
            com.telvaro.paobu.pay.netRequest.api.AppConfigApi.showRecipe = shown;
        }
    }

    @Test
    public void aPlansConfirmScreenSavesTheJoinAndLeavingItShowsItsReport() throws Exception {
        // 加入计划 on a plan's detail (TrainPlanDetailActivity) opens this screen with the chosen weekdays.
        Intent open = new Intent(SHUAApplication.getInstance(), com.telvaro.paobu.mvvm.ui.activity.TrainConfirmActivity.class)
                .putExtra("integer", 1).putExtra("string", "1,2,3");
        android.app.Activity confirm = Robolectric.buildActivity(com.telvaro.paobu.mvvm.ui.activity.TrainConfirmActivity.class, open).setup().get();
        androidx.recyclerview.widget.RecyclerView list = confirm.findViewById(R.id.recycler_view);
        // The header and the plan's nine training days, as the list is told of them.
        assertEquals(10, (int) await(() -> list.getAdapter().getItemCount() > 1 ? list.getAdapter().getItemCount() : null));
        confirm.findViewById(R.id.tv_confirm).performClick();
        Intent remind = await(() -> shadowOf(confirm).getNextStartedActivity());
        assertEquals(com.telvaro.paobu.mvvm.ui.activity.TrainCalendarRemindActivity.class.getName(), remind.getComponent().getClassName());
        assertEquals(1, Backend.list("planJoins").size());

        // 退出计划 (QuitPlanDialogFragment) leaves join 1 and opens its report, whose time is the
        // phone's clock on 24 hours: a zone where it is 15 o'clock now shows 15, not 03.
        com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel quit = new com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel();
        quit.exitTrainWithReport(1, 0, 2);
        Integer reportId = await(() -> quit.reportId.getValue());
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        int offset = 15 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset > 14 ? offset - 24 : offset)));
        try {
            android.app.Activity report = Robolectric.buildActivity(com.telvaro.paobu.mvvm.ui.activity.TrainReportActivity.class,
                    new Intent().putExtra("integer", (int) reportId)).setup().get();
            TextView top = report.findViewById(R.id.tv_top);
            assertTrue(await(() -> top.getText().length() > 0 ? top.getText().toString() : null).contains("21天燃脂入门"));
            assertEquals("15", ((TextView) report.findViewById(R.id.tv_time)).getText().toString().substring(11, 13));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
