/*
 * Personal home screen that shows the signed-in user's portrait, name and run totals, and sends
 * taps on its five menu rows, header and buttons to other screens. onCreate falls back to an empty
 * MstUser when no one is logged in. It also requeues locally cached run requests and starts a
 * "GET_BASE_SPORTINFO" load with no dialog or error display. responseCallBack fills the calorie
 * and run-count labels from the reply and stores run count, time and distance as whole numbers on
 * the application object, using zeros when the request fails. tv_back logs out and returns to the
 * login screen.
 */
package com.telvaro.paobu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.Tools;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.request.TelvaRo;
import com.telvaro.response.PersonalResponse;
import com.telvaro.types.MstUser;
import com.telvaro.types.SportBase;
import com.telvaro.types.TlbType;
import com.telvaro.util.Logger;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class PersonalActivity extends BaseNoTitleTaskActivity implements
		View.OnClickListener {

	public static final String DISTANCE = "DISTANCE";
	public static final String KLL = "KLL";
	public static final String TIMES = "TIMES";

	/**
	 * Five menu rows, indexed 0 to 4; onClick maps each index to one screen, so the array length
	 * and those branches must change together.
	 */
	private LinearLayout[] ll_items = new LinearLayout[5];
	private CircleImageView iv_head;
	private ImageView iv_back;
	private TextView tv_nick, tv_back, tv_more, tv_times, tv_kll;
	private MstUser userinfo;
	private ImageLoader loader;

	String kll,distance,time;
	long starttime,endtime;

	private AdapterView.OnItemSelectedListener mIsl = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}

	};
	private PersonalResponse pr_info;

	@SuppressLint({ "InlinedApi", "InlinedApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_gridmain);
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			setMiuiStatusBarDarkMode(this, true);
		}
		// The login may be absent or carry no user; in both cases an empty MstUser is used so
		// later reads of portrait, nickname and userId do not hit a null reference.
		if (ApplicationEx.getInstance().getLogin()!=null) {
			userinfo = ApplicationEx.getInstance().getLogin().getUser();
		}
		if (userinfo==null) {
			userinfo= new MstUser();
		}
		loader = ImageLoader.getInstance();
		iv_head = (CircleImageView) findViewById(R.id.iv_head);
		iv_back = (ImageView) findViewById(R.id.iv_back);
		tv_nick = (TextView) findViewById(R.id.tv_nick);
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_more = (TextView) findViewById(R.id.tv_more);
		
		tv_times = (TextView) findViewById(R.id.tv_times);
		tv_kll = (TextView) findViewById(R.id.tv_kll);
		ll_items[0] = (LinearLayout) findViewById(R.id.ll_item1);
		ll_items[1] = (LinearLayout) findViewById(R.id.ll_item2);
		ll_items[2] = (LinearLayout) findViewById(R.id.ll_item3);
		ll_items[3] = (LinearLayout) findViewById(R.id.ll_item4);
		ll_items[4] = (LinearLayout) findViewById(R.id.ll_item5);
		

		for (int i = 0; i < ll_items.length; i++) {
			ll_items[i].setOnClickListener(this);
		}
		iv_head.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		tv_more.setOnClickListener(this);
		tv_nick.setOnClickListener(this);
		// A null portrait shows the bundled default icon; otherwise the stored name is appended to
		// TelvaRo.TLP_HEAD_URL and the image loader fetches and displays it asynchronously.
		if (userinfo.portrait != null) {
			String headurl = TelvaRo.TLP_HEAD_URL + userinfo.portrait;
			loader.displayImage(headurl, iv_head);
		} else {
			iv_head.setImageResource(R.drawable.iconhead);
		}
		String name = userinfo.nickname;
		if (name == null || name.isEmpty() ||name.trim().equals("null")) {
			name = userinfo.mobileno;
		}
		tv_nick.setText(name);
		
		//读取本地跑步信息数据，防止有未发送的信息
		String dataRes = Tools.dm_read("QuestRunData", this);
		if (dataRes != null && !dataRes.isEmpty()) {
			//解析JSON
			if (ApplicationEx.g_mNeedSendQuest.size()>0) {
				
			}else {
				// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
				// Tools.RequestInfos objects rather than generic maps.
				Type t = new TypeToken<ArrayList<Tools.RequestInfos>>() {}.getType(); 
				Gson gson = new Gson();
				ArrayList<Tools.RequestInfos> tmp = gson.fromJson(dataRes, t);
				ApplicationEx.g_mNeedSendQuest.addAll(tmp);
				
				//5秒后开始发送缓存的请求
				Message msg = new Message();
				msg.what = 0;
				ApplicationEx.g_loadhandler.sendMessageDelayed(msg,5000);
			}
		}
		
		
		loadDataTask = new LoadDataTask();
		// Both flags are cleared before execute, so this background load shows no progress dialog
		// and no error text. Its request type is the same "GET_BASE_SPORTINFO" string that
		// responseCallBack matches. With an empty MstUser the userId argument may be null.
		loadDataTask.needShowDlg = false;
		loadDataTask.needShowError = false;
		loadDataTask.execute("GET_BASE_SPORTINFO", userinfo.userId);
	}

	LoadDataTask loadDataTask;

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen and redraws the header from the same userinfo object
		// read in onCreate. That object is not re-read from the login, so only changes made to it
		// appear.
		updateUserInfo();
	}

	private void updateUserInfo() {
		if (userinfo.portrait != null) {
			String headurl = TelvaRo.TLP_HEAD_URL + userinfo.portrait;
			loader.displayImage(headurl, iv_head);
		} else {
			iv_head.setImageResource(R.drawable.iconhead);
		}
		String name = userinfo.nickname;
		// As in onCreate, a nickname that is empty or the literal text "null" is replaced by the
		// mobile number.
		if (name == null || name.isEmpty() || name.trim().equals("null")) {
			name = userinfo.mobileno;
		}
		tv_nick.setText(name);
	}

	@Override
	public void onClick(View v) {
		// overridePendingTransition is called right after finish so that the exit uses these slide
		// animations instead of the default ones.
		if (v == iv_back) {
			finish();
			// 添加个转场效果
			overridePendingTransition(R.anim.activity_right_left,
					R.anim.activity_right_left2);
		} else if (v == tv_back) {
			// Logout order: the login state is cleared, the four ShareSDK platform authorizations
			// are removed, and the saved token becomes an empty string. The login screen is then
			// started, and finally every activity tracked in g_mActivitys is finished.
			ApplicationEx.getInstance().setLoginSucessful(false);
			ApplicationEx.getInstance().setLogin(null);
			Platform weibo = ShareSDK.getPlatform(QQ.NAME);
			weibo.removeAccount(true);
			ShareSDK.getPlatform(Wechat.NAME).removeAccount(true);
			ShareSDK.getPlatform(SinaWeibo.NAME).removeAccount(true);
			ShareSDK.getPlatform(Facebook.NAME).removeAccount(true);
			Tools.dm_write("LASTTOKEN", "", this);
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);

			for (int i = 0; i < ApplicationEx.g_mActivitys.size(); i++) {
				ApplicationEx.g_mActivitys.get(i).finish();
			}

		} else if (v == tv_more || v == tv_nick || v == iv_head) {
			Intent intent = new Intent(this, PersonalInfoActivity.class);
			startActivity(intent);
		} else if (v == ll_items[0]) {
			Intent intent = new Intent(this, PlanList.class);
			startActivity(intent);
		} else if (v == ll_items[1]) {
			Intent intent = new Intent(this, DeviceList.class);
			startActivity(intent);
		} else if (v == ll_items[2]) {
			Intent intent = new Intent(this, MsgList.class);
			startActivity(intent);
		} else if (v == ll_items[3]) {
			Intent intent = new Intent(this, NoRunActivity.class);
			startActivity(intent);
		} else if (v == ll_items[4]) {
			Intent intent = new Intent(this, HelpList.class);
			startActivity(intent);
		}
	}
    
	//分享图片
	public void SharePhoto(String photoUri){
		// photoUri is treated as a file path, since it is wrapped in new File before becoming a
		// file Uri. The intent shares it as a JPEG, and FLAG_ACTIVITY_NEW_TASK starts the
		// receiving app in its own task.
		Logger.v("photoUri=="+photoUri);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);//设置分享行为     
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(photoUri))); 
       
        shareIntent.setType("image/jpeg");//设置分享内容的类型
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(shareIntent);
    }

	// 空字符串按0处理
	private static long parseCount(String value) {
		if (value == null || value.isEmpty()) {
			return 0;
		}
		return (long) Double.parseDouble(value);
	}
	
	@Override
	protected void responseCallBack(String requestType, Boolean status,
			TlbType response, String msg) {
		super.responseCallBack(requestType, status, response, msg);
		System.out.println("....responseCallBack...."+status);
		if (status) {
			if (requestType.equals("GET_BASE_SPORTINFO")) {
				pr_info = (PersonalResponse) response;
				// Empty totalCalorie and num strings are shown as "0"; any other text is shown
				// exactly as received.
				if (pr_info.info.totalCalorie.isEmpty()) {
					tv_kll.setText("0");
				}else {
					tv_kll.setText(pr_info.info.totalCalorie);
				}
				if (pr_info.info.num.isEmpty()) {
					tv_times.setText("0");
				}else {
					tv_times.setText(pr_info.info.num);
				}
				
				// The stored totals are truncated whole numbers: a kilometer value of "5.8" stores
				// runDistance 5, while the label above still shows the reply's exact num text.
				ApplicationEx.getInstance().runCount = parseCount(pr_info.info.num);
				ApplicationEx.getInstance().runTimes = parseCount(pr_info.info.longTime);
				ApplicationEx.getInstance().runDistance = parseCount(pr_info.info.kilometer);
				}
		}else {
			if (requestType.equals("GET_BASE_SPORTINFO")) {
			// On failure a zeroed SportBase replaces the reply, so pr_info is not left null after
			// this request type fails and both labels show 0.
			SportBase inf = new SportBase();
			inf.kilometer = "0";
			inf.num = "0";
			inf.longTime = "0";
			pr_info = new PersonalResponse();
			pr_info.info = inf;
			
			tv_kll.setText("0");
			tv_times.setText("0");

			// These parse the constant "0" strings set just above, so all three counters become 0.
			ApplicationEx.getInstance().runCount = (long) Double.parseDouble(pr_info.info.num);
			ApplicationEx.getInstance().runTimes = (long) Double.parseDouble(pr_info.info.longTime);
			ApplicationEx.getInstance().runDistance = (long) Double.parseDouble(pr_info.info.kilometer);
		}
	}
	}
}
