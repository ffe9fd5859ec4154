/*
 * Home screen with three tiles: a heart-rate controlled treadmill, a normal treadmill and network
 * setup of a device through ARouter. A tap by a user who is not logged in opens LoginActivity
 * instead. On each resume, a logged-in user's step count for yesterday is read from StepDataDao
 * and sent with MobApi.uploadSteps. Network setup may first ask for storage permission, and
 * onRequestPermissionsResult then carries on with the navigation. The setup screen's answer comes
 * back through onActivityResult under REQUEST_CODE_ADD_DEVICE.
 */
package com.telvaro.paobu.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.page.pageroutor.ARouter;
import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.StepEntity;
import com.telvaro.paobu.download.db.StepDataDao;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.ConnectDeviceActivity;
import com.telvaro.paobu.ui.activity.LoginActivity;
import com.telvaro.paobu.stepModule.DateFormatUtils;
import com.telvaro.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomePageFragment extends BaseFragment implements MyCallback {
    private Unbinder unbinder;

    @BindView(R.id.rl_heart_control_treadmill)
    RelativeLayout rlHeartControlTreadmill;

    @BindView(R.id.rl_normal_treadmill)
    RelativeLayout rlNormalTreadmill;

    @BindView(R.id.rl_wifi_ali_net)
    RelativeLayout rlWifiAliNet;

    /**
     * onActivityResult matches this code to pick out the result of the device configuration
     * screen.
     */
    public static final int REQUEST_CODE_ADD_DEVICE = 1001;

    /**
     * 获取文档读写权限
     **/
    private final int REQUEST_PERMISSION_REQUEST_READ = 0x0b03;

    /**
     * 手机定位模式切换界面
     **/
    private final int requestCode = 0x0b04;

    /**
     * The platform needs a public no-argument constructor to recreate the fragment.
     */
    public HomePageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Binding must follow inflation; the Unbinder is kept so onDestroyView can release the
        // views.
        unbinder = ButterKnife.bind(this, view);
        // The DAO is created lazily from the application context, which outlives the hosting
        // activity.
        if (null == stepDataDao) {
            stepDataDao = StepDataDao.getInstance(getActivity().getApplicationContext());
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen uploads again.
        if (isLogin()) {
            uploadSteps(ApplicationEx.getInstance().getLogin().getUser().getUserId());
        }
    }

    private StepDataDao stepDataDao;

    /**
     * Sends yesterday's stored step total for userId. getActivity() must be non-null when the DAO
     * is still unset, so call it while the fragment is attached.
     */
    public void uploadSteps(String userId) {
        long currentTime = System.currentTimeMillis();
        if (null == stepDataDao) {
            stepDataDao = StepDataDao.getInstance(getActivity().getApplicationContext());
        }
        StepEntity stepEntity = stepDataDao.getCurDataByDate(getYesterdayDate());
        int steps = 0;
        // steps stays 0 when there is no row for yesterday or its steps string is empty.
        if (null != stepEntity && !StringUtils.isEmpty(stepEntity.getSteps())) {
            steps = Integer.valueOf(stepEntity.getSteps());
        }
        // Subtracts one day, 86,400,000 ms; for currentTime 1,700,000,000,000 this gives
        // 1,699,913,600,000.
        long uploadTime = currentTime - 60 * 60 * 24 * 1000;
        //提交服务器
        MobApi.uploadSteps("" + userId, "" + steps, "" + currentTime, "" + uploadTime, false, 1, this);
    }

    /**
     * Produces the same "yyyy-MM-dd" key that getCurDataByDate is queried with.
     */
    private String getYesterdayDate() {
        return DateFormatUtils.getYesterdayDate("yyyy-MM-dd");
    }

    /**
     * Click handler shared by all three tiles through the view binder; the login check comes
     * before any tile logic.
     */
    public void onClick(View v) {
        if (!isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.rl_heart_control_treadmill://心率控制跑步机
                // While a run is in progress the heart-rate screen is not opened and a tip is
                // shown instead.
                if (ApplicationEx.isIsRunningNow()) {
                    ToastUtil.show(getActivity(), getText(R.string.str_running_tips).toString());
                    return;
                }
                Intent intentSkip = new Intent(getActivity(), BranchActivity.class);
                intentSkip.putExtra("LOAD_FRAGMENT_TYPE", "statement");
                startActivity(intentSkip);
                break;
            case R.id.rl_normal_treadmill://普通跑步机
                Intent intentCon = new Intent(getActivity(), ConnectDeviceActivity.class);
                intentCon.putExtra("connectType", 1002);
                startActivity(intentCon);
                break;
            case R.id.rl_wifi_ali_net://配网操作
                //1.判断当前是否有storage的写入权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (getActivity().checkSelfPermission(Manifest.
                            permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//没有权限
                        // The flow stops here; if the user grants the permission,
                        // onRequestPermissionsResult continues it.
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_REQUEST_READ);
                        return;
                    } else {//有权限，查看gps是否打开呢
                        if (!StringUtils.isGpsEnable(getActivity())) {
                            // The field requestCode is passed here, but onActivityResult only
                            // reacts to REQUEST_CODE_ADD_DEVICE. After coming back from location
                            // settings the user taps the tile again.
                            showOpenSettingsDialog(requestCode, android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);//去打开GPS
                            return;
                        }
                    }
                }
                // The single entry is serialised with fastjson into the "extraParams" string the
                // configuration page receives.
                Map<String, Object> params = new HashMap<String, Object>(1);
                params.put("deviceConfigMode", "addDevice");
                Bundle bundle = new Bundle(1);
                bundle.putString("extraParams", JSON.toJSONString(params));
                ARouter.putExtras(bundle).navigateForResult(getActivity(), "p.aliplus.com/deviceConfig", REQUEST_CODE_ADD_DEVICE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //配网
        if (REQUEST_CODE_ADD_DEVICE == requestCode) {
            // Cancelled setups and results without data are ignored.
            if (Activity.RESULT_OK == resultCode && data != null) {
                String DeviceUuid = data.getStringExtra("uuid");
                String DeviceModel = data.getStringExtra("model");
                Toast.makeText(getActivity(), String.format(Locale.ENGLISH, "\u914d\u7f51\u6210\u529f", DeviceUuid, DeviceModel), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request was interrupted, so length is checked before
        // indexing.
        if (requestCode == REQUEST_PERMISSION_REQUEST_READ && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//给予了权限
                Map<String, Object> params = new HashMap<String, Object>(1);
                params.put("deviceConfigMode", "addDevice");
                Bundle bundle = new Bundle(1);
                bundle.putString("extraParams", JSON.toJSONString(params));
                // Repeats the navigation from onClick, since the original tap returned early to
                // ask for the permission.
                ARouter.putExtras(bundle).navigateForResult(getActivity(), "p.aliplus.com/deviceConfig", REQUEST_CODE_ADD_DEVICE);
            }
        }
    }

    /**
     * The three MyCallback methods have empty bodies, so whatever comes back for the upload passed
     * with this as callback has no effect here.
     */
    @Override
    public void onSuccess(int requestCode, Object result) {

    }

    @Override
    public void onFail(int requestCode, String msg) {

    }

    @Override
    public void onSuccessList(int requestCode, List datas) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; they must not be touched after this until onCreateView
        // binds them again.
        unbinder.unbind();
    }
}
