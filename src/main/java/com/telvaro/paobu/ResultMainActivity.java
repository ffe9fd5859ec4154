/*
 * Shows the result of one workout on a fitness machine and uploads it for a logged-in user.
 * onCreate reads the figures from Intent extras into shared string fields and picks one of three
 * layouts from the device-type letter. "o" uses an int array decoded through SHDeviceInfos tables,
 * "b" uses a grid list, and every other letter uses eight fixed slots, with a cadence graph for
 * "t". onResume calls postSaveRecord (request code 4146) until isUploadRecord is set. For "t", a
 * successful record upload chains postSaveGraph (4147). A failed record upload is stored through
 * SportResultDao.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solrabex.map.util.FastBlur;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvaro.modules.SettingConfig;
import com.telvaro.paobu.adapter.HistoryDetailAdapter;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.download.db.SportResultDao;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.LoginActivity;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.BestRecord;
import com.telvaro.paobu.bean.HistoryDetailInfo;
import com.telvaro.types.MstUser;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.types.TlbType;
import com.telvaro.types.UserReocrd;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.paobu.bluetooth.SHDeviceInfos;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;
import com.telvaro.util.UiUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

//成绩单查看
public class ResultMainActivity extends BaseNoTitleTaskActivity implements View.OnClickListener, MyCallback {

	private ImageLoader loader;
	/**
	 * Filled from the "odata" extra for type "o": index 0 holds the headline value, and index i+1
	 * holds the value for descriptor i.
	 */
	private int[] mDeviceDatas;
	/**
	 * Both defaults are replaced in onCreate by getStringExtra, even when the extra is absent.
	 */
	private String mDeviceType = "T";
	private String mDeviceCode = "5113";
	/**
	 * Id returned by the 4146 record upload; postSaveGraph sends it as motionRecordId.
	 */
	String recordId;

	/**
	 * Both maps keep the last upload parameters so onFail can store them locally.
	 */
	private HashMap<String, String> resultParaMap;
	private HashMap<String, String> graphParaMap;
	private SportResultDao sportResultDao;
	/**
	 * Becomes true only after the upload chain finishes; onResume checks it, so a later resume
	 * does not send the record again.
	 */
	private boolean isUploadRecord;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// DeviceType and DeviceCode are read before "endtm", so a missing or non-numeric endtm
		// still keeps them. Because startTime is read last, starttime then stays 0, and
		// postSaveRecord derives it from endtime and the duration.
		try {
			mDeviceType = getIntent().getStringExtra("DeviceType");
			mDeviceCode = getIntent().getStringExtra("DeviceCode");
			endtime = Long.parseLong(getIntent().getStringExtra("endtm"));
			starttime = getIntent().getLongExtra("startTime", 0);
		} catch (Exception e) {
		}

		setContentView(R.layout.result3);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams localLayoutParams = window.getAttributes();
			localLayoutParams.flags = localLayoutParams.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			setMiuiStatusBarDarkMode(this, false);
		}
		// user is only loaded here when logged in; onResume and postSaveRecord reload it before
		// use.
		if (isLogin()) {
			user = ApplicationEx.getInstance().getLogin().getUser();
			SettingConfig.load();
		}
		sportResultDao = SportResultDao.getInstance(this);
		loader = ImageLoader.getInstance();
		Intent intent = getIntent();
		llIndoorResult = (LinearLayout) findViewById(R.id.ll_indoor_result);
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(this);
		shot = (TextView) findViewById(R.id.shot);
		shot.setOnClickListener(this);
		share = (TextView) findViewById(R.id.share);
		share.setOnClickListener(this);
		tv_curtime = (TextView) findViewById(R.id.tv_curtime);
		tv_curtime.setTypeface(ApplicationEx.typeFace);
		mid_num = (TextView) findViewById(R.id.mid_num);
		mid_num.setTypeface(ApplicationEx.typeFace);
		mid_des = (TextView) findViewById(R.id.mid_des);
		mid_num2 = (TextView) findViewById(R.id.mid_num2);
		mid_num2.setTypeface(ApplicationEx.typeFace);
		tv_time2 = (TextView) findViewById(R.id.tv_time2);
		tv_time2.setTypeface(ApplicationEx.typeFace);
		tv_machine = (TextView) findViewById(R.id.tv_mechine);
		tv_nick = (TextView) findViewById(R.id.tv_nick);
		tv_userid = (TextView) findViewById(R.id.tv_usrid);
		iv_head = (ImageView) findViewById(R.id.iv_head);
		ll_data = (LinearLayout) findViewById(R.id.ll_data);
		ll_graph = (LinearLayout) findViewById(R.id.ll_graph);
		ll_sportdetail = (LinearLayout) findViewById(R.id.ll_sportdetail);
		ll_sportchat = (LinearLayout) findViewById(R.id.ll_sportchat);
		gv_bike_result = (GridView) findViewById(R.id.gv_bike_result);
		ll_running_result = (LinearLayout) findViewById(R.id.ll_running_result);

		// The adapter is handed the list before the "b" branch below fills it.
		bickResultAdapter = new HistoryDetailAdapter(this);
		bickResultAdapter.setDetailInfos(historyDetailInfos);

		gv_bike_result.setAdapter(bickResultAdapter);

		ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
		ll_sportdetail.setOnClickListener(this);
		ll_sportchat.setOnClickListener(this);
		isUploadRecord = false;

		// Only type "b" shows the grid; every other type shows the running layout.
		if (mDeviceType.toLowerCase().equals("b")) {
			gv_bike_result.setVisibility(View.VISIBLE);
			ll_running_result.setVisibility(View.GONE);
		} else {
			gv_bike_result.setVisibility(View.GONE);
			ll_running_result.setVisibility(View.VISIBLE);
		}

		// INVISIBLE rather than GONE keeps the bottom bar's space for types other than "t".
		if (!mDeviceType.toLowerCase().equals("t")) {
			ll_bottom.setVisibility(View.INVISIBLE);

		}
		int i;
		// Resolves views named tv_data1..tv_data8 (and the icon and description views) by building
		// the resource name, so array index 0 holds view 1.
		for (i = 0; i < 8; i++) {
			tv_datas[i] = (TextView) findViewById(getResources().getIdentifier("tv_data" + (i + 1), "id", getPackageName()));
			tv_icons[i] = (TextView) findViewById(getResources().getIdentifier("tv_icon" + (i + 1), "id", getPackageName()));
			tv_deses[i] = (TextView) findViewById(getResources().getIdentifier("tv_des" + (i + 1), "id", getPackageName()));
			tv_datas[i].setTypeface(ApplicationEx.typeFace);
		}
		lpv = (LineGraphicView2) findViewById(R.id.lpv);
		tv_lpv = (TextView) findViewById(R.id.tv_lpv);
		Date d1 = new Date(endtime);
		tv_curtime.setText(UiUtil.getStringDate2(d1));

		if (mDeviceType.toLowerCase().equals("o")) {
			int m;

			// The i-th value goes to slot fac[i], so the first four values land in slots 0, 4, 1
			// and 5.
			int fac[] = { 0, 4, 1, 5, 2, 6, 3, 7 };
			// classifyId indexes every SHDeviceInfos table used below: s_des, valueTypes and
			// DeviceNamesId.
			int classifyId = SHDeviceInfos.getODeviceNumber(mDeviceType, -1, mDeviceCode);// get device classify id
			int[] des = SHDeviceInfos.s_des[classifyId];
			try {
				mDeviceDatas = intent.getIntArrayExtra("odata");
			} catch (Exception e) {
			}
			// Value-type codes: 0 and 2 use the raw integer; 1 means tenths (123 is passed to
			// formatdot as 12.3); 3 means hundredths (1234 becomes 12.34 through format2dot).
			int[] valuetype = SHDeviceInfos.valueTypes[classifyId];
			String mid = "0";
			if (valuetype[0] == 0)
				mid = "" + mDeviceDatas[0];
			else if (valuetype[0] == 1)
				mid = "" + StringFormatters.formatdot(mDeviceDatas[0] / 10.0);
			else if (valuetype[0] == 2)
				mid = "" + mDeviceDatas[0];
			else if (valuetype[0] == 3)
				mid = "" + StringFormatters.format2dot(mDeviceDatas[0] / 100.0);
			// Descriptor i reads data index m = i + 1, because index 0 is the headline; des[i]
			// chooses which named field receives the string.
			for (i = 0; i < des.length; i++) {
				String tmp = "";
				m = i + 1;
				if (valuetype[m] == 0)
					tmp = "" + mDeviceDatas[m];
				else if (valuetype[m] == 1)
					tmp = "" + StringFormatters.formatdot(mDeviceDatas[m] / 10.0);
				else if (valuetype[m] == 2)
					tmp = "" + mDeviceDatas[m];
				else if (valuetype[m] == 3)
					tmp = "" + StringFormatters.format2dot(mDeviceDatas[m] / 100.0);
				switch (des[i]) {
				case 0:
					time = tmp;
					break;
				case 1:
					hr = tmp;
					break;
				case 2:
					kll = tmp;
					break;
				case 3:
					endTimes = tmp;
					break;
				case 4:
					rate = tmp;
					break;
				case 5:
					spd = tmp;
					break;
				case 6:
					rpm = tmp;
					break;
				case 7:
					step = tmp;
					break;
				case 8:
					pd = tmp;
					break;
				}
			}

			tv_machine.setText(SHDeviceInfos.DeviceNamesId[classifyId]);
			// Compares array identity: when this device's descriptor table is s_des3 itself, the
			// headline is a used time; otherwise it is a distance, and time takes the raw first
			// value.
			if (SHDeviceInfos.s_des[classifyId] == SHDeviceInfos.s_des3) {
				mid_des.setText(getText(R.string.str_used_time));
				time = mid;

			} else {
				distance = mid;
				time = "" + mDeviceDatas[0];

			}

			for (i = 0; i < fac.length; i++) {
				if (i >= des.length) {
					tv_datas[fac[i]].setVisibility(View.GONE);
					tv_icons[fac[i]].setVisibility(View.GONE);
					tv_deses[fac[i]].setVisibility(View.GONE);
				} else {
					tv_datas[fac[i]].setVisibility(View.VISIBLE);
					tv_icons[fac[i]].setVisibility(View.VISIBLE);
					tv_deses[fac[i]].setVisibility(View.VISIBLE);
					tv_icons[fac[i]].setBackgroundResource(SHDeviceInfos.s_ids[des[i]]);
					tv_deses[fac[i]].setText(SHDeviceInfos.setDes[des[i]]);
				}
			}
			// Slot 5's text is read once initUnitDisplay has filled the slots, so stepRate holds
			// the value that slot shows.
			sc = this.tv_datas[5];
			// Replaces whatever time was set above with the "longTime" extra (0 if absent);
			// postSaveRecord uploads this as the duration.
			time = String.valueOf(intent.getIntExtra("longTime", 0));
			initUnitDisplay(mDeviceDatas, classifyId);
			// fac[3] is 5, so slot 5 has received a value only when there are more than three
			// descriptors.
			if (des.length > 3)
				stepRate = tv_datas[5].getText().toString();
		}
		else if (mDeviceType.toLowerCase().equals("b")) {
			tv_machine.setText(getText(R.string.str_ic3_spin_bike));
			time = intent.getStringExtra("TIMES");
			distance = intent.getStringExtra("DISTANCE");
			System.out.println("times");
			kll = intent.getStringExtra("KLL");
			step = intent.getStringExtra("STEP");
			hr = intent.getStringExtra("HR");
			spd = intent.getStringExtra("vSpeed");
			pd = intent.getStringExtra("PD");
			resis = intent.getStringExtra("RESIS");

			mid_num.setText("" + StringFormatters.format2dot(Float.parseFloat(distance)));

			maxHeratRate = intent.getStringExtra("maxHr");
			maxRpm = intent.getStringExtra("maxRe");
			maxSpd = intent.getStringExtra("maxSpeed");
			maxWatt = intent.getStringExtra("maxWatt");
			watt = intent.getStringExtra("watt");
			averageRpm = intent.getStringExtra("averageRpm");

			// data, title and selectedPng are parallel arrays of ten entries; index i2 builds one
			// grid cell, and the first cell shows the duration through formatSeconds.
			String data[] = new String[] { StringUtils.formatSeconds(Integer.valueOf(time), 2), kll,
					spd, maxSpd, hr, maxHeratRate, averageRpm, maxRpm, watt, maxWatt };
			String title[] = new String[] { getText(R.string.str_sport_used_time).toString(),
					getText(R.string.str_spend_calorie).toString(), getText(R.string.str_average_speed_unit).toString(),
					getText(R.string.str_max_speed_unit).toString(), getText(R.string.str_average_heart_rate_unit).toString(),
					getText(R.string.str_max_heart_rate_unit).toString(),
					getText(R.string.str_average_revaluation_unit).toString(),
					getText(R.string.str_max_revaluation_unit).toString(), getText(R.string.str_average_watt_unit).toString(),
					getText(R.string.str_max_watt_unit).toString(), };
			int selectedPng[] = new int[] { R.drawable.sport_time, R.drawable.sport_cal, R.drawable.sport_hour,
					R.drawable.sport_hour, R.drawable.sport_heart, R.drawable.sport_heart, R.drawable.sport_eve,
					R.drawable.sport_eve,R.drawable.sport_eve, R.drawable.sport_heart};

			for (int i2 = 0; i2 < data.length; i2++) {
				historyDetailInfos.add(i2,new HistoryDetailInfo(data[i2],selectedPng[i2],title[i2]));
			}
			}
		else {
			// Types "t", "u", "e" and any other letter share the eight-slot layout; these fields
			// name the role of each slot.
			tv_time = this.tv_datas[0];
			tv_speed = this.tv_datas[1];
			sw = this.tv_datas[2];
			tv_hr = this.tv_datas[3];
			tv_cal = this.tv_datas[4];
			sc = this.tv_datas[5];
			stepRate = tv_datas[5].getText().toString();
			tv_step = this.tv_datas[6];
			tv_po = this.tv_datas[7];
			tv_machine.setText(getText(R.string.str_treadmill));
			// For type "u", slots 5 and 3 are hidden, and slots 2, 6 and 7 are relabelled as
			// resistance, watt and rpm.
			if (mDeviceType.toLowerCase().equals("u")) {
				tv_machine.setText(R.string.str_exercise_bike);
				this.tv_datas[5].setVisibility(View.GONE);
				tv_icons[5].setVisibility(View.GONE);
				tv_deses[5].setVisibility(View.GONE);

				this.tv_datas[3].setVisibility(View.GONE);
				tv_icons[3].setVisibility(View.GONE);
				tv_deses[3].setVisibility(View.GONE);

				tv_deses[2].setText(getText(R.string.ui_resis));
				tv_deses[6].setText(getText(R.string.ui_watt));
				tv_deses[7].setText(getText(R.string.ui_rpm));

				tv_icons[3].setBackgroundResource(R.drawable.sport_foot);
				tv_icons[6].setBackgroundResource(R.drawable.sport_step2);
				tv_icons[7].setBackgroundResource(R.drawable.sport_eve);
			} else if (mDeviceType.toLowerCase().equals("e")) {
				tv_machine.setText(R.string.str_commercial_eliptical);
				this.tv_datas[5].setVisibility(View.GONE);
				tv_icons[5].setVisibility(View.GONE);
				tv_deses[5].setVisibility(View.GONE);
				tv_deses[3].setText(R.string.ui_resis);
				tv_deses[6].setText(R.string.ui_watt);
				tv_deses[7].setText(getText(R.string.ui_slope));

				tv_icons[3].setBackgroundResource(R.drawable.sport_foot);
				tv_icons[6].setBackgroundResource(R.drawable.sport_step2);
				tv_icons[7].setBackgroundResource(R.drawable.sport_slope);
			}
			// Any extra that throws here ends the block at that point, leaving later fields as
			// they were.
			try {
				time = intent.getStringExtra("TIMES");
				System.out.println("times");
				distance = intent.getStringExtra("DISTANCE");
				kll = intent.getStringExtra("KLL");
				step = intent.getStringExtra("STEP");
				hr = intent.getStringExtra("HR");
				spd = intent.getStringExtra("vSpeed");
				pd = intent.getStringExtra("PD");
				resis = intent.getStringExtra("RESIS");
				maxHeratRate = intent.getStringExtra("maxHr");
				maxRpm = intent.getStringExtra("maxRe");
				maxSpd = intent.getStringExtra("maxSpeed");
				maxWatt = intent.getStringExtra("maxWatt");
				watt = intent.getStringExtra("watt");
				if (mDeviceType.toLowerCase().equals("u") || mDeviceType.toLowerCase().equals("e")) {
					// For "u" and "e", the STEP extra carries the value that slot 6 now labels as
					// watt.
					watt = step;
					averageRpm = pd;
				}
				averageRpm = intent.getStringExtra("averageRpm");
				// throws on missing calories, which skips reading the graph data
				Double.parseDouble(kll);
				// Only treadmill results carry the serialized graph points.
				if (mDeviceType.toLowerCase().equals("t")) {
					mGraphDatas = (ArrayList<RunningData>) intent.getSerializableExtra("data");
				}
			} catch (Exception e) {
			}

			// Picks the graph's x-axis unit: above 18000 s hours, above 300 s minutes, otherwise
			// seconds (1200 s gives minutes).
			if (Long.parseLong(time) > 18000) {
				tv_lpv.setText(R.string.hour);
			} else {
				if (Long.parseLong(time) > 300) {
					tv_lpv.setText(R.string.min);
				} else
					tv_lpv.setText(R.string.sec1);
			}
			mid_num.setText("" + StringFormatters.format2dot(Float.parseFloat(distance)));
			mid_num2.setText("" + StringFormatters.format2dot(Float.parseFloat(distance)));
			tv_time.setText("" + StringFormatters.formatTime(Long.parseLong(time)));
			tv_time2.setText("" + StringFormatters.formatTime(Long.parseLong(time)));
			tv_speed.setText(spd);
			// A step count of 0 keeps the divisor at 1, so the stride calculation never divides by
			// zero.
			int st = 1;
			if (Integer.parseInt(step) != 0)
				st = Integer.parseInt(step);
			// For "t", slot 2 shows stride in centimetres: 2.0 km with 2500 steps gives 2.0 × 1000
			// × 100 / 2500 = 80.00. Other types show resistance there.
			if (!mDeviceType.toLowerCase().equals("t"))
				sw.setText("" + resis);
			else
				sw.setText(StringFormatters.format2dot(Double.parseDouble(distance) * 1000.0 * 100.0 / st));
			// Stride is capped from the user's height, which is 170 when not logged in or when
			// height is empty. At 170, maxsw is 62.9, so a stride above 125.8 is replaced by 62.
			int step_len = 0 ;
			if(isLogin()){
				if(!StringUtils.isEmpty(user.height)){
					step_len = Integer.parseInt(user.height);
				}else{
					step_len = Integer.parseInt("170");
				}
			}else {
				step_len = Integer.parseInt("170");
			}
			double maxsw = step_len * 0.37;
			sw1 = (long) (Double.parseDouble(distance) * 1000.0 * 100.0 / st);
			if (sw1 > maxsw * 2)
				sw1 = (long) maxsw;
			// For types other than "t", the uploaded averageStride is the resistance instead.
			if (!mDeviceType.toLowerCase().equals("t"))
				sw1 = (long) Double.parseDouble(resis);

			tv_hr.setText(hr);
			tv_cal.setText(kll);
			// Steps per minute: 3000 steps over 1200 s gives 3000 × 60 / 1200 = 150.00.
			stepRate = "" + StringFormatters.format2dot(Integer.parseInt(step) * 60.0 / Long.parseLong(time));
			sc.setText("" + StringFormatters.format2dot(Integer.parseInt(step) * 60.0 / Long.parseLong(time)));
			tv_step.setText("" + step);
			tv_po.setText("" + pd);
			// resist and rpm copy RESIS and PD so postSaveRecord can send them as drag and
			// revolution.
			resist = resis;
			rpm = pd;
			// Runs after mGraphDatas was read above; it returns at once for types other than "t".
			setGraphMonth();
		}
	}

	/**
	 * Mirrors the decoding in onCreate, but here code 2 is shown through formatTime, and each
	 * value is written into slot fac[i].
	 */
	private void initUnitDisplay(int[] data, int classifyId) {
		int[] des = SHDeviceInfos.s_des[classifyId];
		int[] valuetype = SHDeviceInfos.valueTypes[classifyId];
		if (valuetype[0] == 0)
			mid_num.setText("" + data[0]);
		else if (valuetype[0] == 1)
			mid_num.setText("" + StringFormatters.formatdot(data[0] / 10.0));
		else if (valuetype[0] == 2)
			mid_num.setText("" + StringFormatters.formatTime(data[0]));
		else if (valuetype[0] == 3)
			mid_num.setText("" + StringFormatters.format2dot(data[0] / 100.0));
		int fac[] = { 0, 4, 1, 5, 2, 6, 3, 7 };
		int m;
		for (int i = 0; i < des.length; i++) {
			TextView tv = tv_datas[fac[i]];
			// a zero heart rate is shown as "-"
			if (des[i] == 1 && data[i + 1] == 0) {
				tv.setText("-");
				continue;
			}
			m = i + 1;
			if (valuetype[m] == 0)
				tv.setText("" + data[m]);
			else if (valuetype[m] == 1)
				tv.setText("" + StringFormatters.formatdot(data[m] / 10.0));
			else if (valuetype[m] == 2)
				tv.setText("" + StringFormatters.formatTime(data[m]));
			else if (valuetype[m] == 3)
				tv.setText("" + StringFormatters.format2dot(data[m] / 100.0));
		}

	}

	/**
	 * Builds the upload form from the fields set in onCreate, and does nothing when not logged in;
	 * time must hold a number by now or parseInt throws.
	 */
	private void postSaveRecord() {
		HashMap<String, String> paramMap = new HashMap<>();
		boolean isLogin = isLogin();
		if (!isLogin) return;
		user = ApplicationEx.getInstance().getLogin().getUser();
		paramMap.put("userId", user.userId);
		paramMap.put("userPlanId", "1");

		// Without a start time from the intent, start is end minus the duration: endtime 1,000,000
		// ms with time 600 gives 400,000.
		if (starttime == 0) {
			starttime = endtime - Integer.parseInt(time) * 1000;
			paramMap.put("startDate", "" + starttime);
		} else {
			paramMap.put("startDate", "" + starttime);
		}
		paramMap.put("endDate", "" + endtime);
		paramMap.put("longTime", "" + time);
		int n = Integer.parseInt(time);
		// averageSpeed is seconds per km, truncated: 1800 s over 5.00 km gives 360. An empty
		// or zero distance sends the current averageSpd, which starts at 0.
		if (StringUtils.isEmpty(distance) || Double.parseDouble(distance) == 0) {
			paramMap.put("averageSpeed", "" + averageSpd);
		} else {
			averageSpd = (int) (n / Double.parseDouble(distance));
			paramMap.put("averageSpeed", "" + averageSpd);
		}
		// Bike results are marked "bike"; every other type is marked "indoor".
		if (mDeviceType.toLowerCase().equals("b")) {
			paramMap.put("mark", "bike");
		}
		else {
			paramMap.put("mark", "indoor");
		}
		paramMap.put("averageStride", "" + sw1);
		// Optional fields are added only when non-empty, so absent extras are left out of the
		// request.
		if (!StringUtils.isEmpty(kll))
			paramMap.put("calorie", "" + kll);
		if (!StringUtils.isEmpty(distance))
			paramMap.put("kilometer", "" + distance);
		if (!StringUtils.isEmpty(step))
			paramMap.put("step", "" + step);
		if (!StringUtils.isEmpty(stepRate))
			paramMap.put("pace", "" + stepRate);
		if (!StringUtils.isEmpty(spd))
			paramMap.put("averageVelocity", "" + spd);

		if (!StringUtils.isEmpty(hr))
			paramMap.put("heartRate", "" + hr);
		if (!StringUtils.isEmpty(pd))
			paramMap.put("averageGrade", "" + pd);
		// Device codes 3100 and 3900 are reported with type "HW" instead of their type letter.
		if (!StringUtils.isEmpty(mDeviceCode) && (mDeviceCode.equals("3100") || mDeviceCode.equals("3900"))) {
			if (!StringUtils.isEmpty(mDeviceType))
				paramMap.put("type", "HW");
		} else {
			if (!StringUtils.isEmpty(mDeviceType))
				paramMap.put("type", "" + mDeviceType);
		}
		if (!StringUtils.isEmpty(mDeviceCode))
			paramMap.put("model", "" + mDeviceCode);
		if (!StringUtils.isEmpty(resist))
			paramMap.put("drag", "" + resist);
		if (!StringUtils.isEmpty(endTimes))
			paramMap.put("endTimes", "" + endTimes);
		if (!StringUtils.isEmpty(rate))
			paramMap.put("rate", "" + rate);

		// HashMap.put replaces earlier values, so a non-empty watt field at the check below
		// overrides the step value put here.
		if (mDeviceType.toLowerCase().equals("u") || mDeviceType.toLowerCase().equals("e")) {
			if (!StringUtils.isEmpty(rpm))
				paramMap.put("revolution", "" + rpm);
			if (!StringUtils.isEmpty(step))
				paramMap.put("watt", step);
		}else{
			if (!StringUtils.isEmpty(averageRpm))
				paramMap.put("revolution", "" + averageRpm);
		}
		if (!StringUtils.isEmpty(maxRpm))
			paramMap.put("maxRevolution", "" + maxRpm);
		if (!StringUtils.isEmpty(watt))
			paramMap.put("watt", "" + watt);
		if (!StringUtils.isEmpty(maxSpd))
			paramMap.put("maxVelocity", "" + maxSpd);
		if (!StringUtils.isEmpty(maxHeratRate))
			paramMap.put("maxHeart", "" + maxHeratRate);
		if (!StringUtils.isEmpty(maxWatt))
			paramMap.put("maxWatt", "" + maxWatt);
		// Type "T" with code "5113" gives "SHT5113".
		if (!StringUtils.isEmpty(mDeviceType) && !StringUtils.isEmpty(mDeviceCode))
			paramMap.put("machineCode", "SH" + mDeviceType + mDeviceCode);
		// An empty serial is still sent when none is stored in preferences.
		String serialNumber = MySharePreferenceUtils.getString(this, "DEVICE_UNIQUE_SERIAL");
		if (!StringUtils.isEmpty(serialNumber)) {
			paramMap.put("serial", serialNumber);
		} else {
			paramMap.put("serial", "");
		}

		// resultParaMap is the same map object, so sportUniqueSign (user id followed by endtime)
		// is both uploaded and kept for onFail.
		resultParaMap = paramMap;
		resultParaMap.put("sportUniqueSign", user.getUserId() + endtime);
		MobApi.uploadSportResult(paramMap, 4146, this);
	}

	/**
	 * Sends the treadmill graph as two parallel lists of y values and x positions; they are empty
	 * when no graph data arrived. It relies on user set by postSaveRecord, and leaves out
	 * motionRecordId when no record id came back.
	 */
	private void postSaveGraph() {
		if (!mDeviceType.toLowerCase().equals("t")) {
			return;
		}
		ArrayList<Double> cadenceArr = new ArrayList<>();
		ArrayList<Long> timeArr = new ArrayList<>();
		if(mGraphDatas != null){
		for (int i = 0; i < mGraphDatas.size(); i++) {
			cadenceArr.add(mGraphDatas.get(i).value);
			timeArr.add(mGraphDatas.get(i).xrow);
		}
		}
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("userId", user.userId);
		if (!StringUtils.isEmpty(recordId))
			hashMap.put("motionRecordId", "" + recordId);
		hashMap.put("cadenceArr", StringUtils.GetBaseTypeHashMapList(cadenceArr));
		hashMap.put("timeArr", StringUtils.GetBaseTypeHashMapList(timeArr));
		// Same object as the request map, so graphParaMap is filled before this method returns,
		// which onFail depends on.
		graphParaMap = hashMap;
		graphParaMap.put("sportUniqueSign", user.getUserId() + endtime);
		MobApi.uploadSportGraph(hashMap, 4147, this);
	}

	/**
	 * Fewer than four points draw a flat graph. Otherwise the series is a leading 0, the first
	 * four points, then the last point: six values against six labels.
	 */
	private void setGraphMonth() {
		if (!mDeviceType.toLowerCase().equals("t")) {
			return;
		}

		lpv.clearData();
		if (mGraphDatas == null || mGraphDatas.size() < 4) {
			setNullGraph();
			return;
		}
		int mgraphcnt = 4;
		ArrayList<Double> data = new ArrayList<>();
		ArrayList<Long> xrow = new ArrayList<>();
		ArrayList<String> title = new ArrayList<>();

		data.add(0.0);
		title.add("0");
		// The scale starts at 100 and grows to the largest of the first four values; the chart
		// maximum is that plus 20 (a peak of 130 gives 150).
		double m = 100.0;
		int i = 0;

		for (i = 0; i < mgraphcnt; i++) {
			if (i < mGraphDatas.size()) {
				if (mGraphDatas.get(i).value > m) {
					m = mGraphDatas.get(i).value;

				}

				data.add(mGraphDatas.get(i).value);
				xrow.add(mGraphDatas.get(i).xrow);
			}

		}
		data.add(mGraphDatas.get(mGraphDatas.size() - 1).value);

		xrow.add(mGraphDatas.get(mGraphDatas.size() - 1).xrow);

		// When the final x position is at least 300, labels are minutes with one decimal (450
		// becomes 7.5); otherwise the raw x values are used.
		if (xrow.get(xrow.size() - 1) >= 300L) {
			for (i = 0; i < xrow.size(); i++) {
				title.add("" + StringFormatters.formatdot(xrow.get(i) / 60.0));
			}
		} else {
			for (i = 0; i < xrow.size(); i++) {
				title.add("" + (xrow.get(i)));
			}
		}

		int max = (int) (m + 20);
		lpv.setData(data, title, max, 2);
	}

	/**
	 * Six zero points on a 0–100 scale, so the chart keeps its shape when there is too little
	 * data.
	 */
	private void setNullGraph() {
		lpv.clearData();
		ArrayList<Double> data = new ArrayList<>();
		ArrayList<String> title = new ArrayList<>();

		for (int i = 0; i < 6; i++) {
			data.add(0.0);
			title.add("0");
		}

		lpv.setData(data, title, 100, 2);
	}

	/**
	 * Runs after onCreate and again after returning from LoginActivity. Logging in from the dialog
	 * therefore shows the profile and starts the upload here, unless an earlier upload already set
	 * isUploadRecord.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (!isLogin()) {
			tv_nick.setVisibility(View.GONE);
			tv_userid.setVisibility(View.GONE);
			showNeedLogin(getText(R.string.str_upload_need_login_tips).toString());
		} else {
			user = ApplicationEx.getInstance().getLogin().getUser();
			String nick = user.nickname;
			String userid = user.getShowId();
			if (StringUtils.isEmpty(nick))
				nick = "让运动更简单";
			if (userid == null || userid.isEmpty() || userid.trim().equals("null")) {
			} else {
			}
			tv_nick.setVisibility(View.VISIBLE);
			tv_nick.setText(nick);
			if (!StringUtils.isEmpty(user.portrait)) {
				Glide.with(this).load("http://sport-images.example/images/" + user.portrait).error(R.drawable.icon_photo).into(iv_head);
			}
			if (!isUploadRecord) {
				postSaveRecord();
			}
		}
	}

	/**
	 * The dialog cannot be cancelled, so the user must either go to login or close this screen.
	 */
	protected void showNeedLogin(String msg) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
		alert.setMessage(msg);
		alert.setPositiveButton(getText(R.string.str_try), (dialog, which) -> {
            Intent it = new Intent(ResultMainActivity.this, LoginActivity.class);
            ResultMainActivity.this.startActivity(it);
        });
		alert.setNegativeButton(getText(R.string.str_not_need), (dialog, which) -> finish());
		AlertDialog dialog = alert.create();
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Opens the picker for a single image; the choice comes back in onActivityResult under
	 * REQUEST_CODE_SELECT.
	 */
	private void takePhoto() {
		initImagePicker();
		ImagePicker.getInstance().setSelectLimit(1);
		Intent intent = new Intent(ResultMainActivity.this, ImageGridActivity.class);
		intent.putExtra("TAKE", true);
		startActivityForResult(intent, REQUEST_CODE_SELECT);
	}

	public static final int REQUEST_CODE_SELECT = 1001;

	/**
	 * ImagePicker is a shared singleton, so its options are set again before each pick.
	 */
	private void initImagePicker() {

		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new GlideImageLoder());
		imagePicker.setShowCamera(true);
		imagePicker.setMultiMode(true);
		imagePicker.setCrop(false);
		imagePicker.setSaveRectangle(true);
		imagePicker.setStyle(CropImageView.Style.CIRCLE);
		imagePicker.setFocusWidth(800);
		imagePicker.setFocusHeight(800);
		imagePicker.setOutPutX(1000);
		imagePicker.setOutPutY(1000);
	}

	/**
	 * Views are matched by identity against the fields bound in onCreate.
	 */
	@Override
	public void onClick(View v) {
		if (v == tv_back) {
			finish();
		} else if (v == shot) {
			takePhoto();
		}
		else if (v == share) {
			// Captures the result layout into static fields of shareActivity before starting it;
			// the blurred copy is made from that capture.
			shareActivity.shareBgbmp = FastBlur.myShot(llIndoorResult);
			shareActivity.gBgbmp = FastBlur.blurBitmap(shareActivity.shareBgbmp, this, false);
			Intent it = new Intent(this, shareActivity.class);
			this.startActivity(it);

		} else if (v == ll_sportchat) {
			// Tab switch between figures and graph: a tab that is already showing is ignored, and
			// the colours swap so the selected tab gets the darker shade.
			if (ll_graph.getVisibility() == View.VISIBLE) return;
			ll_data.setVisibility(View.GONE);
			ll_graph.setVisibility(View.VISIBLE);
			ll_sportchat.setBackgroundColor(Color.parseColor("#288e72"));
			ll_sportdetail.setBackgroundColor(Color.parseColor("#2d997c"));
		} else if (v == ll_sportdetail) {
			if (ll_data.getVisibility() == View.VISIBLE) return;
			ll_graph.setVisibility(View.GONE);
			ll_data.setVisibility(View.VISIBLE);
			ll_sportchat.setBackgroundColor(Color.parseColor("#2d997c"));
			ll_sportdetail.setBackgroundColor(Color.parseColor("#288e72"));
		} else if (v == null) {

			UserReocrd br = new UserReocrd();
			br.starttime = "" + starttime;
			br.endtime = "" + endtime;
			br.kilometer = distance;
			br.calorie = kll;

			ApplicationEx.getInstance().getLogin().getUserRecordLst().add(br);
			try {
				MstUser user = ApplicationEx.getInstance().getLogin().user;
				user.setReserved1(String.valueOf(Long.parseLong(user.getReserved1()) + (endtime - starttime) / 1000));
				user.setTotalkilometer(String.valueOf(Double.parseDouble(user.getTotalkilometer()) + Double.parseDouble(distance)));
				user.setTotalcalorie(
						StringFormatters.format2dot(Double.parseDouble(user.getTotalcalorie()) + Double.parseDouble(kll)));
			} catch (Exception e) {
			}
			loadDataTask = new LoadDataTask();

			Calendar scalendar;
			scalendar = Calendar.getInstance();
			scalendar.setTimeInMillis(starttime);
			java.util.Date sdate = scalendar.getTime();
			String start = UiUtil.getStringDate(sdate);
			scalendar.setTimeInMillis(endtime);
			sdate = scalendar.getTime();
			String end = UiUtil.getStringDate(sdate);
			SettingConfig.totaltimes++;
			try {
				SettingConfig.totalkll += Integer.parseInt(kll);
				SettingConfig.totaldatetime += Integer.parseInt(time);
				SettingConfig.totalkm += Integer.parseInt(distance);
			} catch (Exception e) {
			}

			if (isLogin()) {
				SettingConfig.save();
				loadDataTask.execute("SAVERCD", ApplicationEx.getInstance().getLogin().user.id, "1000", "1000", kll, start, end, distance);
			}

		} else {

			finish();
		}
	}

	/**
	 * Acts only on result code 1004 from the picker; the first image is decoded into
	 * MarkPhotoActivity's static field before that activity starts.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1004) {
			if (data != null && requestCode == REQUEST_CODE_SELECT) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				Log.e("TAG", "图片地址" + images.get(0).path);
				MarkPhotoActivity.gShotPhoto = BitmapFactory.decodeFile(images.get(0).path);
				Intent it = new Intent(ResultMainActivity.this, MarkPhotoActivity.class);
				startActivity(it);

			} else {
				// Shown when the picker returns 1004 without data or for another request code.
				Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * A successful LoginResponse shows the saved message and closes the screen; other responses
	 * are ignored.
	 */
	@Override
	protected void responseCallBack(String action, Boolean success, TlbType resp, String msg) {
		super.responseCallBack(action, success, resp, msg);
		System.out.println("....responseCallBack...." + success);
		if (success && resp != null) {
			if (resp instanceof LoginResponse) {
				Toast.makeText(this, R.string.savesuccess, Toast.LENGTH_LONG).show();
				finish();
			} else if (resp instanceof BestRecord) {

			}
		}
	}

	private LineGraphicView2 lpv;
	TextView shot, share;
	TextView tv_curtime, mid_num, mid_des;
	TextView tv_time2, mid_num2;
	TextView tv_nick, tv_userid;
	TextView tv_machine;
	private ImageView iv_head;

	TextView tv_time, tv_speed, tv_po, sw, tv_hr, tv_cal, sc, tv_step;
	ArrayList<RunningData> mGraphDatas;
	TextView[] tv_datas = new TextView[8];
	TextView[] tv_icons = new TextView[8];
	TextView[] tv_deses = new TextView[8];
	TextView tv_back, tv_lpv;
	int averageSpd = 0;
	LinearLayout ll_sportdetail;
	private LinearLayout ll_running_result;
	LinearLayout ll_sportchat, ll_bottom;
	LinearLayout ll_data;
	LinearLayout ll_graph;
	private LinearLayout llIndoorResult;
	long sw1;
	private GridView gv_bike_result;
	private HistoryDetailAdapter bickResultAdapter;
	private List<HistoryDetailInfo> historyDetailInfos = new ArrayList<>();
	MstUser user;
	BaseNoTitleTaskActivity.LoadDataTask loadDataTask;

	@Override
	public void onSuccessList(int resultCode, List t) {

	}

	/**
	 * For "t", the record upload is only half the chain: isUploadRecord is set after the 4147
	 * graph upload succeeds. Other types are done after 4146.
	 */
	@Override
	public void onSuccess(int resultCode, Object t) {
		if (resultCode == 4146) {
			recordId = (String) t;
			if (mDeviceType.toLowerCase().equals("t")) {
				postSaveGraph();
			} else {
				isUploadRecord = true;
				Toast.makeText(this, getText(R.string.str_upload_sport_record_successful), Toast.LENGTH_SHORT).show();
			}
		} else if (resultCode == 4147) {
			isUploadRecord = true;
			Toast.makeText(this, getText(R.string.str_upload_sport_record_successful), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Only a failed 4146 upload is stored locally. postSaveGraph fills graphParaMap synchronously
	 * before the insert that follows. isUploadRecord stays false, so the next onResume tries the
	 * upload again.
	 */
	@Override
	public void onFail(int resultCode, String error) {
		if (resultCode == 4146) {
			if (sportResultDao == null) return;
			sportResultDao.insertSportResult(resultParaMap);
			if (mDeviceType.toLowerCase().equals("t")) {
				postSaveGraph();
				sportResultDao.insertSportGraph(graphParaMap);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (!isUploadRecord) {
		}
	}

	/**
	 * Intent extra keys; the speed is read under "vSpeed" rather than SPEED.
	 */
	public static final String DISTANCE = "DISTANCE";
	public static final String TIMES = "TIMES";
	public static final String RESIS = "RESIS";
	public static final String SPEED = "SPEED";
	public static final String PD = "PD";
	public static final String HR = "HR";
	public static final String STEP = "STEP";
	public static final String KLL = "KLL";
	/**
	 * Figures are kept as the text received in the extras and parsed where numbers are needed.
	 */
	String time, distance, kll, hr, spd, pd, resis;
	String averageRpm, maxRpm, maxSpd, maxWatt, maxHeratRate, watt;
	/**
	 * Epoch milliseconds; endtime also feeds the date shown and sportUniqueSign.
	 */
	long starttime, endtime;
	String step;
	/**
	 * stepRate is filled in onCreate and sent as "pace"; rate and endTimes are set only for type
	 * "o".
	 */
	String rate, endTimes, stepRate;
	String rpm, resist;
}
