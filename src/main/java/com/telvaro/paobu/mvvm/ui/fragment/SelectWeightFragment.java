/*
 * Profile step that picks either the current weight or, when constructed with true, the target
 * weight on an arc ruler, storing the value in the shared message info bean. Both modes share one
 * class: the flag selects the title, the progress position, which bean field is written and the
 * next step. When the flow is locked the order is fixed as weight, then target weight, then sport
 * target. Otherwise UserInfoManager supplies the next fragment, and the last step saves the bean.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.constant.CommonConstant;
import com.telvaro.paobu.databinding.FragmentSelectWeightBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

import app.ui.font.FontUtils;

public class SelectWeightFragment extends BaseMvvmFragment<FragmentSelectWeightBinding, ImproveInfoViewModel> {

    /**
     * Activity-scoped view model shared with the other profile steps; this class uses it in place
     * of the inherited one.
     */
    ImproveInfoViewModel infoViewModel;
    private boolean isTargetWeight;

    public SelectWeightFragment(boolean isTarget) {
        this.isTargetWeight = isTarget;
    }

    /**
     * The no-argument form leaves isTargetWeight false, giving the current-weight mode.
     */
    public SelectWeightFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_weight;
    }

    private void onNextClick(View view) {
        goNextStep();
    }

    /**
     * Stored as a float in targetWeight or weight, depending on the mode.
     */
    private void onWeightChanged(int weight) {
        binding.weightText.setText("" + weight);
        //保存下
        if (isTargetWeight) {
            UserInfoManager.getInstance().getMessageInfoBean().targetWeight = weight * 1f;
        } else {
            UserInfoManager.getInstance().getMessageInfoBean().weight = weight * 1f;
        }

    }

    public void goNextStep() {
        // The step key follows the mode, so the same fragment class can occupy either position in
        // the flow.
        if (infoViewModel.isLastStep(isTargetWeight ? CommonConstant.UserInfoFragment.FRAGMENT_TARGET_WEIGHT : CommonConstant.UserInfoFragment.FRAGMENT_WEIGHT)) {
            infoViewModel.saveMessageInfo(requireContext(), UserInfoManager.getInstance().getMessageInfoBean());
            return;
        }
        if (infoViewModel.isLocked()) {
            if (isTargetWeight) {
                showFragment(new SportTargetFragment(),getId(),true);
            } else {
                showFragment(new SelectWeightFragment(true), getId(), true);
            }
        } else {
            showFragment(UserInfoManager.getInstance().getNextStepFragment(isTargetWeight ? CommonConstant.UserInfoFragment.FRAGMENT_TARGET_WEIGHT : CommonConstant.UserInfoFragment.FRAGMENT_WEIGHT), getId(), true);
        }
    }

    @Override
    protected void lazyLoad() {
        // The default scale is 65 when sex is 2, else 55. In target mode a known current weight
        // overrides it after truncation, e.g. 70.8 gives 70.
        binding.arcRulerView.setCurrentScale(infoViewModel.sex.getValue() == 2 ? 65 : 55);
        if (isTargetWeight && UserInfoManager.getInstance().getMessageInfoBean().weight != null) {
            binding.arcRulerView.setCurrentScale((int) UserInfoManager.getInstance().getMessageInfoBean().weight.floatValue());
        }
    }

    @Override
    protected void initListeners() {
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.titleView.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On skip in target mode with a known weight, the target is set equal to that
                // weight. In every other case the sex-based default is written to weight.
                float weight = infoViewModel.sex.getValue() == 2 ? 65 : 55;
                if (isTargetWeight && UserInfoManager.getInstance().getMessageInfoBean().weight != null) {
                    UserInfoManager.getInstance().getMessageInfoBean().targetWeight = UserInfoManager.getInstance().getMessageInfoBean().weight.floatValue();
                } else {
                    UserInfoManager.getInstance().getMessageInfoBean().weight = weight;
                }
                goNextStep();
            }
        });
        // The ruler reports a float that is truncated here, e.g. 62.7 becomes 62.
        binding.arcRulerView.setOnValueChangeListener(weight -> onWeightChanged((int) weight));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        infoViewModel = new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        FontUtils.applyBoldFont(requireContext(), binding.weightText);
        // The mode picks the title and the position shown in the progress bar.
        if (isTargetWeight) {
            binding.titleText.setText("您的目标体重是多少？");
            binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(), UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_TARGET_WEIGHT));
        } else {
            binding.titleText.setText("选择体重");
            binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(), UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_WEIGHT));
        }
        // On the last step the button reads as finish and the skip action is hidden.
        if (infoViewModel.isLastStep(isTargetWeight ? CommonConstant.UserInfoFragment.FRAGMENT_TARGET_WEIGHT : CommonConstant.UserInfoFragment.FRAGMENT_WEIGHT)) {
            binding.nextButton.setText(R.string.string_accomplish);
            binding.titleView.setRightTextVisible(false);
        } else {
            binding.nextButton.setText(R.string.string_next_step);
        }
    }

}
