package com.telvaro.paobu.mvvm.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunListViewModel;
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

/**
 * A marathon tab's list: a second page of two races after a first page of three tells the list
 * that two rows came after the three.
 */
@RunWith(RobolectricTestRunner.class)
public class MarathonRunListFragmentTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":["
                + "{\"id\":1,\"name\":\"A\"},{\"id\":2,\"name\":\"B\"},{\"id\":3,\"name\":\"C\"}]}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":{\"list\":["
                + "{\"id\":4,\"name\":\"D\"},{\"id\":5,\"name\":\"E\"}]}}"));
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aLaterPageInsertsItsOwnRows() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MarathonRunListFragment fragment = new MarathonRunListFragment(2);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        HostBackend.settle();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        List<int[]> inserted = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });

        new ViewModelProvider(fragment).get(MarathonRunListViewModel.class).loadRunList(false);
        HostBackend.settle();

        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(1, inserted.size());
        assertArrayEquals(new int[]{3, 2}, inserted.get(0));
    }
}
