/*
 * The application object keeps app-wide state that screens read and write through static fields
 * and accessors: the day, week, month and year records, the signed-in login and its plan, device
 * and Bluetooth state, and the results handed between screens. onCreate sets up crash reporting,
 * the app's paths, the location service, the Alink and trade SDKs, the typeface, the image loader,
 * the map SDK and the HTTP API. Last, it starts LocalService on a background thread if that
 * service is not already running. Queued upload requests in g_mNeedSendQuest are sent by
 * doDataQuest on a worker thread. Ten seconds later it posts message 0 to g_loadhandler, which
 * drops finished requests, saves the rest under "QuestRunData" and sends again until the queue is
 * empty.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;
import android.widget.ImageView;
import android.bluetooth.BluetoothGatt;

import androidx.collection.ArrayMap;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.aliyun.alink.AlinkSDK;
import com.aliyun.alink.alirn.RNGlobalConfig;
import com.aliyun.alink.alirn.rnpackage.biz.BizPackageHolder;
import com.aliyun.alink.bone.CdnEnv;
import com.aliyun.alink.business.alink.ALinkEnv;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.tts.client.SpeechSynthesizer;
import com.facebook.react.FrescoPackage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.Tools;
import com.mob.MobApplication;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.telvaro.modules.LocalService;
import com.telvaro.modules.SettingConfig;
import com.telvaro.request.TelvaRo;
import com.telvaro.response.LoginResponse;
import com.telvaro.response.PersonalResponse;
import com.telvaro.types.MyPlan;
import com.telvaro.types.ProviceInfo;
import com.telvaro.types.RecordInfoModel;
import com.telvaro.types.Sample;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.UserBodyInfoBean;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.util.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends MobApplication, so the Mob SDK's own application setup runs first through
 * super.onCreate.
 */
public class ApplicationEx extends MobApplication {
	public static   PersonalResponse g_prinfo;
	public static String curDevice;
	public static String curToken;
	public static final String istest = "308201923081fca003020102020452b1138e300d06092a864886f70d0101050500300e310c300a06035504031303746c62301e170d3133313231383033313633305a170d3238313231343033313633305a300e310c300a06035504031303746c6230819f300d06092a864886f70d010101050003818d0030818902818100ae6698615a4b8a8b70a5529efd2fa6c2d89b2ece2c3fe6661d8ddd30d4d62a4fb540f64c95b60d233de2fe6d4ab3e66cccb62883e22334af7eff01947a38b933f01469d6596bd2c09cff4456358870749504470f67c566c22fc3f34fd7919b4f39496427b730e6e1f6d918b5b6957bd2b3a0c3984fee79e52c2d058ae3a68ad10203010001300d06092a864886f70d010105050003818100a72293b8099be0ee6abffd93b20342a7c6b80026a6ef9a5982460c465dca9648f1c525f41dd4b3390ad101e72e7c191fbe60444d769879fbefba37d66b5518e127a61c9903821f7b93aa1e6158a6534d08c92352639f8741a9d3b1a4ab3dafce6ad8f00d786239ba2b41021368126a9b3d91996810faf63d25faf99b4270db21";
	
	public static RecordInfoModel yearRecordInfo;
	public static RecordInfoModel monthRecordInfo;
	public static RecordInfoModel weekRecordInfo;
	public static RecordInfoModel dayRecordInfo;


	/**
	 * Stays -1 until a screen calls setHomeIndex.
	 */
	public  static int homeIndex =-1;

	public static int getHomeIndex() {
		return homeIndex;
	}

	public static void setHomeIndex(int homeIndex) {
		ApplicationEx.homeIndex = homeIndex;
	}

	public static RecordInfoModel getDayRecordInfo() {
		return dayRecordInfo;
	}

	public static void setDayRecordInfo(RecordInfoModel dayRecordInfo) {
		ApplicationEx.dayRecordInfo = dayRecordInfo;
	}

	public static RecordInfoModel getWeekRecordInfo() {
		return weekRecordInfo;
	}

	public static void setWeekRecordInfo(RecordInfoModel weekRecordInfo) {
		ApplicationEx.weekRecordInfo = weekRecordInfo;
	}

	public static RecordInfoModel getMonthRecordInfo() {
		return monthRecordInfo;
	}

	public static void setMonthRecordInfo(RecordInfoModel monthRecordInfo) {
		ApplicationEx.monthRecordInfo = monthRecordInfo;
	}

	public static RecordInfoModel getYearRecordInfo() {
		return yearRecordInfo;
	}

	public static void setYearRecordInfo(RecordInfoModel yearRecordInfo) {
		ApplicationEx.yearRecordInfo = yearRecordInfo;
	}
	public static   List<VideoModel> downloadVideoModels;

	public static List<VideoModel> getDownloadVideoModels() {
		return downloadVideoModels;
	}

	public static void setDownloadVideoModels(List<VideoModel> downloadVideoModels) {
		ApplicationEx.downloadVideoModels = downloadVideoModels;
	}

	public static Typeface typeFace;
	/** The location client of the GPS run screen, created in onCreate. */
	public com.telvaro.paobu.service.LocationService locationService;
	public static Context context;
	Sample currentSample;
	LoginResponse login;
	private TelvaRo tlb;
	private boolean firstLogin = true;
	private boolean showlogo = true;
	// 登录成功
	public boolean loginSucessful = false;
	// 是否推出登录
	public boolean logout = true;
	int maxcontentid = 0;
	String pstime = "0";
	private static ApplicationEx instance;
	public long runTimes = 0;
	public long runCount = 0;
	public long runDistance = 0;

	// 鹰眼服务ID
	private int serviceId = 130894;
	// entity标识
	private String entityName = "shuaSportTrace";
	// 轨迹服务类型（0 : 不上传位置数据，也不接收报警信息； 1 : 不上传位置数据，但接收报警信息；2 : 上传位置数据，且接收报警信息）
	private int traceType = 2;

	private MapView bmapView = null;
	private BaiduMap mBaiduMap = null;
	private TrackHandler mHandler = null; // 消息传递，可直接更新ui
	// 定位相关
	private LocationClient mLocationClient = null;

	public String getPstime() {
		return pstime;
	}
	/**
	 * Keeps the greatest value and ignores null. Values are compared as strings, not numbers: with
	 * pstime "15", the value "9" replaces it because '9' sorts after '1', while "100" does not.
	 */
	public void setPstime(String lpstime) {
		if (null != lpstime) {
			if (lpstime.compareTo(pstime) > 0) {
				pstime = lpstime;
			}
		}
	}
	public Sample getCurrentSample() {
		return currentSample;
	}
	public void setCurrentSample(Sample currentSample) {
		this.currentSample = currentSample;
	}
	
	public LoginResponse getLogin() {
		return login;
	}
	/**
	 * A null login is stored as is and gets no plan. Otherwise login.user must be non-null,
	 * because its userId seeds a fresh MyPlan. The plan's fields are then copied from
	 * SettingConfig and the plan is attached to the login, replacing any earlier one.
	 */
	public void setLogin(LoginResponse login) {
		this.login = login;
		if(null!=this.login)
		{
			MyPlan myplan=new MyPlan();
			myplan.setUserid(login.user.userId );
   
			System.out.println("..........................myplan loading.........."  );
			
			
			// Reloads the saved settings into SettingConfig's static fields before they are
			// copied, so the plan reflects what is currently stored.
			SettingConfig.load();
			myplan.setDistanceStatus(SettingConfig.distanceStatus );
			myplan.setDistancePlanId(SettingConfig.distancePlanId );
			myplan.setTimeStatus(SettingConfig.timeStatus );
			myplan.setTimePlanId(SettingConfig.timePlanId );
			myplan.setSpeedStatus(SettingConfig.speedStatus );
			myplan.setSpeedPlanId(SettingConfig.speedPlanId );
			myplan.setFatStatus(SettingConfig.fatStatus );
			myplan.setFatPlanId(SettingConfig.fatPlanId );		
			
			myplan.setCustomPlanStatus(SettingConfig.customPlanStatus);
			myplan.setTime(SettingConfig.time );
			myplan.setKilo(SettingConfig.kilo );
			myplan.setKll(SettingConfig.kll );
			myplan.setDay(SettingConfig.day);
			myplan.setMonth(SettingConfig.month);
			myplan.setWeek(SettingConfig.week);
			
			System.out.println("..........................myplan loading........."+"SettingConfig.kll."+SettingConfig.kll  );
			login.setMyPlan(myplan);
		}
		
	}

	/**
	 * The time target: a custom plan parses SettingConfig.time; otherwise, only when timeStatus is
	 * "1", plan ids "0" to "4" map to 720, 1800, 2700, 3600 and 5400 (for example, "2" gives
	 * 2700). Any other id, any other status, no login or plan, or a failed parse all give 0,
	 * because exceptions are swallowed.
	 */
	public int getPlanTime() {
		int ret =0;
		try{
			MyPlan  m=this.login.myPlan;
			if(m.customPlanStatus.equals("1"))
			{
				ret = Integer.parseInt(SettingConfig.time);//自定义
			}
			else
			{
				
				if(m.timeStatus.equals("1")){
					if(SettingConfig.timePlanId.equals("0"))ret=720;
					else		if(SettingConfig.timePlanId.equals("1"))ret=1800;
					else		if(SettingConfig.timePlanId.equals("2"))ret=2700;
					else		if(SettingConfig.timePlanId.equals("3"))ret=3600;
					else		if(SettingConfig.timePlanId.equals("4"))ret=5400;
				}
			}
		}catch(Exception e){}
		return ret;
	}
	
	/**
	 * The disk cache lives under shuaSport/cache on external storage, with no size limit and
	 * MD5-hashed file names. Tasks run LIFO, so the most recently requested images load first, and
	 * worker threads run two steps below normal priority.
	 */
	public static void initImageLoader(Context context){
		 File cacheDir =new File(Environment.getExternalStorageDirectory().getPath()+"/shuaSport/cache/");
		ImageLoaderConfiguration config=new ImageLoaderConfiguration.Builder(context)
		.threadPriority(Thread.NORM_PRIORITY - 2)
		.denyCacheImageMultipleSizesInMemory()
		.diskCache(new UnlimitedDiscCache(cacheDir))
		.diskCacheFileNameGenerator(new Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.build();
		ImageLoader.getInstance().init(config);
	}
	
	/**
	 * Same scheme as getPlanTime, driven by distanceStatus: a custom plan parses
	 * SettingConfig.kilo, and ids "0" to "5" give 3000, 5000, 10000, 15000, 21000 and 42000. Any
	 * failure gives 0.
	 */
	public int getPlanDistance() {
		int ret =0;
		try{
			MyPlan  m=this.login.myPlan;
			if(m.customPlanStatus.equals("1"))
			{
				ret = Integer.parseInt(SettingConfig.kilo);//自定义
			}
			else
			{
				if(m.distanceStatus.equals("1")){
					if(SettingConfig.distancePlanId.equals("0"))				ret=3000;
					else		if(SettingConfig.distancePlanId.equals("1"))	ret=5000;
					else		if(SettingConfig.distancePlanId.equals("2"))	ret=10000;
					else		if(SettingConfig.distancePlanId.equals("3"))	ret=15000;
					else		if(SettingConfig.distancePlanId.equals("4"))	ret=21000;
					else		if(SettingConfig.distancePlanId.equals("5"))	ret=42000;
				}
			}
		}catch(Exception e){}
		return ret;
	}
	
	/**
	 * Same scheme, driven by fatStatus: a custom plan parses SettingConfig.kll, and ids "0" to "4"
	 * give 100 to 500 in steps of 100. Any failure gives 0.
	 */
	public int getPlanKll() {
		int ret =0;
		try{
			MyPlan  m=this.login.myPlan;
			if(m.customPlanStatus.equals("1"))
			{
				ret = Integer.parseInt(SettingConfig.kll);//自定义
			}
			else
			{
				if(m.fatStatus.equals("1")){
					if(SettingConfig.fatPlanId.equals("0"))				ret=100;
					else		if(SettingConfig.fatPlanId.equals("1"))		ret=200;
					else		if(SettingConfig.fatPlanId.equals("2"))		ret=300;
					else		if(SettingConfig.fatPlanId.equals("3"))		ret=400;
					else		if(SettingConfig.fatPlanId.equals("4"))		ret=500;
				}
			}
		}catch(Exception e){}
		return ret;
	}
	
	public int getMaxcontentid() {
		return maxcontentid;
	}
	/**
	 * Keeps the largest id seen; unparsable or null input is ignored. Starting at 7, "12" raises
	 * it to 12, and a later "5" leaves it at 12.
	 */
	public void setMaxcontentid(String lmaxcontentid) {
		try{
			int ltemp = Integer.parseInt(lmaxcontentid);
		if (ltemp> maxcontentid) {
			maxcontentid = ltemp;
		}
		}catch(Exception e){
			
		}
	}
	public static ApplicationEx getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		CrashReport.initCrashReport(getApplicationContext());
		// Replaces the "/data/data/" prefix that the static initialisers used with this package's
		// data directory. The assets and signImages paths are then derived from it.
		APPFILEPATH="/data/data/"+getPackageName();
		ASSETSPATH=APPFILEPATH+"/assets/";
		SIGNIMAGESPATH=APPFILEPATH+"/signImages/";
		System.out.println("SIGNIMAGESPATH=="+SIGNIMAGESPATH);
		instance = this;
		locationService = new com.telvaro.paobu.service.LocationService(getApplicationContext());
		// 初始化Alink SDK
		SelfAlinkLoginAdapterImpl sala = new SelfAlinkLoginAdapterImpl();

		AlinkSDK.setLogLevel((byte) 1); // 设置sdk日志输出级别
		AlinkSDK.setEnv(this, ALinkEnv.Online);

		AlinkSDK.init(this, "YOUR_ALINK_APP_KEY", sala);
		AlinkSDK.setCdnEnv(CdnEnv.Release); // 设置cdn服务器环境为 release
		BizPackageHolder bizPackageHolder = RNGlobalConfig.getBizPackageHolder();
		bizPackageHolder.addPackage(new FrescoPackage());
		AlinkSDK.initBoneKit(this, "YOUR_ALINK_APP_KEY", getString(R.string.str_version_code).toString(), false);


		AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
			@Override
			public void onSuccess() {

			}

			@Override
			public void onFailure(int code, String msg) {

			}
		});
		typeFace = Typeface.createFromAsset(getAssets(), "fonts/ntff.otf");
        context=this;		
        initImageLoader(this);
		// 判断是否是小米手机
		if (Build.MANUFACTURER.contains("Xiaomi")) {
			isMIUI = true;
		}
		// The map SDK must be initialised before a LocationClient or MapView is created.
		SDKInitializer.initialize(this);
		mLocationClient = new LocationClient(this);

		mHandler = new TrackHandler(this);

		// The API client must exist before anything calls getTlb; the background service is
		// started last.
		loadTlb();
		//启动服务
		startServiceIfNeed(this);
	}

	public int getServiceId() {
		return serviceId;
	}

	public String getEntityName() {
		return entityName;
	}

	/**
	 * Holds the application through a weak reference, so the handler does not keep it alive. Each
	 * message shows msg.obj as a short toast through the static context, so msg.obj must be a
	 * String, and onCreate must already have set that context.
	 */
	static class TrackHandler extends Handler {
		WeakReference<ApplicationEx> trackApp;

		TrackHandler(ApplicationEx trackApplication) {
			trackApp = new WeakReference<ApplicationEx>(trackApplication);
		}

		@Override
		public void handleMessage(Message msg) {
			ApplicationEx ee = trackApp.get();
			Toast.makeText(ApplicationEx.context, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}

	public Handler getmHandler() {
		return mHandler;
	}

	public MapView getBmapView() {
		return bmapView;
	}

	public BaiduMap getmBaiduMap() {
		return mBaiduMap;
	}

	public LocationClient getLocationClient() {
		return mLocationClient;
	}

	/**
	 * Until this is called, getBmapView and getmBaiduMap return null. The view's zoom buttons are
	 * hidden.
	 */
	public void initBmap(MapView bmapView) {
		this.bmapView = bmapView;
		this.mBaiduMap = bmapView.getMap();
		this.bmapView.showZoomControls(false);
	}

	// 初始化网络接口
	private void loadTlb() {
		// Builds the client against TelvaRo.TLB_API_DOMAIN with "1.0" and false passed to
		// createHttpApi.
		tlb = new TelvaRo(TelvaRo.createHttpApi(TelvaRo.TLB_API_DOMAIN, "1.0", false));
	}

	public boolean isLoginSucessful() {
		return loginSucessful;
	}

	public boolean isLogout() {
		return logout;
	}

	public void setLogout(boolean logout) {
		this.logout = logout;
	}

	public void setLoginSucessful(boolean loginSucessful) {
		this.loginSucessful = loginSucessful;
	}

	public TelvaRo getTlb() {
		return this.tlb;
	}

	public boolean isFirstLogin() {
		return this.firstLogin;
	}

	/**
	 * 该方法会改变firstLogin
	 * @param firstLogin
	 */
	public void setFirstLogin(boolean firstLogin) {
		this.firstLogin = firstLogin;
	}

	public boolean isShowlogo() {
		return this.showlogo;
	}

	public void setShowlogo(boolean showlogo) {
		this.showlogo = showlogo;
	}

	public static  boolean isMIUI =false;
	public static List<ProviceInfo> proviceInfos;
	public static SpeechSynthesizer mSpeechSynthesizer;// 自己的一种合成器
	public static VideoModel detailVideoModel;

	public static VideoModel getDetailVideoModel() {
		return detailVideoModel;
	}

	public static void setDetailVideoModel(VideoModel detailVideoModel) {
		ApplicationEx.detailVideoModel = detailVideoModel;
	}

	public static SpeechSynthesizer getmSpeechSynthesizer() {
		return mSpeechSynthesizer;
	}

	public static void setmSpeechSynthesizer(SpeechSynthesizer mSpeechSynthesizer) {
		ApplicationEx.mSpeechSynthesizer = mSpeechSynthesizer;
	}

	public static List<ProviceInfo> getProviceInfos() {
		return proviceInfos;
	}

	public static void setProviceInfos(List<ProviceInfo> proviceInfos) {
		ApplicationEx.proviceInfos = proviceInfos;
	}


	
	/**
	 * These hold only the bare prefix until onCreate rebuilds all three with the package name.
	 */
	public static   String APPFILEPATH ="/data/data/";    //  /data/data/com.packagename/
	public static   String ASSETSPATH =APPFILEPATH + "/assets/" ;  //  /data/data/com.packagename/assets/
	public static   String SIGNIMAGESPATH  =APPFILEPATH + "/signImages/" ;

	private boolean isnoticed = false;

	/**
	 * Starts LocalService from a separate thread, holding the context weakly. startServiceFinish
	 * becomes true even when the context is gone and nothing was started.
	 */
	static class StartServiceThread extends Thread {
		WeakReference<Context> context = null;
		public StartServiceThread(Context activity) {
			context = new WeakReference<Context>(activity);
		}
		@Override
		public void run() {
			Logger.v("test", "StartServiceThread run.....");
			Context con =context.get();
			if(null !=con){
				Intent intent = new Intent(con,LocalService.class);
				con.startService(intent);
			}
			startServiceFinish = true;
		}
	}

	public static  boolean startServiceFinish = false;
	
	/**
	 * When LocalService.instance is null, startServiceFinish reads false until the thread has
	 * issued startService. When the service already exists, the flag is set to true at once.
	 */
	public static  void startServiceIfNeed(Context context){
		Logger.v("...startServiceIfNeed...");
		if(null==LocalService.instance){
			Logger.v("startServiceIfNeed instance ==null");
			startServiceFinish = false;
			StartServiceThread cstp = new StartServiceThread( context);
			cstp.start();
		}else{
			Logger.v("startServiceIfNeed startServiceFinish=true");
			startServiceFinish= true;
		}
	}

	public static ArrayList<Activity>  g_mActivitys =new ArrayList<Activity>();

	//覆盖getResources方法
	@Override   
	public void onConfigurationChanged(Configuration newConfig){   
	    // A non-default font scale triggers getResources, which resets the configuration.
	    if(newConfig.fontScale!=1){   
	       getResources();   
	    }   
	    super.onConfigurationChanged(newConfig);   
	}   
	@Override   
	public Resources getResources(){   
	    Resources res = super.getResources();   
	    final Configuration configuration = res.getConfiguration();   
	    if (configuration.fontScale != 1) {   
	        Configuration newConfig = new Configuration();   
	        newConfig.setToDefaults();//设置默认   
	        res.updateConfiguration(newConfig, res.getDisplayMetrics());   
	    }   
	    return res;   
	} 
	
	/**
	 * Pending upload requests. The upload thread reads them and marks them processed; the handler
	 * removes the processed ones and persists the rest.
	 */
	public static ArrayList<Tools.RequestInfos> g_mNeedSendQuest =new ArrayList<Tools.RequestInfos>();

	/**
	 * Set true by the upload thread for the whole pass, so the handler waits instead of starting a
	 * second pass.
	 */
	private static  boolean isUploadProcess =false;// 上传中


	public static  Handler g_loadhandler =new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){//继续上传
				case 0:
					if(g_mNeedSendQuest.size()>0)
					{
						if(!isUploadProcess){//上传
							for(int i=g_mNeedSendQuest.size()-1;i>=0;i--){
								if( g_mNeedSendQuest.get(i).isProcessed)
								{
									g_mNeedSendQuest.remove(i);
								}
							}
							if(g_mNeedSendQuest.size()>0)
								doDataQuest();
						}
						else{//10秒后重发
							sendMessageDelayed(msg,10000);
						}
					}
					break;
			}

			super.handleMessage(msg);
		}
		@Override
		public void dispatchMessage(Message msg) {

			if(!Thread.currentThread().isInterrupted()){

				switch(msg.what){//继续上传
					case 0:
					{
						if(g_mNeedSendQuest.size() > 0)
						{
							if(!isUploadProcess){//上传
								// Walks backwards so that removing an entry does not shift the
								// entries still to be visited.
								for(int i=g_mNeedSendQuest.size()-1;i>=0;i--){
									if( g_mNeedSendQuest.get(i).isProcessed)
									{
										g_mNeedSendQuest.remove(i);
									}
								}

								// With nothing left, the saved queue under "QuestRunData" and the
								// last-written copy are cleared, and no further pass is scheduled.
								if(g_mNeedSendQuest.size() <= 0) {
									Tools.dm_write("QuestRunData", "", context);
									saveDataStr1 = "";
								}else{//缓存到本地
									Gson gson = new Gson();
									String saveinfo = gson.toJson(g_mNeedSendQuest);
									// Writes to local storage only when the queue's JSON differs
									// from what was last written, which saveDataStr1 remembers.
									if(!saveDataStr1.equals(saveinfo)){
										Tools.dm_write("QuestRunData", saveinfo, context);
										saveDataStr1 = saveinfo;
									}

									doDataQuest();
								}
							}
							else{//10秒后重发
								// Posts a fresh Message, because the one being dispatched is
								// recycled by the looper once dispatch returns.
								Message message= new Message();
								message.what= msg.what;
								sendMessageDelayed(message,10000);
							}
						}
					}
					break;
				}
			}
		};
	};


	public static String backurl="https://api.example:8443/AppService/TestServlet";
public static     String saveDataStr1 ="";
	public static String userinfo ="";


	/**
	 * Runs one pass on a new thread. Each request not yet processed is sent to TLB_API_DOMAIN plus
	 * its subCmd. A request that throws or does not parse is skipped and stays queued for the next
	 * pass. A parsed reply with code "1" marks the request processed.
	 */
	public static <T> void  doDataQuest(){//数据上传


		new Thread(){
			@Override
			public void run(){
				isUploadProcess =true;
				for(int i=0;i<g_mNeedSendQuest.size();i++)
				{
					Tools.RequestInfos tempRi = g_mNeedSendQuest.get(i);
					if(!tempRi.isProcessed)
					{//未处理
						ByteArrayOutputStream buf =new ByteArrayOutputStream();
						try {
							DataUploadModule.doRequest(TelvaRo.TLB_API_DOMAIN+tempRi.subCmd,tempRi.params,buf);
						} catch (Exception e) {
							e.printStackTrace();
							continue;
						}
						byte[] bytes = buf.toByteArray();
						String res = new String(bytes);
            
						Type t = tempRi.tp;
						if(tempRi.tp==null)
							t = new TypeToken<Tools.BaseModel<String>>(){}.getType();
						Gson gson=new Gson();
						Tools.BaseModel<T> result;
						try {
							result = gson.fromJson(res, t);
						} catch (Exception e) {
							e.printStackTrace();
							continue;
						}
						if(result!=null && "1".equals(result.code))
						{
							tempRi.isProcessed=true;
						}
					}
				}
				Message msg= new Message();
				msg.what = 0; //数据上传
				// Schedules the next handler check ten seconds after each pass, whether or not
				// anything succeeded; the handler decides whether to send again.
				g_loadhandler.sendMessageDelayed(msg,10000);
				// Cleared only after the next check is queued. That check comes ten seconds later,
				// so it sees the flag already false.
				isUploadProcess =false;
			}
		}.start();
	}
	
	
	

	
	
	 /**
	  * Also true while a connection is still being set up, not only once it is connected.
	  */
	 public static boolean isNetworkConnected(Context cx){
		 ConnectivityManager cm=(ConnectivityManager)cx.getSystemService(CONNECTIVITY_SERVICE);
		 NetworkInfo ni=cm.getActiveNetworkInfo();
		 return ni!=null&&ni.isConnectedOrConnecting();
	 }

	@Override
	public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		Log.e("Application","onTrimMemory:" + level);
		if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL)
		{
			ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(memoryInfo);
			if (memoryInfo.threshold >= memoryInfo.availMem && memoryInfo.lowMemory)
			{
				if (!isnoticed)
				{
					// isnoticed is never reset, so the warning toast appears at most once per
					// process.
					isnoticed = true;
					Toast.makeText(this, "当前可用内存不足，将引起部分功能异常！", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	

	// ---- state the old version's screens share (referenced by them as com.telvaro.paobu.app.ApplicationEx) ----
	/** Connected heart-rate band and treadmill: name and address, null when none. */
	public static String strHeartName;
	public static String heartRateAddress;
	public static String strTreadmillName;
	public static String treadmillAddress;
	/** The connected device's id as the service builds it (e.g. "SHT466000001") and its firmware version. */
	public static String currentDevice;
	public static String currentDeviceVersion;
	public static boolean hasNewVersion;
	public static boolean isUpgradeProgram;
	/** The floating "running" button shown over other screens while an indoor run goes on. */
	public static ImageView ivFloat;
	private static boolean isRunningNow;
	private static UserBodyInfoBean userBodyInfoBean;
	private static UserRankBean userKiloMeterRankBean;
	private static SportDetailInfoModel sportDetailInfoModel;
	/** Open GATT connections by device address. */
	private static final ArrayMap<String, BluetoothGatt> gattArrayMap = new ArrayMap<>();

	public static ImageView getIvFloat() {
		return ivFloat;
	}

	public static boolean isIsRunningNow() {
		return isRunningNow;
	}

	public static void setIsRunningNow(boolean runningNow) {
		isRunningNow = runningNow;
	}

	public static UserBodyInfoBean getUserBodyInfoBean() {
		return userBodyInfoBean;
	}

	public static void setUserBodyInfoBean(UserBodyInfoBean bean) {
		userBodyInfoBean = bean;
	}

	public static void setUserKiloMeterRankBean(UserRankBean bean) {
		userKiloMeterRankBean = bean;
	}

	/** The sport result handed from the record screen to the result screen. */
	public static SportDetailInfoModel getSportDetailInfoModel() {
		return sportDetailInfoModel;
	}

	public static void setSportDetailInfoModel(SportDetailInfoModel model) {
		sportDetailInfoModel = model;
	}

	public static ArrayMap<String, BluetoothGatt> getGattArrayMap() {
		return gattArrayMap;
	}
}
