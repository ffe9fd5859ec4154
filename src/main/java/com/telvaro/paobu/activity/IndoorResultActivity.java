/*
 * Shows the result screen after an indoor workout and uploads that workout to the server. onCreate
 * reads the device type and code, end time and metric strings from the launching Intent, then
 * fills one of three layouts: "o" devices through the SportProfile mode tables, "b" as a grid of
 * HistoryDetailInfo items, and every other type in eight data slots, with a chart for "t".
 * onResume, when isSportRunning() is true, shows the user's name and portrait and calls
 * uploadSportRecord as long as uploaded is false. A 4146 success stores recordId and, for "t",
 * chains uploadCadence (4147); a 4146 failure saves the parameters through SportResultDao. The
 * upload methods read fields that only onCreate fills, so onCreate must run first.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.HistoryDetailAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.HistoryDetailInfo;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bluetooth.SportProfile;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.paobu.utils.PreferenceUtils;
import app.step.db.SportResultDao;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class IndoorResultActivity extends BaseActivity implements View.OnClickListener, ResultListener {
	
	/**
	 * Raw integers from the "odata" extra, used only for "o" devices: index 0 is the main value,
	 * then one entry per mode item in order.
	 */
	private int[] deviceData;
	
	
	/**
	 * onCreate replaces this default with the "DeviceType" extra, which can be null; onCreate then
	 * shows an error and finishes.
	 */
	private String deviceType = "T";  	// 设备类型
	/**
	 * onCreate replaces this default with the "DeviceCode" extra; the upload checks it for empty
	 * before using it.
	 */
	private String deviceCode = "5113";		// 设备型号
	TextView gradeView;
	LinearLayout dataLayout;
	LinearLayout graphLayout;
	LinearLayout detailTab;
	LinearLayout chatTab;
	LinearLayout bottomLayout;
	TextView cadenceView;
	TextView stepView;
	TextView durationView;
	TextView velocityView;
	TextView resistanceView;
	TextView heartRateView;
	TextView calorieView;
	TextView timeView2;
	TextView graphTitleView;
	TextView backButton;
	TextView shotButton;
	TextView shareButton;
	TextView nickView;
	TextView machineView;
	TextView userIdView;
	TextView midNumView;
	TextView midDesView;
	TextView midNum2View;
	TextView curTimeView;
	private LinearLayout resultLayout;//整个页面的Layout
	private ImageView headView;
	/**
	 * Becomes true only after the last request in the upload chain succeeds; every onResume while
	 * it is false starts the upload again.
	 */
	private boolean uploaded; // 是否已经上传运动记录

	private LinearLayout runningResultLayout;  // 跑步结果页布局
	private GridView bikeResultGrid; 	// 单车结果页网格

	private LineGraphicView2 graph;

	private SportResultDao presenter;

	/**
	 * Kept so onFail can save the same record parameters locally when the motion record upload
	 * fails.
	 */
	private HashMap<String, String> uploadParams;
	/**
	 * Points at the map built by uploadCadence, including the sportUniqueSign added after this
	 * field is assigned.
	 */
	private HashMap<String, String> recordParams;

	UserInfoBean.UserInfo user;
	String recordId;

	/**
	 * Read only for "t" devices; each entry's value and xrow give one cadence sample and its time.
	 */
	ArrayList<RunningData> runningData;  	// 跑步途中记录的数据

	String calorie;  	// 运动卡路里
	/**
	 * Stays 0 when the "startTime" extra is missing; uploadSportRecord then derives it from
	 * endTime and duration.
	 */
	long startTime;

	long endTime;
	/**
	 * For "t" this is centimetres per step, computed in onCreate; for other types it is the parsed
	 * resistance value.
	 */
	long stride; 	// 步幅

	String heartRate;
	String grade;
	String resistance;
	String distance;	// 单位km
	String endTimes;
	String rate;

	String duration;
	String velocity;  // 速度
	String step;
	String cadence;

	String pace;

	private List<HistoryDetailInfo> historyDetailList = new ArrayList<HistoryDetailInfo>();
	private HistoryDetailAdapter detailAdapter;
	/**
	 * Seconds per km sent as "averageSpeed"; it keeps its last value when the distance is empty or
	 * zero.
	 */
	int averageSpeedValue = 0;
	String maxHeart; // 最大心率
	String watt; // 功率
	String maxWatt; // 最大功率
	String revolution; // 平均转速
	String maxRevolution; // 最大转速
	String maxVelocity; // 最大速度

	/**
	 * The three arrays hold eight matching slots, bound in onCreate to tv_data1..8, tv_icon1..8
	 * and tv_des1..8.
	 */
	TextView[] dataViews = new TextView[8];
	TextView[] iconViews = new TextView[8];
	TextView[] desViews = new TextView[8];

	/**
	 * Configures the shared ImagePicker singleton; openImagePicker calls this first and then sets
	 * the select limit, so that limit is applied on top of these settings.
	 */
	private void initImagePicker() {

		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new GlideImageLoder());    //设置图片加载器
		imagePicker.setShowCamera(true);
		imagePicker.setCrop(true);
		imagePicker.setSaveRectangle(false);
		imagePicker.setMultiMode(true);
		imagePicker.setStyle(CropImageView.Style.CIRCLE);        //裁剪框的形状
		imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
		imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
		imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
		imagePicker.setOutPutY(1000);
	}
	
	/**
	 * @param mDeviceDatas 设备返回的数据，第一个为主数据
	 * @param mDeviceIndex 设备模式索引
	 * */
	private void showDeviceData(int[] mDeviceDatas, int mDeviceIndex){
		// The modeItemMap row lists one metric index per secondary slot; the modeUnitMap row has
		// one more entry, the unit code of the main value at 0 and then one per item.
		int[] modeItems = SportProfile.modeItemMap[mDeviceIndex];
		int[] modeItemsUnits = SportProfile.modeUnitMap[mDeviceIndex];
		
		// Unit code 0 is shown raw, 1 as tenths (123 becomes 12.3), 2 as a duration and 3 as
		// hundredths; any other code leaves the text unchanged.
		if(modeItemsUnits[0]==0){
			midNumView.setText(""+mDeviceDatas[0]);
		}else if(modeItemsUnits[0]==1){
			midNumView.setText(""+FormatUtils.formatDistanceOneDecimal((double)mDeviceDatas[0]/10.0));
		}else if(modeItemsUnits[0]==2){
			midNumView.setText(""+FormatUtils.formatDuration(mDeviceDatas[0]));
		}else if(modeItemsUnits[0]==3){
			midNumView.setText(""+FormatUtils.formatDistance((double)mDeviceDatas[0]/100.0));
		}
		
		// Item i goes to slot dataViewsIndexFit[i], so items 0,1,2,3 fill slots 0,4,1,5 and so on;
		// this caps a mode at eight items.
		int[] dataViewsIndexFit = new int[]{0,4,1,5,2,6,3,7};
		for(int i=0;i<modeItems.length;i++){
			TextView item = dataViews[dataViewsIndexFit[i]];
			// A zero value shows "-" for metric index 1, which onCreate stores as heartRate.
			if(modeItems[i]==1 && mDeviceDatas[i+1]==0){
				item.setText("-");
			}else if(modeItemsUnits[i+1]==0){
				item.setText(""+mDeviceDatas[i+1]);
			}else if(modeItemsUnits[i+1]==1){
				item.setText(""+FormatUtils.formatDistanceOneDecimal((double)mDeviceDatas[i+1]/10.0));
			}else if(modeItemsUnits[i+1]==2){
				item.setText(""+FormatUtils.formatDuration(mDeviceDatas[i+1]));
			}else if(modeItemsUnits[i+1]==3){
				item.setText(""+FormatUtils.formatDistance((double)mDeviceDatas[i+1]/100.0));
			}
		}
	}
	
	/**
	 * Sends the treadmill cadence series; it runs only from onSuccess or onFail of the motion
	 * record request, so recordId is set only when that request succeeded.
	 */
	private void uploadCadence(){
		
		if(!deviceType.toLowerCase().equals("t")){
			return;
		}

		// The two lists stay aligned by index, one cadence value and one time per sample, and are
		// empty when runningData is null.
		ArrayList<Double> cadenceArr = new ArrayList<Double>();
		ArrayList<Long> timeArr = new ArrayList<Long>();
		if (runningData != null) {
			for (int i = 0; i < runningData.size(); i++) {
				cadenceArr.add(runningData.get(i).value);
				timeArr.add(runningData.get(i).xrow);
			}
		}
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userId", "" + user.getId());
		
		// After a failed record upload recordId is empty, so no motionRecordId is sent.
		if(!CommonUtils2.isNullOrEmpty(recordId)){
			params.put("motionRecordId", "" + recordId);
		}
		
		params.put("cadenceArr", CommonUtils2.listToString(cadenceArr));
		params.put("timeArr", CommonUtils2.listToString(timeArr));
		recordParams = params;
		
		
		// Same formula as in uploadSportRecord, so both requests carry the same sign; user id 42
		// with endTime 12345 gives "4212345".
		params.put("sportUniqueSign",""+user.getId()+endTime);
		//request
		ApiCalls.submitMapData(params, 4147, this);
	}
	
	/**
	 * Runs only while isSportRunning() is true and reloads the user first; most fields are added
	 * only when non-empty, so optional metrics are left out rather than sent blank.
	 */
	private void uploadSportRecord() {
		HashMap<String, String> params = new HashMap<String, String>();
	

		if (!isSportRunning())
			return;

		user = SHUAApplication.getInstance().getUserInfo();
		/* 上传用户运动成绩 */
		params.put("userId", "" + user.getId());
		params.put("userPlanId", "1");
		if (startTime == 0) {
			// duration is in seconds and times are in milliseconds: endTime 100000 with duration
			// "60" gives 40000.
			startTime = endTime - Integer.parseInt(duration) * 1000;
			// The derived value is stored back in the field, so a retry from a later onResume
			// sends the same start.
			params.put("startDate", "" + startTime);
		} else {
			params.put("startDate", "" + startTime);
		}
		
		params.put("endDate", "" + endTime);
		params.put("longTime", "" + duration);
		int times = Integer.parseInt(duration);
		// Average pace in seconds per km: 1800 s over "5.00" gives 360. Skipping a zero distance
		// avoids dividing by zero. In that case the previous averageSpeedValue (0 at first) is
		// sent.
		if (!CommonUtils2.isNullOrEmpty(distance) && Double.parseDouble(distance) != 0) {  //计算配速
			averageSpeedValue = (int) (times / Double.parseDouble(distance)); // 单位：秒/千米
			params.put("averageSpeed", "" + averageSpeedValue);
		} else {
			params.put("averageSpeed", "" + averageSpeedValue);
		}

		// Bikes are marked "bike"; every other device type is marked "indoor".
		if(deviceType.toLowerCase().equals("b"))
			params.put("mark", "bike");
		else
			params.put("mark", "indoor");
		params.put("averageStride", "" + stride);
		if (!CommonUtils2.isNullOrEmpty(calorie)) {
			params.put("calorie", calorie);
		}
		if (!CommonUtils2.isNullOrEmpty(distance)) {
			params.put("kilometer", distance);
		}
		if (!CommonUtils2.isNullOrEmpty(step)) {
			params.put("step", step);
		}
		if (!CommonUtils2.isNullOrEmpty(pace)) {
			params.put("pace", pace);
		}
		if (!CommonUtils2.isNullOrEmpty(velocity)) {
			params.put("averageVelocity", "" + velocity);
		}
		if (!CommonUtils2.isNullOrEmpty(heartRate)) {
			params.put("heartRate", "" + heartRate);
		}

		if (!CommonUtils2.isNullOrEmpty(grade)) {
			params.put("averageGrade", "" + grade);
		}

		// Device codes 3100 and 3900 are sent with type "HW" instead of the device type.
		if (!CommonUtils2.isNullOrEmpty(deviceCode)
				&& (deviceCode.equals("3100") || deviceCode
						.equals("3900"))) {
			if (!CommonUtils2.isNullOrEmpty(deviceType)) {
				params.put("type", "HW");
			}
		} else {

			if (!CommonUtils2.isNullOrEmpty(deviceType)) {
				params.put("type", deviceType);
			}
		}
		if (!CommonUtils2.isNullOrEmpty(deviceCode)) {
			params.put("model", deviceCode);
		}

		if (!CommonUtils2.isNullOrEmpty(drag)) {
			params.put("drag", drag);
		}

		if (!CommonUtils2.isNullOrEmpty(endTimes)) {
			params.put("endTimes", endTimes);
		}

		if (!CommonUtils2.isNullOrEmpty(rate)) {
			params.put("rate", rate);
		}

		// For "u" and "e" the cadence and step strings carry revolution and watt; a non-empty watt
		// field put below replaces this watt value.
		if (deviceType.toLowerCase().equals("u")
				|| deviceType.toLowerCase().equals("e")) {
			if (!CommonUtils2.isNullOrEmpty(cadence)) {
				params.put("revolution", cadence);
			}

			if (!CommonUtils2.isNullOrEmpty(step)) {
				params.put("watt", step);
			}
		} else {
			if (!CommonUtils2.isNullOrEmpty(revolution)) {
				params.put("revolution", revolution);
			}
		}
		
		if(!CommonUtils2.isNullOrEmpty(maxRevolution)){
			params.put("maxRevolution", maxRevolution);
		}
		if(!CommonUtils2.isNullOrEmpty(watt)){
			params.put("watt", watt);
		}
		if(!CommonUtils2.isNullOrEmpty(maxVelocity)){
			params.put("maxVelocity", maxVelocity);
		}
		if(!CommonUtils2.isNullOrEmpty(maxHeart)){
			params.put("maxHeart", maxHeart);
		}
		if(!CommonUtils2.isNullOrEmpty(maxWatt)){
			params.put("maxWatt", maxWatt);
		}
		
		// Built from prefix, type and code: type "T" with code "5113" gives "SHT5113".
		if (!CommonUtils2.isNullOrEmpty(deviceType)
				&& !CommonUtils2.isNullOrEmpty(deviceCode)) {
			params.put("machineCode", "SH"+deviceType+deviceCode);
		}
		
		// An empty serial is still sent, as "", when no stored value exists.
		String uniqueSerial = PreferenceUtils.getString4(this, "DEVICE_UNIQUE_SERIAL");
		if(!CommonUtils2.isNullOrEmpty(uniqueSerial)){
			params.put("serial", uniqueSerial);
		}else{
			params.put("serial", "");
		}

		uploadParams = params;
		
		params.put("sportUniqueSign",""+user.getId()+endTime);
		// The result returns through onSuccess or onFail with what equal to 4146.
		ApiCalls.uploadMotionRecord(params, 4146, this);
	}
	
	
	/**
	 * Treadmill only; with fewer than four samples it shows the empty chart, otherwise it plots a
	 * leading zero, the first four samples and the last sample.
	 */
	private void drawRunningChart(){

		if(!deviceType.toLowerCase().equals("t")){
			return;
		}
		
		graph.clearData();
		if(runningData==null||runningData.size()<4){
			drawEmptyChart();
			return;
		}
		
		ArrayList<Double> values = new ArrayList<Double>();
		ArrayList<Long> times = new ArrayList<Long>();
		ArrayList<String> xDesStrings = new ArrayList<String>();
		// The leading zero and "0" label give six values and six labels, the same count
		// drawEmptyChart uses.
		values.add(0.0);
		xDesStrings.add("0");
		// The upper bound starts at 100 and rises to the largest of the first four sample values.
		double axisRight = 100;
		for(int i=0;i<4;i++){
			if(i<runningData.size()){
				if(runningData.get(i).value>axisRight)
					axisRight = runningData.get(i).value;
				values.add(runningData.get(i).value);
				times.add(runningData.get(i).xrow);
			}
		}
		// With exactly four samples, the fourth sample is plotted twice.
		values.add(runningData.get(runningData.size()-1).value);
		times.add(runningData.get(runningData.size()-1).xrow);
		// When the last time is 300 or more, labels become minutes with one decimal (330 gives
		// 5.5); otherwise raw times are used.
		if(times.get(times.size()-1)>=300){
			for(int i=0;i<times.size();i++){ 
				xDesStrings.add(""+FormatUtils.formatDistanceOneDecimal((double)times.get(i)/60.0));
			}
		}
		else{
			for(int i=0;i<times.size();i++){ 
				xDesStrings.add(""+times.get(i));
			}
		}

		// Adds headroom above the highest value: a peak of 130 gives an axis of 150.
		axisRight += 20.0;
		graph.setData(values, xDesStrings, (int )axisRight, 2);
	}
	
	/**
	 * Six zero points keep the chart drawn when there is too little data.
	 */
	private void drawEmptyChart(){
		graph.clearData();
		ArrayList<Double> values = new ArrayList<Double>();
		ArrayList<String> times = new ArrayList<String>();
		double axisRight = 100;
		for(int i=0;i<6;i++){ 
			values.add(0.0);
			times.add("0");
		}

		graph.setData(values, times, (int )axisRight, 2);
	}
	
	/**
	 * 跳转到相册
	 */
	private void openImagePicker() {
		initImagePicker();
		ImagePicker.getInstance().setSelectLimit(1);
		Intent intent = new Intent(this, ImageGridActivity.class);
		intent.putExtra("TAKE", true); // 是否是直接打开相机
		// The picked image comes back in onActivityResult under REQUEST_IMAGE_PICK.
		startActivityForResult(intent, REQUEST_IMAGE_PICK);
	}
	public static final int REQUEST_IMAGE_PICK = 1001;

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1004 is handled; any other result code is ignored without a message.
		if (resultCode == 1004) {
			if (data != null && requestCode == REQUEST_IMAGE_PICK) {
				// Only the first picked item is used, matching the select limit of 1.
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				Log.e("TAG","图片地址"+images.get(0).path);

				// TakePhotoActivity reads these static fields, so they are set before it starts.
				TakePhotoActivity.capturedBitmap = BitmapFactory.decodeFile(images.get(0).path);
				TakePhotoActivity.capturedPhotoPath = images.get(0).path;
				startActivity(new Intent(this, TakePhotoActivity.class));

			} else {
				Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if(v == backButton ){
			finish();
		}
		else if(v == shotButton)
		{
			openImagePicker();
		}
		else if(v == shareButton){
			// Captures the whole result layout as a bitmap and makes a blurred thumbnail from it;
			// ShareActivity reads both static fields.
			ShareActivity.shareBitmap = BlurUtils.captureView(resultLayout);
			ShareActivity.thumbBitmap = BlurUtils.blurBitmapWithRelease(ShareActivity.shareBitmap , IndoorResultActivity.this , false);

			Intent intent = new Intent(this , ShareActivity.class);
			startActivity(intent);
		}
		else if(v == chatTab){
			// Tapping the tab that is already shown does nothing; the darker colour marks the
			// selected tab.
			if(graphLayout.getVisibility() == View.VISIBLE)
				return;
			dataLayout.setVisibility(View.GONE);
			graphLayout.setVisibility(View.VISIBLE);
			chatTab.setBackgroundColor(Color.parseColor("#288e72"));
			detailTab.setBackgroundColor(Color.parseColor("#2d997c"));
		}
		else if(v == detailTab){
			if(dataLayout.getVisibility() == View.VISIBLE)
				return;
			graphLayout.setVisibility(View.GONE);
			dataLayout.setVisibility(View.VISIBLE);
			chatTab.setBackgroundColor(Color.parseColor("#2d997c"));
			detailTab.setBackgroundColor(Color.parseColor("#288e72"));
		}
		else if(v != null)
			finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/*
		 * 根据运动结束类型显示对应的运动结果
		 * 结束类型可以通过传入的deviceCode、deviceType参数来确定
		 * */
		
		
		

		try{
			deviceType = this.getIntent().getStringExtra(
					"DeviceType");
			deviceCode = this.getIntent().getStringExtra("DeviceCode");
			endTime = Long.parseLong(this.getIntent().getStringExtra("endtm"));
			startTime = this.getIntent().getLongExtra("startTime", 0);
		}catch(Exception e){};
		
		
		setContentView(R.layout.activity_indoor_result);
		/* 透明状态栏 */
		WindowManager.LayoutParams localLayoutParams = getWindow()
				.getAttributes();
		// ORs the translucent status bar flag into the existing window flags instead of replacing
		// them.
		localLayoutParams.flags = ((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) | localLayoutParams.flags);

		setMiuiDarkStatusBar(this, false);
		// The user is loaded only when logged in; the stride code later reads it under the same
		// condition.
		if (isSportRunning()) {
			user = SHUAApplication.getInstance().getUserInfo();
		}
        presenter = SportResultDao.getInstance(this);

		/* 从跑步结束传递而来的intent参数 */
		Intent intent = this.getIntent();

		resultLayout = (LinearLayout) findViewById(R.id.ll_indoor_result);
		backButton = (TextView) findViewById(R.id.tv_back);
		backButton.setOnClickListener(this);
		shotButton = (TextView) findViewById(R.id.shot);
		shotButton.setOnClickListener(this);
		shareButton = (TextView) findViewById(R.id.share);
		shareButton.setOnClickListener(this);
		
		curTimeView = (TextView) findViewById(R.id.tv_curtime);
		curTimeView.setTypeface(SHUAApplication.typeface);
		
		midNumView = (TextView) findViewById(R.id.mid_num);
		midNumView.setTypeface(SHUAApplication.typeface);
		midDesView = (TextView) findViewById(R.id.mid_des);
		midNum2View = (TextView) findViewById(R.id.mid_num2);
		midNum2View.setTypeface(SHUAApplication.typeface);
		timeView2 = (TextView) findViewById(R.id.tv_time2);
		timeView2.setTypeface(SHUAApplication.typeface);
		
		machineView = (TextView) findViewById(R.id.tv_mechine);//结果页下机器名称
		nickView = (TextView) findViewById(R.id.tv_nick);//结果页下运动过的用户名称
		userIdView = (TextView) findViewById(R.id.tv_usrid);
		headView = (ImageView) findViewById(R.id.iv_head);//结果页下运动过的用户头像
		dataLayout = (LinearLayout) findViewById(R.id.ll_data);//数据页
		graphLayout = (LinearLayout) findViewById(R.id.ll_graph);//图线
		detailTab = (LinearLayout) findViewById(R.id.ll_sportdetail);//运动数据
		chatTab = (LinearLayout) findViewById(R.id.ll_sportchat);//运动表现
		bikeResultGrid = (GridView) findViewById(R.id.gv_bike_result);//结果页
		runningResultLayout = (LinearLayout) findViewById(R.id.ll_running_result);
		detailAdapter = new HistoryDetailAdapter(this);
		detailAdapter.setDetailInfos(historyDetailList);
		bikeResultGrid.setAdapter(detailAdapter);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);//数据图
		
		
		detailTab.setOnClickListener(this);
		chatTab.setOnClickListener(this);
		
		uploaded = false;

		// Stops before any type-specific layout code, since all of it calls methods on deviceType.
		if (deviceType == null) {
			ToastUtils.postShortText(getString(R.string.string_data_error));
			finish();
			return;
		}
		// Bikes use the grid; all other types use the running layout.
		if (deviceType.toLowerCase().equals("b")) {
			bikeResultGrid.setVisibility(View.VISIBLE);
			runningResultLayout.setVisibility(View.GONE);
		} else {
			bikeResultGrid.setVisibility(View.GONE);
			runningResultLayout.setVisibility(View.VISIBLE);
		}
		
		// The chart area is kept only for treadmills; INVISIBLE still reserves its space.
		if(!deviceType.toLowerCase().equals("t")){
			bottomLayout.setVisibility(View.INVISIBLE);
		}
		
		// Views are looked up by resource name, so the layout must define all eight ids of each
		// kind.
		for(int i=0;i<8;i++){
			dataViews[i] = (TextView) findViewById(this.getResources().getIdentifier("tv_data"+(i+1), "id", this.getPackageName()));
			iconViews[i] = (TextView) findViewById(this.getResources().getIdentifier("tv_icon"+(i+1), "id", this.getPackageName()));
			desViews[i] = (TextView) findViewById(this.getResources().getIdentifier("tv_des"+(i+1), "id", this.getPackageName()));
			dataViews[i].setTypeface(SHUAApplication.typeface);
		}
		
		graph = (LineGraphicView2) findViewById(R.id.lpv);
		graphTitleView = (TextView) findViewById(R.id.tv_lpv);
		
		Date date=new Date(endTime);  //结束当前跑步的当前时间
		curTimeView.setText(CommonUtils2.formatDateMinute(date));
		
		// Custom devices take their layout, labels and values from the SportProfile tables chosen
		// by type and code.
		if (deviceType.toLowerCase().equals("o")) {
			int[] dataViewsIndexFit = new int[]{0,4,1,5,2,6,3,7};
			/* 自定义设备 */
			int modeIndex = SportProfile.findModeIndex(deviceType, -1, deviceCode);
			int[] modeItems = SportProfile.modeItemMap[modeIndex];
			
			Intent intent2 = this.getIntent();
			try{deviceData = intent2.getIntArrayExtra("odata");}catch(Exception e){}
			
			// This local shadows the field; it is copied to this.distance only when the main value
			// is not a time.
			String distance = "0";
			
			int[] modeItemsUnits = SportProfile.modeUnitMap[modeIndex];
			
			/* 主数据 */
			if(modeItemsUnits[0]==0){
				distance = ""+deviceData[0];
			}else if(modeItemsUnits[0]==1){
				distance = ""+FormatUtils.formatDistanceOneDecimal((double)deviceData[0]/10.0);
			}else if(modeItemsUnits[0]==2){
				// Unlike showDeviceData, unit code 2 is kept as raw seconds here, because the
				// value may become duration.
				distance = ""+deviceData[0];
			}else if(modeItemsUnits[0]==3){
				distance = ""+FormatUtils.formatDistance((double)deviceData[0]/100.0);
			}
			
			/* 自定义或运动项目数据  */
			for(int i=0;i<modeItems.length;i++){
				String value = "";
				if(modeItemsUnits[i+1]==0){
					value = ""+deviceData[i+1];
				}else if(modeItemsUnits[i+1]==1){
					value = ""+FormatUtils.formatDistanceOneDecimal((double)deviceData[i+1]/10.0);
				}else if(modeItemsUnits[i+1]==2){
					value = ""+deviceData[i+1];
				}else if(modeItemsUnits[i+1]==3){
					value = ""+FormatUtils.formatDistance((double)deviceData[i+1]/100.0);
				}
				// Metric indexes 0 to 8 fill the matching fields; any other index is shown but not
				// stored.
				int index = modeItems[i];
				
				if (index == 0)
					duration = value;
				else if (index == 1)
					heartRate = value;
				else if (index == 2)
					calorie = value;
				else if (index == 3)
					endTimes = value;
				else if (index == 4)
					rate = value;
				else if (index == 5)
					velocity = value;
				else if (index == 6)
					cadence = value;
				else if (index == 7)
					step = value;
				else if (index == 8)
					grade = value;
			}
			
			machineView.setText(SportProfile.modeTitleRes[modeIndex]);
			
			// Reference comparison with the modeItemsC table: for that mode the main value is a
			// time, so it is labelled as used time and becomes the duration.
			if(SportProfile.modeItemMap[modeIndex]==SportProfile.modeItemsC){
				midDesView.setText(this.getText(R.string.str_used_time));
				duration = distance;
			}else{
				this.distance = distance;
				duration = ""+deviceData[0];
			}
			
			// Slots past the number of mode items are hidden; the others get the icon and name of
			// their metric.
			for(int i=0;i<8;i++){
				if(i>=modeItems.length){
					dataViews[dataViewsIndexFit[i]].setVisibility(View.GONE);
					iconViews[dataViewsIndexFit[i]].setVisibility(View.GONE);
					desViews[dataViewsIndexFit[i]].setVisibility(View.GONE);
					continue;
				}
				dataViews[dataViewsIndexFit[i]].setVisibility(View.VISIBLE);
				iconViews[dataViewsIndexFit[i]].setVisibility(View.VISIBLE);
				desViews[dataViewsIndexFit[i]].setVisibility(View.VISIBLE);
				iconViews[dataViewsIndexFit[i]].setBackgroundResource(SportProfile.sportItemIcons[modeItems[i]]);
				desViews[dataViewsIndexFit[i]].setText(SportProfile.sportItemNames[modeItems[i]]);
			}
			cadenceView = dataViews[5];
			// This replaces every duration set above with the "longTime" extra, 0 when it is
			// missing.
			duration = ""+intent2.getIntExtra("longTime", 0);
			showDeviceData(deviceData, modeIndex);
			// Read after showDeviceData so pace gets the text shown in slot 5.
			this.pace = cadenceView.getText().toString();
			
		} else if (deviceType.toLowerCase().equals("b")) {
			machineView.setText(this.getText(R.string.str_ic3_spin_bike));
			// Bike metrics arrive as strings; duration must be an integer string for the first
			// grid value.
			duration = this.getIntent().getStringExtra("TIMES");
			distance = this.getIntent().getStringExtra("distance");
			System.out.println("times");
			calorie = this.getIntent().getStringExtra("KLL");
			step = this.getIntent().getStringExtra("STEP");
			heartRate = this.getIntent().getStringExtra("HR");
			velocity = this.getIntent().getStringExtra("vSpeed");
			grade = this.getIntent().getStringExtra("PD");
			resistance = this.getIntent().getStringExtra("RESIS");

			midNumView.setText(""+FormatUtils.formatDistance(Float.parseFloat(distance)));

			maxHeart = this.getIntent().getStringExtra("maxHr");
			maxRevolution = this.getIntent().getStringExtra("maxRe");
			maxVelocity = this.getIntent().getStringExtra("maxSpeed");
			maxWatt = this.getIntent().getStringExtra("maxWatt");
			
			watt = this.getIntent().getStringExtra("watt");
			revolution = this.getIntent().getStringExtra("averageRpm");
			// The values, titles and images are parallel arrays of ten entries; the loop runs over
			// itemImage, so all three must stay the same length.
			final String[] itemValues = { 
					CommonUtils2.formatDuration(Integer.valueOf(duration), 2),
					calorie,
					velocity,
					maxVelocity,
					heartRate,
					maxHeart,
					revolution,
					maxRevolution,
					watt,
					maxWatt
					};
			
			final String[] itemTitles = { 
				this.getText(R.string.str_sport_used_time).toString(),
				this.getText(R.string.str_spend_calorie).toString(),
				this.getText(R.string.str_average_speed_unit).toString(), 
				this.getText(R.string.str_max_speed_unit).toString(), 
				this.getText(R.string.str_average_heart_rate_unit).toString(),
				this.getText(R.string.str_max_heart_rate_unit).toString(), 
				this.getText(R.string.str_average_revaluation_unit).toString(),
				this.getText(R.string.str_max_revaluation_unit).toString(),
				this.getText(R.string.str_average_watt_unit).toString(),
				this.getText(R.string.str_max_watt_unit).toString() 
			};

			final int[] itemImage = { 
					R.drawable.sport_time, 
					R.drawable.sport_cal,
					R.drawable.sport_hour,
					R.drawable.sport_hour, 
					R.drawable.sport_heart,
					R.drawable.sport_heart, 
					R.drawable.sport_eve, 
					R.drawable.sport_eve,
					R.drawable.sport_eve, 
					R.drawable.sport_heart 
			};
			
			for (int i = 0; i < itemImage.length; i++) {
				HistoryDetailInfo info = new HistoryDetailInfo(itemValues[i],
						itemImage[i], itemTitles[i]);
				// Fills the list already given to detailAdapter, so the grid shows these items.
				historyDetailList.add(i, info);
			}
			
		} else {
			
			
			// Fixed slot roles for treadmill, "u" and "e"; the "u" and "e" branches below only
			// relabel or hide slots.
			durationView = dataViews[0];
			velocityView = dataViews[1];
			resistanceView = dataViews[2];
			heartRateView = dataViews[3];
			calorieView = dataViews[4];
			cadenceView = dataViews[5];
			// Read before slot 5 has any text; pace is computed again further down.
			this.pace = cadenceView.getText().toString();
			stepView = dataViews[6];
			gradeView = dataViews[7];
			
			
			machineView.setText(this.getText(R.string.str_treadmill));

			// Exercise bikes hide slots 3 and 5 and relabel slots 2, 6 and 7 as resistance, watt
			// and rpm.
			if (deviceType.toLowerCase().equals("u")) {
				machineView.setText(R.string.str_exercise_bike);
				dataViews[5].setVisibility(View.GONE);
				iconViews[5].setVisibility(View.GONE);
				desViews[5].setVisibility(View.GONE);
				dataViews[3].setVisibility(View.GONE);
				iconViews[3].setVisibility(View.GONE);
				desViews[3].setVisibility(View.GONE);
				desViews[2].setText(this.getText(R.string.ui_resis));
				desViews[6].setText(this.getText(R.string.ui_watt));
				desViews[7].setText(this.getText(R.string.ui_rpm));
				iconViews[3].setBackgroundResource(R.drawable.sport_foot);
				iconViews[6].setBackgroundResource(R.drawable.sport_step2);
				iconViews[7].setBackgroundResource(R.drawable.sport_eve);
			} else if (deviceType.toLowerCase().equals("e")) {
				machineView.setText(R.string.str_commercial_eliptical);
				dataViews[5].setVisibility(View.GONE);
				iconViews[5].setVisibility(View.GONE);
				desViews[5].setVisibility(View.GONE);
				desViews[3].setText(R.string.ui_resis);
				desViews[6].setText(R.string.ui_watt);
				desViews[7].setText(this.getText(R.string.ui_slope));
				iconViews[3].setBackgroundResource(R.drawable.sport_foot);
				iconViews[6].setBackgroundResource(R.drawable.sport_step2);
				iconViews[7].setBackgroundResource(R.drawable.sport_slope);
			}
			
			

			try{
				duration = this.getIntent().getStringExtra("TIMES");
				System.out.println("times");
				distance = this.getIntent().getStringExtra("distance");
				calorie = this.getIntent().getStringExtra("KLL");
				step = this.getIntent().getStringExtra("STEP");
				heartRate = this.getIntent().getStringExtra("HR");
				velocity = this.getIntent().getStringExtra("vSpeed");
				grade = this.getIntent().getStringExtra("PD");
				resistance = this.getIntent().getStringExtra("RESIS");

				maxHeart = this.getIntent().getStringExtra("maxHr");
				maxRevolution = this.getIntent().getStringExtra("maxRe");
				maxVelocity = this.getIntent().getStringExtra("maxSpeed");
				maxWatt = this.getIntent().getStringExtra("maxWatt");
				
				watt = this.getIntent().getStringExtra("watt");
				
				if (deviceType.toLowerCase().equals("u") || deviceType.toLowerCase().equals("e")) {
					watt = step;
					revolution = grade;
				}
				revolution = this.getIntent().getStringExtra("averageRpm");

				// 卡路里数据无效时跳过后续读取
				Double.parseDouble(calorie);

				if (deviceType.toLowerCase().equals("t")) {
					// The chart series is read only for treadmills.
					runningData = (ArrayList<RunningData>) this.getIntent().getSerializableExtra("data");
				}
			}catch(Exception e){};
			// The graph title unit follows duration: above 300 is minutes, otherwise seconds.
			if (Long.parseLong(duration) > 18000) {
				graphTitleView.setText(R.string.min);
			} else if (Long.parseLong(duration) > 300) {
				graphTitleView.setText(R.string.min);
			} else {
				graphTitleView.setText(R.string.sec1);
			}

			midNumView.setText(""+FormatUtils.formatDistance(Float.parseFloat(distance)));
			midNum2View.setText(""+FormatUtils.formatDistance(Float.parseFloat(distance)));
			durationView.setText(""+FormatUtils.formatDuration(Long.parseLong(duration)));
			timeView2.setText(""+FormatUtils.formatDuration(Long.parseLong(duration)));
			velocityView.setText(velocity);
			// Zero steps become 1 so the stride division below never divides by zero.
			int stepInt = 1;
			if(Integer.parseInt(step)==0)
				stepInt = 1;
			else
				stepInt = Integer.parseInt(step);
			if(!deviceType.toLowerCase().equals("t")){
				resistanceView.setText(""+resistance);;
			}
			else{
				// Treadmill slot 2 shows centimetres per step: 5 km over 7000 steps gives 5 ×
				// 100000 / 7000 ≈ 71.43.
				resistanceView.setText(FormatUtils.formatDistance(Double.parseDouble(distance)*1000.0*100.0/(double)(stepInt)));
			}

			double orgStride;
			// The reference stride is height × 0.37, using 170 when logged out or no height is
			// set, which gives 62.9.
			if(isSportRunning() && user.getHeight() != 0)
				orgStride = Integer.parseInt("" + user.getHeight()) * 0.37;
			else
				orgStride = Integer.parseInt("170") * 0.37;

			stride = (long) (Double.parseDouble(distance)*1000.0*100.0/(double)(stepInt));
			// A computed stride above twice the reference is replaced by the reference; with a
			// reference of 62.9, a stride of 71 is kept.
			if(stride>2.0*orgStride)
				stride = (long)orgStride;

			// Non-treadmill devices send their resistance as the stride instead.
			if (!deviceType.toLowerCase().equals("t")) {
				stride = (long)(Double.parseDouble(resistance));
			}
			
			heartRateView.setText(heartRate);
			calorieView.setText(calorie);
			// Steps per minute: 3000 steps over 1800 s gives 100.
			pace = FormatUtils.formatDistance(Integer.parseInt(step)*60.0/Long.parseLong(duration))+"";
			cadenceView.setText(FormatUtils.formatDistance(Integer.parseInt(step)*60.0/Long.parseLong(duration))+"");
			stepView.setText(""+step);
			gradeView.setText(""+grade);
			// drag and cadence are the upload names for resistance and grade.
			drag = resistance;
			cadence = grade;

			drawRunningChart();
		}
	}
	/**
	 * Set only in the treadmill/"u"/"e" branch; uploadSportRecord sends it as "drag" when
	 * non-empty.
	 */
	String drag;
	
	@Override
	public void onSuccessList(int what, List result) {

	}

	/**
	 * 4146 is the motion record upload and 4147 the cadence upload; uploaded becomes true only at
	 * the end of the chain.
	 */
	@Override
	public void onSuccess(int what, Object result) {
		if (what == 4146) {
			//运动上传完成
			recordId = (String)result;
			// Treadmills chain the cadence upload, which can use the recordId just received.
			if(deviceType.toLowerCase().equals("t")){
				uploadCadence();
			}
			else{
				uploaded = true;
				Toast.makeText(this, getText(R.string.str_upload_sport_record_successful), Toast.LENGTH_SHORT).show();
			}
		} else if (what == 4147) {
			uploaded = true;
			Toast.makeText(this, getText(R.string.str_upload_sport_record_successful), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * When the record upload fails it is saved through SportResultDao; treadmills still try the
	 * cadence upload and save the map that call builds.
	 */
	@Override
	public void onFail(int what, String result) {
		if (what == 4146) {
			if (presenter == null)
				return;
			presenter.insertSport(uploadParams);
			if(deviceType.toLowerCase().equals("t")){
				uploadCadence();
				presenter.insertGraph(recordParams);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * When logged out, the user fields are hidden, a login prompt is shown and nothing is
	 * uploaded.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (!isSportRunning()) {
			nickView.setVisibility(View.GONE);
			userIdView.setVisibility(View.GONE);
			showTryDialog(this.getText(R.string.str_upload_need_login_tips).toString());
			return;
		}
		
		user = SHUAApplication.getInstance().getUserInfo();
		String nickname = user.getNickname();
		String showId = user.getShowId();
		
		// An empty nickname is replaced by a fixed default text.
		if(CommonUtils2.isNullOrEmpty(nickname))
			nickname = "让运动更简单";
		// A showId that is null, empty or the text "null" shows nothing; otherwise it gets the
		// "ID:" prefix.
		if(showId==null||showId.isEmpty()||showId.trim().equals("null"))
			showId = "";
		else
			showId = "ID:"+showId;
		
		nickView.setVisibility(View.VISIBLE);
		nickView.setText(nickname);

		// The portrait is loaded only when set, with icon_photo shown if loading fails.
		if (!CommonUtils2.isNullOrEmpty(user.getPortrait())) {
			Glide.with(this)
					.load("http://app.example/serviceApp/userImage/"+user.getPortrait())
					.error(R.drawable.icon_photo)
					.into(headView);
		}

		// Every resume before a full success starts the upload chain again.
		if (!uploaded)
			uploadSportRecord();
	}

	@Override
	public void onResultError(int what, String errorCode, Object jsonObject) {
		// Errors and failures are passed to ListenerDispatch, which may call back into onFail.
		ListenerDispatch.dispatchError(this, what, errorCode, jsonObject);
	}

	@Override
	public void onResultFailed(int what, String errorMsg, Object jsonObject) {
		ListenerDispatch.dispatchFail(this, what, errorMsg, jsonObject);
	}
}
