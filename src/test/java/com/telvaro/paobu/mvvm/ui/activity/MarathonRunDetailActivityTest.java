package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonRankUserBean;
import com.telvaro.paobu.mvvm.ui.adapter.MarathonRankAdapter;
import com.telvaro.paobu.mvvm.ui.fragment.MarathonRankFragment;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunDetailViewModel;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/**
 * A marathon opened from its list (against the backend stand-in): its distance, given in metres, is
 * shown in kilometres, and its ranking lists the results fastest first with their pace; one the user
 * collected opens again collected.
 */
@RunWith(RobolectricTestRunner.class)
public class MarathonRunDetailActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7).addProperty("nickname", "用户0007");
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheMarathonInKilometresAndItsRankingFastestFirst() throws Exception {
        // As the marathon list opens its first virtual-route marathon (type2 1).
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MarathonRunDetailActivity.start(list, 1, 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        MarathonRunDetailActivity activity = Robolectric.buildActivity(MarathonRunDetailActivity.class, intent).setup().get();
        TextView distance = activity.findViewById(R.id.tv_distance);
        MarathonRankAdapter ranking = null;
        for (int i = 0; i < 250 && (ranking == null || ranking.getItems().isEmpty() || distance.length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MarathonRankFragment && fragment.getView() != null) {
                    ranking = (MarathonRankAdapter) ((RecyclerView) fragment.getView().findViewById(R.id.recycler_view)).getAdapter();
                }
            }
        }
        assertEquals("42195 m, with four decimals", "42.1950", distance.getText().toString());

        List<MarathonRankUserBean> rows = ranking.getItems();
        assertEquals(2, rows.size());
        assertEquals("晨跑的阿杰", rows.get(0).nickname);
        // 13980 s over 42.195 km: 331 s a km.
        assertEquals(331, rows.get(0).bestSpeed);
        assertEquals("夜跑小雨", rows.get(1).nickname);

        // On the ranking tab both rows show one under the other, the second within the page.
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        android.view.View decor = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1520, android.view.View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1520);
        }
        RecyclerView rankList = pager.getChildAt(1).findViewById(R.id.recycler_view);
        android.view.View second = rankList.getLayoutManager().findViewByPosition(1);
        assertNotNull("the second row is laid out", second);
        int[] row = new int[2];
        int[] page = new int[2];
        second.getLocationInWindow(row);
        pager.getLocationInWindow(page);
        assertTrue(row[1] + second.getHeight() <= page[1] + pager.getHeight());
    }

    @Test
    public void theOwnRankRowGoesWithItsWordsWhenTheFemaleRankingHasNoRankOfTheUser() throws Exception {
        // User 7, a man, finished marathon 1: the ranking shows his own row; the 女 ranking has no rank of his.
        com.google.gson.JsonObject mine = new com.google.gson.JsonObject();
        mine.addProperty("marathonId", 1);
        mine.addProperty("userId", 7);
        mine.addProperty("sex", "2");
        mine.addProperty("city", "杭州");
        mine.addProperty("longTime", 12000);
        Backend.list("marathonResults").add(mine);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MarathonRunDetailActivity.start(list, 1, 1);
        MarathonRunDetailActivity activity = Robolectric.buildActivity(MarathonRunDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        MarathonRankFragment ranking = null;
        for (int i = 0; i < 250 && (ranking == null || ((RecyclerView) ranking.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MarathonRankFragment && fragment.getView() != null) {
                    ranking = (MarathonRankFragment) fragment;
                }
            }
        }
        HostBackend.settle();
        TextView nickname = ranking.getView().findViewById(R.id.fragment_marathon_rank_v1).findViewById(R.id.nickname);
        assertTrue("his own row is shown", nickname.isShown());

        ranking.genderFilter = "1";
        ranking.onRefreshEvent(new com.telvaro.paobu.event.RefreshListEvent());
        HostBackend.settle();
        assertTrue("his own row's words are gone", !nickname.isShown());
    }

    @Test
    public void aFilterWithNoResultShowsTheEmptyViewInPlaceOfTheRows() throws Exception {
        // Marathon 3 (a scene run) has two men's results and no woman's.
        Backend.list("marathonResults").add(com.google.gson.JsonParser.parseString(
                "{\"marathonId\": 3, \"userId\": 9002, \"sex\": \"2\", \"city\": \"上海\", \"longTime\": 3300}"));
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MarathonRunDetailActivity.start(list, 3, 2);
        MarathonRunDetailActivity activity = Robolectric.buildActivity(MarathonRunDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        MarathonRankFragment ranking = null;
        for (int i = 0; i < 250 && (ranking == null || ((RecyclerView) ranking.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MarathonRankFragment && fragment.getView() != null) {
                    ranking = (MarathonRankFragment) fragment;
                }
            }
        }
        RecyclerView rankList = ranking.getView().findViewById(R.id.recycler_view);
        android.view.View decor = activity.getWindow().getDecorView();
        int width = android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY);
        int height = android.view.View.MeasureSpec.makeMeasureSpec(1520, android.view.View.MeasureSpec.EXACTLY);
        decor.measure(width, height);
        decor.layout(0, 0, 720, 1520);
        assertEquals("both men's rows are shown", 2, rankList.getChildCount());

        // 女: the rows go and the empty view takes their place.
        ranking.genderFilter = "1";
        ranking.onRefreshEvent(new com.telvaro.paobu.event.RefreshListEvent());
        HostBackend.settle();
        decor.measure(width, height);
        decor.layout(0, 0, 720, 1520);
        assertTrue(((MarathonRankAdapter) rankList.getAdapter()).getItems().isEmpty());
        assertEquals("the empty view alone", 1, rankList.getChildCount());
    }

    /** The detail of marathon 1 as its list opens it, with its view model once the detail came. */
    private static MarathonRunDetailViewModel opened() throws InterruptedException {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MarathonRunDetailActivity.start(list, 1, 1);
        MarathonRunDetailActivity activity = Robolectric.buildActivity(MarathonRunDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        MarathonRunDetailViewModel model = new androidx.lifecycle.ViewModelProvider(activity).get(MarathonRunDetailViewModel.class);
        for (int i = 0; i < 250 && model.collectedState.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return model;
    }

    @Test
    public void aCollectedMarathonOpensAgainCollected() throws Exception {
        MarathonRunDetailViewModel first = opened();
        assertEquals(false, first.collectedState.getValue());
        first.toggleCollect("1");
        HostBackend.settle();
        assertEquals("opened again", true, opened().collectedState.getValue());
    }

    @Test
    public void theTargetHeartRateRowOpensTheZonePicker() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MarathonRunDetailActivity.start(list, 1, 1);
        Activity activity = Robolectric.buildActivity(MarathonRunDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.tv_taget).performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.telvaro.paobu.dialog.SingleColumnWheelDialog);
    }

    /** A signed-in user whose profile has no birthday taps the age row: the birthday picker opens. */
    @Test
    public void theAgeRowOpensTheBirthdayPickerForAProfileWithoutBirthday() {
        SHUAApplication.setUserInfo(new com.google.gson.Gson().fromJson("{\"id\":7,\"nickname\":\"用户0007\",\"sex\":2}", com.telvaro.paobu.bean.UserInfoBean.UserInfo.class));
        try {
            Activity list = Robolectric.buildActivity(Activity.class).setup().get();
            MarathonRunDetailActivity.start(list, 1, 1);
            Activity activity = Robolectric.buildActivity(MarathonRunDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            activity.findViewById(R.id.tv_age).performClick();
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.telvaro.paobu.dialog.BirthdayPickerDialog);
        } finally {
            SHUAApplication.setUserInfo(null);
        }
    }
}
