package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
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

import backend.Backend;

/**
 * The watch record (我的 → 最近观看): the courses the user watched, from the backend's watch record
 * (videoRecord/getUserVideoRecord), in the list; the empty note only while there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseWatchRecordActivityTest {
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

    @Test
    public void aWatchedCourseIsListedInsteadOfTheEmptyNote() throws Exception {
        JsonObject watched = new JsonObject();
        watched.addProperty("userId", 7);
        watched.addProperty("courseId", 104);
        watched.addProperty("playTime", 600);
        Backend.list("courseRecords").add(watched);
        CourseWatchRecordActivity activity = Robolectric.buildActivity(CourseWatchRecordActivity.class).setup().get();
        HostBackend.settle();
        ListView list = activity.findViewById(R.id.lv_course_page);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("跑后拉伸放松", ((TextView) row.findViewById(R.id.tv_item_course_title_listview)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_course_list_null).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_course_list).getVisibility());
    }
}
