package com.telvaro.paobu.social.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privelio.pictureselector.query.Media;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.fragment.SquareFragment;
import com.telvaro.paobu.pay.netRequest.ApiClientFactory;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.function.Supplier;

import backend.Backend;

/**
 * Publishing a post with text and one picture (against the backend stand-in): the picture is
 * uploaded (eduoss/fileoss) and the post saved with the uploaded picture's address and size
 * (dynamic/saveDynamic), the picture at that address being the one posted; the feed shows the post first, its like button likes it
 * (dynamic/giveALike), and the feed shown again keeps the like.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicPublishActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.getRoot());
        JsonObject user = HostBackend.signIn(7);
        user.addProperty("nickname", "Runner");
        SHUAApplication.setUserInfo(new Gson().fromJson("{\"id\":7,\"nickname\":\"Runner\"}", UserInfoBean.UserInfo.class));
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(Supplier<T> next) throws InterruptedException {
        T value = null;
        for (int i = 0; i < 250 && value == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = next.get();
        }
        return value;
    }

    /** The feed's first row, once the feed has rows of a fresh feed page. */
    private static RecyclerView.ViewHolder firstRow() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SquareFragment feed = new SquareFragment(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView rows = feed.getView().findViewById(R.id.rcv_list);
        return await(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
            rows.layout(0, 0, 720, 3000);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4 ? rows.findViewHolderForAdapterPosition(0) : null;
        });
    }

    @Test
    public void publishesAPostWithAPictureAndLikesItInTheFeed() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File picture = new File(context.getCacheDir(), "p.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        android.graphics.Paint blue = new android.graphics.Paint();
        blue.setColor(Color.rgb(40, 40, 200));
        new android.graphics.Canvas(bitmap).drawRect(20, 0, 40, 30, blue);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<Media> media = Media.createMedias(context, Uri.fromFile(picture), picture.getPath());
        Intent intent = new Intent(context, DynamicPublishActivity.class)
                .putExtra(DynamicPublishActivity.TAG_MEDIA_KEY, (Serializable) media).putExtra(DynamicPublishActivity.TAG_TYPE_KEY, 1);
        DynamicPublishActivity activity = Robolectric.buildActivity(DynamicPublishActivity.class, intent).setup().get();
        activity.binding.editText.setText("hello");
        activity.binding.toolbar.tvRightTitle.performClick();
        await(() -> activity.isFinishing() ? activity : null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject post = Backend.list("dynamics").get(Backend.list("dynamics").size() - 1).getAsJsonObject();
        assertEquals("hello", post.get("content").getAsString());
        assertEquals(40, post.get("picture1Width").getAsInt());
        String address = post.get("picture1Url").getAsString();
        assertTrue("the uploaded picture's size: " + address, address.contains("&w=40&h=30"));
        // Fetched as the app fetches it, the picture is the one posted: red on the left, blue on the right.
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) ApiClientFactory.getRetrofit().callFactory();
        byte[] served;
        try (okhttp3.Response response = client.newCall(new okhttp3.Request.Builder().url(address).build()).execute()) {
            served = response.body().bytes();
        }
        Bitmap shown = BitmapFactory.decodeByteArray(served, 0, served.length);
        assertTrue("red on the left", Color.red(shown.getPixel(5, 15)) > 150 && Color.blue(shown.getPixel(5, 15)) < 100);
        assertTrue("blue on the right", Color.blue(shown.getPixel(35, 15)) > 150 && Color.red(shown.getPixel(35, 15)) < 100);

        RecyclerView.ViewHolder mine = firstRow();
        TextView title = mine.itemView.findViewById(R.id.tv_dynamic_title);
        assertEquals("the new post comes first", "hello", title.getText().toString());
        mine.itemView.findViewById(R.id.ll_like).performClick();
        TextView likes = mine.itemView.findViewById(R.id.tv_like_num);
        await(() -> "1".contentEquals(likes.getText()) ? likes : null);
        assertEquals("1", likes.getText().toString());

        TextView likedAgain = firstRow().itemView.findViewById(R.id.tv_like_num);
        assertEquals("the like is kept", "1", likedAgain.getText().toString());
    }
}
