package com.telvaro.paobu.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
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
 * My collections (我的 → 我的收藏): the 动作 tab lists the actions the user collected (ACTION_LIB).
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {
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

    @Test
    public void theActionTabListsTheCollectedAction() throws Exception {
        JsonObject collected = new JsonObject();
        collected.addProperty("userId", 7);
        collected.addProperty("collectType", "ACTION_LIB");
        collected.addProperty("collectId", "301");
        Backend.list("collections").add(collected);
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        ViewPager pages = activity.findViewById(R.id.vp_collection_page);
        pages.setCurrentItem(1);
        HostBackend.settle();
        View actionPage = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        ListView list = actionPage.findViewById(R.id.lv_my_collection_page);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("开合跳", ((TextView) row.findViewById(R.id.tv_item_course_title_listview)).getText().toString());
    }
}
