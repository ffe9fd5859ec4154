package com.telvaro.paobu.fragment.skip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.event.SkipDisconnectEvent;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Managing bound skip ropes: the bound ropes are listed, and unbinding one removes it, tells the
 * server and the rope's connection, and shows the empty state once none is left.
 */
@RunWith(RobolectricTestRunner.class)
public class SkipManagerFragmentTest {
    private MockWebServer server;
    private SkipDisconnectEvent disconnected;

    @Subscribe
    public void onDisconnect(SkipDisconnectEvent event) {
        disconnected = event;
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void unbindingTheLastRopeShowsTheEmptyState() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[{\"id\":31,\"deviceUrl\":\"AA:BB\",\"deviceName\":\"rope\"}]}}"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SkipManagerFragment fragment = new SkipManagerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_skip_manager_list);
        View empty = fragment.getView().findViewById(R.id.tv_skip_manager_null);

        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("rope/list"));
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getChildCount());

        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{}}"));
        list.getChildAt(0).findViewById(R.id.tv_delete_skip_manager_list).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.btn_body_fat_is_me).performClick();
        assertEquals("the row goes before the server answers", 0, list.getAdapter().getItemCount());

        RecordedRequest remove = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(remove.getPath(), remove.getPath().contains("rope/delete") && remove.getPath().contains("id=31"));
        await(() -> disconnected != null && empty.getVisibility() == View.VISIBLE);
        assertEquals("AA:BB", disconnected.getSkipAddress());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void anEmojiTypedInsideANameRemovesOnlyTheEmoji() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":[{\"id\":31,\"deviceUrl\":\"AA:BB\",\"deviceName\":\"rope\"}]}}"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SkipManagerFragment fragment = new SkipManagerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_skip_manager_list);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.tv_edit_skip_manager_list).performClick();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog);
        name.setText("rope");
        name.getText().insert(2, "\uD83D\uDE00");
        assertEquals("rope", name.getText().toString());
    }
}
