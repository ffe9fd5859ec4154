/*
 * Shows a dialog-sized screen where the user reviews body data before a fat-burning treadmill run,
 * then hands off to WeightLossTreadmillActivity. onCreate fills the fields from a cached
 * UserBodyInfoBean, the logged-in user or defaults, binds BluetoothConnectService and registers a
 * receiver; if a treadmill address was passed it also starts SendDataThread. That thread polls
 * treadmill status every 500 ms until confirm sets isStartRunning, then sends a 0x53 frame until
 * the treadmill acknowledges, then a start command until the treadmill reports the run has begun.
 * Replies arrive as READ_DATA broadcasts and go through readDataProcessing, which sets the
 * volatile flags the thread reads and, on the final reply, uploads the data and opens the run
 * screen. Losing either device clears its global address and closes the screen.
 */
package com.telvaro.paobu.ui.activity;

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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.ChangeBirthdayDialog;
import com.telvaro.response.LoginResponse;
import com.telvaro.service.BluetoothConnectService;
import com.telvaro.types.MstUser;
import com.telvaro.util.Logger;
import com.telvaro.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import androidx.core.content.ContextCompat;

public class BodyDataActivity extends BaseNoTitleTaskActivity implements MyCallback {

    /**
     * Holds the last status message; it is set only together with a toast in readDataProcessing.
     */
    private String treadmillStatusStr = "";
    /**
     * Gates SendDataThread: while false the thread sends nothing. It starts from the treadmill
     * address, then follows each status reply, and is cleared on disconnect and in onDestroy.
     */
    private volatile boolean treadmillCanUse=false;
    private boolean heartRateCanUse=false;
    /**
     * Loop condition of SendDataThread; onDestroy sets it, and the thread exits after its current
     * sleep.
     */
    private volatile boolean isDestroy = false;
    /**
     * Set by confirm once the age check passes; switches the thread from status queries to the
     * start handshake.
     */
    private volatile boolean isStartRunning = false; //是否开始运动
    /**
     * Set by the 0x53 reply with state 0x01; once it is true the thread sends nothing more.
     */
    private volatile boolean isStart=false;   //运动是否开始
    /**
     * Set by the 0x53 reply with state 0x00; moves the thread from the speed frame to the start
     * command.
     */
    private volatile boolean isUserInfo=false;  //用户信息是否上传至跑步机

    /**
     * Cached body data as onFail stores it in ApplicationEx; null makes initBodyData fall back to
     * the login user.
     */
    private UserBodyInfoBean userBodyInfoBean;

    /**
     * Written on the main thread by mConnection and read by SendDataThread, hence volatile; null
     * until the service is bound and again after it disconnects.
     */
    private volatile BluetoothConnectService bluetoothConnectService;

    /**
     * Stays -1 until calGoalHeartRate runs; startWeightLossSport derives the heart-rate range from
     * it.
     */
    private int age=-1; //年龄

    /**
     * Both addresses come from the launching intent; an empty or missing value means that device
     * is not in use.
     */
    private String treadmillAddress;
    private String heartRateAddress;

    /**
     * The generated view binder writes these package-private fields during ButterKnife.bind, so
     * they are null until then.
     */
    TextView tvBodyBirthday;
    TextView tvBodySex;
    TextView tvBodyHeight;
    TextView tvBodyNowWeight;
    TextView tvBodyGoalWeight;
    TextView tvBodySportTime;
    Switch switchBodyHrc;
    Button btnBodyDataCancel;
    Button btnBodyDataConfirm;

    /**
     * One map is reused for every upload, and each call overwrites all seven keys before sending.
     */
    private HashMap<String, String> para = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come before setContentView, because a window feature cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_data);
        // Binding must precede initBodyData, which writes to the bound text views.
        ButterKnife.bind(this);
        // A tap outside the dialog-styled window then leaves it open.
        setFinishOnTouchOutside(false);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // For example, a display 1080 px wide gives a window 972 px wide.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        this.getWindow().setAttributes(p);

        initBroadPara();
        Intent intent=getIntent();
        if(intent!=null){
            treadmillAddress=intent.getStringExtra("treadmillAddress");
            heartRateAddress=intent.getStringExtra("heartRateAddress");
        }

        userBodyInfoBean= ApplicationEx.getUserBodyInfoBean();
        initBodyData();

        //心率设备状态
        if(!StringUtils.isEmpty(heartRateAddress)){
            heartRateCanUse=true;
        }

        //跑步机状态
        if(!StringUtils.isEmpty(treadmillAddress)){
            treadmillCanUse=true;
        }

        //绑定服务
        Intent serviceIntent = new Intent(this, BluetoothConnectService.class);
        // Binding is asynchronous: bluetoothConnectService stays null until onServiceConnected,
        // and the sending loop skips sends until then.
        bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE);
        //注册所有广播接收器
        registerBroadcast();

        // Without a treadmill address no sender thread starts, so a confirm tap only sets
        // isStartRunning and the handshake that opens the run screen never runs.
        if(treadmillCanUse){
            //要以一定频率给跑步机发送信号
            Thread sendThread = new Thread(new SendDataThread());
            sendThread.start();
        }

    }

    /**
     * Fills the text fields from the first source available: the cached bean, else the logged-in
     * user, else fixed defaults. Only the bean and default paths set the sport time; the
     * login-user path leaves tvBodySportTime as it was.
     */
    private void initBodyData() {
        if(userBodyInfoBean==null){
            LoginResponse lr= ApplicationEx.getInstance().getLogin();
            if(lr==null||lr.getUser()==null){
                tvBodyBirthday.setText("1985-01-01");
                tvBodySex.setText(getText(R.string.male).toString());
                tvBodyHeight.setText("172cm");
                tvBodyNowWeight.setText("70kg");
                tvBodyGoalWeight.setText("60kg");
                tvBodySportTime.setText("40"+ getText(R.string.str_minutes).toString());
            }else {
                MstUser user=lr.getUser();
                if(!StringUtils.isEmpty(user.getWeight())){
                    tvBodyNowWeight.setText(user.getWeight()+"kg");
                    // Target defaults to 5 less than the stored weight, e.g. "70" gives 65kg. The
                    // weight must be a numeric string, or valueOf throws.
                    int goalWeightInt=(int)(Double.valueOf(user.getWeight())-5);
                    tvBodyGoalWeight.setText(goalWeightInt+"kg");
                }else {
                    tvBodyNowWeight.setText("70kg");
                    tvBodyGoalWeight.setText("60kg");
                }
                if(StringUtils.isEmpty(user.getBirthday())){
                    tvBodyBirthday.setText("1990-01-01");
                }else {
                    // A four-character birthday is taken as a bare year, so "1990" becomes
                    // "1990-01-01".
                    if(user.getBirthday().length()==4){
                        tvBodyBirthday.setText(user.getBirthday()+"-01-01");
                    }else {
                        tvBodyBirthday.setText(user.getBirthday());
                    }
                }
                // The literal text "null" is treated like an empty height.
                if(!StringUtils.isEmpty(user.getHeight())&&!user.getHeight().equals("null")){
                    tvBodyHeight.setText(user.getHeight()+"cm");
                }else {
                    tvBodyHeight.setText("172cm");
                }


                String sex=user.getSex();
                // Only "male", "0" or "男" count as male; any other value, empty included, shows
                // female.
                if(!StringUtils.isEmpty(sex)&&(sex.equals("male")||sex.equals("0")||sex.equals("男"))){
                    tvBodySex.setText(getText(R.string.male).toString());
                }else {
                    tvBodySex.setText(getText(R.string.female).toString());
                }
            }
        }else {
            tvBodyGoalWeight.setText(userBodyInfoBean.getTargetWeight()+"kg");
            tvBodyNowWeight.setText(userBodyInfoBean.getWeight()+"kg");
            tvBodyHeight.setText(userBodyInfoBean.getHeight()+"cm");
            tvBodyBirthday.setText(userBodyInfoBean.getBirthday());
            // In the bean, sex 0 means male, the same encoding uploadUserBodyInfo and onFail
            // write.
            if(userBodyInfoBean.getSex()==0){
                tvBodySex.setText(getText(R.string.male).toString());
            }else {
                tvBodySex.setText(getText(R.string.female).toString());
            }
            tvBodySportTime.setText(userBodyInfoBean.getMotionDuration()+ getText(R.string.str_minutes).toString());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume turns the heart-rate switch back on; its state is passed on as isOpenHRC
        // when the run starts.
        switchBodyHrc.setChecked(true);
        switchBodyHrc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });

    }

    //注册接收广播器
    private void registerBroadcast() {
        //注册广播接收器，接收并处理搜索结果
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // The custom actions carry the Bluetooth service's broadcasts; of these, mReceiver acts
        // only on READ_DATA and UNCONNECT.
        intent.addAction("CONNECT");
        intent.addAction("READ_DATA");
        intent.addAction("UNCONNECT");
        intent.addAction("CONNECT_DEVICE");
        // 注册广播
        ContextCompat.registerReceiver(this, mReceiver, intent, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    //绑定服务
    private ServiceConnection mConnection = new ServiceConnection() {
        //服务连接后获取服务实例
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BluetoothConnectService.MyBinder binder = (BluetoothConnectService.MyBinder) service;
            // Once this is stored, the sender thread stops skipping its sends.
            bluetoothConnectService = binder.getService();
        }

        //用来取消与Service的连接
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a lost connection the thread skips every send until the service connects
            // again.
            bluetoothConnectService = null;
        }
    };


    /**
     * 蓝牙状态及设备连接状态广播监听
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread, so readDataProcessing and any activity start it
            // triggers run there too.
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {

            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
                int flag = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                // Any state other than STATE_ON, including the turning-on and turning-off states,
                // prompts the user to enable Bluetooth.
                if (state != BluetoothAdapter.STATE_ON) {

                    ToastUtil.show(BodyDataActivity.this, R.string.ui_notice_openbt);
                }
            }

            // 读取到数据
            else if ("READ_DATA".equals(action)) {
                // The raw reply bytes arrive in this extra; readDataProcessing reads indexes 1 and
                // 2, so a reply needs at least three bytes.
                byte[] readData = intent.getByteArrayExtra("BLUE_READ_TELVARO_DATA");
                if (readData != null) {//数据在读取时
                    readDataProcessing(readData);
                }

            }else if ("UNCONNECT".equals(action)) {
                String strAddr = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                // The address decides which device dropped; either loss clears that device's
                // global name and address, shows a toast and closes the screen.
                if (strAddr.equals(heartRateAddress)) {
                    //心率提示
                    ApplicationEx.strHeartName=null;
                    ApplicationEx.heartRateAddress=null;
                    heartRateCanUse=false;

                    ToastUtil.show(BodyDataActivity.this,getText(R.string.str_heart_rate_lost_connection).toString());
                    finish();
                }else if(strAddr.equals(treadmillAddress)){
                    //跑步机提示
                    ApplicationEx.strTreadmillName=null;
                    ApplicationEx.treadmillAddress=null;
                    treadmillCanUse=false;

                    ToastUtil.show(BodyDataActivity.this,getText(R.string.str_treadmill_lost_connection).toString());
                    finish();
                }
            }
        }
    };


    /**
     * All eight bound click targets call this. Field taps open editors, cancel saves and leaves,
     * and confirm only checks the age; the run starts later, when the treadmill acknowledges the
     * start command.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_body_sex://切换性别
                showChangeSexDialog(1, tvBodySex.getText().toString(), tvBodySex, tvBodyGoalWeight, null,tvBodyHeight, BodyDataActivity.this);
                break;
            case R.id.tv_body_height://切换身高
                showChangeSexDialog(2, getTextWithoutUnit(tvBodyHeight,0), tvBodyHeight, tvBodyGoalWeight
                        , tvBodySex.getText().toString(),null, BodyDataActivity.this);
                break;
            case R.id.tv_body_now_weight://切换当前体重
                showChangeDialog(3, getTextWithoutUnit(tvBodyNowWeight,0), "", tvBodyNowWeight);
                break;
            case R.id.tv_body_goal_weight://切换目标体重
                showChangeDialog(3, getTextWithoutUnit(tvBodyGoalWeight,0), "", tvBodyGoalWeight);
                break;
            case R.id.tv_body_sport_time://切换目标时间
                showChangeDialog(8, getTextWithoutUnit(tvBodySportTime,1), "", tvBodySportTime);
                break;
            case R.id.tv_body_birthday:  //出生日期
                String bir=tvBodyBirthday.getText().toString();
                popChangeBirthdayDialog(bir);
                break;
            case R.id.btn_body_data_cancel:
                // Cancel still uploads the edited values before closing.
                uploadUserBodyInfo();
                finish();
                break;
            case R.id.btn_body_data_confirm:
                calGoalHeartRate();
                break;
        }
    }

    //满足运动条件
    private void calGoalHeartRate() {
        // Age comes from the birthday text, and an empty text counts as age 29.
        String bir=tvBodyBirthday.getText().toString();
        if(StringUtils.isEmpty(bir)){
            age=29;
        }else {
            age=StringUtils.getAgeFromBirthTime(bir);
        }

        // Only ages 15 to 60 inclusive arm the start; any other age shows a toast and leaves
        // isStartRunning unchanged.
        if(age>=15&&age<=60){
            isStartRunning=true;
        }else {
            ToastUtil.show(this,R.string.str_unfit_for_sport_tips);
        }
    }

    //上传到服务器
    private void uploadUserBodyInfo() {
        // userId is read through the login user with no null checks, so a login must exist when
        // this runs.
        para.put("userId", ApplicationEx.getInstance().getLogin().getUser().getUserId());
        //性别
        int sex = (tvBodySex.getText().toString().equals(getText(R.string.male))) ? 0 : 1;
        para.put("sex", sex + "");
        //生日
        para.put("birthday", tvBodyBirthday.getText().toString());
        //身高
        para.put("height", getTextWithoutUnit(tvBodyHeight,0));
        //当前体重
        para.put("weight", getTextWithoutUnit(tvBodyNowWeight,0));
        //目标体重
        para.put("targetWeight", getTextWithoutUnit(tvBodyGoalWeight,0));
        //目标时长
        para.put("motionDuration", getTextWithoutUnit(tvBodySportTime,1));
        //调用接口
        MobApi.uploadUserBodyInfo(para, 1, this);
    }


    //开始减脂跑步
    private void startWeightLossSport() {

        //判断言适合运动方式
        int minHeartRate=(int)(0.6*(220-age));  //减脂最小心率
        int maxHeartRate=(int)(0.8*(220-age));  //减脂最大心率

        String motionTime=tvBodySportTime.getText().toString();
        String language= StringUtils.getLanguage(BodyDataActivity.this);
        int motionMinutes;
        // The unit suffix is cut off by length, two characters for "zh" and three otherwise, so
        // the text must be the number followed by exactly that suffix; "40" plus a two-character
        // suffix gives 40.
        if(language.equals("zh")){
            motionMinutes=Integer.valueOf(motionTime.substring(0,motionTime.length()-2)); //分钟
        }else {
            motionMinutes=Integer.valueOf(motionTime.substring(0,motionTime.length()-3)); //分钟
        }


        Intent weightLossIntent=new Intent(BodyDataActivity.this,WeightLossTreadmillActivity.class);

        weightLossIntent.putExtra("minHeartRate",minHeartRate);
        weightLossIntent.putExtra("maxHeartRate",maxHeartRate);
        weightLossIntent.putExtra("isOpenHRC",switchBodyHrc.isChecked());
        // The run screen gets the duration in seconds, so 40 minutes becomes 2400.
        weightLossIntent.putExtra("motionTimes",motionMinutes*60);
        weightLossIntent.putExtra("treadmillAddress",treadmillAddress);
        weightLossIntent.putExtra("heartRateAddress",heartRateAddress);
        startActivity(weightLossIntent);
        // Finishing triggers onDestroy, which stops the sender thread and releases the receiver
        // and the service.
        finish();



    }

    //出生日期
    private void popChangeBirthdayDialog(String birStr) {
        ChangeBirthdayDialog dialog = new ChangeBirthdayDialog(this, R.style.style_bottom_dialog, Gravity.CENTER);
        // With no birthday, the picker starts at today's date.
        if (StringUtils.isEmpty(birStr)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            birStr = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        }
        // A text shorter than five characters is taken as a bare year and padded before its parts
        // are read, so "1990" becomes "1990-01-01".
        if(birStr.length()<5){
            birStr=birStr+"-01-01";
        }
        dialog.setDate(StringUtils.getYear(birStr), StringUtils.getMonty(birStr), StringUtils.getDay(birStr));
        dialog.setBirthdayListener(new ChangeBirthdayDialog.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                month= StringUtils.getMonthOrDay(month);
                day=StringUtils.getMonthOrDay(day);
                // The picked date is written back as year-month-day text, the form that
                // calGoalHeartRate and the upload read.
                String currentTimeStr=year+"-"+month+"-"+day;
                tvBodyBirthday.setText(currentTimeStr);

            }
        });
        setBottomDialogStyle(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    //数据处理
    public void readDataProcessing(byte[] data) {
        // Byte 1 selects the reply type and byte 2 carries its state; byte 0 is not examined.
        byte ins = data[1];
        // 0x51 replies answer the status query sent before confirm. Only READY (0x00) allows
        // sending; each other listed state blocks it and shows a toast, and an unlisted state
        // leaves the flag unchanged.
        if (ins == (byte) 0x51) {

            Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");

            byte state = data[2];
            if (state == (byte) 0x07) { //SLEEP = 0x07,
                treadmillCanUse=false;
                treadmillStatusStr = getText(R.string.notice_devicesleep).toString();
                ToastUtil.show(BodyDataActivity.this,treadmillStatusStr);
            } else if (state == (byte) 0x03) {  //RUNNING = 0x03
                treadmillCanUse=false;
                treadmillStatusStr = getText(R.string.notice_tmrunning).toString();
                ToastUtil.show(BodyDataActivity.this,treadmillStatusStr);
            } else if (state == (byte) 0x00) {   //READY = 0X00
                treadmillCanUse=true;
            } else if (state == (byte) 0x04) {  //STANDBY = 0X04
                treadmillCanUse=false;
                treadmillStatusStr = getText(R.string.notice_tmrunning).toString();
                ToastUtil.show(BodyDataActivity.this,treadmillStatusStr);
            }else if (state == (byte) 0x06) {  //SAFETY_LOCK = 0X06
                treadmillCanUse=false;
                treadmillStatusStr = getText(R.string.str_treadmill_safety_lock_disconnect_tips).toString();
                ToastUtil.show(BodyDataActivity.this,treadmillStatusStr);
            }else if (state == (byte) 0x09) {
                treadmillCanUse=false;
                treadmillStatusStr = getText(R.string.str_treadmill_pause_tips).toString();
                ToastUtil.show(BodyDataActivity.this,treadmillStatusStr);
            }else if (state == (byte) 0x05) {
                treadmillCanUse=false;
                treadmillStatusStr = getText(R.string.str_treadmill_error).toString();
                ToastUtil.show(BodyDataActivity.this,treadmillStatusStr);
            }

        } else if (ins == (byte) 0x53) {  //定速运动指令

            byte state=data[2];
            // State 0x01 means the run has begun: isStart halts further sends, then the values are
            // uploaded and the run screen opens.
            if(state==0x01){   //运动开始
                isStart=true;
                uploadUserBodyInfo();
               startWeightLossSport();
            }else if(state==0x00){  //用户信息已发送
                isUserInfo=true;
            }

        }
    }

    //以一定频率给跑步机发送命令
    private class SendDataThread implements Runnable {
        @Override
        public void run() {
            try {
                // Each 500 ms cycle does nothing while the treadmill is unusable. Before confirm
                // it sends a status query (0x51); after confirm it sends the speed frame until
                // isUserInfo is set, then the start command until isStart is set.
                while (!isDestroy) {
                    Thread.sleep(500);
                    if(treadmillCanUse){   //跑步机不在运动

                        if(isStartRunning){  //开始运动

                            if(!isStart){  //运动没开始
                                if(!isUserInfo){
                                    //默认发送速度为0
                                    byte[] speedData=new byte[7];
                                    speedData[0]=0x53;
                                    speedData[1]=0x00;
                                    //当前所设置速度
                                    int speed=0;
                                    // The speed goes little-endian into bytes 2 to 5; at speed 0
                                    // all four bytes are 0.
                                    speedData[2] = (byte) (speed & 0xFF);
                                    speedData[3] = (byte) ((speed & 0xFF00)>>8);
                                    speedData[4] = (byte) ((speed & 0xFF0000)>>16);
                                    speedData[5] = (byte) ((speed & 0xFF000000)>>24);
                                    // Byte 6 is parsed from the decimal text of speed, which gives
                                    // 0 here.
                                    speedData[6] = Byte.valueOf(""+String.valueOf(speed));
                                    // If the service has not bound yet, this iteration sends
                                    // nothing and the loop tries again on its next wake-up.
                                    if(bluetoothConnectService==null)   continue;
                                    processSendData(bluetoothConnectService,speedData,treadmillAddress);
                                }else {
                                    // Once the frame is acknowledged, the start command repeats
                                    // each cycle until the 0x01 reply sets isStart.
                                    sendCodeByBt("start",bluetoothConnectService,treadmillAddress);
                                }
                            }
                        }else {
                            //发送查询机器状态指令
                            byte[] code_state={(byte)0x51};
                            // A missing service skips only this query, and the loop keeps running.
                            if(bluetoothConnectService==null)   continue;
                            processSendData(bluetoothConnectService,code_state,treadmillAddress);
                        }
                    }
                }
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(int key, Object o) {

    }

    @Override
    public void onFail(int key, String value) {
        //记录至内存
        int sex = (tvBodySex.getText().toString().equals(getText(R.string.male))) ? 0 : 1;

        UserBodyInfoBean infoBean=new UserBodyInfoBean();
        // Keeps the entered values in memory when the upload fails, so initBodyData shows them
        // next time. Height and sport time must reduce to integer strings; the weights may carry
        // tenths.
        infoBean.setUserId(Integer.valueOf(ApplicationEx.getInstance().getLogin().getUser().getUserId()));
        infoBean.setBirthday(tvBodyBirthday.getText().toString());
        infoBean.setSex(sex);
        infoBean.setHeight(Integer.valueOf(getTextWithoutUnit(tvBodyHeight,0)));
        infoBean.setWeight(Float.valueOf(getTextWithoutUnit(tvBodyNowWeight,0))) ;
        infoBean.setTargetWeight(Float.valueOf(getTextWithoutUnit(tvBodyGoalWeight,0)));
        infoBean.setMotionDuration(Integer.valueOf(getTextWithoutUnit(tvBodySportTime,1)));
        ApplicationEx.setUserBodyInfoBean(infoBean);
    }

    @Override
    public void onSuccessList(int key, List list) {

    }

    @Override
    protected void onDestroy() {
        // The flags are set first, so the sender thread sends nothing after its current cycle and
        // exits after its current sleep.
        isDestroy = true;
        treadmillCanUse = false;
        // These calls pair with registerBroadcast and bindService in onCreate.
        unregisterReceiver(mReceiver);
        unbindService(mConnection);
        super.onDestroy();
    }

}
