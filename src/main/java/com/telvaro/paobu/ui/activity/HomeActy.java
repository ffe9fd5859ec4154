/*
 * Hosts the app's three bottom tabs (home, sport, personal) as fragments swapped into one frame.
 * At startup it restores the logged-in user from a saved JSON preference, starts the step-counting
 * and Bluetooth services, and listens for Bluetooth state and connect/disconnect broadcasts to
 * refresh the sport tab. The selected tab is shared through ApplicationEx: setNowFragment stores
 * each switch, onResume reads the stored index back and shows that fragment, and onPause writes
 * curpage unless it is the sport tab. onCreate also asks MobApi for the server version with flag
 * 2. On a mismatch, onSuccess offers a dialog whose download reports to handler, which installs
 * the APK from the files directory.
 */
package com.telvaro.paobu.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.ToastUtil;
import com.belritro.bluetooth.BluetoothService;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.download.DownloadApkFileHelper;
import com.telvaro.paobu.download.ApkInstaller;
import com.telvaro.paobu.fragment.SportFragment;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.service.DataSaveService;
import com.telvaro.paobu.ui.fragment.HomeFragment;
import com.telvaro.paobu.ui.fragment.PersonalFragment;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.response.LoginResponse;
import com.telvaro.paobu.service.StepService;
import com.telvaro.paobu.stepModule.StepCounter;
import com.telvaro.types.MstUser;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringUtils;
import com.telvaro.utils.StepCountCheckUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public class HomeActy extends BaseNoTitleTaskActivity implements View.OnClickListener,MyCallback {
    /**
     * Selected (green) icons indexed by tab: 0 home, 1 sport, 2 me; ids2 holds the grey unselected
     * icons in the same order, and setItemState picks between them per tab.
     */
    int[] ids = { R.drawable.green_home,
            R.drawable.green_sports,
            R.drawable.green_me };
    int[] ids2 = {	R.drawable.grey_home,
            R.drawable.grey_sports,
            R.drawable.grey_me};
    /**
     * colors[0] is the text colour of the selected tab, colors[1] the colour of the others.
     */
    int[] colors = {Color.parseColor("#35a587"),Color.parseColor("#999999")};
    /**
     * Filled in initView by resolving the ids iv_home_1..3 and tv_home_1..3 by name, so index i
     * always matches tab i.
     */
    ImageView[] ivs = new ImageView[3];
    TextView[] tvs = new TextView[3];

    /**
     * Index of the tab currently shown; onClick and setCheck return early when the requested tab
     * equals it, so no extra transaction is committed.
     */
    int curpage = 0;
    private List<Fragment> mList;
    private Fragment defaultFragment;
    private FrameLayout flHomePage;
    private ProgressDialog progressDialog;
    long mStep = 0;
    /**
     * Last ApplicationEx.currentDevice seen; it is compared with != (reference), so a refresh
     * happens only when the field points to a different String object.
     */
    private String curDevice = null;
    private int defaultIndex = 0;
    private final int REQUEST_PERMISSION_REQUEST_READ = 0x0b03;
    /**
     * Set by showUpdataDialog and read when permission request 1 is granted.
     */
    private String downloadApkUrl = "";
    private boolean isBind = false;

    private MstUser mstUser;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制开启星系下状态栏字体黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The translucent status bar flag is ORed into the window attributes before
            // setContentView lays out the content.
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // Besides the status bar colour, this call adds the activity to
            // ApplicationEx.g_mActivitys.
            setMiuiStatusBarDarkMode(this, true);
        }

        setContentView(R.layout.new_home_container);
        flHomePage = findViewById(R.id.frame_home_page);
        initPermission();

        // The session is restored only when the IS_LOGIN flag is true and USER_INFO holds
        // non-empty JSON; the JSON is parsed into MstUser and wrapped in a new LoginResponse, the
        // same shape stored after a live login.
        boolean bLogin = MySharePreferenceUtils.getBoolean(this, "IS_LOGIN");
        String responseJson = MySharePreferenceUtils.getString(this, "USER_INFO");
        if (bLogin && !StringUtils.isEmpty(responseJson)) {


            Type objectType = new TypeToken<MstUser>() {
            }.getType();
            // This local shadows the mstUser field; the field is assigned later, once isLogin
            // confirms the restored state.
            MstUser mstUser = (MstUser) new Gson().fromJson(responseJson, objectType);

            LoginResponse actResult = new LoginResponse();
            actResult.setUser(mstUser);

            ApplicationEx.getInstance().setLoginSucessful(true);
            ApplicationEx.getInstance().setLogin(actResult);
            String currentToken;
            // The token is copied to the static ApplicationEx.curToken only when a user was
            // parsed.
            if (actResult.getUser() != null) {
                currentToken = actResult.getUser().token;
                ApplicationEx.curToken = currentToken;
            }

            // A second login runs through AlinkLoginBusiness; success does nothing here, and
            // failure only shows errMsg as a toast.
            AlinkLoginBusiness.getInstance().login(this,new IAlinkLoginCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(int localCode, String errMsg) {
                    android.widget.Toast.makeText(HomeActy.this,errMsg,android.widget.Toast.LENGTH_SHORT).show();
                }
            });
            MobclickAgent.onProfileSignIn(mstUser.getId());
        } else {
            // Without a saved session, the global login state is cleared and the analytics profile
            // is signed off.
            ApplicationEx.getInstance().setLoginSucessful(false);
            ApplicationEx.getInstance().setLogin(null);
            MobclickAgent.onProfileSignOff();
        }

        if (isLogin()) {
            mstUser = ApplicationEx.getInstance().getLogin().getUser();
        }

        // initView must run before registerReceiver and setCheck, since both read mList.
        initView();

        if((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            startService(new Intent(this, BluetoothService.class));
        }

        registerReceiver();
        // An isLogout extra opens the personal tab (index 2) directly.
        if (getIntent() != null && getIntent().getBooleanExtra("isLogout",false)){
            setCheck(2);
        }

        // The request is asynchronous; its result arrives in onSuccess with flag 2.
        getApkVersion();
    }

    @Override
    protected boolean isLogin() {
        // Guards against a missing application instance before reading the login object, its user
        // and the loginSucessful flag.
        if(ApplicationEx.getInstance() == null){
            return false;
        }
        return ApplicationEx.getInstance().getLogin() != null
                && ApplicationEx.getInstance().getLogin().getUser() != null
                && ApplicationEx.getInstance().loginSucessful;
    }

    public String ver;
    private void initView() {
        ver = getString(R.string.str_version_code).toString();
        findViewById(R.id.ll_home).setOnClickListener(this);
        findViewById(R.id.ll_sport).setOnClickListener(this);
        findViewById(R.id.ll_me).setOnClickListener(this);
        // The bound 3 matches the fixed sizes of ivs, tvs, ids and ids2.
        for (int i=0;i<3;i++){
            ivs[i] = findViewById(getResources().getIdentifier("iv_home_"+(i+1), "id", getPackageName()));
            tvs[i] = findViewById(getResources().getIdentifier("tv_home_"+(i+1), "id", getPackageName()));

        }
        // The list order fixes the tab indexes: 0 HomeFragment, 1 SportFragment, 2
        // PersonalFragment. The casts in mReceiver, refreshSportFragment and showSteps rely on it,
        // and each fragment is created once and reused by replace.
        mList = new ArrayList<>();
        HomeFragment pageBasics = new HomeFragment();
        SportFragment pageSports = new SportFragment();
        PersonalFragment pagePersonals = new PersonalFragment();
        mList.add(pageBasics);
        mList.add(pageSports);
        mList.add(pagePersonals);
        // The step service starts only when the device has a step counter sensor; otherwise a
        // toast says the device does not support step counting.
        if (StepCountCheckUtil.isSupportStepCountSensor(this)) {
            setUpService();
        } else {
            ToastUtil.show(this, "该设备不支持计步功能");
        }
    }

    private void setUpService() {
        Intent intent = new Intent(this, DataSaveService.class);
        intent = new Intent(this, StepService.class);
        // From Android O, background service starts are restricted, so startForegroundService is
        // used, and the started service must then call startForeground.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            this.startForegroundService(intent);
        }else{
            this.startService(intent);
        }
    }
    /**
     * Called from onDestroy, so the step service runs only as long as this activity.
     */
    private void stopStepService() {
        Intent intent = new Intent(this, StepService.class);
        stopService(intent);
    }

    /**
     * 设置MIUI状态栏字体黑色（已默认开启）
     * dark 黑色 true,白色false
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean dark) {

        // The contains check adds each activity to the global list once, even on devices where the
        // method then returns false.
        if (!ApplicationEx.g_mActivitys.contains(activity))
        {
            ApplicationEx.g_mActivitys.add(activity);
        }
        if (!ApplicationEx.isMIUI)
            return false;

        Class<? extends Window> clazz = activity.getWindow().getClass();

        try {
            int darkModeFlag = 0;
            // The constant is read by reflection; where the class or field is absent, an exception
            // is thrown, caught below, and false is returned.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: dark true passes the flag as both and sets
            // the bit, while false passes 0 with the mask and clears only that bit.
            extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 设置选择的item的状态
     * @param j
     */
    private void setItemState(int j) {
        // Example: j = 1 gives tab 1 ids[1] and colors[0], while tabs 0 and 2 get their grey icons
        // and colors[1].
        for(int i=0;i<3;i++){
            if (j == i){
                ivs[i].setImageResource(ids[i]);
                tvs[i].setTextColor(colors[0]);
            } else {
                ivs[i].setImageResource(ids2[i]);
                tvs[i].setTextColor(colors[1]);
            }
        }
    }

    private void setNowFragment(int index) {
        // The index is stored globally first so that onResume can restore it.
        ApplicationEx.setHomeIndex(index);
        setItemState(index);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // index must be 0 to 2, or mList.get throws.
        defaultFragment = mList.get(index);
        // replace removes whatever fragment is in the frame and adds the chosen one.
        // commitAllowingStateLoss lets this run even after state has been saved without an
        // IllegalStateException, but that change can be lost if the state is restored.
        fragmentTransaction.replace(R.id.frame_home_page, defaultFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_home){
            if (curpage == 0) return;
            curpage = 0;
            setNowFragment(curpage);
        } else if (v.getId() == R.id.ll_sport) {
            // While a run is active, the sport tab opens MainIndoorActivity before the same-tab
            // check, so tapping it again still opens that screen.
            if (ApplicationEx.isIsRunningNow()) {
                startActivity(new Intent(this, MainIndoorActivity.class));
            }
            if (curpage == 1) return;
            curpage = 1;
            setNowFragment(curpage);
        } else if (v.getId() == R.id.ll_me){
            if (curpage == 2) return;
            curpage = 2;
            setNowFragment(curpage);
        }
    }

    /**
     * 设置默认页
     * @param index
     */
    public void setCheck(int index) {
        // Same switching as onClick but driven by an index; values other than 0 to 2 are ignored.
        if (index == 0){
            if (curpage == 0) return;
            curpage = 0;
            setItemState(curpage);
            setNowFragment(curpage);
        } else if (index == 1){
            if (ApplicationEx.isIsRunningNow()) {
                startActivity(new Intent(this, MainIndoorActivity.class));
            }
            if (curpage == 1) return;
            curpage = 1;
            setItemState(curpage);
            setNowFragment(curpage);
        } else if (index == 2){
            if (curpage == 2) return;
            curpage = 2;
            setItemState(curpage);
            setNowFragment(curpage);
        }
    }

    /**
     * 注册接收广播
     */
    private void registerReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT");
        filter.addAction("CONNECT");
        filter.addAction("UNCONNECT");
        // Not exported, so the custom CONNECT and UNCONNECT actions cannot be sent to this
        // receiver by other apps.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            String action = intent.getAction();
            // On a Bluetooth adapter state change, the sport tab is refreshed only when
            // currentDevice is non-empty and differs by reference from curDevice.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                if (!StringUtils.isEmpty(ApplicationEx.currentDevice) && ApplicationEx.currentDevice != curDevice) {
                    curDevice = ApplicationEx.currentDevice;
                    SportFragment fragment = (SportFragment) mList.get(1);
                    if (fragment != null && fragment.isAdded()) {
                        fragment.refreshConnectState();
                    }
                }
            } else if ("CONNECT".equals(action)) {
                refreshSportFragment();
            } else if ("UNCONNECT".equals(action)) {
                // UNCONNECT carries the lost address in BLUE_UNCONNECTED_ADDRESS; a missing or
                // empty address is ignored.
                String strAddress = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                if (StringUtils.isEmpty(strAddress)) return;

                // The heart-rate address is checked first; a match clears its address and name and
                // shows a toast without refreshing the sport tab.
                if (!StringUtils.isEmpty(ApplicationEx.heartRateAddress) && strAddress.equals(ApplicationEx.heartRateAddress)) {
                    ApplicationEx.heartRateAddress = null;
                    ApplicationEx.strHeartName = null;
                    ToastUtil.show(HomeActy.this,getText(R.string.str_heart_rate_lost_connection).toString());
                }else if (!StringUtils.isEmpty(ApplicationEx.treadmillAddress) && strAddress.equals(ApplicationEx.treadmillAddress)) {
                    // While isUpgradeProgram is set, a treadmill disconnect is ignored and the
                    // address and current device are kept.
                    if (ApplicationEx.isUpgradeProgram) return;
                    ApplicationEx.treadmillAddress = null;
                    ToastUtil.show(HomeActy.this,getText(R.string.str_device_lost_connection).toString());
                    // currentDevice is cleared before the refresh so the sport tab reads the
                    // disconnected state.
                    ApplicationEx.currentDevice = null;
                    refreshSportFragment();
                }
            }
        }
    };

    private void refreshSportFragment(){
        SportFragment fragment = (SportFragment)mList.get(1);
        // The fragment object exists in mList even when it is not shown; isAdded skips the refresh
        // while it is detached.
        if (fragment != null && fragment.isAdded())
            fragment.refreshConnectState();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; the step service is stopped as well.
        unregisterReceiver(mReceiver);
        MobclickAgent.onKillProcess(getApplicationContext());
        stopStepService();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The stored tab is re-committed on every resume, even when it has not changed.
        defaultIndex = ApplicationEx.getHomeIndex();
        setNowFragment(defaultIndex);

        if (!StringUtils.isEmpty(ApplicationEx.currentDevice) && ApplicationEx.currentDevice != curDevice) {
            curDevice = ApplicationEx.currentDevice;
            SportFragment fragment = (SportFragment)mList.get(1);
            if (fragment != null && fragment.isAdded())
                fragment.refreshConnectState();
        }
        // While a run is active, the global floating view is shown. Its click re-checks the
        // running state, since it can end before the tap, then stores tab 1 and opens the indoor
        // screen.
        if (ApplicationEx.isIsRunningNow() && ApplicationEx.ivFloat != null) {
            ApplicationEx.ivFloat.setVisibility(View.VISIBLE);
            ApplicationEx.ivFloat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ApplicationEx.isIsRunningNow()) {
                        ApplicationEx.setHomeIndex(1);
                        Intent intent = new Intent(HomeActy.this, MainIndoorActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }


    private void showSteps(){
        // Today's step count is pushed into the home fragment, which the cast expects at index 0.
        int step = StepCounter.getTodaySteps(this);
        HomeFragment fragment = (HomeFragment)mList.get(0);
        fragment.setStepValue(step);
    }


    private long lastBackTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A Back press more than 3000 ms after the last one shows a toast and stamps the time.
            // A second press within 3 s goes to the launcher instead of finishing: a press at
            // 10000 then 11500 gives 1500 ≤ 3000, so the launcher is opened.
            if ((System.currentTimeMillis() - lastBackTime) > (3 * 1000)) {
                Toast.makeText(HomeActy.this,R.string.str_click_again_exit,Toast.LENGTH_SHORT).show();
                lastBackTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                // The floating view is hidden on leaving.
                if (ApplicationEx.isIsRunningNow() && ApplicationEx.ivFloat.getVisibility() == View.VISIBLE) {
                    ApplicationEx.ivFloat.setVisibility(View.GONE);
                }
            }
            // Returning true consumes Back, so super never finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            } else {
            }
        }else if(requestCode == 1){
            // Request 1 on grant shows the progress dialog and downloads from downloadApkUrl; this
            // expects progressDialog to have been built by the update dialog's confirm button.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                progressDialog.show();
                new DownloadApkFileHelper(this, handler).downFile(downloadApkUrl);
            }
        }else if(requestCode == 2){
            // Request 2 installs on grant; on denial it opens the unknown-app-sources settings
            // with request 10012, handled in onActivityResult.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                new ApkInstaller(this).installApk(new File(getFilesDir(), "shuaSport.apk"));
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent,10012);
            }
        }
    }

    /**
     * 创建Handler接收子线程消息
     */
    Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes from DownloadApkFileHelper: 0 means finished (dismiss and install
            // shuaSport.apk from the files directory), 1 carries progress in arg1, and 2 means
            // failure (dismiss and toast).
            switch (msg.what){
                case 0:
                    progressDialog.dismiss();
                    new ApkInstaller(HomeActy.this).installApk(new File(getFilesDir(), "shuaSport.apk"));
                    break;
                case 1:
                    Log.e("testprogress", "progress" + msg.arg1);
                    progressDialog.setProgress(msg.arg1);
                    break;
                case 2:
                    progressDialog.dismiss();
                    ToastUtil.show(HomeActy.this, getText(R.string.update_dialog_download_soft_failed).toString());
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // While the sport tab is showing, the stored index is left as is, so a value set
        // elsewhere, such as 1 from the floating view, is not overwritten here.
        if (curpage != 1)
            ApplicationEx.setHomeIndex(curpage);
    }

    @Override
    public void onSuccess(int flag, Object object) {
        // Null results are ignored, and only flag 2, the version request from getApkVersion, is
        // handled.
        if(object == null) return;
        if(flag == 2) {
            ApkVersionEntity updateConetnt = (ApkVersionEntity)object;
            try {
                // Any difference counts, not just a newer version: a server "1.2.0" against an
                // installed "1.3.0" still prompts. A null server version throws and is caught
                // below.
                if(!updateConetnt.getVersion().equals(getVersionName())) {
                    // 当前版本和后台返回版本号不一样，需要更新apk，弹出更新windows
                    showUpdataDialog(updateConetnt.getAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onSuccessList(int flag, List object) {

    }

    @Override
    public void onFail(int flag, String errorMsg) {

    }
    /**
     * 获取版本号
     * @return
     * @throws Exception
     */
    protected String getVersionName() throws PackageManager.NameNotFoundException {
        // Flags 0 returns basic package info; versionName comes from the manifest.
        PackageInfo packageInfo = getPackageManager()
                .getPackageInfo(this.getPackageName(), 0);
        Log.e("homeactivity", packageInfo.versionName);
        return packageInfo.versionName;
    }
    /**
     * 获取版本号
     */
    private void getApkVersion() {
        // Flag 2 is passed so that onSuccess can route the reply.
        MobApi.getServiceVersion(2,this);
    }
    protected void showUpdataDialog(final String strMsg){
        // The URL is kept so that the permission-result path can reuse it.
        downloadApkUrl = strMsg;
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AppCompatAlertDialogStyle);
        builder.setMessage(getText(R.string.str_update_version_tips));
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // progressDialog stays null until this confirm runs; handler and permission
                // request 1 both use it afterwards.
                progressDialog = new ProgressDialog(HomeActy.this,3);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setTitle(getText(R.string.str_updating));//设置Progress对话框标题
                progressDialog.setMessage(getText(R.string.str_downloading_new_version));
                progressDialog.setCanceledOnTouchOutside(false);
                // Not cancelable, so the user cannot dismiss it while the download runs.
                progressDialog.setCancelable(false);
                //下载安装包
                permissionsCheckAndDownload(strMsg);
            }

        });
        // Cancel does nothing; the prompt appears again only on the next onCreate.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 权限检查结束后执行下载方法
     * @param strMsg 下载路径
     */
    private void permissionsCheckAndDownload(final String strMsg) {
        // Shows the progress dialog and starts the download at once; no permission request is made
        // here, and progress reaches handler.
        progressDialog.show();
        //下载安装包
        new DownloadApkFileHelper(HomeActy.this,handler).downFile(strMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10012 returns from the unknown-sources settings. resultCode is only logged; from Android
        // O the decision uses canRequestPackageInstalls, and on older versions nothing happens.
        if (requestCode == 10012) {
            Log.d("resultCode", resultCode + "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = getPackageManager().canRequestPackageInstalls();
                if (b) {
                    new ApkInstaller(this).installApk(new File(getFilesDir(), "shuaSport.apk"));
                } else {
                    ToastUtil.show(HomeActy.this,getText(R.string.str_unknown_permission_tips).toString());
                }
            }
        }
    }
}
