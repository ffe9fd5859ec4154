/*
 * Summary screen for all collected plan inputs. It fills each row from the shared
 * AiPlanInfoManager bean, or in edit mode from data that the view model loads and sends through
 * its lastInfo LiveData. Tapping a row opens the matching earlier step in its "from plan" mode.
 * Those screens come back through startNew, which posts code 103 so that the current instance
 * finishes before a new one starts; onNewIntent repeats the same setup when an instance is reused.
 * Next shows a disclaimer until it has been accepted, then opens AiPlanActivity and finishes this
 * screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiLastInfoBean;
import com.telvaro.paobu.bean.StepStatusBean;
import com.telvaro.paobu.databinding.ActivityAiMakePlanBinding;
import com.telvaro.paobu.dialog.AiDisclaimerDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.AiPlanInfoViewModel;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 生成计划信息
 */
public class AiMakePlanActivity extends BaseMvvmActivity<ActivityAiMakePlanBinding, AiPlanInfoViewModel> {
    /**
     * Set from the "boolean" extra, which only startEdit supplies.
     */
    boolean fromEditMode;

    public static void startNew(Context context) {
        // Posted before starting, so any review screen already open receives 103 and finishes,
        // leaving the new one.
        EventBus.getDefault().post(new FinishActionEvent(103));
        context.startActivity(new Intent(context, AiMakePlanActivity.class));
    }

    public static void startEdit(Context context) {
        Intent intent = new Intent(context, AiMakePlanActivity.class);
        intent.putExtra("boolean", true);
        context.startActivity(intent);
    }

    @Override
    protected void initExtras() {
        // In edit mode the rows are filled later, when viewModel.lastInfo delivers the loaded bean
        // to onInfoLoaded; otherwise they are filled at once from the shared bean.
        AiPlanInfoManager.getInstance().hasFillInfo = true;
        fromEditMode = getIntent().getBooleanExtra("boolean", false);
        if (fromEditMode) {
            viewModel.loadLastInfo();
        } else {
            fillInfo(AiPlanInfoManager.getInstance().aiLastInfoBean);
        }
    }

    @Override
    protected void initListeners() {
        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.miv_gender:
                case R.id.miv_birth:
                case R.id.miv_height:
                case R.id.miv_weight:
                case R.id.miv_rhr:
                    // All basic-info rows open the same screen; the BMI, body fat and
                    // heart-rate-derived rows have no case here.
                    AiBaseInfoActivity.startFromPlanGuide(activity);
                    break;
                case R.id.miv_scene:
                case R.id.miv_equipment:
                case R.id.miv_sport_level:
                    AiSportInfoActivity.launchFromPlan(activity);
                    break;
                case R.id.miv_body_shape:
                case R.id.miv_hurt_situation:
                    AiBodyStatusActivity.startFromPlan(activity);
                    break;
                case R.id.bg_sport_target:
                    AiSportTargetActivity.startForEdit(activity);
                    break;
                case R.id.tv_next:
                    // The preference defaults to false, so the first tap shows the disclaimer; the
                    // plan is opened only through the dialog's callback.
                    if (!PreferenceUtils.getBoolean(activity, PreferenceUtils.AI_DISCLAIMER, false)) {
                        AiDisclaimerDialog.showAgreement(activity, () -> goToPlanAndFinish());
                    } else {
                        goToPlanAndFinish();
                    }
                    break;
            }
        });
        viewModel.lastInfo.observe(this, this::onInfoLoaded);
    }

    @Override
    protected void initViews() {
        // Marks every step as filled, so the step screens opened from here restore their saved
        // values (AiBodyStatusActivity restores when fillStep >= 2).
        AiPlanInfoManager.getInstance().fillStep = 5;
    }

    private void goToPlanAndFinish() {
        AiPlanActivity.start(activity);
        finish();
    }

    private void onInfoLoaded(AiLastInfoBean aiLastInfoBean) {
        fillInfo(aiLastInfoBean);
    }

    private void fillInfo(AiLastInfoBean aiLastInfoBean) {
        // Replaces the shared bean even with null; with null the rows keep whatever they already
        // show.
        AiPlanInfoManager.getInstance().aiLastInfoBean = aiLastInfoBean;
        if (aiLastInfoBean == null) {
            return;
        }
        // Sex 1 is shown as 女 and any other value as 男.
        binding.mivGender.setRightText(aiLastInfoBean.sex == 1 ? "女" : "男");
        binding.mivBirth.setRightText(aiLastInfoBean.birthday);
        binding.mivHeight.setRightText(aiLastInfoBean.height + "cm");
        binding.mivWeight.setRightText(aiLastInfoBean.weight + "kg");
        binding.mivBmi.setRightText("" + MathUtils.doubleScaleStr(1, aiLastInfoBean.bmi));
        // Nullable measurements are shown as "--" when missing.
        binding.mivBodyFat.setRightText(aiLastInfoBean.bodyFatPercent == null ? "--" : aiLastInfoBean.bodyFatPercent + "%");
        binding.mivMuscle.setRightText(aiLastInfoBean.musclePercent == null ? "--" : aiLastInfoBean.musclePercent + "kg");
        binding.mivBoneRate.setRightText(aiLastInfoBean.smPercent != null ? aiLastInfoBean.smPercent + "%" : "--");
        binding.mivRhr.setRightText(aiLastInfoBean.restHeartRate + "bpm");
        binding.mivMaxHeartRate.setRightText(aiLastInfoBean.maxHeartRate + "bpm");
        binding.mivScene.setRightText(aiLastInfoBean.sportsSceneShow);
        // The equipment row and the scene divider appear only when sportsScene is "3".
        binding.mivEquipment.setVisibility("3".equals(aiLastInfoBean.sportsScene) ? View.VISIBLE : View.GONE);
        binding.mivScene.setShowDivider("3".equals(aiLastInfoBean.sportsScene));
        if (!TextUtils.isEmpty(aiLastInfoBean.sportLevelShow)) {
            try {
                // Removes line breaks from the bean's own field, then colours the "(…)" part grey.
                // For "中级(每周3次)" the span runs from 2 to just after ")". With no "(" the start is
                // -1 and setSpan throws, so the catch shows plain text.
                aiLastInfoBean.sportLevelShow = aiLastInfoBean.sportLevelShow.replace("\n", "");
                SpannableString spannableString = new SpannableString(aiLastInfoBean.sportLevelShow);
                int startIndex = aiLastInfoBean.sportLevelShow.indexOf("(");
                int endIndex = aiLastInfoBean.sportLevelShow.indexOf(")") + 1;
                spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_9296af)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.mivSportLevel.setRightTextSpan(spannableString);
            } catch (Exception e) {
                binding.mivSportLevel.setRightText(aiLastInfoBean.sportLevelShow);
            }
        }
        binding.mivBodyShape.setRightText(aiLastInfoBean.bodyShapeShow);
        binding.mivHurtSituation.setRightText(aiLastInfoBean.injuryShow);
        binding.mivEquipment.setRightText(aiLastInfoBean.homeDeviceShow);
        // The other target is appended after "、" only when it is non-empty.
        binding.tvSportTarget.setText(aiLastInfoBean.mainTargetShow + (TextUtils.isEmpty(aiLastInfoBean.otherTarget) ? "" : "、" + aiLastInfoBean.otherTarget));

        // Marks steps one to four as checked; onResume then builds a new step bar state with the
        // same flags.
        AiPlanInfoManager.getInstance().stepStatusBean.isOneChecked = true;
        AiPlanInfoManager.getInstance().stepStatusBean.isTwoChecked = true;
        AiPlanInfoManager.getInstance().stepStatusBean.isThreeChecked = true;
        AiPlanInfoManager.getInstance().stepStatusBean.isFourChecked = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_make_plan;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent comes first so that getIntent below reads the new extras rather than the ones
        // from the first launch.
        setIntent(intent);
        super.onNewIntent(intent);
        AiPlanInfoManager.getInstance().hasFillInfo = true;
        fromEditMode = getIntent().getBooleanExtra("boolean", false);
        if (fromEditMode) {
            viewModel.loadLastInfo();
        } else {
            fillInfo(AiPlanInfoManager.getInstance().aiLastInfoBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the shared step state on every resume, discarding whatever the step screens
        // set, and places the bar on step 5.
        AiPlanInfoManager.getInstance().stepStatusBean = new StepStatusBean(5, true, true, true, true, false);
        AiPlanInfoManager.getInstance().stepStatusBean.curStep = 5;
        binding.stepView.setStepStatus(AiPlanInfoManager.getInstance().stepStatusBean);
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        if (event == null) {
            return;
        }
        // 102 comes from AiBodyStatusActivity's plan-review path, and 103 comes from startNew,
        // which runs just before a replacement screen starts.
        if (event.code == 102 || event.code == 103) {
            finish();
        }
    }

}
