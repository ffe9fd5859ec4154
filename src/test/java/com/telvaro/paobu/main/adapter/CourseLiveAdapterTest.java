package com.telvaro.paobu.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The live list: each room's button follows its status, and reserving a not-yet-started room
 * sends the reservation and turns the card into a reserved one.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseLiveAdapterTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static CourseLiveListInfoBean.CourseLiveInfo room(int id, int status, String videoSourceId) {
        CourseLiveListInfoBean.CourseLiveInfo info = new CourseLiveListInfoBean.CourseLiveInfo();
        info.setId(id);
        info.setRoomName("room" + id);
        info.setRoomStatus(status);
        info.setVideoSourceId(videoSourceId);
        return info;
    }

    private static CourseLiveAdapter.LiveViewHolder bound(CourseLiveAdapter adapter, Activity activity, int position) {
        CourseLiveAdapter.LiveViewHolder holder = (CourseLiveAdapter.LiveViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 1);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void reservingARoomMarksItReserved() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseLiveAdapter adapter = new CourseLiveAdapter(activity, true, null);
        List<CourseLiveListInfoBean.CourseLiveInfo> rooms = new ArrayList<>();
        rooms.add(room(5, 10, null));
        rooms.add(room(6, 30, null));
        rooms.add(room(7, 30, "v1"));
        adapter.setCourses(rooms);
        assertEquals("three rooms and the trailing more cell", 4, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(3));
        assertEquals("已结束", bound(adapter, activity, 1).binding.buttonText.getText().toString());
        assertEquals("回放", bound(adapter, activity, 2).binding.buttonText.getText().toString());

        CourseLiveAdapter.LiveViewHolder holder = bound(adapter, activity, 0);
        assertEquals("立即预约", holder.binding.buttonText.getText().toString());
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":null}"));
        holder.binding.buttonText.performClick();

        RecordedRequest request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().contains("live/addUserRoom") && request.getPath().contains("id=5"));
        // The answer is handed to the main thread, which switches the card's button.
        for (int i = 0; i < 150 && !"已预约".contentEquals(holder.binding.buttonText.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("已预约", holder.binding.buttonText.getText().toString());
    }

    @Test
    public void refreshingWithTheSameListKeepsTheRooms() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseLiveAdapter adapter = new CourseLiveAdapter(activity, true, null);
        List<CourseLiveListInfoBean.CourseLiveInfo> rooms = new ArrayList<>();
        rooms.add(room(5, 10, null));
        rooms.add(room(6, 30, null));
        adapter.setCourses(rooms);
        adapter.setCourses(adapter.getCourses());
        assertEquals("two rooms and the trailing more cell", 3, adapter.getItemCount());
        assertEquals(2, rooms.size());
    }
}
