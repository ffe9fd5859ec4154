/*
 * Shows the sign-in screen and logs the user in with an account and password, by SMS (handed to
 * another screen), or through QQ, Weibo, WeChat, Facebook or Taobao. A password login sets
 * logintype and runs LoadDataTask, whose result arrives in responseCallBack. Third-party logins
 * collect a profile in palis or the Alibc callback and post it via thrLogin, whose reply is
 * handled by onqlis. Both success paths store the user and token in ApplicationEx and preferences,
 * start the Alink login, upload yesterday's steps and close the screen.
 */
package com.telvaro.paobu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.rebuild.act.RegistActivity;
import com.telvaro.request.TelvaRoHttpApi;
import com.telvaro.response.LoginResponse;
import com.telvaro.types.MstUser;
import com.telvaro.types.TlbType;
import com.telvaro.util.Logger;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.NotificationsUtil;
import com.telvaro.util.StringUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LoginActivity extends BaseNoTitleTaskActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.pblogin);
		// On KitKat and later the status bar is made translucent; OR-ing the flag into the
		// existing flags keeps any window flags already set.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;

			setMiuiStatusBarDarkMode(this, true);
		}

		// 清除掉各平台的缓存
		Platform weib = ShareSDK.getPlatform(QQ.NAME);
		// Drops the stored account of every ShareSDK platform used here, so the next third-party
		// button press authorizes again rather than reusing a cached user.
		weib.removeAccount(true);
		weib = ShareSDK.getPlatform(Wechat.NAME);
		weib.removeAccount(true);
		weib = ShareSDK.getPlatform(SinaWeibo.NAME);
		weib.removeAccount(true);
		weib = ShareSDK.getPlatform(Facebook.NAME);
		weib.removeAccount(true);
		login = (Button) findViewById(R.id.login);
		this.forget = (TextView) findViewById(R.id.forget);
		reg = (TextView) findViewById(R.id.reg);
		smslogin = (TextView) findViewById(R.id.msg);
		this.remember = (Button) findViewById(R.id.remember);
		weixin = (ImageView) findViewById(R.id.weixin);
		weibo = (ImageView) findViewById(R.id.weibo);
		qq = (ImageView) findViewById(R.id.qq);
		this.facebook = (ImageView) findViewById(R.id.facebook);
		taobao = (ImageView) findViewById(R.id.taobao);
		ibtnLoginBack = (ImageButton) findViewById(R.id.tv_login_back);

		ll_ch = (LinearLayout) findViewById(R.id.ll_chs);

		this.ck_1 = (CheckBox) findViewById(R.id.ck_1);
		// isSavePass only mirrors the box; responseCallBack reads ck_1.isChecked() directly when
		// deciding whether to store the credentials.
		ck_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isSavePass = isChecked;

			}
		});

		remember.setOnClickListener(this);
		smslogin.setOnClickListener(this);

		weixin.setOnClickListener(this);
		weibo.setOnClickListener(this);
		qq.setOnClickListener(this);
		facebook.setOnClickListener(this);
		taobao.setOnClickListener(this);
		ibtnLoginBack.setOnClickListener(this);

		edt_name_login = (EditText) findViewById(R.id.oldpwd);
		edt_pwd_login = (EditText) findViewById(R.id.comfirmpwd);
		Typeface tfs = Typeface.DEFAULT;
		edt_pwd_login.setTypeface(tfs);

		login.setOnClickListener(this);
		reg.setOnClickListener(this);
		forget.setOnClickListener(this);

		// On Android 6.0+ both checks test coarse location: if it is not granted, all seven
		// permissions are requested, then coarse location alone, both with request code 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android 6.0+
			String[] permissions = {
					Manifest.permission.ACCESS_COARSE_LOCATION,
					Manifest.permission.READ_PHONE_STATE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
					Manifest.permission.CAMERA,
					Manifest.permission.ACCESS_NETWORK_STATE,
					Manifest.permission.INTERNET
			};

			if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
				//如果用户不同意，向用户索要权限
				requestPermissions(permissions, 0);
			}
			String[] permissions2 = {Manifest.permission.ACCESS_COARSE_LOCATION};
			if (checkSelfPermission(permissions2[0]) != PackageManager.PERMISSION_GRANTED) {
				//如果用户不同意，向用户索要权限
				requestPermissions(permissions2, 0);
			}
		}


		// When "rpwd" is true the box is ticked and the saved name and password are filled in;
		// otherwise the fields stay empty.
		SharedPreferences settings = getSharedPreferences("PAOBU",
				Context.MODE_PRIVATE);
		boolean rmb = settings.getBoolean("rpwd", false);

		if (rmb) {

			ck_1.setChecked(true);
			this.edt_name_login.setText(settings.getString("username", ""));

			edt_pwd_login.setText(settings.getString("pwd", ""));
		} else {
			ck_1.setChecked(false);

		}

		Logger.v("ApplicationEx.getInstance().isLoginSucessful()=" + ApplicationEx.getInstance().isLoginSucessful());
		// super.onCreate runs only after the layout, listeners and saved credentials are in place.
		super.onCreate(savedInstanceState);
	}


	/**
	 * Sends yesterday's step count for uid to URL_SAVE_STEPS; the reply goes to onqlis, which
	 * takes no action for this request.
	 */
	public void uploadSteps(String uid) {
		String strinfo = Tools.dm_read("stepInfo", this.getApplicationContext());
		long curtime = System.currentTimeMillis();
		Gson gson = new Gson();
		Tools.StepInfos info = gson.fromJson(strinfo, Tools.StepInfos.class);
		// Nothing is sent when no "stepInfo" record is stored or it does not parse.
		if (strinfo == null || info == null) {
			;
		} else {
			// endDate is yesterday at 23:59 in the default time zone, keeping the current seconds
			// and milliseconds; e.g. run at 10:15:30.250 it becomes 23:59:30.250 of the previous
			// day.
			Date yesterday = new Date(System.currentTimeMillis() - 86400000);
			yesterday.setHours(23);
			yesterday.setMinutes(59);
			long enddate = yesterday.getTime();
			HashMap<String, String> para = new HashMap<String, String>();
			para.put("uid", uid);
			para.put("createDate", curtime + "");
			if (info != null)
				para.put("pedstep", info.yestodaystep + "");
			para.put("endDate", enddate + "");
			para.put("flag", "false");
			Tools.doQuest(this, TelvaRoHttpApi.URL_SAVE_STEPS, para, null, onqlis);
		}
	}

	/**
	 * Read by the QQ, Weibo and WeChat branches of responseCallBack to fill the profile extras
	 * passed to RegActy.
	 */
	Map<String, Object> loginInfo;
	private Map<String, String> thdLoginInfo;
	String openid = "";
	CheckBox ck_1;
	LinearLayout ll_ch;
	private boolean isSavePass = false;
	Button login;

	TextView reg;
	TextView forget;
	TextView smslogin;
	Button remember;
	EditText edt_name_login;
	EditText edt_pwd_login;

	ImageView weixin;
	ImageView weibo;
	ImageView qq;
	ImageView facebook;
	ImageView taobao;

	ImageButton ibtnLoginBack;
	/**
	 * Runs the password login; its result comes back through responseCallBack.
	 */
	LoadDataTask loadDataTask;

	TextView windowTileText;
	Button windowTitleReturnButton;
	Button windowTitleRightButton;

	/**
	 * Dispatches by comparing v with the stored view references; each branch returns, so at most
	 * one action runs per click.
	 */
	@Override
	public void onClick(View v) {
		if (v == ibtnLoginBack) {
			finish();
			return;
		}
		// Toggles "rpwd" at once; a later successful password login overwrites it with the state
		// of ck_1.
		if (v == remember) {
			SharedPreferences settings = getSharedPreferences("PAOBU",
					Context.MODE_PRIVATE);
			remember.setSelected(!remember.isSelected());
			SharedPreferences.Editor edit = settings.edit();
			edit.putBoolean("rpwd", remember.isSelected());
			edit.commit();
			return;
		}
		if (v == forget) {

			Intent intent = new Intent(this, ForgetActy.class);
			startActivity(intent);
			return;
		}
		//短信登陆
		if (v == smslogin) {

			Intent intent = new Intent(this, SmsLoginActy.class);
			startActivity(intent);
			finish();
			return;
		}
		// Checks run in order (empty account, empty password, no network) and the first failure
		// stops the login.
		if (v == login) {
			//校验用户名和密码
			if (this.edt_name_login.getText().length() == 0) {
				AlertDlg(this, R.string.notice_inputacount);
				return;
			}
			if (this.edt_pwd_login.getText().length() == 0) {
				AlertDlg(this, R.string.notice_pwnull);
				return;
			}
			if (!StringUtils.isNetWorkEnable(this)) {
				Toast.makeText(this, "当前网络不可用，请检查网络是否连接！", Toast.LENGTH_LONG).show();
				return;
			}
			// logintype must be set before the task starts, because responseCallBack picks its
			// branch from it; the task gets the command, account, password and type.
			logintype = LOGIN_NORMAL_TYPE;
			loadDataTask = new LoadDataTask();
			loadDataTask
					.execute(new String[]{
							"LOGIN",
							edt_name_login.getText().toString(),
							edt_pwd_login.getText().toString(), LOGIN_NORMAL_TYPE});
			return;
		}

		//注册链接
		if (v == reg) {
			Intent intent = new Intent(this, RegistActivity.class);
			intent.putExtra("login_type", "REG");
			startActivity(intent);
			finish();
			return;
		}
		//QQ登陆
		if (v == qq) {
			// Each platform button records its type and starts the ShareSDK flow; the result
			// arrives in palis.
			logintype = LOGIN_QQ_TYPE;
			login(QQ.NAME);
			Logger.v("qq login....");

			return;
		}
		//微博登陆
		if (v == weibo) {
			logintype = LOGIN_WEIBO_TYPE;
			login(SinaWeibo.NAME);
			return;
		}
		//微信登陆
		if (v == weixin) {
			logintype = LOGIN_WEIXIN_TYPE;
			login(Wechat.NAME);
			return;
		}
		if (v == facebook) {
			logintype = LOGIN_FACEBOOK_TYPE;

			login(Facebook.NAME);
			return;
		}
		// Taobao leaves logintype unchanged and goes through the Alibc login instead of ShareSDK.
		if (v == taobao) {
			login("alibaba");
			return;
		}

	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * "alibaba" in any letter case opens the Alibc login, and on success posts the session's
	 * openId, nick and avatar with sex fixed to "male"; any other name is a ShareSDK platform.
	 */
	private void login(String pf) {
		if (pf.toLowerCase().equals("alibaba")) {


			final AlibcLogin alibcLogin = AlibcLogin.getInstance();
			alibcLogin.showLogin(this, new AlibcLoginCallback() {
				@Override
				public void onSuccess() {
					Session si = alibcLogin.getSession();


					Toast.makeText(LoginActivity.this, "淘宝登录成功", Toast.LENGTH_LONG).show();
					thrLogin(si.openId, "taobao", si.nick, "male", si.avatarUrl, null);
				}

				@Override
				public void onFailure(int code, String msg) {
					//登录失败
					Toast.makeText(LoginActivity.this, "淘宝登录失败 ", Toast.LENGTH_LONG).show();
				}
			});
		} else {

			// showUser(null) asks the platform for the current user, authorizing first if needed,
			// and reports to palis.
			Platform weibo = ShareSDK.getPlatform(pf);
			weibo.setPlatformActionListener(palis);
			weibo.showUser(null);
		}

	}


	/**
	 * Turns a ShareSDK profile into the fields thrLogin sends; errors are only printed and a
	 * cancel does nothing.
	 */
	PlatformActionListener palis = new PlatformActionListener() {


		@Override
		public void onError(Platform pf, int action, Throwable arg2) {
			arg2.printStackTrace();
		}

		@Override
		public void onComplete(Platform pf, int action,
							   HashMap<String, Object> map) {
			Log.e("login", "授权成功");
			// Defaults to the platform's stored user id; WeChat replaces it with its openid.
			String uid = pf.getDb().getUserId() + "";
			String plat = null;
			String name = null;
			String sex = null;
			String head = null;
			String union = null;
			if (map != null) {
				// Weibo gender "m" becomes "male" and any other value, including a missing one
				// ("null"), becomes "female".
				if (pf.getName().equals(SinaWeibo.NAME)) {
					plat = "weibo";
					name = pf.getDb().getUserName();
					sex = map.get("gender") + "";
					head = pf.getDb().getUserIcon();
					if (sex.equals("m")) {
						sex = "male";
					} else {
						sex = "female";
					}

				} else if (pf.getName().equals(QQ.NAME)) {
					plat = "qq";
					name = "" + map.get("nickname");
					sex = pf.getDb().getUserGender();
					head = pf.getDb().getUserIcon();
					// QQ gender "男" and "女" are mapped; any other value is sent as returned.
					if (sex.equals("男")) {
						sex = "male";
					}
					if (sex.equals("女")) {
						sex = "female";
					}
				} else if (pf.getName().equals(Wechat.NAME)) {
					// WeChat also sends its unionid; gender "0" maps to "male", anything else to
					// "female".
					uid = map.get("openid") + "";
					plat = "weixin";
					name = map.get("nickname") + "";
					sex = map.get("gender") + "";
					head = pf.getDb().getUserIcon();
					union = pf.getDb().get("unionid") + "";
					if (sex.equals("0")) {
						sex = "male";
					} else {
						sex = "female";
					}
				} else if (pf.getName().equals(Facebook.NAME)) {
					// Facebook keeps "male" and turns every other value into "female".
					plat = "facebook";
					name = pf.getDb().getUserName();
					sex = map.get("gender") + "";
					head = pf.getDb().getUserIcon();
					if (sex.equals("male")) {
						sex = "male";
					} else {
						sex = "female";
					}
				}
			}
			// With a null map or an unlisted platform, everything but uid is sent as null.
			thrLogin(uid, plat, name, sex, head, union);
		}

		@Override
		public void onCancel(Platform pf, int action) {

		}
	};

	/**
	 * Posts the third-party profile to URL_THD_LOGIN, parsing the reply as a BaseModel of MstUser;
	 * unionId is added only when given.
	 */
	private void thrLogin(String uid, String type, String name, String sex,
						  String imgurl, String union) {
		Type tokenType = new TypeToken<Tools.BaseModel<MstUser>>() {
		}.getType();

		HashMap<String, String> para = new HashMap<String, String>();
		para.put("uid", uid);
		para.put("type", type);
		para.put("name", name);
		para.put("sex", sex);
		para.put("imgUrl", imgurl);
		if (union != null) {
			para.put("unionId", union);
		}
		// Kept so that onqlis can store the login type, id and nickname once the server accepts
		// the login.
		strType = type;
		strUid = uid;
		strNickeName = name;
		Tools.doQuest(this, TelvaRoHttpApi.URL_THD_LOGIN, para, tokenType,
				onqlis);
	}

	/**
	 * The initial value matches none of the constants, so responseCallBack acts on a success only
	 * after a button has set the type.
	 */
	private String logintype = "nomal";
	public static final String LOGIN_NORMAL_TYPE = "NORMAL";
	public static final String LOGIN_QQ_TYPE = "QQ";
	public static final String LOGIN_WEIBO_TYPE = "WEIBO";
	public static final String LOGIN_WEIXIN_TYPE = "WEIXIN";
	public static final String LOGIN_FACEBOOK_TYPE = "FACEBOOK";


	/**
	 * Handles the result of the password login task: on success it branches on logintype, on
	 * failure it shows the server message.
	 */
	@Override
	protected void responseCallBack(String requestType, final Boolean status,
									TlbType response, final String msg) {

		super.responseCallBack(requestType, status, response, msg);

		System.out.println("....lll  responseCallBack...." + status);
		if (status) {
			if (null == response) {
				return;
			} else {
				if (logintype.equals(LOGIN_NORMAL_TYPE)) {
					SharedPreferences settings = getSharedPreferences(
							"PAOBU", Context.MODE_PRIVATE);
					SharedPreferences.Editor edit = settings.edit();
					// Account and password are written only when the box is ticked; "rpwd" is
					// written either way.
					if (ck_1.isChecked()) {
						edit.putString("username", edt_name_login.getText()
								.toString());
						edit.putString("pwd", edt_pwd_login.getText()
								.toString());
					}
					edit.putBoolean("rpwd", ck_1.isChecked());
					edit.commit();
					// 记录登陆状态
					ApplicationEx.getInstance().setLoginSucessful(true);
					ApplicationEx.getInstance().setLogin(
							(LoginResponse) response);
					ApplicationEx.getInstance().getLogin()
							.setUser(((LoginResponse) response).user);
					Logger.v("  gg(LoginResponse)response="
							+ ((LoginResponse) response).getUser().getNickname());
					// Trims the birthday to its first four characters, e.g. "1990-05-12" becomes
					// "1990".
					if (((LoginResponse) response).user != null) {
						if (((LoginResponse) response).user.birthday != null) {
							if (((LoginResponse) response).user.birthday.length() > 4) {
								((LoginResponse) response).user.birthday =
										((LoginResponse) response).user.birthday.substring(0, 4);
							}
						}
					}
					Tools.dm_write("LASTTOKEN", ((LoginResponse) response).user.token, LoginActivity.this);
					MySharePreferenceUtils.putBoolean(LoginActivity.this, "IS_LOGIN", true);
					MySharePreferenceUtils.putString(LoginActivity.this, "USER_INFO", new Gson().toJson(response).toString());

					ApplicationEx.curToken = ((LoginResponse) response).user.token;
					// Logs into the Alink service after the token is stored; a failure is ignored.
					AlinkLoginBusiness.getInstance().login(this, new IAlinkLoginCallback() {
						@Override
						public void onSuccess() {
							Log.i("Login", "阿里云账号登录成功");
						}

						@Override
						public void onFailure(int i, String s) {
						}
					});
					uploadSteps(((LoginResponse) response).user.userId);
					finish();
					return;
				}
				// A reserved7 of null or "0" sends the user to RegActy to complete the profile
				// before login is marked successful.
				if (logintype.equals(LOGIN_QQ_TYPE)) {
					Logger
							.v("  gg(LoginResponse)response="
									+ ((LoginResponse) response).getUser()
									.getNickname());
					ApplicationEx.getInstance().setLogin(
							(LoginResponse) response);
					if (((LoginResponse) response).getUser().reserved7 == null
							|| ((LoginResponse) response).getUser().reserved7
							.equals("0")) {
						Intent intent = new Intent(this, RegActy.class);
						intent.putExtra("login_type", "QQ");
						intent.putExtra("gender", (String) loginInfo.get(("gender")));
						intent.putExtra("screen_name", (String) loginInfo.get("screen_name"));
						intent.putExtra("profile_image_url", (String) loginInfo.get("profile_image_url"));
						startActivity(intent);
						finish();
						return;
					}
					// 记录登陆状态
					ApplicationEx.getInstance().setLoginSucessful(true);
					finish();
					return;
				}

				if (logintype.equals(LOGIN_WEIBO_TYPE)) {
					Logger
							.v("  gg(LoginResponse)response="
									+ ((LoginResponse) response).getUser()
									.getNickname());
					ApplicationEx.getInstance().setLogin(
							(LoginResponse) response);
					//去填写信息
					if (((LoginResponse) response).getUser().reserved7 == null
							|| ((LoginResponse) response).getUser().reserved7
							.equals("0")) {
						Intent intent = new Intent(this, RegActy.class);
						intent.putExtra("login_type", "WEIBO");
						intent.putExtra("gender", loginInfo.get(("gender")) + "");
						intent.putExtra("screen_name", (String) loginInfo.get("screen_name"));
						intent.putExtra("profile_image_url", (String) loginInfo.get("profile_image_url"));
						startActivity(intent);
						finish();
						return;
					}
					// 记录登陆状态
					ApplicationEx.getInstance().setLoginSucessful(true);
					finish();
					return;
				}

				// WeChat reads sex, nickname and headimgurl from loginInfo where the other
				// branches read gender, screen_name and profile_image_url.
				if (logintype.equals(LOGIN_WEIXIN_TYPE)) {
					Logger
							.v("  gg(LoginResponse)response="
									+ ((LoginResponse) response).getUser()
									.getNickname());
					ApplicationEx.getInstance().setLogin(
							(LoginResponse) response);
					//去填写信息
					if (((LoginResponse) response).getUser().reserved7 == null
							|| ((LoginResponse) response).getUser().reserved7
							.equals("0")) {
						Intent intent = new Intent(this, RegActy.class);
						intent.putExtra("login_type", "WEIBO");
						intent.putExtra("gender", loginInfo.get(("sex")) + "");
						intent.putExtra("screen_name", (String) loginInfo.get("nickname"));
						intent.putExtra("profile_image_url", (String) loginInfo.get("headimgurl"));
						startActivity(intent);
						finish();
						return;
					}
					// 记录登陆状态
					ApplicationEx.getInstance().setLoginSucessful(true);
					finish();
					return;
				}
			}
		}
		else {
			// Shows the failure reason on the UI thread, since this callback may come from another
			// thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					NotificationsUtil.ToastReasonForCheck(
							LoginActivity.this, msg);

				}
			});
		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Returns the language code of the locale in the app's current configuration, e.g. "zh" or
	 * "en".
	 */
	public String getLanguage() {
		String language;
		Locale locale = LoginActivity.this.getResources().getConfiguration().locale;
		language = locale.getLanguage(); // 应用内的设置的语言
		return language;

	}


	private String strType = "";
	private String strUid = "";
	private String strNickeName = "";
	/**
	 * Handles replies from both URL_THD_LOGIN and URL_SAVE_STEPS; any code other than "1", and any
	 * failure, is ignored.
	 */
	private Tools.OnNetQuestListener onqlis = new Tools.OnNetQuestListener() {
		@Override
		public void onSuccess(String subcmd, String code, String msg,
							  Object data) {
			if (code.equals("1")) {
				if (subcmd.equals(TelvaRoHttpApi.URL_THD_LOGIN)) {
					// The server's MstUser is wrapped in a fresh LoginResponse so it can be stored
					// like a password login.
					LoginResponse lr = new LoginResponse();
					if (data != null) {
						lr.user = (MstUser) data;
					}
					if (lr.user != null) {
						if (lr.user.birthday != null) {
							if (lr.user.birthday.length() > 4) {
								lr.user.birthday = lr.user.birthday
										.substring(0, 4);
							}
						}
					}
					ApplicationEx.getInstance().setLoginSucessful(true);
					ApplicationEx.getInstance().setLogin(
							lr);
					ApplicationEx.getInstance().getLogin()
							.setUser(lr.user);
					MySharePreferenceUtils.putBoolean(LoginActivity.this, "IS_LOGIN", true);
					MySharePreferenceUtils.putString(LoginActivity.this, "USER_INFO", new Gson().toJson(lr).toString());

					Tools.dm_write("LASTTOKEN", lr.user.token, LoginActivity.this);
					uploadSteps(lr.user.userId);
					ApplicationEx.curToken = lr.user.token;
					AlinkLoginBusiness.getInstance().login(LoginActivity.this, new IAlinkLoginCallback() {
						@Override
						public void onSuccess() {
						}

						@Override
						public void onFailure(int i, String s) {
						}
					});

					// finish() does not end this method, so the third-party type, id and nickname
					// are still saved afterwards.
					finish();
					MySharePreferenceUtils.putString(LoginActivity.this, "THIRD_LOGIN_TYPE", strType);
					MySharePreferenceUtils.putString(LoginActivity.this, "THIRD_UNNIQUE_ID", strUid);
					MySharePreferenceUtils.putString(LoginActivity.this, "THIRD_NICKNAME", strNickeName);
					return;
				}
				if (subcmd.equals(TelvaRoHttpApi.URL_SAVE_STEPS)) {
				}
			}
		}

		@Override
		public void onFail(String subcmd, String code, String msg) {
		}
	};


	public static final String DESCRIPTOR = "com.umeng.share";

	/**
	 * Tells the user what is missing (a string resource) in a dialog with one button that closes it.
	 */
	public void AlertDlg(android.app.Activity activity, int msgId) {
		new android.app.AlertDialog.Builder(activity)
				.setMessage(msgId)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
