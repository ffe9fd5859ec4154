/*
 * One step of a profile-completion flow that picks a height on a ruler from 60 to 240 and writes
 * it into the shared message info bean held by UserInfoManager. The activity-scoped
 * ImproveInfoViewModel decides whether this is the last step, in which case the bean is saved, or
 * which fragment follows. The skip action stores a default height instead of the ruler value.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.constant.CommonConstant;
import com.telvaro.paobu.databinding.FragmentSelectHeightBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

import app.ui.font.FontUtils;

public class SelectHeightFragment extends BaseMvvmFragment<FragmentSelectHeightBinding, ImproveInfoViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_height;
    }

    /**
     * Each ruler movement updates the label and the bean at once, so no separate save is needed
     * before moving on.
     */
    private void onHeightChanged(int position, int height) {
        binding.tvHeight.setText("" + height);
        UserInfoManager.getInstance().getMessageInfoBean().height = height;
    }

    private void onNextClick(View view) {
        goNextStep();
    }

    private void updateRuler(){
        binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(),UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_HEIGHT));
    }

    /**
     * The last step saves and stops. A locked flow goes to the weight step next; otherwise
     * UserInfoManager chooses the next fragment.
     */
    public void goNextStep() {
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_HEIGHT)) {
            viewModel.saveMessageInfo(requireContext(), UserInfoManager.getInstance().getMessageInfoBean());
            return;
        }
        if (viewModel.isLocked()) {
            showFragment(new SelectWeightFragment(false), getId(), true);
        } else {
            showFragment(UserInfoManager.getInstance().getNextStepFragment(CommonConstant.UserInfoFragment.FRAGMENT_HEIGHT), getId(), true);
        }
    }

    @Override
    protected void lazyLoad() {
        // The starting value depends on sex: 175 when it is 2, otherwise 165. The skip action uses
        // the same defaults.
        binding.ruler.setValue(viewModel.sex.getValue() == 2 ? 175 : 165);
    }

    @Override
    protected void initListeners() {
        binding.ruler.setRuleListener((position, height) -> onHeightChanged(position, height));
        binding.titleView.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping ignores the ruler position and stores the default height.
                UserInfoManager.getInstance().getMessageInfoBean().height = viewModel.sex.getValue() == 2 ? 175 : 165;
                goNextStep();
            }
        });
        binding.tvNext.setOnClickListener(this::onNextClick);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Replaces the fragment's view model with the activity's instance so all steps share sex
        // and flow state.
        viewModel = new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);
        binding.ruler.setMax(240);
        binding.ruler.setMin(60);
        binding.ruler.setInterval(10);
        binding.ruler.setTextOffset(20);
        FontUtils.applyBoldFont(requireContext(),binding.tvHeight);
        // Posted to the view's queue so the progress bar is sized after the view is laid out.
        binding.sectionView.post(() -> updateRuler());
        // On the last step the button reads as finish and the skip action is hidden.
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_HEIGHT)) {
            binding.tvNext.setText(R.string.string_accomplish);
            binding.titleView.setRightTextVisible(false);
        } else {
            binding.tvNext.setText(R.string.string_next_step);
        }
    }
}
