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
		if (isFinishing()) {
			return;
		}
		new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("请在设置中开启相关权限")
				.setPositiveButton("去设置", (dialog, which) -> startActivityForResult(new Intent(action), requestCode))
				.setNegativeButton("取消", null)
				.show();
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
}
