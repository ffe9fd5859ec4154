/*
 * Collects body shape, injury history, free-text illness and yes/no health answers for the second
 * plan step, and writes them into the shared AiPlanInfoManager singleton when Next is tapped.
 * initViews restores earlier answers once fillStep has reached 2 and swaps the shape images by
 * sex. Every selection change runs updateNextEnabled, which gates the Next button. On Next the
 * screen either moves on to the sport info step, or, when opened from plan review, posts
 * FinishActionEvent(102) and opens a fresh AiMakePlanActivity before closing itself. A layout
 * listener hides Next while the soft keyboard is up.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityAiBodyStatusBinding;
import com.telvaro.paobu.dialog.SelectHurtRegionDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.utils.EditTextFilters;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 身体状况
 */
public class AiBodyStatusActivity extends BaseMvvmActivity<ActivityAiBodyStatusBinding, CommonViewModel> {

    /**
     * Stored injury value returned by the injury dialog; empty means nothing picked, which keeps
     * Next disabled.
     */
    private String injuryText = "";
    /**
     * Shape code, not a view index: 0 until a shape is chosen, then 1 to 4, mapped to the shape
     * views in selectShape.
     */
    private int selectedShape;
    /**
     * Read from the "boolean" extra, which only startFromPlan sets.
     */
    private boolean fromPlan;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AiBodyStatusActivity.class));
    }

    /**
     * Used by the plan review screen so that Next returns there instead of continuing to the sport
     * info step.
     */
    public static void startFromPlan(Context context) {
        Intent intent = new Intent(context, AiBodyStatusActivity.class);
        intent.putExtra("boolean", true);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {
        binding.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.miv_hurt_history:
                    // The callback returns a display key, shown on the row, and the value kept in
                    // injuryText, so the row text and the stored value can differ.
                    SelectHurtRegionDialog.showSelectDialog(activity, injuryText, (key, value) -> {
                        binding.mivHurtHistory.setRightText(key);
                        injuryText = value;
                        updateNextEnabled();
                    });
                    break;
                case R.id.tv_next:
                    AiPlanInfoManager.getInstance().aiLastInfoBean.hasHeartDisease = binding.civHeartDisease.isYesOrNo(); // 是否有心血管疾病
                    AiPlanInfoManager.getInstance().aiLastInfoBean.hasDiabetes = binding.civDiabetes.isYesOrNo(); // 是否有糖尿病
                    AiPlanInfoManager.getInstance().aiLastInfoBean.hasBePregnant = binding.civPregnant.isYesOrNo(); // 是否有设置怀孕
                    AiPlanInfoManager.getInstance().aiLastInfoBean.hasHypertension = binding.civHypertension.isYesOrNo(); // 是否有高血压
                    // Builds the readable summary. The pregnancy part is included only for sex 1.
                    // For example, sex 0 with heart disease yes, the rest no, injury row "膝盖" and
                    // an empty text field gives "有心脏病、无糖尿病、无高血压、膝盖、".
                    AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow = (AiPlanInfoManager.getInstance().aiLastInfoBean.hasHeartDisease ? "有心脏病" : "无心脏病")
                            + "、" + (AiPlanInfoManager.getInstance().aiLastInfoBean.hasDiabetes ? "有糖尿病" : "无糖尿病")
                            + "、" + (AiPlanInfoManager.getInstance().aiLastInfoBean.hasHypertension ? "有高血压" : "无高血压")
                            + "、" + (AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 1 ? ((AiPlanInfoManager.getInstance().aiLastInfoBean.hasBePregnant ? "有怀孕" : "无怀孕") + "、") : "")
                            + binding.mivHurtHistory.getRightText() + "、"
                            + binding.etContent.getText().toString();
                    // Marks step two as checked in the shared step state that the step bar reads.
                    AiPlanInfoManager.getInstance().stepStatusBean.isTwoChecked = true;

                    AiPlanInfoManager.getInstance().aiLastInfoBean.otherSick = binding.etContent.getText().toString();
                    AiPlanInfoManager.getInstance().aiLastInfoBean.injury = injuryText;
                    AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow2 = binding.mivHurtHistory.getRightText();
                    // 体型为4选1
                    if (binding.asvShape1.getIsSelected()) {
                        // selectShape clears all four views before selecting one, so at most one
                        // branch matches; if none is selected, bodyShapeShow keeps its earlier
                        // value.
                        AiPlanInfoManager.getInstance().aiLastInfoBean.bodyShapeShow = binding.asvShape1.getContentStr();
                    }
                    if (binding.asvShape2.getIsSelected()) {
                        AiPlanInfoManager.getInstance().aiLastInfoBean.bodyShapeShow = binding.asvShape2.getContentStr();
                    }
                    if (binding.asvShape3.getIsSelected()) {
                        AiPlanInfoManager.getInstance().aiLastInfoBean.bodyShapeShow = binding.asvShape3.getContentStr();
                    }
                    if (binding.asvShape4.getIsSelected()) {
                        AiPlanInfoManager.getInstance().aiLastInfoBean.bodyShapeShow = binding.asvShape4.getContentStr();
                    }
                    // Stores the code from selectShape, for example 4 for the first view, not the
                    // view's position.
                    AiPlanInfoManager.getInstance().aiLastInfoBean.bodyShape = selectedShape;
                    // Code 102 makes the open AiMakePlanActivity finish itself, and startNew also
                    // posts 103, so a single fresh review screen remains; this screen closes 200
                    // ms later.
                    if (fromPlan) {
                        EventBus.getDefault().post(new FinishActionEvent(102));
                        AiMakePlanActivity.startNew(activity);
                        new Handler().postDelayed(this::closeActivity, 200);
                    } else {
                        AiSportInfoActivity.launch(activity);
                    }
                    // fillStep only grows: returning here after reaching step 5 keeps 5, and the
                    // first pass raises 0 or 1 to 2.
                    AiPlanInfoManager.getInstance().fillStep = Math.max(AiPlanInfoManager.getInstance().fillStep, 2);
                    break;
                case R.id.asv_shape1:
                    // The view-to-code mapping is not in order: shape1→4, shape2→2, shape3→3,
                    // shape4→1; selectShape applies the inverse.
                    selectShape(4);
                    break;
                case R.id.asv_shape2:
                    selectShape(2);
                    break;
                case R.id.asv_shape3:
                    selectShape(3);
                    break;
                case R.id.asv_shape4:
                    selectShape(1);
                    break;
            }

        });
        // Any change to a health answer rechecks whether Next may be enabled.
        binding.civHeartDisease.setOnCheckChangedListener(checked -> updateNextEnabled());
        binding.civDiabetes.setOnCheckChangedListener(checked -> updateNextEnabled());
        binding.civPregnant.setOnCheckChangedListener(checked -> updateNextEnabled());
        binding.civHypertension.setOnCheckChangedListener(checked -> updateNextEnabled());
        // Runs on every layout pass, which is how keyboard show and hide are detected.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this::onLayoutChanged);
    }

    @Override
    protected void initViews() {

        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();
        fromPlan = getIntent().getBooleanExtra("boolean", false);

        // Restores earlier answers only after step two has been completed at least once.
        if (AiPlanInfoManager.getInstance().fillStep >= 2) {
            selectShape(AiPlanInfoManager.getInstance().aiLastInfoBean.bodyShape);
            binding.civHeartDisease.setYesOrNo(AiPlanInfoManager.getInstance().aiLastInfoBean.hasHeartDisease);
            binding.civDiabetes.setYesOrNo(AiPlanInfoManager.getInstance().aiLastInfoBean.hasDiabetes);
            binding.civPregnant.setYesOrNo(AiPlanInfoManager.getInstance().aiLastInfoBean.hasBePregnant);
            binding.civHypertension.setYesOrNo(AiPlanInfoManager.getInstance().aiLastInfoBean.hasHypertension);
            binding.mivHurtHistory.setRightText(AiPlanInfoManager.getInstance().aiLastInfoBean.injuryShow2);
            if (!TextUtils.isEmpty(AiPlanInfoManager.getInstance().aiLastInfoBean.otherSick)) {
                binding.etContent.setText(AiPlanInfoManager.getInstance().aiLastInfoBean.otherSick);
            }
            // Only a provisional state; updateNextEnabled below recomputes it once injuryText has
            // been restored.
            binding.nextText.setEnabled(true);
            // Must be set before the next call, because updateNextEnabled needs a non-empty
            // injuryText. The earlier call made from selectShape ran before these fields were
            // restored.
            injuryText = AiPlanInfoManager.getInstance().aiLastInfoBean.injury;
            updateNextEnabled();
        }


        if (AiPlanInfoManager.getInstance().aiLastInfoBean != null) {
            // Sex 1 gets the women's images and the pregnancy question; any other value gets the
            // men's set with the question hidden, matching the rule in updateNextEnabled.
            if (AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 1) {
                binding.asvShape1.setImageRes(R.drawable.icon_body_woman_shape1);
                binding.asvShape2.setImageRes(R.drawable.icon_body_woman_shape2);
                binding.asvShape3.setImageRes(R.drawable.icon_body_woman_shape3);
                binding.asvShape4.setImageRes(R.drawable.icon_body_woman_shape4);
                binding.civPregnant.setVisibility(View.VISIBLE);
            } else {
                binding.asvShape1.setImageRes(R.drawable.icon_body_man_shape1);
                binding.asvShape2.setImageRes(R.drawable.icon_body_man_shape2);
                binding.asvShape3.setImageRes(R.drawable.icon_body_man_shape3);
                binding.asvShape4.setImageRes(R.drawable.icon_body_man_shape4);
                binding.civPregnant.setVisibility(View.GONE);
            }
        }

        // Applies the shared EditTextFilters helper to the free-text field with a limit argument
        // of 15.
        EditTextFilters.setEmojiAndMaxLength(binding.etContent,15);
    }

    private void closeActivity() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The step bar state is rebuilt on every resume with curStep 2; the check pattern is
        // different when the screen was opened from plan review.
        if (fromPlan) {
            AiPlanInfoManager.getInstance().stepStatusBean.setCheckState(true, false, true, true, false);
        } else {
            AiPlanInfoManager.getInstance().stepStatusBean.setCheckState(true, false, false, false, false);
        }
        AiPlanInfoManager.getInstance().stepStatusBean.curStep = 2;
        binding.stepView.setStepStatus(AiPlanInfoManager.getInstance().stepStatusBean);
    }


    /**
     * Only resets the visuals; selectedShape is left for selectShape to overwrite.
     */
    public void clearShapeSelection() {
        binding.asvShape1.setIsSelect(false);
        binding.asvShape2.setIsSelect(false);
        binding.asvShape3.setIsSelect(false);
        binding.asvShape4.setIsSelect(false);
    }

    /**
     * A code outside 1 to 4, such as a restored 0, leaves every view cleared but still stores that
     * code, so Next stays disabled when the code is 0.
     */
    public void selectShape(int type) {
        clearShapeSelection();
        selectedShape = type;
        switch (type) {
            case 4:
                binding.asvShape1.setIsSelect(true);
                break;
            case 3:
                binding.asvShape3.setIsSelect(true);
                break;
            case 2:
                binding.asvShape2.setIsSelect(true);
                break;
            case 1:
                binding.asvShape4.setIsSelect(true);
                break;
        }
        updateNextEnabled();
    }

    public void updateNextEnabled() {
        // Next stays disabled until a shape code is set (0 means none), an injury has been picked
        // and all three health questions are answered. The pregnancy answer is required only when
        // sex is 1, the one case where its row is shown (a profile without a sex, 0, shows 男).
        boolean enabled = selectedShape != 0
                && !TextUtils.isEmpty(injuryText)
                && binding.civHeartDisease.hasChecked()
                && binding.civDiabetes.hasChecked()
                && binding.civHypertension.hasChecked()
                && ((binding.civPregnant.hasChecked() || AiPlanInfoManager.getInstance().aiLastInfoBean.sex != 1));
        binding.nextText.setEnabled(enabled);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_body_status;
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        // Only code 101 closes this screen; codes 102 and 103 are handled by AiMakePlanActivity.
        if (event == null) {
            return;
        }
        if (event.code == 101) {
            finish();
        }
    }

    // 软键盘弹出时隐藏下一步按钮
    private void onLayoutChanged() {
        // Treats the keyboard as open when the hidden part of the window exceeds 15% of the root
        // height. For example, a height of 2000 with a visible bottom of 1200 gives 800, which is
        // over 300, so Next is hidden; a bottom of 1950 gives 50, so Next is shown.
        Rect r = new Rect();
        binding.getRoot().getWindowVisibleDisplayFrame(r);

        int screenHeight = binding.getRoot().getRootView().getHeight();
        int keypadHeight = screenHeight - r.bottom;

        if (keypadHeight > screenHeight * 0.15) {
            binding.nextText.setVisibility(View.GONE);
        } else {
            // The 100 ms delay is applied on each layout pass that finds no keyboard, so several
            // shows can be queued.
            new Handler().postDelayed(this::showNextButton, 100);
        }
    }

    private void showNextButton() {
        binding.nextText.setVisibility(View.VISIBLE);
    }

}
