/*
 * Drives the screen where the user connects a treadmill, and optionally a heart-rate band, before
 * training starts. The intent's connectType decides which rows are shown and which checks the
 * start button runs. onResume reads connection state from static fields on SHUAApplication into
 * the local flags and button labels. The start button then either fetches body info, whose success
 * or failure both open the body data page, or goes to match training. Independently, status
 * callbacks from the current BLE device open the treadmill page when a run counts down or starts.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.ToastUtils;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.defineView.CenterImageSpan;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.LinkSpan;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.List;

import com.telnotor.ble.listener.DeviceStatusListener;

/** 连接设备页面 */
public class ConnectDeviceActivity extends BaseActivity implements ResultListener, DeviceStatusListener {

  @BindView(R.id.ibtn_navigation_bar_left)
  ImageButton ibtnNavigationBarLeft;

  @BindView(R.id.tv_navigation_title)
  TextView tvNavigationTitle;

  @BindView(R.id.tv_connected_treadmill)
  TextView tvConnectedTreadmill;

  @BindView(R.id.btn_connect_treadmill)
  Button btnConnectTreadmill;

  @BindView(R.id.tv_connected_ring)
  TextView tvConnectedRing;

  @BindView(R.id.tv_connect_device_steps_info)
  TextView tvConnectDeviceSteps;

  @BindView(R.id.btn_connect_heart_ring)
  Button btnConnectHeartRing;

  @BindView(R.id.rl_connect_heart_rate)
  RelativeLayout rlConnectHeartRate;

  @BindView(R.id.tv_connect_device_sport_exam_explain)
  TextView tvConnectDeviceSportExamExplain;

  @BindView(R.id.btn_start_training)
  Button btnStartTraining;

  /**
   * Copied from SHUAApplication in onResume once a device counts as connected, and passed on to
   * BodyDataActivity as extras.
   */
  private String treadmillAddress;
  private String heartRateAddress;

  /**
   * Set to true only in onResume from the application's static fields; they gate the start button
   * checks and choose each connect button's label.
   */
  private boolean treadmillConnected = false;
  private boolean heartRateConnected = false;

  /**
   * Read only by the start button check: when not ready and the tips text is non-empty, the tips
   * are toasted instead of starting, while empty tips let training go ahead.
   */
  private String treadmillStatusTips = "";
  private boolean treadmillReady = false;

  String heartRateTip = "";
  String treadmillTip = "";
  String ringTip = "";

  private boolean isPaused = false;

  /**
   * Read from the intent: 1001 shows the heart-rate row and requires the band, 1002 hides that row
   * but keeps its space, 1003 removes the row and the start button and shows the exam explanation.
   */
  private int connectType = 0;

  private UserInfoBean.UserInfo userInfo3;

  private BluetoothAdapter bluetoothAdapter;
  private static final int REQUEST_ENABLE_BT = 1;
  /**
   * Passed to showOpenGpsDialog whenever Bluetooth is off; the message's arg1 carries the user's
   * answer.
   */
  private Handler bluetoothHandler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          super.handleMessage(msg);
          if (msg == null) {
            return;
          }
          // arg1 1 asks the system to turn Bluetooth on, arg1 0 closes this screen, and any other
          // value is ignored.
          if (msg.arg1 == 1) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
          } else if (msg.arg1 == 0) {
            finish();
          }
        }
      };
  private final int fixedCode = 2818;
  // 是否是比赛模式
  private boolean isMatchMode = false;
  private boolean bluetoothScanning = false;
  private boolean deviceScanning = false;
  private String treadmillType = "T";
  private boolean startPending = false;
  /**
   * Loaded from the "backgroundCheckbox" preference in onCreate, or set by cancelling the
   * background dialog; while false, 1001 mode shows the dialog instead of fetching body info.
   */
  private boolean backgroundAllowed = false;
  /**
   * Guards against opening the treadmill page twice: COUNTDOWN sets it, so a later RUNNING on the
   * same run does not launch again, and STANDBY or STOP clear it.
   */
  private boolean trainingRunning = false;
  /**
   * Whatever BleManager reports as current at onResume; this activity registers as its status
   * listener and removes itself in onDestroy.
   */
  private ShDevice bleDevice;
  private DeviceNameParser btDeviceInfo;

  /**
   * The MatchJoin extra is read back later in startMatchTraining and launchTreadmillPage, so
   * callers outside match flows may pass null.
   */
  public static void start(Context context, int connectType, MatchJoin matchJoin) {
    Intent intent = new Intent(context, ConnectDeviceActivity.class);
    intent.putExtra("connectType", connectType);
    intent.putExtra("matchJoin", matchJoin);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_connect_device);
    ButterKnife.bind(this);
    // 使屏幕长亮
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Only a running sport session keeps the screen open and supplies the user info.
    if (isSportRunning()) {
      userInfo3 = SHUAApplication.getInstance().getUserInfo();
    } else {
      finish();
    }
    BluetoothManager bluetoothManager =
        (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
    bluetoothAdapter = bluetoothManager.getAdapter();
    // Bluetooth being off at creation prompts at once, and onClick re-checks it for every button
    // except back.
    if (!bluetoothAdapter.isEnabled()) {
      showOpenGpsDialog(bluetoothHandler);
    }
    tvNavigationTitle.setText(R.string.str_connect_device);
    if (PreferenceUtils.getFlag(this, "backgroundCheckbox")) {
      backgroundAllowed = true;
    } else {
      backgroundAllowed = false;
    }
    if (getIntent() != null) {
      connectType = getIntent().getIntExtra("connectType", 0);
    }
    // Any other connectType leaves the layout's default visibility untouched.
    if (connectType == 1001) {
      rlConnectHeartRate.setVisibility(View.VISIBLE);
    } else if (connectType == 1002) {
      rlConnectHeartRate.setVisibility(View.INVISIBLE);
    } else if (connectType == 1003) {
      // 体测时不显示手环连接
      rlConnectHeartRate.setVisibility(View.GONE);
      tvConnectDeviceSteps.setText(R.string.str_connect_page_tips_sport_exam);
      btnStartTraining.setVisibility(View.GONE);
      tvConnectDeviceSportExamExplain.setVisibility(View.VISIBLE);
      setupSportExamExplain();
    }
    setupViews();
  }

  private void setupViews() {}

  /**
   * The span offsets are hard-coded character positions in the explanation string resource, so
   * editing that text means moving them; a range past the text's end makes setSpan throw.
   */
  private void setupSportExamExplain() {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(getText(R.string.str_connect_page_sport_exam_explain));
    // Without LinkMovementMethod the LinkSpan would be drawn but not receive taps.
    tvConnectDeviceSportExamExplain.setMovementMethod(LinkMovementMethod.getInstance());
    builder.setSpan(
        new LinkSpan(
            this,
            "2014年《国家学生体质健康标准》",
            "http://app.sportsite.example/serviceApp/static/studentHealthyStandard.html"),
        19,
        30,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Each CenterImageSpan covers a three-character range, positions 113 to 116 and 122 to 125,
    // which are drawn as the icon instead of text.
    builder.setSpan(
        new CenterImageSpan(this, R.drawable.icon_chu), 113, 116, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(
        new CenterImageSpan(this, R.drawable.icon_gao), 122, 125, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvConnectDeviceSportExamExplain.setText(builder);
  }

  @Override
  protected void onDestroy() {
    // The stored training id is reset to 0 whenever this screen is destroyed.
    PreferenceUtils.putInt(this, "key_prescription_my_train_id", 0);
    super.onDestroy();
    // Detaching the listener stops the BLE device from calling onStatusChange on a destroyed
    // activity.
    if (bleDevice != null) {
      bleDevice.setStatusListener(null);
    }
  }

  /**
   * The generated ViewBinding routes all five buttons here through debounced listeners.
   */
  @OnClick({
    R.id.btn_connect_treadmill,
    R.id.ibtn_navigation_bar_left,
    R.id.btn_connect_heart_ring,
    R.id.btn_start_training,
    R.id.ibtn_navigation_bar_right
  })
  public void onClick(View view) {
    // 左边的按键单独屏蔽
    if (view != ibtnNavigationBarLeft) {
      // Back is exempt so the user can leave with Bluetooth off; every other button first prompts
      // to enable it and does nothing else.
      if (!bluetoothAdapter.isEnabled()) {
        showOpenGpsDialog(bluetoothHandler);
        return;
      }
    }
    switch (view.getId()) {
      case R.id.ibtn_navigation_bar_left: // 返回键
        finish();
        break;
      case R.id.btn_connect_treadmill: // 连接跑步机
        // Scanning needs the camera permission, so the scan page opens either now or from
        // onRequestPermissionsResult.
        requestPermission();

        break;
      case R.id.btn_connect_heart_ring: // 连接手环
        // The band is paired on a separate screen, and the result is picked up from
        // SHUAApplication when onResume runs again.
        Intent intent = new Intent(this, HandConnectActivity.class);
        intent.putExtra("connectRequire", "heartRate");
        startActivity(intent);
        break;
      case R.id.btn_start_training: // 开始训练按钮
        // 跑步机是否连接
        if (!treadmillConnected) {
          ToastUtils.postLongText(getString(R.string.str_treadmill_not_connect_tips));
        } else {
          // 跑步机连接了，则检测跑步机状态，不能开始运动则提示
          if (!treadmillReady && !CommonUtils2.isNullOrEmpty(treadmillStatusTips)) {
            ToastUtils.postLongText(treadmillStatusTips);
          } else {
            // 跑步机连接了，且满足运动条件
            // 根据不同的模式进行不同的检查
            if (connectType == 1001) {
              if (!heartRateConnected) {
                ToastUtils.postLongText(getString(R.string.str_heart_rate_not_connect_tips));
              } else {
                // 没有点击过授权弹框的话先弹窗
                if (!backgroundAllowed) {
                  showBackgroundDialog();
                } else {
                  ApiCalls.getUserBodyInfo(SHUAApplication.loadUserToken(), 4113, this);
                }
              }
            } else if (connectType == 1002) {
              // In 1002 mode a match run starts at once only in match mode; otherwise just
              // startPending is set, which onResume clears again.
              if (isMatchMode) {
                startMatchTraining();
              } else {
                startPending = true;
              }
            }
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * The MatchJoin comes from the launching intent's extra, as put there by start().
   */
  private void startMatchTraining() {
    if (isMatchMode) {
      MatchJoin matchJoin = (MatchJoin) getIntent().getSerializableExtra("matchJoin");
      DeviceRouteManager.getInstance().startSport(this, (byte) -15, null, 0, matchJoin);
      SHUAApplication.setNotificationSkipType(2);
    }
  }

  /**
   * Request code 0 must match the check in onRequestPermissionsResult.
   */
  private void requestPermission() {
    String permission = Manifest.permission.CAMERA;
    String[] permissions = {permission};
    if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(permissions, 0);
    } else {
      openScanPage("treadmill");
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] paramArrayOfInt) {
    super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
    if (requestCode == 0) {
      // 处理权限请求结果
      if (paramArrayOfInt.length > 0 && paramArrayOfInt[0] == PackageManager.PERMISSION_GRANTED) {
        openScanPage("treadmill");
      } else {
        ToastUtils.postLongText("权限被禁止，无法启动扫一扫功能，请去设置页面打开");
      }
    }
  }

  private void openScanPage(String connectDevice) {
    // Any current device is disconnected before scanning, so pairing on the scan page starts with
    // no device attached.
    if (BleManager.getInstance().getCurrentDevice() != null) {
      Log.d(TAG, "dis connect");
      BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentDevice());
    }
    Intent intentDismissed = new Intent(ConnectDeviceActivity.this, ScanConnectActivity.class);
    intentDismissed.putExtra("connectRequire", connectDevice);
    intentDismissed.putExtra("connectType", connectType);
    startActivity(intentDismissed);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The band counts as connected only when both deviceName and treadmillName are non-empty, and
    // treadmillName is what is kept as the heart-rate address.
    if (connectType == 1001) {
      if (CommonUtils2.isNullOrEmpty(SHUAApplication.deviceName)
          || CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillName)) {
        tvConnectedRing.setText(
            getText(R.string.str_connected_device) + getText(R.string.str_null).toString());
      } else {
        tvConnectedRing.setText(getText(R.string.str_connected_device) + SHUAApplication.deviceName);
        heartRateAddress = SHUAApplication.treadmillName;
        heartRateConnected = true;
      }
    }

    // The treadmill counts as connected only with a name and an address and while treadmillType is
    // still "T"; launchTreadmillPage can change that type from the parsed model.
    if (CommonUtils2.isNullOrEmpty(SHUAApplication.bleName)
        || CommonUtils2.isNullOrEmpty(SHUAApplication.connectedAddress)
        || !treadmillType.equals("T")) {
      tvConnectedTreadmill.setText(
          getText(R.string.str_connected_device) + getText(R.string.str_null).toString());
    } else {
      tvConnectedTreadmill.setText(getText(R.string.str_connected_device) + SHUAApplication.bleName);
      treadmillConnected = true;
      treadmillAddress = SHUAApplication.connectedAddress;
    }
    applyStatusBarStyleByVendor(this, true, 0);
    isPaused = false;
    // 已经连接的前缀字体颜色
    grayOutTextPrefix(tvConnectedRing, 6);
    grayOutTextPrefix(tvConnectedTreadmill, 6);

    // 刷新页面
    updateConnectButton(btnConnectTreadmill, treadmillConnected);
    updateConnectButton(btnConnectHeartRing, heartRateConnected);

    // Scan flags and the pending start are cleared on every resume, so none of them outlive a trip
    // to another screen.
    startPending = false;
    bluetoothScanning = false;
    deviceScanning = false;
    // The listener is re-attached on every resume because the scan page may have connected a
    // different device.
    bleDevice = BleManager.getInstance().getCurrentDevice();
    if (bleDevice != null) {
      bleDevice.setStatusListener(this);
    }
  }

  private void updateConnectButton(Button btnConnect, boolean isConnected) {
    if (isConnected) {
      btnConnect.setText(R.string.str_change_connect);
      btnConnect.setBackgroundResource(R.drawable.bg_connect_page_btn);
    } else {
      btnConnect.setText(R.string.str_connect_now);
      btnConnect.setBackgroundResource(R.drawable.bg_connect_page_btn);
    }
  }

  /** 将textview的前缀字符添加灰色 */
  private void grayOutTextPrefix(TextView textview, int lenght) {
    // The plain string is re-wrapped, so older spans are dropped and only the first six characters
    // turn gray; text shorter than six characters would make setSpan throw.
    CharSequence cs = textview.getText();
    SpannableString ss = new SpannableString(cs.toString());
    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")), 0, 6, 17);
    textview.setText(ss);
  }

  @Override
  public void onPause() {
    super.onPause();

    // Only set here and cleared in onResume.
    isPaused = true;
  }

  /**
   * Addresses may be null when the matching device was never marked connected in onResume.
   */
  private void openBodyDataPage() {
    Intent intent = new Intent(this, BodyDataActivity.class);
    intent.putExtra("treadmillAddress", treadmillAddress);
    intent.putExtra("heartRateAddress", heartRateAddress);
    startActivity(intent);
  }

  /**
   * On API level 23 and below no dialog is shown and body info is requested directly; above that
   * the dialog offers settings, a persisted checkbox and cancel.
   */
  @SuppressLint("NewApi")
  public void showBackgroundDialog() {
    // 判断版本
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
      ApiCalls.getUserBodyInfo(SHUAApplication.loadUserToken(), 4113, this);
    } else {
      View view = LayoutInflater.from(this).inflate(R.layout.layout_run_background_dialog, null);
      // 初始化View控件
      Button btnBackgroundCancel = view.findViewById(R.id.btn_background_cancel);
      Button btnBackgroundSetting = view.findViewById(R.id.btn_background_setting);
      CheckBox backgroundCheckbox = view.findViewById(R.id.ck_background_dialog);

      final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setView(view);
      final AlertDialog dialog = builder.create();
      // Dismissing by tapping outside leaves backgroundAllowed false, so the next start tap shows
      // the dialog again.
      dialog.setCancelable(true);
      dialog.show();
      // Cancel allows only this instance to skip the dialog; the checkbox writes the preference
      // that onCreate reads next time; settings opens the container without closing the dialog.
      btnBackgroundCancel.setOnClickListener(v -> onBackgroundCancel(dialog, v));
      btnBackgroundSetting.setOnClickListener(this::openSettings);
      backgroundCheckbox.setOnCheckedChangeListener(
          (buttonView, isChecked) -> saveBackgroundCheckbox(buttonView, isChecked));
    }
  }

  /**
   * Saved on every toggle, but read only in onCreate, so the current instance keeps its old flag.
   */
  private void saveBackgroundCheckbox(CompoundButton v, boolean isChecked) {
    PreferenceUtils.putBoolean(this, "backgroundCheckbox", isChecked);
  }

  private void openSettings(View v) {
    Intent intent = new Intent(this, ContainerActivity.class);
    intent.putExtra("LOAD_FRAGMENT_TYPE", "setting");
    startActivity(intent);
  }

  /**
   * The flag changes only while the dialog is showing; training does not start here, and the user
   * taps start again.
   */
  private void onBackgroundCancel(AlertDialog dialog, View view) {
    if (dialog.isShowing()) {
      backgroundAllowed = true;
      dialog.dismiss();
    }
  }

  @Override
  public void onSuccess(int what, Object data) {
    // Request 4113 is the body info call from onClick or showBackgroundDialog; the fetched data is
    // stored on the application before the page opens.
    if (what == 4113) {
      SHUAApplication.setUserBodyInfo((UserBodyInfoBean) data);
      openBodyDataPage();
    }
  }

  @Override
  public void onFail(int what, String errorMsg) {
    // A failed body info request still opens the body data page, just without new data stored.
    if (what == 4113) {
      openBodyDataPage();
    }
  }

  @Override
  public void onSuccessList(int what, List result) {}

  @Override
  public void onResultFailed(int what, String errorMsg, Object appendMsg) {
    ListenerDispatch.dispatchError(this, what, errorMsg, appendMsg);
  }

  @Override
  public void onResultError(int what, String errorMsg, Object appendMsg) {
    ListenerDispatch.dispatchFail(this, what, errorMsg, appendMsg);
  }

  /**
   * Match mode goes to the data-binding treadmill page; otherwise the treadmill model name is
   * parsed and the page opens only when its type is exactly "T".
   */
  private void launchTreadmillPage() {
    if (isMatchMode) {
      NewNormalTreadmillActivity.startWithParams(
          this,
          (byte) -15,
          null,
          connectType,
          (MatchJoin) getIntent().getSerializableExtra("matchJoin"));
    } else {
      btDeviceInfo = new DeviceNameParser(SHUAApplication.treadmillModel);
      // This replaces the field onResume checks, so a non-"T" model makes later resumes show no
      // connected treadmill.
      treadmillType = btDeviceInfo.deviceType;
      if (!CommonUtils2.isNullOrEmpty(treadmillType) && treadmillType.equals("T")) {
        // The static flag is set before start() so the opened page sees it on creation.
        NormalTreadmillActivity.readyFlag = true;
        NormalTreadmillActivity.start(
            this,
            connectType,
            getIntent() != null ? (MatchJoin) getIntent().getSerializableExtra("matchJoin") : null);
        SHUAApplication.setNotificationSkipType(2);
      }
    }
  }

  @Override
  public void onStatusChange(final ShDeviceStatus shDeviceStatus) {
    switch (shDeviceStatus) {
      case STANDBY:
        trainingRunning = false;
        break;
      // COUNTDOWN always launches, even when trainingRunning was already true.
      case COUNTDOWN:
        trainingRunning = true;
        launchTreadmillPage();
        break;
      case RUNNING:
        // A device that skips COUNTDOWN still opens the page once on its first RUNNING.
        if (!trainingRunning) {
          trainingRunning = true;
          launchTreadmillPage();
        }
        break;
      case STOP:
        trainingRunning = false;
        break;
      // An error only shows a toast and leaves trainingRunning as it was.
      case ERROR:
        ToastUtils.showShortText("设备出错");
        break;
      default:
        break;
    }
  }

  /**
   * Returns false for an empty model name; otherwise the parsed type is compared
   * case-insensitively, so "t" and "T" both count.
   */
  private boolean isTreadmillDevice() {
    if (CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillModel)) {
      return false;
    }
    DeviceNameParser deviceInfo = new DeviceNameParser(SHUAApplication.treadmillModel);
    String typeLower = deviceInfo.deviceType.toLowerCase();
    return typeLower.equals("t");
  }
}
