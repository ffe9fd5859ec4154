/*
 * Shows a live indoor workout from a Bluetooth fitness machine. It picks a layout from the device
 * type letter, sends a start command as a "SEND_DATA" broadcast, then decodes raw frames that
 * arrive as "READ" broadcasts into static counters. readDataProcessing turns those counters into
 * on-screen values, voice announcements through startBroad, plan progress through setkllRate and
 * sampled RunningData lists. A stop, error or lost-link frame, or an "UNCONNECT" broadcast, runs
 * stopSaveData, which picks sample points and passes them with the totals to ResultMainActivity.
 * The status field moves from unconnected to countdown to running to stopped, and it gates the
 * back key and some buttons.
 */
package com.belritro.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.GpsMainActivity;
import com.telvaro.paobu.PauseOrGoonActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.ResultMainActivity;
import com.telvaro.paobu.SHDeviceName;
import com.telvaro.paobu.SelectMusicActy;
import com.telvaro.paobu.XzActy;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.netRequest.TelvaRoHttpApi;
import com.telvaro.types.MstUser;
import com.telvaro.types.MyPlan;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.types.VideoListInfo;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.util.Logger;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;

/**
 * 主界面活动
 */
public class MainIndoorActivity extends BaseNoTitleTaskActivity implements View.OnClickListener,Tools.OnNetQuestListener{

	/**
	 * Points to the most recently created activity, assigned in onCreate, so other code can reach
	 * the running screen statically.
	 */
	public static MainIndoorActivity instance;
	
	/**
	 * 初始化开始查询蓝牙连接
	 */
	public static final int START_FIND_BT = 0;

	/**
	 * 连接蓝牙开始扫描
	 */
	public static final int CONNECT_BT = 1;

	/**
	 * 找到bt,连接成功
	 */
	public static final int CONNECT_SUCESS = 2;

	public static final int MSG_STR = 3;

	/**
	 * 连接失败
	 */
	public static final int CONNECT_FAIL = 4;

	/**
	 * 连接中断
	 */
	public static final int CONNECT_LOST = 5;

	/**
	 * 数据发送成功
	 */
	public static final int SEND_SUCESS = 6;

	/**
	 * 数据发送失败
	 */
	public static final int SEND_FAIL = 7;

	/**
	 * 远程蓝牙数据准备好被读取
	 */
	public static final int RCV_SUCESS = 8;

	/**
	 * 未连接蓝牙
	 */
	public static final int unconnectstatus = 0;

	/**
	 * 停机
	 */
	public static final int stopstatus = 1;

	/**
	 * 运动中
	 */
	public static final int runningstatus = 2;

	/**
	 * 即将开始
	 */
	public static final int startstatus = 3;

	/**
	 * Bluetooth address of the chosen machine. It is static, loaded from the "bt_mac_file"
	 * preferences by initMacAddress and written back by saveMacAddress whenever a device is
	 * picked.
	 */
	private static String mAddress = null;

	/**
	 * Counts live instances: onCreate adds one and onDestroy removes one. onKeyDown calls finish
	 * itself on back only when the count is at most 1.
	 */
	private static int thisCount = 0;

	private BluetoothAdapter mBtAdapter;

	/**
	 * Each entry is "name\naddress". connectDefault and mOnItemClickListener split it on the
	 * newline and use the second part as the address, so an entry must split into exactly two
	 * parts.
	 */
	private ArrayAdapter<String> mDevicesArrayAdapter;

	private final int RECONNECT_COUNT = 1;

	private int mReConnectCounter = 0;
	
	/**
	 * Raw map from device name to address, filled on ACTION_FOUND. Two devices with the same name
	 * keep only the later address.
	 */
	Map deviceMap;

	private Button closeBtn;

	private Button openBtn;

	static float speed = 0; // 速度

	/**
	 * Status seen in the previous device frame. A plain stop frame ends the session only if this
	 * was running or countdown, which keeps a stop frame arriving while already idle from
	 * producing a result.
	 */
	public static int oldstatus = stopstatus;

	/**
	 * Latest values decoded from device frames; onCreate zeroes them because static fields keep
	 * the last session's values. cal and spd are held in tenths (every display divides them by
	 * 10), and dis is divided by 1000 before display.
	 */
	static int times = 0;
	static int times2 = 0;
	static int dis = 0;
	static int cal = 0;
	static int spd = 0;
	static int hr = 0;
	static int steps = 0;
	static int sps = 0;
	static int pd = 0;
	static int resis = 0;

	/**
	 * Set from bytes 4 and 5 of a 0x50 frame, low byte first; reset to 0 when a new address is
	 * chosen in onActivityResult.
	 */
	public static int model = 0;

	/**
	 * onCreate overwrites this with unconnectstatus before any frame can arrive, so the screen
	 * starts idle.
	 */
	int status = runningstatus;
	TextView timestr;
	TextView distancestr;
	TextView kllstr;
	TextView tv_dspeed;
	TextView tv_speed;
	TextView tv_heart;

	TextView xz;
	TextView video;
	TextView music;
	TextView setting;
	TextView stepstr;
	TextView tv_speed2_des;
	TextView ui_de;

	TextView gps;

	private Toast mToast;

	private SHDeviceName mDeviceName;

	private int uploadRpm;

	int position = 0;

	int[] KLL_LEVEL = { 100, 200, 300, 400, 500 };

	int[] DIS_LEVEL = { 3, 5, 10, 15, 20 };

	/**
	 * 以分为单位的运行计划
	 */
	int[] TIME_LEVEL = { 12, 30, 45, 60, 90 };

	/**
	 * 速度 0.0显示
	 */
	int vSpeed = 0;
	/**
	 * Running mean of pd. Each frame adds pd and halves the total; for types other than "u" it is
	 * what the result screen receives as PD.
	 */
	int vPo = 0;

	/**
	 * 心跳
	 */
	int vhr = 0;

	MstUser user;

	MyPlan plan;

	TextView u_cal;

	/**
	 * Plan progress in percent, 0 to 100, written only by setkllRate.
	 */
	int kllrate = 0;

	/**
	 * One-shot guard for stopSaveData. The first call sets it true, and every running frame
	 * (subcmd 0x03) sets it back to false, so each workout produces at most one result screen.
	 */
	boolean savedata = false;

	TimeTask timetask;

	/**
	 * 保存数据
	 */
	private ArrayList<RunningData> mSecList = new ArrayList();

	/**
	 * 保存数据
	 */
	private ArrayList<RunningData> mMinList = new ArrayList();

	/**
	 * Three tiers of samples. mSecList gains at most one entry per frame. When it reaches 300
	 * entries, the entries at indexes 30, 90, 150, 210 and 270 move to mMinList and mSecList is
	 * cleared. mMinList moves five entries into mHouList the same way, so long sessions keep a
	 * bounded number of points.
	 */
	private ArrayList<RunningData> mHouList = new ArrayList();

	/**
	 * Type letter from SHDeviceName, compared case-insensitively. "u" and "e" use the alternative
	 * layout and show resistance and rpm fields. "t" and "u" start with the countdown panel
	 * visible.
	 */
	private String mDeviceType = "T";
	
	/**
	 * When true, onCreate sends the "start" command as soon as the screen opens.
	 */
	public  static  boolean  sendStart = true;

	/**
	 * Wall-clock start of the run, computed once in the first running frame as the current time
	 * minus times seconds, and passed to the result screen.
	 */
	private long startTime;

	/**
	 * The device type is resolved before setContentView because it selects the layout. The
	 * receiver is registered before Bluetooth is enabled, so the STATE_ON broadcast can raise the
	 * toast. All counters are reset before the start command is sent.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// With no current device, mDeviceType stays "T" and mDeviceName stays null, so the result
		// intent later carries a null DeviceCode.
		if (!StringUtils.isEmpty(ApplicationEx.curDevice)) {
			mDeviceName = new SHDeviceName(ApplicationEx.curDevice);
			mDeviceType = mDeviceName.mType;
		}
		if (mDeviceType.toLowerCase().equals("u")
				|| mDeviceType.toLowerCase().equals("e")) {
			setContentView(R.layout.pbmainindoor_u);
		} else {
			setContentView(R.layout.pbmainindoor);
		}
		thisCount++;
		super.onCreate(savedInstanceState);
		instance = this;
		// On KitKat and later, ORs a fixed flag bit into the window attributes before the
		// status-bar dark-mode call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
	        localLayoutParams.flags = 0x4000000 | localLayoutParams.flags;
	        setMiuiStatusBarDarkMode(this, false);
		}
		// user and plan stay null when nobody is logged in.
		if (isLogin()) {
			user = ApplicationEx.getInstance().getLogin().getUser();
			plan = ApplicationEx.getInstance().getLogin().getMyPlan();
		}
		ll_lock = (LinearLayout) findViewById(R.id.ll_lock);
		ll_unlock = (LinearLayout) findViewById(R.id.ll_unlock);
		tv_lock = (TextView) findViewById(R.id.tv_lock);
		tv_unlock = (TextView) findViewById(R.id.tv_unlock);
		tv_lock.setOnClickListener(this);
		tv_unlock.setOnClickListener(this);
		music = (TextView) findViewById(R.id.music);
		music.setOnClickListener(this);
		tv_stop = (TextView) findViewById(R.id.tv_stop);
		tv_stop.setOnClickListener(this);
		setting = (TextView) findViewById(R.id.setting);
		setting.setOnClickListener(this);
		video = (TextView) findViewById(R.id.video);
		video.setOnClickListener(this);
		ll_lastnum = (LinearLayout) findViewById(R.id.ll_lastnum);
		ll_datas = (LinearLayout) findViewById(R.id.ll_datas);
		// The default shows the data panel. The "t" and "u" branches below switch to the countdown
		// panel, and the first running frame switches back.
		ll_lastnum.setVisibility(View.GONE);
		ll_datas.setVisibility(View.VISIBLE);
		bottom_num = (TextView) findViewById(R.id.bottom_num);
		// The countdown starts at "3"; 0x02 and 0x53 frames replace the digit.
		bottom_num.setText("3");
		timestr = (TextView) this.findViewById(R.id.tv_time);
		distancestr = (TextView) this.findViewById(R.id.mid_num);
		kllstr = (TextView) this.findViewById(R.id.tv_cal);
		stepstr = (TextView) this.findViewById(R.id.tv_step);
		tv_heart = (TextView) this.findViewById(R.id.tv_hr);
		tv_dspeed = (TextView) this.findViewById(R.id.tv_speed2);
		tv_speed = (TextView) this.findViewById(R.id.tv_speed);
		if (mDeviceType.toLowerCase().equals("t")) {
			ll_lastnum.setVisibility(View.VISIBLE);
			ll_datas.setVisibility(View.GONE);
			ll_unlock.setVisibility(View.GONE);
		}
		// Both "u" and "e" layouts carry mid_num2 for calories. "e" relabels the second speed row
		// as slope, while "u" starts on the countdown panel.
		if (mDeviceType.toLowerCase().equals("u")||mDeviceType.toLowerCase().equals("e")) {
			u_cal = (TextView) findViewById(R.id.mid_num2);
			u_cal.setTypeface(ApplicationEx.typeFace);
			if (mDeviceType.toLowerCase().equals("e")) {
				tv_speed2_des = (TextView) findViewById(R.id.tv_speed2_des);
				tv_speed2_des.setText(R.string.ui_slope);
				ui_de =(TextView) findViewById(R.id.ui_deviceinfo);
				ui_de.setText("椭圆机");
			}else{
				ll_lastnum.setVisibility(View.VISIBLE);
				ll_datas.setVisibility(View.GONE);
				ll_unlock.setVisibility(View.GONE);
			}
		}
		
		mDevicesArrayAdapter = new ArrayAdapter<String>(this,
				R.layout.device_name);

		registerReceiver();

		mBtAdapter = BluetoothAdapter.getDefaultAdapter();

		openBt();

		initMsgHandler();

		initMacAddress();
		status = unconnectstatus;
		times = 0;
		times2 = 0;
		dis = 0;
		cal = 0;
		spd = 0;
		hr = 0;
		steps = 0;
		sps = 0;
		pd = 0;
		vSpeed = 0;
		vPo = 0;
		vhr = 0;
		resis = 0;
		// sendStart is static, so another screen can set it false to open this one without
		// restarting the machine.
		if(sendStart){

			sendCodeByBt("start");
		}
		
		setkllRate(0, 0, 0);
		deviceMap = new HashMap();
	     // Makes the first running frame compute startTime from the device's elapsed time.
	     isCutLongTime=true;
	}


	/**
	 * Applies the app typeface to the live value fields. It is called from onResume, so it runs
	 * again each time the screen returns to the foreground.
	 */
	private void initView(){
		timestr.setTypeface(ApplicationEx.typeFace);
		distancestr.setTypeface(ApplicationEx.typeFace);
		kllstr.setTypeface(ApplicationEx.typeFace);
		stepstr.setTypeface(ApplicationEx.typeFace);
		tv_heart.setTypeface(ApplicationEx.typeFace);
		tv_dspeed.setTypeface(ApplicationEx.typeFace);
		tv_speed.setTypeface(ApplicationEx.typeFace);
	}
	/**
	 * Uses the first non-zero plan goal in the order calories, distance, time. The percentage is
	 * value*100/goal in integer arithmetic, capped at 100; for example kll 150 with a goal of 400
	 * gives 15000/400 = 37. With all goals zero the result is 0, and type is only printed.
	 */
	void setkllRate(int kll, int time, int distance) {

		int plankll = ApplicationEx.getInstance().getPlanKll();
		int plandistance = ApplicationEx.getInstance()
				.getPlanDistance();
		int plantime = ApplicationEx.getInstance().getPlanTime();
		int type = 0;
		if (plankll != 0) {
			kllrate = Math.round(kll *100 / plankll);
			if (kllrate > 100)
				kllrate = 100;
		} else if (plandistance != 0) {
			kllrate = Math.round(distance *100 / plandistance);
			if (kllrate > 100)
				kllrate = 100;
			type = 1;
		} else if (plantime != 0) {
			kllrate = Math.round(time *100 / plantime);
			if (kllrate > 100)
				kllrate = 100;
			type = 2;
		} else {
			if (plankll == 0) {
				kllrate = 0;
			} else {
				kllrate = Math.round(kll *100/ plankll);
				if (kllrate > 100)
					kllrate = 100;
			}
		}
		System.out.println("type====" + type);
	}

	/**
	 * Request 100 returns a chosen "address": it is stored, model is reset, the address is saved
	 * and connect is called. Request 101 comes from PauseOrGoonActy, opened by tv_stop, and only
	 * PAUSEOROVER 0 sends the stop command.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.v("onActivityResult....");
		switch (requestCode) {
		case 100:
			if (data != null) {
				String code = data.getStringExtra("address");
				Log.i("sadasdasdas", "22jinru " + code);
				mAddress = code;
				model = 0;
				saveMacAddress();
				connect();
			} else {
				Logger.v("onActivityResult..data is null..");
			}

			break;
		case 101:
			Logger.v(".........101");
			if (data != null) {
				int pauseOrGoon = data.getExtras().getInt("PAUSEOROVER");
				Logger.v("pauseOrGoon==" + pauseOrGoon);
				if (pauseOrGoon == 0) {
					sendCodeByBt("stop");
				}
			}
			break;
		}

	}

	/**
	 * Connects to the list entry at the field position, 0 by default, so it picks the first
	 * discovered device. Out-of-range positions and entries that do not split into name and
	 * address do nothing.
	 */
	public void connectDefault() {
		if (mDevicesArrayAdapter != null) {
			int len = mDevicesArrayAdapter.getCount();
			if (position >= 0 && position < len) {

				String[] tmp = mDevicesArrayAdapter.getItem(position).split(
						"\n");
				if (tmp != null && tmp.length == 2) {
					mAddress = tmp[1];

					saveMacAddress();

					connect();
				}
			}
		}
	}

	/**
	 * Same steps as connectDefault, but with the tapped row's position, which hides the field of
	 * the same name.
	 */
	AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if (mDevicesArrayAdapter != null) {
				int len = mDevicesArrayAdapter.getCount();
				if (position >= 0 && position < len) {

					String[] tmp = mDevicesArrayAdapter.getItem(position)
							.split("\n");
					if (tmp != null && tmp.length == 2) {
						mAddress = tmp[1];
						saveMacAddress();
						connect();
					}
				}
			}

		}
	};

	
	/**
	 * Only the video-by-model reply is handled. body is serialised back to JSON with Gson and
	 * parsed as VideoListInfo, which turns whatever object the request layer built into the typed
	 * list. Each model gets a local path under external storage, "shuDUtil/offlineData/<id>/", but
	 * only the first model is opened. If its id matches a downloaded model, it is marked with
	 * status 4103 before being stored and shown in BranchActivity.
	 */
	@Override
	public void onSuccess(String subcmd, String code, String message, Object body) {
		if( subcmd.equals(TelvaRoHttpApi.URL_GET_VIDEO_BY_MODEL)){
			String path = Environment.getExternalStorageDirectory()+"/shuDUtil/offlineData";
			List<VideoModel> localVM = new ArrayList<VideoModel>();
			Gson gson = null;
			String stResult;
			Type type = new TypeToken<VideoListInfo>() {}.getType();
			gson = new Gson();
			stResult = gson.toJson(body);
			VideoListInfo videoListInfo =  new Gson().fromJson(stResult, type);
			List<VideoModel> videoModelList  = videoListInfo.getLists();
			// A null or empty list only shows a toast, posted to the UI thread.
			if(videoModelList==null||videoModelList.size()==0){
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						NotificationsUtil.ToastReasonForCheck(MainIndoorActivity.this, "暂无该设备指导视频");
					}
				});
			}else{
				for(VideoModel videoModel : videoModelList){
					videoModel.setPath(path+"/"+videoModel.getId()+"/");
				}
				VideoModel  videoModel = videoModelList.get(0);
				localVM = ApplicationEx.getDownloadVideoModels();
				for(VideoModel videoModel2: localVM){
					if(videoModel2.getId().equals(videoModel.getId())){
						videoModel.setStatus(4103);
					}
				}
				ApplicationEx.setDetailVideoModel(videoModel);
				Intent intent = new Intent(this,BranchActivity.class);
				intent.putExtra("LOAD_FRAGMENT_TYPE","instruction_video");
				startActivity(intent);
			}
		}
	}

	/**
	 * A failed video request shows a toast on the UI thread; failures of other requests are
	 * ignored.
	 */
	@Override
	public void onFail(String subcmd, String code, String message) {
		if( subcmd.equals(TelvaRoHttpApi.URL_GET_VIDEO_BY_MODEL)){
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					NotificationsUtil.ToastReasonForCheck(MainIndoorActivity.this, "获取指导视频失败");
				}
			});
		}
	}

	/**
	 * Set whenever a countdown frame arrives. Running frames and stopSaveData measure wall-clock
	 * seconds from it.
	 */
	static long lastRunTime = 0;

	static long curRunTime = 0;

	/**
	 * Time of the first tap on tv_unlock, or -1 when no unlock tap is pending.
	 */
	private long lockTime = -1;
	
	/**
	 * Unlocking needs two taps on tv_unlock within 3000 ms. Taps at 10000 and 12500 differ by 2500
	 * and unlock; a second tap at 14000 instead only restarts the window. While the lock panel is
	 * visible, every other click returns early. xz and gps act only when the status is not
	 * running, and gps also cancels timetask.
	 */
	@Override
	public void onClick(View v) {
		if (v == tv_unlock) {
			long nTime = System.currentTimeMillis();
			if(nTime-lockTime<3000){
				ll_lock.setVisibility(View.GONE);
				ll_unlock.setVisibility(View.VISIBLE);
				lockTime = -1;
			}else{
				lockTime = nTime;
			}
		}
		if (ll_lock.getVisibility() == View.VISIBLE) {
			return;
		}
		if(v==tv_lock){
			ll_unlock.setVisibility(View.GONE);
			ll_lock.setVisibility(View.VISIBLE);
		}else if(v == xz) {
			if (status != runningstatus) {
				Intent intent = new Intent(this, XzActy.class);
				startActivity(intent);
			}
		} else if (v == music) {
			SelectMusicActy.blurBg = FastBlur.createCurMaskBmp(this, true);
			Intent intent = new Intent(this, SelectMusicActy.class);
			startActivity(intent);
		} else if (v == gps) {
			if (status != runningstatus) {
				Intent intent = new Intent(this, GpsMainActivity.class);
				intent.putExtra("fromsn", true);
				startActivity(intent);
				if (timetask != null) {
					timetask.onCancelled();
					timetask.cancel(true);
				}
			}
		}else if(v==setting){
			Intent intent = new Intent(this, BranchActivity.class);
			intent.putExtra("LOAD_FRAGMENT_TYPE","voice_setting");
			startActivity(intent);
		}else if(v==video){
			if(!StringUtils.isEmpty(ApplicationEx.curDevice)){
				doGetVideo();
			}
		} else if(v==tv_stop){
			Intent intent = new Intent(this, PauseOrGoonActy.class);
			startActivityForResult(intent, 101);
		}
		else if (status == runningstatus)
			return;

	}
	/**
	 * Sends the device's code and type as the "model" and "type" parameters. Passing this as the
	 * listener routes the reply to onSuccess or onFail.
	 */
	private void doGetVideo(){
		SHDeviceName shDeviceName = new SHDeviceName(ApplicationEx.curDevice);
		HashMap<String,String> para = new HashMap<String,String>();
		para.put("model", shDeviceName.mCode);
		para.put("type", shDeviceName.mType);
		Tools.doTestQuest(this,
				TelvaRoHttpApi.URL_GET_VIDEO_BY_MODEL,
				para,
				null, this);
	}
	/**
	 * synchronized together with the savedata flag, so the several stop paths (stop, error and
	 * lost-link frames, UNCONNECT) produce one result per run. Sessions under 15 device seconds,
	 * or with a zero timer display, finish without a result. Otherwise it samples up to six
	 * points, sends the final announcement and opens the result screen.
	 */
	public synchronized void stopSaveData() {

		if (savedata == false) {
			savedata = true;
		} else
			return;
		// times2 is wall-clock seconds since the last countdown frame.
		curRunTime = System.currentTimeMillis();
		times2 = (int) ((curRunTime - lastRunTime) / 1000);
		if (Math.abs(times2 - times) > 20
				&& Math.abs(times2 - times) < 100000) {
			times2 = times2;
		}
		// The not-enough-time toast is skipped when the status was already stopped.
		if (times < 15) {
			if (status != stopstatus)
				Toast.makeText(this, R.string.notice_indoortime_not_enough,
						Toast.LENGTH_LONG).show();
			finish();
			return;
		}

		if (timestr.getText().toString().equals("00:00:00")) {
			finish();
			return;
		}
		status = stopstatus;
		// 5个点
		ArrayList<RunningData> rd = new ArrayList();

		// Only types other than "u" and "e" get chart points; for those two, rd stays empty.
		if (!mDeviceType.toLowerCase().equals("u")
				&& !mDeviceType.toLowerCase().equals("e")) {

			// 如果没有小时数据，就取分钟数据
			if (mHouList.size() > 0) {
				// Takes the last entry of each fifth of the coarsest non-empty list. For example,
				// 7 hour samples give range 1 and indexes 0 to 4, and the newest seconds sample is
				// appended after them.
				int range = mHouList.size() / 5;

				for (int i = 0; i < 5; i++) {

					RunningData tmp = mHouList.get((i + 1) * range - 1);
					rd.add(tmp);
				}

				if (mSecList.size() > 0) {
					rd.add(mSecList.get(mSecList.size() - 1));
				}
			} else {
				if (mMinList.size() > 0) {
					int range = mMinList.size() / 5;

					for (int i = 0; i < 5; i++) {

						RunningData tmp = mMinList.get((i + 1) * range - 1);
						rd.add(tmp);
					}

					if (mSecList.size() > 0) {
						rd.add(mSecList.get(mSecList.size() - 1));
					}
				} else if (mSecList.size() > 0) {
					int range = mSecList.size() / 5;

					// range > 0 skips the spaced points when there are fewer than five samples,
					// leaving only the newest one.
					for (int i = 0; i < 5 && range > 0; i++) {

						RunningData tmp = mSecList.get((i + 1) * range - 1);
						rd.add(tmp);
					}
					// Appends the newest sample unless it is already the fifth point. For example,
					// 123 samples give range 24 and indexes 23, 47, 71, 95 and 119; index 122 is
					// then appended, for six points.
					if (mSecList.size() - 1 != range * 5 - 1) {
						rd.add(mSecList.get(mSecList.size() - 1));
					}
				}
			}
		}
		if (!mDeviceType.toLowerCase().equals("u")
				&& !mDeviceType.toLowerCase().equals("e")) {
			// Final announcement with distance rounded to two decimals in km and calories in whole
			// units. "u" and "e" also pass pd as the rpm text.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					startBroadCast(true, times, Math.round(dis * 100
							/ 1000.0) / 100.0, cal / 10, "" + vhr, "",
							StringFormatters.formatdot(spd / 10.0), "", "");
				}
			});

		} else {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					startBroadCast(true, times, Math.round(dis * 100
							/ 1000.0) / 100.0, cal / 10, "" + vhr, ""
							+ pd, StringFormatters.formatdot(spd / 10.0), "", "");
				}
			});
		}

		// Every figure travels as a string. Tenth-based counters are divided by 10, and dis is
		// divided by 1000. PD is the raw pd for "u" and the averaged vPo for every other type.
		Intent intent = new Intent(this, ResultMainActivity.class);
		intent.putExtra("data", rd);
		intent.putExtra("startTime", startTime);
		intent.putExtra("endtm", "" + curRunTime);
		intent.putExtra("vSpeed", "" + vSpeed / 10.0);
		intent.putExtra("TIMES", "" + times); // 秒数

		intent.putExtra("DISTANCE", "" + dis / 1000.0);
		intent.putExtra("KLL", "" + cal / 10.0);
		if (mDeviceType.toLowerCase().equals("u")) {
			intent.putExtra("PD", "" + pd); // 频点
		} else {
			intent.putExtra("PD", "" + vPo); // 频点
		}
		
		intent.putExtra("HR", "" + vhr); // 心跳
		intent.putExtra("STEP", "" + steps); // 跑动台步数
		intent.putExtra("SPEED", "" + spd / 10.0);
		intent.putExtra("RESIS", "" + resis);

		intent.putExtra("DeviceType", mDeviceType);
		intent.putExtra("DeviceCode", mDeviceName == null ? null : mDeviceName.mCode);
		startActivity(intent);
		finish();
	}

	/**
	 * Announcement settings are loaded first, then the typeface is applied, then progress is
	 * recomputed from the current static counters.
	 */
	@Override
	public void onResume() {
		super.onResume();
		initBroadPara();
		initView();
		setkllRate(cal, times, dis);
		System.out.println("...................onresume...........");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Undoes the registration made in onCreate; thisCount is lowered first so the count stays
	 * balanced.
	 */
	@Override
	public void onDestroy() {
		thisCount--;

		unregisterReceiver(mReceiver);
		super.onDestroy();
	}

	/**
	 * Enables the adapter directly, without asking the user. Completion arrives later as
	 * ACTION_STATE_CHANGED in mReceiver.
	 */
	private void openBt() {
		if (!mBtAdapter.isEnabled()) {

			mBtAdapter.enable();
		}
	}

	private void connect() {
		if (mAddress != null && mAddress != null) {
			Log.i("sadasdasdas", "33jinru");

		}
	}

	/**
	 * Maps a command word to CommandUtil bytes. "id" sends nothing, and any word not listed, such
	 * as "stop", falls through to the stop command. The bytes go out as a "SEND_DATA" broadcast
	 * with a "data" extra, so the actual write happens in whichever component receives that
	 * broadcast.
	 */
	public void sendCodeByBt(String code) {
		Log.i("dsadsadasd", code);
		CommandUtil util = new CommandUtil();
		byte[] cmd;
		if (code.equals("start")) {
			cmd = util.getEmptyCommand();
		} else if (code.equals("result")) {
			cmd = util.getFlushCommand();
		} else if (code.equals("status")) {
			cmd = util.getInitCommand();
		} else if (code.equals("id")) {
			return;
		} else if (code.equals("model")) {
			cmd = CommandUtil.getTimeSyncCommand();
		} else {
			cmd = CommandUtil.getStopCommand();
		}

		Intent intent = new Intent("SEND_DATA");
		intent.putExtra("data", cmd);
		sendBroadcast(intent);
	}

	private int getReConnectCounter() {
		return mReConnectCounter;
	}

	private void clearReConnectCounter() {
		mReConnectCounter = 0;
	}

	private void setReConnectCounter() {
		mReConnectCounter++;
	}

	private int getReConnectNum() {
		return RECONNECT_COUNT;
	}

	private void initMsgHandler() {

	}

	/**
	 * Leaves mAddress null if no address was ever saved.
	 */
	private void initMacAddress() {

		SharedPreferences myShare = getSharedPreferences("bt_mac_file",
				Activity.MODE_PRIVATE);
		mAddress = myShare.getString("bt_mac", null);

	}

	/**
	 * commit writes the preference synchronously before returning.
	 */
	private void saveMacAddress() {
		SharedPreferences myShare = getSharedPreferences("bt_mac_file",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = myShare.edit();
		editor.putString("bt_mac", mAddress);
		editor.commit();

	}

	/**
	 * Clears the whole "bt_mac_file" preferences, not just the address key.
	 */
	private void clearMacAddress() {
		SharedPreferences myShare = getSharedPreferences("bt_mac_file",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = myShare.edit();
		editor.clear();
		editor.commit();

	}

	/**
	 * Combines the system Bluetooth actions with the app's own "READ" and "UNCONNECT" actions.
	 * Because the receiver is not exported, the custom actions are only received from this app's
	 * own broadcasts.
	 */
	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

		filter.addAction("READ");
		filter.addAction("UNCONNECT");
		ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	/**
	 * Saves the current address.
	 */
	public void showBtn() {
		System.out.println("................show btn....");
		saveMacAddress();
	}

	/**
	 * 取消提示
	 */
	private void cancelToast() {
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}
	}

	/**
	 * 显示提示文字
	 * 
	 * @param text
	 */
	public void showToastStr(String text) {
		// Appends a space to the text. Each call builds a fresh short toast and keeps it in
		// mToast, so cancelToast can dismiss the latest one.
		if (text != null) {
			StringBuffer strBuf = new StringBuffer();
			strBuf.append(text);
			strBuf.append(" ");
			if (mToast == null) {
				mToast = Toast.makeText(this, strBuf.toString(),
						Toast.LENGTH_SHORT);
			} else {
				mToast = null;
				mToast = Toast.makeText(this, strBuf.toString(),
						Toast.LENGTH_SHORT);
			}
			mToast.show();
		}
	}

	/**
	 * Registered without a handler, so onReceive runs on the main thread, and readDataProcessing
	 * can update views directly.
	 */
	BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();

			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				BluetoothDevice device = intent
						.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				if (device != null) {
					Log.v("sungeobt", "find device:" + device.getName()
							+ device.getAddress());
					// Repeated discoveries of the same device add duplicate rows to the adapter
					// but overwrite the same key in deviceMap.
					mDevicesArrayAdapter.add(device.getName() + "\n"
							+ device.getAddress());
					Logger.v("...............................deviceMapput "
							+ device.getName() + "\n" + device.getAddress());
					deviceMap.put(device.getName(), device.getAddress());
				}
			}

			else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

				if (mDevicesArrayAdapter.getCount() == 0) {
					Log.v("sungeobt", "find over");
				}

			} else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED
					.equals(action)) {

			}

			else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
				intent.getIntExtra(
						BluetoothAdapter.EXTRA_SCAN_MODE, 20);
			}

			else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
				int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
						BluetoothAdapter.STATE_OFF);
				// Only the switch to STATE_ON is announced; other states are ignored.
				if (btState == BluetoothAdapter.STATE_ON) {
					showToastStr(getString(R.string.notice_bluetoothopen));
				}
			}

			else if ("READ".equals(action)) {
				// The raw frame arrives under the "data" extra and is decoded in place.
				byte[] data = intent.getByteArrayExtra("data");
				readDataProcessing(data);
				
			}else if ("UNCONNECT".equals(action)) {
				// A disconnect counts as the end of the workout, just like a stop frame.
				status = stopstatus;
				oldstatus = status;
				stopSaveData();
				
			}
			
		}

	};

	/**
	 * 处理读取到的字节
	 */
	public void readDataProcessing(byte[] buf) {
		// Byte 1 is the command and byte 2 the subcommand, so frames shorter than 3 bytes are
		// dropped. Two-byte values are little-endian: time bytes 5 = 0x2C and 6 = 0x01 give (0x01
		// << 8) + 0x2C = 300 seconds.
		if (buf == null || buf.length < 3) {
			return;
		}
		MainIndoorActivity theActivity = new WeakReference<MainIndoorActivity>(
				MainIndoorActivity.this).get();
		// Bytes are signed in Java, but every command compared here is below 0x80, so the
		// comparisons behave like unsigned ones.
		int cmd = buf[1];
		if (cmd == (byte) 0x51) {
			Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");
			//接收系统状态数据
			int subcmd = buf[2];
			// The device-sleep toast sets oldstatus to stopped, so a later plain stop frame does
			// not produce a result.
			if (subcmd == (byte) 0x07) {
				theActivity.showToastStr(getString(R.string.notice_devicesleep));
				oldstatus = stopstatus;

			} else if (subcmd == (byte) 0x03) {
				// Each running frame re-arms stopSaveData for the session's eventual stop.
				savedata = false;

				// runing
				Logger.v("..............................RCV_SUCESS STATUS_RUNNING.... ..........");
				// A running frame needs at least 14 bytes: speed at 3, pd at 4, time at 5–6,
				// distance at 7–8, calories at 9–10, steps at 11–12 and heart rate at 13.
				if (buf.length >= 14) {
					times = ((buf[6] & 0xff) << 8) + ((buf[5]) & 0xff);
					dis = ((buf[8] & 0xff) << 8) + ((buf[7]) & 0xff);
					cal = ((buf[10] & 0xff) << 8) + ((buf[9]) & 0xff);
					steps = ((buf[12] & 0xff) << 8) + ((buf[11]) & 0xff);
					spd = (buf[3] & 0xff);
					pd = (buf[4] & 0xff);
					hr = (buf[13] & 0xff);
					// Only type "u" reads resistance at byte 14. A shorter frame then returns
					// before any display update for that frame.
					if(mDeviceType.toLowerCase().equals("u")&&!mDeviceType.toLowerCase().equals("e")){
						if (buf.length < 15) {
							return;
						}
						resis = (buf[14] & 0xff);
					}
					// Moving average: the first frame seeds it, and each later frame averages with
					// the old value. For example, 80 then spd 100 gives 90.
					if (vSpeed == 0) {
						vSpeed = (spd);
					} else {
						vSpeed += (spd);
						vSpeed = vSpeed / 2;
					}
					// Starts from 0 with no seeding, so pd 60 twice gives 30 and then 45.
					vPo += pd;
					vPo = vPo / 2;
					// Keeps the last non-zero heart rate, so gaps where the sensor reports 0 do
					// not erase it.
					if (hr != 0) {
						vhr = hr;
					}

					// tm, the chart x value, is the device time unless wall-clock seconds since
					// lastRunTime differ from it by more than 20 and less than 100000. For
					// example, times 100 with 130 wall seconds gives tm 130.
					long curtttt = System.currentTimeMillis();
					int timee2 = (int) ((curtttt - lastRunTime) / 1000);
					int tm = times;
					if (Math.abs(timee2 - times) > 20
							&& Math.abs(timee2 - times) < 100000) {
						tm = timee2;
					}
					if(isCutLongTime){
						startTime = System.currentTimeMillis()-times*1000;
						isCutLongTime = false;
					}
					// Distance in km to two decimals: dis 1234 gives 123400/1000.0 = 123.4, which
					// rounds to 123, giving 1.23.
					String strDistance = StringFormatters.format2dot(Math.round(dis * 100/1000.0) / 100.0);
					// For "u" and "e" the fields are repurposed: kllstr shows steps, stepstr shows
					// resistance with "%", tv_dspeed shows pd and u_cal shows calories.
					if (mDeviceType.toLowerCase().equals("u")||mDeviceType.toLowerCase().equals("e")) {
						theActivity.distancestr.setText(strDistance);
						theActivity.timestr.setText(""+StringFormatters.formatTime(times));
						theActivity.kllstr.setText(""+steps);
						theActivity.setkllRate(cal / 10, times, dis);
						theActivity.stepstr.setText(resis+"%");
						theActivity.tv_heart.setText(""+hr);
						theActivity.tv_speed.setText(""+StringFormatters.formatdot(spd / 10.0));
						theActivity.tv_dspeed.setText(""+pd);
						theActivity.u_cal.setText(""+StringFormatters.formatdot(cal / 10.0));
					} else {
						theActivity.distancestr.setText(strDistance);
						theActivity.timestr.setText(""+StringFormatters.formatTime(times));
						theActivity.kllstr.setText(""+StringFormatters.formatdot(cal / 10.0));
						theActivity.setkllRate(cal / 10, times, dis);
						theActivity.stepstr.setText(""+steps);
						theActivity.tv_heart.setText(""+hr);
						theActivity.tv_speed.setText(""+StringFormatters.formatdot(spd / 10.0));
						// Pace is seconds per km, times / km; 600 s over "1.50" gives 400. The
						// "0.00" check avoids dividing by zero.
						if(strDistance.equals("0.00")){
							theActivity.tv_dspeed.setText("00'00''");
						}else {
							theActivity.tv_dspeed.setText(""+StringFormatters.getDSpeedTimeStr((int) (times/(Double.valueOf(strDistance)))));
						}
					}
					// pd is announced as rpm only for "u" and "e"; other types pass 0, which
					// becomes an empty string.
					if (mDeviceType.toLowerCase().equals("u")||mDeviceType.toLowerCase().equals("e")) {
						startBroad(times, cal / 10, Math.round(dis * 100/1000.0) / 100.0, hr, pd, 0, steps,Float.valueOf(StringFormatters.formatdot(spd / 10.0)));
					}else{
						startBroad(times, cal / 10, Math.round(dis * 100/1000.0) / 100.0, hr, 0, 0, steps,Float.valueOf(StringFormatters.formatdot(spd / 10.0)));
					}
					// Steps per minute: 500 steps in 300 s gives 100. times 0 is handled
					// separately to avoid dividing by zero.
					RunningData rd = new RunningData();
					if(times==0){
						rd.value = 0;
					}else{
						rd.value = steps*60/times;
					}
					rd.xrow = tm;

					// A sample is not added when the last stored xrow equals the current device
					// time.
					if (mSecList.size() > 0) {
						// 有这个时间的数据
						if ((mSecList.get(mSecList.size() - 1).xrow == times)
								&& true) {

						} else {
							mSecList.add(rd);
						}
					} else {
						mSecList.add(rd);
					}
					// Each moved entry sits at the middle of a 60-sample slice, so one minute-list
					// entry stands for about a minute of second samples.
					if(mSecList.size()==300){
						//导入到分钟统计当中
						for(int i=0;i<5;i++){
							mMinList.add(mSecList.get(i*60+30));
							
						}
						mSecList.clear();
					}
					if(mMinList.size()==300){
						//导入到小时统计当中
						for(int i=0;i<5;i++){
							mHouList.add(mMinList.get(i*60+30));
						}
						mMinList.clear();
					}
					Logger.v("..............................STATUS_RUNNING.... ..........");
					// The first running frame after the countdown swaps the countdown panel for
					// the data panel and shows the lock control.
					if (theActivity.status != runningstatus) {
						ll_lastnum.setVisibility(View.GONE);
						ll_datas.setVisibility(View.VISIBLE);
						ll_unlock.setVisibility(View.VISIBLE);
					}
					status = runningstatus;
					oldstatus = runningstatus;
				}
			}

			else if (subcmd == (byte) 0x00) {
				// A plain stop ends the session only after running or countdown; otherwise it just
				// records the stopped state.
				status = stopstatus;
				if (oldstatus == runningstatus || oldstatus == startstatus) {
					stopSaveData();
					oldstatus = stopstatus;
				} // stop
				oldstatus = status;

			} else if (subcmd == (byte) 0x04) {
				
				// Ends the session unconditionally; the savedata guard in stopSaveData keeps
				// repeats harmless.
				status = stopstatus;
				oldstatus = stopstatus;
				stopSaveData();

			} // error
			else if (subcmd == (byte) 0x06) {
				// Same unconditional end as the previous branch, for this subcommand.
				status = stopstatus;
				oldstatus = stopstatus;
				stopSaveData();
			} //链接丢失

			else if (subcmd == (byte) 0x02) {
				// Countdown frame: lastRunTime restarts on every frame, so wall-clock timing
				// counts from the last one. The start voice plays on every frame, while the text
				// and the scale animation change only when the digit differs from the one stored
				// in the tag.
				status = startstatus;
				oldstatus = startstatus;

				lastRunTime = System.currentTimeMillis();
				if (buf.length >= 4) {

					int dtime = buf[3] & 0xff;
					String tag = (String) bottom_num.getTag();
					runingStartVoice();
					if (!("" + dtime).equals(tag)) {
						lastRunTime = System.currentTimeMillis();
						bottom_num.setText("" + dtime);
						bottom_num.setTag("" + dtime);
						
						bottom_num.clearAnimation();
						bottom_num.startAnimation(Tools.createScaleAni(2.0f, 2.0f, 1.0f, 1.0f, 0, 300));
					}
				}
			}

		}
		// 接收运动数据
		else if (cmd == 0x52) {
			// Updates time, distance and calories only; the display waits for the next running
			// frame.
			if (buf[2] == (byte) 0x00) {

				if (buf.length >= 9) {
					times = ((buf[4] & 0xff) << 8) + ((buf[3]) & 0xff);
					dis = ((buf[6] & 0xff) << 8) + ((buf[5]) & 0xff);
					cal = ((buf[8] & 0xff) << 8) + ((buf[7]) & 0xff);

				}
			}

		} else if (cmd == 0x50) { // 接收机型
			// Stores the machine model from bytes 4 and 5, low byte first.
			if (buf[2] == (byte) 0x00) {

				if (buf.length >= 6) {
					model = ((buf[5] & 0xff) << 8) + ((buf[4]) & 0xff);
				}
			}

		}else if (cmd==0x53){
			// A second countdown form: same digit and tag handling, but no voice or animation.
			int subcmd = buf[2];
			if (subcmd == (byte) 0x01) {
				status = startstatus;
				oldstatus = startstatus;

				if (buf.length >= 4) {

					int dtime = buf[3] & 0xff;
					String tag = (String) bottom_num.getTag();

					if (!("" + dtime).equals(tag)) {
						lastRunTime = System.currentTimeMillis();
						bottom_num.setText("" + dtime);
						bottom_num.setTag("" + dtime);
					}
				}
			} 
		}
		
	}

	/**
	 * Values from the last announcement, which startBroad compares against to skip repeats.
	 */
	private int nowTime = 0;//时间
	private int nowCal = 0;//卡路里
	private double nowDistance = 0;//距离
	// 与上次播报的时间、距离或卡路里相同时不重复播报
	private void startBroad(int usedTime, int kcal, double distance, int heartRate, int rpm,
							int completeTimes, int steps, float speed) {
		// broadType picks which value must change before a new announcement: 2 checks time, 1
		// distance, 3 calories. Any other value announces every frame.
		if (broadType == 2 && nowTime == usedTime) {
			return;
		}
		if (broadType == 1 && nowDistance == distance) {
			return;
		}
		if (broadType == 3 && nowCal == kcal) {
			return;
		}
		nowTime = usedTime;
		nowCal = kcal;
		nowDistance = distance;
		// The announcement is posted to the UI thread. Zero values become empty strings through
		// getStrPara, and the float speed uses the double overload.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				startBroadCast(false, usedTime, distance, kcal, getStrPara(heartRate), getStrPara(rpm),
						""+getStrPara(speed), getStrPara(steps), getStrPara(completeTimes));
			}
		});
	}
	/**
	 * Maps 0 to an empty string so absent readings are left out of announcements.
	 */
	private String getStrPara(int para) {
		return para != 0 ? String.valueOf(para) : "";
	}
	private String getStrPara(double para) {
		return para != 0 ? String.valueOf(para) : "";
	}
	/**
	 * 重写返回键，未停机时不允许退出
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is refused with a toast during countdown or running. When stopped or unconnected,
		// finish is called only if this is the sole instance. For every key, timetask is cancelled
		// before default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (status != stopstatus && status != unconnectstatus) {
				Toast.makeText(this, R.string.notice_ourdoorback,
						Toast.LENGTH_SHORT).show();
				return true;
			}
			if (thisCount <= 1) {
				finish();
			}
		}
		if (timetask != null) {
			timetask.onCancelled();
			timetask.cancel(true);
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 运动中每秒执行一次
	 */
	private class TimeTask extends AsyncTask<String, Integer, String> {
		boolean isrun = true;
		boolean old=true;

		@Override
		protected void onPreExecute() {

		}

		// doInBackground()用于执行异步任务，执行在新建的线程上
		// 它接受AsyncTask指定的第一个类型参数，第二个参数不会被用到
		// 可使用publishProgress()来发布一次进度，会触发onProgressUpdate()的执行，这样可在一次任务中多次更新进度
		// 在doInBackground()方法执行完毕之后会触发执行onPostExecute()方法，运行在UI线程，这里可对UI进行更新操作
		@Override
		protected String doInBackground(String... para) {
			// The loop sleeps one second per pass and exits only when status leaves runningstatus;
			// each pass just toggles old.
			while (status == runningstatus) {
				Logger.v("start timetask isrun");

				if (old==true) {
					old = false;
				}else{
					old = true;
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}

			}
			return "";
		}

		// onProgressUpdate()用于更新进度，运行在UI线程，可使用progress来更新进度数据
		@Override
		protected void onProgressUpdate(Integer... sec) {
			return;

		}

		@Override
		protected void onPostExecute(String para) {
		}

		@Override
		protected void onCancelled() {
			isrun = false;
		}
	}

	/**
	 * 更多按钮
	 */
	TextView tv_lock ;
	TextView tv_unlock;
	LinearLayout ll_lock;
	LinearLayout ll_unlock;
	TextView tv_stop;
	/**
	 * Countdown digit; its tag stores the last digit shown, so unchanged frames are skipped.
	 */
	private TextView bottom_num;
	private LinearLayout ll_lastnum;
	private LinearLayout ll_datas;
	
	/**
	 * True from onCreate until the first running frame sets startTime.
	 */
	private boolean isCutLongTime = false;
	
}
