/*
 * Runs the sign-in screen: username and password login through MobApi, or social sign-in through
 * ShareSDK platforms and the Alibaba login SDK, with every server answer arriving in the same
 * MyCallback methods. A password login clears isThirdLogin and a social login sets it. onSuccess
 * reads that flag to decide whether to save the typed credentials or the third-party type,
 * nickname and id, then closes the screen. Each onResume refills the form from preferences when
 * remember-password is on.
 */
package com.telvaro.paobu.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.ForgetActy;
import com.telvaro.paobu.R;
import com.telvaro.paobu.SmsLoginActy;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.rebuild.act.RegistActivity;
import com.telvaro.types.MstUser;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class LoginActivity extends BaseNoTitleTaskActivity implements
		View.OnClickListener, MyCallback{

	Button login;
	CheckBox checkBox;
	TextView forget, reg,smslogin;
	ImageButton ibtnLoginBack;
	EditText edt_name_login;
	EditText edt_pwd_login;
	ImageView weibo, qq, weixin, facebook,taobao;
	TextView tvLoginPrivacy;

	/**
	 * Preference keys shared by the checkbox listener, initLoginInfo and onSuccess; renaming one
	 * orphans values saved under the old key.
	 */
	private String KEY_REMEMBER_PASSWORD = "REMEMBER_PASSWORD";
	private String KEY_USERNAME = "USERNAME";
	private String KEY_PASSWORD = "PASSWORD";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.pblogin);
		// On API 19 and later the translucent-status flag is OR-ed into the existing window flags,
		// so flags already set stay in place.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = this.getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			setMiuiStatusBarDarkMode(this,true);
		}
		initPermission();
		// initView must run before setListener, which dereferences the fields initView fills.
		initView();
		setListener();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only on create, so returning from another screen reloads the
		// stored credentials into the form.
		initLoginInfo();
	}

	private void initView() {
		login = (Button) findViewById(R.id.login);
		forget = (TextView) findViewById(R.id.forget);
		reg = (TextView) findViewById(R.id.reg);
		smslogin = (TextView) findViewById(R.id.msg);
		weixin = (ImageView) findViewById(R.id.weixin);
		weibo = (ImageView) findViewById(R.id.weibo);
		qq = (ImageView) findViewById(R.id.qq);
		facebook = (ImageView) findViewById(R.id.facebook);
		taobao = (ImageView)findViewById(R.id.taobao);
		ibtnLoginBack = (ImageButton) findViewById(R.id.tv_login_back);
		checkBox = (CheckBox) findViewById(R.id.ck_1);
		edt_name_login = (EditText) findViewById(R.id.oldpwd);
		edt_pwd_login = (EditText) findViewById(R.id.comfirmpwd);
		edt_pwd_login.setTypeface(Typeface.DEFAULT);
		tvLoginPrivacy = (TextView)findViewById(R.id.tv_login_privacy);
	}

	private void setListener() {

		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Saved at once, so the flag onSuccess reads matches the box when the answer
				// arrives; initLoginInfo's setChecked also fires this and writes back the same
				// value.
				MySharePreferenceUtils.putBoolean(LoginActivity.this,
						KEY_REMEMBER_PASSWORD, isChecked);
			}
		});

		smslogin.setOnClickListener(this);
		weixin.setOnClickListener(this);
		weibo.setOnClickListener(this);
		qq.setOnClickListener(this);
		facebook.setOnClickListener(this);
		taobao.setOnClickListener(this);
		ibtnLoginBack.setOnClickListener(this);
		login.setOnClickListener(this);
		reg.setOnClickListener(this);
		forget.setOnClickListener(this);
		tvLoginPrivacy.setOnClickListener(this);
	}

	private void initLoginInfo() {
		boolean remember_pwd = MySharePreferenceUtils.getBoolean(this,
				KEY_REMEMBER_PASSWORD);
		if (remember_pwd) {
			checkBox.setChecked(true);

			String username = MySharePreferenceUtils.getString(this,
					KEY_USERNAME);
			String password = MySharePreferenceUtils.getString(this,
					KEY_PASSWORD);
			// Stored values are applied only when non-empty; with remembering off, the fields keep
			// what they already hold.
			if (!StringUtils.isEmpty(username)) {
				edt_name_login.setText(username);
			}

			if (!StringUtils.isEmpty(password)) {
				edt_pwd_login.setText(password);

			}

		} else {
			checkBox.setChecked(false);
		}
	}

	@Override
	protected void initPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			String[] mPermissionList = new String[] {
					Manifest.permission.ACCESS_COARSE_LOCATION,
					Manifest.permission.READ_PHONE_STATE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
					Manifest.permission.CAMERA,
					Manifest.permission.ACCESS_NETWORK_STATE,
					Manifest.permission.INTERNET,
					Manifest.permission.ACCESS_FINE_LOCATION};
			// The full list is requested only when its first entry, coarse location, is not
			// granted; both requests use request code 0.
			if (checkSelfPermission(mPermissionList[0]) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(mPermissionList, 0);
			}
			String[] mPermission = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION };
			if (checkSelfPermission(mPermission[0]) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(mPermission, 0);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == ibtnLoginBack) {
			finish();
		} else if (v == forget) {
			startActivity(new Intent(this, ForgetActy.class));
		} else if (v == smslogin) {
			// SMS login and register close this screen, while forgot-password leaves it on the
			// back stack.
			startActivity(new Intent(this, SmsLoginActy.class));
			finish();
		} else if (v == login) {

			// Kept in fields, not locals, so onSuccess saves the same pair that was sent.
			strUsername = edt_name_login.getText().toString();
			strPassword = edt_pwd_login.getText().toString();
			// Checks run in order (empty username, empty password, no network); the first failure
			// shows a toast and no request is sent.
			if (StringUtils.isEmpty(strUsername)) {
				Toast.makeText(this,
						getText(R.string.notice_inputacount),
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (StringUtils.isEmpty(strPassword)) {
				Toast.makeText(this, getText(R.string.notice_pwnull),
						Toast.LENGTH_SHORT).show();
				return;
			}
			boolean netWorkEnable = StringUtils.isNetWorkEnable(this);
			if (! netWorkEnable) {
				Toast toast = Toast.makeText(this, getText(R.string.common_net_error_tips), Toast.LENGTH_LONG);
				toast.show();
				return;
			}
			userLogin(strUsername, strPassword);

		} else if (v == reg) {
			startActivity(new Intent(this, RegistActivity.class));
			finish();
		} else if (v == qq) {
			login(QQ.NAME);
		} else if (v == weibo) {
			login(SinaWeibo.NAME);
		} else if (v == weixin) {

			login(Wechat.NAME);
		} else if (v == facebook) {

			login(Facebook.NAME);
		} else if (v == taobao){
			// The literal "alibaba" makes login() take the Alibaba SDK path; it is matched
			// case-insensitively.
			login("alibaba");
		} else if(v == tvLoginPrivacy){
			Intent intent = new Intent(this, CommonWebViewActivity.class);
			intent.putExtra("PAGE_TITLE", getText(R.string.ui_userprivacy));
			intent.putExtra("LOAD_URL", getLoadUrl());
			startActivity(intent);
		}

	}

	/**
	 * A language code ending in "zh", e.g. "zh", picks the Chinese privacy page; anything else,
	 * such as "en", the English one.
	 */
	private String getLoadUrl(){
		String language = StringUtils.getLanguage(this);
		if(language.endsWith("zh")){//chinese language
			return "https://app.example:8443/Service/images/yhysxy.html";
		}
    	return "https://app.example:8443/Service/images/yhysxy-en.html";
	}
	
	private void userLogin(String strUsername, String strPassword) {
		// Cleared before the request so onSuccess treats the answer as a password login; 4099 is
		// the action id handed back to the callbacks.
		isThirdLogin = false;
		MobApi.login(strUsername, strPassword, 4099, this);
	}

	private String strUsername;
	private String strPassword;

	private void login(String platform) {
		if(platform.toLowerCase().equals("alibaba")){
			// On success the session's openId, nick and avatarUrl go to thrLogin with gender fixed
			// to "male" and no union id; a failure only shows a toast.
			final AlibcLogin alibcLogin = AlibcLogin.getInstance();
			alibcLogin.showLogin(this, new AlibcLoginCallback() {
				@Override
				public void onSuccess() {
					Session session = alibcLogin.getSession();
					Toast.makeText(LoginActivity.this, "淘宝登录成功", Toast.LENGTH_LONG).show();
					thrLogin(session.openId, "taobao", session.nick,
							"male", session.avatarUrl,null);
				}

				@Override
				public void onFailure(int i, String s) {
					Toast.makeText(LoginActivity.this, "淘宝登录失败 ", Toast.LENGTH_LONG).show();
				}
			});
		}else {
			Platform plat = ShareSDK.getPlatform(platform);
			// A valid stored authorization is removed first, so each tap re-authorizes;
			// showUser(null) then requests the user's profile and reports to palis.
			if (plat.isAuthValid()) {
				plat.removeAccount(true);
			}
			plat.setPlatformActionListener(palis);// 设置授权事件回调
			plat.showUser(null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public String getLanguage() {
		return getResources().getConfiguration().locale.getLanguage();
	}

	@Override
	public void onSuccess(int actionId, Object resp) {
		// A null response writes nothing and keeps the screen open. actionId is not checked;
		// isThirdLogin alone tells the two login kinds apart.
		if (resp != null) {
			setUserInfo((MstUser) resp, resp);
			boolean remember_pwd = MySharePreferenceUtils.getBoolean(this,
					KEY_REMEMBER_PASSWORD);
			// Credentials are saved only for password logins with remember-password on, so a
			// social login never overwrites them.
			if (remember_pwd && !isThirdLogin) {
				MySharePreferenceUtils.putString(this,KEY_USERNAME, strUsername);
				MySharePreferenceUtils.putString(this,KEY_PASSWORD, strPassword);
			}
			if(isThirdLogin){
				MySharePreferenceUtils.putString(this, "THIRD_LOGIN_TYPE", loginType);
				MySharePreferenceUtils.putString(this, "THIRD_NICKNAME", thirdLoginNickname);
				MySharePreferenceUtils.putString(this, "THIRD_UNNIQUE_ID", thirdUnionId);
			}
			finish();
		}
	}

	@Override
	public void onSuccessList(int actionId, List portList) {

	}

	@Override
	public void onFail(int errorCode, String ErrorMsg) {
		if (!StringUtils.isEmpty(ErrorMsg)) {
			ToastUtil.show(LoginActivity.this, ErrorMsg);
		}
	}

	/**
	 * Maps each platform's profile to the fields thrLogin needs: id, type, name, "male" or
	 * "female", avatar. uid defaults to the stored user id; WeChat replaces it with the "openid"
	 * entry.
	 */
	PlatformActionListener palis = new PlatformActionListener() {
		@Override
		public void onComplete(Platform platform, int i, HashMap<String, Object> res) {
			Log.e("login", "授权成功/n"+platform.getName());
			String loginType = null;
			String unionId = null;
			// A null result map ends here without logging in.
			if(res == null){
				return;
			}
			String name = null;
			String gender = null;
			String icon = null;
			String uid = ""+platform.getDb().getUserId();
			if (platform.getName().equals(SinaWeibo.NAME)) {//新浪微博
				loginType = "weibo";
				name = platform.getDb().getUserName();
				gender = ""+res.get("gender");
				icon = platform.getDb().getUserIcon();
				// Empty or "m" becomes "male"; any other value "female".
				if(StringUtils.isEmpty(gender) || gender.equals("m")){
					gender = "male";
				}else{
					gender = "female";
				}
			}else if(platform.getName().equals(QQ.NAME)){
				loginType = "qq";
				name = ""+res.get("nickname");
				gender = platform.getDb().getUserGender();
				icon = platform.getDb().getUserIcon();
				// QQ's gender is compared with the app's localized male and female strings; a
				// value matching neither passes on unchanged.
				if(StringUtils.isEmpty(gender) || gender.equals(getText(R.string.male))){
					gender = "male";
				}else if(gender.equals(getText(R.string.female))){
					gender = "female";
				}
			}else if(platform.getName().equals(Wechat.NAME)){
				loginType = "weixin";
				uid = ""+res.get("openid");
				name = ""+res.get("nickname");
				gender = ""+res.get("gender");
				icon = platform.getDb().getUserIcon();
				unionId = ""+platform.getDb().get("unionid");
				if(StringUtils.isEmpty(gender) || gender.equals("0")){
					gender = "male";
				}else{
					gender = "female";
				}
			}else if(platform.getName().equals(Facebook.NAME)){
				loginType = "facebook";
				name = platform.getDb().getUserName();
				gender = ""+res.get("gender");
				icon = platform.getDb().getUserIcon();
				if(StringUtils.isEmpty(gender) || gender.equals("male")){
					gender = "male";
				}else{
					gender = "female";
				}
			}
			// Only the WeChat branch fills unionId; an empty value is sent as null.
			if(StringUtils.isEmpty(unionId)){
				unionId = null;
			}
			thrLogin(uid, loginType, name, gender, icon,unionId);
		}

		@Override
		public void onError(Platform platform, int i, Throwable throwable) {
			throwable.printStackTrace();
			// Authorization errors are only logged; the user sees no message.
			Log.e("login", "授权失败/n"+platform.getName()+"详情："+throwable.getMessage()+"==="+throwable.getLocalizedMessage());
		}

		@Override
		public void onCancel(Platform platform, int i) {
		}
	};


	/**
	 * Both social paths end here; nickName must be non-null since getBytes is called on it.
	 * Base64.DEFAULT ends its output with a newline, so "Amy" becomes "shua-AQW15" plus a newline.
	 * isThirdLogin is set and the type, encoded nickname and uid are kept for onSuccess.
	 */
	private void thrLogin(String uid, String loginType, String nickName, String gender, String avatar, String unionid){
		isThirdLogin = true;
		String nickn = "shua-A"+Base64.encodeToString(nickName.getBytes(),Base64.DEFAULT);
		MobApi.thirdLogin(uid, loginType, nickn, gender, avatar, unionid,4100,this);
		this. loginType = loginType;
		this.thirdLoginNickname = nickn;
		this.thirdUnionId = uid;
	}

	/**
	 * Values from the last thrLogin call, saved by onSuccess; empty until a social login starts.
	 */
	private String loginType = "";
	private String thirdLoginNickname = "";
	private String thirdUnionId = "";
	private boolean isThirdLogin = false;
	
}
