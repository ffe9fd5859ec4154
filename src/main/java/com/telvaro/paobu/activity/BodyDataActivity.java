/*
 * Shows a dialog-sized screen where the user edits body data (goal and current weight, height,
 * sex, birthday, sport time) and, when a treadmill address is passed in, brings the treadmill to
 * the point where the run screen can open. The fields are filled from stored body info, then from
 * the user profile, then from fixed defaults, and are posted to the server through ApiCalls with
 * this activity as callback. If the post fails, the form is kept in SHUAApplication instead.
 * onCreate binds BluetoothConnectService, registers the device receiver and starts DevicePollTask,
 * which sends a packet every 500 ms. Confirm sets ageValid and switches the packet type; a type-83
 * reply with 1 posts the form and opens WeightLossTreadmillActivity. The poll thread, the receiver
 * and the click handlers share the volatile flags below.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.defineView.ChangeBirthdayDialog;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import androidx.core.content.ContextCompat;

public class BodyDataActivity extends BaseActivity implements ApiCallback {

    @BindView(R.id.switch_body_hrc)
    Switch switchBodyHrc;
    @BindView(R.id.tv_body_goal_weight)
    TextView tvBodyGoalWeight;
    @BindView(R.id.tv_body_now_weight)
    TextView tvBodyNowWeight;
    @BindView(R.id.tv_body_height)
    TextView tvBodyHeight;
    @BindView(R.id.tv_body_sex)
    TextView tvBodySex;
    @BindView(R.id.tv_body_birthday)
    TextView tvBodyBirthday;
    @BindView(R.id.tv_body_sport_time)
    TextView tvBodySportTime;
    @BindView(R.id.btn_body_data_cancel)
    Button btnBodyDataCancel;
    @BindView(R.id.btn_body_data_confirm)
    Button btnBodyDataConfirm;
    private UserBodyInfoBean bodyInfo;
    /**
     * One map is reused for every post, so each submit overwrites the same keys and the map holds
     * the last values sent.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    /**
     * Both addresses come from the launching intent and are matched against UNCONNECT broadcasts;
     * every packet the poll thread sends goes to treadmillAddress.
     */
    private String heartRateAddress;
    private String treadmillAddress;
    private String lastNotice = "";
    /**
     * Set in onCreate when a treadmill address was passed, and set again by error code 0. Error
     * codes, a treadmill disconnect and onDestroy clear it. While it is false the poll thread
     * keeps looping but sends nothing.
     */
    private volatile boolean treadmillLinked = false;
    private volatile boolean heartRateLinked = false;
    /**
     * Ends the poll loop; onDestroy sets it, and the thread leaves within one 500 ms sleep.
     */
    private volatile boolean activityDestroyed = false;
    private volatile BluetoothConnectService connectService;
    /**
     * Only validateAge sets this, and only for an age of 15 to 60; nothing clears it, so after one
     * valid confirm the poll stays on the seven-byte packet.
     */
    private volatile boolean ageValid = false;
    /**
     * Set by a type-83 reply carrying 1; after that the poll thread sends nothing more.
     */
    private volatile boolean startSent = false;
    /**
     * Set by a type-83 reply carrying 0; after that each tick calls sendTreadmillCommand instead
     * of sending the raw seven-byte packet.
     */
    private volatile boolean startRejected = false;
    /**
     * Stays -1 until confirm runs validateAge; goToTreadmillSport derives the heart-rate range
     * from it.
     */
    private int age = -1;
    /**
     * Binding is asynchronous, so connectService is null until onServiceConnected and again after
     * onServiceDisconnected; the poll thread checks for null before its raw sends.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            BluetoothConnectService.LocalBinder binder = (BluetoothConnectService.LocalBinder) iBinder;
            connectService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            connectService = null;
        }
    };


    /**
     * Taps on the value fields open editors, passing each field's current text and the TextView
     * that receives the result. Only cancel closes the screen.
     */
    @OnClick({R.id.btn_body_data_confirm, R.id.btn_body_data_cancel, R.id.tv_body_goal_weight,
            R.id.tv_body_now_weight, R.id.tv_body_height, R.id.tv_body_sex, R.id.tv_body_birthday, R.id.tv_body_sport_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_body_data_cancel:
                // The form is posted before the screen closes; submitBodyInfo returns without
                // posting when no user is logged in, and finish still runs.
                submitBodyInfo();
                finish();
                break;
            case R.id.btn_body_data_confirm:
                // Nothing is sent here: the poll thread sees ageValid on its next tick. Without a
                // treadmill address no poll thread exists, so confirm has no further effect.
                validateAge();
                break;
            case R.id.tv_body_goal_weight:
                showChangeDialog(3, getTextWithoutUnit(tvBodyGoalWeight, 0), "", tvBodyGoalWeight);
                break;
            case R.id.tv_body_now_weight:
                showChangeDialog(3, getTextWithoutUnit(tvBodyNowWeight, 0), "", tvBodyNowWeight);
                break;
            case R.id.tv_body_height:
                // The height and sex editors also get the goal-weight view, and each gets the
                // other field (sex text or height view), so one editor can change more than its
                // own field.
                showChangeSexDialog(2, getTextWithoutUnit(tvBodyHeight, 0), tvBodyHeight, tvBodyGoalWeight, tvBodySex.getText().toString(), null, BodyDataActivity.this);
                break;
            case R.id.tv_body_sex:
                showChangeSexDialog(1, tvBodySex.getText().toString(), tvBodySex, tvBodyGoalWeight, null, tvBodyHeight, BodyDataActivity.this);
                break;
            case R.id.tv_body_birthday:
                showBirthdayPicker(tvBodyBirthday.getText().toString());
                break;
            case R.id.tv_body_sport_time:
                showChangeDialog(8, getTextWithoutUnit(tvBodySportTime, 1), "", tvBodySportTime);
                break;
        }
    }

    private void validateAge() {
        String birthdayStr = tvBodyBirthday.getText().toString();
        if (CommonUtils2.isNullOrEmpty(birthdayStr)) {
            // An empty birthday counts as age 29, which lies inside the accepted 15 to 60 range.
            this.age = 29;
        } else {
            this.age = CommonUtils2.getAgeFromBirthday(birthdayStr);
        }
        if (this.age >= 15 && this.age <= 60) {
            this.ageValid = true;
        } else {
            ToastUtils.showResToast(BodyDataActivity.this, R.string.str_unfit_for_sport_tips);
        }
    }

    /**
     * Picks one of three sources: stored body info, then the user profile, then fixed defaults.
     * Every value gets its unit ("kg", "cm" or the minutes string) appended, and later readers
     * remove it to get the number.
     */
    private void fillBodyInfo() {
        if (bodyInfo == null) {
            UserInfoBean.UserInfo user = SHUAApplication.getInstance().getUserInfo();
            if (user == null) {
                tvBodyBirthday.setText("1985-01-01");
                tvBodySex.setText(getText(R.string.male).toString());
                tvBodyHeight.setText("172cm");
                tvBodyNowWeight.setText("70kg");
                tvBodyGoalWeight.setText("60kg");
                tvBodySportTime.setText("40" + getText(R.string.str_minutes).toString());
            } else {
                if (!CommonUtils2.isNullOrEmpty(user.getWeight() + "")) {
                    tvBodyNowWeight.setText(user.getWeight() + "kg");
                    // The goal is the current weight minus 5, evaluated before the string join: a
                    // weight of 72 gives "67.0kg".
                    tvBodyGoalWeight.setText(Float.valueOf(user.getWeight()) - 5 + "kg");
                } else {
                    tvBodyNowWeight.setText("70kg");
                    tvBodyGoalWeight.setText("60kg");
                }
                if (CommonUtils2.isNullOrEmpty(user.getBirthday())) {
                    tvBodyBirthday.setText("1990-01-01");
                } else if (user.getBirthday().length() == 4) {
                    tvBodyBirthday.setText(user.getBirthday() + "-01-01");
                } else {
                    tvBodyBirthday.setText(user.getBirthday());
                }
                if (!CommonUtils2.isNullOrEmpty(user.getHeight() + "") && user.getHeight() != 0) {
                    tvBodyHeight.setText(user.getHeight() + "cm");
                } else {
                    tvBodyHeight.setText("172cm");
                }
                // In the profile, sex 2 means male and any other value female; in the stored body
                // info (186) 0 means male, the same code that submitBodyInfo and onFail write.
                if (user.getSex() == 2) {
                    tvBodySex.setText(getText(R.string.male).toString());
                } else {
                    tvBodySex.setText(getText(R.string.female).toString());
                }
                // The profile has no sport time, so it starts at the same 40 minutes as without a
                // profile (the form posts and keeps it as a number).
                tvBodySportTime.setText("40" + getText(R.string.str_minutes).toString());
            }
        } else {
            tvBodyGoalWeight.setText(bodyInfo.getTargetWeight() + "kg");
            tvBodyNowWeight.setText(bodyInfo.getWeight() + "kg");
            tvBodyHeight.setText(bodyInfo.getHeight() + "cm");
            tvBodyBirthday.setText(bodyInfo.getBirthday());
            if (bodyInfo.getSex() == 0) {
                tvBodySex.setText(getText(R.string.male).toString());
            } else {
                tvBodySex.setText(getText(R.string.female).toString());
            }
            // The minutes string is appended here and removed again in goToTreadmillSport by
            // character count.
            tvBodySportTime.setText(bodyInfo.getMotionDuration() + getText(R.string.str_minutes).toString());
        }
    }

    /**
     * Receives the picker's choice; month and day both pass through CommonUtils2.padMonth before
     * being joined as year-month-day.
     */
    private void applyBirthday(String year, String month, String day) {
        String date = year
                + "-"
                + CommonUtils2.padMonth(month)
                + "-"
                + CommonUtils2
                .padMonth(day);
        tvBodyBirthday.setText(date);
    }

    /**
     * An empty birthday starts the picker at today's date, and text shorter than five characters
     * (a bare year) gets "-01-01". The result is then split by the CommonUtils2 parse helpers, and
     * applyBirthday writes the pick back.
     */
    private void showBirthdayPicker(String strBirthday) {
        ChangeBirthdayDialog birthdayDialog = new ChangeBirthdayDialog(this, R.style.style_bottom_dialog, 17);
        if (CommonUtils2.isNullOrEmpty(strBirthday)) {
            strBirthday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        }
        if (strBirthday.length() < 5) {
            strBirthday = strBirthday + "-01-01";
        }
        birthdayDialog.setDate(CommonUtils2.parseYear(strBirthday),
                CommonUtils2.parseMonth(strBirthday),
                CommonUtils2.parseDay(strBirthday));
        birthdayDialog.setBirthdayListener(this::applyBirthday);
        setBottomDialogStyle(birthdayDialog);
        birthdayDialog.setCanceledOnTouchOutside(true);
        birthdayDialog.show();
    }

    /**
     * Registered not exported, so only broadcasts from this app reach the four custom actions. Of
     * everything received, only READ_DATA, UNCONNECT and STATE_CHANGED lead to any action.
     */
    private void registerDeviceReceiver() {
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intent.addAction("CONNECT");
        intent.addAction("READ_DATA");
        intent.addAction("UNCONNECT");
        intent.addAction("CONNECT_DEVICE");
        ContextCompat.registerReceiver(this, deviceReceiver, intent, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Runs on the main thread; the flags it writes through handleTreadmillData are read by the
     * poll thread.
     */
    BroadcastReceiver deviceReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("NewApi")
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {

            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {

                int scanModel = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE,
                        BluetoothAdapter.SCAN_MODE_NONE);

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {

                // A missing extra reads as STATE_OFF, and every state other than STATE_ON,
                // including the on/off transitions, shows the turn-on notice.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        break;
                    default:
                        ToastUtils.showResToast(BodyDataActivity.this, R.string.ui_notice_openbt);
                        break;
                }
            } else if ("READ_DATA".equals(action)) {
                // A packet with no byte array is dropped before parsing.
                byte[] readData = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (readData != null) {
                    handleTreadmillData(readData);
                }
            } else if ("UNCONNECT".equals(action)) {
                // The lost device's fields in SHUAApplication are cleared and the screen closes.
                // Losing the heart-rate device clears deviceName and treadmillName; losing the
                // treadmill clears bleName and connectedAddress. Addresses that match neither are
                // ignored.
                String address = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                if (address.equals(heartRateAddress)) {
                    SHUAApplication.deviceName = null;
                    SHUAApplication.treadmillName = null;
                    heartRateLinked = false;
                    ToastUtils.showToast(BodyDataActivity.this, getText(R.string.str_heart_rate_lost_connection).toString());
                    finish();
                } else if (address.equals(treadmillAddress)) {
                    SHUAApplication.bleName = null;
                    SHUAApplication.connectedAddress = null;
                    treadmillLinked = false;
                    ToastUtils.showToast(BodyDataActivity.this, getText(R.string.str_treadmill_lost_connection).toString());
                    finish();
                }
            } else if ("CONNECT".equals(action)) {
            } else if ("CONNECT_DEVICE".equals(action)) {

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before the content view is set, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_data);
        ButterKnife.bind(this);
        setFinishOnTouchOutside(false);
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wm = getWindow().getAttributes();
        // The window is 90% of the display width, truncated: on a 1080-pixel display it is 972.
        wm.width = (int) (display.getWidth() * 0.9);
        this.getWindow().setAttributes(wm);
        initBroadcastConfig();
        Intent intent = getIntent();
        if (intent != null) {
            treadmillAddress = intent.getStringExtra("treadmillAddress");
            heartRateAddress = intent.getStringExtra("heartRateAddress");
        }
//        初始化配置信息
        bodyInfo = SHUAApplication.getUserBodyInfo();
        fillBodyInfo();
        if (!CommonUtils2.isNullOrEmpty(heartRateAddress)) {
            heartRateLinked = true;
        }
        if (!CommonUtils2.isNullOrEmpty(treadmillAddress)) {
            treadmillLinked = true;
        }
        // BIND_AUTO_CREATE starts the service if needed; the connection arrives later, so early
        // ticks may find connectService null.
        Intent startService = new Intent(BodyDataActivity.this, BluetoothConnectService.class);
        bindService(startService, serviceConnection, Service.BIND_AUTO_CREATE);
        registerDeviceReceiver();
        // The poll thread runs only when a treadmill address was passed in.
        if (treadmillLinked) {
            new Thread(new DevicePollTask()).start();
        }
    }

    /**
     * Each 500 ms tick sends at most one packet, and only while treadmillLinked is true. Before
     * confirm the packet is the single byte 81. After confirm and until startSent, it is the
     * seven-byte packet led by 83, or the sendTreadmillCommand call once startRejected is set. An
     * interrupt prints the trace and ends the thread.
     */
    private class DevicePollTask implements Runnable {
        @Override
        public void run() {
            try {
                while (!activityDestroyed) {
                    Thread.sleep(500);
                    if (treadmillLinked) {
                        if (ageValid) {
                            if (!startSent) {
                                if (!startRejected) {
                                    // Byte 0 is 83 and byte 1 is 0; bytes 2 to 5 hold time low
                                    // byte first, and byte 6 holds hearts. A time of 300 (0x12C)
                                    // would give 44, 1, 0, 0; here both values are 0.
                                    byte[] dataByte = new byte[7];
                                    dataByte[0] = 83;
                                    dataByte[1] = 0;
                                    int time = Integer.valueOf(0);
                                    dataByte[2] = (byte) (time & 0xFF);
                                    dataByte[3] = (byte) ((time & 0xFF00) >> 8);
                                    dataByte[4] = (byte) ((time & 0xFF0000) >> 16);
                                    dataByte[5] = (byte) ((time & 0xFF000000) >> 24);

                                    int hearts = Integer.valueOf(0);
                                    // Byte.valueOf parses decimal text, so any value outside -128
                                    // to 127 throws NumberFormatException.
                                    dataByte[6] = Byte.valueOf(hearts + "");
                                    // Without a bound service this tick is skipped and the next
                                    // one tries again.
                                    if (null == connectService) {
                                        continue;
                                    }
                                    sendBluetoothAsyncA(connectService, dataByte, treadmillAddress);
                                } else {
                                    sendTreadmillCommand("start", connectService, treadmillAddress);
                                }
                            }
                        } else {
                            // Until confirm, every tick sends only this one-byte packet.
                            byte[] dataByte = new byte[1];
                            dataByte[0] = 81;
                            if (null == connectService) {
                                continue;
                            }
                            sendBluetoothAsyncA(connectService, dataByte, treadmillAddress);
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Byte 1 is the packet type and byte 2 its code, so the array needs at least three bytes. For
     * type 81, codes 3, 4, 5, 6, 7 and 9 clear treadmillLinked and show a notice, 0 sets it again,
     * and 2 or any other code is ignored. Clearing the flag pauses polling without closing the
     * screen.
     */
    public void handleTreadmillData(byte[] data) {
        byte type = data[1];
        if (type == 81) {//错误码回馈包
            switch (data[2]) {
                case 7:
                    treadmillLinked = false;
                    lastNotice = getText(R.string.notice_devicesleep).toString();
                    ToastUtils.showToast(BodyDataActivity.this, lastNotice);
                    break;
                case 3:
                    treadmillLinked = false;
                    lastNotice = getText(R.string.notice_tmrunning).toString();
                    ToastUtils.showToast(BodyDataActivity.this, lastNotice);
                    break;
                case 0:
                    treadmillLinked = true;
                    break;
                case 4:
                    treadmillLinked = false;
                    lastNotice = getText(R.string.notice_tmrunning).toString();
                    ToastUtils.showToast(BodyDataActivity.this, lastNotice);
                    break;
                case 6:
                    treadmillLinked = false;
                    lastNotice = getText(R.string.str_treadmill_safety_lock_disconnect_tips).toString();
                    ToastUtils.showToast(BodyDataActivity.this, lastNotice);
                    break;
                case 2:
                    break;
                case 9:
                    treadmillLinked = false;
                    lastNotice = getText(R.string.str_treadmill_pause_tips).toString();
                    ToastUtils.showToast(BodyDataActivity.this, lastNotice);
                    break;
                case 5:
                    treadmillLinked = false;
                    lastNotice = getText(R.string.str_treadmill_error).toString();
                    ToastUtils.showToast(BodyDataActivity.this, lastNotice);
                    break;
            }
        } else if (type == 82) {
        } else if (type == 80) {
        } else if (type == 83) {
            if (data[2] == 1) {
                // startSent is set first so the poll thread stops sending before the post and the
                // screen change.
                startSent = true;
                submitBodyInfo();
                goToTreadmillSport();
            } else if (data[2] == 0) {
                startRejected = true;
            }
        }
    }

    private void goToTreadmillSport() {
        // The range is 60% to 80% of 220 minus age, truncated: age 29 gives 191, so the minimum is
        // 114 (114.6) and the maximum 152 (152.8).
        int hrcMax = (int) ((220 - age) * 0.8);
        int hrcMin = (int) ((220 - age) * 0.6);
        String strValue = tvBodySportTime.getText().toString();
        int trainTime;
        // The minutes suffix is taken to be two characters under the zh language code and three
        // otherwise; text of any other shape fails Integer.valueOf.
        if (CommonUtils2.getLanguageCode(this).equals("zh")) {
            trainTime = Integer.valueOf(strValue.substring(0, strValue.length() - 2));
        } else {
            trainTime = Integer.valueOf(strValue.substring(0, strValue.length() - 3));
        }
        Intent intent = new Intent(this, WeightLossTreadmillActivity.class);
        intent.putExtra("minHeartRate", hrcMin);
        intent.putExtra("maxHeartRate", hrcMax);
        intent.putExtra("isOpenHRC", switchBodyHrc.isChecked());
        // Passed in seconds: 40 minutes becomes 2400.
        intent.putExtra("motionTimes", trainTime * 60);
        intent.putExtra("treadmillAddress", treadmillAddress);
        intent.putExtra("heartRateAddress", heartRateAddress);
        startActivity(intent);
        SHUAApplication.setNotificationSkipType(3);
        // Finishing after startActivity takes this screen off the back stack.
        finish();
    }

    private static void onHrcChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Posts the form as strings under request code 1, with results coming back through the
     * ApiCallback methods. Sex becomes 0 when the text equals the male string and 1 otherwise.
     */
    private void submitBodyInfo() {
        UserInfoBean.UserInfo user = SHUAApplication.getInstance().getUserInfo();
        if (user == null) {
            return;
        }
        requestParams.put("userId", user.getId() + "");
        int sex = 0;
        if (!tvBodySex.getText().toString().equals(getText(R.string.male))) {
            sex = 1;
        }
        requestParams.put("sex", sex + "");
        requestParams.put("birthday", tvBodyBirthday.getText().toString());
        requestParams.put("height", getTextWithoutUnit(tvBodyHeight, 0));
        requestParams.put("weight", getTextWithoutUnit(tvBodyNowWeight, 0));
        requestParams.put("targetWeight", getTextWithoutUnit(tvBodyGoalWeight, 0));
        requestParams.put("motionDuration", getTextWithoutUnit(tvBodySportTime, 1));
        ApiCalls.postTrainData(SHUAApplication.loadUserToken(), requestParams,
                1, BodyDataActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The switch is turned on at every resume, so the user's choice holds only until the next
        // resume; goToTreadmillSport reads it.
        switchBodyHrc.setChecked(true);
        switchBodyHrc.setOnCheckedChangeListener(BodyDataActivity::onHrcChanged);
    }

    @Override
    public void onSuccess(int what, Object object) {

    }

    @Override
    public void onResultFailed(int what, String message, Object object) {
        // Failed results go to ListenerDispatch.dispatchError; onResultError below goes to
        // dispatchFail.
        ListenerDispatch.dispatchError(this, what, message, object);
    }

    @Override
    public void onSuccessList(int what, List success) {

    }

    /**
     * When the post fails, the form is kept in SHUAApplication so that fillBodyInfo shows it next
     * time. Height and sport time go through Integer.valueOf and the weights through
     * Float.valueOf, so the unit-free text must parse as those types.
     */
    @Override
    public void onFail(int what, String object) {
        int sex = 0;
        if (!tvBodySex.getText().toString().equals(getText(R.string.male))) {
            sex = 1;
        }
        UserBodyInfoBean bodyInfoBean = new UserBodyInfoBean();
        bodyInfoBean.setUserId(SHUAApplication.getInstance().getUserInfo().getId());
        bodyInfoBean.setBirthday(tvBodyBirthday.getText().toString());
        bodyInfoBean.setSex(sex);
        bodyInfoBean.setHeight(Integer.valueOf(getTextWithoutUnit(tvBodyHeight, 0)));
        bodyInfoBean.setWeight(Float.valueOf(getTextWithoutUnit(tvBodyNowWeight, 0)));
        bodyInfoBean.setTargetWeight(Float.valueOf(getTextWithoutUnit(tvBodyGoalWeight, 0)));
        bodyInfoBean.setMotionDuration(Integer.valueOf(getTextWithoutUnit(tvBodySportTime, 1)));
        SHUAApplication.setUserBodyInfo(bodyInfoBean);
    }

    @Override
    public void onResultError(int what, String message, Object object) {
        ListenerDispatch.dispatchFail(this, what, message, object);
    }

    @Override
    protected void onDestroy() {
        // Both flags are cleared first: the loop exits, and a tick that already woke finds
        // treadmillLinked false and sends nothing. Unbinding does not call onServiceDisconnected,
        // so connectService itself stays set.
        activityDestroyed = true;
        treadmillLinked = false;
        unregisterReceiver(deviceReceiver);
        unbindService(serviceConnection);
        super.onDestroy();
    }
}
