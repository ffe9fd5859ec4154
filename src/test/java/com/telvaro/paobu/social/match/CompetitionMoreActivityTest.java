package com.telvaro.paobu.social.match;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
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

import java.time.Duration;

import backend.Backend;

/**
 * The online matches (against the backend stand-in) come ten a page: pulling up after a full page
 * loads the next one, so all 25 matches can be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitionMoreActivityTest {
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

    /** Pulls the list up and lets the reply and the footer's animations run until it has rows. */
    private static void loadMore(SmartRefreshLayout refresh, RecyclerView list, int rows) throws InterruptedException {
        refresh.autoLoadMore();
        for (int i = 0; i < 150 && list.getAdapter().getItemCount() != rows; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aFullSecondPageLeavesTheThirdToLoad() throws Exception {
        // 25 matches in all: two full pages and five more.
        JsonObject first = Backend.list("matches").get(0).getAsJsonObject();
        for (int i = Backend.list("matches").size(); i < 25; i++) {
            JsonObject match = first.deepCopy();
            match.addProperty("id", "m-" + (i + 1));
            Backend.list("matches").add(match);
        }
        CompetitionMoreActivity activity = Robolectric.buildActivity(CompetitionMoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // The refresh kernel served here adds no footer of its own, and pulling up needs one.
        refresh.setRefreshFooter(new RefreshFooterWrapper(new View(activity)), ViewGroup.LayoutParams.MATCH_PARENT, 120);
        for (int i = 0; i < 150 && (list.getAdapter() == null || list.getAdapter().getItemCount() != 10); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(10, list.getAdapter().getItemCount());

        loadMore(refresh, list, 20);
        assertEquals(20, list.getAdapter().getItemCount());
        loadMore(refresh, list, 25);
        assertEquals("the third page is loaded", 25, list.getAdapter().getItemCount());
    }
}
