/*
 * Lets the user pick one of four sport levels, or skip, as one step of the profile flow, sharing
 * the activity-scoped ImproveInfoViewModel. Each level toggles one of four boolean LiveData fields
 * in that view model and forces the other three off. The resulting level code goes into
 * UserInfoManager's message info bean. navigateNext then either saves that bean on the last step
 * or shows the next step's fragment.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.constant.CommonConstant;
import com.telvaro.paobu.databinding.FragmentSelectSportLevelBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

/**
 * 选择运动习惯
 */
public class SportLevelFragment extends BaseMvvmFragment<FragmentSelectSportLevelBinding, ImproveInfoViewModel> {

    @Override
    protected void lazyLoad() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_sport_level;
    }

    /**
     * Level code of the last tap: 3, 2, 1 or 0, or empty when the tapped option was switched off.
     */
    private String selectedLevel;

    @Override
    protected void initListeners() {
        binding.setClickListener(this::onLevelClicked);
        binding.nextText.setOnClickListener(this::onNextClicked);
        binding.title.setOnRightListener(this::onSkipClicked);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        viewModel = new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);
        binding.setViewModel(viewModel);
        // Applies to the whole activity window, not only to this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(), UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_SPORT_LEVEL));
        // On the last step the button reads as finish and the skip text in the title is hidden.
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_SPORT_LEVEL)) {
            binding.nextText.setText(R.string.string_accomplish);
            binding.title.setRightTextVisible(false);
        } else {
            binding.nextText.setText(R.string.string_next_step);
        }
        // Sets all four flags to false; the toggles in onLevelSelected unbox getValue(), so they
        // need these non-null values first.
        clearSelections(false);
    }

    private void onLevelClicked(View view) {
        onLevelSelected(view);
    }

    private void onNextClicked(View view) {
        navigateNext();
    }

    /**
     * Skip stores an empty level and moves on, then clears the four flags 200 ms later; they live
     * in the shared view model and would otherwise carry over.
     */
    private void onSkipClicked(View view) {
        UserInfoManager.getInstance().getMessageInfoBean().sportLevel = "";
        navigateNext();
        new Handler().postDelayed(this::clearSelectionsLater, 200);
    }

    private void clearSelectionsLater() {
        clearSelections(false);
    }

    public void onLevelSelected(View view) {

        // Tapping an option flips its own flag and forces the other three off, so tapping the same
        // option twice turns all four off and selectedLevel becomes empty. Example: tapping
        // view_normal_level sets isLocationShown true and level 0; tapping it again sets it false,
        // which disables next and stores an empty level in the bean.
        switch (view.getId()) {
            case R.id.view_high_sport:
                selectedLevel = "3";
                viewModel.isLocationShown.setValue(false);
                viewModel.isTargetShown.setValue(false);
                viewModel.isInterestShown.setValue(false);
                viewModel.isSubmitEnabled.setValue(!viewModel.isSubmitEnabled.getValue());
                break;
            case R.id.view_medium_sport:
                selectedLevel = "2";
                viewModel.isLocationShown.setValue(false);
                viewModel.isTargetShown.setValue(false);
                viewModel.isInterestShown.setValue(!viewModel.isInterestShown.getValue());
                viewModel.isSubmitEnabled.setValue(false);
                break;
            case R.id.view_medium_level:
                selectedLevel = "1";
                viewModel.isLocationShown.setValue(false);
                viewModel.isTargetShown.setValue(!viewModel.isTargetShown.getValue());
                viewModel.isInterestShown.setValue(false);
                viewModel.isSubmitEnabled.setValue(false);
                break;
            case R.id.view_normal_level:
                selectedLevel = "0";
                viewModel.isLocationShown.setValue(!viewModel.isLocationShown.getValue());
                viewModel.isTargetShown.setValue(false);
                viewModel.isInterestShown.setValue(false);
                viewModel.isSubmitEnabled.setValue(false);
                break;
        }
        if (!viewModel.isLocationShown.getValue() && !viewModel.isTargetShown.getValue() && !viewModel.isInterestShown.getValue() && !viewModel.isSubmitEnabled.getValue()) {
            selectedLevel = "";
        }
        if (!TextUtils.isEmpty(selectedLevel)) {
            binding.nextText.setEnabled(true);
        } else {
            binding.nextText.setEnabled(false);
        }
        UserInfoManager.getInstance().getMessageInfoBean().sportLevel = selectedLevel;
    }

    private void clearSelections(boolean isSelect) {
        viewModel.isLocationShown.setValue(false);
        viewModel.isTargetShown.setValue(false);
        viewModel.isInterestShown.setValue(false);
        viewModel.isSubmitEnabled.setValue(false);
    }

    /**
     * On the last step the bean is saved; otherwise DeviceSelectFragment comes next when the view
     * model reports locked, and UserInfoManager picks the next step in all other cases.
     */
    private void navigateNext() {
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_SPORT_LEVEL)) {
            viewModel.saveMessageInfo(requireContext(), UserInfoManager.getInstance().getMessageInfoBean());
        } else {
            if (viewModel.isLocked()) {
                showFragment(new DeviceSelectFragment(), getId(), true);
            } else {
                showFragment(
                        UserInfoManager.getInstance().getNextStepFragment(CommonConstant.UserInfoFragment.FRAGMENT_SPORT_LEVEL),
                        getId(), true);
            }
        }
    }
}
