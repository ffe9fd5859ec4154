package com.telvaro.paobu.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.telvaro.paobu.download.callback.DownloadCallback;
import com.telvaro.paobu.download.db.DownloadRecordDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** DownloadManger: ranged download into one file, and resuming from the ranges kept in its db. */
@RunWith(RobolectricTestRunner.class)
public class DownloadMangerTest {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final MockWebServer server = new MockWebServer();
    private final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    private final byte[] content = new byte[10_000];
    private Context context;
    private File dir;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 31);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                ranges.add(range);
                Matcher m = RANGE.matcher(range);
                m.matches();
                int start = Integer.parseInt(m.group(1));
                int end = m.group(2).isEmpty() ? content.length - 1 : Integer.parseInt(m.group(2));
                return new MockResponse().setResponseCode(206)
                        .setHeader("Content-Range", "bytes " + start + "-" + end + "/" + content.length)
                        .setBody(new Buffer().write(content, start, end - start + 1));
            }
        });
        server.start();
        context = ApplicationProvider.getApplicationContext();
        dir = new File(context.getCacheDir(), "dl");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private File[] run(DownloadManger manager) throws InterruptedException {
        File[] done = new File[1];
        String[] error = new String[1];
        manager.start(new DownloadCallback() {
            public void onStart(long finished, long length, float progress) { }
            public void onProgress(long finished, long length, float progress) { }
            public void onFinish(File file) { done[0] = file; }
            public void onPause() { }
            public void onWait() { }
            public void onCancel() { }
            public void onError(String errorInfo) { error[0] = errorInfo; }
        });
        for (int i = 0; i < 500 && done[0] == null && error[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, error[0]);
        return done;
    }

    @Test
    public void downloadsInRangesAndDropsItsRecords() throws Exception {
        String url = server.url("/video.mp4").toString();
        File[] done = run(Dutil.init(context).id("7").url(url).path(dir.getPath()).name("7")
                .childTaskCount(3).build());

        assertNotNull(done[0]);
        assertArrayEquals(content, Files.readAllBytes(done[0].toPath()));
        // the length probe, then one request per range
        assertTrue(ranges.contains("bytes=0-3332"));
        assertTrue(ranges.contains("bytes=3333-6665"));
        assertTrue(ranges.contains("bytes=6666-9999"));
        assertTrue(DownloadRecordDao.getInstance(context).query(url).isEmpty());
    }

    @Test
    public void resumesEachRangeWhereItStopped() throws Exception {
        String url = server.url("/resume.mp4").toString();
        DownloadRecordDao dao = DownloadRecordDao.getInstance(context);
        // two ranges: the first 1000 of 5000 bytes written, the second one complete
        dao.insert(url, 0, 0, 4999, 1000);
        dao.insert(url, 1, 5000, 9999, 5000);
        dir.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(dir, "r"), "rw")) {
            f.setLength(content.length);
            f.write(content, 0, 1000);
            f.seek(5000);
            f.write(content, 5000, 5000);
        }

        File[] done = run(Dutil.init(context).url(url).path(dir.getPath()).name("r").childTaskCount(2).build());

        assertEquals(Collections.singletonList("bytes=1000-4999"), ranges);
        assertArrayEquals(content, Files.readAllBytes(done[0].toPath()));
        assertTrue(dao.query(url).isEmpty());
    }
}
