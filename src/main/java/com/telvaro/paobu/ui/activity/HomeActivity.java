/*
 * Hosts the main screen's three tab fragments, runs the step service, checks for an app update,
 * restores the saved login and uploads locally stored sport records. onCreate binds views, starts
 * StepService when a step sensor exists, registers the connection receiver, shows tab 0, requests
 * the server version and restores the session. Network replies return through the MyCallback
 * methods, where the request code picks the step: 2 is the version check, and 4097, 4098 and 4099
 * are the image, result and graph uploads. handler receives download progress and drives the
 * update dialog and the install of shuaSport.apk.
 */
package com.telvaro.paobu.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.download.DownloadApkFileHelper;
import com.telvaro.paobu.download.ApkInstaller;
import com.telvaro.paobu.download.db.SportResultDao;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.fragment.HomePageFragment;
import com.telvaro.paobu.ui.fragment.MineFragment;
import com.telvaro.paobu.fragment.OutdoorSportFragment;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.response.LoginResponse;
import com.telvaro.paobu.service.StepService;
import com.telvaro.types.MstUser;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringUtils;
import com.telvaro.utils.NetUtils;
import com.telvaro.utils.StepCountCheckUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.core.content.ContextCompat;

public class HomeActivity extends BaseNoTitleTaskActivity implements MyCallback {


    FrameLayout flHomePage;
    ImageView ivHomePage;
    TextView tvHomePage;
    LinearLayout llHomePage;
    ImageView ivSport;
    TextView tvSport;
    LinearLayout llSport;
    ImageView ivMine;
    TextView tvMine;
    LinearLayout llMine;
    LinearLayout llHomeBottom;
    FrameLayout flHomeContainer;
    /**
     * Clears the shared device state in ApplicationEx when a device reports a disconnect;
     * Bluetooth state changes and CONNECT are received but change nothing here.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action) || "CONNECT".equals(action)) {
            } else if ("UNCONNECT".equals(action)) { // 断开连接了，把断开的设备置为null
                String unconnectedAddress = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                // Without an address the disconnected device can't be matched, so nothing is
                // cleared.
                if (StringUtils.isEmpty(unconnectedAddress)) {
                    return;
                }
                // This is an if/else-if chain, so at most one device is forgotten per broadcast,
                // and the heart-rate monitor is checked first.
                if (!StringUtils.isEmpty(ApplicationEx.heartRateAddress) && unconnectedAddress.equals(ApplicationEx.heartRateAddress)) {
                    ApplicationEx.heartRateAddress = null;
                    ApplicationEx.strHeartName = null;
                } else if (!StringUtils.isEmpty(ApplicationEx.treadmillAddress) && unconnectedAddress.equals(ApplicationEx.treadmillAddress) && !ApplicationEx.isUpgradeProgram) {
                    ApplicationEx.treadmillAddress = null;
                    ApplicationEx.currentDevice = null;
                }
            }
        }
    };

    /**
     * Each tab fragment is created on its first selection and afterwards only hidden and shown, so
     * its state survives tab switches.
     */
    private Fragment mHomePage;
    private Fragment mSport;
    private Fragment mMine;
    /**
     * Remembered by showUpdataDialog so that permission result code 1 can restart the download for
     * the same URL.
     */
    private String downloadApkUrl = "";
    private AlertDialog updateDialog;
    /**
     * Created on the main thread with the activity, so messages posted from elsewhere run here,
     * where the dialog views may be touched; msg.what picks the case and arg1 carries the
     * percentage.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: // 下载完成
                    // The install uses the same shuaSport.apk path as the install retries in
                    // onActivityResult and onRequestPermissionsResult.
                    updateDialog.dismiss();
                    new ApkInstaller(HomeActivity.this).installApk(new File(getFilesDir(), "shuaSport.apk"));
                    break;
                case 1: // 下载进度
                    Log.e("testprogress", "progress" + msg.arg1);
                    // finalViewHolder is assigned in showUpdataDialog before its confirm button
                    // can start a download.
                    finalViewHolder.pbNewVersionDialog.setProgress(msg.arg1);
                    finalViewHolder.tvDownload.setText(msg.arg1 + "%");
                    break;
                case 2: // 下载失败
                    updateDialog.dismiss();
                    ToastUtil.show(HomeActivity.this, getText(R.string.update_dialog_download_soft_failed).toString());
                    break;
            }
        }
    };
    ViewHolder finalViewHolder;
    /**
     * Zero makes the first back press always take the hint branch, because the elapsed time is
     * then far above 3000 ms.
     */
    long lastBackTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must come before selectTab, which writes to the tab icons and labels.
        ButterKnife.bind(this);
        if (StepCountCheckUtil.isSupportStepCountSensor(this)) {
            setUpService();
        } else {
            ToastUtil.show(this, "该设备不支持计步功能");
        }
        registerReceiver();
        initPermission();
        selectTab(0);

        setLightStatusBar(this, false);
        // The request is asynchronous; the reply is handled in onSuccess under request code 2.
        getApkVersion();
        setLoginInfo();
    }


    //底部tab切换
    private void selectTab(int i) {
        // Example: the first tap on sport hides home, finds mSport null, and adds a new
        // OutdoorSportFragment to fl_home_page; a later tap on home hides both and shows the
        // existing home fragment.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Hiding every fragment created so far leaves only the chosen one visible after commit.
        hideFragments(transaction);
        switch (i) {
            case 0:
                setLightStatusBar(this, false);
                ivHomePage.setImageResource(R.drawable.icon_shouye_selected);
                tvHomePage.setTextColor(Color.rgb(36, 179, 179));
                if (mHomePage == null) {
                    mHomePage = new HomePageFragment();
                    transaction.add(R.id.fl_home_page, mHomePage);
                } else {

                    transaction.show(mHomePage);
                }
                break;
            case 1:
                // The sport tab alone passes true to setLightStatusBar.
                setLightStatusBar(this, true);
                ivSport.setImageResource(R.drawable.icon_yundong_selected);
                tvSport.setTextColor(Color.rgb(36, 179, 179));
                if (mSport == null) {
                    mSport = new OutdoorSportFragment();
                    transaction.add(R.id.fl_home_page, mSport);
                } else {

                    transaction.show(mSport);
                }
                break;
            case 2:
                setLightStatusBar(this, false);
                ivMine.setImageResource(R.drawable.icon_wode_selected);
                tvMine.setTextColor(Color.rgb(36, 179, 179));
                if (mMine == null) {
                    mMine = new MineFragment();
                    transaction.add(R.id.fl_home_page, mMine);
                } else {

                    transaction.show(mMine);
                }
                break;
        }

        // An index outside 0 to 2 commits a transaction that only hides fragments, which leaves
        // the frame empty.
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mHomePage != null) {
            transaction.hide(mHomePage);
        }
        if (mSport != null) {
            transaction.hide(mSport);
        }
        if (mMine != null) {
            transaction.hide(mMine);
        }
    }

    /**
     * Called by the three tab-row listeners; resetTabs first greys every icon and label, so only
     * the tab that selectTab highlights stays coloured.
     */
    public void onClick(View v) {
        resetTabs();
        switch (v.getId()) {
            case R.id.ll_home_page:
                selectTab(0);
                break;
            case R.id.ll_sport:
                selectTab(1);
                break;
            case R.id.ll_mine:
                selectTab(2);
                break;
        }
    }

    //恢复Tab
    private void resetTabs() {
        // Default icons and grey (204, 204, 204) labels, which selectTab then overrides for one
        // tab with (36, 179, 179).
        ivHomePage.setImageResource(R.drawable.icon_shouye_default);
        ivSport.setImageResource(R.drawable.icon_yundong_default);
        ivMine.setImageResource(R.drawable.icon_wode_default);
        tvHomePage.setTextColor(Color.rgb(204, 204, 204));
        tvSport.setTextColor(Color.rgb(204, 204, 204));
        tvMine.setTextColor(Color.rgb(204, 204, 204));
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT");
        filter.addAction("CONNECT");
        filter.addAction("UNCONNECT");

        // The CONNECT and UNCONNECT actions can only reach a non-exported receiver from inside
        // this app, while the system Bluetooth state broadcast still arrives; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /******
     * app更新功能变量和方法
     *****************************/

    private void getApkVersion() {
        MobApi.getServiceVersion(2, this);
    }

    /**
     * A NameNotFoundException propagates to the catch in onSuccess, and no update dialog is shown.
     */
    protected String getVersionName() throws PackageManager.NameNotFoundException {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        Log.e("homeactivity", packInfo.versionName);
        return packInfo.versionName;
    }

    /**
     * 显示更新的弹窗
     *
     * @param downloadApkUrl 安装包下载地址
     */
    protected void showUpdataDialog(final String downloadApkUrl) {
        // Stored in the field because the confirm lambda and the permission callback both read it
        // from there.
        this.downloadApkUrl = downloadApkUrl;
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
        View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.layout_new_version_dialog, null);
        ViewHolder newViewHolder = new ViewHolder(view);
        view.setTag(newViewHolder);
        newViewHolder.tvNewVersionDialogTitle.setText("更新提示");

        // Back and outside touches can't close the dialog; only the cancel button or handler's
        // finish and failure cases dismiss it.
        updateDialog = builder.create();
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();
        Window window = updateDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The inflated layout is placed on the window after show() rather than handed to the
        // builder.
        window.setContentView(view);
        finalViewHolder = newViewHolder;
        // Hiding both buttons before the download starts stops this dialog from starting a second
        // download.
        newViewHolder.tvNewVersionDialogConfirm.setOnClickListener(v -> {

            finalViewHolder.tvNewVersionDialogCancel.setVisibility(View.GONE);
            finalViewHolder.tvNewVersionDialogConfirm.setVisibility(View.GONE);
            finalViewHolder.pbNewVersionDialog.setVisibility(View.VISIBLE);
            finalViewHolder.tvDownload.setVisibility(View.VISIBLE);
            finalViewHolder.tvNewVersionDialogTips.setText("正在下载，请耐心等待");
            finalViewHolder.tvNewVersionDialogTitle.setText("更新中...");
            // This reads the field rather than the parameter; both hold the same URL until another
            // dialog overwrites the field.
            permissionsCheckAndDownload(this.downloadApkUrl);
        });
        newViewHolder.tvNewVersionDialogCancel.setOnClickListener(v -> {
            updateDialog.dismiss();
        });
    }

    //显示弹窗并下载新版本
    private void permissionsCheckAndDownload(final String url) {
        updateDialog.show();
        // A new helper is made for each call, and handler is its only path back here.
        DownloadApkFileHelper downloadApkFileHelper = new DownloadApkFileHelper(HomeActivity.this, handler);
        downloadApkFileHelper.downFile(url);
    }

    /**
     * Holds the views of one update dialog, filled by ButterKnife in the constructor; the cancel
     * and confirm fields are Buttons despite their prefix.
     */
    static class ViewHolder {
        TextView tvNewVersionDialogTitle;
        TextView tvNewVersionDialogTips;
        Button tvNewVersionDialogCancel;
        Button tvNewVersionDialogConfirm;
        ProgressBar pbNewVersionDialog;
        TextView tvDownload;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onSuccessList(int requestCode, List lists) {

    }

    @Override
    public void onSuccess(int requestCode, Object o) {
        // Any difference counts as an update, not only a higher number: a server version of 1.2.0
        // against an installed 1.3.0 still opens the dialog.
        if (requestCode == 2) {
            ApkVersionEntity apkInfo = (ApkVersionEntity) o;
            try {
                if (!apkInfo.getVersion().equals(getVersionName())) { // 版本不一致
                    ApplicationEx.hasNewVersion = true;
                    showUpdataDialog(apkInfo.getAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 4097) {
            String suldImaUrl = (String) o;//获取的云图片地址
            nowUploadPara.put("sportImg", suldImaUrl);//把云图片地址放入参数

            // The local image row is deleted as soon as the result upload is sent, before its
            // reply arrives.
            MobApi.uploadSportResult(nowUploadPara, 4098, this);
            if (sportResultDao != null) {
                sportResultDao.deleteSportImg(nowUniqueId);
            }
        } else if (requestCode == 4098) {
            if (nowGraph != null) {
                String motionRecordid = (String) o;
                if (!StringUtils.isEmpty(motionRecordid)) {
                    nowGraph.put("motionRecordId", motionRecordid);//把数据的id放入参数
                }
                MobApi.uploadSportGraph(nowGraph, 4099, this);
            } else {
                if (sportResultDao != null) {
                    sportResultDao.deleteSportResult(nowUniqueId);
                }
                continueUpload();
            }
        } else if (requestCode == 4099) {
            if (sportResultDao != null) {
                sportResultDao.deleteSportResult(nowUniqueId);
            }
            if (sportResultDao != null) {
                sportResultDao.deleteSportGraph(nowUniqueId);
            }
            continueUpload();
        }
    }

    @Override
    public void onFail(int requestCode, String msg) {
        // A failed upload ends the pass without advancing nowIndex; the next onResume reloads the
        // list from the database and starts again at index 0.
        if (requestCode == 4097 || requestCode == 4098 || requestCode == 4099) {
            isUploading = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10012 is the code used when opening the unknown-sources settings page, so returning from
        // it retries the install if that permission is now granted.
        if (requestCode == 10012) {
            // 从安装未知应用的设置页返回
            Log.d("resultCode", resultCode + "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 判断版本是否在8.0以上
                boolean install = getPackageManager().canRequestPackageInstalls();//先判断是否有安装未知来源应用的权限
                if (!install) {//没有权限
                    ToastUtil.show(this, getText(R.string.str_unknown_permission_tips).toString());
                } else {//有权限，开始安装应用程序
                    new ApkInstaller(HomeActivity.this).installApk(new File(getFilesDir(), "shuaSport.apk"));
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateDialog.show();
                DownloadApkFileHelper downloadApkFileHelper = new DownloadApkFileHelper(HomeActivity.this, handler);
                downloadApkFileHelper.downFile(downloadApkUrl);
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new ApkInstaller(HomeActivity.this).installApk(new File(getFilesDir(), "shuaSport.apk"));
            } else {
                // When denied, the unknown-sources settings page opens and its result returns
                // through onActivityResult under 10012.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 10012);

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 监控返回按键
            // This checks the framework fragment manager; the tabs use the support manager and are
            // never added to a back stack.
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
                return true;
            }
            // Example: a press at 10,000 ms shows the hint, a press 2,000 ms later goes to the
            // home screen, and a press 4,000 ms after the hint shows the hint again.
            if (System.currentTimeMillis() - lastBackTime > 3000) {
                Toast.makeText(this, R.string.str_click_again_exit, Toast.LENGTH_SHORT).show();
                lastBackTime = System.currentTimeMillis();
            } else {
                // 按两次返回键时调用
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                // Sending the user to the launcher instead of finishing keeps this activity, and
                // so the step service it stops in onDestroy, alive.
                startActivity(home);
                if (ApplicationEx.isIsRunningNow() && ApplicationEx.ivFloat.getVisibility() == View.VISIBLE) { // 在运动中，就置为不可见
                    ApplicationEx.ivFloat.setVisibility(View.GONE);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set only by setLoginInfo from the saved JSON; checkSportRecord compares its user id with
     * each pass's first record.
     */
    private MstUser mstUser;

    /**
     * 启动时设置登陆信息
     */
    private void setLoginInfo() {
        // A true IS_LOGIN flag replays the session: the stored MstUser JSON is parsed with Gson,
        // wrapped in a LoginResponse in ApplicationEx, its token copied to curToken, then Alink
        // login and the analytics sign-in follow.
        boolean isLogin = MySharePreferenceUtils.getBoolean(this, "IS_LOGIN");
        if (isLogin) {
            String userStr = MySharePreferenceUtils.getString(this, "USER_INFO");
            if (StringUtils.isEmpty(userStr)) { // json串为null就不往下继续了，因为不是登陆状态
                return;
            }
            // The anonymous TypeToken subclass supplies the runtime Type that Gson needs to build
            // an MstUser.
            Type type = new TypeToken<MstUser>() {
            }.getType();
            mstUser = new Gson().fromJson(userStr, type);
            LoginResponse loginResponse = new LoginResponse();
            loginResponse.setUser(mstUser);
            ApplicationEx.getInstance().setLoginSucessful(true);
            ApplicationEx.getInstance().setLogin(loginResponse);
            // This guards the token copy for the case where Gson produced no user.
            if (loginResponse.getUser() != null) {
                ApplicationEx.curToken = loginResponse.getUser().token;
            }
            AlinkLoginBusiness.getInstance().login(this, new IAlinkLoginCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(int i, String s) {
                    // An Alink login failure only shows its message; the local session set above
                    // stays in place.
                    Toast.makeText(HomeActivity.this, s, Toast.LENGTH_SHORT).show();

                }
            });
            MobclickAgent.onProfileSignIn(mstUser.getId());
        } else {
            // Without a saved login, the shared session is cleared and analytics is told the
            // profile signed off.
            ApplicationEx.getInstance().setLoginSucessful(false);
            ApplicationEx.getInstance().setLogin(null);
            MobclickAgent.onProfileSignOff();
        }
    }

    private void setUpService() {
        Intent startIntent = new Intent(this, StepService.class);
        // From Android 8.0, starting a service in the background needs startForegroundService,
        // which obliges the service to enter the foreground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(startIntent);
        } else {
            startService(startIntent);
        }
    }

    @Override
    protected void onDestroy() {
        stopStepService();
        MobclickAgent.onKillProcess(getApplicationContext());
        // The receiver registered in onCreate is unregistered before super.onDestroy.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }


    private void stopStepService() {
        Intent stopIntent = new Intent(this, StepService.class);
        stopService(stopIntent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen retries pending uploads; the isUploading flag stops a second
        // pass while one is running.
        checkSportRecord();
    }


    private SportResultDao sportResultDao;

    /**
     * The sportUniqueSign of the record being uploaded; each success step uses it to delete that
     * record's image, result and graph rows.
     */
    private String nowUniqueId;
    /**
     * Upload parameters of the current record, with its local-only keys and empty values removed.
     */
    private HashMap<String, String> nowUploadPara;
    /**
     * Null when the current record has no graph, which sends the 4098 reply down the branch that
     * finishes the record.
     */
    private HashMap<String, String> nowGraph;


    /**
     * Size of the list when the pass started; continueUpload stops once nowIndex reaches it.
     */
    private int localRecordSize;//SQLite里运动数据的条目总数

    /**
     * 查询本地运动数据，是否有需要上传的记录
     */
    private void checkSportRecord() {
        // The guards run in this order: login, then network, then an active pass; only after that
        // is the database read.
        if (!isLogin()) {//未登录,无需上传
            return;
        }
        if (!NetUtils.hasNetWorkConection(this)) { // 没网络不走这里
            return;
        }
        if (isUploading) {//上传进行中
            return;
        }
        sportResultDao = SportResultDao.getInstance(this);
        if (sportResultDao != null) {
            sportRecordList = sportResultDao.getSportAllResultList();//取出查询到的list
        }
        if (sportRecordList == null || sportRecordList.size() == 0) {
            return;
        }
        localRecordSize = sportRecordList.size();//取出记录条数
        nowIndex = 0;


        // Ownership is judged from the first record alone; if it belongs to a different user,
        // nothing is uploaded in this pass.
        if (!sportRecordList.get(0).get("userId").equals(mstUser.getUserId())) {//本地有记录，但记录不属于当前用户
            return;
        }

        // The flag is set before the first request, so an onResume while the chain is running
        // returns early.
        isUploading = true;
        uploadRecord(nowIndex);
    }

    private List<HashMap<String, String>> sportRecordList = new ArrayList<>();
    private int nowIndex = 0;
    private boolean isUploading = false;

    /**
     * 传参
     */
    private void uploadRecord(int index) {
        // An index at or beyond the snapshot size sends nothing and leaves isUploading as it is.
        if (localRecordSize <= 0 || index >= localRecordSize) {//没有待上传的记录
            return;
        }
        nowUploadPara = sportRecordList.get(index);//把本条记录设为上传参数
        // The unique id is read before the key is removed below, because the graph and image
        // lookups and the later deletions need it.
        nowUniqueId = nowUploadPara.get("sportUniqueSign");
        nowGraph = null;
        if (sportResultDao.queryGraphData(nowUniqueId) != null) {
            nowGraph = sportResultDao.queryGraphData(nowUniqueId);
        }
        nowUploadPara.remove("sportUniqueSign");//去掉上传接口里不需要的参数
        nowUploadPara.remove("_id");//同上,本地结果表的主键
        nowUploadPara = StringUtils.removeMapEmptyValue(nowUploadPara);//去掉map里value为空的
        // sportUniqueSign 是本地表额外的字段，标记记录属于哪次运动，上传成功后按它删除本地记录，不作为上传参数
        if (sportResultDao.queryImgData(nowUniqueId) != null) {
            // With a stored image, the image goes up first and onSuccess 4097 then uploads the
            // result with its cloud URL; otherwise the result goes up directly.
            MobApi.uploadImg(sportResultDao.queryImgData(nowUniqueId).get("sportImg"), 4097, this);
        } else {
            MobApi.uploadSportResult(nowUploadPara, 4098, this);
        }
    }

    /**
     * Example with three records: indexes 0, 1 and 2 upload in turn, and after the third success
     * nowIndex becomes 3, equal to localRecordSize, so the pass ends and isUploading is cleared.
     */
    private void continueUpload() {
        nowIndex++;

        if (nowIndex < localRecordSize) {
            uploadRecord(nowIndex);
        } else {
            isUploading = false;
        }
    }
}
