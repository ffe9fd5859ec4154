/*
 * Survey screen for weekly running distance, optional sport equipment, heart-rate strap and
 * medical history, storing every answer in AiPlanInfoManager's ai3LastInfo. The distance options
 * are requested from the server in initData; the success callback uses weeklyDistanceAdapter,
 * which initViews creates, so the adapter must exist by the time the response arrives. The
 * equipment question depends on sportModeDescription: when that is empty or "无" the question is
 * hidden, sportDevice is set to 0 and it is not required. Each change calls refreshSubmitState,
 * submit opens AiCourseActivity, and a FinishActionEvent with code 101 closes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.AiDistanceBinding;
import com.telvaro.paobu.dialog.SelectHurtRegionDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SingleSelectGridAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

import java.util.Arrays;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

/**
 * 每周跑量调查
 * 每周跑量 + 设备 + 心率 + 既往病史
 */
public class AiDistanceActivity extends BaseActivity<AiDistanceBinding, CommonViewModel> {

    /**
     * Holds the server-provided distance options; a click stores the item's code, not its
     * position.
     */
    private SingleSelectGridAdapter weeklyDistanceAdapter;
    private SingleSelectGridAdapter sportDeviceAdapter;
    private SingleSelectGridAdapter heartRateAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ai_distance;
    }

    @Override
    protected void initData() {
        // Asynchronous; any previously chosen distance is reselected once the list arrives.
        loadWeeklyDistanceOptions();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();

        // 每周跑量选择
        weeklyDistanceAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid);
        binding.rvWeeklyDistance.setAdapter(weeklyDistanceAdapter);

        // 根据 sportModeDescription 动态生成设备列表
        String sportModeDescription = AiPlanInfoManager.getInstance().sportModeDescription;
        sportDeviceAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid_large);
        binding.rvSportDevice.setAdapter(sportDeviceAdapter);
        sportDeviceAdapter.submitList(Arrays.asList(
                new AssortListInfo.AssortInfo("没有"),
                new AssortListInfo.AssortInfo("有" + sportModeDescription)
        ));

        // 更新问题文本
        binding.tvSportDeviceQuestion.setText("你是否有支持与示例App蓝牙连接功能的" +  sportModeDescription + "?");

        // 无运动设备：隐藏设备问题及设备选项
        if (!hasSportDevice()) {
            AiPlanInfoManager.getInstance().ai3LastInfo.setSportDevice(0);
            binding.tvSportDeviceQuestion.setVisibility(View.GONE);
            binding.rvSportDevice.setVisibility(View.GONE);
        }

        heartRateAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid_large);
        binding.rvHeartRateDevice.setAdapter(heartRateAdapter);
        // Position 0 is 没有 and 1 is 有心率臂带; the click handler saves that position.
        heartRateAdapter.submitList(Arrays.asList(
                new AssortListInfo.AssortInfo("没有"),
                new AssortListInfo.AssortInfo("有心率臂带")
        ));

        // 回显已选值
        if (AiPlanInfoManager.getInstance().ai3LastInfo.getSportDevice() != null) {
            sportDeviceAdapter.setSelectedPosition(AiPlanInfoManager.getInstance().ai3LastInfo.getSportDevice());
        }
        if (AiPlanInfoManager.getInstance().ai3LastInfo.getHeartRateDevice() != null) {
            heartRateAdapter.setSelectedPosition(AiPlanInfoManager.getInstance().ai3LastInfo.getHeartRateDevice());
        }
        if (AiPlanInfoManager.getInstance().ai3LastInfo.getMedicalHistory() != null) {
            // Codes 0 to 5 in the comma-separated string become labels; for example "2,5" is shown
            // as "手腕、腿部".
            String medicalHistory = AiPlanInfoManager.getInstance().ai3LastInfo.getMedicalHistory()
                    .replace("0", "无伤病史")
                    .replace("1", "脚踝")
                    .replace("2", "手腕")
                    .replace("3", "膝盖")
                    .replace("4", "后背")
                    .replace("5", "腿部")
                    .replace(",", "、");
            binding.itemMedicalHistory.setLeftText(medicalHistory);
        }

        // Runs before the distance list arrives, so the button starts disabled when no distance is
        // stored yet.
        refreshSubmitState();
    }

    private void loadWeeklyDistanceOptions() {
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onSuccess(int code, Object object) {
                // Assumes the payload is an AssortListInfo; on failure the grid stays empty and
                // distance cannot be answered.
                AssortListInfo info = (AssortListInfo) object;
                weeklyDistanceAdapter.submitList(info.getList());
                // 如有回显值则选中
                if (!TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getWeeklySportDistance())) {
                    weeklyDistanceAdapter.setSelectedCode(AiPlanInfoManager.getInstance().ai3LastInfo.getWeeklySportDistance());
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        };
        ApiRequest.requestAssortList("weeklySportDistance", callback);
    }

    @Override
    protected void setupListeners() {
        weeklyDistanceAdapter.setOnItemClickListener((adapter1, view, i) -> {
            weeklyDistanceAdapter.setSelectedPosition(i);
            AssortListInfo.AssortInfo info = weeklyDistanceAdapter.getItem(i);
            Objects.requireNonNull(info);
            AiPlanInfoManager.getInstance().ai3LastInfo.setWeeklySportDistance(info.getCode());
            refreshSubmitState();
        });

        sportDeviceAdapter.setOnItemClickListener((adapter1, view, i) -> {
            sportDeviceAdapter.setSelectedPosition(i);
            // 直接使用 i 作为 sportDevice 的值
            AiPlanInfoManager.getInstance().ai3LastInfo.setSportDevice(i);
            refreshSubmitState();
        });

        heartRateAdapter.setOnItemClickListener((adapter1, view, i) -> {
            heartRateAdapter.setSelectedPosition(i);
            // 直接使用 i 作为 heartRateDevice 的值
            AiPlanInfoManager.getInstance().ai3LastInfo.setHeartRateDevice(i);
            refreshSubmitState();
        });

        // 既往病史
        binding.itemMedicalHistory.setOnClickListener(v -> {
            SelectHurtRegionDialog.showSelectDialog(context, AiPlanInfoManager.getInstance().ai3LastInfo.getMedicalHistory(),(selected, originalStr) -> {
                binding.itemMedicalHistory.setLeftText(selected);
                AiPlanInfoManager.getInstance().ai3LastInfo.setMedicalHistory(originalStr);
                refreshSubmitState();
            });
        });

        // 提示
        binding.viewSubmitTip.setOnClickListener(v -> {
            // Checked again here so a tap on the tip shows no toast once everything is answered.
            if (!binding.btnSubmit.isEnabled()) {
                ToastUtils.showShortText("请完善信息");
            }
        });

        // 进入课程页
        binding.btnSubmit.setOnClickListener(v -> {
            openCourse(v);
        });
    }

    private void openCourse(View v) {
        // The view argument is unused.
        AiCourseActivity.start(this);
    }

    /**
     * 判断是否有运动类设备
     * 根据 sportModeDescription 判断，不等于"无"就有设备
     */
    private boolean hasSportDevice() {
        String sportModeDescription = AiPlanInfoManager.getInstance().sportModeDescription;
        // Returns false for null, empty or "无"; any other description, for example X, counts as
        // having equipment.
        return !TextUtils.isEmpty(sportModeDescription) && !sportModeDescription.equals("无");
    }

    /**
     * 刷新底部提交按钮 + 提示状态
     * 必填：weeklySportDistance, medicalHistory, heartRateDevice
     * 如果有运动类设备，还需要选择 sportDevice
     */
    private void refreshSubmitState() {
        // Starts enabled and clears it for each missing answer; for example, with distance,
        // history and heart rate set but equipment present and sportDevice null, the button stays
        // disabled, while without equipment sportDevice is ignored.
        boolean enabled = true;

        // 每周跑量必填
        if (TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getWeeklySportDistance())) {
            enabled = false;
        }
        // 既往病史必填
        if (TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getMedicalHistory())) {
            enabled = false;
        }
        // 心率设备必填
        if (AiPlanInfoManager.getInstance().ai3LastInfo.getHeartRateDevice() == null) {
            enabled = false;
        }

        // 如果有运动类设备，sportDevice 也必填
        if(hasSportDevice()){
            if (AiPlanInfoManager.getInstance().ai3LastInfo.getSportDevice() == null) {
                enabled = false;
            }
        }

        binding.btnSubmit.setEnabled(enabled);
        binding.viewSubmitTip.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Subscribe
    public void onFinishAction(FinishActionEvent event) {
        // A null event or any other code leaves the screen open.
        if (event != null && event.code == 101) {
            finish();
        }
    }

    public static void start(Context context) {
        // Explicit intent with no extras.
        Intent intent = new Intent(context, AiDistanceActivity.class);
        context.startActivity(intent);
    }
}
