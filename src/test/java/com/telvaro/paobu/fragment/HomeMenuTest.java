package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telvaro.paobu.AppStart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.social.match.CompetitionMoreActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.PlanListActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.activity.databinding.ActionLibraryListActivity;
import com.telvaro.paobu.main.AllCourseActivity;
import com.telvaro.paobu.main.AllLiveActivity;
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
 * The home page's menu (home/menu of the backend stand-in's seed): each entry a user taps opens the
 * screen its path names (DeepLinkRouter.navigateByMenuPath), the eighth slot the list of all menus, as the
 * home's menu adapter is joined.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        AppStart.hostPlaysMedia();
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7);
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\",\"sex\":1,\"height\":175,\"weight\":70,\"isFillData\":1}", UserInfoBean.UserInfo.class));
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void eachMenuEntryOpensItsScreen() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment2 home = new HomeFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView menu = home.getView().findViewById(R.id.recycler_view_sport_type);
        for (int i = 0; i < 250 && (menu.getAdapter() == null || menu.getAdapter().getItemCount() < 8); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(8, menu.getAdapter().getItemCount());
        menu.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        Class<?>[] opens = {AllLiveActivity.class, PlanListActivity.class, CompetitionMoreActivity.class,
                ScanConnectActivity.class, ContainerActivity.class, AllCourseActivity.class, ActionLibraryListActivity.class,
                com.telvaro.paobu.main.MainMenuListActivity.class};
        for (int i = 0; i < opens.length; i++) {
            menu.scrollToPosition(i);
            menu.layout(0, 0, 720, 400);
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            String title = ((TextView) row.itemView.findViewById(R.id.menu_title)).getText().toString();
            row.itemView.performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertNotNull(title, next);
            assertEquals(title, opens[i].getName(), next.getComponent().getClassName());
        }
    }
}
