/*
 * Collects the equipment, heart-rate strap, medical-history and, in the menstrual case,
 * sport-intensity answers for the AI plan, writing each choice straight into the shared
 * AiPlanInfoManager singleton (ai3LastInfo, menstrualLastInfo). initViews builds the three grids,
 * fills the two fixed lists, restores earlier answers and asks SportUtils for the menstrual state;
 * that asynchronous answer drives onMenstrualFlagChanged, which may show the intensity section and
 * request its options. setupListeners uses the adapters initViews creates, so initViews must run
 * first. Every change ends in refreshSubmitState, which gates the submit button that opens
 * AiCourseActivity.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.AiDeviceBinding;
import com.telvaro.paobu.dialog.SelectHurtRegionDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SingleSelectGridAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.sport.util.SportUtils;

import java.util.Arrays;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class AiDeviceActivity extends BaseActivity<AiDeviceBinding, CommonViewModel> {

    /**
     * Starts empty; its items come only from the server list requested in
     * loadSportIntensityOptions.
     */
    private SingleSelectGridAdapter sportIntensityAdapter;
    private SingleSelectGridAdapter sportDeviceAdapter;
    private SingleSelectGridAdapter heartRateAdapter;
    /**
     * Stays false until the menstrual-state callback reports true; refreshSubmitState and
     * onDestroy both read it, so before that callback sport intensity is not required.
     */
    private boolean isMenstrualMode = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ai_device;
    }

    /**
     * Nothing is preloaded here, because the intensity options depend on the asynchronous
     * menstrual flag and are requested from onMenstrualFlagChanged.
     */
    @Override
    protected void initData() {
    }

    /**
     * 加载经期运动强度选项（仅经期模式下请求）
     */
    private void loadSportIntensityOptions() {
        if (isMenstrualMode) {
            RequestCallback imgCodeCallBack = new RequestCallback() {
                @Override
                public void onSuccess(int code, Object object) {
                    // Assumes the payload is an AssortListInfo; the list is submitted before the
                    // stored code is selected so the selection has items to match.
                    AssortListInfo assortListInfo = (AssortListInfo) object;
                    sportIntensityAdapter.submitList(assortListInfo.getList());
                    sportIntensityAdapter.setSelectedCode(AiPlanInfoManager.getInstance().menstrualLastInfo.getSportIntensity());
                }

                // On failure nothing is shown or retried and the intensity grid stays empty.
                @Override
                public void onFail(int code, String msg) {
                }
            };
            ApiRequest.requestAssortList("menstrualSportIntensity", imgCodeCallBack);
        }
    }

    @Override
    protected void initViews() {
        // Called before any of the manager's info objects (ai3LastInfo, menstrualLastInfo,
        // aiLastInfoBean) are read on this screen.
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();

        // 运动强度选择
        sportIntensityAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid);
        binding.rvSportIntensity.setAdapter(sportIntensityAdapter);

        // 运动设备选项：没有 / 有跑步机
        sportDeviceAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid_large);
        binding.rvSportDevice.setAdapter(sportDeviceAdapter);
        // Order matters: the click handler stores the clicked position as sportDevice, so 0 means
        // 没有 and 1 means 有跑步机.
        sportDeviceAdapter.submitList(Arrays.asList(
                new AssortListInfo.AssortInfo("没有"),
                new AssortListInfo.AssortInfo("有跑步机")
        ));

        heartRateAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid_large);
        binding.rvHeartRateDevice.setAdapter(heartRateAdapter);
        heartRateAdapter.submitList(Arrays.asList(
                new AssortListInfo.AssortInfo("没有"),
                new AssortListInfo.AssortInfo("有心率臂带")
        ));

        // 回显已选值
        if(AiPlanInfoManager.getInstance().ai3LastInfo.getSportDevice() != null){
            sportDeviceAdapter.setSelectedPosition(AiPlanInfoManager.getInstance().ai3LastInfo.getSportDevice());
        }
        if(AiPlanInfoManager.getInstance().ai3LastInfo.getHeartRateDevice() != null){
            heartRateAdapter.setSelectedPosition(AiPlanInfoManager.getInstance().ai3LastInfo.getHeartRateDevice());
        }
        if(AiPlanInfoManager.getInstance().ai3LastInfo.getMedicalHistory() != null){
            // Medical history is stored as comma-separated codes 0 to 5; for example "1,3" is
            // shown as "脚踝、膝盖".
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

        // The result arrives through a callback, so the refreshSubmitState call below first runs
        // with isMenstrualMode still false.
        SportUtils.queryMenstrualState(flag -> {
            this.onMenstrualFlagChanged(flag);
        });

        refreshSubmitState();
    }

    private void onMenstrualFlagChanged(Boolean flag) {
        isMenstrualMode = flag != null && flag;
        if (isMenstrualMode) {
            loadSportIntensityOptions();
            // Intensity options are requested for any menstrual result, but the section is shown
            // only when sex is 1, the same condition refreshSubmitState uses to require intensity.
            boolean isFemale = AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 1;
            if(isFemale) {
                // 尚未设置经期运动强度：显示运动强度选项
                if (!AiPlanInfoManager.getInstance().isSetMenstrualSportIntensity) {
                    binding.layoutSportIntensity.setVisibility(View.VISIBLE);
                    // 清空已选的 sportIntensity，使 refreshSubmitState 反映真实状态
                    AiPlanInfoManager.getInstance().menstrualLastInfo.setSportIntensity(null);
                }
            }
        }
        refreshSubmitState();
    }

    @Override
    protected void setupListeners() {
        // Unlike the device grids, intensity stores the item's server code, not its position.
        sportIntensityAdapter.setOnItemClickListener((adapter1, view, i) -> {
            sportIntensityAdapter.setSelectedPosition(i);
            AssortListInfo.AssortInfo info = sportIntensityAdapter.getItem(i);
            Objects.requireNonNull(info);
            AiPlanInfoManager.getInstance().menstrualLastInfo.setSportIntensity(info.getCode());
            refreshSubmitState();
        });

        sportDeviceAdapter.setOnItemClickListener((adapter1, view, i) -> {
            sportDeviceAdapter.setSelectedPosition(i);
            // The position index is the stored value, matching how initViews restores it.
            AiPlanInfoManager.getInstance().ai3LastInfo.setSportDevice(i);
            refreshSubmitState();
        });

        heartRateAdapter.setOnItemClickListener((adapter1, view, i) -> {
            heartRateAdapter.setSelectedPosition(i);
            // 直接使用 i 作为 heartRateDevice 的值
            AiPlanInfoManager.getInstance().ai3LastInfo.setHeartRateDevice(i);
            refreshSubmitState();
        });

        // 既往病史选择（使用 String 值）
        binding.itemMedicalHistory.setOnClickListener(v -> {
            // The dialog is seeded with the stored code string; its callback returns the display
            // text for the row and the raw code string that gets saved.
            SelectHurtRegionDialog.showSelectDialog(context, AiPlanInfoManager.getInstance().ai3LastInfo.getMedicalHistory(),(selected, originalStr) -> {
                binding.itemMedicalHistory.setLeftText(selected);
                AiPlanInfoManager.getInstance().ai3LastInfo.setMedicalHistory(originalStr);
                refreshSubmitState();
            });
        });

        // 信息未完善时提示
        binding.viewSubmitTip.setOnClickListener(v -> {
            // This view is visible only while submit is disabled, so a tap here means an answer is
            // still missing.
            ToastUtils.showShortText("请完善信息");
        });

        binding.btnSubmit.setOnClickListener(v -> {
            openCourse(v);
        });
    }

    private void openCourse(View v) {
        // The view argument is unused.
        AiCourseActivity.start(AiDeviceActivity.this);
    }

    /**
     * 刷新底部提交按钮 + 提示状态
     * 必填：sportDevice, heartRateDevice, medicalHistory
     * 经期+女性：sportIntensity
     */
    private void refreshSubmitState() {
        // Starts enabled and clears it for each missing answer; for example, with both devices and
        // history answered but menstrual mode on, sex 1 and no intensity chosen, the button stays
        // disabled and the tip view is shown.
        int sex = AiPlanInfoManager.getInstance().aiLastInfoBean.sex;
        boolean enabled = true;

        if(isMenstrualMode && sex == 1
                && TextUtils.isEmpty(AiPlanInfoManager.getInstance().menstrualLastInfo.getSportIntensity())){
            enabled = false;
        }
        if(TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getMedicalHistory())){
            enabled = false;
        }
        if(AiPlanInfoManager.getInstance().ai3LastInfo.getHeartRateDevice() == null){
            enabled = false;
        }
        if(AiPlanInfoManager.getInstance().ai3LastInfo.getSportDevice() == null){
            enabled = false;
        }

        binding.btnSubmit.setEnabled(enabled);
        binding.viewSubmitTip.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // 未设置经期运动强度时，退出清空临时选择
        if(AiPlanInfoManager.getInstance().aiLastInfoBean != null
                && AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 1
                && !AiPlanInfoManager.getInstance().isSetMenstrualSportIntensity
                && isMenstrualMode && AiPlanInfoManager.getInstance().menstrualLastInfo != null){
            AiPlanInfoManager.getInstance().menstrualLastInfo.setSportIntensity(null);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onFinishAction(FinishActionEvent event) {
        // A null event or any other code leaves the screen open.
        if (event != null && event.code == 101) {
            finish();
        }
    }

    /**
     * Starts the screen with an explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AiDeviceActivity.class);
        context.startActivity(intent);
    }
}
