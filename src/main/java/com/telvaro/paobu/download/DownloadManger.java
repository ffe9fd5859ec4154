package com.telvaro.paobu.download;

import android.os.Handler;
import android.os.Looper;

import com.telvaro.paobu.download.callback.DownloadCallback;
import com.telvaro.paobu.download.db.DownloadRecordDao;
import com.telvaro.paobu.download.net.HttpManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Downloads one file in childTaskCount byte ranges fetched at the same time. The bytes each range
 * has written are kept in DownloadRecordDao, so a paused or interrupted download goes on where each
 * range stopped; the records are removed once the file is complete or the download is destroyed.
 * Callbacks arrive on the main thread. pause, resume and destroy are keyed by the address.
 */
public class DownloadManger {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final DBuilder builder;
    private final DownloadRecordDao dao;
    private final List<Call> calls = new ArrayList<>();
    private DownloadCallback callback;
    private long length;
    private long finished;
    private int runningRanges;
    private boolean paused;
    private boolean destroyed;

    DownloadManger(DBuilder builder) {
        this.builder = builder;
        this.dao = DownloadRecordDao.getInstance(builder.context);
    }

    public DownloadManger start(DownloadCallback callback) {
        this.callback = callback;
        paused = false;
        destroyed = false;
        EXECUTOR.execute(this::prepare);
        return this;
    }

    public void pause(String url) {
        if (!url.equals(builder.url)) {
            return;
        }
        synchronized (this) {
            paused = true;
            cancelCalls();
        }
        post(() -> callback.onPause());
    }

    public void resume(String url) {
        if (!url.equals(builder.url) || callback == null) {
            return;
        }
        start(callback);
    }

    public void destroy(String url) {
        if (!url.equals(builder.url)) {
            return;
        }
        synchronized (this) {
            destroyed = true;
            cancelCalls();
        }
        dao.delete(builder.url);
        if (callback != null) {
            post(() -> callback.onCancel());
        }
    }

    File getFile() {
        return new File(builder.path, builder.name);
    }

    private void prepare() {
        try {
            File dir = new File(builder.path);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            List<long[]> ranges = dao.query(builder.url);
            if (ranges.isEmpty()) {
                try (Response response = HttpManager.getInstance().executeRange(builder.url)) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    length = response.body().contentLength();
                }
                if (length <= 0) {
                    throw new IOException("unknown length");
                }
                ranges = split(length, builder.childTaskCount);
                for (int i = 0; i < ranges.size(); i++) {
                    long[] r = ranges.get(i);
                    dao.insert(builder.url, i, r[0], r[1], 0);
                }
                try (RandomAccessFile file = new RandomAccessFile(getFile(), "rw")) {
                    file.setLength(length);
                }
            } else {
                length = ranges.get(ranges.size() - 1)[1] + 1;
            }
            long done = 0;
            for (long[] r : ranges) {
                done += r[2];
            }
            final long startFinished = done;
            synchronized (this) {
                finished = done;
            }
            post(() -> callback.onStart(startFinished, length, percent(startFinished)));
            startRanges(ranges);
        } catch (IOException e) {
            fail(e);
        }
    }

    /** Splits [0, length) into count ranges {start, end (inclusive), finished}, the last taking the rest. */
    static List<long[]> split(long length, int count) {
        List<long[]> ranges = new ArrayList<>();
        long size = length / count;
        for (int i = 0; i < count; i++) {
            long start = i * size;
            long end = i == count - 1 ? length - 1 : start + size - 1;
            ranges.add(new long[]{start, end, 0});
        }
        return ranges;
    }

    private void startRanges(List<long[]> ranges) {
        synchronized (this) {
            if (paused || destroyed) {
                return;
            }
            runningRanges = 0;
            for (int i = 0; i < ranges.size(); i++) {
                long[] r = ranges.get(i);
                if (r[0] + r[2] > r[1]) {
                    continue;
                }
                runningRanges++;
                final int index = i;
                calls.add(HttpManager.getInstance().enqueueRange(builder.url, r[0] + r[2], r[1],
                        new RangeCallback(index, r[0], r[2])));
            }
            if (runningRanges == 0) {
                complete();
            }
        }
    }

    private class RangeCallback implements Callback {
        private final int index;
        private final long start;
        private long rangeFinished;

        RangeCallback(int index, long start, long rangeFinished) {
            this.index = index;
            this.start = start;
            this.rangeFinished = rangeFinished;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (!call.isCanceled()) {
                fail(e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            try (Response r = response; RandomAccessFile file = new RandomAccessFile(getFile(), "rw")) {
                if (r.code() != 206 || r.body() == null) {
                    throw new IOException("HTTP " + r.code());
                }
                file.seek(start + rangeFinished);
                InputStream in = r.body().byteStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    file.write(buffer, 0, read);
                    rangeFinished += read;
                    dao.update(builder.url, index, rangeFinished);
                    long now;
                    synchronized (DownloadManger.this) {
                        if (paused || destroyed) {
                            return;
                        }
                        finished += read;
                        now = finished;
                    }
                    post(() -> callback.onProgress(now, length, percent(now)));
                }
                synchronized (DownloadManger.this) {
                    runningRanges--;
                    if (runningRanges == 0 && !paused && !destroyed) {
                        complete();
                    }
                }
            } catch (IOException e) {
                if (!call.isCanceled()) {
                    fail(e);
                }
            }
        }
    }

    private void complete() {
        calls.clear();
        dao.delete(builder.url);
        File file = getFile();
        post(() -> callback.onFinish(file));
    }

    private void fail(IOException e) {
        synchronized (this) {
            if (paused || destroyed) {
                return;
            }
            paused = true;
            cancelCalls();
        }
        post(() -> callback.onError(e.getMessage()));
    }

    private void cancelCalls() {
        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
    }

    private float percent(long done) {
        return length <= 0 ? 0 : done * 100f / length;
    }

    private void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
