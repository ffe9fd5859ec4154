/*
 * Runs a body-fat scale measurement page. On resume it checks Bluetooth, permissions and (below
 * Android 12) location, then hands the user's profile to the scale SDK and scans for a fat scale.
 * Live weight callbacks spin an animation until a stabilized reading arrives. That reading fills
 * the detail table, is turned into measureJson and uploaded under request id 4097, unless it
 * differs from the stored baseline by 2 kg or more, in which case a dialog asks first. Network
 * results come back through onSuccess/onFail, where id 4098 loads the latest record and its
 * predecessor to refresh the table and the up/down gap labels. Sharing captures the scroll view
 * and composes it with an avatar header once Glide finishes loading.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.ICDeviceManagerDelegate;
import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICKitchenScaleData;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.BodyFatResultAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.bodyFat.MeasureDetailInfo;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.share.ShareHelper;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.BodyFatUtils;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One activity receives the scale SDK callbacks (ICDeviceManagerDelegate), scan hits
 * (ICScanDeviceDelegate) and every ApiCalls response (ResultListener), so all of them update the
 * same fields and views on this page.
 */
public class MeasureDetailActivity extends BaseActivity implements ICDeviceManagerDelegate, ICScanDeviceDelegate, ResultListener {

    /**
     * Static, so startForResult can set it before the activity exists; every instance shares it.
     * finishWithResult reports a result only when it equals 10010.
     */
    private static int requestCodeFromCaller;
    /**
     * Set true by a stabilized reading and reset to false by each unstable one, so it reflects the
     * most recent callback rather than any earlier success.
     */
    private boolean hasMeasured;//本次是否测量完成
    @BindView(R.id.iv_circle_measure_detail_top)
    ImageView ivCircleMeasureDetailTop;
    @BindView(R.id.tv_measure_status_top)
    TextView tvMeasureStatusTop;
    @BindView(R.id.tv_measure_weight_top)
    TextView tvMeasureWeightTop;
    @BindView(R.id.tv_measure_time_top)
    TextView tvMeasureTimeTop;
    @BindView(R.id.tv_measure_detail_weight)
    TextView tvMeasureDetailWeight;
    @BindView(R.id.tv_measure_detail_bmi)
    TextView tvMeasureDetailBmi;
    @BindView(R.id.tv_measure_detail_fat)
    TextView tvMeasureDetailFat;
    @BindView(R.id.tv_compare_last_time)
    TextView tvCompareLastTime;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recycler_measure_detail)
    RecyclerView recyclerMeasureDetail;

    /**
     * Rows behind resultAdapter. fillDetailTable only appends, so every caller clears this list
     * first or the rows would repeat.
     */
    List<MeasureDetailInfo> detailList = new ArrayList<>();
    /**
     * Used when the user profile has no height. It feeds the SDK user info, the standard weight
     * and each row's standard info.
     */
    private int heightCm = 165;
    /**
     * Baseline for the gap labels and the 2 kg check. Zero means there is no baseline:
     * showGapChange then prints a dash and the big-gap dialog is skipped.
     */
    private double lastWeight;//上次体重
    private double lastBmi;//上次BMI
    private double lastBodyFat;//上次体脂率
    /**
     * Set from calcStandardBmi in onCreate only when userInfo exists, otherwise left at 0. It is
     * printed unformatted as row 16 and sent as standardWeight in measureJson.
     */
    private double standardWeight = 0;
    private static final int MSG_REQUEST_BLUETOOTH = 1;
    /**
     * Ties the system Bluetooth enable screen launched by bluetoothHandler to the branch in
     * onActivityResult.
     */
    private static final int REQUEST_BLUETOOTH_ENABLE = 2;

    private BluetoothAdapter bluetoothAdapter;
    private boolean warnDialogEnabled;
    /**
     * While this flag or confirmDialogShowing is set, onReceiveWeightData drops incoming readings,
     * so the pending measureJson is not replaced behind an open dialog.
     */
    private boolean stepDialogShowing = false;
    private boolean confirmDialogShowing = false;
    /**
     * After one successful upload, 4098 responses stop hiding the status text, so the completion
     * status stays visible.
     */
    private boolean hasUploaded = false;
    /**
     * Set when the user rejects a big-gap reading. The next 4098 response then shows that record's
     * creation time in the top time view. Any new scale reading clears it.
     */
    private boolean waitingForRecord = false;
    private String sharedImagePath;
    private String shareTime;
    /**
     * Keys are written unquoted (for example {weight:60.0,bmi:22.0}); fastjson's default parser
     * accepts this form when JSON.parseObject turns it into the upload body.
     */
    private String measureJson;//本次测量结果转json
    /**
     * Kept so onResume can dismiss it once the user returns from settings with every permission
     * granted.
     */
    private ConfirmDialogFragment permissionDialog;


    /**
     * The Handler reads only arg1: 1 opens the system Bluetooth enable request and 0 closes the
     * page; any other value is ignored. It uses the no-argument constructor, so it binds to the
     * looper of the thread that builds the activity.
     */
    private Handler bluetoothHandler = new Handler() {
        @SuppressLint("MissingPermission")
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.arg1 == 1) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(intent, REQUEST_BLUETOOTH_ENABLE);
            } else if (msg.arg1 == 0) {
                finish();
            }
        }
    };

    /**
     * For callers that used request code 10010, the result is RESULT_OK only if the last reading
     * was stabilized and RESULT_CANCELED otherwise. Other callers get the activity's default
     * result, which Android sets to RESULT_CANCELED.
     */
    public void finishWithResult() {
        if (requestCodeFromCaller == 10010) {
            if (hasMeasured) {
                setResult(Activity.RESULT_OK);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }
        }
        finish();
    }

    /**
     * requestPermissions is only ever called with REQUEST_PERMISSIONS_S or
     * REQUEST_PERMISSIONS_LEGACY. The four single-permission codes are handled only by the toast
     * branch of onRequestPermissionsResult.
     */
    private final int REQUEST_COARSE_LOCATION = 0x0B01;
    private final int REQUEST_FINE_LOCATION = 0x0B03;
    private final int REQUEST_BLUETOOTH_SCAN = 0x0B05;
    private final int REQUEST_BLUETOOTH_CONNECT = 0x0B06;
    private final int REQUEST_PERMISSIONS_S = 0x0B07;
    private final int REQUEST_PERMISSIONS_LEGACY = 0x0B08;
    /**
     * Below Android 12 (S), BLE scanning requires location permission. From S on it requires the
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions, so the list is chosen once from
     * the SDK level. Every permission check and request in this class uses it.
     */
    String[] permissionList = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    } : new String[]{
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
    };

    /**
     * Stores the request code statically before launching, because finishWithResult later compares
     * against it from the new instance.
     */
    public static void startForResult(Activity activity, int requestCode) {
        requestCodeFromCaller = requestCode;
        activity.startActivityForResult(new Intent(activity, MeasureDetailActivity.class), requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_detail);
        ButterKnife.bind(this);
        // Colours the status bar to match the page header. BaseActivity decides how, based on the
        // device vendor.
        applyStatusBarStyleByVendor(this, false, Color.rgb(40, 198, 198));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮
        // Registered this early so GPS or Bluetooth changes during the permission flow still
        // update the hint text. onDestroy unregisters it.
        registerStateReceiver();
        // userInfo is read only in this branch. If it stays null, standardWeight remains 0, and
        // the later calls that dereference it depend on BaseActivity having set it.
        if (isSportRunning()) {
            userInfo = SHUAApplication.getUserInfo();
            //判断用户信息中是否有身高
            if (userInfo != null && userInfo.getHeight() != 0) {
                // Zero counts as "no height entered", so the 165 cm default is kept in that case.
                heightCm = userInfo.getHeight();
            }
        }
        bluetoothAdapter = ((BluetoothManager)getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        // getDeniedPermissions returns non-null when at least one entry of permissionList is
        // missing. The answer arrives in onRequestPermissionsResult, and onResume skips SDK setup
        // until everything is granted.
        if (PermissionUtils.getDeniedPermissions(this, permissionList) != null) {
            //申请权限
            requestPermission();
        }

        if (userInfo != null)
            standardWeight = BodyFatUtils.calcStandardBmi(heightCm, userInfo.getSex());

        initRecycler();

        // Loads the latest stored record and its predecessor under id 4098, so the page shows the
        // last result and a comparison baseline before any new reading.
        ApiCalls.getLatestBodyFat(SHUAApplication.loadUserToken(), 4098, this);

    }

    /**
     * onClick has already called setHidden(true) on the adapter. The 600 ms delay lets the list
     * redraw before the scroll view is captured, and setHidden(false) restores it right after the
     * capture. The lifecycle check stops the delayed task if the page closed meanwhile.
     */
    private void share() {
        ToastUtils.postShortResource(R.string.string_share_ing);
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(() -> {
            if (ActivityUtils.isFinishingOrDestroyed(MeasureDetailActivity.this)) return;
            createShareImageStatic(MeasureDetailActivity.this, null, scrollView);
            if (resultAdapter != null) {
                resultAdapter.setHidden(false);
            }
        }, 600L);
    }

    /**
     * Static pass-through used by the delayed lambda in share.
     */
    static void createShareImageStatic(MeasureDetailActivity activity, String extra, NestedScrollView sv) {
        activity.createShareImage(extra, sv);
    }

    /**
     * Passing null makes fillDetailTable put a dash in every row. Both callers clear detailList
     * first.
     */
    private void resetDetailTable() {
        fillDetailTable(null, standardWeight);
    }

    private void initRecycler() {

        resultAdapter = new BodyFatResultAdapter(this);
        recyclerMeasureDetail.setAdapter(resultAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerMeasureDetail.setLayoutManager(linearLayoutManager);


    }

    BodyFatResultAdapter resultAdapter;

    /**
     * Runs on every onResume that passes the checks, so the delegate, user info, init and scan are
     * set up again each time the page returns. onPause stops the scan. The delegate is set before
     * initMgrWithConfig so onInitFinish reaches this activity, and scanDevice comes last.
     */
    private void initDeviceManager() {

        //初始化SDK
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = getApplicationContext();
        //初始化用户信息到SDK
        ICUserInfo info = new ICUserInfo();
        info.kitchenUnit = ICConstant.ICKitchenScaleUnit.ICKitchenScaleUnitG;
        info.rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitInch;
        // Zero age or weight in the profile counts as missing, so the SDK gets 25 years and 50 kg
        // instead of zeros.
        if (userInfo.getAge() == 0) {
            info.age = 25;
        } else {
            info.age = userInfo.getAge();
        }
        if (userInfo.getWeight() == 0) {
            info.weight = 50;
        } else {
            info.weight = userInfo.getWeight();
        }
        info.height = heightCm;
        // The profile encodes female as 1. Every other value, including 0 or unset, is sent as
        // male.
        if (userInfo.getSex() == 1) {    // 女
            info.sex = ICConstant.ICSexType.ICSexTypeFemal;
        } else {
            info.sex = ICConstant.ICSexType.ICSexTypeMale;
        }
        info.userIndex = 1;//区分不同用户的id
        info.peopleType = ICConstant.ICPeopleType.ICPeopleTypeNormal;
        ICDeviceManager.shared().setDelegate(this);
        ICDeviceManager.shared().updateUserInfo(info);
        ICDeviceManager.shared().initMgrWithConfig(config);
        ICDeviceManager.shared().scanDevice(this);
    }

    /**
     * Cancel action of the location settings dialog shown by onResume: without location services
     * the scan cannot run, so the page closes.
     */
    private void onLocationCancel(View view) {
        finish();
    }

    /**
     * The user accepted the outlier reading, so the stored measureJson is uploaded under 4097. The
     * onSuccess branch for 4097 then reloads records under 4098, and that response redraws the gap
     * labels.
     */
    private void onBodyFatConfirm(AlertDialog dialog, View view) {
        dialog.dismiss();
        confirmDialogShowing = false;
        ApiCalls.insertBodyFatRecord(SHUAApplication.loadUserToken(), JSON.parseObject(measureJson), 4097, this);


    }

    /**
     * The outlier reading is discarded without upload. Reloading the latest record under 4098
     * replaces the rejected values in the table with the stored ones. waitingForRecord makes that
     * response also restore the record's time text.
     */
    private void onBodyFatReject(AlertDialog dialog, View view) {
        dialog.dismiss();
        confirmDialogShowing = false;
        waitingForRecord = true;
        ApiCalls.getLatestBodyFat(SHUAApplication.loadUserToken(), 4098, this);


    }

    private void registerStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.MODE_CHANGED_ACTION);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(stateReceiver, filter);
    }

    /**
     * Keeps the top hint text in line with radio state. The posture hint appears only when both
     * GPS and Bluetooth are on; otherwise the "check Bluetooth and location" prompt is shown. Only
     * GPS_PROVIDER is checked, not network location.
     */
    BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (LocationManager.MODE_CHANGED_ACTION.equals(action) || LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
                //gps状态
                LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
                boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gpsEnable) {
                    tvMeasureTimeTop.setText(R.string.str_check_bluetooth_location);
                    return;
                }
                //蓝牙状态
                BluetoothManager bluetoothManager = (BluetoothManager)getSystemService(Context.BLUETOOTH_SERVICE);
                boolean bluetoothEnable = bluetoothManager.getAdapter().isEnabled();
                if (bluetoothEnable) {
                    tvMeasureTimeTop.setText(R.string.str_check_stand_posture);
                }

            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    tvMeasureTimeTop.setText(R.string.str_check_bluetooth_location);
                } else if (blueState == BluetoothAdapter.STATE_ON) {
                    //gps状态
                    LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
                    boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (!gpsEnable) return;

                    tvMeasureTimeTop.setText(R.string.str_check_stand_posture);
                }
            }
        }
    };

    /**
     * Both branches send the same permissionList and differ only in request code.
     * onRequestPermissionsResult handles the two codes the same way.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(permissionList, REQUEST_PERMISSIONS_S);
        } else {
            requestPermissions(permissionList, REQUEST_PERMISSIONS_LEGACY);
        }
    }

    /**
     * The checks run in order, and each failing one returns before SDK setup. Bluetooth off shows
     * the enable dialog first. Denied permissions wait for the permission flow. A leftover
     * permissionDialog is dismissed once everything is granted. Below S, disabled location
     * services open the settings dialog. Returning from any of these screens runs onResume again.
     */
    @Override
    @SuppressLint("MissingPermission")
    protected void onResume() {
        super.onResume();

        if (!bluetoothAdapter.isEnabled()) {
            showOpenGpsDialog(bluetoothHandler);
            return;
        }
        if (PermissionUtils.getDeniedPermissions(this, permissionList) != null) {
            return;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (!CommonUtils2.isLocationEnabled(this)) {
                showOpenSettingDialogWithCancel(1, Settings.ACTION_LOCATION_SOURCE_SETTINGS, this::onLocationCancel);
                return;
            }
        }
        initDeviceManager();
    }

    @OnClick({R.id.tv_navigation_share, R.id.tv_navigation_right, R.id.ibtn_navigation_bar_left})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_navigation_right) {
            Intent intent = new Intent(this, BodyFatRecordActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_navigation_share) {
            // Sharing needs BaseActivity's permission check, and ClickUtils debounces repeated
            // taps, before the list is hidden for capture.
            if (!checkPermissionsGranted()) return;
            if (ClickUtils.isFastClick()) return;
            if (resultAdapter != null) {
                resultAdapter.setHidden(true);
            }
            share();
        } else if (view.getId() == R.id.ibtn_navigation_bar_left) {
            finishWithResult();
        }
    }

    /**
     * Appends one row per value, pairing values[i] with tag[i] and explain[i], so both resource
     * arrays must have at least values.length entries. With null values, a 19-slot array is filled
     * with dashes for each tag. A 3-value array gives just weight, BMI and a dashed body-fat row.
     * weight drives each row's standard range.
     */
    private void fillDetailTable(String[] values, double weight) {
        resultAdapter.setMeasureDetails(detailList);
        resultAdapter.notifyDataSetChanged();
        String[] tag = getResources().getStringArray(R.array.body_fat_detail);
        String[] explain = getResources().getStringArray(R.array.body_fat_explain);
        //添加数据
        if (values == null) {
            values = new String[19];
            for (int i = 0; i < tag.length; i++) {
                values[i] = "—";//默认值
            }
        }

        for (int i = 0; i < values.length; i++) {
            MeasureDetailInfo info = new MeasureDetailInfo(i, tag[i], values[i], "");
            info.setBodyFatStandardInfo(BodyFatUtils.buildStandardInfo(i, userInfo.getSex(), userInfo.getAge(), heightCm, weight, explain[i]));
            detailList.add(info);
        }
        resultAdapter.setMeasureDetails(detailList);
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * Shows |now − last| to one decimal with an up or down icon. For example, now 62.3 and last
     * 61.1 give a gap of about 1.2, so the up icon and "1.2". Equal values show "0" with no icon.
     * If either side is 0, a dash is shown and the stored value is not updated. Otherwise now is
     * saved into lastWeight, lastBmi or lastBodyFat by id (1, 2, 3), becoming the next baseline.
     */
    private void showGapChange(TextView textView, double nowText, double lastText, int id) {
        double gap = nowText - lastText;
        String gapString;
        Drawable drawable = null;
        if (nowText == 0 || lastText == 0) {
            textView.setText("—");
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }

        if (gap > 0) {
            drawable = getResources().getDrawable(R.drawable.icon_up);
        } else if (gap < 0) {
            drawable = getResources().getDrawable(R.drawable.icon_down);
        }
        if (gap != 0) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            gapString = String.format("%.1f", Math.abs(gap));
            textView.setText(gapString);
        } else {
            textView.setText("0");
            textView.setCompoundDrawables(null, null, null, null);
        }

        if (id == 1) {
            lastWeight = nowText;
        } else if (id == 2) {
            lastBmi = nowText;
        } else if (id == 3) {
            lastBodyFat = nowText;
        }

    }

    /**
     * For 62.3 the text is "62.3 kg" (7 chars). The span covers indices 0–5, "62.3 ", at 2.5× size
     * and leaves "kg" at normal size.
     */
    private void showWeight(double weight) {
        String show = String.format("%.1f", weight) + " kg";
        Spannable spannable = new SpannableString(show);
        spannable.setSpan(new RelativeSizeSpan(2.5f), 0, show.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvMeasureWeightTop.setText(spannable);
    }

    /**
     * Back goes through finishWithResult so the caller gets the measured or cancelled result
     * instead of the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Not cancelable, so the user must choose one of the two buttons, and both reset
     * confirmDialogShowing. The flag is set even when isFinishing suppresses show(). The width is
     * the screen width minus 40 dp, centred horizontally.
     */
    private void showBigGapDialog(ICWeightData icWeightData) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_body_fat_big_gap, null);
        Button btnIsMe = (Button)view.findViewById(R.id.btn_body_fat_is_me);
        Button btnNotMe = (Button)view.findViewById(R.id.btn_body_fat_not_me);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        if (!isFinishing()) dialog.show();
        confirmDialogShowing = true;

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 40);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
        btnIsMe.setOnClickListener(v -> {
            onBodyFatConfirm(dialog, v);
        });

        btnNotMe.setOnClickListener(v -> {
            onBodyFatReject(dialog, v);
        });

    }

    /**
     * From S on it explains the Bluetooth permissions, below S the location permission. Cancel
     * closes the page and confirm opens the app's settings. When the user comes back with
     * permissions granted, onResume dismisses this dialog.
     */
    private void showPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionDialog = PermissionDialogManager.showBluetoothConnectDialog(this, new ConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    PermissionSettingsHelper.openAppDetailsSettings(MeasureDetailActivity.this);
                }

                @Override
                public void onSubClick() {
                }
            });
        } else {
            permissionDialog = PermissionDialogManager.showLocationDialog(this, new ConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    PermissionSettingsHelper.openAppDetailsSettings(MeasureDetailActivity.this);
                }

                @Override
                public void onSubClick() {
                }
            });
        }
    }

    /**
     * Controlled by the "showBodyFatWarnDialog" preference, which defaults to true. The checkbox
     * means "don't show again", so its checked state is stored inverted. Confirm and back-cancel
     * both save it and clear stepDialogShowing, which re-enables readings.
     */
    private void showMeasureStepDialog() {
        warnDialogEnabled = PreferenceUtils.getBoolean(this, "showBodyFatWarnDialog", true);
        if (!warnDialogEnabled) return;
        View view_1 = LayoutInflater.from(this).inflate(R.layout.layout_body_fat_measure_step, null);
        Button btnIsMe = (Button)view_1.findViewById(R.id.btn_body_fat_step);
        CheckBox checkBox = (CheckBox)view_1.findViewById(R.id.checkbox_body_fat_step);
        AlertDialog.Builder builder_1 = new AlertDialog.Builder(this);
        builder_1.setView(view_1);
        final AlertDialog dialog_1 = builder_1.create();
        dialog_1.setCancelable(true);
        if (!isFinishing()) dialog_1.show();
        stepDialogShowing = true;

        Window window = dialog_1.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 40);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
        btnIsMe.setOnClickListener(v -> {
            onStepDialogConfirm(dialog_1, checkBox, v);
        });
        dialog_1.setOnCancelListener(dialog -> {
            stepDialogShowing = false;
            boolean checked = checkBox.isChecked();
            PreferenceUtils.putBoolean(MeasureDetailActivity.this, "showBodyFatWarnDialog", !checked);
        });

    }

    private void onStepDialogConfirm(AlertDialog dialog1, CheckBox checkBox, View view) {
        dialog1.dismiss();
        stepDialogShowing = false;
        boolean checked = checkBox.isChecked();
        PreferenceUtils.putBoolean(this, "showBodyFatWarnDialog", !checked);
    }


    /**
     * Stops each unstable reading from reloading and restarting the spin animation. A stabilized
     * reading clears it along with the animation.
     */
    private boolean animating = false;

    /**
     * Swaps in the rotating image before starting. animating becomes true only if the animation
     * resource loaded.
     */
    private void startLoadingAnimation() {
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.body_fat_measuring_anim);//加载动画
        ivCircleMeasureDetailTop.setImageResource(R.drawable.pic_xuanzhuan);
        if (anim != null) {
            ivCircleMeasureDetailTop.setAnimation(anim);
            ivCircleMeasureDetailTop.startAnimation(anim);
            animating = true;
        }

    }


    /**
     * Among the ICDeviceManagerDelegate callbacks, only onReceiveWeightData and
     * onReceiveMeasureStepData change the page; this one and the others below only log or do
     * nothing.
     */
    @Override
    public void onBleState(ICConstant.ICBleState icBleState) {
        LogUtils.error(logTag, "onBleState：" + icBleState);

    }

    @Override
    public void onDeviceConnectionChanged(ICDevice icDevice, ICConstant.ICDeviceConnectState icDeviceConnectState) {
        LogUtils.error(logTag, "onDeviceConnectionChanged：" + icDeviceConnectState);

    }

    @Override
    public void onInitFinish(boolean b) {
        LogUtils.error(logTag, "onInitFinish：" + b);

    }

    /**
     * Handles both live and final readings. A stabilized reading fills the table, builds
     * measureJson and either uploads it or asks about a big gap. An unstable one only spins the
     * animation. The top weight view is updated in both cases.
     */
    @Override
    public void onReceiveWeightData(ICDevice icDevice, ICWeightData icWeightData) {
        LogUtils.error(logTag, "onReceiveWeightData：" + icWeightData);
        //如果有提示框在显示
        if (stepDialogShowing || confirmDialogShowing) return;
        waitingForRecord = false;
        tvMeasureStatusTop.setVisibility(View.VISIBLE);
        //如果已测完
        if (icWeightData.isStabilized) {
            animating = false;
            tvMeasureStatusTop.setText("测量完成");
            ivCircleMeasureDetailTop.setImageResource(R.drawable.pic_wancheng);
            ivCircleMeasureDetailTop.clearAnimation();
            // The SDK's time is in seconds, so it is scaled to milliseconds before formatting.
            String measureTime = CommonUtils2.formatDateTime(icWeightData.getTime() * 1000L);
            tvMeasureTimeTop.setText(measureTime);
            // imp 为 0 时只有体重和BMI
            if (icWeightData.imp != 0) {
                // Rounded to one decimal first so every derived mass below uses the weight as
                // displayed.
                icWeightData.weight_kg = MathUtils.doubleScale(1, icWeightData.weight_kg);
                String[] values = new String[19];
                values[0] = String.format("%.1f", icWeightData.weight_kg) + "kg";
                values[1] = String.format("%.1f", icWeightData.bmi);
                values[2] = String.format("%.1f", icWeightData.bodyFatPercent) + "%";
                // Fat-free mass is weight minus fat mass. For 60 kg at 20 % that is 60 − 12 = 48.0
                // kg. Rows 8, 13, 14 and 15 convert percentages to kilograms the same way.
                values[3] = String.format("%.1f", icWeightData.weight_kg - (icWeightData.bodyFatPercent * icWeightData.weight_kg / 100)) + "kg";
                values[4] = String.format("%.1f", icWeightData.subcutaneousFatPercent) + "%";
                values[5] = String.format("%.1f", icWeightData.visceralFat);
                values[6] = String.format("%.1f", icWeightData.moisturePercent) + "%";
                values[7] = String.format("%.1f", icWeightData.smPercent) + "%";
                values[8] = String.format("%.1f", icWeightData.musclePercent * icWeightData.weight_kg / 100) + "kg";
                values[9] = String.format("%.1f", icWeightData.boneMass) + "kg";
                values[10] = String.format("%.1f", icWeightData.proteinPercent) + "%";
                values[11] = icWeightData.bmr + "kcal";
                values[12] = (int)icWeightData.physicalAge + "岁";
                values[13] = String.format("%.1f", icWeightData.bodyFatPercent * icWeightData.weight_kg / 100) + "kg";
                values[14] = String.format("%.1f", icWeightData.moisturePercent * icWeightData.weight_kg / 100) + "kg";
                values[15] = String.format("%.1f", icWeightData.proteinPercent * icWeightData.weight_kg / 100) + "kg";
                values[16] = (standardWeight) + "kg";
                values[17] = BodyFatUtils.getBmiCategory(icWeightData.bmi);        // 身体分类
                values[18] = BodyFatUtils.getBodyType(icWeightData.bodyFatPercent, icWeightData.musclePercent * icWeightData.weight_kg / 100, userInfo.getSex(), userInfo.getAge(), heightCm, icWeightData.weight_kg);    //  体形


                detailList.clear();
                fillDetailTable(values, icWeightData.weight_kg);
                Log.e("测量数据", CommonUtils2.toJsonWithNaming(icWeightData, 1));
                // Locale.US keeps '.' as the decimal separator whatever the device language, so
                // the JSON stays parseable. Rows 17 and 18 are appended as quoted strings because
                // they are text, not numbers.
                measureJson = "{" + String.format(Locale.US, "weight:%.1f,bmi:%.1f,bodyFatPercent:%.1f,bodyFatPercentWeightNum:%.1f,subcutaneousFatPercent:%.1f,visceralFat:%.1f,moisturePercent:%.1f,smPercent:%.1f," +
                        "musclePercent:%.1f,boneMass:%.1f,proteinPercent:%.1f,bmr:%d,physicalAge:%d,bodyFatPercentNum:%.1f,moisturePercentNum:%.1f,proteinPercentNum:%.1f,standardWeight:%.1f",
                    icWeightData.weight_kg,
                    icWeightData.bmi,
                    icWeightData.bodyFatPercent,
                    icWeightData.weight_kg - (icWeightData.bodyFatPercent * icWeightData.weight_kg / 100),
                    icWeightData.subcutaneousFatPercent,
                    icWeightData.visceralFat,
                    icWeightData.moisturePercent,
                    icWeightData.smPercent,
                    icWeightData.musclePercent,
                    icWeightData.boneMass,
                    icWeightData.proteinPercent,
                    icWeightData.bmr,
                    (int)icWeightData.physicalAge,
                    icWeightData.bodyFatPercent * icWeightData.weight_kg / 100,
                    icWeightData.moisturePercent * icWeightData.weight_kg / 100,
                    icWeightData.proteinPercent * icWeightData.weight_kg / 100,
                    standardWeight
                ) + ",obesityLevel:\"" + values[17] + "\",shape:\"" + values[18] + "\"}";


            } else {
                // With zero impedance only weight and BMI are recorded. The step dialog is shown
                // to help the user stand correctly for the next try.
                Log.e("测量数据==姿势不标准", CommonUtils2.toJsonWithNaming(icWeightData, 1));
                String[] values = new String[3];
                values[0] = String.format("%.1f", icWeightData.weight_kg) + "kg";
                values[1] = String.format("%.1f", icWeightData.bmi);
                values[2] = "—";

                detailList.clear();
                fillDetailTable(values, icWeightData.weight_kg);
                measureJson = "{" + String.format(Locale.US, "weight:%.1f,bmi:%.1f", icWeightData.weight_kg, icWeightData.bmi) + "}";
                if (!stepDialogShowing)
                    showMeasureStepDialog();
            }

            // The check uses the one-decimal weight. With a baseline of 60.0, a reading of 62.04
            // becomes "62.0", a 2.0 gap, which is ≥ 2 and opens the dialog. 61.96 becomes 62.0 as
            // well.
            String showWeight = String.format("%.1f", icWeightData.getWeight_kg());
            double newWeight = Double.valueOf(showWeight);
            //如果跟上次体重相差超过2kg，显示弹窗
            if (Math.abs(newWeight - lastWeight) >= 2 && lastWeight != 0) {
                if (!confirmDialogShowing)
                    showBigGapDialog(icWeightData);
            } else {
                // Normal path: upload immediately, then show gaps against the old baseline.
                // showGapChange stores this reading as the new baseline, and the 4097 response
                // overwrites it with the server's values.
                ApiCalls.insertBodyFatRecord(SHUAApplication.loadUserToken(), JSON.parseObject(measureJson), 4097, this);
                showGapChange(tvMeasureDetailWeight, icWeightData.getWeight_kg(), lastWeight, 1);
                showGapChange(tvMeasureDetailBmi, icWeightData.getBmi(), lastBmi, 2);
                showGapChange(tvMeasureDetailFat, icWeightData.getBodyFatPercent(), lastBodyFat, 3);
            }

            hasMeasured = true;
        } else {
            // An unstable reading cancels a previous completion, so leaving now returns
            // RESULT_CANCELED to a 10010 caller.
            hasMeasured = false;
            tvMeasureStatusTop.setText("测量中");
            tvMeasureTimeTop.setText("正在测量，请耐心等待");
            if (!animating)
                startLoadingAnimation();
        }

        showWeight(icWeightData.weight_kg);
    }

    @Override
    public void onReceiveWeightHistoryData(ICDevice icDevice, ICWeightHistoryData icWeightHistoryData) {
    }

    /**
     * The measure-over step carries the final weight object. Marking it stabilized sends it
     * through the normal completion path in onReceiveWeightData.
     */
    @Override
    public void onReceiveMeasureStepData(ICDevice icDevice, ICConstant.ICMeasureStep icMeasureStep, Object o) {
        if (icMeasureStep == ICConstant.ICMeasureStep.ICMeasureStepMeasureOver) {
            ICWeightData icWeightData = ((ICWeightData)o);
            icWeightData.isStabilized = true;
            onReceiveWeightData(icDevice, icWeightData);
        }
    }

    @Override
    public void onReceiveWeightCenterData(ICDevice icDevice, ICWeightCenterData icWeightCenterData) {
        LogUtils.error(logTag, "onReceiveWeightCenterData：" + icWeightCenterData);

    }

    @Override
    public void onReceiveCoordData(ICDevice icDevice, ICCoordData icCoordData) {
        LogUtils.error(logTag, "onReceiveCoordData：" + icCoordData);

    }

    @Override
    public void onReceiveRulerData(ICDevice icDevice, ICRulerData icRulerData) {
        LogUtils.error(logTag, "onReceiveRulerData：" + icRulerData);

    }

    @Override
    public void onReceiveRulerHistoryData(ICDevice icDevice, ICRulerData icRulerData) {
        LogUtils.error(logTag, "onReceiveRulerHistoryData：" + icRulerData);

    }

    @Override
    public void onReceiveKitchenScaleData(ICDevice icDevice, ICKitchenScaleData icKitchenScaleData) {
        LogUtils.error(logTag, "onReceiveKitchenScaleData：" + icKitchenScaleData);

    }

    @Override
    public void onReceiveSkipData(ICDevice icDevice, ICSkipData icSkipData) {
    }

    @Override
    public void onReceiveHistorySkipData(ICDevice icDevice, ICSkipData icSkipData) {
    }

    @Override
    public void onReceiveDeviceInfo(ICDevice icDevice, ICDeviceInfo icDeviceInfo) {
    }

    @Override
    public void onReceiveWeightUnitChanged(ICDevice icDevice, ICConstant.ICWeightUnit icWeightUnit) {
    }

    @Override
    public void onReceiveKitchenScaleUnitChanged(ICDevice icDevice, ICConstant.ICKitchenScaleUnit icKitchenScaleUnit) {
        LogUtils.error(logTag, "onReceiveKitchenScaleUnitChanged：" + icKitchenScaleUnit);
    }

    @Override
    public void onReceiveRulerUnitChanged(ICDevice icDevice, ICConstant.ICRulerUnit icRulerUnit) {
    }

    @Override
    public void onReceiveRulerMeasureModeChanged(ICDevice icDevice, ICConstant.ICRulerMeasureMode icRulerMeasureMode) {
    }

    @Override
    public void onReceiveConfigWifiResult(ICDevice icDevice, ICConstant.ICConfigWifiState icConfigWifiState) {
    }

    @Override
    public void onNodeConnectionChanged(ICDevice icDevice, int i, ICConstant.ICDeviceConnectState icDeviceConnectState) {
    }

    @Override
    public void onReceiveRSSI(ICDevice icDevice, int i) {
    }

    @Override
    public void onReceiveBattery(ICDevice icDevice, int i, Object o) {
    }

    @Override
    public void onReceiveUserInfo(ICDevice icDevice, ICUserInfo icUserInfo) {
    }

    @Override
    public void onReceiveHR(ICDevice icDevice, int i) {
    }

    @Override
    public void onReceiveUpgradePercent(ICDevice icDevice, ICConstant.ICUpgradeStatus icUpgradeStatus, int i) {
    }

    @Override
    public void onReceiveDebugData(ICDevice icDevice, int i, Object o) {
    }

    /**
     * The first hit of either fat-scale type stops the scan and adds that MAC address, reusing one
     * ICDevice object across resumes. The add callback shows the posture hint whatever code it
     * returns. Other device types only hide the status text.
     */
    @Override
    public void onScanResult(ICScanDeviceInfo icScanDeviceInfo) {
        LogUtils.error(logTag, "onScanResult：" + icScanDeviceInfo);
        if (icScanDeviceInfo.getType() == ICConstant.ICDeviceType.ICDeviceTypeFatScale ||
            icScanDeviceInfo.getType() == ICConstant.ICDeviceType.ICDeviceTypeFatScaleWithTemperature) {
            ICDeviceManager.shared().stopScan();
            if (fatScaleDevice == null) {
                fatScaleDevice = new ICDevice();
            }
            fatScaleDevice.setMacAddr(icScanDeviceInfo.getMacAddr());

            ICDeviceManager.shared().addDevice(fatScaleDevice, new ICConstant.ICAddDeviceCallBack() {
                @Override
                public void onCallBack(ICDevice icDevice, ICConstant.ICAddDeviceCallBackCode icAddDeviceCallBackCode) {
                    tvMeasureTimeTop.setText(R.string.str_check_stand_posture);
                }
            });

        } else {
            tvMeasureStatusTop.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the added scale so onDestroy can remove it from the SDK.
     */
    ICDevice fatScaleDevice;


    /**
     * denyList is checked against the full permissionList, not just this request's results, so the
     * dialog appears if any required permission is still missing. For the single-permission codes,
     * a Bluetooth denial returns right after its toast, while a location denial shows its toast
     * and falls through to break.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String[] denyList = PermissionUtils.getDeniedPermissions(this, permissionList);
        switch (requestCode) {
            case REQUEST_COARSE_LOCATION:
            case REQUEST_FINE_LOCATION:
            case REQUEST_BLUETOOTH_SCAN:
            case REQUEST_BLUETOOTH_CONNECT:
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (requestCode == REQUEST_BLUETOOTH_SCAN || requestCode == REQUEST_BLUETOOTH_CONNECT) {
                        ToastUtils.showShortResource(R.string.str_open_bluetooth_permission);
                        return;
                    } else {
                        ToastUtils.showShortResource(R.string.str_open_location_permission);
                    }
                }
                break;
            case REQUEST_PERMISSIONS_S:
            case REQUEST_PERMISSIONS_LEGACY:
                if (denyList != null) {
                    showPermissionDialog();
                }
                break;
        }
    }

    /**
     * On OK nothing else is needed, since onResume runs again and continues setup. Declining
     * Bluetooth closes the page, because scanning cannot work without it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BLUETOOTH_ENABLE) {
            if (resultCode == Activity.RESULT_OK) {
                return;
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "您已拒绝蓝牙连接权限，请打开后重试", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * The delegate is cleared so the shared SDK stops calling into this destroyed activity. The
     * receiver is unregistered here to match the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (fatScaleDevice != null) {
            ICDeviceManager.shared().removeDevice(fatScaleDevice, new ICConstant.ICRemoveDeviceCallBack() {
                @Override
                public void onCallBack(ICDevice icDevice, ICConstant.ICRemoveDeviceCallBackCode code) {
                }
            });
        }
        ICDeviceManager.shared().setDelegate(null);
        unregisterReceiver(stateReceiver);
        super.onDestroy();
    }

    /**
     * Pairs with scanDevice in initDeviceManager, so no scan keeps running while the page is
     * hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();

        ICDeviceManager.shared().stopScan();
    }


    /**
     * Null results are ignored. Id 4097 is the upload reply: it takes the stored record's weight,
     * BMI and body fat as the new baseline and then requests 4098 to redraw the page from the
     * server's latest data.
     */
    @Override
    public void onSuccess(int id, Object result) {
        if (result == null) return;
        if (id == 4097) {
            Log.e("上传成功", CommonUtils2.toJsonWithNaming(result, 1));
            BodyFatRecord response = ((BodyFatRecord)result);
            if (response.getData() != null) {
                lastWeight = response.getData().getWeight();
                lastBmi = response.getData().getBmi();
                lastBodyFat = response.getData().getBodyFatPercent();
            }
            hasUploaded = true;

            //查询最新的体测记录
            ApiCalls.getLatestBodyFat(SHUAApplication.loadUserToken(), 4098, this);
            return;
        }

        // Id 4098 returns the latest record (data) and the one before it (before). With no latest
        // record, the header shows the not-connected text and the table is reset to dashes.
        if (id == 4098) {
            BodyFatRecord response = ((BodyFatRecord)result);
            BodyFatDetailInfo before = response.getBefore();
            BodyFatDetailInfo now = response.getData();
            if (waitingForRecord && now != null)
                tvMeasureTimeTop.setText(now.getCreateTime());
            if (now == null) {
                tvMeasureWeightTop.setText("未连接");
                detailList.clear();
                resetDetailTable();
                return;
            }
            // Keeps only the date part of the record's creation time for the share header.
            shareTime = DateUtils.convert("yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd", now.getCreateTime());
            showWeight(now.getWeight());
            if (!hasUploaded)
                tvMeasureStatusTop.setVisibility(View.GONE);
            Log.e("哈哈哈哈", now.getBodyFatPercent() + "=====");
            // A non-zero body-fat percent means a full composition record, giving 19 rows.
            // Otherwise only weight and BMI are shown, with a dashed body-fat row, as with a
            // zero-impedance reading.
            if (Double.valueOf(now.getBodyFatPercent()) != null && now.getBodyFatPercent() != 0) {
                String[] values = new String[19];
                values[0] = now.getWeight() + "kg";//体重
                values[1] = now.getBmi() + "";//bmi
                values[2] = now.getBodyFatPercent() + "%";//体脂率
                values[3] = now.getBodyFatPercentWeightNum() + "kg";//去脂体重
                values[4] = now.getSubcutaneousFatPercent() + "%";//皮下脂肪率
                values[5] = now.getVisceralFat() + "";//内脏脂肪
                values[6] = now.getMoisturePercent() + "%";//水分
                values[7] = now.getSmPercent() + "%";//骨骼
                values[8] = String.format("%.1f", now.getMusclePercent() * now.getWeight() / 100) + "kg";//肌肉量
                values[9] = now.getBoneMass() + "kg";//骨量
                values[10] = now.getProteinPercent() + "%";//蛋白质
                values[11] = ((int)now.getBmr()) + "kcal";//基础代谢
                values[12] = ((int)now.getPhysicalAge()) + "岁";//体年龄
                values[13] = now.getBodyFatPercentNum() + "kg";//脂肪量
                values[14] = now.getMoisturePercentNum() + "kg";//水分量
                values[15] = now.getProteinPercentNum() + "kg";//蛋白质量
                values[16] = standardWeight + "kg";
                values[17] = BodyFatUtils.getBmiCategory(now.getBmi());   //肥胖等级
                values[18] = BodyFatUtils.getBodyType(now.getBodyFatPercent(), now.getMusclePercent() * now.getWeight() / 100, userInfo.getSex(), userInfo.getAge(), heightCm, now.getWeight());//体型

                detailList.clear();
                fillDetailTable(values, now.getWeight());

            } else {
                String[] values = new String[3];
                values[0] = now.getWeight() + "kg";//体重
                values[1] = now.getBmi() + "";//bmi
                values[2] = "—";

                detailList.clear();
                fillDetailTable(values, now.getWeight());
            }

            // Gaps are drawn only when an earlier record exists. showGapChange then stores the
            // latest record's values as the baseline for the next reading. Without before, the
            // baseline stays as it was, 0 on first load, so the 2 kg check is skipped.
            if (before != null) {
                String gap = "相比上次测量\t" + before.getCreateTime();
                tvCompareLastTime.setText(gap);
                showGapChange(tvMeasureDetailWeight, now.getWeight(), before.getWeight(), 1);
                showGapChange(tvMeasureDetailBmi, now.getBmi(), before.getBmi(), 2);//bmi
                showGapChange(tvMeasureDetailFat, now.getBodyFatPercent(), before.getBodyFatPercent(), 3);//体脂率
            }
        }
    }

    /**
     * Only a failed 4098 lookup changes the page, resetting the table to dashes. A failed upload
     * (4097) leaves the page and baseline untouched.
     */
    @Override
    public void onFail(int id, String error) {

        if (id == 4098) {//未查到
            detailList.clear();
            resetDetailTable();
        }
    }

    @Override
    public void onSuccessList(int id, List results) {
    }

    /**
     * Message and extra results are handed to ListenerDispatch instead of being handled here.
     */
    @Override
    public void onResultMessage(int id, String message, Object result) {
        ListenerDispatch.onResultMessage(this, id, message, result);
    }

    public void onResultExtra(int id, String message, Object result) {
        ListenerDispatch.onResultExtra(this, id, message, result);
    }


    /**
     * The scroll view is captured first, while the adapter is still hidden. The header shows
     * shareTime and the current user's nickname, or fallback text when no user is signed in. With
     * no user, Glide loads null and falls back to the error drawable, so buildShareImage runs
     * after either outcome.
     */
    private void createShareImage(String extra, NestedScrollView nestedScrollView) {

        Bitmap bitmap = BlurUtils.captureNestedScrollView(nestedScrollView);

        View bottomView = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom_view, null);

        final View topView = LayoutInflater.from(this).inflate(R.layout.layout_share_top_view, null);
        final CircleImageView avatar = topView.findViewById(R.id.avatar);
        TextView nickName = topView.findViewById(R.id.tv_name);
        TextView tvTime = topView.findViewById(R.id.tv_time);
        tvTime.setText(TextUtils.isEmpty(shareTime) ? "" : shareTime);
        nickName.setText(UserSessionHelper.getCurrentUser() == null ? "让运动更简单" : UserSessionHelper.getCurrentUser().getNickname());
        ((RequestBuilder)Glide.with(MeasureDetailActivity.this)
            .asBitmap()
            .load(UserSessionHelper.getCurrentUser() == null ? null : UserSessionHelper.getCurrentUser().getPortrait())
            .error(R.drawable.icon_photo))
            .into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The share image is built once the avatar load finishes, with the error
                    // image when it fails. The callbacks check again that the page is alive and switch
                    // to the UI thread before touching it.
                    avatar.setImageBitmap(resource);
                    buildShareImage();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    avatar.setImageDrawable(errorDrawable);
                    buildShareImage();
                }

                // Combines the captured body, header and footer views into one image. On success
                // it stores the path and passes it to the system share.
                private void buildShareImage() {
                    ShareHelper.generateShareImage(MeasureDetailActivity.this, extra, bitmap, topView, bottomView, new ShareUtil.ShareCallback() {
                        @Override
                        public void onSuccess(String paths) {
                            if (ActivityUtils.isFinishingOrDestroyed(MeasureDetailActivity.this)) {
                                return;
                            }
                            MeasureDetailActivity.this.runOnUiThread(() -> saveAndShare(paths));
                        }

                        // Stores the path first, then reads it back from the field for sharing, so
                        // sharedImagePath always holds the last generated image.
                        private void saveAndShare(String paths) {
                            setSharedImagePath(MeasureDetailActivity.this, paths);
                            ShareHelper.shareImage(MeasureDetailActivity.this, getSharedImagePath(MeasureDetailActivity.this));
                        }

                        @Override
                        public void onFail() {
                            if (ActivityUtils.isFinishingOrDestroyed(MeasureDetailActivity.this)) {
                                return;
                            }
                            MeasureDetailActivity.this.runOnUiThread(() -> notifyFailure());
                        }

                        private void notifyFailure() {
                        }
                    });
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
    }

    /**
     * Static accessors over instance fields. saveAndShare uses the shared-image-path pair.
     */
    static String getSharedImagePath(MeasureDetailActivity act) {
        return act.sharedImagePath;
    }

    static void setStepDialogShowing(MeasureDetailActivity act, boolean value) {
        act.stepDialogShowing = value;
    }

    static void setSharedImagePath(MeasureDetailActivity act, String value) {
        act.sharedImagePath = value;
    }

}
