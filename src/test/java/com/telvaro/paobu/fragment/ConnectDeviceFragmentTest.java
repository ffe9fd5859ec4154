package com.telvaro.paobu.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.mvvm.ui.activity.SkipRopeDetailActivity;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The device page (ContainerActivity's FRAGMENT_SMART_DEVICE): once the device categories arrive,
 * they are listed, and the skip-rope category (code 61) opens the skip-rope screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SHUAApplication.class)
public class ConnectDeviceFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The page's other requests stay unanswered while the test runs.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE);
            }
        });
        server.start();
        ApiClientFactory.setBaseUrl(server.url("/serviceApp/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void ropeCategoryOpensTheRopeScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ConnectDeviceFragment page = (ConnectDeviceFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_content);
        AssortListInfo categories = new Gson().fromJson(
                "{\"list\":[{\"code\":\"61\",\"name\":\"跳绳\"},{\"code\":\"62\",\"name\":\"跑步机\"}]}", AssortListInfo.class);
        page.onSuccess(0x00001001, categories);
        RecyclerView list = page.getView().findViewById(R.id.rv_other);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkipRopeDetailActivity.class.getName(), started.getComponent().getClassName());
    }
}
