package com.telvaro.paobu.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.download.net.HttpManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads instruction videos, one task per video address, into
 * shuDUtil/&lt;video id&gt;/ on the external storage. A paused task keeps what it has and goes on from
 * there (a ranged request) when started again. The video's status follows the task: 4098
 * downloading, 4099 paused, 4103 downloaded.
 */
public class DownloadManager {

    public static final int STATUS_DOWNLOADING = 4098;
    public static final int STATUS_PAUSED = 4099;
    public static final int STATUS_DOWNLOADED = 4103;

    private static DownloadManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Task> tasks = new LinkedHashMap<>();

    private static final class Task {
        final VideoModel model;
        DownloadListener listener;
        File file;
        Call call;
        long total = -1;
        boolean finished;

        Task(VideoModel model, DownloadListener listener) {
            this.model = model;
            this.listener = listener;
        }
    }

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /** Starts (or goes on with) the download of model, reporting to listener. */
    public synchronized void download(VideoModel model, DownloadListener listener) {
        String url = model.getVideosUrl();
        if (url == null) {
            return;
        }
        Task task = tasks.get(url);
        if (task == null) {
            task = new Task(model, listener);
            tasks.put(url, task);
        } else {
            task.listener = listener;
        }
        start(task);
    }

    public synchronized void startDownload(String url) {
        Task task = tasks.get(url);
        if (task != null) {
            start(task);
        }
    }

    public synchronized void resumeDownload(String url) {
        startDownload(url);
    }

    public synchronized void pauseDownload(String url) {
        Task task = tasks.get(url);
        if (task == null || task.finished || task.call == null) {
            return;
        }
        Call call = task.call;
        task.call = null;
        call.cancel();
        task.model.setStatus(STATUS_PAUSED);
        notify(task, l -> l.onPause());
    }

    /** Stops the task and drops it with what it had written. */
    public synchronized void cancelDownload(String url) {
        Task task = tasks.remove(url);
        if (task == null) {
            return;
        }
        if (task.call != null) {
            task.call.cancel();
            task.call = null;
        }
        if (!task.finished && task.file != null) {
            task.file.delete();
        }
        notify(task, l -> l.onCancel());
    }

    /** Drops the task and its file, downloaded or not. */
    public synchronized void removeDownload(String url) {
        Task task = tasks.get(url);
        cancelDownload(url);
        if (task != null && task.file != null) {
            task.file.delete();
        }
    }

    /** Every video known here, downloading, paused or done. */
    public synchronized List<VideoModel> getDownloadList() {
        List<VideoModel> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            list.add(task.model);
        }
        return list;
    }

    /** The videos still to be downloaded (downloading or paused). */
    public synchronized List<VideoModel> getTaskList() {
        List<VideoModel> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (!task.finished) {
                list.add(task.model);
            }
        }
        return list;
    }

    public synchronized List<VideoModel> getDownloadedVideos() {
        List<VideoModel> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (task.finished) {
                list.add(task.model);
            }
        }
        return list;
    }

    /** Pauses every running task and forgets the listeners (the screen is going away). */
    public synchronized void release() {
        for (Task task : tasks.values()) {
            if (task.call != null) {
                task.call.cancel();
                task.call = null;
                task.model.setStatus(STATUS_PAUSED);
            }
            task.listener = null;
        }
    }

    private void start(Task task) {
        if (task.finished || task.call != null) {
            return;
        }
        if (task.file == null) {
            File dir = new File(Environment.getExternalStorageDirectory(), "shuDUtil/" + task.model.getId());
            dir.mkdirs();
            String url = task.model.getVideosUrl();
            String name = url.substring(url.lastIndexOf('/') + 1);
            int query = name.indexOf('?');
            task.file = new File(dir, query >= 0 ? name.substring(0, query) : name);
        }
        final long from = task.file.exists() ? task.file.length() : 0;
        task.model.setStatus(STATUS_DOWNLOADING);
        notify(task, l -> l.onStart());
        task.call = HttpManager.getInstance().enqueueRange(task.model.getVideosUrl(), from, Long.MAX_VALUE - 1, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    fail(task, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    write(task, call, response, from);
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        fail(task, e.getMessage());
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private void write(Task task, Call call, Response response, long from) throws IOException {
        ResponseBody body = response.body();
        String range = response.header("Content-Range");
        if (response.code() == 416 && from > 0 && (range == null || range.endsWith("/" + from))) {
            // The file already holds the whole video.
            task.total = from;
            finish(task);
            return;
        }
        if (!response.isSuccessful() || body == null) {
            fail(task, "HTTP " + response.code());
            return;
        }
        // 206 goes on after what the file holds; a plain 200 sends the whole file again.
        long offset = response.code() == 206 ? from : 0;
        long total = body.contentLength() < 0 ? -1 : offset + body.contentLength();
        task.total = total;
        try (RandomAccessFile out = new RandomAccessFile(task.file, "rw"); InputStream in = body.byteStream()) {
            out.setLength(offset);
            out.seek(offset);
            byte[] buffer = new byte[16 * 1024];
            long done = offset;
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (call.isCanceled()) {
                    return;
                }
                out.write(buffer, 0, n);
                done += n;
                final long current = done;
                final float percent = total > 0 ? current * 100f / total : 0f;
                notify(task, l -> {
                    l.onProgressChanged(current, total, percent);
                    l.onProgress(current, total, percent);
                });
            }
        }
        finish(task);
    }

    private void finish(Task task) {
        synchronized (this) {
            task.call = null;
            task.finished = true;
            task.model.setPath(task.file.getAbsolutePath());
            task.model.setStatus(STATUS_DOWNLOADED);
        }
        final File file = task.file;
        notify(task, l -> l.onFinish(file));
    }

    private void fail(Task task, String message) {
        synchronized (this) {
            task.call = null;
            task.model.setStatus(STATUS_PAUSED);
        }
        notify(task, l -> l.onError(message));
    }

    private interface Event {
        void send(DownloadListener listener);
    }

    private void notify(Task task, Event event) {
        mainHandler.post(() -> {
            DownloadListener listener = task.listener;
            if (listener != null) {
                event.send(listener);
            }
        });
    }
}
