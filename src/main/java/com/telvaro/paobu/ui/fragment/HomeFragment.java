/*
 * Shows the home screen of the step app: a step total and a set of tiles that open other screens.
 * The total is the local counter's count for today plus a server count. onCreateView binds the
 * views and BluetoothConnectService. onResume uploads yesterday's and today's steps, and the
 * replies set the static currentOnlineStep through onSuccess or onFail. It also restarts a
 * 10-second Handler loop that redraws the total through setSteps and setStepValue. OnClick sends
 * guests to login except for four tiles and checks camera, storage or GPS state before launching
 * anything, with onRequestPermissionsResult resuming a tap after a grant; onPause ends the loop.
 */
package com.telvaro.paobu.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.page.pageroutor.ARouter;
import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ScanActivity;
import com.telvaro.paobu.StepCounterActivity;
import com.telvaro.paobu.adapter.VideoPlayerAdapter;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.bean.VideoPlayerInfo;
import com.telvaro.paobu.download.db.StepDataDao;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.HomeActy;
import com.telvaro.paobu.ui.activity.LoginActivity;
import com.telvaro.paobu.ui.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.service.BluetoothConnectService;
import com.telvaro.paobu.stepModule.StepCounter;
import com.telvaro.types.MstUser;
import com.telvaro.util.StringUtils;
import com.telvaro.util.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeFragment extends BaseFragment implements MyCallback {
    private Unbinder unbinder;

    /**
     * Each camera or storage request code selects one branch of onRequestPermissionsResult: 2818
     * resumes the ll_repair scan, 2821 resumes ll_home_scan, and 2819 resumes ll_ali_net.
     */
    private final int REQUEST_PERMISSION_REQUEST_CAMERA = 2818;
    private final int REQUEST_PERMISSION_REQUEST_READ = 2819;
    private final int REQUEST_PERMISSION_REQUEST_CAMERA_CONNECT = 2821;
    /**
     * Passed to showOpenSettingsDialog together with the location-settings action. Inside
     * onActivityResult and onRequestPermissionsResult, parameters named requestCode hide this
     * field.
     */
    private final int requestCode = 2820;

    /**
     * Sent with the device-config navigation from both OnClick and onRequestPermissionsResult.
     * onActivityResult matches it to show the success toast.
     */
    public static final int REQUEST_CODE_ADD_DEVICE = 1001;

    /**
     * Holds the last total that setStepValue drew. It is static, so it outlives any one fragment
     * instance and all instances share it.
     */
    public static long nowSteps;

    private BluetoothConnectService bluetoothConnectService;

    protected StepDataDao stepDataDao;
    /**
     * Both dates are taken once in onCreateView, so a view that stays alive past midnight keeps
     * the old dates. uploadSteps compares its date argument with curSelDate to choose the today
     * path.
     */
    private String curSelDate;
    private String yesterdayDate;

    /**
     * Server-side step count for today, added to the local count in every display. Only replies
     * sent to this fragment set it, and a failure or an empty reply sets it to zero.
     */
    public static int currentOnlineStep;

    // views are bound by HomeFragment$$ViewBinder
    TextView tvHomeStep;

    RelativeLayout rlHomeSteps;

    Button btnHomeGo;

    LinearLayout llSport;

    LinearLayout llRepair;

    LinearLayout llAliNet;

    LinearLayout llTelvaroMall;

    LinearLayout llHomeZn;

    LinearLayout llHomeScan;


    LinearLayout llVideo;

    LinearLayout llHomeEn;


    /**
     * Copied from ApplicationEx in onResume only when the global is non-empty, so a cleared global
     * leaves the last address here. The ll_home_scan tap disconnects both devices.
     */
    private String treadmillAddress;
    private String heartRateAddress;

    private GridView gvVideoPlayer;

    /**
     * Built on the first ll_video tap and reused on later taps.
     */
    List<VideoPlayerInfo> videoPlayerInfos;
    private VideoPlayerAdapter videoPlayerAdapter;

    /**
     * initVideoPlayerInfos reads these three arrays in parallel by index and loops over
     * videoIconIds.length, so the other two must be at least as long. With one entry each, the
     * dialog lists one player.
     */
    private int[] videoPlayerIds = {R.string.str_youtube};
    private int[] videoIconIds = {R.drawable.icon_youtube};
    private String[] playerUrls = {"https://www.youtube.com/"};
    /**
     * When a refresh tick sees this set, it returns without posting again, so the loop ends.
     * onResume refreshes once and restarts the loop through initHandler.
     */
    private boolean isPause = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Service binding is asynchronous, so bluetoothConnectService stays null until
        // onServiceConnected runs. The ll_home_scan branch checks for that before using it.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        curSelDate = TimeUtil.getCurrentDate();
        yesterdayDate = TimeUtil.getYesterdayDate();
        Intent intent = new Intent(getActivity(),BluetoothConnectService.class);
        getActivity().bindService(intent,mConnect, Context.BIND_AUTO_CREATE);
        // The onResume that follows clears this first post and posts a fresh one, so only one loop
        // runs.
        initHandler();
        return view;
    }

    /**
     * Handler() binds to the looper of the thread that creates the fragment, and each refresh tick
     * runs on that thread.
     */
    private Handler mHandler = new Handler();
    private void initHandler(){
        // First refresh comes 10 s after the view is created or resumed, then every 10000 ms
        // until a tick sees isPause.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isPause){
                    return;
                }
                setSteps();
                // Reposting this same runnable keeps exactly one loop alive. Calling initHandler
                // twice without clearing the queue would run two loops side by side.
                mHandler.postDelayed(this,10000);
            }
        },10000);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("homefragment","onresume");
        // Guests upload nothing, so currentOnlineStep keeps whatever value it last had.
        if(isLogin()) {
            MstUser mstUser = ApplicationEx.getInstance().getLogin().getUser();
            // Yesterday's upload goes first and replies to yesterdayCallback, so only today's
            // reply sets currentOnlineStep.
            uploadYesterdaySteps();
            // The reply arrives later, so the setSteps call at the end of onResume still adds the
            // previous currentOnlineStep. The new value appears on the next tick.
            uploadSteps(mstUser.getUserId(), curSelDate);
        }

        // Only the exact code "zh" shows the Chinese tile row. Any other language shows the
        // English row.
        if(StringUtils.getLanguage(getActivity()).equals("zh")){
            llHomeZn.setVisibility(View.VISIBLE);
            llHomeEn.setVisibility(View.GONE);
        }else{
            llHomeZn.setVisibility(View.GONE);
            llHomeEn.setVisibility(View.VISIBLE);
        }

        if(!StringUtils.isEmpty(ApplicationEx.treadmillAddress)){
            treadmillAddress = ApplicationEx.treadmillAddress;
        }

        if(!StringUtils.isEmpty(ApplicationEx.heartRateAddress)){
            heartRateAddress = ApplicationEx.heartRateAddress;
        }
        // isPause must be cleared before the loop restarts, or its first tick would stop it.
        // Removing all pending callbacks drops the loop left by onCreateView or an earlier resume,
        // so ticks do not double. The direct setSteps call redraws the total without waiting 10 s.
        isPause = false;
        mHandler.removeCallbacksAndMessages(null);
        initHandler();
        setSteps();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Reads today's local count on every call. setStepValue adds the server part and skips drawing
     * once the views are gone.
     */
    private void setSteps() {
        int s1 = StepCounter.getTodaySteps(getActivity());
        setStepValue(s1);
    }

    public HomeFragment() {

    }


    /**
     * Holds the service instance while it is bound. onServiceDisconnected sets it to null, so any
     * reader must check for null first.
     */
    private ServiceConnection mConnect = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothConnectService = ((BluetoothConnectService.MyBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothConnectService = null;
        }
    };


    /**
     * Guests may open only llSport, llTelvaroMall, llHomeScan and llVideo. Any other view, for
     * example btnHomeGo, opens LoginActivity and stops there. For a logged-in user, the tap is
     * dispatched on the view id.
     */
    public void OnClick(View v) {
        if(!isLogin() && v != llSport && v!= llTelvaroMall && v!= llHomeScan && v!= llVideo) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        switch ((v.getId())) {
            case R.id.rl_home_steps:
                Intent intent = new Intent(getActivity(), StepCounterActivity.class);
                intent.putExtra("CURRENT_ONLINE_STEPS",currentOnlineStep);
                startActivity(intent);
                break;
            case R.id.btn_home_go:

                // While a run is in progress, BranchActivity does not open and only a toast is
                // shown.
                if(ApplicationEx.isIsRunningNow()) {
                    ToastUtil.show(getActivity(), getText(R.string.str_running_tips).toString());
                    return;
                }

                Intent goIntent = new Intent(getActivity(), BranchActivity.class);
                goIntent.putExtra("LOAD_FRAGMENT_TYPE", "statement");
                startActivity(goIntent);
                break;
            case R.id.ll_sport:

                // The cast throws if the host activity is not a HomeActy. The null check covers
                // only a fragment that is no longer attached.
                HomeActy homeActy = ((HomeActy)getActivity());
                if (homeActy != null) {
                    homeActy.setCheck(1);
                }
                break;
            case R.id.ll_repair:
                // On API 23 and up, a missing camera grant stops here. onRequestPermissionsResult
                // then continues straight to ScanActivity with type 28. ll_home_scan uses its own
                // request code.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_REQUEST_CAMERA);
                        return;
                    }
                }

                // Even with the permission granted, another user of the camera can block it, so
                // isCameraCanUse opens the camera to find out.
                if(!isCameraCanUse()) {
                    Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden),Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intentScan = new Intent(getActivity(), ScanActivity.class);
                intentScan.putExtra("SCAN_TYPE", 28);
                startActivity(intentScan);
                break;
            case R.id.ll_home_scan:
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_REQUEST_CAMERA_CONNECT);
                        return;
                    }
                }

                if(!isCameraCanUse()) {
                    Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden),Toast.LENGTH_SHORT).show();
                    return;
                }

                // A run in progress stops the connect flow before any device is disconnected.
                if(ApplicationEx.isIsRunningNow()) {
                    Toast.makeText(getActivity(), getText(R.string.notice_tmrunning),Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both remembered devices are disconnected, once the service is bound, before the
                // connect screen opens.
                if(bluetoothConnectService != null && !StringUtils.isEmpty(treadmillAddress)){
                    bluetoothConnectService.disConnect(treadmillAddress);
                }
                if(bluetoothConnectService != null && !StringUtils.isEmpty(heartRateAddress)){
                    bluetoothConnectService.disConnect(heartRateAddress);
                }

                // The host is switched with setCheck(1) before the connect screen opens on top of
                // it.
                HomeActy scanHomeActy = ((HomeActy)getActivity());
                if (scanHomeActy != null) {
                    scanHomeActy.setCheck(1);
                }
                Intent intentConnect = new Intent(getActivity(), ScanConnectActivity.class);
                intentConnect.putExtra("connectRequire", "treadmill");
                startActivity(intentConnect);
                break;
            case R.id.ll_ali_net:

                // Below API 23, both the storage check and the GPS check are skipped, and the tap
                // goes straight to device config.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_PERMISSION_REQUEST_READ);
                        return;
                    }

                    // With GPS off, the tap opens the location-settings dialog and ends. The user
                    // must tap again after turning GPS on.
                    if(!StringUtils.isGpsEnable(getActivity())){
                        showOpenSettingsDialog(requestCode, android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        return;
                    }
                }

                // The map is turned into the JSON text {"deviceConfigMode":"addDevice"} under
                // extraParams. A capacity of 1 fits its single entry.
                Map<String, String> props = new HashMap<>(1);
                props.put("deviceConfigMode", "addDevice");

                Bundle arg = new Bundle(1);
                arg.putString("extraParams", JSON.toJSONString(props));
                // The result comes back under REQUEST_CODE_ADD_DEVICE, which is the code
                // onActivityResult checks.
                ARouter.putExtras(arg).navigateForResult(getActivity(), "p.aliplus.com/deviceConfig", REQUEST_CODE_ADD_DEVICE);
                break;
            case R.id.ll_telvaro_mall:
                Intent intentMall = new Intent(getActivity(), CommonWebViewActivity.class);
                // An empty title is passed rather than no title extra at all.
                intentMall.putExtra("PAGE_TITLE", "");
                intentMall.putExtra("LOAD_URL","https://shop.example/v2/showcase/homepage?alias=SHOP_ALIAS");
                startActivity(intentMall);
                break;
            case R.id.ll_video:
                if (videoPlayerInfos == null || videoPlayerInfos.size() == 0) {
                    initVideoPlayerInfos();
                }
                // A new dialog and a new adapter are made on every tap.
                initPlayerDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Replaces the whole list on each call. Entry i takes the name, icon and URL found at index i
     * of the three arrays.
     */
    private void initVideoPlayerInfos() {
        videoPlayerInfos = new ArrayList<>();
        for(int i = 0;i<videoIconIds.length;i++) {
            VideoPlayerInfo info = new VideoPlayerInfo();
            info.setPlayerNameId(videoPlayerIds[i]);
            info.setPlayerIconId(videoIconIds[i]);
            info.setPlayerUrl(playerUrls[i]);
            videoPlayerInfos.add(info);
        }
    }


    private void initPlayerDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // The window is configured after show(), so the size, layout and gravity set below replace
        // what the dialog shows by default.
        dialog.show();

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        //加载布局文件
        window.setContentView(R.layout.layout_select_videoplayer);
        window.setGravity(Gravity.BOTTOM);

        // The lookup runs on the window, because the grid lives in the layout just set on that
        // window.
        gvVideoPlayer = window.findViewById(R.id.gv_video_player);
        videoPlayerAdapter = new VideoPlayerAdapter(getActivity(), videoPlayerInfos);
        gvVideoPlayer.setAdapter(videoPlayerAdapter);

        gvVideoPlayer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The floating view held on ApplicationEx is hidden before the player page opens.
                if(ApplicationEx.ivFloat != null)
                    ApplicationEx.ivFloat.setVisibility(View.GONE);
                VideoPlayerInfo videoPlayerInfo  = (VideoPlayerInfo) parent.getAdapter().getItem(position);
                toPlayerPage(videoPlayerInfo.getPlayerUrl());
            }
        });

    }

    /**
     * Opens the given URL in the in-app web view and passes no PAGE_TITLE extra.
     */
    private void toPlayerPage(String url) {
        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
        intent.putExtra("LOAD_URL",url);
        startActivity(intent);
    }


    /**
     * Probes the camera by opening camera 0. Any exception, such as another app holding the
     * camera, makes it return false. On success the camera is released at once so the scan screen
     * can open it. The method is static and needs no fragment.
     */
    public static boolean isCameraCanUse() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open(0);
            mCamera.setDisplayOrientation(90);
        } catch (Exception e) {
            canUse = false;
        }
        // The camera is released only when it was opened. After a failure, mCamera may still be
        // null.
        if (canUse) {
            mCamera.release();
            mCamera = null;
        }
        Log.e("isCameraCanuse=",""+canUse);
        return canUse;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add-device result that carries data shows the toast. Other codes and
        // cancelled results do nothing here.
        if (REQUEST_CODE_ADD_DEVICE == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            String uuid = data.getStringExtra("uuid");
            String model = data.getStringExtra("model");
            Toast.makeText(getActivity(), String.format(Locale.ENGLISH, "配网成功", uuid, model), Toast.LENGTH_LONG).show();
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request codes are checked separately, and a result matching none does
        // nothing.
        if(requestCode == REQUEST_PERMISSION_REQUEST_CAMERA) {
            // An empty grantResults array, as when the request is cancelled, counts as denied.
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intentScan = new Intent(getActivity(), ScanActivity.class);
                intentScan.putExtra("SCAN_TYPE", 28);
                startActivity(intentScan);
            }else{
                Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden),Toast.LENGTH_SHORT).show();
            }
        }

        if(requestCode == REQUEST_PERMISSION_REQUEST_CAMERA_CONNECT) {
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This re-runs the whole ll_home_scan branch of OnClick, so the camera, running
                // and disconnect steps still apply. The permission check passes this time.
                OnClick(llHomeScan);
            }else{
                Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden),Toast.LENGTH_SHORT).show();
            }
        }

        // Unlike the tap path, a grant here opens device config without the GPS check, and a
        // denial shows no message.
        if (requestCode == REQUEST_PERMISSION_REQUEST_READ) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Map<String, String> arg0 = new HashMap<>(1);
                arg0.put("deviceConfigMode", "addDevice");

                Bundle arg = new Bundle(1);
                arg.putString("extraParams", JSON.toJSONString(arg0));
                ARouter.putExtras(arg).navigateForResult(getActivity(), "p.aliplus.com/deviceConfig",REQUEST_CODE_ADD_DEVICE);
            }
        }
    }

    /**
     * Example: a local count of 3200 and a currentOnlineStep of 1500 give nowSteps 4700, shown as
     * "4700". The null check covers ticks that arrive after unbind has cleared the views.
     */
    public void setStepValue(long val) {
        if (tvHomeStep == null) {
            return;
        }
        nowSteps = val+currentOnlineStep;
        tvHomeStep.setText(nowSteps + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The service is released before the views are unbound. onPause has already set isPause,
        // so a pending tick ends without drawing.
        getActivity().unbindService(mConnect);
        unbinder.unbind();
    }

    /**
     * Set just before yesterday's upload so uploadSteps sends it with yesterdayCallback and leaves
     * currentOnlineStep alone; uploadSteps clears it again.
     */
    private boolean isUploadYesterdaySteps = false;

    /**
     * Ignores every reply, so yesterday's upload never changes currentOnlineStep.
     */
    private final MyCallback yesterdayCallback = new MyCallback() {
        @Override
        public void onSuccess(int requestId, Object object) {
        }

        @Override
        public void onSuccessList(int requestId, List list) {
        }

        @Override
        public void onFail(int requestId, String message) {
        }
    };

    /**
     * Guests send nothing. uploadSteps clears the flag right after it sends the request.
     */
    private void uploadYesterdaySteps() {
        if(isLogin()) {
            isUploadYesterdaySteps = true;
            uploadSteps(ApplicationEx.getInstance().getLogin().getUser().getUserId(), yesterdayDate);
        }
    }

    /**
     * When date equals curSelDate, this sends the local count with an end time of now. Any other
     * date sends step 0 with an end time of now minus 86400000 ms; for example, now =
     * 1000000000000 gives endTime 999913600000. A null date throws NullPointerException at the
     * equals call.
     */
    public void uploadSteps(String userId, String date) {
        long now = System.currentTimeMillis();
        boolean real = date.equals(curSelDate);
        int step = 0;
        long endTime;
        if (real) {
            step = StepCounter.getTodaySteps(getActivity());
            endTime = now;
        } else {
            // other days are sent with no step count and an end time one day back
            endTime = now - 86400000L;
        }
        // Request id 1 routes the reply to onSuccess's step branch; yesterday's upload replies to
        // yesterdayCallback instead.
        MobApi.uploadSteps("" + userId, "" + step,
                "" + now, "" + endTime, real, 1,
                isUploadYesterdaySteps ? yesterdayCallback : HomeFragment.this);
        // The flag is cleared whichever callback was used, so the next call reports to this
        // fragment unless the flag is set again.
        isUploadYesterdaySteps = false;
    }


    /**
     * Returns null when the DAO is unavailable or has no row for the date. The DAO is fetched
     * again on every call and kept in stepDataDao.
     */
    protected StepEntity getStepEntity(String curDate) {
        stepDataDao = StepDataDao.getInstance(getActivity());
        if (stepDataDao == null) {
            return null;
        }
        StepEntity entity = stepDataDao.getCurDataByDate(curDate);
        if (entity == null) {
            return null;
        } else {
            return entity;
        }
    }
    @Override
    public void onSuccess(int requestId, Object object) {
        // A null reply leaves currentOnlineStep unchanged.
        if (object == null) {
            return;
        }
        // Replies with other ids are ignored. Only today's upload uses id 1 with this fragment as
        // its callback.
        if (requestId == 1) {
            String value = object.toString();
            if(!StringUtils.isEmpty(value)) {
                // Text that is not an integer makes Integer.valueOf throw NumberFormatException
                // out of this callback.
                currentOnlineStep = Integer.valueOf(value);
            }else{
                currentOnlineStep = 0;
            }
        }
    }

    @Override
    public void onSuccessList(int requestId, List list) {

    }

    @Override
    public void onFail(int requestId, String message) {
        // Any failed request sent to this fragment zeroes the online part.
        currentOnlineStep = 0;
    }

    @Override
    public void onPause() {
        // Only sets the flag. The pending tick still runs once, sees the flag and stops; onResume
        // clears it and restarts the loop.
        super.onPause();
        isPause = true;
    }
}
