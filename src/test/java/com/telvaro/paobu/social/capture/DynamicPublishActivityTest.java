package com.telvaro.paobu.social.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privelio.pictureselector.query.Media;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Publishing a post with text and one picture: the picture is uploaded (eduoss/fileoss), the post
 * is saved with the uploaded picture's address and size (dynamic/saveDynamic), and the screen goes
 * back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicPublishActivityTest {
    private MockWebServer server;
    /** The body of each request, by the path's last two parts. */
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                bodies.put(path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1), request.getBody().readUtf8());
                if (path.endsWith("eduoss/fileoss")) {
                    return new MockResponse().setBody("{\"code\":20000,\"data\":{\"url\":\"http://files/1.jpg\"}}");
                }
                return new MockResponse().setBody("{\"code\":20000,\"data\":{}}");
            }
        });
        server.start();
        HostBackend.pointAt(server.url("/serviceApp/").toString());
        SHUAApplication.setUserToken("tok-1");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\"}", UserInfoBean.UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void uploadsThePictureThenSavesThePostWithItsAddress() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File picture = new File(context.getCacheDir(), "p.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<Media> media = Media.createMedias(context, Uri.fromFile(picture), picture.getPath());
        Intent intent = new Intent(context, DynamicPublishActivity.class)
                .putExtra(DynamicPublishActivity.TAG_MEDIA_KEY, (Serializable) media).putExtra(DynamicPublishActivity.TAG_TYPE_KEY, 1);
        DynamicPublishActivity activity = Robolectric.buildActivity(DynamicPublishActivity.class, intent).setup().get();
        activity.binding.editText.setText("hello");
        activity.binding.toolbar.tvRightTitle.performClick();
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue("the picture is uploaded", bodies.get("eduoss/fileoss").contains("filename="));
        JsonObject post = JsonParser.parseString(bodies.get("dynamic/saveDynamic")).getAsJsonObject();
        assertEquals("hello", post.get("content").getAsString());
        assertEquals("http://files/1.jpg", post.get("picture1Url").getAsString());
        assertEquals(40, post.get("picture1Width").getAsInt());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
