// Stand-in for androidx.camera.core.VideoCapture (camera-core up to 1.1), which the served
// camera-core 1.5.3 no longer has (video moved to camera-video). The camera is a device host and
// is not rebuilt: this use case binds with the camera like an image-analysis use case that
// produces no frames, and startRecording records nothing: it reports ERROR_RECORDING_UNAVAILABLE
// to the callback.
package androidx.camera.core;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.io.File;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_RECORDING_UNAVAILABLE = 1;

    public interface OnVideoSavedCallback {
        void onVideoSaved(@NonNull OutputFileResults outputFileResults);

        void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture(new ImageAnalysis.Builder().getUseCaseConfig());
        }
    }

    private VideoCapture(UseCaseConfig<?> config) {
        super(config);
    }

    public void startRecording(@NonNull OutputFileOptions options, @NonNull Executor executor,
                               @NonNull OnVideoSavedCallback callback) {
        executor.execute(() -> callback.onError(ERROR_RECORDING_UNAVAILABLE,
                "video recording is not available", null));
    }

    public void stopRecording() {
        // nothing is recording
    }

    @Nullable
    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, @NonNull UseCaseConfigFactory factory) {
        return new ImageAnalysis.Builder().getUseCaseConfig();
    }

    @NonNull
    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(@NonNull Config config) {
        return ImageAnalysis.Builder.fromConfig(new ImageAnalysis.Builder().getUseCaseConfig());
    }
}
