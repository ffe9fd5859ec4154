/*
 * Collects the fat-loss sport mode for the AI plan and, when the user is in a menstrual period,
 * the sport intensity to use during it. The sport-mode grid and, when needed, the intensity grid
 * are filled from server category lists. They restore the choices held in AiPlanInfoManager, and
 * every tap is written back there. The needMenstrualIntensity flag, set by the callback passed to
 * SportUtils.checkMenstrualPeriod, decides whether the intensity list loads. Together with the
 * user's sex, it also decides whether an intensity is required before the next button opens
 * AiDistanceActivity. An intensity picked here but never confirmed is cleared again in onDestroy.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiLastMenstrualInfo;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.AiFatLossBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.EventTypeAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.SingleSelectGridAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.sport.util.SportUtils;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

/**
 * AI计划：减脂运动模式及经期运动强度选择
 */
public class AiFatLossActivity extends BaseActivity<AiFatLossBinding, CommonViewModel> {

    private SingleSelectGridAdapter menstrualAdapter;
    private EventTypeAdapter sportModeAdapter;
    /**
     * False until the period check reports an active period; it gates loading the intensities, the
     * next button and the cleanup in onDestroy.
     */
    private boolean needMenstrualIntensity = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_fat_loss;
    }

    @Override
    protected void loadData() {
        // Only the sport modes load here; intensities load from onMenstrualSettingChanged once the
        // period check says they are needed.
        loadSportModes();
    }

    @Override
    protected void bindListeners() {
        sportModeAdapter.setOnItemClickListener((adapter, view, position) -> onSportModeSelected(adapter, view, position));
        menstrualAdapter.setOnItemClickListener((adapter, view, position) -> onIntensitySelected(adapter, view, position));
        binding.viewNextCover.setOnClickListener(this::onIncompleteInfoClick);
        binding.tvNext.setOnClickListener(this::openDistance);
    }

    @Override
    protected void initViews() {
        // 确保计划信息对象不为空
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();

        // 运动模式
        sportModeAdapter = new EventTypeAdapter();
        sportModeAdapter.setHasStableIds(true);
        binding.rvSportMode.setAdapter(sportModeAdapter);
        // 经期运动强度
        menstrualAdapter = new SingleSelectGridAdapter();
        binding.rvMenstrualIntensity.setAdapter(menstrualAdapter);
        // 查询是否处于经期，决定是否需要选择经期运动强度
        SportUtils.checkMenstrualPeriod(this::onMenstrualSettingChanged);
    }

    // ==================== 运动模式 ====================

    private void loadSportModes() {
        ApiRequest.getAssortList("sportMode",
                new RequestCallback() {
                    @Override
                    public void onSuccess(int what, Object object) {
                        AssortListInfo info = (AssortListInfo) object;
                        sportModeAdapter.submitList(info.getList());
                        // 回显上次选择
                        sportModeAdapter.setSelectedByCode(AiPlanInfoManager.getInstance().ai3LastInfo.getSportMode());

                        // After restoring the saved mode, its description is copied to
                        // sportModeDescription; when the adapter reports no selection (a negative
                        // index), the previous description stays.
                        int index = sportModeAdapter.getSelectedPosition();
                        if (index >= 0) {
                            AiPlanInfoManager.getInstance().sportModeDescription =
                                    sportModeAdapter.getItem(index).getDescription();
                        }
                        // The saved mode may already enable the next button, so the state is
                        // re-evaluated after loading.
                        updateNextButton();
                    }

                    @Override
                    public void onFail(int what, String message) {

                    }
                });
    }

    private void onSportModeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Stores both the code and the description of the tapped mode, keeping the shared
        // description in step with the selection.
        sportModeAdapter.setSelectedPosition(position);
        AssortListInfo.AssortInfo item = Objects.requireNonNull(sportModeAdapter.getItem(position));
        AiPlanInfoManager.getInstance().ai3LastInfo.setSportMode(item.getCode());
        AiPlanInfoManager.getInstance().sportModeDescription = item.getDescription();
        updateNextButton();
    }

    // ==================== 经期运动强度 ====================

    private void loadMenstrualIntensities() {
        // Does nothing unless the period check set the flag; the list loads for any sex, though
        // only the female branch of onMenstrualSettingChanged makes its layout visible.
        if (!needMenstrualIntensity) return;
        ApiRequest.getAssortList("menstrualSportIntensity",
                new RequestCallback() {
                    @Override
                    public void onSuccess(int what, Object object) {
                        AssortListInfo info = (AssortListInfo) object;
                        menstrualAdapter.submitList(info.getList());
                        // 回显上次选择
                        menstrualAdapter.setSelectedByCode(AiPlanInfoManager.getInstance().menstrualLastInfo.getSportIntensity());
                    }

                    @Override
                    public void onFail(int what, String message) {

                    }
                });
    }

    private void onIntensitySelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The chosen intensity goes into menstrualLastInfo, not ai3LastInfo, so it is also the
        // value onDestroy may clear.
        menstrualAdapter.setSelectedPosition(position);
        AssortListInfo.AssortInfo item = Objects.requireNonNull(menstrualAdapter.getItem(position));
        AiLastMenstrualInfo info = AiPlanInfoManager.getInstance().menstrualLastInfo;
        info.setSportIntensity(item.getCode());
        updateNextButton();
    }

    private void onIncompleteInfoClick(View view) {
        // The cover is normally hidden while the button is enabled; this check keeps the toast
        // from showing in that case.
        if (!binding.tvNext.isEnabled()) {
            ToastUtils.showShortText("请完善信息");
        }
    }

    private void openDistance(View view) {
        AiDistanceActivity.start(this);
    }

    private void updateNextButton() {
        int sex = AiPlanInfoManager.getInstance().aiLastInfoBean.sex;
        boolean sportModeSet = !TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getSportMode());
        // An intensity is required only when a period is active and sex == 1. Example: sex 1,
        // period active, mode set and no intensity gives true && (false || false) = false; sex 2
        // with a mode set gives true regardless of intensity.
        boolean enabled = sportModeSet && (!(needMenstrualIntensity && sex == 1)
                || !TextUtils.isEmpty(AiPlanInfoManager.getInstance().menstrualLastInfo.getSportIntensity()));
        binding.tvNext.setEnabled(enabled);
        binding.viewNextCover.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private void onMenstrualSettingChanged(Boolean active) {
        // A null result counts as no active period.
        needMenstrualIntensity = active != null && active;

        if (needMenstrualIntensity) {
            // 加载经期运动强度
            loadMenstrualIntensities();
            boolean isFemale = AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 1;

            if (isFemale && !AiPlanInfoManager.getInstance().isSetMenstrualSportIntensity) {
                binding.layoutMenstrualIntensity.setVisibility(View.VISIBLE);
                // The saved intensity is cleared so a female user who has not confirmed one must
                // pick it again here; when isSetMenstrualSportIntensity is true, the stored value
                // is kept.
                AiPlanInfoManager.getInstance().menstrualLastInfo.setSportIntensity(null);
            }
        }
        // Runs whether or not a period is active, because the flag change can alter whether the
        // next button is enabled.
        updateNextButton();
    }

    /**
     * Every object used in the check is null-checked. The clearing condition matches the one that
     * showed the intensity layout, so a confirmed intensity is never discarded here.
     */
    @Override
    public void onDestroy() {
        // 经期运动强度未确认设置时清除本页的临时选择
        if (AiPlanInfoManager.getInstance().aiLastInfoBean != null
                && AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 1
                && !AiPlanInfoManager.getInstance().isSetMenstrualSportIntensity
                && needMenstrualIntensity
                && AiPlanInfoManager.getInstance().menstrualLastInfo != null) {
            AiPlanInfoManager.getInstance().menstrualLastInfo.setSportIntensity(null);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        // Only code 101 finishes this screen; a null event or any other code is ignored.
        if (event != null && event.code == 101) {
            finish();
        }
    }

    /**
     * Starts the screen without extras, since its inputs come from AiPlanInfoManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AiFatLossActivity.class);
        context.startActivity(intent);
    }
}
