/*
 * Runs an indoor workout screen that reads live exercise data from a Bluetooth fitness device,
 * shows it, and hands a summary to the result screen when the session ends. Device packets arrive
 * as "READ" broadcasts, pass through mReceiver into readDataProcessing, and update the static
 * counters (times, dis, cal, steps, spd and others), the on-screen values, the voice broadcast and
 * three sample lists. Commands go back out as "SEND_DATA" broadcasts built by sendCodeByBt. A stop
 * packet or an "UNCONNECT" broadcast calls stopSaveData, which samples the lists and starts
 * ResultMainActivity. The step gauge is driven by AddDataThread posting message 1001 to mHandler,
 * which rotates the pointer and starts the next thread.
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
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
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

public class MainIndoorActivity3 extends BaseNoTitleTaskActivity implements View.OnClickListener, Tools.OnNetQuestListener{
	/**
	 * Set to the newest instance in onCreate; onDestroy clears it only if it still points at that
	 * activity, so an older instance being destroyed does not null out a newer one.
	 */
	public static MainIndoorActivity3 instance;

	/**
	 * Static, so the device address outlives a single activity; initMacAddress reloads it from
	 * preferences and saveMacAddress writes it back.
	 */
	private static String mAddress = null;//使用的连接设备的地址
	private BluetoothAdapter mBtAdapter;
	private SHDeviceName mDeviceName;

	private LinearLayout ll_lastnum,ll_datas;
	private TextView bottom_num,xz,music,video,gps;
	private ImageView ivIndex;
	LinearLayout ll_lock,ll_unlock;
	TextView tv_lock,tv_unlock,tv_setting,tv_stop;
	/**
	 * Counts live instances: onCreate increments it and onDestroy decrements it. onKeyDown calls
	 * finish on back only while it is at most 1.
	 */
	private static int thisCount = 0;
	TextView timestr,distancestr,kllstr,stepstr,tv_heart,tv_dspeed,tv_speed,u_cal;
	static float speed = 0;
	private ArrayAdapter<String> mDevicesArrayAdapter;
	public static final int unconnectstatus = 0;
	public static final int stopstatus = 1;
	public static final int runningstatus = 2;
	public static final int startstatus = 3;
	/**
	 * Static record of the last device state. Subcommand 0x00 uses it to decide whether a stop
	 * packet ends a session that was actually running or starting.
	 */
	public static int oldstatus = stopstatus;
	/**
	 * When true, onCreate sends the "start" command as soon as the receiver and handler are set
	 * up.
	 */
	public static boolean sendStart=true;
	private Button openBtn;
	private Button closeBtn;
    private Toast mToast;//用来提示的气泡事件
	public static final int CONNECT_BT = 1;
	public static final int CONNECT_SUCESS = 2;
	public static final int MSG_STR = 3;
	public static final int CONNECT_FAIL = 4;
	public static final int CONNECT_LOST = 5;
	public static final int SEND_SUCESS = 6;
	public static final int SEND_FAIL = 7;
	public static final int RCV_SUCESS = 8;
	public static final int START_FIND_BT = 0;
	private final int  RECONNECT_COUNT = 1;
	private int mReConnectCounter = 0;
	/**
	 * Starts as runningstatus but onCreate sets unconnectstatus. Device packets then switch it;
	 * onKeyDown blocks back unless it is stopstatus.
	 */
	int status = runningstatus;
	Map deviceMap;
	TimeTask timetask;
	
	private int maxHeartRate = 0;
	
//	数据用的
	int avHeartRate = 0,position = 0,vSpeed,vPo,vhr,maxSpd,avgRpm,maxRpm,avgwatt,maxwatt,kllrate;
	public static int model=0;
	MstUser user;
	MyPlan plan;
	/**
	 * Guards stopSaveData so the result screen is opened at most once per session. Each running
	 * packet (subcommand 0x03) resets it to false.
	 */
	boolean savedata;
	int[] KLL_LEVEL = {100,200,300,400,500};
	int[] DIS_LEVEL = {3,5,10,15,20};
	int[] TIME_LEVEL = {12,30,45,60,90};
	/**
	 * Step-rate samples at three resolutions. mSecList holds one entry per new time value; every
	 * 300 entries it is folded into five mMinList entries, and mMinList folds into mHouList the
	 * same way.
	 */
	private ArrayList<RunningData> mSecList = new ArrayList<RunningData>();
	private ArrayList<RunningData> mMinList = new ArrayList<RunningData>();
	private ArrayList<RunningData> mHouList = new ArrayList<RunningData>();
	/**
	 * Defaults used when ApplicationEx.curDevice is empty. Otherwise onCreate replaces them with
	 * the parsed device type and code; type "b" switches layout, parsing and result extras.
	 */
	private String mDeviceType = "T";
	private String mDeviceCode = "5113";
	/**
	 * Synchronized and guarded by savedata because it is reached from several packet handlers and
	 * from the "UNCONNECT" broadcast. Only the first call after a running packet does any work.
	 */
	public synchronized void stopSaveData() { 
		if(!savedata)
		{
			savedata=true;
			curRunTime = System.currentTimeMillis();
			times2 = (int)((curRunTime - lastRunTime)/1000);
			int minus = (times2-times);
			if(Math.abs(minus)>20 && Math.abs(minus)<100000)
			{
			}
			// Sessions shorter than 30 by the device's time counter are dropped with a toast and
			// no result screen.
			if(times < 30) {
				Toast.makeText(this,R.string.notice_indoortime_not_enough,Toast.LENGTH_LONG).show();	
				finish();
			}else{
				// A display still reading "00:00:00" means no running packet was ever shown, so
				// the activity just closes.
				if(timestr.getText().toString().equals("00:00:00")){
					finish();
				}else{
					status = stopstatus;
					ArrayList<RunningData> rd = new ArrayList<RunningData>();
		    		// Type "b" devices send no step samples, so for them rd stays empty. Other
		    		// types take samples from the coarsest list that has data.
		    		if(!mDeviceType.toLowerCase().equals("b")){
			    		if(mHouList.size()>0)
			    		{
			    			// Picks five evenly spaced samples at indices range-1, 2*range-1 and
			    			// so on, then appends the newest second sample so the chart reaches
			    			// the end of the session.
			    			int range = mHouList.size()/5;
			    			for(int i=0;i<5;i++){
			    				RunningData tmp = mHouList.get((i+1)*range-1);
			    				rd.add(tmp);
			    			}
			    			if(mSecList.size()>0)
			        			rd.add(mSecList.get(mSecList.size()-1));
			    		}
			    		else
			    			if(mMinList.size()>0)
			    			{
			    				int range = mMinList.size()/5;
				    			for(int i=0;i<5;i++){
				    				RunningData tmp = mMinList.get((i+1)*range-1);
				    				rd.add(tmp);
				    			}
				    			if(mSecList.size()>0)
				        			rd.add(mSecList.get(mSecList.size()-1));
			    			}else
			    				if(mSecList.size()>0)
				    			{
				    				// Worked example: 12 second samples give range 2, so indices
				    				// 1, 3, 5, 7 and 9 are taken. Index 11 differs from 9, so the
				    				// last sample is appended too, giving six points. With fewer
				    				// than 5 samples, range is 0, the loop is skipped and only the
				    				// last sample is added.
				    				int range = mSecList.size()/5;
					    			for(int i=0;i<5 && range>0;i++){
					    				RunningData tmp = mSecList.get((i+1)*range-1);
					    				rd.add(tmp);
					    			}
					    			// Skips the extra point when the loop's last index (range*5-1)
					    			// already is the final sample, as with exactly 10 samples.
					    			if((mSecList.size()-1) != (range*5-1))
					        			rd.add(mSecList.get(mSecList.size()-1));
				    			}
		    		}
					// The final voice broadcast (first argument true) runs on the UI thread,
					// because this method can be reached from the broadcast receiver path.
					// Distance is divided by 1000 and calories by 10, each rounded to two
					// decimals.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							startBroadCast(true,times, Double.valueOf(StringFormatters.format2dot(dis/1000.0)), Double.parseDouble(StringFormatters.format2dot(cal/10.0)), vhr+"", avgRpm+"", vSpeed/10.0+"", "", "");
						}}); 
					Log.e("testAverageRpmFinish", "平均转速:"+avgRpm+"--最大转速:"+maxRpm+"===="+"平均时速"+vSpeed/10.0+"====最大时速"+maxSpd);
					Intent intent = new Intent(MainIndoorActivity3.this, ResultMainActivity.class);
					intent.putExtra("data", rd);
					// The start time is derived by subtracting the device's totalTime counter, in
					// seconds, from the stop moment in milliseconds.
					intent.putExtra("startTime", (curRunTime-totalTime*1000));
					intent.putExtra("endtm", curRunTime+"");
					intent.putExtra("vSpeed", vSpeed/10.0+"");
					intent.putExtra("TIMES", times+"");
					intent.putExtra("DISTANCE", dis/1000.0+"");
					intent.putExtra("KLL", (cal/10.0)+"");
					// Type "b" reports the latest raw pd value. Other types report vPo, the
					// running half-average that readDataProcessing keeps.
					if(mDeviceType.toLowerCase().equals("b"))
						intent.putExtra("PD", pd+"");
					else
						intent.putExtra("PD", vPo+"");
					intent.putExtra("HR", vhr+"");
					intent.putExtra("STEP", steps+"");
					intent.putExtra("SPEED", (spd/10.0)+"");
					intent.putExtra("RESIS", resis+"");
					intent.putExtra("DeviceType", mDeviceType);
					if(mDeviceType.toLowerCase().equals("b"))
						intent.putExtra("DeviceCode", "9560");
					else
						intent.putExtra("DeviceCode", mDeviceCode);
					intent.putExtra("averageRpm", avgRpm+"");
					intent.putExtra("maxHr", maxHeartRate+"");
					intent.putExtra("watt", avgwatt+"");
					intent.putExtra("maxWatt", maxwatt+"");
					intent.putExtra("maxSpeed", maxSpd/10.0+"");
					intent.putExtra("maxRe", maxRpm+"");
					startActivity(intent);	
					finish();
				}
			}
			
		}

	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
	// The device type must be known before setContentView, because it picks between the two
	// layouts.
	if(!StringUtils.isEmpty(ApplicationEx.curDevice)){
	  mDeviceName = new SHDeviceName(ApplicationEx.curDevice);
	  mDeviceType = mDeviceName.mType;
	  mDeviceCode = mDeviceName.mCode;
	}
		
    if(mDeviceType.toLowerCase().equals("b")){
		setContentView(R.layout.pbmainindoor_b);
	}else{
		setContentView(R.layout.pbmainindoor);
	}
	// Increments before the superclass setup; onDestroy decrements it.
	thisCount++;   
	super.onCreate(savedInstanceState);
 	// Published right away so code that reaches the activity through the static field finds it.
 	instance = this; 
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { 
        	WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();   
        	localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags); 
        	setMiuiStatusBarDarkMode(this,false);   
        }   
    
    // User and plan stay null when not logged in.
    if(isLogin())
    {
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
	
	ll_lastnum = (LinearLayout) findViewById(R.id.ll_lastnum);
	ll_datas = (LinearLayout) findViewById(R.id.ll_datas);
	// The countdown panel shows first. Subcommand 0x53 runs the countdown, whose onFinish swaps in
	// the data and unlock panels.
	ll_lastnum.setVisibility(View.VISIBLE);
	ll_unlock.setVisibility(View.GONE);
	ll_datas.setVisibility(View.GONE);
	
	bottom_num = (TextView) findViewById(R.id.bottom_num);
	ivIndex=(ImageView) findViewById(R.id.iv_point);

    timestr = (TextView) findViewById(R.id.tv_time);
    distancestr = (TextView) findViewById(R.id.mid_num); 
    kllstr = (TextView) findViewById(R.id.tv_cal);
    stepstr = (TextView) findViewById(R.id.tv_step);
    tv_heart = (TextView) findViewById(R.id.tv_hr);
    tv_dspeed = (TextView) findViewById(R.id.tv_speed2);
    tv_speed = (TextView) findViewById(R.id.tv_speed);
	
	tv_setting = (TextView) findViewById(R.id.setting);
	tv_setting.setOnClickListener(this);
	video = (TextView) findViewById(R.id.video);
	video.setOnClickListener(this);
	// isStart makes onResume play the start voice once. isStartCount lets the first 0x53 packet
	// start the countdown.
	isStart = true;
	isStartCount = true;
	mDevicesArrayAdapter = new ArrayAdapter<String>(this,R.layout.device_name);
	registerReceiver();
    mBtAdapter = BluetoothAdapter.getDefaultAdapter();//实例化蓝牙适配器
	openBt();//打开蓝牙
	initMsgHandler();
	initMacAddress();
	// Resets status and all static counters, because the static fields keep values left by a
	// previous instance of this activity.
	status=unconnectstatus;
	times=0;
	times2=0;
	dis=0;
    cal=0;
	spd=0;
	hr=0;
	steps=0;
	sps=0;
	pd=0;
	vSpeed=0;
	vPo=0;
	vhr=0;
	resis=0;
	totalTime=0;
	// The start command is sent after registerReceiver so that replies from the device can be
	// received.
	if(sendStart)sendCodeByBt("start");
	initMacAddress();
	 setkllRate(0, 0, 0);
	deviceMap=new HashMap();
	  // Message 1001 comes from AddDataThread. It animates the gauge to PERCENT and starts another
	  // AddDataThread, so updates continue while the step percentage keeps changing.
	  mHandler = new Handler(){  
		  @Override  
		   public void handleMessage(Message msg) {  
			   super.handleMessage(msg);  
			   if(msg.what==1001){  
				   ivRotate(PERCENT);//开始旋转箭头  
				   new Thread(new AddDataThread()).start();
			   }	
			  }  
		 }; 

	}
	private void initView(){

		// u_cal exists only in the type "b" layout, so it is looked up here and nowhere else.
		if(mDeviceType.toLowerCase().equals("b")){
			u_cal = (TextView) findViewById(R.id.mid_num2);
			u_cal.setTypeface(ApplicationEx.typeFace);
		}
		timestr.setTypeface(ApplicationEx.typeFace);
		distancestr.setTypeface(ApplicationEx.typeFace);
		kllstr.setTypeface(ApplicationEx.typeFace);
		stepstr.setTypeface(ApplicationEx.typeFace);
		tv_heart.setTypeface(ApplicationEx.typeFace);
		tv_dspeed.setTypeface(ApplicationEx.typeFace);
		tv_speed.setTypeface(ApplicationEx.typeFace);
	}
	private float PERCENT=0;  
	private boolean isRunning=false;  
	private int newSteps=-1;
	private boolean isStartCount = false;
	
	/**
	 * 计步线程
	 */
	private class AddDataThread implements Runnable {  
		@Override  
		public void run() {  
		    // Does nothing unless a running packet has set isRunning, and onDestroy clears it.
		    // That ends the chain of threads started from mHandler.
		    if(isRunning){  
		        try {  
		        	 Thread.sleep(1500);  
		        	 // Maps steps onto a 0 to 100 scale against 1000 steps, for example 250 steps
		        	 // give 25. ivRotate caps it at 100.
		        	 PERCENT=steps/1000F*100;
		        	 Log.e("test1", newSteps+"==="+steps);
		        	 // Posts only when the value changed. An unchanged value ends the chain until
		        	 // readDataProcessing sees new steps and starts a new thread.
		        	 if(newPercent!=PERCENT){
		        		 Message message=new Message();  
			        	 message.what=1001;  
			        	 mHandler.sendMessage(message);  
			        	 newPercent=PERCENT;
			        	 Log.e("test1", PERCENT+"==="+steps);
		        	 }
		        } catch (InterruptedException e) {  
		            e.printStackTrace();  
		        }    
		    }  
		}
	}  

	
	/**
	 * Computes kllrate as percent progress toward the plan's goal, capped at 100. A calorie goal
	 * wins over a distance goal, which wins over a time goal; with no goal the rate is 0. The
	 * integer division runs before Math.round, so kll 150 against a plan of 200 gives 15000/200 =
	 * 75.
	 */
	void setkllRate(int kll,int time,int distance){
		int plankll = ApplicationEx.getInstance().getPlanKll();
		int plandistance = ApplicationEx.getInstance().getPlanDistance();
		int plantime = ApplicationEx.getInstance().getPlanTime();
		// 0 =卡路里，1=跑步距离，2=时间
		 int type = 0;
		if(plankll!=0){
			kllrate = Math.round(kll*100/plankll);
			if(kllrate>100)kllrate =100;
			type=0;
		}else if(plandistance!=0)
		{
			kllrate = Math.round(distance*100/plandistance);
			if(kllrate>100)kllrate =100;
			type=1;
		}else if(plantime!=0)
		{
			kllrate = Math.round(time*100/plantime);
			if(kllrate>100)kllrate =100;
			type=2;
		}
		else
		{
			// This branch is only reached when plankll is 0, so it always sets 0.
			if(plankll==0){
				kllrate =0;
			}else{
				kllrate = Math.round(kll*100/plankll);
				if(kllrate>100)kllrate =100;
				type=0;
			}
		}
		System.out.println("type===="+type);
	}
	
    @Override 
    protected void onActivityResult(int requestCode, int resultCode,  
            Intent data) { 
		Logger.v("onActivityResult....");
        // Request 100 returns a chosen device address. It is stored, saved to preferences and
        // passed to connect.
        if(requestCode==100)
        {
        	if(data!=null)
        	{
				String code = data.getStringExtra("address");
				Log.i("sadasdasdas", "22jinru "+code);
        	mAddress=code;
            model=0;
        	saveMacAddress();
        	connect();
        	}else{
        		Logger.v("onActivityResult..data is null..");
        	}
        }
        // Request 101 is the pause-or-finish screen; a PAUSEOROVER value of 0 sends the stop
        // command to the device.
        if(requestCode==101){
			Logger.v(".........101");
        	if(data!=null)
        	{
        	 int pauseOrGoon = data.getExtras().getInt("PAUSEOROVER");
			 Logger.v("pauseOrGoon=="+pauseOrGoon);
				if(pauseOrGoon==0){
					sendCodeByBt("stop");
				}
        	}
        }
    }
    
    public void connectDefault()
    {
    	if(mDevicesArrayAdapter !=null)
    	{
    		int len = mDevicesArrayAdapter.getCount();
    		// Entries in mDevicesArrayAdapter are "name\naddress", as added by mReceiver, so only
    		// a split into exactly two parts yields an address.
    		if(position >=0 && position < len)
    		{
	    		//取得蓝牙地址
	    		String[] tmp = mDevicesArrayAdapter.getItem(position).split("\n");
	    		if(tmp != null && tmp.length == 2)
	    		{
					mAddress=tmp[1];
					saveMacAddress();
					connect();
	    		}
    		}
    	}
    }
    
	//连接蓝牙
	private void connect()
	{
		
		if(mAddress != null)
		{
			if(mAddress != null)
			{
				Log.i("sadasdasdas", "33jinru");
				
			}
		}
    
	}
	
	@Override
	public void onSuccess( String subcmd,String code, String message,
			Object body) {
		//介入动作视频
		if (subcmd.equals(TelvaRoHttpApi.URL_GET_VIDEO_BY_MODEL)){
			 String path = Environment.getExternalStorageDirectory()+"/shuDUtil/offlineData";
			  List<VideoModel> downloadList = new ArrayList<VideoModel>();
			  Type type = new TypeToken<VideoListInfo>() {
			  }.getType();
			  Gson gson = new Gson();
			  String stResult = gson.toJson(body);
			  VideoListInfo videoListInfo = (VideoListInfo) new Gson().fromJson(stResult,type);
			  List<VideoModel> videoModelList =  videoListInfo.getLists();
			  if(null == videoModelList || videoModelList.size()==0){
				  runOnUiThread(new Runnable() { 
	                    @Override 
	                    public void run() { 
	                    	NotificationsUtil.ToastReasonForCheck(MainIndoorActivity3.this, "暂无该设备指导视频"); 
	                    } 
				     });
			  }else{
				  for (VideoModel videoModel : videoModelList) {
					  videoModel.setPath(path+"/"+videoModel.getId()+"/");
				  }
				  VideoModel videoModel = videoModelList.get(0);
				  List<VideoModel> videoFinishList = ApplicationEx.getDownloadVideoModels();
				  for (VideoModel videoModel2 : videoFinishList) {
					  if(videoModel2.getId().equals(videoModel.getId())){
						  videoModel.setStatus(4103);
					  }
				 }
				 ApplicationEx.setDetailVideoModel(videoModel);
				 Intent intent = new Intent(this, BranchActivity.class);
				 intent.putExtra("LOAD_FRAGMENT_TYPE", "instruction_video");
				 startActivity(intent); 
			  }
		}
	}

	@Override
	public void onFail(String subcmd,String code, String message) {
		if (subcmd.equals(TelvaRoHttpApi.URL_GET_VIDEO_BY_MODEL)){
		       runOnUiThread(new Runnable() { 
	                    @Override 
	                    public void run() { 
	                    	NotificationsUtil.ToastReasonForCheck(MainIndoorActivity3.this, "获取指导视频失败"); 
	                    } 
		     });
		}
	}
	@Override
	public void onClick(View v) {
		// Unlocking needs two taps on tv_unlock within 3000 ms. The first tap stores the time and
		// the second hides the lock panel, then lockTime is reset to -1 so a third tap starts
		// over.
		if( v==tv_unlock)
		{
		     long nTime = System.currentTimeMillis();
		     if( nTime-lockTime<3000){
		    	 ll_lock.setVisibility(View.GONE);
				 ll_unlock.setVisibility(View.VISIBLE);
				 lockTime = -1;
		     }else{
		    	 lockTime = nTime;
		     }
		}
		// While the lock panel is visible every other button is ignored, which includes the tap
		// that just armed the unlock.
		if(ll_lock.getVisibility() == View.VISIBLE)
			return;
		if(v == tv_lock)
		{
			ll_unlock.setVisibility(View.GONE);
			ll_lock.setVisibility(View.VISIBLE);
		}
		else if(v == xz)
		{
			if(status != runningstatus){
				Intent intent = new Intent(MainIndoorActivity3.this, XzActy.class);
				startActivity(intent);
			}
		}
		else if(v== tv_setting){
			Intent intent = new Intent(this, BranchActivity.class);
			intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");  
			startActivity(intent); 		
		}else if(v == video)
		{//介入动作视频
			   if(!StringUtils.isEmpty(ApplicationEx.curDevice))
			       doGetVideo();
		}else if(v == music)
		{
			SelectMusicActy.blurBg = FastBlur.createCurMaskBmp(this, true);
			Intent intent = new Intent(MainIndoorActivity3.this, SelectMusicActy.class);
	        startActivity(intent);
		}else if(v == gps)
		{
			if(status != runningstatus){
				Intent intent = new Intent(MainIndoorActivity3.this, GpsMainActivity.class);
				intent.putExtra("fromsn", true);
				startActivity(intent);
				if(timetask!=null)
				{
					timetask.onCancelled();
					timetask.cancel(true);
				}
			}
		}else if(v == tv_stop)
		{
			// The result of this screen arrives in onActivityResult with request code 101.
			Intent intent = new Intent(MainIndoorActivity3.this, PauseOrGoonActy.class);
			startActivityForResult(intent, 101);							
		}
		 if(status == runningstatus){		
			
		}
	}
	
	
	
	/**
	 * Requests guide videos for the current device by its parsed code and type. The reply comes
	 * back through onSuccess or onFail with the same URL key.
	 */
	private void doGetVideo() {
		SHDeviceName shDeviceName  = new SHDeviceName(ApplicationEx.curDevice);
		HashMap<String, String> para = new HashMap<String, String>();
    	para.put("model", shDeviceName.mCode);
    	para.put("type", shDeviceName.mType);
        Tools.doTestQuest(this,TelvaRoHttpApi.URL_GET_VIDEO_BY_MODEL, para, null, this);
	}
	int nowTime=0;
	double nowCal=0;
	double nowDistance=0;
	long lastBackTime=0;
	private void initMsgHandler(){
		

	}

	/**
	 * Shared static session counters. readDataProcessing fills them from device packets, onCreate
	 * zeroes them, and stopSaveData reads them for the result.
	 */
	static int times=0,times2=0;
	static int dis=0;
    static int cal=0;
	static int spd=0;
	static int hr=0;
	static int steps=0;
	static int sps=0;
	static int pd=0,resis=0;
	static long lastRunTime =0;
	static long curRunTime =0;
	static long totalTime =0;
	AdapterView.OnItemClickListener mOnItemClickListener=new AdapterView.OnItemClickListener() {
		public void onItemClick(final AdapterView<?> myListView, View v, int position, long l) {
			if(mDevicesArrayAdapter !=null)
	    	{
				   int len = mDevicesArrayAdapter.getCount();
	    		   if(position >=0 && position < len)
	    		   {
			    		//取得蓝牙地址
			    		String[] tmp = mDevicesArrayAdapter.getItem(position).split("\n");
			    		// Mirrors connectDefault but takes the position from the tapped list row.
			    		if(tmp != null && tmp.length == 2)
			    		{
							mAddress=tmp[1];
							saveMacAddress();
							connect();
			    		}
	    		   }
	    	}			
		}
	};
	
	private void initMacAddress(){
		// Returns null when no address has been saved yet.
		SharedPreferences myShare = getSharedPreferences("bt_mac_file", MODE_PRIVATE);
		this.mAddress = myShare.getString("bt_mac", null);
	}
	private void saveMacAddress(){
		SharedPreferences myShare = getSharedPreferences("bt_mac_file", MODE_PRIVATE);
		SharedPreferences.Editor editor =  myShare.edit();

		// commit writes synchronously, so the address is stored before connect runs.
		editor.putString("bt_mac", mAddress);

		editor.commit();
	}
	private void clearMacAddress(){
		SharedPreferences myShare = getSharedPreferences("bt_mac_file", MODE_PRIVATE);
		SharedPreferences.Editor editor =  myShare.edit();

		// Clears every key in "bt_mac_file", not only "bt_mac".
		editor.clear();

		editor.commit();
	}
    //BroadcastReceiver对象与注册的广播相关联。    
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
    	// Dispatches on the broadcast action. Device discovery fills the device list, "READ"
    	// carries raw packet bytes to readDataProcessing, and "UNCONNECT" ends the session.
    	@Override
    	public void onReceive(Context context, Intent intent) { 
    		//根据不同的广播信息进行相应的处理
    		String action = intent.getAction();
    		//如果是查找到符合条件的设备的广播信息，则取得BluetoothDevice对象，并显示MAC地址，然后更新视图
    		if (BluetoothDevice.ACTION_FOUND.equals(action)) { 
    			BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    			if(device != null)
    			{
    				Log.v("sungeobt", "find device:"+device.getName()+device.getAddress());
    				// Same "name\naddress" format that connectDefault and the item listener split
    				// on.
    				mDevicesArrayAdapter.add(device.getName()+"\n"+device.getAddress()); 
    				Logger.v("...............................deviceMapput "+device.getName()+"\n"+device.getAddress());
    				// Keyed by device name, so a second device with the same name replaces the
    				// earlier address in the map but still adds a second list row.
    				deviceMap.put(device.getName(), device.getAddress());
    			} 
    		} 
    		else//  注册的广播接收完毕
    			if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) { 
    				if (mDevicesArrayAdapter.getCount() == 0) { 
    					Log.v("sungeobt", "find over");
    				} 
    			} 
    			else //  蓝牙设备与当前设备的链接状态 
    				if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) { 
    				} 
    				else //  蓝牙设备进入扫描状态改变 
    					if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) { 
    						intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);
    					} 
    					else //  开关开启 
    						if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) { 
    							// EXTRA_STATE defaults to STATE_OFF, so a missing extra never
    							// shows the toast.
    							if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON) { 
    								showToastStr(getString(R.string.notice_bluetoothopen));
    							}
    						}else 
    						if ("READ".equals(action)) { 
    							// A missing "data" extra gives null, which readDataProcessing
    							// rejects right away.
    							byte[] buf = intent.getByteArrayExtra("data");
    							readDataProcessing(buf);
    						}else
    						if ("UNCONNECT".equals(action)) { 
    							// A lost connection is handled like a stop packet; stopSaveData
    							// still applies its own savedata and duration checks.
    							status=stopstatus;
    							oldstatus=stopstatus;
        	        	        stopSaveData();
    						}
    	}
        };

        @Override
		public void onResume() {
			super.onResume();
			// setkllRate runs again with the current statics so the plan progress is right when
			// returning from another screen.
			initBroadPara();
			initView();
			setkllRate(cal, times, dis);
			System.out.println("...................onresume...........");
			// isStart is set in onCreate and cleared here, so the start voice plays on the first
			// resume only.
			if(isStart)
			{
			    runOnUiThread(new Runnable() { 
                    @Override 
                    public void run() {
                        runingStartVoice();
                    }
                 }); 
				isStart = false;
			}
		}

		@Override 
        public void onPause() { 
                super.onPause(); 
        } 

		@Override
		public void onDestroy() {
			thisCount--;
			// Stops any pending AddDataThread from posting gauge updates after the screen is gone.
			isRunning = false;
			if(instance == this)
				instance = null;
			unregisterReceiver(mReceiver);
			super.onDestroy();
		}

		private void  openBt()
		{
			// Requests Bluetooth to be switched on if it is off. The "bluetooth open" toast shows
			// later, when ACTION_STATE_CHANGED reports STATE_ON.
			if (!mBtAdapter.isEnabled()) {//没有开启蓝牙，则让蓝牙管理器开启蓝牙
				mBtAdapter.enable();
			}
		}

		private void registerReceiver(){
			IntentFilter filter = new IntentFilter();
			filter.addAction(BluetoothDevice.ACTION_FOUND); // 用BroadcastReceiver来取得搜索结果  
			filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED); 
			filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED); 
			filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); 
			// Custom actions that carry device packets and disconnects to mReceiver.
			filter.addAction("READ"); 
			filter.addAction("UNCONNECT"); 
			// The receiver is registered not-exported on every Android version (below 13 through the
			// app's own signature permission), so the custom READ and UNCONNECT actions are accepted
			// only from inside this app.
			ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
		}
		
		public void sendCodeByBt(String code) {
			Log.i("dsadsadasd", code);
			CommandUtil util = new CommandUtil();
			byte[] cmd = null;
			// Maps a command name to a CommandUtil packet. Some builders are instance methods and
			// some are static.
			if(code.equals("start"))
			{
				cmd = util.getEmptyCommand();
			}else if(code.equals("result")){
				cmd = util.getFlushCommand();
			}else if(code.equals("status")){
				cmd = util.getInitCommand();
			}else if(code.equals("id")){
				// "id" sends nothing at all.
				return;
			}else if(code.equals("model")){
				cmd = CommandUtil.getTimeSyncCommand();
			}else{
				// Any unrecognized name, including "stop", sends the stop command.
				cmd = CommandUtil.getStopCommand();
			}
			// The packet goes out as a "SEND_DATA" broadcast carrying the bytes in "data".
			Intent intent = new Intent("SEND_DATA");
			intent.putExtra("data", cmd);
			sendBroadcast(intent);

		}
		
		//根据复位信号量返回
		private int getReConnectCounter(){
			return mReConnectCounter;
		}

		private void clearReConnectCounter(){
			mReConnectCounter = 0;
		}

		private void setReConnectCounter(){
			mReConnectCounter++;
		}

		private int getReConnectNum(){
			return RECONNECT_COUNT;
		}
		
		public void showBtn() { 
			System.out.println("................show btn....");
			saveMacAddress();
		} 

		private void cancelToast()
		{
			if(mToast != null)
			{
				mToast.cancel();
				mToast = null;
			}
		}
	      public void showToastStr(String text)
	        {
	           // A trailing space is appended to the text. Null text shows nothing.
	           if(text!=null)
	           {
	              StringBuffer strBuf = new StringBuffer();
	              strBuf.append(text);
	              strBuf.append(" ");
	               // Each call makes a new toast; the previous reference is replaced without
	               // cancelling it.
	               if(mToast==null)
	               {
	                  mToast=Toast.makeText(this, strBuf.toString(), Toast.LENGTH_SHORT);
	               }
	               else
	               {
	                  mToast = null;
	                  mToast= Toast.makeText(this, strBuf.toString(), Toast.LENGTH_SHORT);
	               }
	               mToast.show();
	           }
	        }
	    public void readDataProcessing(byte[] buf)
	    {
	      // A packet needs at least a command byte at index 1 and a subcommand at index 2. Each
	      // branch checks its own longer minimum before reading fields.
	      if (buf == null || buf.length < 3) return;
	      // The weak reference is dereferenced immediately, so theActivity is simply this
	      // activity.
	      MainIndoorActivity3 theActivity = (MainIndoorActivity3)(new WeakReference<Object>(this)).get();

	      {
	    	  // Index 1 holds the command and index 2 the subcommand. Comparing the sign-extended
	    	  // byte against (byte) constants works for values below 0x80.
	    	  int cmd = (int) buf[1];
    		  if(cmd==(byte)0x51)
    		  {
    			  Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");
    			  int subcmd = (int) buf[2];
    			  if(subcmd==(byte)0x07)
    			  {
    				  theActivity.showToastStr(getString(R.string.notice_devicesleep)); 
    				  oldstatus=stopstatus;
    			  }else if(subcmd==(byte)0x03)
    			  {
    				  savedata=false;
    				  Logger.v("..............................RCV_SUCESS STATUS_RUNNING.... ..........");
    					byte[] tmp_buf = buf;
    					// Running packet layout, as read here: speed at 3, pd at 4, then 16-bit
    					// little-endian time, distance, calories and steps at 5 to 12, heart rate
    					// at 13, index 14 for type "b", and optionally totalTime at 15 and 16.
    					if(tmp_buf.length < 15) return;
    					//time
    					times = (tmp_buf[5]&0xFF);
    					// Low byte first: bytes 0x2C and 0x01 give 44 + (1<<8) = 300.
    					int tmp1 = (tmp_buf[6]&0xFF);
    					times+=(tmp1<<8);
    					//dis
    					dis = (tmp_buf[7]&0xFF);
    					tmp1 = (tmp_buf[8]&0xFF);
    					dis+=(tmp1<<8);
    					//cal
    					cal = tmp_buf[9]&0xFF;
    					tmp1 = (tmp_buf[10]&0xFF);
    					cal+=(tmp1<<8);
    					//step
    					steps = tmp_buf[11]&0xFF;
    					tmp1 = (tmp_buf[12]&0xFF);
    					steps += (tmp1 << 8);
							// Enables AddDataThread. A new thread starts only when the step count
							// changed, which keeps repeated packets from starting extra threads.
							MainIndoorActivity3.this.isRunning=true;  
    					if(newSteps!=steps){
								new Thread(new AddDataThread()).start();
								newSteps=steps;
    					}
    					// For type "b" the speed comes from subcommand 0x08 instead, so this byte
    					// is ignored.
    					if(!mDeviceType.toLowerCase().equals("b"))
    						spd = tmp_buf[3]&0xFF;  
    					pd = tmp_buf[4]&0xFF;
    					hr = tmp_buf[13]&0xFF;
    					// totalTime is read only from packets of 17 bytes or more; otherwise the
    					// previous value stays.
    					if(tmp_buf.length>16)
    					{
    						totalTime = tmp_buf[15]&0xFF;
        					totalTime+=((tmp_buf[16]&0xFF)<<8);
    					}
	 					Log.e("testTotalTime", "totalTime"+totalTime+"===times"+times);
	 					if(hr>maxHeartRate)maxHeartRate=hr;
	 					// Without braces the else covers only the vSpeed averaging. Type "b"
	 					// stores resistance; other types fold spd into vSpeed, for example 40 and
	 					// 60 give 50.
	 					if(mDeviceType.toLowerCase().equals("b"))
    						resis = tmp_buf[14]&0xFF;
	 					else
    					if(vSpeed == 0)vSpeed=spd;
    					else{ vSpeed+=spd;vSpeed/=2;}
    					// vPo is halved toward each new pd for every device type, so recent
    					// packets weigh most.
    					vPo+=pd;vPo/=2;
    	        		if(hr !=0)
    	        			vhr = hr;
    					long curtttt = System.currentTimeMillis();
    					int i = (int) ((curtttt - lastRunTime) / 1000);
    					int tm = times;
   	        		     
                        // The "b" layout reuses the shared views: distancestr shows max watts,
                        // stepstr shows resistance and tv_dspeed shows average rpm.
                        if(mDeviceType.toLowerCase().equals("b"))
                        {
                        	theActivity.distancestr.setText(maxwatt+"");
       					    theActivity.timestr.setText(""+StringFormatters.formatTime (times));
       					    theActivity.kllstr.setText(""+StringFormatters.formatdot (cal/10.0));
       					    theActivity.setkllRate (cal/10,times,dis);
         					theActivity.stepstr.setText(""+ resis +" %");
         					theActivity.tv_heart.setText(""+hr);
         					theActivity.tv_speed.setText(""+StringFormatters.formatdot (spd/10.0));
         					theActivity.tv_dspeed.setText(avgRpm+"");
         					theActivity.u_cal.setText(avgwatt+"");
                        }else{
        					// Distance is rounded to two decimals after dividing by 1000; for
        					// example dis 1234 gives 123.4, rounded to 123, then 1.23.
        					theActivity.distancestr.setText(""+StringFormatters.format2dot(Math.round(dis*100/1000.0)/100.0));
        					theActivity.timestr.setText(""+StringFormatters.formatTime (times));

        					theActivity.kllstr.setText(""+StringFormatters.formatdot (cal/10.0));
        					theActivity.setkllRate (cal/10,times,dis);   //卡路里
        					theActivity.stepstr.setText(""+steps);
        					theActivity.tv_heart.setText(""+hr);
        					theActivity.tv_speed.setText(""+StringFormatters.formatdot (spd/10.0));
        					// Pace is 600.0 divided by spd, for example spd 100 (shown as 10.0)
        					// gives 6.0. Zero speed shows a fixed zero pace instead of dividing by
        					// zero.
        					if(spd==0)
        					{theActivity.tv_dspeed.setText("00'00''");}
        					else
        					{theActivity.tv_dspeed.setText(""+StringFormatters.formatDSpeedTime (600.0/spd));
        					}
                        }

  					    // startBroad decides whether this update is announced by voice, based on
  					    // broadType.
  					    startBroad(times,Double.parseDouble(StringFormatters.format2dot (cal/10.0)), Double.valueOf(StringFormatters.format2dot (dis/1000.0)), hr, avgRpm, spd/10.0);

    					// Each sample stores steps per minute over the whole session so far, for
    					// example 150 steps at time 60 gives 150. Time 0 gives 0 to avoid dividing
    					// by zero.
    					RunningData rd = new RunningData();
    					if(times == 0) 
    						rd.value = 0;
    					else
    						rd.value = (steps*60/times);
    					rd.xrow = tm;
    					// Only one sample is kept per distinct time value, so repeated packets for
    					// the same time don't grow the list.
    					if(mSecList.size()>0&&mSecList.get(mSecList.size()-1).xrow!=times)
    					{
        					mSecList.add(rd);
    					}else if(mSecList.size()==0)
    					{
        					mSecList.add(rd);
    					}
    		    		// Folding 300 entries keeps the samples at indices 30, 90, 150, 210 and
    		    		// 270, one from the middle of each block of 60.
    		    		if(mSecList.size()==300)
    		    		{
    		    			for(int k=0;k<5;k++)
    		    				mMinList.add(mSecList.get(k*60+30));
    		    			mSecList.clear();
    		    		}
    		    		if(mMinList.size()==300)
    		    		{
    		    			for(int k=0;k<5;k++)
    		    				mHouList.add(mMinList.get(k*60+30));
    		    			mMinList.clear();
    		    		}
    					Logger.v("..............................STATUS_RUNNING.... ..........");
    					theActivity.status = runningstatus;
    					oldstatus=runningstatus;
  
    			  }else if(subcmd==(byte)0x08)
    			  {
    					byte[] tmp_buf = buf;
    					if(tmp_buf.length < 15) return;
    					// Subcommand 0x08 fills cycling statistics. Current speed, average speed,
    					// max speed, average watts and max watts are 16-bit little-endian; average
    					// and max rpm are single bytes.
    					spd = tmp_buf[3]&0xFF;
    					int spd_tmp = tmp_buf[4]&0xFF;
    					spd +=(spd_tmp<<8);
    					vSpeed = tmp_buf[5]&0xFF;
    					spd_tmp = tmp_buf[6]&0xFF;
    					vSpeed +=(spd_tmp<<8);
    					maxSpd = tmp_buf[7]&0xFF;
    					int maxSpd_tmp = tmp_buf[8]&0xFF;
    					maxSpd +=(maxSpd_tmp<<8);
    					avgRpm = tmp_buf[9]&0xFF;
    					maxRpm = tmp_buf[10]&0xFF;
    					avgwatt = tmp_buf[11]&0xFF;
    					int avgwatt_tmp = tmp_buf[12]&0xFF;
    					avgwatt +=(avgwatt_tmp<<8);
    					maxwatt = tmp_buf[13]&0xFF;
    					int maxwatt_tmp = tmp_buf[14]&0xFF;
    					maxwatt +=(maxwatt_tmp<<8);
    					Log.e("testAverageRpm", "平均转速:"+avgRpm+"--最大转速:"+maxRpm+"===="+pd+"实时功率:"+steps+"===totalTime"+totalTime+"===times"+times);
    			  }
    			  else if(subcmd==(byte)0x00)
    			  {
    	        	theActivity.status = stopstatus;
    	        	// A stop packet ends the session only if the previous state was running or
    	        	// starting, so an idle device reporting stop does not open the result screen.
    	        	if(oldstatus==runningstatus||oldstatus==startstatus)
    	        	{
    	        	   stopSaveData();
    	        	   oldstatus=stopstatus;
    	        	}
    	            oldstatus=theActivity.status;       	        	
    			  }    
    			  else if(subcmd==(byte)0x04)
    			  {
    	        	// Subcommands 0x04 and 0x06 end the session unconditionally.
    	        	theActivity.status = stopstatus;
    	        	oldstatus=stopstatus;
      	        	stopSaveData();
    			  }    
    			  else if(subcmd==(byte)0x06)
    			  {
    	        	theActivity.status = stopstatus;
    	        	oldstatus=stopstatus;
      	        	stopSaveData();
					}
    			  else if(subcmd==(byte)0x02)
    			  {
					// Marks the start and records lastRunTime, which stopSaveData uses to measure
					// elapsed wall-clock time.
					theActivity.status = startstatus;
					oldstatus=startstatus;
					lastRunTime = System.currentTimeMillis();
					byte[] tmp_buf = buf;
					if(tmp_buf.length < 4) return;
					int reloadtime = (tmp_buf[3]&0xFF);
	        	}
    		  } 
    		  else if(cmd==(byte)0x52){
      			  // Command 0x52 with subcommand 0x00 overwrites time, distance and calories with
      			  // the 16-bit values at 3 to 8, without refreshing the display.
      			  if(buf[2]==0x00)
      			  {
						byte[] tmp_buf = buf;
	      				if(tmp_buf.length < 9) return;
	      				int ftm = 0;
	      				//time 
						ftm = tmp_buf[3]&0xFF;
						int tmp1 = (tmp_buf[4]&0xFF);
						ftm+=(tmp1<<8);
	      				times = ftm;
	      				//dis
	      				ftm = tmp_buf[5]&0xFF;
						tmp1 = (tmp_buf[6]&0xFF);
						ftm+=(tmp1<<8);
						dis = ftm;
	      				//cal
	      				ftm = tmp_buf[7]&0xFF;
						tmp1 = (tmp_buf[8]&0xFF);
						ftm+=(tmp1<<8);
	      				cal = ftm;
      			  }
      		  }
    		  else if(cmd==(byte)0x50){
      			  // Command 0x50 with subcommand 0x00 stores the 16-bit value at indices 4 and 5
      			  // in the static model field.
      			  if(buf[2]==0x00)
      			  {
						byte[] tmp_buf = buf;
	      				if(tmp_buf.length < 6) return;
	      				model = 0;
	      				model = tmp_buf[4]&0xFF;
						int tmp1 = (tmp_buf[5]&0xFF);
	      				model +=(tmp1<<8);
      			  }		  
    		  }
    		  
    		  else if(cmd==(byte)0x53){
    			  //倒数
    			  if(isStartCount){
              		   // The countdown runs once per activity, because isStartCount is cleared
              		   // below. Each tick shows the whole seconds left, taken from the remaining
              		   // milliseconds divided by 1000.
              		   CountDownTimer timer=new CountDownTimer(4000, 1000) {
                        @Override
                        public void onTick(long l) {
                            bottom_num.startAnimation(Tools.createScaleAni (2,2,1,1,0,300));
                            bottom_num.setText(""+l/1000);
                        }
                        @Override 
                        public void onFinish() { 
                            // When the countdown ends the data panel and the unlock panel replace
                            // the countdown.
                            ll_lastnum.setVisibility(View.GONE);
                            ll_datas.setVisibility(View.VISIBLE);
                            ll_unlock.setVisibility(View.VISIBLE);
                        }
                   };
                    timer.start();
              		 isStartCount = false;
    			  }
    		  }
              Gson gson = new Gson();
              // Every packet that passes the length check is logged in hex, whatever its command.
              Log.e("readTest",bytesToHexString (buf));
	      }
	    }
	    /**
	     * Returns null for a null or empty array. Otherwise each byte becomes two lowercase hex
	     * digits, for example {0x0A, 0xFF} gives "0aff".
	     */
	    public static String bytesToHexString(byte[] src){     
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
	    
	    // 播报，除非当前播报类型对应的数值没有变化
	    private void startBroad(int usedTime,double kcal,double distance,int heartRate,int avgRpm,double speed)
	    {
	    	
            // Announces unless the value that matches the current broadType is unchanged: 2
            // compares time, 1 distance and 3 calories. Any other type always announces.
            if((broadType != 2 || nowTime!=usedTime) &&
            		(broadType != 1 || nowDistance!=distance) &&
            		(broadType != 3 || nowCal != kcal))
            {
            	// All three last values are stored, so a later switch of broadType compares
            	// against the latest packet.
            	nowTime=usedTime;
                nowCal = kcal;
                nowDistance = distance;
                runOnUiThread(new Runnable() { 
                    @Override 
                    public void run() { 
                    	startBroadCast(false,usedTime, distance, kcal, getStrPara(heartRate), avgRpm+"", getStrPara(speed), "", "");
                    }
                    }); 
            }
	    }
	    
	/**
	 * Zero becomes an empty string, so the voice broadcast leaves out a missing heart rate or
	 * speed.
	 */
	private String getStrPara(int para){
		return para==0?"":String.valueOf(para);
	}
	 private String getStrPara(double para){
		 return para==0.0?"":String.valueOf(para);
	}

			private float oldPercent=0;
			private long lockTime = -1;

			@Override  
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				if(keyCode == KeyEvent.KEYCODE_BACK)
				{
					// Back is swallowed with a toast while a session is connected, starting or
					// running.
					if(status!=stopstatus){
            		   Toast.makeText (this, R.string.notice_ourdoorback,Toast.LENGTH_SHORT).show();
            		   return true;
            	   }
                  // finish is called only for the last instance. The key event still goes to the
                  // superclass after that.
                  if(thisCount<=1)
            	     finish();
				}
				if (timetask!=null) {
					timetask.onCancelled();
					timetask.cancel(true);
				}
				return super.onKeyDown(keyCode, event);
			}
			
			/**
			 * Maps 0 to 100 percent onto 0 to 180 degrees, pivoting at 92.8% of the view's width
			 * and half its height. The animation starts from the previous angle, so 25 then 50
			 * rotates from 45 to 90 degrees.
			 */
			private void ivRotate( float percent){
				if(percent>100)percent=100;
				// The casts truncate the percentages to whole numbers before scaling, so 25.9 is
				// drawn as 25.
				RotateAnimation rotateAnimation = new RotateAnimation((int)oldPercent*180/100f,(int)percent/100f*180, Animation.RELATIVE_TO_SELF, 0.928f, Animation.RELATIVE_TO_SELF, 0.5f);
				rotateAnimation.setDuration(1000);  
				rotateAnimation.setFillAfter(true);  
				ivIndex.startAnimation(rotateAnimation);  
				oldPercent=percent;
			}

			private boolean isStart;

		    private float newPercent;
            private Handler mHandler;

			/**
			 * Ticks once a second on a background thread for as long as the activity is in
			 * runningstatus.
			 */
			private class TimeTask extends AsyncTask<String, Integer, String> {
				boolean isrun = true;	
				boolean old = true;
			    protected void onPreExecute() {
			    	
			    }
			    protected String doInBackground(String... para) {
			    	// The loop ends as soon as status leaves runningstatus, for example after a
			    	// stop packet.
			    	while(status == runningstatus) {
			    		Logger.v( "start timetask isrun" );
			    		if( old )
			    			old = false;
			    		else
			    			old = true;
			    		try {
			    			Thread.sleep(1000);
			    		} catch (InterruptedException e) {
			    			e.printStackTrace();
			    		}
			    		
			    		
			    	}
			    	return "";
			    }
			    
			    protected void onProgressUpdate(Integer... sec) {
			    	
			    }
			    
			    protected void onPostExecute(String para) {
			    
			    }
			    protected void onCancelled(){
			    	isrun = false;
                    
			    }
			}

}
