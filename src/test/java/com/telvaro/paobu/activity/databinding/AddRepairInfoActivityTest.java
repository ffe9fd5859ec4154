package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privelio.pictureselector.query.Media;
import com.privelio.pictureselector.query.MediaGroup;
import com.telvaro.paobu.activity.RepairDeviceIdScanActivity;
import com.telvaro.paobu.pay.netRequest.HostBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import backend.Backend;

/**
 * Filing a repair (Mine → 一键报修): the machine is scanned, the contact, address and problem typed,
 * a picture and a video picked; 提交 uploads both and saves the order; 我的报修 lists it and its
 * detail screen shows what was saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRepairInfoActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0, dir.newFolder("backend"));
        HostBackend.signIn(7);
        HostBackend.pointAt("http://127.0.0.1:" + backend.port() + "/serviceApp/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A picked file of the phone's storage. */
    private Media picked(String name) throws Exception {
        File file = dir.newFile(name);
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        return new Media(file.getPath(), file.getPath());
    }

    /** Runs the main thread until done (the uploads wait on a worker thread; 10 s at most). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            HostBackend.settle();
            Thread.sleep(20);
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The video is optional: a repair with pictures only is saved too, and the form closes. */
    @Test
    public void aRepairWithPicturesOnlyIsSaved() throws Exception {
        AddRepairInfoActivity form = Robolectric.buildActivity(AddRepairInfoActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(5).performClick(); // the scan
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("key_device_id", "SH-T310-0042"));
        HostBackend.settle();

        ((TextView) root.getChildAt(6)).setText("张三");
        ((TextView) root.getChildAt(7)).setText("13800000042");
        ((TextView) root.getChildAt(9)).setText("跑带不转");
        EventBus.getDefault().post(MediaGroup.of(true, Collections.singletonList(picked("belt.jpg"))));
        root.getChildAt(10).performClick(); // 提交
        await(() -> Backend.list("repairs").size() > 0 && form.isFinishing());
        assertTrue("the form closes once the order is saved", form.isFinishing());

        JsonObject order = Backend.list("repairs").get(0).getAsJsonObject();
        assertEquals("101", order.get("productId").getAsString());
        assertEquals(1, order.getAsJsonArray("pictureList").size());
    }

    /** The loading dialog the form shows while it submits (null once dismissed). */
    private static Object loadingDialog(AddRepairInfoActivity form) throws Exception {
        java.lang.reflect.Field f = com.telvaro.paobu.databinding.BaseViewModelActivity.class.getDeclaredField("loadingDialog");
        f.setAccessible(true);
        return f.get(form);
    }

    @Test
    public void aVideoThatFailsToUploadEndsTheSubmission() throws Exception {
        AddRepairInfoActivity form = Robolectric.buildActivity(AddRepairInfoActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(5).performClick(); // the scan
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("key_device_id", "SH-T310-0042"));
        HostBackend.settle();
        ((TextView) root.getChildAt(6)).setText("张三");
        ((TextView) root.getChildAt(7)).setText("13800000042");
        ((TextView) root.getChildAt(8)).setText("北京市海淀区1号");
        ((TextView) root.getChildAt(9)).setText("跑带不转");
        EventBus.getDefault().post(MediaGroup.of(true, Collections.singletonList(picked("belt.jpg"))));
        Media video = picked("belt.mp4");
        EventBus.getDefault().post(MediaGroup.of(false, Collections.singletonList(video)));
        // The picked clip is gone from the phone by the time it is sent, so its upload fails.
        new File(video.getRealPath()).delete();
        root.getChildAt(10).performClick(); // 提交
        assertTrue("the form shows its loading dialog", loadingDialog(form) != null);
        await(() -> {
            try {
                return loadingDialog(form) == null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertNull("the failed upload ends the submission", loadingDialog(form));
        assertFalse(form.isFinishing());
        assertEquals(0, Backend.list("repairs").size());
    }

    @Test
    public void aFiledRepairIsSavedAndItsDetailShowsIt() throws Exception {
        AddRepairInfoActivity form = Robolectric.buildActivity(AddRepairInfoActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(5).performClick(); // the scan
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(RepairDeviceIdScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("key_device_id", "SH-T310-0042"));
        HostBackend.settle();
        assertEquals("智能跑步机 T310", form.<TextView>findViewById(com.telvaro.paobu.R.id.tv_name).getText().toString());

        ((TextView) root.getChildAt(6)).setText("张三");
        ((TextView) root.getChildAt(7)).setText("13800000042");
        ((TextView) root.getChildAt(8)).setText("北京市海淀区1号");
        ((TextView) root.getChildAt(9)).setText("跑带不转");
        EventBus.getDefault().post(MediaGroup.of(true, Collections.singletonList(picked("belt.jpg"))));
        EventBus.getDefault().post(MediaGroup.of(false, Collections.singletonList(picked("belt.mp4"))));
        root.getChildAt(10).performClick(); // 提交
        await(() -> Backend.list("repairs").size() > 0 && form.isFinishing());
        assertTrue("the form closes once the order is saved", form.isFinishing());

        JsonObject order = Backend.list("repairs").get(0).getAsJsonObject();
        assertEquals("101", order.get("productId").getAsString());
        assertEquals(1, order.getAsJsonArray("pictureList").size());
        assertEquals(1, order.getAsJsonArray("videoList").size());

        // Back on 一键报修 later, 我的报修 lists the order; tapping it opens its detail.
        AddRepairInfoActivity again = Robolectric.buildActivity(AddRepairInfoActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        RepairListActivity list = Robolectric.buildActivity(RepairListActivity.class, shadowOf(again).getNextStartedActivity()).setup().visible().get();
        RecyclerView rows = list.findViewById(com.telvaro.paobu.R.id.recyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(order.get("id").getAsString(), open.getStringExtra("id"));
        RepairOrderDetailActivity detail = Robolectric.buildActivity(RepairOrderDetailActivity.class, open).setup().get();
        HostBackend.settle();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("13800000042") && shown.contains("北京市海淀区1号") && shown.contains("跑带不转"));
    }
}
