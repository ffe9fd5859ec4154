/*
 * Launch screen that plays a bundled video on a SurfaceView and opens HomeActy when the video
 * completes. During onCreate it restores a saved login from preferences into ApplicationEx,
 * uploads yesterday's step count through Tools.doQuest, and starts the platform login. The request
 * listener marks login success on reply code "1". On a failed login request it clears the stored
 * token and goes home. The media player is paused in onPause, restarted in onResume and released
 * in onDestroy. A back press exits the process only if it comes within 3 seconds of a previous
 * one.
 */
package com.telvaro.paobu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.Tools;
import com.telvaro.paobu.ui.activity.HomeActy;
import com.telvaro.rebuild.act.RegistActivity;
import com.telvaro.request.TelvaRoHttpApi;
import com.telvaro.response.LoginResponse;
import com.telvaro.util.MySharePreferenceUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;

/**
 * 欢迎画面
 */
public class SplashActy extends Activity implements View.OnClickListener{
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	MediaPlayer mediaPlayer;
	FrameLayout mFl_mark;
	Button mLogin, mRegist;

	/**
	 * Time of the last back press that showed the exit hint; 0 means none yet, so the first press
	 * always shows it.
	 */
	long lastBackTime=0;
	/**
	 * Chooses where the login button leads; it is set to false when a login request fails.
	 */
	private boolean isTokenLoginSuccess = false;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//不是任务栈根时直接关闭
		if (!this.isTaskRoot()) { 
			// Another instance is already the task root, so this copy closes without playing or
			// restoring login.
			finish();
			return;
		}

		//darkMode
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT){ 
			//透明状态栏 
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			// OR-ing keeps the existing window flags and adds translucent status.
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			setMiuiStatusBarDarkMode(SplashActy.this, false);
		}
		
		setContentView(R.layout.news_app_list);

		surfaceView = (SurfaceView) findViewById(R.id.sfv_video);

		mFl_mark = (FrameLayout) findViewById(R.id.fl_mark);
		// Builds an android.resource URI from the package name and a fixed resource id for the
		// video source.
		String uristr = "android.resource://" + getPackageName() + "/2131165185";
		mediaPlayer = new MediaPlayer();
		// The display is attached only in surfaceCreated, so the player can run before the surface
		// exists.
		surfaceHolder =surfaceView.getHolder();
		surfaceHolder.addCallback(new MyCallBack());
		try {
			mediaPlayer.setDataSource(this, Uri.parse(uristr));
			mediaPlayer.prepare();
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){

				@Override
				public void onPrepared(MediaPlayer mp) {
					mediaPlayer.start();
					mediaPlayer.setLooping(false);
				}
			});

			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
				@Override
				public void onCompletion(MediaPlayer mp) {
					// Completing the video is the normal path to HomeActy; this activity then
					// finishes.
					Intent intent = new Intent(SplashActy.this, HomeActy.class);
					  startActivity(intent);
					  finish();				
				}});

		} catch (IOException e) {
			e.printStackTrace();
		}
		// A saved login needs both the IS_LOGIN flag and USER_INFO JSON that parses to a
		// LoginResponse; a null parse leaves ApplicationEx untouched.
		if (MySharePreferenceUtils.getBoolean(SplashActy.this, "IS_LOGIN")){
			String userInfo = MySharePreferenceUtils.getString(SplashActy.this, "USER_INFO");
			Type type = new TypeToken<LoginResponse>(){}.getType();
			LoginResponse tlbTypeobj = new Gson().fromJson(userInfo, type);
			if (tlbTypeobj!=null) {
				ApplicationEx.getInstance().setLoginSucessful(true);
				ApplicationEx.getInstance().setLogin(tlbTypeobj);
				ApplicationEx.curToken = tlbTypeobj.user.token;

				// Step upload runs only after the token is restored, using the saved user's id.
				this.uploadSteps(tlbTypeobj.user.getUserId());
			}
			AlinkLoginBusiness.getInstance().login(this, new IAlinkLoginCallback() {
				@Override
				public void onSuccess() {
				}

				@Override
				public void onFailure(int code, String msg) {
				}
			});
		}else{
			ApplicationEx.getInstance().setLoginSucessful(false);
			ApplicationEx.getInstance().setLogin(null);
		}
		mLogin = (Button) findViewById(R.id.login);
		mRegist = (Button) findViewById(R.id.regist);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes playback after onPause paused it, and also starts it if it was never started.
		if (mediaPlayer!=null && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}

	/**
	 * 上传昨天的步数
	 * @param uid 用户id
	 */
	public void uploadSteps(String uid){
		//读取本地保存的步数数据
		String strinfo=Tools.dm_read("stepInfo",getApplicationContext());
		long curtime=System.currentTimeMillis();
        Gson gson = new Gson();
        // The parse yields null when no step data is saved; the pedstep parameter is then left
        // out.
        Tools.StepInfos info=gson.fromJson(strinfo,Tools.StepInfos.class);

        // The end date is yesterday at 23:59, keeping the current seconds and milliseconds. For
        // example, a call at 10:15:30 on the 5th gives the 4th at 23:59:30.
        Date d=(new Date(new Date().getTime() - 24 * 3600 * 1000));
        d.setHours(23);
        d.setMinutes(59);
        long enddate=d.getTime();

        HashMap<String,String> para=new HashMap<String,String>();
        para.put("uid",uid);
        // createDate is the current time in epoch milliseconds, sent as a decimal string.
        para.put("createDate",""+curtime);
        if(info!=null)
        	para.put("pedstep",""+info.yestodaystep);
        para.put("endDate",""+enddate);
        para.put("flag", "false");

        Tools.doQuest(this, TelvaRoHttpApi.URL_SAVE_STEPS, para, null, onqlis);
	}

	//发送步数网络返回数据
    private Tools.OnNetQuestListener onqlis=new Tools.OnNetQuestListener() {
        @Override
        public void onSuccess(String subcmd, String code, String message, Object body) {
			// Only code "1" sets the login flag; other codes are ignored here.
			if (code.equals("1")) {
				ApplicationEx.getInstance().setLoginSucessful(true);
				if(subcmd.equals(TelvaRoHttpApi.URL_SAVE_STEPS)){
				}
			}
		}

		@Override
		public void onFail(String subcmd, String code, String message) {
			// The stored token is cleared on every failed request, but only a failed login request
			// triggers the redirect below.
			Tools.dm_write("LASTTOKEN","",SplashActy.this);
			if (subcmd.equals(TelvaRoHttpApi.URL_API_LOGIN)){
				isTokenLoginSuccess = false;
				// The toast is posted to the UI thread, so this callback can run off it.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(SplashActy.this,"token已失效，请重新登录",Toast.LENGTH_SHORT).show();
					}
				});
				ApplicationEx.getInstance().setLogin(null);
				Intent intent = new Intent(SplashActy.this, HomeActy.class);
				startActivity(intent);
				finish();
			}
		}
	};

	@Override
	public void onClick(View v) {
		// Either button path finishes this activity afterward; with the flag false the login
		// button opens LoginActivity.
		if (v==mLogin){
			if (isTokenLoginSuccess){
				Intent intent = new Intent(SplashActy.this, HomeActy.class);
				startActivity(intent);
			}else{
				Intent intent = new Intent(SplashActy.this, LoginActivity.class);
				startActivity(intent);
			}
		}else if (v==mRegist){
			Intent intent = new Intent(SplashActy.this, RegistActivity.class);
			intent.putExtra("login_type", "REG");
			startActivity(intent);
		}
		this.finish();
	}

	/**
	 * 设置MIUI状态栏深色模式
	 * @param activity
	 * @param darkmode 状态栏字体是否为黑色
	 * @return 是否设置成功
	 */
	public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
		boolean result = true;
		Class<? extends Window> clazz = activity.getWindow().getClass();
		try {
			Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
			Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
			int darkModeFlag = field.getInt(layoutParams);
			Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
			// setExtraFlags takes a value and a mask; passing the flag as the mask with 0 or the
			// flag as the value clears or sets only that bit.
			method.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
		} catch (Exception e) {
			e.printStackTrace(); 
			result = false;  
		}
		return result;
	}	
	 
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = false;

		// First back press, or one more than 3000 ms after the last, only shows the hint and
		// consumes the key. For example, presses at 0 s and 2 s exit, while presses at 0 s and 4 s
		// show the hint twice.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&&(System.currentTimeMillis()-lastBackTime)>3000) {
			lastBackTime=System.currentTimeMillis();

			Toast toast=Toast.makeText(this, R.string.ui_again_exit, Toast.LENGTH_SHORT);
			toast.show();

			b = true;

		} 	
		else if((keyCode == KeyEvent.KEYCODE_BACK)) {
			// System.exit ends the process immediately.
			System.exit(0);
			b = super.onKeyDown(keyCode, event);
		}
		else b = super.onKeyDown(keyCode, event);

		return b;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (mediaPlayer!=null) {
			mediaPlayer.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mediaPlayer!=null) {
			// Frees the native player; it must not be used after this.
			mediaPlayer.release();
		}
	}
	
	private class MyCallBack implements SurfaceHolder.Callback{

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// Binds the video output to the surface once it exists.
			mediaPlayer.setDisplay(holder);
		}
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
		}

	}
}
