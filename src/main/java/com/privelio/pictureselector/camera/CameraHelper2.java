/*
 * Drives a CameraX session that takes photos or records video, as chosen by cameraMode.
 * startCamera checks permissions and waits for the ProcessCameraProvider on the main thread. It
 * then picks a lens, calls onCameraReady and binds the use cases for the current mode to the
 * context, which must be a LifecycleOwner. setPreviewView must come before binding, because the
 * preview surface is taken from that view. takePicture and startRecording write into app-specific
 * external directories and report through CameraCallback via the two listener classes.
 */
package com.privelio.pictureselector.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.share.common.utils.PermissionUtils;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import com.telvaro.paobu.utils.PathUtils;
import com.share.common.utils.ScreenUtils2;

public class CameraHelper2 {

    private static final String TAG = "";

    /**
     * These three values run 0 to 2 in this order: switchFlashMode steps through them and wraps
     * after 2, so AUTO goes to OFF, then ON, then back to AUTO.
     */
    public static final int FLASH_MODE_OFF = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_AUTO = 2;

    public static int MODE_IMAGE = 1;
    public static int MODE_VIDEO = 2;
    private int cameraMode;

    /**
     * Stored in lensFacing when neither a back nor a front camera exists, which makes
     * onCameraProviderReady throw.
     */
    public static final int CAMERA_UNAVAILABLE = -1;
    // 0 空闲，1 录制中，2 正在停止
    private int recordingState = 0;

    /**
     * onCameraReady runs on the main thread. onPhotoSaved, onVideoSaved and onError arrive on the
     * single-thread executor created for each capture, so UI work must be posted back.
     */
    public interface CameraCallback {
        void onError(int videoCaptureError,
                     String message,
                     Throwable cause);

        void onCameraReady();

        void onVideoSaved(Uri savedUri);

        void onPhotoSaved(Uri savedUri);
    }

    /**
     * Starts as the back lens, is replaced by onCameraProviderReady with the first available lens,
     * and is flipped by toggleLensFacing.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private int flashMode = FLASH_MODE_AUTO;
    private Camera camera;
    ProcessCameraProvider cameraProvider;
    private ImageAnalysis preview;
    private ImageCapture imageCapture;
    private VideoCapture videoCapture;
    // 用于打开、关闭、聚集、缩放的代理类
    private CameraControl cameraControl;
    PreviewView previewView;
    File outputFile;
    Uri outputUri;
    Context context;

    CameraCallback callback;

    public CameraHelper2(Context context, int cameraMode) {
        this.context = context;
        this.cameraMode = cameraMode;
    }

    /**
     * Compares the long-to-short side ratio with 4:3 and 16:9 and returns the closer one, with
     * ties going to 4:3. For 1080x2340 the ratio is about 2.17: that is 0.83 from 4:3 and 0.39
     * from 16:9, so 16:9 wins. For 1200x1600 the ratio is exactly 4/3.
     */
    private int calculateAspectRatio(int width, int height) {
        double previewRatio = ((double) Math.max(width, height)) / ((double) Math.min(width, height));
        if (Math.abs(previewRatio - 4.0 / 3.0) <= Math.abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    private void bindImageUseCases() {
        // Does nothing until the provider has been obtained, while a missing preview view throws.
        if (cameraProvider == null) {
            return;
        }

        if (previewView == null) {
            throw new NullPointerException("previewView is null");
        }

        // 选取与屏幕宽高比最接近的比例
        int screenAspectRatio = calculateAspectRatio(ScreenUtils2.getScreenWidth(context), ScreenUtils2.getScreenHeight(context));
        // The rotation comes from the display the preview view is attached to, so the view must
        // already be attached.
        int rotation = previewView.getDisplay().getRotation();
        Log.d(TAG, "screenAspectRatio=" + screenAspectRatio + "rotation=" + rotation);

        // 1、CameraSelector
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        Preview preview = new Preview.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build();
        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation).build();

        this.preview = new ImageAnalysis.Builder().setTargetAspectRatio(screenAspectRatio).setTargetRotation(rotation).build();

        // 2、重新绑定前先解除之前的绑定
        cameraProvider.unbindAll();
        // 3、将相机选择器和用例绑定到生命周期
        camera = cameraProvider.bindToLifecycle((LifecycleOwner) context,
                selector,
                preview,
                imageCapture);

        // 获取CameraControl是为了操作闪光灯
        cameraControl = camera.getCameraControl();

        // The surface is connected only after binding. applyFlashMode then pushes the stored flash
        // setting to the newly built ImageCapture.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        applyFlashMode();
    }

    private void bindVideoUseCases() {
        if (cameraProvider == null) {
            return;
        }

        if (previewView == null) {
            throw new NullPointerException("previewView is null");
        }

        // Any failure while building or binding is caught and printed, so the caller sees no
        // error. A null preview view is still thrown before this block.
        try {
            // 1、CameraSelector
            CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
            Preview preview = new Preview.Builder().build();
            videoCapture = new VideoCapture.Builder().build();
            // 2、重新绑定前先解除之前的绑定
            cameraProvider.unbindAll();
            // 3、将相机选择器和用例绑定到生命周期
            camera = cameraProvider.bindToLifecycle((LifecycleOwner) context,
                    selector,
                    preview,
                    videoCapture);

            // 获取CameraControl是为了操作闪光灯
            cameraControl = camera.getCameraControl();

            preview.setSurfaceProvider(previewView.getSurfaceProvider());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the provider directly, so this and hasBothCameras work only after onCameraProviderReady
     * has stored it. A lookup failure counts as no camera.
     */
    private boolean hasBackCamera() {
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            return false;
        }
    }

    private boolean hasFrontCamera() {
        try {
            return cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
        } catch (CameraInfoUnavailableException e) {
            return false;
        }
    }

    private boolean isImageMode() {
        return cameraMode == MODE_IMAGE;
    }

    /**
     * Runs on the main executor once the future completes, so binding happens on the main thread.
     * The back lens is preferred, then the front. With neither, the IllegalStateException escapes,
     * because the catch covers only interrupted or failed futures. onCameraReady fires before
     * bindUseCases, so at that moment the provider exists but nothing is bound yet.
     */
    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            cameraProvider = cameraProviderFuture.get();
            lensFacing = hasBackCamera() ?
                    CameraSelector.LENS_FACING_BACK
                    : hasFrontCamera() ?
                    CameraSelector.LENS_FACING_FRONT : CAMERA_UNAVAILABLE;
            if (lensFacing == CAMERA_UNAVAILABLE) {
                throw new IllegalStateException("Back and front camera are unavailable");
            }

            if (callback != null) {
                callback.onCameraReady();
            }

            bindUseCases();
        } catch (InterruptedException | ExecutionException e) {
            Log.d(TAG, "cameraProvider listener" + e.toString());
        }
    }

    /**
     * Photo mode sets the capture's flash mode, which takes effect when a picture is taken. Video
     * mode uses the torch instead: ON turns it on, and both OFF and AUTO turn it off. Each branch
     * returns early if its target has not been built yet.
     */
    private void applyFlashMode() {
        if (isImageMode()) {
            if (imageCapture == null) return;
            switch (flashMode) {
                case FLASH_MODE_ON:
                    imageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                    break;
                case FLASH_MODE_OFF:
                    imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    break;
                case FLASH_MODE_AUTO:
                    imageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    break;
            }
        } else {
            if (cameraControl == null) return;
            switch (flashMode) {
                case FLASH_MODE_ON:
                    cameraControl.enableTorch(true);
                    break;
                case FLASH_MODE_OFF:
                    cameraControl.enableTorch(false);
                    break;
                case FLASH_MODE_AUTO:
                    cameraControl.enableTorch(false);
                    break;
            }
        }
    }

    /**
     * The new mode is stored even when there is nothing to apply it to yet; bindImageUseCases
     * applies it after binding.
     */
    public void switchFlashMode() {
        flashMode++;
        if (flashMode > 2) {
            flashMode = 0;
        }
        applyFlashMode();
    }

    // 初始化useCases
    public void bindUseCases() {
        if (isImageMode()) {
            bindImageUseCases();
        } else {
            bindVideoUseCases();
        }
    }


    // 返回尚未授予的权限
    public String[] getRequiredPermissions() {
        // Image mode needs only the camera; video mode also needs audio recording.
        String[] permissions = null;
        if (cameraMode == MODE_IMAGE) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            if (cameraMode == MODE_VIDEO) {
                permissions = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                };
            }
        }

        return PermissionUtils.getDeniedPermissions(context, permissions);
    }

    // 创建文件
    public File createImageFile() {
        // The file goes under the app's external pictures directory, which is created if missing.
        // Its name comes from PathUtils.createFileName plus a .jpg suffix.
        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File storageDir = new File(file.getPath());
        if (!storageDir.exists()) storageDir.mkdirs();
        return new File(storageDir, PathUtils.createFileName("") + ".jpg");
    }

    // 创建文件
    public File createVideoFile() {
        File file = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);

        File storageDir = new File(file.getPath());
        if (!storageDir.exists()) storageDir.mkdirs();
        return new File(storageDir, PathUtils.createFileName("") + "");
    }

    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Proceeds only when getRequiredPermissions returns null. Otherwise it logs the denied
     * permissions and binds nothing, and the caller must obtain them and call again.
     */
    public void startCamera() {
        String[] permissions = getRequiredPermissions();
        if (permissions == null) {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                    ProcessCameraProvider.getInstance(context);
            cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture), ContextCompat.getMainExecutor(context));
        } else {
            Log.e(TAG, "has  permission deny" + Arrays.toString(permissions));
        }
    }

    public boolean isRecording() {
        return recordingState == 1;
    }

    public boolean hasFlash() {
        return CameraFeatureChecker.hasFeature(context, PackageManager.FEATURE_CAMERA_FLASH);
    }

    public boolean hasBothCameras() {
        return hasBackCamera() && hasFrontCamera();
    }

    public void setCallback(CameraCallback callback) {
        this.callback = callback;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public void setPreviewView(PreviewView previewView) {
        this.previewView = previewView;
    }

    @SuppressLint("RestrictedApi")
    public void stopRecording() {
        // The state passes through 2 and back to 0 within this call. isRecording is therefore
        // false as soon as it returns, while the finished file is reported later through
        // VideoSaveListener.
        recordingState = 2;
        if (videoCapture != null) {
            videoCapture.stopRecording();
        }
        recordingState = 0;
    }

    // 拍照
    public void takePicture() {
        // 从图片捕获中获取稳定的参考
        ImageCapture imageCapture = this.imageCapture;
        // Nothing happens until image use cases are bound. Each capture gets a fresh outputFile,
        // and a front-lens picture is marked to be flipped horizontally.
        if (imageCapture != null) {
            // 创建输出文件来保存图片
            outputFile = createImageFile();
            // 创建输出选项对象，其中包含文件和元数据
            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            // 前置摄像头时翻转图像
            metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);
            ImageCapture.OutputFileOptions outputOptions
                    = new ImageCapture.OutputFileOptions.Builder(outputFile)
                    .setMetadata(metadata).build();

            // 设置图像捕获监听器，在图像保存后触发
            imageCapture.takePicture(
                    outputOptions, Executors.newSingleThreadExecutor(),
                    new PhotoSaveListener(callback, outputFile, outputUri));
        }
    }

    @SuppressLint("RestrictedApi")
    public void startRecording() {
        // 从视频捕捉中获取稳定的参照
        if (videoCapture != null) {
            Log.d(TAG, "take video");
            // 创建输出文件来保存视频
            outputFile = createVideoFile();

            // The state is set before the request, so isRecording is already true while CameraX is
            // still starting the recording.
            recordingState = 1;
            VideoCapture videoCapture = this.videoCapture;
            // 创建输出选项对象，其中包含文件和元数据
            VideoCapture.OutputFileOptions outputOptions
                    = new VideoCapture.OutputFileOptions.Builder(outputFile).build();
            videoCapture.startRecording(outputOptions, Executors.newSingleThreadExecutor(),
                    new VideoSaveListener(callback, outputFile, outputUri));
        }
    }

    /**
     * Any lens other than front, including CAMERA_UNAVAILABLE, switches to front. Every use case
     * is then rebound at once with the new selector.
     */
    public void toggleLensFacing() {
        lensFacing = (lensFacing == CameraSelector.LENS_FACING_FRONT) ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
        bindUseCases();
    }


    /**
     * Holds the callback and the file chosen for one capture, because the helper's outputFile
     * field is replaced by the next capture.
     */
    static class PhotoSaveListener implements ImageCapture.OnImageSavedCallback {
        public CameraCallback callback;
        private File outputFile;
        private Uri outputUri;

        public PhotoSaveListener(CameraCallback callback, File outputFile, Uri outputUri) {
            this.callback = callback;
            this.outputFile = outputFile;
            this.outputUri = outputUri;
        }


        @Override
        public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
            // When the results carry no URI, the saved file is turned into a file URI, so the
            // callback gets a usable location.
            Uri savedUri = outputFileResults.getSavedUri() != null ? outputFileResults.getSavedUri() : Uri.fromFile(outputFile);

            Log.d(TAG, "Photo Uri==" + (outputFileResults.getSavedUri() == null ? "" : outputFileResults.getSavedUri().toString()));
            String msg = "Photo capture succeeded:" + "savedUri" + savedUri;
            Log.d(TAG, msg);
            if (callback != null) {
                callback.onPhotoSaved(savedUri);
            }
        }

        @Override
        public void onError(@NonNull ImageCaptureException exception) {
            Log.e(TAG, "Photo capture failed:" + exception);
            if (callback != null) {
                callback.onError(exception.getImageCaptureError(),
                        exception.getMessage(),
                        exception.getCause());
            }
        }
    }


    /**
     * Works like PhotoSaveListener for a recording, and passes CameraX's error code, message and
     * cause to the callback unchanged.
     */
    static class VideoSaveListener implements VideoCapture.OnVideoSavedCallback {
        public CameraCallback callback;
        private File outputFile;
        private Uri outputUri;

        public VideoSaveListener(CameraCallback callback, File outputFile, Uri outputUri) {
            this.callback = callback;
            this.outputFile = outputFile;
            this.outputUri = outputUri;
        }


        @Override
        public void onVideoSaved(@NonNull VideoCapture.OutputFileResults outputFileResults) {
            Uri savedUri = outputFileResults.getSavedUri() != null ? outputFileResults.getSavedUri() : Uri.fromFile(outputFile);

            Log.d(TAG, "Photo Uri==" + (outputFileResults.getSavedUri() == null ? "" : outputFileResults.getSavedUri().toString()));
            String msg = "Photo capture succeeded:" + "savedUri" + savedUri;
            Log.d(TAG, msg);
            if (callback != null) {
                callback.onVideoSaved(savedUri);
            }
        }

        @Override
        public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
            if (callback != null) {
                callback.onError(videoCaptureError,
                        message,
                        cause);
            }
        }
    }
}
