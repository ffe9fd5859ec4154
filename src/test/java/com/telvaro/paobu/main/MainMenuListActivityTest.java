package com.telvaro.paobu.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.AppStart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Backend;

/**
 * The list of all home menus (home/menu of the backend stand-in's seed): its order button turns on
 * the order edit with a cancel word in the toolbar; cancel leaves it, save sends the order (home/saveMenu).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.window.AppExitUtils")
public class MainMenuListActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        AppStart.hostPlaysMedia();
        backend = Backend.start(0, dir.getRoot());
        HostBackend.signIn(7);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A tap a second after the last one on the device clock, past the screen's double-tap guard (AppExitUtils). */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void orderEditCancelsAndSaves() throws Exception {
        MainMenuListActivity activity = Robolectric.buildActivity(MainMenuListActivity.class,
                MainMenuListActivity.newIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), new ArrayList<>())).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() < 8; i++) {
            settle(1);
        }
        View order = activity.findViewById(R.id.right_title);
        View tip = activity.findViewById(R.id.tv_tip);

        tap(order);
        assertEquals(View.VISIBLE, tip.getVisibility());
        ActionMenuView left = activity.findViewById(R.id.left_menu);
        tap(left.getMenu().findItem(R.id.left_text_btn).getActionView());
        assertEquals(View.GONE, tip.getVisibility());

        tap(order);
        tap(order);
        settle(50);
        assertEquals(activity.getString(R.string.string_save_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tip.getVisibility());
    }
}
