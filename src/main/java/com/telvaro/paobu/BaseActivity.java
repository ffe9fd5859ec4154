package com.telvaro.paobu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Shader;
import android.os.Build;
import android.graphics.LinearGradient;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.tts.control.TtsController;
import com.baidu.tts.client.SpeechSynthesizer;

import app.step.db.StepDatabase;
import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends AppCompatActivity {
	protected AlertDialog netdialog;
	protected String logTag = getClass().getSimpleName();
	protected String TAG = getClass().getSimpleName();
	/** The speech controller the sport screens announce with; set when a sport screen reads its voice settings. */
	public static com.telvaro.paobu.tts.control.TtsController ttsController;
	/** Whether the end of a run is announced (the "stop_sport" voice setting). */
	public static boolean playEnded;
	/** The signed-in user, as the screen last read it. */
	protected UserInfoBean.UserInfo userInfo;
	/** The storage permissions this Android version asks for (checkStoragePermissionScope). */
	protected String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
	/** Whether fine location is granted; read again on every resume. */
	protected boolean hasLocationPermission;
	/** The step records, opened when first needed. */
	protected StepDatabase pageController;
	/** Screen density when the screen was last paused. */
	protected int shareParams;

	@Override
	protected void onResume() {
		super.onResume();
		hasLocationPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	/** Subscribes every screen with @Subscribe methods that did not subscribe itself in onCreate; onDestroy unsubscribes it. */
	@Override
	protected void onPostCreate(android.os.Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (isRegisterEventBus() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
			org.greenrobot.eventbus.EventBus.getDefault().register(this);
		}
	}

	/** Whether the screen has a @Subscribe method (EventBus rejects a subscriber without one). */
	protected boolean isRegisterEventBus() {
		for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
			for (java.lang.reflect.Method m : c.getDeclaredMethods()) {
				if (m.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
			org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
		}
	}

	/** Whether a user is signed in (token kept and user known): only then are sports recorded and uploaded. */
	protected boolean isSportRunning() {
		return !TextUtils.isEmpty(PreferenceUtils.getString4(this, "user_token")) && SHUAApplication.getUserInfo() != null;
	}

	/**
	 * Picks the storage permissions for this Android version: from Android 11 (scoped storage)
	 * all-files access, before it read and write of external storage.
	 */
	protected void checkStoragePermissionScope() {
		storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
				? new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}
				: new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
	}

	/** Reads the voice settings: the speech controller to announce with and whether the end of a sport is announced. */
	protected void initBroadcastConfig() {
		ttsController = SHUAApplication.getTtsController();
		playEnded = PreferenceUtils.getBoolean(this, "stop_sport", true);
		initTts();
	}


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

	/** The dim background a screen shows under its own pop-ups (initBackgroundView). */
	protected View backgroundView;
	protected LinearLayout backgroundLayout;
	private ProgressDialog loadingDialog;
	/** Request code of the storage permissions asked by checkPermissionsGranted. */
	protected final int permissionRequestCode = 1000001;

	protected void initBackgroundView() {
		backgroundView = LayoutInflater.from(this).inflate(R.layout.comm_basefragment_background, null);
		backgroundLayout = backgroundView.findViewById(R.id.rl_dailog_fragment_background);
	}

	/** The share panel (WeChat, moments, QQ, Qzone, Weibo); from 0 hides the save-photo entry. */
	protected void showShareDialog(Activity activity, int from) {
		if (activity.isFinishing()) {
			return;
		}
		View view = LayoutInflater.from(activity).inflate(R.layout.layout_share_to_dialog, null);
		AlertDialog dialog = new AlertDialog.Builder(activity, R.style.style_bottom_dialog).setView(view).create();
		TextView savePhoto = view.findViewById(R.id.tv_share_to_photo);
		if (from == 0) {
			savePhoto.setVisibility(View.GONE);
		}
		// The choice goes out as a ShareChannelEvent; the screen that subscribes does the sharing.
		postShareOnClick(dialog, view.findViewById(R.id.tv_share_to_wechat), ShareChannelEvent.ShareChannel.WECHAT);
		postShareOnClick(dialog, view.findViewById(R.id.tv_share_to_firend), ShareChannelEvent.ShareChannel.WECHAT_FRIEND);
		postShareOnClick(dialog, view.findViewById(R.id.tv_share_to_qq), ShareChannelEvent.ShareChannel.QQ);
		postShareOnClick(dialog, view.findViewById(R.id.tv_share_to_qzone), ShareChannelEvent.ShareChannel.QZONE);
		postShareOnClick(dialog, view.findViewById(R.id.tv_share_to_sina), ShareChannelEvent.ShareChannel.SINA);
		postShareOnClick(dialog, savePhoto, ShareChannelEvent.ShareChannel.SAVE_PHOTO);
		view.findViewById(R.id.tv_share_to_cancel).setOnClickListener(v -> dialog.dismiss());
		Window window = dialog.getWindow();
		if (window != null) {
			window.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams attributes = window.getAttributes();
			attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
			attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
			attributes.gravity = Gravity.BOTTOM;
			window.setAttributes(attributes);
		}
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	private static void postShareOnClick(AlertDialog dialog, View item, ShareChannelEvent.ShareChannel channel) {
		item.setOnClickListener(v -> {
			org.greenrobot.eventbus.EventBus.getDefault().post(new ShareChannelEvent(channel));
			dialog.dismiss();
		});
	}

	public void showLoadingDialog(String text) {
		showLoadingDialogCancelable(text, false);
	}

	/** A waiting dialog with the text; cancelable lets the back key close it. */
	public void showLoadingDialogCancelable(String text, boolean cancelable) {
		if (isFinishing()) {
			return;
		}
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
		}
		loadingDialog.setMessage(text);
		loadingDialog.setCancelable(cancelable);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
	}

	/**
	 * Whether the storage permissions are granted; when they are not they are asked for
	 * (permissionRequestCode) and false is returned, so the caller stops until they are given.
	 */
	protected boolean checkPermissionsGranted() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
				&& java.util.Arrays.asList(storagePermissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
			if (android.os.Environment.isExternalStorageManager()) {
				return true;
			}
			startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
					android.net.Uri.fromParts("package", getPackageName(), null)));
			return false;
		}
		if (EasyPermissions.hasPermissions(this, storagePermissions)) {
			return true;
		}
		requestPermissions(storagePermissions, permissionRequestCode);
		return false;
	}

	/**
	 * Tells the user a setting is off and offers to open its settings page (action), whose result
	 * comes back under requestCode.
	 */
	protected void showOpenSettingDialog(final int requestCode, final String action) {
		showOpenSettingDialogWithCancel(requestCode, action, null);
	}

	/** Shows the dialog in the middle of the screen, as wide as the screen less 20dp each side. */
	protected void setCenterDialogStyle(android.app.Dialog dialog) {
		Window window = dialog.getWindow();
		if (window != null) {
			int padding = (int) (20 * getResources().getDisplayMetrics().density);
			window.getDecorView().setPadding(padding, 0, padding, 0);
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.CENTER);
		}
	}

	/** Dark (true) or light status-bar icons, for the result screens' light or dark headers. */
	public static void setMiuiDarkStatusBar(Activity activity, boolean dark) {
		View decor = activity.getWindow().getDecorView();
		int flags = decor.getSystemUiVisibility();
		decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
				: flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}

	/** Asks a user who is not signed in to sign in (to upload a record): "try" opens the login. */
	protected void showTryDialog(String msg) {
		if (isFinishing()) {
			return;
		}
		new AlertDialog.Builder(this)
				.setMessage(msg)
				.setPositiveButton(getText(R.string.str_try), (dialog, which) ->
						// By name: the base of every screen does not compile against the login screen.
						startActivity(new Intent().setClassName(this, "com.telvaro.paobu.activity.LoginModuleActivity")))
				.setNegativeButton(getText(R.string.str_not_need), null)
				.show();
	}

	/**
	 * Saves the bitmap as a JPEG on external storage (paobu_<time>.jpg, or the one paobu_tmp.jpg
	 * when isTemp) and, unless temporary, lets the media scanner add it to the gallery. Returns
	 * the file's path, or "" when there is no bitmap or it could not be written.
	 */
	public String saveBitmap(android.graphics.Bitmap bitmap, boolean isTemp) {
		if (bitmap == null) {
			return "";
		}
		String name = isTemp ? "tmp" : new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(new java.util.Date());
		java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "paobu_" + name + ".jpg");
		try (java.io.FileOutputStream fos = new java.io.FileOutputStream(file)) {
			bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 30, fos);
		} catch (java.io.IOException e) {
			e.printStackTrace();
			return "";
		}
		if (!isTemp) {
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, android.net.Uri.fromFile(file)));
		}
		return file.getPath();
	}

	/** Lays a picker dialog along the bottom of the screen, full width. */
	protected void initDialog(android.app.Dialog dialog) {
		Window window = dialog.getWindow();
		if (window == null) {
			return;
		}
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		attributes.gravity = Gravity.BOTTOM;
		window.setAttributes(attributes);
	}

	/** Called when the storage permissions asked by checkPermissionsGranted are refused. */
	protected void onPermissionDenied() {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == permissionRequestCode) {
			for (int result : grantResults) {
				if (result != PackageManager.PERMISSION_GRANTED) {
					onPermissionDenied();
					return;
				}
			}
		}
	}

	/** A waiting dialog with the text, which the back key does not close; dismissProgressDialog closes it. */
	protected void showProgressDialog(String text) {
		if (isFinishing()) {
			return;
		}
		if (netdialog == null) {
			netdialog = new AlertDialog.Builder(this).setMessage(text).setCancelable(false).create();
		} else {
			netdialog.setMessage(text);
		}
		netdialog.show();
	}

	/** Draws the screen under a transparent status bar. */
	protected void setupWindow() {
		com.telvaro.paobu.utils.WindowUtils.configureWindow(getWindow());
	}

	/** The dialog that sends the user to the app's settings for a refused permission. */
	private AlertDialog permissionDialog;

	/**
	 * A storage permission was refused: offers to open this app's settings page, where the user
	 * can grant it (dismissPermissionDialog closes the offer).
	 */
	protected void requestManageStorage() {
		if (isFinishing()) {
			return;
		}
		dismissPermissionDialog();
		permissionDialog = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("请在设置中开启相关权限")
				.setPositiveButton("去设置", (dialog, which) -> startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
						android.net.Uri.fromParts("package", getPackageName(), null))))
				.setNegativeButton("取消", null)
				.show();
	}

	protected void dismissPermissionDialog() {
		if (permissionDialog != null) {
			permissionDialog.dismiss();
			permissionDialog = null;
		}
	}

	/** The share sheet of a result screen; the choice comes back as a ShareTypeEvent. */
	protected void showShareCardDialog() {
		com.telvaro.paobu.utils.ShareDialogHelper.getInstance().showShareDialog(this);
	}

	/** Keeps data in a file of that name at the root of external storage; failures are only printed. */
	public void writeFile(String filename, String data) {
		java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), filename);
		try (java.io.FileOutputStream writer = new java.io.FileOutputStream(file)) {
			writer.write(data.getBytes());
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}
	}

	/** Whether missing permissions are still asked for (requestPermissionsIfNeeded) on a retry. */
	protected boolean permissionsOk = true;

	/** True when every permission is granted; otherwise asks for the missing ones and returns false. */
	protected boolean requestPermissionsIfNeeded(String... permissions) {
		java.util.List<String> denied = new java.util.ArrayList<>();
		for (String permission : permissions) {
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				denied.add(permission);
			}
		}
		if (denied.isEmpty()) {
			return true;
		}
		requestPermissions(denied.toArray(new String[0]), permissionRequestCode);
		return false;
	}

	/** The local store of finished sports a result screen keeps its record in until it is uploaded. */
	protected app.step.db.SportResultDao sportResultDao;

	/** The highest heart rate of the samples, 0 when there are none. */
	protected int maxHeartRate(java.util.ArrayList<Integer> list) {
		int max = 0;
		if (list != null) {
			for (Integer item : list) {
				if (item != null && item > max) {
					max = item;
				}
			}
		}
		return max;
	}

	/** The highest speed of the samples, 0 when there are none. */
	protected float maxSpeed(java.util.ArrayList<Double> list) {
		double max = 0;
		if (list != null) {
			for (Double item : list) {
				if (item != null && item > max) {
					max = item;
				}
			}
		}
		return (float) max;
	}

	private AlertDialog gpsDialog;

	/**
	 * Asks to allow what the screen needs (Bluetooth / location) before a device is connected; the
	 * answer goes to handler.handleMessage with arg1 1 for allow and 0 for refuse. One at a time.
	 */
	protected void showOpenGpsDialog(final android.os.Handler handler) {
		if (gpsDialog != null && gpsDialog.isShowing()) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_open_gps, null);
		android.widget.Button confirm = view.findViewById(R.id.btn_dialog_connect_confirm);
		android.widget.Button cancel = view.findViewById(R.id.btn_dialog_connect_cancel);
		TextView title = view.findViewById(R.id.tv_gps_dialog_title);
		title.setText(R.string.str_open_bluetooth_tips);
		confirm.setText(R.string.str_allow);
		cancel.setText(R.string.str_refuse);
		gpsDialog = new AlertDialog.Builder(this).setView(view).create();
		gpsDialog.setCancelable(false);
		gpsDialog.setCanceledOnTouchOutside(false);
		gpsDialog.show();
		confirm.setOnClickListener(v -> answerGpsDialog(handler, 1));
		cancel.setOnClickListener(v -> answerGpsDialog(handler, 0));
	}

	private void answerGpsDialog(android.os.Handler handler, int allowed) {
		android.os.Message message = new android.os.Message();
		message.arg1 = allowed;
		handler.handleMessage(message);
		gpsDialog.dismiss();
	}

	/**
	 * Asks to turn on location services; confirming opens the location settings, whose result comes
	 * back to onActivityResult with requestCode. One at a time.
	 */
	protected void showOpenGpsDialog(final int requestCode) {
		if (gpsDialog != null && gpsDialog.isShowing()) {
			return;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_open_gps, null);
		android.widget.Button confirm = view.findViewById(R.id.btn_dialog_connect_confirm);
		android.widget.Button cancel = view.findViewById(R.id.btn_dialog_connect_cancel);
		gpsDialog = new AlertDialog.Builder(this).setView(view).create();
		gpsDialog.setCancelable(false);
		gpsDialog.setCanceledOnTouchOutside(false);
		gpsDialog.show();
		confirm.setOnClickListener(v -> {
			startActivityForResult(new android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
			gpsDialog.dismiss();
		});
		cancel.setOnClickListener(v -> gpsDialog.dismiss());
	}

	// ---- Voice broadcast of a running sport (the treadmill and device screens) ----
	/** Whether the average pace is spoken. */
	protected boolean speedEnabled;
	protected boolean heartRateEnabled;
	protected boolean distanceEnabled;
	/** Whether the rotation rate is spoken (devices other than treadmills). */
	protected boolean rotationRateEnabled;
	/** Whether the time run is spoken. */
	protected boolean usedTimeEnabled;
	protected boolean caloriesEnabled;
	/** Whether the steps are spoken (treadmills). */
	protected boolean stepsEnabled;
	protected boolean completedTimesEnabled;
	/** The text last spoken by broadcastSportStatus. */
	protected String broadcastContent = "";
	/** Whether interval broadcasts are on (a rate is stored and voice_broadcast is on). */
	protected boolean broadcastEnabled = false;
	/**
	 * After initTts a number plus a localized unit (every so many km, minutes or completions). For
	 * the distance type the number is read back by dropping the last two characters.
	 */
	protected String broadcastRate = "";
	/** 1 per distance, 2 per minutes, 3 per completions; -1 until initTts reads a stored type. */
	protected int broadcastType = -1;
	/** While set, per-distance broadcasts are left out (a match target was just announced). */
	private boolean skipDialog;

	public void setSkipDialog(boolean skipDialog) {
		this.skipDialog = skipDialog;
	}

	public boolean isSkipDialog() {
		return this.skipDialog;
	}

	/**
	 * An empty speaker falls back to "1". Speed 3 here matches the countdown, and broadcasts raise
	 * it to 5.
	 */
	protected java.util.Map<String, String> buildTtsParams(final String spk) {
		final java.util.Map<String, String> map = new java.util.HashMap<String, String>();
		if (CommonUtils2.isNullOrEmpty(spk)) {
			map.put(SpeechSynthesizer.PARAM_SPEAKER, "1");
		} else {
			map.put(SpeechSynthesizer.PARAM_SPEAKER, spk);
		}
		map.put(SpeechSynthesizer.PARAM_VOLUME, "15");
		map.put(SpeechSynthesizer.PARAM_SPEED, "3");
		map.put(SpeechSynthesizer.PARAM_PITCH, "5");
		map.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE);
		return map;
	}

	/**
	 * Reads the voice settings. Without a controller nothing is read: broadcastEnabled stays false
	 * and broadcastType -1, so broadcastSportStatus returns at once.
	 */
	protected void initTts() {
		final TtsController instance = SHUAApplication.getTtsController();
		if (instance == null) {
			return;
		}
		// voice_type 0 selects speaker "1", and any other value selects speaker "0".
		instance.setParams(PreferenceUtils.getInt2(this, "voice_type") == 0 ? buildTtsParams("1") : buildTtsParams("0"));
		// With no stored rate, this defaults to the one-kilometre option as type 1, so
		// distance broadcasts work without a visit to settings.
		if (CommonUtils2.isNullOrEmpty(PreferenceUtils.getString4(this, "broadcast_rate"))) {
			PreferenceUtils.putString(this, "broadcast_rate", getText(R.string.str_one_kilometer).toString());
			PreferenceUtils.putInt(this, "broadcast_type", 1);
		}
		broadcastType = PreferenceUtils.getInt2(this, "broadcast_type");
		broadcastRate = PreferenceUtils.getString4(this, "broadcast_rate");
		if (!CommonUtils2.isNullOrEmpty(broadcastRate) && PreferenceUtils.getBoolean(this, "voice_broadcast", true)) {
			broadcastEnabled = true;
			String strToCalculate = CommonUtils2.extractNumber(broadcastRate);
			// Rewrites the rate as a number plus a localized unit. Type 1 keeps everything
			// before the last two characters, so "1km" becomes "1" plus R.string.km.
			if (broadcastType == 1) {
				broadcastRate = broadcastRate.substring(0, broadcastRate.length() - 2) + getText(R.string.km);
			} else if (broadcastType == 2) {
				broadcastRate = strToCalculate + getText(R.string.min);
			} else if (broadcastType == 3) {
				broadcastRate = strToCalculate + getText(R.string.str_times);
			}
		} else {
			broadcastEnabled = false;
		}
		usedTimeEnabled = PreferenceUtils.getBoolean(this, "used_time", true);
		caloriesEnabled = PreferenceUtils.getBoolean(this, "burn_calories", true);
		distanceEnabled = PreferenceUtils.getBoolean(this, "distance", true);
		completedTimesEnabled = PreferenceUtils.getBoolean(this, "completed_times", true);
		heartRateEnabled = PreferenceUtils.getBoolean(this, "heart_rate", true);
		rotationRateEnabled = PreferenceUtils.getBoolean(this, "rotation_rate", true);
		speedEnabled = PreferenceUtils.getBoolean(this, "speed_per_hour", true);
		stepsEnabled = PreferenceUtils.getBoolean(this, "steps", true);
	}

	/** Whether the connected device is a treadmill (type "t"): steps are spoken for it, the rotation rate for the others. */
	private static boolean isTreadmill(String deviceType) {
		return "t".equalsIgnoreCase(deviceType);
	}

	/**
	 * The figures spoken after a broadcast's lead-in, each with a leading comma (two items give
	 * ",A,B", none gives ""), as the voice settings allow.
	 */
	protected String buildBroadcastText(boolean isStopSport, int i, double distance, double strCalories, String heartRate, String rotationRate, String speedPerHour, String steps, String completedTimes) {
		java.util.List<String> strList = new java.util.ArrayList<>();

		if (!isStopSport) {
			// Each mid-sport list skips the figure its interval lead-in already speaks: type 1
			// opens with distance, type 2 with elapsed time, type 3 with the completion count. The
			// finish summary has no such lead-in, so it lists all three.
			if (usedTimeEnabled && broadcastType != 2) {
				strList.add(getText(R.string.str_broad_use_time) + CommonUtils2.formatDurationLocalized(this, i, 4));
			}
			if (distanceEnabled && broadcastType != 1 && distance != 0) {
				strList.add(getText(R.string.str_broad_distance) + String.valueOf(distance) + getText(R.string.str_broad_kilometer));
			}
			if (completedTimesEnabled && broadcastType != 3 && !CommonUtils2.isNullOrEmpty(completedTimes)) {
				strList.add(getText(R.string.str_broad_already_finish) + completedTimes + getText(R.string.str_broad_complete_times));
			}
		} else {
			if (usedTimeEnabled) {
				strList.add(getText(R.string.str_broad_use_time) + CommonUtils2.formatDurationLocalized(this, i, 4));
			}
			// A zero distance and empty strings are left out rather than spoken.
			if (distanceEnabled && distance != 0) {
				strList.add(getText(R.string.str_broad_distance) + String.valueOf(distance) + getText(R.string.str_broad_kilometer));
			}
			if (completedTimesEnabled && !CommonUtils2.isNullOrEmpty(completedTimes)) {
				strList.add(getText(R.string.str_broad_already_finish) + completedTimes + getText(R.string.str_broad_complete_times));
			}
		}
		if (caloriesEnabled) {
			strList.add(getText(R.string.str_broad_consume).toString() + strCalories + getText(R.string.str_broad_calories));
		}
		if (speedEnabled && !CommonUtils2.isNullOrEmpty(speedPerHour)) {
			// Mid-sport, the type 1 and type 2 lead-ins already prefix speedPerHour with an
			// average-pace label, so it is added as is. The finish summary adds its own label.
			strList.add(isStopSport ? "平均配速" + speedPerHour : speedPerHour);
		}
		if (heartRateEnabled && !CommonUtils2.isNullOrEmpty(heartRate)) {
			strList.add("" + getText(R.string.str_broad_heart_rate) + heartRate + getText(R.string.str_broad_times_min));
		}
		// Rotation rate is spoken only for non-treadmill devices and steps only for treadmills.
		if (rotationRateEnabled && !CommonUtils2.isNullOrEmpty(rotationRate) && !isTreadmill(SHUAApplication.deviceType)) {
			strList.add("" + getText(R.string.str_broad_rpm) + rotationRate + getText(R.string.str_broad_rpm_min));
		}
		if (isTreadmill(SHUAApplication.deviceType) && stepsEnabled && !CommonUtils2.isNullOrEmpty(steps)) {
			strList.add("" + getText(R.string.str_broad_already_sport) + steps + getText(R.string.str_broad_step));
		}
		StringBuilder strBroadContent = new StringBuilder();
		for (String item : strList) {
			strBroadContent.append(",").append(item);
		}
		return strBroadContent.toString();
	}

	/**
	 * Speaks the finish summary (isStopSport, with the stop_sport setting on) or, during the sport,
	 * an interval broadcast when the distance, time (seconds i) or completions reach a multiple
	 * of the broadcast rate.
	 */
	protected void broadcastSportStatus(boolean isStopSport, int i, double distance, double strCalories, String heartRate, String rotationRate, String speedPerHour, String steps, String completedTimes) {
		final TtsController instance = SHUAApplication.getTtsController();
		if (!broadcastEnabled || instance == null) {
			return;
		}
		final java.util.Map<String, String> params = new java.util.HashMap<String, String>();
		// Interval and finish broadcasts use speed 5. The countdown uses 3.
		params.put(SpeechSynthesizer.PARAM_SPEED, "5");
		instance.setParams(params);
		// With the stop_sport setting off, a final call falls through to the interval checks
		// below and is spoken only if it lands on an interval.
		if (isStopSport && PreferenceUtils.getBoolean(this, "stop_sport", true)) {
			instance.stop();
			broadcastContent = getText(R.string.str_broad_finish_sport) + buildBroadcastText(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes);
			instance.speak(broadcastContent);
			return;
		}
		double dBroadRate = Double.valueOf(CommonUtils2.extractNumber(broadcastRate));
		if (broadcastType == 1) {
			// While skipDialog is set, per-distance broadcasts are suppressed.
			if (isSkipDialog()) {
				return;
			}
			// The rate ends in the two-character unit initTts writes (R.string.km).
			double dBroadBase = Double.parseDouble(broadcastRate.substring(0, broadcastRate.length() - 2));
			// Speaks only at positive multiples of the base: with 2, at 2, 4 and 6 km.
			if (distance > 0 && CommonUtils2.isMultipleOf(distance, dBroadBase)) {
				speedPerHour = getString(R.string.str_broad_average_pace) + speedPerHour;
				broadcastContent = getText(R.string.str_broad_have_sport).toString() + distance + getText(R.string.str_broad_kilometer) + "," + buildBroadcastText(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes);
			} else {
				return;
			}
		} else if (broadcastType == 2) {
			// The rate is in minutes: with 5, speech fires at 300, 600, 900 s, never at 0.
			if (i > 0 && i % (dBroadRate * 60) == 0) {
				speedPerHour = "平均配速" + speedPerHour;
				broadcastContent = getText(R.string.str_broad_have_sport) + CommonUtils2.formatDurationLocalized(this, i, 4) + buildBroadcastText(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes);
			} else {
				return;
			}
		} else if (broadcastType == 3) {
			if (CommonUtils2.isNullOrEmpty(completedTimes)) {
				return;
			}
			int completed = Integer.valueOf(completedTimes);
			if (completed > 0 && completed % dBroadRate == 0) {
				broadcastContent = getText(R.string.str_broad_you_already_finish).toString() + completed + getText(R.string.str_broad_complete_times) + "," + buildBroadcastText(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes);
			} else {
				return;
			}
		}
		instance.speak(broadcastContent);
	}

	/** Speaks the text at broadcast speed, when a rate is stored and voice_broadcast is on. */
	protected void broadcastText(final String strBroadContent) {
		if (CommonUtils2.isNullOrEmpty(PreferenceUtils.getString4(this, "broadcast_rate")) || !PreferenceUtils.getBoolean(this, "voice_broadcast", true)) {
			return;
		}
		if (SHUAApplication.getTtsController() != null) {
			final java.util.Map<String, String> params = new java.util.HashMap<String, String>();
			params.put(SpeechSynthesizer.PARAM_SPEED, "5");
			SHUAApplication.getTtsController().setParams(params);
			SHUAApplication.getTtsController().speak(strBroadContent);
		}
	}

	/**
	 * The "3, 2, 1, go" at the start of a sport. It needs a stored broadcast rate, voice_broadcast
	 * on and a controller; with start_sport off the speed is still set to 3 but nothing is spoken.
	 */
	protected void startCountdownBroadcast() {
		if (!CommonUtils2.isNullOrEmpty(PreferenceUtils.getString4(this, "broadcast_rate")) && PreferenceUtils.getBoolean(this, "voice_broadcast", true) && SHUAApplication.getTtsController() != null) {
			final TtsController instance = SHUAApplication.getTtsController();
			final java.util.Map<String, String> params = new java.util.HashMap<String, String>();
			params.put(SpeechSynthesizer.PARAM_SPEED, "3");
			instance.setParams(params);
			if (!PreferenceUtils.getBoolean(this, "start_sport", true)) {
				return;
			}
			// Any language other than "zh" gets the English count.
			if (CommonUtils2.getLanguageCode(this).equals("zh")) {
				instance.speak("3,2,1,购!");
			} else {
				instance.speak("three,two,one,购!");
			}
		}
	}

	/**
	 * The number in a value text without its unit: unitType 1 drops the minutes word (str_minutes),
	 * 0 the letters of a "kg"/"cm" unit. "172cm" gives "172", "40" + minutes gives "40".
	 */
	protected String getTextWithoutUnit(TextView textView, int unitType) {
		String text = textView.getText().toString().trim();
		if (unitType == 1) {
			String minutes = getString(R.string.str_minutes);
			if (text.endsWith(minutes)) {
				return text.substring(0, text.length() - minutes.length()).trim();
			}
		}
		return text.replaceAll("[A-Za-z]+$", "").trim();
	}

	/** Text of a picked value with its unit: weight (3) in kg with its tenths, height (2) in cm, sport time (8) in minutes. */
	private String valueWithUnit(int type, String first, String second) {
		if (type == 3) {
			return (TextUtils.isEmpty(second) || "0".equals(second) ? first : first + "." + second) + "kg";
		}
		if (type == 2) {
			return first + "cm";
		}
		if (type == 8) {
			return first + getString(R.string.str_minutes);
		}
		return first;
	}

	/**
	 * Wheel picker (ChangeSexDialog) for a weight (3) or a sport time (8); the choice is written to
	 * textView with its unit. A weight given as "65.5" opens on 65 and 5.
	 */
	protected void showChangeDialog(final int type, String first, String second, final TextView textView) {
		if (type == 3 && first != null && first.contains(".") && TextUtils.isEmpty(second)) {
			java.util.List<String> parts = CommonUtils2.splitDecimal(first);
			first = parts.get(0);
			second = parts.get(1);
		}
		com.telvaro.paobu.defineView.ChangeSexDialog dialog = new com.telvaro.paobu.defineView.ChangeSexDialog(this, R.style.style_bottom_dialog);
		dialog.setDialogData(type, first, second);
		dialog.setDialogListener((firstStr, secondStr) -> textView.setText(valueWithUnit(type, firstStr, secondStr)));
		setBottomDialogStyle(dialog);
		dialog.show();
	}

	/**
	 * Wheel picker for the sex (1), the height (2) or a skip-rope setting (9 count-down time, 10
	 * count-down number; those stay open on confirm and the caller dismisses them). The choice is
	 * written to textView. After a sex or height choice the goal weight in goalWeightView follows the
	 * standard weight of that sex and height, (height - 80) * 0.7 for a man and (height - 70) * 0.6 for
	 * a woman: the height comes from heightView when the sex is picked, the sex from sex when the
	 * height is picked.
	 */
	protected com.telvaro.paobu.defineView.ChangeSexDialog showChangeSexDialog(final int type, String value, final TextView textView,
			final TextView goalWeightView, final String sex, final TextView heightView, final android.content.Context context) {
		com.telvaro.paobu.defineView.ChangeSexDialog dialog = new com.telvaro.paobu.defineView.ChangeSexDialog(context, R.style.style_bottom_dialog);
		dialog.setDialogData(type, value, "");
		dialog.setDialogListener((firstStr, secondStr) -> {
			if (textView != null) {
				textView.setText(valueWithUnit(type, firstStr, secondStr));
			}
			if (goalWeightView == null || (type != 1 && type != 2)) {
				return;
			}
			String height = type == 2 ? firstStr : (heightView == null ? null : getTextWithoutUnit(heightView, 0));
			String pickedSex = type == 1 ? firstStr : sex;
			if (TextUtils.isEmpty(height) || pickedSex == null) {
				return;
			}
			int cm = Integer.parseInt(height);
			double standard = context.getString(R.string.male).equals(pickedSex) ? (cm - 80) * 0.7 : (cm - 70) * 0.6;
			goalWeightView.setText(Math.round(standard) + "kg");
		});
		setBottomDialogStyle(dialog);
		dialog.show();
		return dialog;
	}

	/** Lays the dialog along the bottom edge at full width (as databinding.BaseSportActivity does for an AlertDialog). */
	protected void setBottomDialogStyle(android.app.Dialog dialog) {
		initDialog(dialog);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setWindowAnimations(R.style.BottomDialog_Animation);
			dialog.setCanceledOnTouchOutside(true);
		}
	}

	/** Sends a command packet to the device at address on the command worker (CommandUtil). */
	protected void sendBluetoothAsyncA(com.telvaro.paobu.service.BluetoothConnectService service, byte[] command, String address) {
		com.telvaro.paobu.bluetooth.CommandUtil.sendCommandAsync(service, command, address);
	}

	/** Sends a named treadmill command ("start", "stop", ...) to the device at address. */
	protected void sendTreadmillCommand(String name, com.telvaro.paobu.service.BluetoothConnectService service, String address) {
		com.telvaro.paobu.bluetooth.CommandUtil.sendNamedCommand(name, service, address);
	}

	/**
	 * As showOpenSettingDialog; the cancel button also hands its view to a non-null onCancel (a
	 * screen that cannot go on without the setting closes itself there).
	 */
	protected void showOpenSettingDialogWithCancel(final int requestCode, final String action, final View.OnClickListener onCancel) {
		if (isFinishing()) {
			return;
		}
		final AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("请在设置中开启相关权限")
				.setPositiveButton("去设置", (d, which) -> startActivityForResult(new Intent(action), requestCode))
				.setNegativeButton("取消", null)
				.create();
		dialog.show();
		if (onCancel != null) {
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
				dialog.dismiss();
				onCancel.onClick(v);
			});
		}
	}

	/**
	 * The steps stored for curDate (e.g. "2024-05-01"), or null when there are none.
	 */
	protected com.telvaro.paobu.bean.StepEntity getStepEntity(String curDate) {
		com.telvaro.paobu.download.db.StepDataDao stepDataDao = com.telvaro.paobu.download.db.StepDataDao.getInstance(this);
		if (stepDataDao == null) {
			return null;
		}
		return stepDataDao.getCurDataByDate(curDate);
	}

	/** Whether a user is signed in: the login answer and its user are both there. */
	protected boolean isLogin() {
		return com.telvaro.paobu.ApplicationEx.getInstance().getLogin() != null
				&& com.telvaro.paobu.ApplicationEx.getInstance().getLogin().getUser() != null;
	}
}
