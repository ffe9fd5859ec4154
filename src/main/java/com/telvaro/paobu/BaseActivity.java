package com.telvaro.paobu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.LinearGradient;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;

public class BaseActivity extends AppCompatActivity {
	protected AlertDialog netdialog;
	protected String logTag = getClass().getSimpleName();
	protected String TAG = getClass().getSimpleName();
	/** The speech controller the sport screens announce with; set when a sport screen reads its voice settings. */
	public static com.telvaro.paobu.tts.control.TtsController ttsController;
	/** Whether the end of a run is announced (the "stop_sport" voice setting). */
	public static boolean playEnded;


	/**
	 * Reuses an existing dialog. The custom layout is set only after the first show(), because
	 * AlertDialog installs its own content during that call.
	 */
	protected void showdialog() {

		if (netdialog != null) {
			netdialog.show();
		}
		if (netdialog == null) {
			netdialog = new AlertDialog.Builder(this).create();
			netdialog.show();
			Window window = netdialog.getWindow();
			window.setGravity(Gravity.CENTER);
			window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
					android.view.WindowManager.LayoutParams.WRAP_CONTENT);
			window.setContentView(R.layout.waitviewfordialog);
		}
	}

	/**
	 * Clears the reference so the next showdialog builds a new dialog. An IllegalArgumentException
	 * from a dismiss on a detached window is ignored.
	 */
	protected void dismissProgressDialog() {
		try {
			if (netdialog != null) {
				if (netdialog.isShowing()) {
					netdialog.dismiss();
				}
				netdialog = null;
			}
		} catch (IllegalArgumentException e) {

		}
	}

	/**
	 * Keeps the signed-in user in the application; a non-empty tip is shown as a toast.
	 */
	protected void onLoginSuccess(UserInfoBean.UserInfo userInfo, String tip) {
		SHUAApplication.setUserInfo(userInfo);
		SHUAApplication.getInstance().setLoggedIn(true);
		if (!TextUtils.isEmpty(tip)) {
			ToastUtils.showLong(tip);
		}
	}

	protected String getVersionName() throws PackageManager.NameNotFoundException {
		return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
	}

	/** Compared with the stored "oldVersion" to tell whether a consent was given to this version. */
	protected int getVersionCode() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}

	/**
	 * Lays the activity out under a transparent status bar; light mode gives dark status-bar icons.
	 */
	public void applyStatusBarStyle(Activity activity, boolean lightStatusBar) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		if (lightStatusBar) {
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		window.getDecorView().setSystemUiVisibility(flags);
	}

	/**
	 * Status bar in the given colour (0 leaves it transparent over the screen); light gives dark
	 * icons.
	 */
	public void applyStatusBarStyleByVendor(Activity activity, boolean lightStatusBar, int color) {
		applyStatusBarStyle(activity, lightStatusBar);
		if (color != 0) {
			activity.getWindow().setStatusBarColor(color);
		}
	}

	/** Paints the text with a left-to-right gradient from startColor to endColor. */
	protected void setGradientText(TextView textView, int startColor, int endColor) {
		float width = textView.getPaint().measureText(textView.getText().toString());
		textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
		textView.invalidate();
	}

	/** Starts the app again from its launcher screen (the splash), as a new task. */
	protected void goToSplash() {
		Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}
}
