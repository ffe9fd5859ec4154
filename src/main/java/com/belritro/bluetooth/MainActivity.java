/*
 * Hosts the main run screen: it binds the user's profile and totals, keeps a paired Bluetooth
 * device address, and turns device replies into run status and figures. Device bytes arrive as
 * "READ" broadcasts to mReceiver, which passes them to readDataProcessing. That method updates the
 * status field and the static times, dis and cal totals, which setkllRate and stopSaveData later
 * read. Commands go out the other way through sendCodeByBt as "SEND_DATA" broadcasts. A shared
 * Handler drives the update check and its download progress, and onKeyDown, quitthis and the
 * forced-update dialog can finish every activity in ApplicationEx.g_mActivitys and exit the
 * process.
 */
package com.belritro.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.FastBlur;
import com.solrabex.map.util.Tools;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.DataAIDLService;
import com.telvaro.paobu.GpsMainActivity;
import com.telvaro.paobu.HistoryRecordActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.ResultMainActivity;
import com.telvaro.paobu.ScanActivity;
import com.telvaro.paobu.SelectMusicActy;
import com.telvaro.paobu.XzActy;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.rebuild.act.CzDownLoadManager;
import com.telvaro.request.TelvaRo;
import com.telvaro.response.PersonalResponse;
import com.telvaro.types.MstUser;
import com.telvaro.types.MyPlan;
import com.telvaro.types.SportBase;
import com.telvaro.types.TlbType;
import com.telvaro.util.Logger;
import com.telvaro.util.StringFormatters;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;

public class MainActivity extends BaseNoTitleTaskActivity implements View.OnClickListener {
   public static final String ver="2.0.9";
   /**
    * Set in onCreate, so it points at the most recently created instance.
    */
   public static MainActivity instance = null;

   /**
    * Values of the status field: the start button sets startstatus, stopSaveData sets stopstatus,
    * and readDataProcessing sets states from the device's status replies.
    */
   public static final int unconnectstatus = 0;
   public static final int stopstatus = 1;
   public static final int runningstatus = 2;
   public static final int startstatus = 3;
   public static final int stopingstatus = 4;

   private final int RECONNECT_COUNT =1; //reconnect times

   private int mReConnectCounter=0;

   public static final int START_FIND_BT = 0;
   public static final int CONNECT_BT = 1;
   public static final int CONNECT_SUCESS = 2;
   public static final int MSG_STR = 3;
   public static final int CONNECT_FAIL = 4;
   public static final int CONNECT_LOST = 5;
   public static final int SEND_SUCESS = 6;
   public static final int SEND_FAIL = 7;
   public static final int RCV_SUCESS = 8;
   private BluetoothAdapter mBtAdapter;
   private ArrayAdapter<String> mDevicesArrayAdapter;
   private static String TAG = "com.belritro.bluetooth.MainActivity";
   /**
    * Static, so the chosen address outlives the activity. It is loaded from and saved to the
    * "bt_mac" key of the "bt_mac_file" preferences.
    */
   private static String mAddress = null;
   private Button openBtn,closeBtn;
   private Toast mToast;

   int status = unconnectstatus;
/**
 * Static so a recreated activity can show the last count straight away; "SendStepChange"
 * broadcasts overwrite it.
 */
public static   long stepcount = 0;
   int position = 0;
   int[] KLL_LEVEL = {100, 200, 300, 400, 500};
   int[] DIS_LEVEL = {3, 5, 10, 15, 20};
   int[] TIME_LEVEL = {12, 30, 45, 60, 90};
   int kllrate = 0;
   int walkstep = 0;
  /**
   * Mirrors the last status the device reported, except the stopping state, which
   * readDataProcessing does not copy here.
   */
  public static int oldstatus = stopstatus;
   /**
    * Static run totals: times, dis and cal are filled from device result replies, and times2 is
    * the wall-clock duration that stopSaveData computes.
    */
   static int times = 0,times2 = 0,dis = 0,cal = 0;
   static long lastRunTime = 0,curRunTime = 0;
    TextView distance,timestr,distancestr,kllstr,music,userinfo,tv_stepcounter;
   
  /**
   * Set from the device's model reply, and reset to 0 whenever a new address comes back from the
   * scan screen.
   */
  public static int model = 0;
   MstUser user;
   MyPlan plan;
   TextView code;
   TextView start;
   TextView xz,stepstr;
   View gps;
   
   private Switch tb_switch;
   
   /**
    * Only keeps the binder interface from DataSaveService once the bind made in onCreate
    * completes; a disconnect is ignored.
    */
   private ServiceConnection connection = new ServiceConnection()
   {
       public void onServiceDisconnected(ComponentName name)
       {
       }

       public void onServiceConnected(ComponentName name, IBinder service)
       {
           m_dataAIDLService = DataAIDLService.Stub.asInterface(service);
       }
   };
   private DataAIDLService m_dataAIDLService;
   private CircleImageView iv_head;
   private CzDownLoadManager dm;
   private PersonalResponse pr_info;
   TimeTask timetask;
   private ImageLoader loader;
   BaseNoTitleTaskActivity.LoadDataTask loadDataTask;

   @SuppressLint("NewApi")
   @Override
   public void onCreate(Bundle savedInstanceState) {
      setContentView(R.layout.pbmain); 
  	// Counts live instances of this activity; onDestroy decrements it, and onKeyDown uses it to
  	// choose between exiting the app and finishing only this screen.
  	thisCount ++;
      super.onCreate(savedInstanceState);
      instance = this;
      // On KitKat and later the status bar is made translucent; OR-ing keeps the window flags that
      // are already set.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) 
      {
          Window window = getWindow();    
          WindowManager.LayoutParams localLayoutParams = window.getAttributes();  
          localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
          setMiuiStatusBarDarkMode(this,  false);
      }
      loader = ImageLoader.getInstance();
      user = ApplicationEx.getInstance().getLogin().getUser();
      plan = ApplicationEx.getInstance().getLogin().getMyPlan();
      timestr = (TextView)this.findViewById(R.id.timestr);
      distancestr = (TextView)this.findViewById(R.id.distancestr);
      kllstr = (TextView)this.findViewById(R.id.kllstr);
      userinfo = (TextView)this.findViewById(R.id.userinfo);
      userinfo.setOnClickListener(this);
      music = (TextView)this.findViewById(R.id.music);
      music.setOnClickListener(this);
      code = (TextView)this.findViewById(R.id.code);
      code.setOnClickListener(this);
      gps = this.findViewById(R.id.gps);
      gps.setOnClickListener(this);
      iv_head = (CircleImageView) findViewById(R.id.riv_head);
      distance = (TextView)this.findViewById(R.id.tv_distance);
      distance.setTypeface(ApplicationEx.typeFace);
      // The static distance is divided by 1000 as a double, so dis = 2500 shows "2.5".
      distance.setText(dis/1000.+"");
      start = (TextView)this.findViewById(R.id.tv_start);
      start.setOnClickListener(this);
      tv_stepcounter = (TextView)this.findViewById(R.id.tv_stepcounter);
      tv_stepcounter.setTypeface(ApplicationEx.typeFace);
      tv_stepcounter.setText(stepcount+"");
      tb_switch = (Switch)this.findViewById(R.id.tb_swtich);
      tb_switch.setOnCheckedChangeListener(mccl);
      mDevicesArrayAdapter = new ArrayAdapter<String>(this,R.layout.device_name);
      registerReceiver();
	    // If Bluetooth is off, openBt turns it on directly, without asking the user.
	    mBtAdapter = BluetoothAdapter.getDefaultAdapter();
	    openBt();
		initMsgHandler();
		initMacAddress();
		int currentapiVersion=android.os.Build.VERSION.SDK_INT;
		// The background BluetoothService runs only on API 18 and later; onDestroy stops it under
		// the same check.
		if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2)
		{
            //start server
		 	Intent intent = new Intent(MainActivity.this, BluetoothService.class);
            startService(intent);
		}
		status = unconnectstatus;
		initMacAddress();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
		{
		    String[] permissions2={ android.Manifest.permission.ACCESS_COARSE_LOCATION, 
		    		android.Manifest.permission.READ_PHONE_STATE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
		    		android.Manifest.permission.CAMERA,android.Manifest.permission.ACCESS_NETWORK_STATE,android.Manifest.permission.INTERNET};
		    // The whole permission set is requested only when coarse location, the first entry, is
		    // not yet granted.
		    if (checkSelfPermission(permissions2[0]) != PackageManager.PERMISSION_GRANTED) 
		    {
		        requestPermissions(permissions2, 0);
		    }
		    
		    String[] permissions3={ android.Manifest.permission.ACCESS_COARSE_LOCATION};
		    if (checkSelfPermission(permissions3[0]) != PackageManager.PERMISSION_GRANTED) 
		    {
		        requestPermissions(permissions3, 0);
		    }
		}
		// With all inputs at zero the rate comes out as 0 whatever the plan.
		setkllRate(0, 0, 0);
		deviceMap = new HashMap();
		String headurl = TelvaRo.TLP_HEAD_URL + user.portrait;
		// The head image loads only when a portrait path is present and not empty.
		if(user.portrait != null && !user.portrait.isEmpty())
			loader.displayImage(headurl, iv_head);
		// No progress dialog is shown; the result arrives in responseCallBack under the
		// "GET_BASE_SPORTINFO" request type.
		loadDataTask = new LoadDataTask();
		loadDataTask.needShowDlg = false;
		loadDataTask.execute("GET_BASE_SPORTINFO", user.userId);
        String dataRes = Tools.dm_read("QuestRunData",MainActivity.this);
        // Saved pending requests are restored only when the in-memory queue is empty, so entries
        // are not added twice. Message 0 then goes to the global load handler after 5 seconds.
        if(dataRes != null && !dataRes.isEmpty() && ApplicationEx.g_mNeedSendQuest.size() <= 0)
        {
            Type t = new TypeToken<ArrayList<Tools.RequestInfos>>(){}.getType();
            ArrayList<Tools.RequestInfos> tmp = new Gson().fromJson(dataRes, t);
            ApplicationEx.g_mNeedSendQuest.addAll(tmp);
            Message msg = new Message();
            msg.what = 0;
            ApplicationEx.g_loadhandler.sendMessageDelayed(msg, 5000);
        }
        String strrunning = Tools.dm_read("IsOutDoorRunning"+user.userId,MainActivity.this);
        // A stored "1" for this user turns the switch on after 200 ms, which fires mccl and
        // reopens the outdoor run screen.
        if(strrunning != null  && strrunning.equals("1"))        
        	handler.postDelayed(new Runnable()
        	{
               public void run()
               {
            	   tb_switch.setChecked(true);
               }
        	}, 200);
        Intent bindIntent = new Intent(this, DataSaveService.class);
        bindService(bindIntent, connection, Context.BIND_AUTO_CREATE);
   }
   
   /**
    * Sets kllrate, a 0–100 progress percentage against the user's plan. Calories are checked
    * first, then distance, then time, and the first non-zero plan value wins. If every plan value
    * is 0, the rate is 0.
    */
   void setkllRate(int kll,int time,int distance)
   {
	   int plankll = ApplicationEx.getInstance().getPlanKll();
	   int plandistance = ApplicationEx.getInstance().getPlanDistance();
	   int plantime = ApplicationEx.getInstance().getPlanTime();
	   
	   int type = 0;
	   
	   if(plankll != 0)
	   {
		   type = 0;
		   // The division is done in ints before rounding, so kll = 150 with plankll = 400 gives
		   // 15000 / 400 = 37, and Math.round just returns 37.
		   kllrate = Math.round(kll*100/plankll);
		   
		   if(kllrate > 100)
			   kllrate = 100;
	   }
	   else
		   if(plandistance != 0)
		   {
			   type = 1;
			   kllrate = Math.round(distance*100/plandistance);
			   
			   if(kllrate > 100)
				   kllrate = 100;
		   }
		   else
			   if(plantime != 0)
			   {
				   type = 2;
				   kllrate = Math.round(time*100/plantime);
				   
				   if(kllrate > 100)
					   kllrate = 100;
			   }
			   else
				   if(plankll == 0)
				   {
					   kllrate = 0;
				   }
				   else
				   {
					   kllrate = Math.round(kll*100/plankll);
					   
					   if(kllrate > 100)
						   kllrate = 100;
				   }
	   System.out.println("type===="+type);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) 
   {
   	Logger.v("onActivityResult....");
   	// Code 100 is the request used when the scan screen is opened from the code view.
   	if (requestCode == 100) 
       {
           if (data != null) 
           {
           	// The scan result carries the picked address under "address"; it is kept, stored in
           	// preferences, and the model is cleared.
           	String code = data.getStringExtra("address");
       			Log.i("sadasdasdas", "22jinru "+code);
               mAddress = code;
               model = 0;
               saveMacAddress();
       		    connect();
           }
           else 
           {
           	Logger.v("onActivityResult..data is null..");
           }
       }
   }

   /**
    * Takes the entry at the position field from the discovered-device list and, if it has the name
    * and address form, stores the address.
    */
   public void connectDefault() 
   {
	  if (mDevicesArrayAdapter != null) 
	  {	
	      int len = mDevicesArrayAdapter.getCount();
	      if (position < 0 || position >= len)  return;	   	   

	      String info = mDevicesArrayAdapter.getItem(position);
	      // Entries are built in mReceiver as name + "\n" + address, so a well-formed entry splits
	      // into exactly two parts and the second is the address.
	      String[] tmp = info.split("\n");    	  
	   	  
   	  if (tmp != null && tmp.length == 2) 
   	  {
           mAddress = tmp[1];
           saveMacAddress();
		   connect();
   	  }
     }
  }
  
   public void onClick(View v) 
   {
       if (v == xz)
       {
       	if (status != runningstatus)
       	{
       		Intent intent = new Intent(MainActivity.this, XzActy.class);
	    		startActivity(intent);
       	}
	    }
       else if (v == code) 
       {
    	   if (status != runningstatus)
    	   {
    	    	// Scanning needs Bluetooth on; while a run is in progress the tap does nothing.
    	    	if (!mBtAdapter.isEnabled()) 
    	    	{
    	    		Toast.makeText(this, R.string.notice_bluetooth, Toast.LENGTH_SHORT).show();
    	    	    return;
    		    }
    	    	
    	    	{
	    	    	Logger.v("start timetask");
	    	    	Intent intent = new Intent(MainActivity.this,
					ScanActivity.class);
					startActivityForResult(intent, 100);
    	    	}
    	   }
       } 
       else if (v == music)
       {
           // A blurred snapshot of this screen is stored in a static field of SelectMusicActy
           // before the history screen opens.
           SelectMusicActy.blurBg = FastBlur.createCurMaskBmp(this, true);
           Intent intent = new Intent(this, HistoryRecordActivity.class);
           startActivity(intent);
       }
       else if (v == userinfo)
       {
    	   Intent intent = new Intent(this, BranchActivity.class);
           intent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
           startActivity(intent);
           overridePendingTransition(R.anim.activity_left_right2, R.anim.activity_left_right);
       }
       else if (v == gps)
       {
    	   
       } 
       else if (v == start) 
       {
    	   	Logger.v(".............................."+"start..............");
    	   	
    	   	// Taps are ignored unless this activity is at the top of the running task.
    	   	if(isTopActivity() == false)
    	   		return;
    	   	
		// A run needs a complete profile first: height, weight and birthday must all be non-null
		// and non-empty.
		if (user.height == null || user.height.isEmpty()
				|| user.weight == null || user.weight.isEmpty()
				|| user.birthday == null || user.birthday.isEmpty()) 
		{
			Toast.makeText(this, R.string.notice_perfectinfo, Toast.LENGTH_SHORT).show();
		}
		// 跑步中，防抖，禁止再点击开始按钮。
		else if (status == runningstatus || status == stopingstatus) 
		{
			Toast.makeText(this, R.string.notice_tmrunning, Toast.LENGTH_SHORT).show();
		} 
		else
		// 未连接设备无法开始跑步
		if (status == unconnectstatus || ApplicationEx.curDevice == null || ApplicationEx.curDevice.isEmpty()) 
		{
			showToastStr(getString(R.string.notice_unconnecteddevice));
		} 
		else 
		{
			// Setting startstatus here means a later device start reply does not open
			// MainIndoorActivity a second time. sendStart = true tells that screen the run was
			// started from this button.
			status = startstatus;
			MainIndoorActivity.sendStart = true;
			Intent intent = new Intent(MainActivity.this,
					MainIndoorActivity.class);
			startActivity(intent);
		}
      }
   }
  
   /**
    * Ends a run once: the savedata flag blocks later calls while it stays true, and synchronized
    * stops two threads from both passing the check.
    */
   public synchronized void stopSaveData()
   {
	   if(!savedata)
	   {
		   savedata = true;
	        curRunTime = System.currentTimeMillis();
	  		// Wall-clock seconds since the run began are compared with the device's time. Example:
	  		// times = 600 and 630 s elapsed gives a gap of 30, which is over 20, so 630 is passed
	  		// on. A gap of 15 keeps 600.
	  		times2 = (int)((curRunTime - lastRunTime)/1000);
	  		
	  		int tm = times;
	  		if(Math.abs(times2 - times)> 20)
	  			tm = times2;
	  		
	  		status = stopstatus;

           Intent intent = new Intent(MainActivity.this,
	    	      ResultMainActivity.class);   		
	    	intent.putExtra("TIMES", tm+"");
	    	intent.putExtra("DISTANCE", dis+"");
	    	intent.putExtra("KLL", cal+"");
	    	startActivity(intent);
	    	// After the result screen is launched, the labels here go back to zero for the next
	    	// run.
	    	timestr.setText(""+StringFormatters.formatTime(0));
	    	distancestr.setText("0.0");
	    	kllstr.setText("0.0");
	    	if (stepstr != null)
	    		stepstr.setText("0");
	   }
   }
   
   @Override 
   public void onResume() 
   {
      super.onResume();
      // Only null is tested here, so an empty portrait path still goes to the image loader.
      if (user.portrait != null) 
      {
    	  String headurl = TelvaRo.TLP_HEAD_URL + user.portrait;
    	  loader.displayImage(headurl, iv_head);
	  }
      else
		iv_head.setImageResource(R.drawable.iconhead);
      
      // loadDataTask is set in onCreate, so each resume requests the sport totals again, with
      // errors hidden.
      if(loadDataTask != null)
      {
          loadDataTask = new LoadDataTask();
          loadDataTask.needShowDlg = false;
          loadDataTask.needShowError = false;
          loadDataTask.execute("GET_BASE_SPORTINFO", user.userId);
      }
      
      // Recomputes the plan progress from the latest device totals.
      setkllRate(cal, times, dis);      
      System.out.println("...................onresume...........");
   }
   
   @Override 
   public void onPause() 
   {
	   super.onPause();
   }
   
   @Override 
   public void onDestroy() 
   {
	   // Undoes onCreate's setup: the instance count, the service started on API 18 and later, the
	   // service bind and the receiver.
	   thisCount --;
       cancelToast();
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
       {
    	   Intent intent = new Intent(MainActivity.this, BluetoothService.class);
           stopService(intent);
       }
       unbindService(connection);
       unregisterReceiver(mReceiver);
       super.onDestroy();
   }

   private void openBt() 
   {
       if (!mBtAdapter.isEnabled()) 
       {
       	mBtAdapter.enable();
       }       
   }
   
   private void connect()
   {
       if (mAddress == null || mAddress == null) 
       {
           return;
       } 
       else 
       {
       		if(mAddress != null)
       		{
       			Log.i("sadasdasdas", "33jinru");
       		}
       }
   }
   
   /**
    * Maps a keyword to a CommandUtil command and broadcasts it as "SEND_DATA" with the bytes under
    * "data". "id" sends nothing, and any keyword not listed sends the stop command.
    */
   public void sendCodeByBt(String code)
   {
	   Log.i("dsadsadasd", code);
	   CommandUtil util = new CommandUtil();
	   
 	   byte []cmd;
 	   if(code.equals("start"))
 		   cmd = util.getEmptyCommand();
 	   else if(code.equals("result"))
		   cmd = util.getFlushCommand();
	   else if(code.equals("status"))
		   cmd = util.getInitCommand();
	   else if(code.equals("id"))
		   return;
	   else if(code.equals("model"))
		   cmd = CommandUtil.getTimeSyncCommand();
	   else 
		   cmd = CommandUtil.getStopCommand();
	   
	   Intent intent = new Intent("SEND_DATA");
	   intent.putExtra("data", cmd);
	   sendBroadcast(intent);
   }

   private int getReConnectCounter()
   {
      return mReConnectCounter;
   }

   private void clearReConnectCounter()
   {
      mReConnectCounter = 0;
   }

   private void setReConnectCounter()
   {
      ++mReConnectCounter;
   }

   private int getReConnectNum()
   {
      return RECONNECT_COUNT;
   }

   private void initMsgHandler()
   {
   }

   private void initMacAddress()
   {
       // With nothing saved yet, the address is null.
       SharedPreferences myShare = getSharedPreferences("bt_mac_file", Context.MODE_PRIVATE);
       mAddress = myShare.getString("bt_mac", null);
       
   }

   private void saveMacAddress()
   {
      SharedPreferences myShare  = getSharedPreferences("bt_mac_file", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = myShare.edit();
      editor.putString("bt_mac", mAddress);
      // commit writes synchronously, so the address is on disk before connect runs in the callers.
      editor.commit();
   }
   
   private void clearMacAddress()
   {
      SharedPreferences myShare  = getSharedPreferences("bt_mac_file", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = myShare.edit();
      editor.clear();
      editor.commit();
   }
   
   /**
    * Listens for discovery and adapter broadcasts, plus the app's own "READ" data and
    * "SendStepChange" step updates.
    */
   private void registerReceiver() 
   {
       IntentFilter filter = new IntentFilter();
       
       filter.addAction(BluetoothDevice.ACTION_FOUND);
       filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
       filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
       filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
       filter.addAction("READ");
       filter.addAction("SendStepChange");
       
       // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
       ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
   }
   Map deviceMap;
   
   AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() 
   {
       public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
       {
       	if (mDevicesArrayAdapter != null) 
       	{	
       	    int len = mDevicesArrayAdapter.getCount();
       	    if (position < 0 || position >= len)  return;	
       	    
       	    String info = mDevicesArrayAdapter.getItem(position);
       	    String[] tmp = info.split("\n");
       	    
   	    	if (tmp != null && tmp.length == 2) 
   	    	{
           	    mAddress = tmp[1];
                saveMacAddress();
     		    connect();
   	    	}
        }
       }
   };

   /**
    * Handles every action registered in registerReceiver on the main thread, so it can touch views
    * directly.
    */
   BroadcastReceiver mReceiver = new BroadcastReceiver() 
   {
       public void onReceive(Context context, Intent intent) 
       {  	   
           String action = intent.getAction();
           
           if (BluetoothDevice.ACTION_FOUND.equals(action)) 
           {
               BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
               if (device != null )
               {
               	Log.v("sungeobt", "find device:" + device.getName() + device.getAddress());
                   // Found devices go both into the list adapter and into deviceMap, keyed by
                   // name; two devices with the same name leave only the later address in the map.
                   mDevicesArrayAdapter.add(device.getName() + "\n" + device.getAddress());
                   Logger.v("...............................deviceMapput "+device.getName() + "\n" + device.getAddress());
                   deviceMap.put(device.getName(),device.getAddress());
               }
           } 
           else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action))
           {
           	if (mDevicesArrayAdapter.getCount() == 0) 
           	{
           		Log.v("sungeobt", "find over");
           	}
           }         
           else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) 
           {
          
           } 
           else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) 
           {
               int state = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, BluetoothAdapter.SCAN_MODE_NONE);
               switch(state) 
               {
               case BluetoothAdapter.SCAN_MODE_CONNECTABLE:
               case BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE:
               default: break;
               }        
           } 
           else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) 
           {
               // Only the switch to STATE_ON gives feedback, a toast after openBt has enabled the
               // adapter.
               int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
               
               switch(state) 
               {
               case BluetoothAdapter.STATE_ON: 
               {
               	showToastStr(getString(R.string.notice_bluetoothopen)); 
               	break;
               }
               default: break;
               }        	
           } 
           else if("READ".equals(action))
           {		
		    // Raw device bytes are parsed by readDataProcessing, which ignores null or short
		    // arrays.
		    byte [] buf = intent.getByteArrayExtra("data");
		    
	    	readDataProcessing(buf);
	    }
           else if("SendStepChange".equals(action))
           {	
           	// A missing "step" extra reads as 0.
           	long step = intent.getLongExtra("step",0);
           	stepcount = step;
           	tv_stepcounter.setText("" + step);
           }
        }
    };
    /**
     * Turning the switch on opens GpsMainActivity after 250 ms, unless a run is in progress.
     * Turning it off does nothing, because only isChecked == true is handled.
     */
    private CompoundButton.OnCheckedChangeListener mccl = new CompoundButton.OnCheckedChangeListener()
    {
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			if(buttonView == tb_switch && isChecked == true)
			{
				if (status != runningstatus)
				{
					handler.postDelayed(new Runnable()
			    	{
			           public void run()
			           {
			        	   Intent intent = new Intent(MainActivity.this,GpsMainActivity.class);
			        	   intent.putExtra("fromsn", true);
			        	   startActivity(intent);
			        	   handler.postDelayed(new Runnable()
			        	   {
			                  public void run()
			                  {
			                 	// The switch returns to off 1.5 s after launching, so it can be
			                 	// used again; that change reaches this listener with isChecked
			                 	// false and is ignored.
			                 	tb_switch.setChecked(false);
			                  }
			        	   }, 1500);
			        	   if(timetask != null)
			        	   {
			        		   timetask.onCancelled();
			        		   timetask.cancel(true);
			        	   }
			           }
			    	}, 250);					
				}
			}
		}
    };
    /**
     * Loops for as long as the outer status stays runningstatus, sleeping one second per pass and
     * flipping old; onCancelled clears isrun.
     */
    private class TimeTask extends AsyncTask<String, Integer, String> 
    {
        boolean isrun = true;
        boolean old = true;
        
        protected void onPreExecute() 
        {
        	
        }     
        @Override
        protected String doInBackground(String... para) 
        {
	      	 while(status == runningstatus)
	      	 {
	      		 Logger.v("start timetask isrun");
	      		 
	      		 if(old)
	      			old = false;
	      		 else
	      			old = true;
	      		try
	      		{
			        Thread.sleep(1000);
		      	}
		      	catch(InterruptedException e) { e.printStackTrace();}
	      	 }
             return "";
        }
        @Override
        protected void onProgressUpdate(Integer... sec) 
        {
        	
        }
        @Override
        protected void onPostExecute(String para) 
        {
        	
        }
        @Override
        protected void onCancelled()
        {
        	isrun = false;
        }
    };
	/**
	 * Stores the current address in preferences.
	 */
	public void showBtn() 
	{
		System.out.println("................show btn....");
		saveMacAddress();
	}

	/**
	 * Cancels only the toast this activity created last.
	 */
	private void cancelToast() 
	{
		if (mToast != null) 
		{
			mToast.cancel();
			mToast = null;
		}
	}

	/**
	 * A new toast replaces the reference on every call and is shown with a trailing space added;
	 * an older toast still on screen is not cancelled here.
	 */
	public void showToastStr(String text)
	{
		if (text != null) 
		{
			StringBuffer strBuf = new StringBuffer();
			strBuf.append(text);
			strBuf.append(" ");

			if (mToast == null) 
			{
				mToast = Toast.makeText(MainActivity.this, strBuf.toString(),Toast.LENGTH_SHORT);
			} 
			else
			{
				mToast = null;
				mToast = Toast.makeText(MainActivity.this, strBuf.toString(),Toast.LENGTH_SHORT);
			}
			mToast.show();
		}
	}	

   @Override
	protected void responseCallBack(String requestType, Boolean status, TlbType response, String msg)
	{
		super.responseCallBack(requestType, status, response, msg);
		System.out.println("....responseCallBack...."+status);
		if(status)
		{
			if(requestType.equals("GET_BASE_SPORTINFO"))
			{
				pr_info = (PersonalResponse)response;
				
				// An empty kilometre string shows "0.0"; anything else is parsed as a double for
				// display.
				if(pr_info.info.kilometer.isEmpty())
					distance.setText("0.0");
				else
					distance.setText(""+Double.parseDouble(pr_info.info.kilometer));
				// The counters keep only the whole part: a kilometer of "12.7" displays as 12.7
				// but stores runDistance = 12.
				ApplicationEx.getInstance().runCount = (long)Double.parseDouble(pr_info.info.num);
				ApplicationEx.getInstance().runTimes = (long)Double.parseDouble(pr_info.info.longTime);
				ApplicationEx.getInstance().runDistance = (long)Double.parseDouble(pr_info.info.kilometer);
			}
		}
		else
		{
			if(requestType.equals("GET_BASE_SPORTINFO"))
			{
				SportBase inf = new SportBase();
				    inf.kilometer = "0";
				    inf.num = "0";
				    inf.longTime = "0";
				pr_info = new PersonalResponse();
				pr_info.info = inf;
				
				distance.setText("0.0");
				ApplicationEx.getInstance().runCount = (long)Double.parseDouble(pr_info.info.num);
				ApplicationEx.getInstance().runTimes = (long)Double.parseDouble(pr_info.info.longTime);
				ApplicationEx.getInstance().runDistance = (long)Double.parseDouble(pr_info.info.kilometer);
			}
		}
	}
	/**
	 * Parses one device frame: byte 1 is the command and byte 2 the subcommand, so at least three
	 * bytes are needed. Status replies change the status field, result replies fill times, dis and
	 * cal, and model replies set the model and mark the device stopped.
	 */
	public void readDataProcessing(byte [] buf)
	{
		if (buf == null || buf.length < 3)
			return;
		// theActivity is this same instance, so the status writes below go to this activity's own
		// field.
		WeakReference<MainActivity> mActivity = new WeakReference<MainActivity>(this);
		MainActivity theActivity = mActivity.get();
		   
		int cmd = buf[1];
		
		if(cmd == 0x51)
		{
			Logger.v("..............................RCV_SUCESS SYS_STATUS.... ..........");
	 	  	   int subcmd = buf[2];
	 	  	   switch(subcmd)
	 	  	   {
	 	  	   	case 0x07: 
	 	  	   		break;
	 	  	   	// Subcommand 0x03 marks a run in progress and 0x00 marks it stopped; both are
	 	  	   	// copied into oldstatus.
	 	  	   	case 0x03: theActivity.status = runningstatus; oldstatus = theActivity.status; break;
                case 0x00: theActivity.status = stopstatus; oldstatus = theActivity.status; break;
                // The stopping state is set without updating oldstatus.
                case 0x04:
        	       theActivity.status = stopingstatus; break;
                // If the start reply arrives while this screen is neither already started nor
                // unconnected, the indoor screen opens with sendStart = false.
                case 0x02:	   
				if(theActivity.status != startstatus && theActivity.status != unconnectstatus)
				{					
	   			     MainIndoorActivity.sendStart = false;
	   		         Intent intent = new Intent(MainActivity.this,MainIndoorActivity.class);
	   		         startActivity(intent);
				}
				theActivity.status = startstatus; oldstatus = theActivity.status; 
				break;
             }
		}
		else if(cmd == 0x52)
		{
				int subcmd = buf[2];
                if(subcmd == 0x00 && buf.length >= 9)//get current result
                {
		          // Each value is two little-endian bytes. & 0xFF undoes Java's signed bytes:
		          // buf[3] = (byte)0x2C with buf[4] = 0x01 gives 0x012C = 300, and (byte)0xC8
		          // counts as 200, not -56.
		          times = ((buf[4] & 0xFF) << 8) +(buf[3] & 0xFF);
		          dis = ((buf[6] & 0xFF) << 8) +(buf[5] & 0xFF);
		          cal = ((buf[8] & 0xFF) << 8) +(buf[7] & 0xFF);
                }
		}
		else if(cmd == 0x50)
		{
				int subcmd = buf[2];
                if(subcmd == 0x00 && buf.length >= 6)//get model
                {
		               // The model is read little-endian from bytes 4 and 5; byte 3 is skipped.
		               model = ((buf[5] & 0xFF) << 8) +(buf[4] & 0xFF);
		               theActivity.status = stopstatus;
                }
		}
	}
	/**
	 * True when the top activity of the first running task has a class name containing TAG, which
	 * holds this class's full name.
	 */
	private boolean isTopActivity() 
	{
        boolean isTop = false;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        if (cn.getClassName().contains(TAG)) 
        {
            isTop = true;
        }
        return isTop;
    }
	@Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
       super.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }
	
	/**
	 * Compares dot-separated numeric versions and returns 1, 0 or -1. "2.1" vs "2.0.9" gives 1 at
	 * the second part. "2.0" vs "2.0.0" gives 0, because extra zero parts are ignored.
	 * Integer.parseInt throws NumberFormatException on a non-numeric part.
	 */
	public static int compareVersion(String version1, String version2) 
	{
	    if (version1.equals(version2)) 
	    {
	        return 0;
	    }
	    String[] version1Array = version1.split("\\.");
	    String[] version2Array = version2.split("\\.");
	    // 获取最小长度值  
	    int minLen = Math.min(version1Array.length, version2Array.length);
	    int diff = 0;
	    // 循环判断每位的大小  
	    int index = 0;
	    // The loop stops at the first part that differs, leaving that difference in diff; if all
	    // shared parts match, diff ends at 0.
	    for ( ;index < minLen && (diff = Integer.parseInt(version1Array[index]) 
	                    - Integer.parseInt(version2Array[index])) == 0; index++) 
	    {
	    } 

	    // Any extra part greater than zero makes the longer version the larger: "2.0.1" vs "2.0"
	    // returns 1.
	    if (diff == 0) 
	    {
	        // 如果位数不一致，比较多余位数  
	        for (int i = index; i < version1Array.length; i++) 
	        {
	            if (Integer.parseInt(version1Array[i]) > 0) 
	            {
	                return 1;
	            }
	        }

	        for (int i = index; i < version2Array.length; i++) 
	        {
	            if (Integer.parseInt(version2Array[i]) > 0) 
	            {
	                return -1;
	            }
	        }
	        return 0;
	    } 
	    else 
	    {
	        return diff > 0 ? 1 : -1;
	    }
	}
	TextView content;
	/** The notice of a version check (type "1"): the message with one button that closes it. */
	public void AlertDlg(Activity context, String message)
	{
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

	/**
	 * Update dialog that cannot be dismissed: the first button finishes every tracked activity and
	 * exits the process, and the second starts the download.
	 */
	public void AlertDlg3(Activity context) 
	{
	   AlertDialog alertDialog = new AlertDialog.Builder(context).create();
	   alertDialog.show();
	   alertDialog.setCanceledOnTouchOutside(false);
	   alertDialog.setCancelable(false);
	   Window window = alertDialog.getWindow();
	   window.setGravity(Gravity.CENTER);
	   window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	   // The custom layout is set after show(), because the dialog installs its own content when
	   // first shown and that would replace a layout set earlier.
	   window.setContentView(R.layout.custom_alert_dlg3);
       View view =  window.getDecorView();
       final LinearLayout ll = (LinearLayout)view.findViewById(R.id.cad_ll);
       content= (TextView)view.findViewById(R.id.cad_context);   	   
       view.findViewById(R.id.cad_btn1).setOnClickListener(new View.OnClickListener()
       {
    	   public void onClick(View v)
    	   {
       		   for (int i = 0; i < ApplicationEx.g_mActivitys.size(); ++i)
                  ApplicationEx.g_mActivitys.get(i).finish();
               System.exit(0);
           }
       });
    
      view.findViewById(R.id.cad_btn2).setOnClickListener(new View.OnClickListener()
      {
    	  public void onClick(View v)
    	  {		        			      
		     // Hiding the button row stops a second download from starting. Progress and the
		     // result come back through handler, which has been given to the download manager.
		     ll.setVisibility(View.INVISIBLE);
		     dm = new CzDownLoadManager(MainActivity.this);
		     dm.setDownLoadMsgHandle(handler);
		     dm.downFileByPath(Tools.g_vinfo.address, "shuaSport");
		     content.setText(content.getResources().getString(R.string.ui_downloading)+" 0%");
    	  }
      });
       
       content.setText(R.string.ui_updatestrong);
	}
	
	/**
	 * Same layout and download path as AlertDlg3, but the first button only dismisses the dialog,
	 * so the user can carry on.
	 */
	public void AlertDlg4(Activity context) 
	{
		final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.show();
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setCancelable(false);
		Window window = alertDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		window.setContentView(R.layout.custom_alert_dlg3);
		View view = window.getDecorView();
		final LinearLayout ll = (LinearLayout) view.findViewById(R.id.cad_ll);
		content = (TextView) view.findViewById(R.id.cad_context);
		view.findViewById(R.id.cad_btn1).setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				alertDialog.dismiss();
			}
		});

		view.findViewById(R.id.cad_btn2).setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v) 
			{
				ll.setVisibility(View.INVISIBLE);
				dm = new CzDownLoadManager(MainActivity.this);
				dm.setDownLoadMsgHandle(handler);
				dm.downFileByPath(Tools.g_vinfo.address, "shuaSport");
				content.setText(content.getResources().getString(R.string.ui_downloading) + " 0%");
			}
		});

		content.setText(R.string.ui_updatesoft);
	}	
	/**
	 * Guards stopSaveData so a run's result screen is opened only once.
	 */
	private boolean savedata =false;
	/**
	 * Shared by the update check, the download manager and delayed UI posts. super.dispatchMessage
	 * runs first, then the switch handles the message codes.
	 */
	Handler handler = new Handler()
   {
       @Override
       public void dispatchMessage(Message msg) 
       {
    	   super.dispatchMessage(msg);
           switch (msg.what) 
           {
              case 999998:
           		// A dialog appears only when the reported version is newer than ver. Type "1"
           		// shows a plain notice, "2" the forced dialog and "3" the optional one.
           		if(compareVersion(Tools.g_vinfo.version,ver) > 0)
           		{
           		    if(Tools.g_vinfo.type.equals("1"))
           		    	AlertDlg(MainActivity.this, getString(R.string.ui_updatenotice));
           		    else if(Tools.g_vinfo.type.equals("2"))
           			    AlertDlg3(MainActivity.this);
           		    else if(Tools.g_vinfo.type.equals("3"))
               		    AlertDlg4(MainActivity.this);
           		}
           	    break;           	    
              case 1:
         		  // Integer progress, multiplied before dividing: 512 of 2048 bytes gives 51200 /
         		  // 2048 = 25%.
         		  int pro = dm.curDownFileSize*100/dm.curDownTotalSize;
                 	 if(content != null)
                 		 content.setText(MainActivity.this.getString(R.string.ui_downloading)+" "+pro+"%");
           	      break;
              case 2: 
            	    if(content != null)
                 		 content.setText(R.string.notice_downloadsuc);
           	    	// Both a finished download and a failed one end in quitthis, which exits the
           	    	// app 2.5 s later.
           	    	quitthis();  
           	    	break;
              case -1:
            	  Toast.makeText(MainActivity.this, R.string.notice_updatefail, Toast.LENGTH_SHORT).show();
           	       quitthis(); 
           	       break;
           	   default:break;
               }        	
       }
   };
	
   /**
    * After 2.5 s, finishes every activity in ApplicationEx.g_mActivitys and then ends the process.
    */
   public void quitthis()
   {
	    handler.postDelayed(new Runnable()
		   {
              public void run()
              {
            	  for (int i = 0; i < ApplicationEx.g_mActivitys.size(); ++i)
                     ApplicationEx.g_mActivitys.get(i).finish();
                     System.exit(0);
              }
		   }, 2500);
   }
   // 用户两次返回退出程序
   long lastBackTime = 0;

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) 
   {
       // As the only instance, a first back press shows a hint and is consumed. A second press
       // within 3 s exits the app. With more instances alive, back only finishes this one.
       if (keyCode == KeyEvent.KEYCODE_BACK)
       {
       	if (thisCount <= 1)
       	{
	           if (System.currentTimeMillis() - lastBackTime > 3000)
	           {
	               lastBackTime = System.currentTimeMillis();
	               Toast to = Toast.makeText(this, R.string.ui_again_exit, Toast.LENGTH_SHORT);
	               to.show();
	               return true;
	           } 
	           else
	           {
	     		   for (int i = 0; i < ApplicationEx.g_mActivitys.size(); ++i)
	                    ApplicationEx.g_mActivitys.get(i).finish();
	                System.exit(0);
	           }       		
       	}
       	else
       	{
          finish();
       	}
       }
       // The first back press returns earlier and never reaches this step.
       if(timetask != null)
       {
    	   timetask.onCancelled();
    	   timetask.cancel(true);
       }
       return super.onKeyDown(keyCode, event);
   }
   /**
    * Static so the count covers every instance of this activity in the process.
    */
   private static int thisCount = 0;
}
