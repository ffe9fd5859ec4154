package com.telvaro.paobu.download;

import java.io.File;

/** Told, on the main thread, how a video download of {@link DownloadManager} goes. */
public interface DownloadListener {

    void onStart();

    /** progress is the percentage done (0..100). */
    void onProgress(long currentLength, long totalLength, float progress);

    /** The same figures, once per written chunk, before {@link #onProgress}. */
    void onProgressChanged(long completeSize, long totalLength, float progress);

    void onFinish(File file);

    void onPause();

    void onCancel();

    void onError(String message);
}
