/*
 * Runs a camera screen that, in photo or video mode, previews through CameraHelper2, asks on every
 * start for any permissions the controller still lists, and opens a preview activity for a saved
 * photo or a completed video. initView reads the arguments, registers the permission launcher and
 * builds the controller. initData then inflates the overlay controls, maps the capture view's
 * gestures onto controller calls and maps the controller's callbacks onto UI resets or preview
 * launches. initData uses cameraController without a null check, so initView must run first. A
 * refused permission, or a selection under "select_media" that this mode cannot extend, sends the
 * user to tab 0 of the host MediaCaptureActivity.
 */
package com.telvaro.paobu.social.fragment;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.ImageCapture;

import app.databinding.CameraUiContainerBinding;

import com.privelio.pictureselector.MediaTypeUtils;
import com.privelio.pictureselector.camera.CameraHelper2;
import com.privelio.pictureselector.query.Media;
import com.privelio.pictureselector.view.PlayView;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LiveDataBus;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.bitmap.BitmapUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FragmentCaptureBinding;
import com.telvaro.paobu.dialog.MessageDialogFragment;
import com.telvaro.paobu.social.capture.MediaCaptureActivity;
import com.telvaro.paobu.social.capture.PictureExternalPreviewActivity;
import com.telvaro.paobu.social.capture.VideoPreviewActivity;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.util.SystemBarUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MediaCaptureFragment extends BaseFragment<FragmentCaptureBinding> {

  /**
   * Argument key for the dynamic flag; when it is absent, getBoolean yields false.
   */
  private static final String KEY_DO_NOT_GO_TO_DYNAMIC = "key_do_not_go_to_dynamic";

  /**
   * 拍摄类（图片、视频）
   */
  int captureType = 1;
  /**
   * 1 selects photo mode through isImageMode; any other value selects video mode, including 0,
   * which getInt returns when the arguments lack "media_capture_key".
   */
  int mediaType = 1;

  /**
   * Created in initView and null before it; only onPermissionResult, setupFlash and onDestroy
   * check for null.
   */
  CameraHelper2 cameraController;

  /**
   * Registered in the constructor, which meets the Activity Result API's rule that launchers be
   * registered while the fragment is being created; its callback only logs the result.
   */
  ActivityResultLauncher resultLauncher;
  /**
   * Activity 结果
   */
  ActivityResultLauncher<String[]> permissionLauncher;

  private ImageCapture imageCapture;

  /**
   * 是否去 动态 默认为真 如果有 值 ，则当前 为否
   */
  boolean doNotGoToDynamic = false;

  /**
   * Kept so showPermissionDialog3 can skip building a second dialog while this one is visible.
   */
  MessageDialogFragment permissionDialog3;

  public MediaCaptureFragment() {
    //注册启动类
    resultLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
          Log.d(tag, result.toString());
        }
      }
    );
  }

  private void onGalleryClick(View view) {
    openAlbum();
  }

  private void onSwitchCameraClick(View view) {
    cameraController.toggleLensFacing();
  }

  /**
   * Reads the mode back after switching so the level-list icon from setupFlash shows the
   * controller's actual state.
   */
  private void onFlashClick(CameraUiContainerBinding container, View view) {
    cameraController.switchFlashMode();
    container.flashView.setImageLevel(cameraController.getFlashMode());
  }

  /**
   * Starts the camera only when every requested permission was granted; otherwise it explains
   * through the settings dialog, whose cancel button opens the album instead.
   */
  private void onPermissionResult(Map<String, Boolean> map) {
    if (PermissionUtils.isAllTrue(map)) {
      Log.d(tag, "权限==" + map.toString());
      //表示权限 当前存在
      if (cameraController != null) cameraController.startCamera();
      return;
    }
    showPermissionDialog3();
  }

  /**
   * Leaves KEY_DO_NOT_GO_TO_DYNAMIC unset, so initView reads doNotGoToDynamic as false.
   */
  public static MediaCaptureFragment newInstance(int type) {
    Bundle args = new Bundle();
    args.putInt("media_capture_key", type);

    MediaCaptureFragment fragment = new MediaCaptureFragment();

    fragment.setArguments(args);
    return fragment;
  }

  public static MediaCaptureFragment newInstanceWithDynamicFlag(int type, boolean doNotGoToDynamic) {
    Bundle args = new Bundle();
    args.putInt("media_capture_key", type);
    args.putBoolean(KEY_DO_NOT_GO_TO_DYNAMIC, doNotGoToDynamic);

    MediaCaptureFragment fragment = new MediaCaptureFragment();

    fragment.setArguments(args);
    return fragment;
  }

  /**
   * 请求权限
   */
  private void requestCameraPermission() {
    Log.d(tag, "request Permission");
    String[] permissionDenied = cameraController.getRequiredPermissions();
    if (permissionDenied == null) {
      cameraController.startCamera();
      return;
    }
    if (PermissionHelper2.shouldShowRationaleForFragment(this, permissionDenied)) {
      // 做额外处理
      showPermissionDialog3();
    } else {
      permissionLauncher.launch(permissionDenied);
    } 
  }

  private void showPermissionDialog3() {
    if (permissionDialog3 != null && permissionDialog3.isVisible()) return;
    // The body text follows the mode: the camera description in photo mode, the video description
    // otherwise.
    permissionDialog3 = MessageDialogFragment.create()
      .setCancelOutSide(false)
      .setTitle(getString(R.string.string_open_camera))
      .setContent(
        isImageMode() ? getString(R.string.string_open_camera_desc) : getString(R.string.string_open_video_desc)
      )
      .setSecondContent(null)
      .setNegativeText(getString(R.string.str_defuse))
      .setPositiveText(getString(R.string.str_turn_on));
    // Confirm opens this app's system settings page, where the user can grant the permission;
    // cancel switches to the album tab.
    permissionDialog3.setCallback(
        new MessageDialogFragment.MessageCallback() {
          @Override
          public void onConfirm() {
            //偏好设置
            PermissionSettingsHelper.openAppDetailsSettings(requireActivity());
          }

          @Override
          public void onCancel() {
            // 取消就启动相册
            openAlbum();
          }

          @Override
          public void onExtraClick() {
          }
        }
      );
    permissionDialog3.show(getChildFragmentManager(), "Camera");
  }

  /**
   * Assumes a MediaCaptureActivity host; any other host makes the cast throw ClassCastException.
   */
  private void openAlbum() {
    ((MediaCaptureActivity) requireActivity()).selectTab(0);
  }

  @Override
  public FragmentCaptureBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
    return FragmentCaptureBinding.inflate(inflater, container, attachToRoot);
  }

  public boolean isImageMode() {
    return mediaType == 1;
  }

  public void registerPermission() {
    permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
      this::onPermissionResult);
  }

  /**
   * The switch button starts disabled and is enabled by onCameraReady only when hasBothCameras is
   * true; the flash icon is hidden when the camera has no flash.
   */
  public void setupFlash(CameraUiContainerBinding container) {
    if (cameraController != null) {
      container.switchButton.setEnabled(false);
      container.flashView.setImageResource(R.drawable.level_flash);
      container.flashView.setImageLevel(cameraController.getFlashMode());
      container.flashView.setVisibility(cameraController.hasFlash() ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void initData() {
    // attachToRoot is true, so the overlay is appended to the binding root alongside viewFinder.
    CameraUiContainerBinding container = CameraUiContainerBinding.inflate(
      getLayoutInflater(),
      binding.getRoot(),
      true
    );

    setupFlash(container);
    container.captureView.setTakeImage(isImageMode());
    container.captureView.setMinDuration(5);
    // Allowing a dynamic post raises the recording limit from 30 to 60.
    container.captureView.setMaxDuration(doNotGoToDynamic ? 60 : 30);

    container.captureView.setCaptureListener(
      new PlayView.CaptureListener() {
        @Override
        public void onRecordTooShort(int recordTime) {
          Log.d(tag, "Record TIME ===" + recordTime);
          cameraController.stopRecording();
          container.switchButton.setVisibility(View.VISIBLE);
          ToastUtils.showShortText(getString(R.string.video_capture_min_duration, container.captureView.getMinDuration()));
        }

        @Override
        public void onRecordProgress(int recordTime) {
          Log.d(tag, "Record  Progress TIME ===" + recordTime);
          // The elapsed time uses float division and the limit uses integer division, so a
          // recordTime of 12500 is shown as 12.5.
          container.tipsText.setText(
            getString(
              R.string.video_capture_time,
              recordTime * 1.0f / 1000,
              container.captureView.getMaxDuration() / 1000
            )
          );
        }

        @Override // 开始录制
        public void onRecordStart() {
          // The switch button is hidden while recording, so the lens cannot be toggled mid-clip.
          container.tipsText.setVisibility(View.VISIBLE);
          container.switchButton.setVisibility(View.INVISIBLE);
          cameraController.startRecording();
        }

        @Override // 拍照
        public void onTakePicture() {
          cameraController.takePicture();
        }

        @Override // 完成
        public void onRecordFinish(int recordTime) {
          cameraController.stopRecording();
          container.switchButton.setVisibility(View.VISIBLE);
          container.tipsText.setVisibility(View.GONE);
        }
      }
    );
    container.closeButton.setOnClickListener(this::onGalleryClick);

    container.switchButton.setOnClickListener(this::onSwitchCameraClick);
    container.flashView.setOnClickListener(v -> onFlashClick(container, v));
    cameraController.setCallback(
      new CameraHelper2.CameraCallback() {
        @Override
        public void onError(int code, String message, Throwable cause) {
          if (isImageMode()) {
            container.captureView.resetCapture();
          } else {
            container.captureView.resetRecord();
            container.switchButton.setVisibility(View.VISIBLE);
            container.tipsText.setVisibility(View.GONE);
          }
          Log.d(tag, "error code =" + code + "=message=" + message);
          ToastUtils.showShortText(getString(R.string.string_capture_error));
        }

        @Override
        public void onCameraReady() {
          container.switchButton.setEnabled(cameraController.hasBothCameras());
        }

        @Override
        public void onVideoSaved(Uri uri) {
          //直接摄像
          if (!container.captureView.isCaptureCompleted()) {
            return;
          }
          Log.d(tag, "uri=" + uri.getPath());

          if (isInvalid()) return;
          String mediaPath = uri.getPath();
          Media mediaInfo = new Media(mediaPath, mediaPath);
          mediaInfo.setMimeType(MediaTypeUtils.getMimeType(requireContext(), uri));

          VideoPreviewActivity.startRepairPreviewDeletable(requireContext(), doNotGoToDynamic, mediaPath, mediaInfo,false, false);
        }

        @Override
        public void onPhotoSaved(Uri uri) {
          Log.d(tag, "uri=" + uri.getPath());
          Log.d(tag, "out uri=" + uri.toString());
          if (isInvalid()) return;

          List<Media> mediaSource = new ArrayList<>();
          String mediaPath = uri.getPath();
          Point imageSize = BitmapUtils2.getImageSize(mediaPath);
          Media mediaInfo = new Media(mediaPath, mediaPath);
          String timeType = MediaTypeUtils.getMimeType(requireContext(), uri);
          Log.d(tag, "timeType======" + timeType);
          mediaInfo.setMimeType(timeType);
          mediaInfo.setWidth(imageSize.x);
          mediaInfo.setHeight(imageSize.y);
          mediaSource.add(mediaInfo);
          // The preview's result goes to resultLauncher, whose callback only logs it.
          PictureExternalPreviewActivity.launchKeepDynamicFlag(
            requireContext(),
            mediaSource,
            0,
            true,
            false,
            doNotGoToDynamic,
            resultLauncher
          );
        }
      }
    );

    // Reads the selection once, when initData runs; later changes are not observed here. In video
    // mode, any selected item shows the rule message. In photo mode, exactly 9 items shows the
    // limit message with "9", while 3 items shows nothing. Confirming the dialog switches to the
    // album tab.
    List mediaSelects = (List) LiveDataBus.getInstance()
      .with("select_media")
      .getValue();
    Log.d(tag, "mediaSelects===" + (mediaSelects != null ? mediaSelects.toString() : "空"));
    String message = null;
    if (CollectionUtils.isNotEmpty(mediaSelects) && !isImageMode()) message = getString(R.string.media_select_rule);
    else if (CollectionUtils.isNotEmpty(mediaSelects) && mediaSelects.size() == 9) message =
      getString(R.string.media_select_max_num, "" + 9);
    if (TextUtils.isEmpty(message)) return;
    PermissionDialogManager.showTipDialog(
      requireActivity(),
      null,
      message,
      null,
      null,
      getString(R.string.confirm),
      new MessageDialogFragment.MessageCallback() {
        @Override
        public void onCancel() {
          Log.d(tag, "cancel");
        }

        @Override
        public void onConfirm() {
          ((MediaCaptureActivity) requireActivity()).selectTab(0);
        }

        @Override
        public void onExtraClick() {
        }
      }
    );
  }

  @Override
  protected void initView() {
    // Without arguments, mediaType keeps 1 (photo) and doNotGoToDynamic keeps false.
    if (getArguments() != null) {
      mediaType = getArguments().getInt("media_capture_key");
      doNotGoToDynamic = getArguments().getBoolean(KEY_DO_NOT_GO_TO_DYNAMIC);
    }

    registerPermission(); // 注册权限
    // The controller's mode is fixed at construction, so mediaType must be read before this point.
    cameraController = new CameraHelper2(
      requireActivity(),
      isImageMode() ? CameraHelper2.MODE_IMAGE : CameraHelper2.MODE_VIDEO
    );
    cameraController.setPreviewView(binding.viewFinder);
  }

  @Override
  public void initListener() {
    SystemBarUtils2.setTransparentStatusBar(requireActivity());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // In video mode, a recording still running is stopped along with the fragment.
    if (!isImageMode() && cameraController != null) cameraController.stopRecording();
  }

  @Override
  public void onStart() {
    super.onStart();
    requestCameraPermission();
  }
}
