package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.share.common.utils.LiveDataBus;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.mvvm.viewmodel.BaseSkipRopeViewModel;
import com.telvaro.paobu.netRequest.MobApi;
import com.telvaro.paobu.netRequest.MyCallback;
import com.telvaro.paobu.utils.AppConstants;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

/**
 * 跳绳首页：显示跳绳是否已连接，从这里连接跳绳(SkipRopeBindActivity)，进入自由跳
 * (SkippingRopeActivity，skipType 0)、目标跳(SkipRopeTargetActivity)和跳绳设备的绑定管理
 * (ContainerActivity的FRAGMENT_BIND_SKIP_DEVICE)。记录区显示最近一次跳绳(rope/getLatelyRope)，
 * 点“查看”打开它的结果页，如运动记录列表那样。
 */
public class SkipRopeDetailActivity extends AppCompatActivity {

    private static final int requestLatelyRope = 4145;

    private String connectMac;
    private SportDetailInfoModel latelyRope;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SkipRopeDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_rope_detail);
        findViewById(R.id.tv_free).setOnClickListener(this::onFreeJumpClick);
        findViewById(R.id.iv_free_jump).setOnClickListener(this::onFreeJumpClick);
        findViewById(R.id.tv_target).setOnClickListener(this::onTargetJumpClick);
        findViewById(R.id.iv_target_jump).setOnClickListener(this::onTargetJumpClick);
        findViewById(R.id.tv_bind_device).setOnClickListener(this::onBindDeviceClick);
        findViewById(R.id.v_bind_device).setOnClickListener(this::onBindDeviceClick);
        findViewById(R.id.tv_connect).setOnClickListener(this::onConnectClick);
        findViewById(R.id.iv_connect).setOnClickListener(this::onConnectClick);
        findViewById(R.id.tv_record).setOnClickListener(this::onRecordClick);
        showConnected(null);
        LiveDataBus.get().with(AppConstants.eventConnectedSkipKey, ICDevice.class).observe(this, this::showConnected);
        new ViewModelProvider(this).get(BaseSkipRopeViewModel.class).deviceInfo.observe(this,
                info -> ((TextView) findViewById(R.id.tv_device_type)).setText(info.model));
    }

    /** While shown, this screen hears the rope connect (BaseSkipRopeViewModel posts it). */
    @Override
    protected void onResume() {
        super.onResume();
        new ViewModelProvider(this).get(BaseSkipRopeViewModel.class).initDeviceManager(getApplicationContext());
        MobApi.getLatelyRope(SHUAApplication.loadUserToken(), requestLatelyRope, new MyCallback() {
            @Override
            public void onSuccess(int requestCode, Object result) {
                showRecord((SportDetailInfoModel) result);
            }

            @Override
            public void onSuccessList(int requestCode, List list) {
            }

            @Override
            public void onFail(int requestCode, String message) {
            }
        });
    }

    /** The newest session's count, time and calories; nothing to open while there is none. */
    private void showRecord(SportDetailInfoModel record) {
        latelyRope = record;
        if (isFinishing() || record == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_count)).setText(record.getJumpRopeNum());
        ((TextView) findViewById(R.id.tv_duration)).setText(CommonUtils2.formatDuration(record.getLongTime(), 2));
        ((TextView) findViewById(R.id.tv_calorie)).setText(record.getCalorie() + "");
    }

    /** Opens the newest session's result as the record list opens a rope record. */
    private void onRecordClick(View view) {
        if (latelyRope == null) {
            return;
        }
        SportRecordBean recordBean = new SportRecordBean();
        recordBean.setSportRecord(latelyRope);
        SHUAApplication.setSportDetailInfo(latelyRope);
        SHUAApplication.saveTempSportRecord(recordBean);
        Intent intent = new Intent(this, SkipRopeResultActivity.class);
        intent.putExtra("sportId", latelyRope.getSportId());
        intent.putExtra("sportType", latelyRope.getSportType());
        intent.putExtra("isUploadData", false);
        startActivity(intent);
    }

    /**
     * A connected rope shows the connected group with its Bluetooth name (kept by the connect screen)
     * and its model (as the rope reports it); otherwise the connect group.
     */
    private void showConnected(ICDevice device) {
        connectMac = device == null ? null : device.getMacAddr();
        findViewById(R.id.group_connected).setVisibility(device == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.group_connect).setVisibility(device == null ? View.VISIBLE : View.GONE);
        if (device != null) {
            ((TextView) findViewById(R.id.tv_device_name)).setText(SHUAApplication.bleName);
        }
    }

    private void onFreeJumpClick(View view) {
        Intent intent = new Intent(this, SkippingRopeActivity.class);
        intent.putExtra("skipType", 0);
        intent.putExtra("connectMac", connectMac);
        intent.putExtra("isClickIn", true);
        startActivity(intent);
    }

    private void onTargetJumpClick(View view) {
        Intent intent = new Intent(this, SkipRopeTargetActivity.class);
        intent.putExtra("connectMac", connectMac);
        startActivity(intent);
    }

    /** Finds and connects a rope (SkipRopeBindActivity, started without a mode, comes back here). */
    private void onConnectClick(View view) {
        startActivity(new Intent(this, SkipRopeBindActivity.class));
    }

    private void onBindDeviceClick(View view) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", AppConstants.fragmentBindSkipDeviceTag);
        startActivity(intent);
    }
}
