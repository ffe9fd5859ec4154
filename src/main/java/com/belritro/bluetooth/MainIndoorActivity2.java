/*
 * Runs an indoor workout screen for a Bluetooth fitness machine. It asks the machine to start,
 * takes its packets from local broadcasts with action READ, and decodes them into running totals.
 * Those totals fill up to six data blocks and a large centre value, and feed voice announcements.
 * Packets go from mReceiver into readDataProcessing, which updates the shared static counters and
 * the per-device value slots, downsamples a step-rate series, and moves status between countdown,
 * running and stopped. Commands go out through sendCodeByBt as SEND_DATA broadcasts, and
 * stopSaveData hands the finished session to the result screen. initView must run, through
 * onResume, before any packet is drawn, because it fills the block views that the display code
 * reads.
 */
package com.belritro.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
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
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.paobu.bluetooth.SHDeviceInfos;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;

public class MainIndoorActivity2 extends BaseNoTitleTaskActivity implements View.OnClickListener,Tools.OnNetQuestListener {
	/**
	 * Points at the most recently created instance; onCreate assigns it and nothing in this class
	 * clears it.
	 */
	public static MainIndoorActivity2 instance = null;

	/**
	 * Limit returned by getReConnectNum, with mReConnectCounter as the matching counter kept by
	 * the three helpers below.
	 */
	private final int RECONNECT_COUNT = 1;// 连接断开后，自动重连的次数
	private int mReConnectCounter = 0;
	private long startTime;
	private int totalTime;

	/**
	 * Session states kept in status and oldstatus: unconnected, stopped, running, and the
	 * countdown before running (startstatus).
	 */
	public static final int unconnectstatus = 0;
	public static final int stopstatus = 1;
	public static final int runningstatus = 2;
	public static final int startstatus = 3;

	
	/**
	 * Set to unconnectstatus in onCreate, then driven by the 0x51 and 0x53 packet handlers and by
	 * stop handling; TimeTask and several buttons key off runningstatus.
	 */
	int status = runningstatus;
	int position = 0;

	/**
	 * Static, so all instances share these raw machine values; onCreate zeroes them so a new
	 * screen never shows the previous session's totals.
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
	static float speed = 0;

	int[] KLL_LEVEL = { 100, 200, 300, 400, 500 };
	int[] DIS_LEVEL = { 3, 5, 10, 15, 20 };
	int[] TIME_LEVEL = { 12, 30, 45, 60, 90 };

	private LinearLayout[] ll_datablocks = new LinearLayout[6];

	ImageView disicon;
	TextView disdes;
	TextView xz;

	/**
	 * Decoded values from 0xf1 packets: slot 0 feeds the centre number and slots 1 to 6 feed data
	 * blocks 1 to 6, and which quantity sits in which slot depends on the device's inscode.
	 */
	private int[] mDeviceDatas = new int[7];// 录入并调用的装置值 含心率

	LinearLayout ll_lock;
	TextView tv_lock;
	private TextView bottom_num;
	LinearLayout ll_unlock;
	TextView tv_unlock;
	/**
	 * Counts live instances, raised in onCreate and lowered in onDestroy; onKeyDown only finishes
	 * explicitly when at most one is alive.
	 */
	private static int thisCount = 0;
	/**
	 * State before the latest status packet; a stop packet (subcmd 0) saves the session only if
	 * this was running or counting down.
	 */
	public static int oldstatus = 1;

	/**
	 * Static and cleared in onPause, so only the first onCreate and onResume of a process send the
	 * start command unless other code sets it back.
	 */
	public static boolean sendStart = true;
	/**
	 * Static machine address, loaded from preferences in onCreate and replaced when the user picks
	 * a device.
	 */
	private static String mAddress = null;

	private LinearLayout ll_lastnum, ll_datas;

	private Button closeBtn;
	private Button openBtn;

	int vSpeed = 0;
	int vPo = 0;// 功率
	int vhr = 0;

	TextView tv_stop, tv_setting, music, video, gps;

	boolean savedata = false;

	MyPlan plan;
	MstUser user;
	/**
	 * Step-rate samples: mSecList gets one entry per new device second, and each time a list
	 * reaches 300 it is folded into five entries of the next list.
	 */
	private ArrayList<RunningData> mSecList = new ArrayList<RunningData>();
	private ArrayList<RunningData> mMinList = new ArrayList<RunningData>();
	private ArrayList<RunningData> mHouList = new ArrayList<RunningData>();

	public static final int RCV_SUCESS = 8;

	/**
	 * Static value decoded from 0x50 packets and reset to 0 when a device is picked.
	 */
	public static int model = 0;

	private String mDeviceType = "T";
	private int mDeviceIndex = 0;
	private SHDeviceName mDeviceName;
	
	/**
	 * The b-prefixed fields hold the latest decoded values used for voice announcements and the
	 * end-of-session summary; bTime also decides whether a session is long enough to save.
	 */
	private int bTime;// 用时
	private int bDistance;// 距离
	private double bCal;// 卡路里
	private int bHeartRate;// 心率
	private boolean broadSpeed, broadHr;
	private int bSteps;
	private int bRoationSpeed;
	TimeTask timetask;
	private boolean isCutLongTime = false;
	private int lastHeartRate = 0;

	TextView distancestr, ui_deviceinfo;
	private TextView testByte;
	private boolean isHeartRateColumn = false;

	/**
	 * Reads the current device name before inflating so mDeviceType is known, binds views, starts
	 * Bluetooth listening, restores the saved address and zeroes all static counters. The layout
	 * is set before super.onCreate, presumably so the base class finds the views already in place.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		if(!StringUtils.isEmpty(ApplicationEx.curDevice)) {
			mDeviceName = new SHDeviceName(ApplicationEx.curDevice);
			mDeviceType = mDeviceName.mType;
		}
		setContentView(R.layout.pbmainindoor_o);

		// Paired with the decrement in onDestroy so thisCount tracks live instances.
		thisCount = thisCount + 1;
		super.onCreate(savedInstanceState);
		instance = this;

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams winParams = getWindow().getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			setMiuiStatusBarDarkMode(this, false);
		}
		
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
		ui_deviceinfo = (TextView) findViewById(R.id.ui_deviceinfo);
		testByte = (TextView) findViewById(R.id.test_byte);

		music = (TextView) findViewById(R.id.music);
		music.setOnClickListener(this);
		
		tv_stop = (TextView) findViewById(R.id.tv_stop);
		tv_stop.setOnClickListener(this);
		tv_setting = (TextView) findViewById(R.id.setting);
		tv_setting.setOnClickListener(this);

		video = (TextView) findViewById(R.id.video);
		video.setOnClickListener(this);
		 
		ll_lastnum = (LinearLayout) findViewById(R.id.ll_lastnum);
		ll_datas = (LinearLayout) findViewById(R.id.ll_datas);

		bottom_num = (TextView) findViewById(R.id.bottom_num);
		bottom_num.setText(3 + "");

		// Wall-clock reference; stopSaveData and the running handler compare elapsed real seconds
		// against the machine's own time.
		lastRunTime = System.currentTimeMillis();
		registerReceiver();
		mBtAdapter = BluetoothAdapter.getDefaultAdapter();
		openBt();

		// 初始化
		initMsgHandler();
		initMacAddress();
		// Restarts the state machine; the first 0x51 countdown or running packet moves it forward.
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

		// On first launch this runs before onPause clears sendStart, so both onCreate and the
		// first onResume send the start command.
		if (sendStart)
			sendCodeByBt("start");

		// Must exist before any ACTION_FOUND broadcast is handled, because mReceiver writes into
		// it.
		deviceMap = new HashMap();

		if (ApplicationEx.getmSpeechSynthesizer() != null)
			ApplicationEx.getmSpeechSynthesizer().stop();
		
		isCutLongTime = true;
	}

	/**
	 * Lays out the dashboard for the current device: picks its index in the SHDeviceInfos tables,
	 * shows one block per entry of its description row and hides the rest, then sets the centre
	 * label. Called from onResume, so it runs again after every return to this screen.
	 */
	private void initView() {
		// Passing -1 as inscode means only the name match inside getODeviceNumber can select a
		// row; with no match or a non-"o" device this yields 0.
		int device_index = getODeviceNumber(-1, mDeviceName != null ? mDeviceName.mCode : "");
		mDeviceIndex = device_index;
		ui_deviceinfo.setText(SHDeviceInfos.DeviceNames[device_index]);
		// Block views are found by building the ids ll_datablock_1 to ll_datablock_6 at run time,
		// so the layout must define all six even when fewer are shown.
		for (int i = 0; i < 6; i++) {
			ll_datablocks[i] = (LinearLayout) findViewById(getResources()
					.getIdentifier("ll_datablock_" + (i + 1), "id",
							getPackageName()));

			TextView tvv = (TextView) ll_datablocks[i]
					.findViewById(R.id.tv_data);
			TextView tvi = (TextView) ll_datablocks[i]
					.findViewById(R.id.tv_icon);
			TextView tvd = (TextView) ll_datablocks[i].findViewById(R.id.tv_des);

			int[] des = SHDeviceInfos.s_des[device_index];
			// Rows shorter than six leave the extra blocks INVISIBLE rather than GONE, so the grid
			// keeps its spacing.
			if (i >= des.length) {
				ll_datablocks[i].setVisibility(View.INVISIBLE);
			} else {
				ll_datablocks[i].setVisibility(View.VISIBLE);
				tvi.setBackgroundResource(SHDeviceInfos.s_ids[des[i]]);
				tvd.setText(SHDeviceInfos.setDes[des[i]]);
			}
		}

		distancestr = (TextView) findViewById(R.id.mid_num);
		disicon = (ImageView) findViewById(R.id.mid_icon);
		disdes = (TextView) findViewById(R.id.mid_des);
		
		// Compares array references, not contents, so only the exact shared rows s_des3 and s_des6
		// change the centre label; s_des6 also switches the screen to heart-rate mode.
		if (SHDeviceInfos.s_des[mDeviceIndex] == SHDeviceInfos.s_des3) {
			disicon.setBackgroundResource(R.drawable.sport_time_white);
			disdes.setText("用时");
		} else if (SHDeviceInfos.s_des[mDeviceIndex] == SHDeviceInfos.s_des6) {//心率仪表盘
			isHeartRateColumn = true;
			disicon.setBackgroundResource(R.drawable.sport_time_white);
			disdes.setText("心率");
		}
		
		tv_stop = (TextView) findViewById(R.id.tv_stop);

		distancestr.setTypeface(ApplicationEx.typeFace);
		
		initUnitDisplay();
		
		// Second start request after a resume; skipped once onPause has cleared sendStart.
		if (sendStart)
			sendCodeByBt("start");
	}

	/**
	 * Sets kllrate to the percentage of the plan goal reached, capped at 100, checking the calorie
	 * goal first, then distance, then time. Integer division happens before Math.round, so the
	 * result is truncated: kll 150 against a plan of 400 gives 15000 / 400 = 37.
	 */
	void setkllRate(int kll, int time, int distance) {

		int type = 0;
		int plankll = ApplicationEx.getInstance().getPlanKll();
		int plandistance = ApplicationEx.getInstance().getPlanDistance();
		int plantime = ApplicationEx.getInstance().getPlanTime();
		if (plankll != 0) {
			// A goal of 0 means unset, which is why each branch tests its own plan value before
			// dividing by it.
			kllrate = Math.round(kll * 100 / plankll);
			if (kllrate > 100)
				kllrate = 100;
			type = 0;
		} else if (plandistance != 0) {
			kllrate = Math.round(distance * 100 / plandistance);
			if (kllrate > 100)
				kllrate = 100;
			type = 1;
		} else if (plantime != 0) {
			kllrate = Math.round(time * 100 / plantime);
			if (kllrate > 100)
				kllrate = 100;
			type = 2;
		} else if (plankll == 0) {
			kllrate = 0;
			type = 0;
		} else {
			kllrate = Math.round(kll * 100 / plankll);
			if (kllrate > 100)
				kllrate = 100;
			type = 0;
		}

		System.out.println("type====" + type);
	}

	int kllrate = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.v("onActivityResult....");
		if (requestCode == 100) {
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
		}
		// PAUSEOROVER 0 means the user ended the workout; the stop command is always sent.
		if (requestCode == 101) {// 暂停或退出锻炼
			Logger.v(".........101");
			if (data != null) {
				int pauseOrGoon = data.getExtras().getInt("PAUSEOROVER");
				Logger.v("pauseOrGoon==" + pauseOrGoon);
				if (pauseOrGoon == 0) {// 退出此次锻炼
					sendCodeByBt("stop");
					// Only "o" devices are stopped and saved right here; other types reach
					// stopSaveData through later stop packets or the UNCONNECT broadcast.
					if (mDeviceType.toLowerCase().equals("o")) {
						status = stopstatus;
						oldstatus = stopstatus;
						stopSaveData();
					}
				}
			}
		}
	}

	/**
	 * Connects to the list entry at the current position field; entries have the form
	 * "name\naddress", so only items that split into exactly two parts are used.
	 */
	public void connectDefault() {

		if (mDevicesArrayAdapter != null) {
			int len = mDevicesArrayAdapter.getCount();
			if (position >= 0 && position < len) {

				String item = mDevicesArrayAdapter.getItem(position);
				String[] tmp = item.split("\n");
				if (tmp != null && tmp.length == 2) {
					mAddress = tmp[1];
					saveMacAddress();
					connect();
				}
			}
		}
	}
	
	/**
	 * Handles the guide-video response: each model gets a local folder under offlineData named by
	 * its id, and the first model is opened in BranchActivity. An empty list only shows a toast.
	 */
	@Override
	public void onSuccess(String subcmd, String code, String message,
						  Object body) {
		if(subcmd.equals(TelvaRoHttpApi.URL_GET_VIDEO_BY_MODEL)){
			String path= Environment.getExternalStorageDirectory()+"/shuDUtil/offlineData";
			List<VideoModel>downloadVideoModels=new ArrayList<VideoModel>();
			Type type = new TypeToken<VideoListInfo>(){}.getType();
			Gson gson=new Gson();
			// The body arrives as a plain Object, so it is written to JSON and parsed back to turn
			// it into a typed VideoListInfo.
			String stResult=gson.toJson(body);	
			final VideoListInfo videoListInfo=(VideoListInfo)new Gson().fromJson(stResult, type);
			final List<VideoModel> videoModelList=videoListInfo.getLists();			
			if(videoModelList!=null&&videoModelList.size()!=0){
				for (VideoModel videoModel : videoModelList) {
					videoModel.setPath(path+"/"+videoModel.getId()+"/");
				}
				final VideoModel videoModel=videoModelList.get(0);
				// If the first model's id is already among the downloaded models it is given
				// status 4103 before being handed to the detail screen.
				for (VideoModel videoModel2 : ApplicationEx.getDownloadVideoModels()) {
					if(videoModel2.getId().equals(videoModel.getId())){
						videoModel.setStatus(4103);
					}
				}
				ApplicationEx.setDetailVideoModel(videoModel);
				Intent intent = new Intent(MainIndoorActivity2.this,BranchActivity.class);
				intent.putExtra("LOAD_FRAGMENT_TYPE", "instruction_video");
				startActivity(intent);
			}else{
				// Toasts are posted to the UI thread because this callback's thread is not fixed
				// here.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						NotificationsUtil.ToastReasonForCheck(MainIndoorActivity2.this, "暂无该设备指导视频");
					}
				});
			}
		}
	}

	@Override
	public void onFail(String subcmd, String code, String message) {
		if(subcmd.equals(TelvaRoHttpApi.URL_GET_VIDEO_BY_MODEL)){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					NotificationsUtil.ToastReasonForCheck(MainIndoorActivity2.this, "获取指导视频失败");	
				}
			});
		}
	}

	/**
	 * A lock overlay swallows all buttons while visible. Unlocking takes two taps on tv_unlock
	 * within 3000 ms: a tap at t=10000 stores the time, and a tap at 12500 (2500 ms later) unlocks
	 * and resets lockTime to -1 so the next attempt starts over.
	 */
	@Override
	public void onClick(View v) {
		if (v == tv_unlock) {
			long nTime = System.currentTimeMillis();
			if (nTime - lockTime < 3000) {
				ll_lock.setVisibility(View.GONE);
				ll_unlock.setVisibility(View.VISIBLE);
				lockTime = -1;
			} else {
				lockTime = nTime;
			}
		}
		// Checked after the unlock step, so the tap that unlocks falls through here but matches
		// none of the buttons.
		if(ll_lock.getVisibility() != View.VISIBLE){
			if (v == tv_lock) {
				ll_unlock.setVisibility(View.GONE);
				ll_lock.setVisibility(View.VISIBLE);
			}  else if (v == xz) {
				if (status != runningstatus) {
					Intent intent = new Intent(MainIndoorActivity2.this,
							XzActy.class);
					startActivity(intent);
				}
			} else if (v == music) {
				// The blurred snapshot is handed over in a static field before the music screen
				// starts so it can use it as its background.
				SelectMusicActy.blurBg = FastBlur.createCurMaskBmp(this, true);
				Intent intent = new Intent(MainIndoorActivity2.this,
						SelectMusicActy.class);
				startActivity(intent);
			} else if (v == gps) {
				if (status != runningstatus) {
					Intent intent = new Intent(MainIndoorActivity2.this,
							GpsMainActivity.class);
					intent.putExtra("fromsn", true);
					startActivity(intent);
					// Opening GPS mode cancels the time task.
					if (timetask != null) {
						timetask.onCancelled();
						timetask.cancel(true);
					}
				}
			} else if (v == tv_setting) {
				Intent intent = new Intent(MainIndoorActivity2.this, BranchActivity.class);
				intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting"); 
				startActivity(intent);
			}
			else if(v == video)
			{
				if(!StringUtils.isEmpty(ApplicationEx.curDevice)) {
					doGetVideo();
				}
			} else if (v == tv_stop) {
				Intent intent = new Intent(MainIndoorActivity2.this,
						PauseOrGoonActy.class);
				startActivityForResult(intent, 101);
			}
			else if (status == runningstatus) {
	
			}
		}

	}
	
	/**
	 * Sends the current device's code and type as model and type parameters; the answer comes back
	 * through onSuccess or onFail with this activity as listener.
	 */
	private void doGetVideo() {
		SHDeviceName shDeviceName= new SHDeviceName(ApplicationEx.curDevice);
		HashMap<String, String> para=new HashMap<String, String>();
		para.put("model", shDeviceName.mCode);
		para.put("type", shDeviceName.mType);		
		Tools.doTestQuest(MainIndoorActivity2.this,TelvaRoHttpApi.URL_GET_VIDEO_BY_MODEL, para, null, MainIndoorActivity2.this);
	}

	/**
	 * Ends the session once: the savedata flag blocks later calls until a new running packet
	 * clears it. Sessions under 30 device seconds are dropped with a toast, except on the
	 * heart-rate dashboard; otherwise it announces the summary, samples the step-rate series and
	 * opens ResultMainActivity.
	 */
	public synchronized void stopSaveData() {
		if (!savedata) {
			savedata = true;
			curRunTime = System.currentTimeMillis();

			// Picks the elapsed time to report: wall-clock seconds win only when they differ from
			// the device time by more than 20 and less than 100000. For example, times 600 and
			// times2 640 gives a gap of 40, so 640 is used; times2 605 gives a gap of 5, so 600
			// stays.
			times2 = (int) ((curRunTime - lastRunTime) / 1000);
			int tm = 0;
			if (Math.abs(times2 - times) > 20
					&& Math.abs(times2 - times) < 100000)
				tm = times2;
			else
				tm = times;

			// bTime comes from 0xf1 packets or running packets; with none received it is 0 and the
			// session is dropped.
			if (!isHeartRateColumn && bTime < 30) {
				Toast.makeText(MainIndoorActivity2.this, R.string.notice_indoortime_not_enough, Toast.LENGTH_LONG).show();
				finish();
			} else {
				// Non-heart-rate dashboards use the full startBroadCast summary; the heart-rate
				// dashboard speaks only the last heart rate, and only when all three voice
				// preferences are on (each defaults to true).
				if (!isHeartRateColumn)
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							startBroadCast(true, bTime, bDistance / 100d,bCal, getStrPara(lastHeartRate, broadHr), "", getStrPara(bSpeed, broadSpeed),getStrPara(bSteps, broadSteps), getStrPara(bCompleteTimes, broadComp));
						}
					});
				else if (MySharePreferenceUtils.getBoolean(MainIndoorActivity2.this, "voice_broadcast", true) && MySharePreferenceUtils.getBoolean(MainIndoorActivity2.this, "stop_sport", true) &&
						MySharePreferenceUtils.getBoolean(MainIndoorActivity2.this, "heart_rate", true))
						ApplicationEx.getmSpeechSynthesizer().speak("您已完成运动，当前心率" + lastHeartRate + "次每分钟");
				status = stopstatus;
				// Five evenly spaced samples plus the newest per-second one, as MainIndoorActivity sends.
				ArrayList<RunningData> rd = new ArrayList<RunningData>();
				// Samples the coarsest series that has data, hour before minute before second.
				ArrayList<RunningData> src = mHouList.size() > 0 ? mHouList : mMinList.size() > 0 ? mMinList : mSecList;
				// Takes the last element of each fifth: with 12 entries, range is 2 and indices 1,
				// 3, 5, 7 and 9 are taken; fewer than 5 entries gives range 0 and no picks here.
				int range = src.size() / 5;
				for (int i = 0; i < 5 && range > 0; i++)
					rd.add(src.get((i + 1) * range - 1));
				// Adds the newest per-second sample unless it was already picked: with 12 seconds,
				// index 11 is added after index 9, but with 10 seconds index 9 was already taken.
				if (mSecList.size() > 0 && (src != mSecList || mSecList.size() - 1 != range * 5 - 1))
					rd.add(mSecList.get(mSecList.size() - 1));

				// totalTime is only set by 0xf1 packets long enough to carry it; without it the
				// start time is backed out from bTime.
				if (totalTime == 0)
					startTime = System.currentTimeMillis() - bTime * 1000;
				else
					startTime = System.currentTimeMillis() - totalTime * 1000;

				Intent intent = new Intent(MainIndoorActivity2.this,ResultMainActivity.class);
				intent.putExtra("longTime", bTime);
				intent.putExtra("data", rd);
				intent.putExtra("odata", mDeviceDatas);
				intent.putExtra("startTime", startTime);
				intent.putExtra("endtm", "" + curRunTime);
				intent.putExtra("vSpeed", "" + vSpeed / 10.0);

				intent.putExtra("TIMES", "" + tm);
				// Raw counters are scaled for the result screen: distance divided by 1000,
				// calories and speed by 10.
				intent.putExtra("DISTANCE", "" + dis / 1000.0);
				intent.putExtra("KLL", "" + cal / 10.0);
				// "u" devices report the raw pd byte; others report the running average vPo.
				if (mDeviceType.toLowerCase().equals("u"))
					intent.putExtra("PD", "" + pd);
				else
					intent.putExtra("PD", "" + vPo);
				intent.putExtra("HR", "" + lastHeartRate);
				intent.putExtra("STEP", "" + steps);
				intent.putExtra("SPEED", "" + spd / 10.0);
				intent.putExtra("RESIS", "" + resis);
				intent.putExtra("DeviceType", this.mDeviceType);
				intent.putExtra("DeviceCode", mDeviceName != null ? mDeviceName.mCode : null);

				startActivity(intent);
				finish();
			}
		}
	}

	long lastBackTime = 0;

	/**
	 * Re-reads announcement settings and rebuilds the dashboard on each resume, then recomputes
	 * plan progress from the shared counters.
	 */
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
		// Clears the static flag so later resumes, and later instances, do not resend the start
		// command.
		sendStart = false;
	}

	@Override
	public void onDestroy() {
		// Undoes the count from onCreate and unregisters the receiver registered there.
		thisCount = thisCount - 1;
		unregisterReceiver(mReceiver);

		super.onDestroy();
	}

	/**
	 * Turns the adapter on without asking when it is off; a toast follows once
	 * ACTION_STATE_CHANGED reports STATE_ON.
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
	 * Maps a command name to CommandUtil bytes and broadcasts them with action SEND_DATA in extra
	 * "data". "id" sends nothing, and any unknown name sends the stop command.
	 */
	public void sendCodeByBt(String code) {
		Log.i("dsadsadasd", code);
		byte[] cmd = null;
		CommandUtil util = new CommandUtil();

		if (code.equals("start"))
			cmd = util.getEmptyCommand();
		else if (code.equals("stop"))
			cmd = CommandUtil.getStopCommand();
		else if (code.equals("result"))
			cmd = util.getFlushCommand();
		else if (code.equals("status"))
			cmd = util.getInitCommand();
		else if (code.equals("id")) {
			return;
		} else if (code.equals("model"))
			cmd = CommandUtil.getTimeSyncCommand();
		else
			cmd = CommandUtil.getStopCommand();

		// The bytes are not written here; they leave as a broadcast for whichever component
		// handles SEND_DATA.
		Intent intent = new Intent("SEND_DATA");
		intent.putExtra("data", cmd);
		this.sendBroadcast(intent);
	}

	private int getReConnectCounter() {
		return mReConnectCounter;
	}

	private void clearReConnectCounter() {
		mReConnectCounter = 0;
	}

	private void setReConnectCounter() {
		mReConnectCounter = mReConnectCounter + 1;
	}

	private int getReConnectNum() {
		return RECONNECT_COUNT;
	}

	private void initMsgHandler() {
	}

	/**
	 * Reads the address saved under bt_mac in bt_mac_file; it is null when nothing was saved.
	 */
	private void initMacAddress() {
		SharedPreferences myShare = this.getSharedPreferences("bt_mac_file", Context.MODE_PRIVATE);
		mAddress = myShare.getString("bt_mac", null);
	}

	/**
	 * commit writes synchronously, so the address is on disk before connect runs.
	 */
	private void saveMacAddress() {
		SharedPreferences myShare = this.getSharedPreferences("bt_mac_file", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = myShare.edit();
		editor.putString("bt_mac", mAddress);
		editor.commit();
	}

	/**
	 * Clears the whole bt_mac_file store, not only the bt_mac key.
	 */
	private void clearMacAddress() {
		SharedPreferences myShare = this.getSharedPreferences("bt_mac_file", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = myShare.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Listens for discovery and adapter changes plus the app's own READ packets and UNCONNECT
	 * notices, all handled by mReceiver.
	 */
	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		filter.addAction("READ");
		filter.addAction("UNCONNECT");
		// RECEIVER_NOT_EXPORTED keeps other apps from delivering READ or UNCONNECT to this
		// receiver.
		ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	/**
	 * Filled by mReceiver with device name mapped to address; a second device with the same name
	 * replaces the first.
	 */
	Map deviceMap;
	public void showBtn() {
		System.out.println("................show btn....");
		saveMacAddress();
	}

	// Toast 只创建一个Toast
	private Toast mToast = null;

	private void cancelToast() {
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}
	}

	/**
	 * Replaces the reference with a fresh toast each call and appends a trailing space to the
	 * text; a null text shows nothing.
	 */
	public void showToastStr(String text) {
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
	 * Background loop that ticks once a second and flips old each pass.
	 */
	private class TimeTask extends AsyncTask<String, Integer, String> {

		boolean isrun = true;
		boolean old = true;

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... para) {
			// The loop condition reads only status, so it ends when status leaves runningstatus;
			// an interrupt from cancel(true) is caught and the loop goes on.
			while (status == runningstatus) {
				Logger.v("start timetask isrun");
				if (old)
					old = false;
				else
					old = true;
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}

			return "";
		}

		@Override
		protected void onProgressUpdate(Integer... sec) {
		}

		@Override
		protected void onPostExecute(String para) {
		}

		@Override
		protected void onCancelled() {
			isrun = false;
		}
	}

	private ArrayAdapter<String> mDevicesArrayAdapter;
	private BluetoothAdapter mBtAdapter;

	/**
	 * Same parsing as connectDefault, using the clicked row instead of the position field.
	 */
	AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			if (mDevicesArrayAdapter != null) {
				int len = mDevicesArrayAdapter.getCount();
				if (position >= 0 && position < len) {

					String item = mDevicesArrayAdapter.getItem(position);
					// Relies on mReceiver adding rows as name, newline, address.
					String[] tmp = item.split("\n");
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
	 * Dispatches broadcasts: discovery results fill the list and deviceMap, Bluetooth turning on
	 * shows a toast, READ carries a raw packet, and UNCONNECT ends and saves the session.
	 */
	BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				if (device != null) {
					Log.v("sungeobt", "find device:" + device.getName() + device.getAddress());
					// Row format must stay "name\naddress" for the split in connectDefault and the
					// item click listener.
					if (mDevicesArrayAdapter != null)
						mDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());
					Logger.v("...............................deviceMapput " + device.getName() + "\n"
							+ device.getAddress());
					deviceMap.put(device.getName(), device.getAddress());
				}
			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				if (mDevicesArrayAdapter != null && mDevicesArrayAdapter.getCount() == 0) {
					Log.v("sungeobt", "find over");
				}
			} else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
				// bond changes need no handling
			} else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
				intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);
			} else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
				// STATE_OFF is the default, so a missing extra does not trigger the toast.
				if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON) {
					showToastStr(getString(R.string.notice_bluetoothopen));
				}
			} else if ("READ".equals(action)) {
				// Raw packet bytes arrive in extra "data"; readDataProcessing rejects null or
				// short arrays.
				byte[] data = intent.getByteArrayExtra("data");
				readDataProcessing(data);
			} else if ("UNCONNECT".equals(action)) {
				// A lost connection is treated like a stop from the machine.
				status = stopstatus;
				oldstatus = stopstatus;
				stopSaveData();
			}
		}
	};

	private int receiveNum = 0;

	/**
	 * Decodes one packet. Byte 1 selects the plain commands 0x51 status, 0x52 totals, 0x50 model
	 * and 0x53 countdown; otherwise a head byte 0xf1 marks a framed data packet. Each branch
	 * checks its own minimum length before indexing.
	 */
	public void readDataProcessing(byte[] buf) {
		receiveNum++;
		WeakReference<MainIndoorActivity2> mActivity = new WeakReference(this);
		MainIndoorActivity2 theActivity = mActivity.get();

		// Every branch reads buf[1], so shorter packets are dropped first.
		if (buf == null || buf.length < 2)
		return;

		// buf[1] stays signed, and the comparisons below cast the constants to byte to match.
		int cmd = buf[1];
		int head = buf[0] & 0xff;

		if (cmd == (byte) 0x51) {
			Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");
			if (buf.length < 3)
				return;
			int subcmd = buf[2];
			// Subcmd 7 reports sleep, 3 running, 0 stopped, 4 and 6 stopped with save, and 2 the
			// countdown.
			if (subcmd == 7) {// 设备休眠
				theActivity.showToastStr(getString(R.string.notice_devicesleep));
				oldstatus = stopstatus;
			} else if (subcmd == 3) {// 运行中
				// "u" devices add a resistance byte at index 14, so they need one more byte than
				// others.
				int runningLength = mDeviceType.toLowerCase().equals("u") ? 15 : 14;
				if (buf.length < runningLength)
					return;
				// Clearing savedata re-arms stopSaveData for the session now running.
				savedata = false;
				Logger.v("..............................RCV_SUCESS STATUS_RUNNING.... ..........");
				// Fields here are little-endian, low byte first: buf[5]=0x2C and buf[6]=0x01 give
				// times = 0x012C = 300.
				times = ((buf[6] & 0xFF) << 8) + (buf[5] & 0xff);
				bTime = times;
				dis = ((buf[8] & 0xFF) << 8) + (buf[7] & 0xff);
				cal = ((buf[10] & 0xFF) << 8) + (buf[9] & 0xff);
				steps = ((buf[12] & 0xFF) << 8) + (buf[11] & 0xff);

				// Speed, power, heart rate and resistance are single unsigned bytes.
				spd = buf[3] & 0xff;
				pd = buf[4] & 0xff;
				hr = buf[13] & 0xff;
				if (mDeviceType.toLowerCase().equals("u"))
					resis = buf[14] & 0xff;

				// Speed is smoothed by halving: the first non-zero value seeds it, then 60
				// followed by a reading of 80 gives 70.
				if (vSpeed == 0)
					vSpeed = spd;
				else {
					vSpeed = vSpeed + spd;
					vSpeed = vSpeed / 2;
				}
				// Power uses the same halving but starts from 0, so a first reading of 40 yields
				// 20.
				vPo = vPo + pd;
				vPo = vPo / 2;
				if (hr != 0) {
					vhr = hr;
				}
				long curtttt = System.currentTimeMillis();

				// Same wall-clock versus device-time choice as stopSaveData, used as the sample's
				// x value.
				int timee2 = (int) ((curtttt - lastRunTime) / 1000);
				int tm = 0;
				if (Math.abs(timee2 - times) > 20
						&& Math.abs(timee2 - times) < 100000)
					tm = timee2;
				else
					tm = times;

				// Shows the distance counter divided by 1000 with two decimals: 1234 becomes
				// 123400 / 1000.0 = 123.4, rounded to 123, shown as 1.23. "u" devices use
				// formatdot, others format2dot.
				if (mDeviceType.toLowerCase().equals("u")) {
					theActivity.distancestr.setText(""
							+ StringFormatters.formatdot((double) Math
									.round(dis * 100 / 1000.0) / 100));

					theActivity.setkllRate(cal / 10, times, dis);

				} else {
					theActivity.distancestr.setText(""
							+ StringFormatters.format2dot((double) Math
									.round(dis * 100 / 1000.0) / 100));

					theActivity.setkllRate(cal / 10, times, dis);
				}

				// Sample value is average steps per minute: 900 steps at 600 s gives 90; time 0
				// gives 0 to avoid dividing by zero.
				RunningData rd = new RunningData();
				if (times == 0) {
					rd.value = 0;
				} else {
					rd.value = steps * 60 / times;
				}
				rd.xrow = tm;
				// Adds a sample only when the newest stored xrow differs from the current device
				// time, or when the list is empty.
				if (mSecList.size() > 0
						&& mSecList.get(mSecList.size() - 1).xrow != times) {
					mSecList.add(rd);
				} else if (mSecList.size() == 0) {
					mSecList.add(rd);
				}
				// Folds 300 samples into five, taking indices 30, 90, 150, 210 and 270 (the middle
				// of each 60-sample block), then empties the list.
				if (mSecList.size() == 300) {
					for (int i = 0; i < 5; i++) {
						mMinList.add(mSecList.get(i * 60 + 30));
					}
					mSecList.clear();
				}
				// Same folding one level up, from minute samples to hour samples.
				if (mMinList.size() == 300) {
					for (int i = 0; i < 5; i++) {
						mHouList.add(mMinList.get(i * 60 + 30));
					}
					mMinList.clear();
				}
				Logger.v("..............................STATUS_RUNNING.... ..........");
				// The first running packet swaps the countdown panel for the data panel.
				if (theActivity.status != runningstatus) {
					ll_lastnum.setVisibility(View.GONE);
					ll_datas.setVisibility(View.VISIBLE);
				}
				theActivity.status = runningstatus;

				oldstatus = runningstatus;
			} else if (subcmd == 0) {
				// A plain stop saves only when the session had been running or counting down, so
				// repeated idle stop packets do nothing.
				theActivity.status = stopstatus;
				if (oldstatus == runningstatus || oldstatus == startstatus) {

					stopSaveData();

					oldstatus = stopstatus;

				}
				oldstatus = theActivity.status;
			} else if (subcmd == 4) {
				// Subcmds 4 and 6 always end the session; repeat calls are absorbed by the
				// savedata guard.
				theActivity.status = stopstatus;
				oldstatus = stopstatus;
				stopSaveData();

			} else if (subcmd == 6) {
				theActivity.status = stopstatus;
				oldstatus = stopstatus;
				stopSaveData();
			} else if (subcmd == 2) {// 开始前倒计时
				// Countdown packets carry the remaining seconds in buf[3].
				if (buf.length < 4)
					return;
				theActivity.status = startstatus;
				oldstatus = startstatus;
				// lastRunTime is pushed forward on every countdown packet, so wall-clock time is
				// counted from the end of the countdown.
				lastRunTime = System.currentTimeMillis();
				int dtime = buf[3] & 0xff;

				// The shown number is kept in the view tag so the text and scale animation restart
				// only when the count changes.
				String tag = (String) bottom_num.getTag();
				if (!(dtime + "").equals(tag)) {
					lastRunTime = System.currentTimeMillis();
					bottom_num.setText(dtime + "");
					bottom_num.setTag(dtime + "");
					bottom_num.clearAnimation();
					bottom_num.startAnimation(Tools.createScaleAni(2f, 2f,
							1.0f, 1.0f, 0, 300l));
				}
			}
		} else if (cmd == (byte) 0x52) {

			// 获取 当前值的结果
			if (buf.length > 8 && buf[2] == 0x00) {

				// Totals reply, read only when the status byte buf[2] is 0x00; same low-byte-first
				// order as the running packet.
				times = ((buf[4] & 0xFF) << 8) + (buf[3] & 0xff);
				dis = ((buf[6] & 0xFF) << 8) + (buf[5] & 0xff);
				cal = ((buf[8] & 0xFF) << 8) + (buf[7] & 0xff);

			}
		} else if (cmd == (byte) 0x50) {
			if (buf.length > 5 && buf[2] == 0x00) {
				// Stored as a 16-bit little-endian value from bytes 4 and 5 when buf[2] is 0x00.
				model = ((buf[5] & 0xFF) << 8) + (buf[4] & 0xff);
			}
		} else if (cmd == (byte) 0x53) {
			if (buf.length < 3)
				return;
			// Subcmd 1 is a countdown like 0x51/2 but without the animation.
			int subcmd = buf[2];
			if (subcmd == 1) {
				if (buf.length < 4)
					return;
				theActivity.status = startstatus;
				oldstatus = startstatus;

				int dtime = buf[3] & 0xff;
				String tag = (String) bottom_num.getTag();
				if (!(dtime + "").equals(tag)) {
					lastRunTime = System.currentTimeMillis();
					bottom_num.setText(dtime + "");
					bottom_num.setTag(dtime + "");
				}
			}
		} else if (head == 0xf1) {

			// The layout is chosen by the dashboard's device index, not read from the packet, so
			// the table row must match the connected machine.
			int inscode = SHDeviceInfos.s_inscode[mDeviceIndex];
			// Unescapes the frame first; lengths and offsets below refer to the unescaped bytes.
			byte[] realData = getRealData(buf);
			int endbyte = realData[realData.length - 1];
			endbyte &= 0xff;
			// Frames must end in 0xf4 and be long enough for their layout; unknown inscodes need
			// length 0, skip the switch and only redraw and announce the previous values.
			if (endbyte == 0xf4 && realData.length >= getMinDataLength(inscode)) {
				switch (inscode) {
				case 0x19:

					// These frames are big-endian, high byte first, unlike the 0x51 packets:
					// realData[2]=0x01 and realData[3]=0x2C give 300.
					mDeviceDatas[1] = ((realData[2]) & 0xFF) * 256
							+ (realData[3] & 0xFF);
					mDeviceDatas[3] = ((realData[4]) & 0xFF) * 256
							+ (realData[5] & 0xFF);// 卡路里
					mDeviceDatas[0] = ((realData[6]) & 0xFF) * 256
							+ (realData[7] & 0xFF);
					mDeviceDatas[2] = ((realData[8] & 0xFF));
					mDeviceDatas[5] = ((realData[9] & 0xFF));
					mDeviceDatas[6] = ((realData[10]) & 0xFF) * 256
							+ (realData[11] & 0xFF);// 瞬时速度
					mDeviceDatas[4] = ((realData[12]) & 0xFF) * 256
							+ (realData[13] & 0xFF);
					// The total time field is optional and read only when the frame carries two
					// more bytes.
					if (realData.length > 15) {
						totalTime = ((realData[14]) & 0xFF) * 256
								+ (realData[15] & 0xFF);
					}

					bTime = mDeviceDatas[1];
					bCal = mDeviceDatas[3];
					bDistance = mDeviceDatas[0];
					bHeartRate = mDeviceDatas[2];
					// Integer division before storing into a double: a raw 125 gives 12.
					bSpeed = mDeviceDatas[6] / 10;// 瞬时速度
					bCompleteTimes = mDeviceDatas[4];
					broadSpeed = true;
					broadComp = true;
					broadHr = true;
					broadSteps = false;
					bSteps = 0;
					break;
				// Steps come from slot 5 but broadSteps stays false, so they are not spoken for
				// this layout.
				case 0x1A:
					mDeviceDatas[1] = ((realData[2]) & 0xFF) * 256
							+ (realData[3] & 0xFF);
					mDeviceDatas[3] = ((realData[4]) & 0xFF) * 256
							+ (realData[5] & 0xFF);// 卡路里
					mDeviceDatas[0] = ((realData[6]) & 0xFF) * 256
							+ (realData[7] & 0xFF);
					mDeviceDatas[2] = ((realData[8] & 0xFF));
					mDeviceDatas[4] = ((realData[9] & 0xFF));
					mDeviceDatas[5] = ((realData[10]) & 0xFF) * 256
							+ (realData[11] & 0xFF);
					if (realData.length > 13) {
						totalTime = ((realData[12]) & 0xFF) * 256
								+ (realData[13] & 0xFF);
					}

					bTime = mDeviceDatas[1];
					bCal = mDeviceDatas[3];
					bDistance = mDeviceDatas[0];
					bHeartRate = mDeviceDatas[2];
					bSteps = mDeviceDatas[5];
					bCompleteTimes = 0;
					bSpeed = 0;
					broadSpeed = false;
					broadComp = false;
					broadHr = true;
					broadSteps = false;
					break;
				// Index 8 is not read in this layout; the fields after it start at index 9.
				case 0x1B:
					mDeviceDatas[1] = ((realData[2]) & 0xFF) * 256
							+ (realData[3] & 0xFF);
					mDeviceDatas[2] = ((realData[4]) & 0xFF) * 256
							+ (realData[5] & 0xFF);// 卡路里
					mDeviceDatas[0] = ((realData[6]) & 0xFF) * 256
							+ (realData[7] & 0xFF);
					mDeviceDatas[4] = ((realData[9]) & 0xFF) * 256
							+ (realData[10] & 0xFF);
					mDeviceDatas[3] = ((realData[11]) & 0xFF) * 256
							+ (realData[12] & 0xFF);// 瞬时速度
					mDeviceDatas[5] = ((realData[13] & 0xFF));
					if (realData.length > 15) {
						totalTime = ((realData[14]) & 0xFF) * 256
								+ (realData[15] & 0xFF);
					}

					bTime = mDeviceDatas[1];
					bCal = mDeviceDatas[2];
					bDistance = mDeviceDatas[0];
					bSpeed = mDeviceDatas[3] / 10;
					bSteps = mDeviceDatas[4];

					broadSpeed = true;
					broadComp = false;
					broadHr = false;
					broadSteps = true;

					bCompleteTimes = 0;
					bHeartRate = 0;
					break;
				case 0x1C:
					mDeviceDatas[1] = ((realData[2]) & 0xFF) * 256
							+ (realData[3] & 0xFF);
					mDeviceDatas[2] = ((realData[4]) & 0xFF) * 256
							+ (realData[5] & 0xFF);// 卡路里
					mDeviceDatas[0] = ((realData[6]) & 0xFF) * 256
							+ (realData[7] & 0xFF);
					mDeviceDatas[4] = ((realData[9] & 0xFF));
					mDeviceDatas[3] = ((realData[10]) & 0xFF) * 256
							+ (realData[11] & 0xFF);
					if (realData.length > 13) {
						totalTime = ((realData[12]) & 0xFF) * 256
								+ (realData[13] & 0xFF);
					}

					bTime = mDeviceDatas[1];
					bCal = mDeviceDatas[2];
					bDistance = mDeviceDatas[0];
					bCompleteTimes = mDeviceDatas[3];

					broadSpeed = false;
					broadComp = true;
					broadHr = false;
					broadSteps = false;

					bSpeed = 0;
					bSteps = 0;
					bHeartRate = 0;
					break;
				// Eight inscodes share one layout with time in slot 0 and no distance, steps or
				// speed.
				case 0x1D:
				case 0x1E:
				case 0x1F:
				case 0x20:
				case 0x21:
				case 0x22:
				case 0x23:
				case 0x24:
					mDeviceDatas[0] = ((realData[2]) & 0xFF) * 256
							+ (realData[3] & 0xFF);
					mDeviceDatas[3] = ((realData[4]) & 0xFF) * 256
							+ (realData[5] & 0xFF);
					mDeviceDatas[1] = ((realData[6]) & 0xFF) * 256
							+ (realData[7] & 0xFF);
					mDeviceDatas[2] = ((realData[8] & 0xFF));
					if (realData.length > 10) {
						totalTime = ((realData[9]) & 0xFF) * 256
								+ (realData[10] & 0xFF);
					}

					bTime = mDeviceDatas[0];
					bCal = mDeviceDatas[1];
					bCompleteTimes = mDeviceDatas[3];
					bHeartRate = 0;
					bDistance = 0;
					bSteps = 0;
					bSpeed = 0;

					broadSpeed = false;
					broadComp = true;
					broadHr = false;
					broadSteps = false;
					break;
				// Heart-rate-only frames; every other b-field keeps its previous value.
				case 0x27:// 手表心率
					mDeviceDatas[2] = ((realData[2] & 0xFF));
					bHeartRate = mDeviceDatas[2];
					broadSpeed = false;
					broadComp = false;
					broadHr = true;
					broadSteps = false;

					Log.e("heart rate", "heart rate:" + bHeartRate);

					break;
				}

				// Keeps the last non-zero reading so a dropped sensor value does not erase the
				// heart rate shown at the end.
				if (bHeartRate != 0)
					lastHeartRate = bHeartRate;
				if (testByte != null)
					testByte.setText(bytesToHexString(realData) + "==="
							+ receiveNum);
				testByte.setVisibility(View.GONE);

				Log.e("totalTime", totalTime + "");
				initUnitDisplay();

				// Distance is divided by 100 before being announced.
				startBroad(bTime, bCal, bDistance / 100d, bHeartRate,
						bCompleteTimes, bSteps, bSpeed, broadSpeed, broadHr,
						broadComp, broadSteps);
			}
		}
	}
	
	private int bCompleteTimes;
	private double bSpeed;
	private boolean broadComp, broadSteps;
	
	private int nowTime = 0, nowCompleteTimes = 0;
	private double nowDistance = 0;
	
	/**
	 * Skips an announcement when the field chosen by broadType has not changed since the last
	 * call: 2 checks time, 1 distance, 3 completions. Because the stored values are updated one
	 * after another, an early return leaves the later ones unchanged.
	 */
	private void startBroad(final int usedTime, final double kcal, final double distance, final int heartRate, final int completeTimes, final int steps, final double speed, final boolean broadSpeed, final boolean broadHr, final boolean broadComp, final boolean broadSteps) {
		if (broadType == 2 && nowTime == usedTime)
			return;
		nowTime = usedTime;
		if (broadType == 1 && nowDistance == distance)
			return;
		nowDistance = distance;
		if (broadType == 3 && nowCompleteTimes == completeTimes)
			return;
		nowCompleteTimes = completeTimes;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startBroadCast(false, usedTime, distance, kcal, getStrPara(heartRate, broadHr), "", getStrPara(speed, broadSpeed), getStrPara(steps, broadSteps), getStrPara(completeTimes, broadComp));
			}
		});
	}
	
	/**
	 * Gives an empty string when the field is not to be announced, so the announcement leaves it
	 * out.
	 */
	private String getStrPara(int para, boolean isBroad) {
		return isBroad ? String.valueOf(para) : "";
	}

	/**
	 * Smallest unescaped frame length that the matching case in readDataProcessing can read
	 * without going past the end.
	 */
	private static int getMinDataLength(int inscode) {
		switch (inscode) {
		case 0x19:
		case 0x1B:
			return 14;
		case 0x1A:
		case 0x1C:
			return 12;
		case 0x1D:
		case 0x1E:
		case 0x1F:
		case 0x20:
		case 0x21:
		case 0x22:
		case 0x23:
		case 0x24:
			return 9;
		case 0x27:
			return 3;
		default:
			return 0;
		}
	}
	
	/**
	 * Double overload; bSpeed is a double, so it boxes to this one and a speed of 12 is passed as
	 * "12.0".
	 */
	private String getStrPara(Double para, boolean isBroad) {
		return isBroad ? String.valueOf(para) : "";
	}

	/**
	 * Undoes byte stuffing: 0xf7 followed by b becomes b OR 0xf0, so f7 01 gives f1 and the pair
	 * counts as one byte. A 0xf7 in the last position is kept as is.
	 */
	public static byte[] getRealData(byte[] data) {
		List<Byte> bs = new ArrayList<Byte>();
		for (int i = 0; i < data.length; i++) {
			int tmp = data[i];
			tmp &= 0Xff;
			if (tmp == 0xf7 && i < data.length - 1) {
				tmp = (data[i + 1] | 0Xf0);
				i++;
				bs.add((byte) tmp);
			} else {
				bs.add(data[i]);
			}
		}

		byte[] result = new byte[bs.size()];
		for (int i = 0; i < bs.size(); i++) {
			result[i] = bs.get(i);
		}
		bs = null;
		return result;
	}

	/**
	 * Lowercase hex with two digits per byte, so {0x0a, 0xff} gives "0aff"; null or empty input
	 * returns null.
	 */
	public static String bytesToHexString(byte[] src) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (src == null || src.length <= 0) {
			return null;
		}
		for (int i = 0; i < src.length; i++) {
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}

	static int resis = 0;
	
	static long lastRunTime = 0;
	static long curRunTime = 0;

	/**
	 * Writes mDeviceDatas to the screen using the device's valueTypes row: 0 shows the raw value,
	 * 1 divides by 10, 2 formats as time, 3 divides by 100. Needs ll_datablocks filled by
	 * initView, and a description row of at most six entries.
	 */
	private void initUnitDisplay() {
		int[] des = SHDeviceInfos.s_des[mDeviceIndex];
		int[] valueType = SHDeviceInfos.valueTypes[mDeviceIndex];

		// The heart-rate dashboard shows only bHeartRate in the centre and hides the data area.
		if(isHeartRateColumn) {
			ll_datas.setVisibility(View.GONE);
			distancestr.setText("" + bHeartRate);
		} else {
			ll_datas.setVisibility(View.VISIBLE);
			if (valueType[0] == 0) {
				distancestr.setText("" + mDeviceDatas[0]);
			} else if (valueType[0] == 1) {
				distancestr.setText(""+ StringFormatters.formatdot((double) mDeviceDatas[0] / 10));
			} else if (valueType[0] == 2) {
				distancestr.setText(""+ StringFormatters.formatTime(mDeviceDatas[0]));
			} else if (valueType[0] == 3) {
				distancestr.setText(""+ StringFormatters.format2dot((double) mDeviceDatas[0] / 100));
			}
			for (int i = 0; i < des.length; i++) {
				TextView tvv = (TextView) ll_datablocks[i]
						.findViewById(R.id.tv_data);// 数据显示
				// Block i shows slot i + 1; a zero in a block described as type 1 is shown as "-"
				// instead of 0.
				if (des[i] == 1 && mDeviceDatas[i + 1] == 0) {
					tvv.setText("-");
					continue;
				}
				if (valueType[i + 1] == 0) {
					tvv.setText("" + mDeviceDatas[i + 1]);
				} else if (valueType[i + 1] == 1) {
					tvv.setText(""+ StringFormatters.formatdot((double) mDeviceDatas[i + 1] / 10));
				} else if (valueType[i + 1] == 2) {
					tvv.setText(""+ StringFormatters.formatTime(mDeviceDatas[i + 1]));
				} else if (valueType[i + 1] == 3) {
					tvv.setText(""+ StringFormatters.format2dot((double) mDeviceDatas[i + 1] / 100));
				}
			}
		}
	}

	/**
	 * Only "o" devices search the table, returning the first row whose result name occurs in the
	 * lowercased code or whose inscode matches; otherwise, or with no match, row 0.
	 */
	private int getODeviceNumber(int inscode, String codename) {
		int result = 0;
		if (mDeviceType.toLowerCase().equals("o"))
			for (int i = 0; i < SHDeviceInfos.s_results.length; i++) {
				if (codename.toLowerCase().contains(SHDeviceInfos.s_results[i])
						|| inscode == SHDeviceInfos.s_inscode[i]) {
					result = i;
					break;
				}
			}
		return result;
	}

	private long lockTime = -1;

	/**
	 * Back is refused with a toast until the session has stopped. Once stopped, the last live
	 * instance finishes itself, and every key press, back or not, also cancels the time task
	 * before the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (status != stopstatus) {
				Toast.makeText(this, R.string.notice_ourdoorback,Toast.LENGTH_SHORT).show();
				return true; 
			}
			else { 
				if (thisCount <= 1)
					finish();
			}

		}
		if (timetask != null) {
			timetask.onCancelled();
			timetask.cancel(true);
		}
		return super.onKeyDown(keyCode, event);
	}
}
