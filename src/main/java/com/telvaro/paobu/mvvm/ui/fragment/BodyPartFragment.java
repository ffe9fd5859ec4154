/*
 * Lets the user pick body parts to exercise in a multi-step profile flow and stores the choice as
 * a comma-joined code string in the shared message info bean. Six flags on the activity-scoped
 * ImproveInfoViewModel hold the selection. onPartClick flips one flag, derives the all flag,
 * rebuilds the code string and enables next only when something is picked. Next and skip both go
 * through goNextStep, which saves on the last step or shows the following fragment. initView gives
 * every flag a value, and clicks depend on that because they read and negate these values.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.constant.CommonConstant;
import com.telvaro.paobu.databinding.FragmentSelectExerciseRegionBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

public class BodyPartFragment extends BaseMvvmFragment<FragmentSelectExerciseRegionBinding, ImproveInfoViewModel> {

    /**
     * Code string built by the latest onPartClick. It is null until the first click, and onResume
     * checks its length to decide whether next starts enabled.
     */
    private StringBuilder selectedParts;

    /**
     * Sets all six flags to one value. The tv_all branch uses it to select or clear every part,
     * and initView and the delayed skip reset call it with false.
     */
    private void setAllParts(boolean value) {
        viewModel.isLoadingProfile.setValue(value);
        viewModel.isSavingProfile.setValue(value);
        viewModel.isUploadingPortrait.setValue(value);
        viewModel.isSexSelectorShown.setValue(value);
        viewModel.isBirthdaySelectorShown.setValue(value);
        viewModel.isNicknameDialogShown.setValue(value);
    }

    /**
     * Each part view flips its own flag. tv_all sets every flag to the opposite of
     * isLoadingProfile, so tapping it while only some parts are on turns every part on.
     */
    private void onPartClick(TextView t) {
        switch (t.getId()) {
            case R.id.tv_all:
                setAllParts(!viewModel.isLoadingProfile.getValue());
                break;
            case R.id.tv_waist:
                viewModel.isSexSelectorShown.setValue(!viewModel.isSexSelectorShown.getValue());
                break;
            case R.id.tv_shoulder:
                viewModel.isSavingProfile.setValue(!viewModel.isSavingProfile.getValue());
                break;
            case R.id.tv_arm:
                viewModel.isUploadingPortrait.setValue(!viewModel.isUploadingPortrait.getValue());
                break;
            case R.id.tv_hip:
                viewModel.isBirthdaySelectorShown.setValue(!viewModel.isBirthdaySelectorShown.getValue());
                break;
            case R.id.tv_leg:
                viewModel.isNicknameDialogShown.setValue(!viewModel.isNicknameDialogShown.getValue());
                break;
        }

        // isLoadingProfile acts as the all flag and is derived here. Selecting the five single
        // parts one by one gives the same result as tapping tv_all, and clearing any one of them
        // clears it.
        if (viewModel.isUploadingPortrait.getValue() && viewModel.isSavingProfile.getValue()
                && viewModel.isSexSelectorShown.getValue() && viewModel.isBirthdaySelectorShown.getValue()
                && viewModel.isNicknameDialogShown.getValue()) {
            viewModel.isLoadingProfile.setValue(true);
        } else {
            viewModel.isLoadingProfile.setValue(false);
        }

        // A new builder on every click keeps the string in step with the current flags, so earlier
        // picks never pile up.
        selectedParts = new StringBuilder();

        // "0" stands for all body parts
        if (viewModel.isLoadingProfile.getValue()) {
            selectedParts.append("0");
            UserInfoManager.getInstance().getMessageInfoBean().exerciseLocation=selectedParts.toString();
            binding.nextText.setEnabled(true);
            return;
        }

        // Codes are appended in a fixed order whatever order they were tapped in: shoulder 1, arm
        // 3, waist 4, hip 5, leg 6.
        if (viewModel.isSavingProfile.getValue()) {
            selectedParts.append("1,");
        }

        if (viewModel.isUploadingPortrait.getValue()) {
            selectedParts.append("3,");
        }

        if (viewModel.isSexSelectorShown.getValue()) {
            selectedParts.append("4,");
        }

        if (viewModel.isBirthdaySelectorShown.getValue()) {
            selectedParts.append("5,");
        }

        if (viewModel.isNicknameDialogShown.getValue()) {
            selectedParts.append("6,");
        }

        // The trailing comma is cut, so shoulder and hip give 1,5, and then 1,5. With nothing
        // picked the builder is empty, next is disabled and an empty string is stored.
        if (selectedParts.length() > 1) {
            selectedParts.replace(selectedParts.length() - 1, selectedParts.length(), "");
            binding.nextText.setEnabled(true);
        } else {
            binding.nextText.setEnabled(false);
        }

        UserInfoManager.getInstance().getMessageInfoBean().exerciseLocation=selectedParts.toString();
        
    }


    /**
     * On the last step the collected bean is saved through the ViewModel and there is no
     * navigation. Otherwise a locked ViewModel always goes to SelectHurtRegionFragment, and an
     * unlocked one asks UserInfoManager for the step after FRAGMENT_BODY.
     */
    private void goNextStep() {
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_BODY)) {
            viewModel.saveMessageInfo(requireContext(), UserInfoManager.getInstance().getMessageInfoBean());
        } else {
            if (viewModel.isLocked()) {
                showFragment(new SelectHurtRegionFragment(), getId(), true);
            } else {
                showFragment(UserInfoManager.getInstance().getNextStepFragment(CommonConstant.UserInfoFragment.FRAGMENT_BODY), getId(), true);
            }
        }
    }

    private void onNextClick(View v) {
        goNextStep();
    }

    private void onPartViewClick(View v) {
        onPartClick((TextView) v);
    }

    private void clearParts() {
        setAllParts(false);
    }
    /**
     * Stores an empty location and moves on. Because the flags live in the activity-scoped
     * ViewModel, they are cleared 200 ms later on a handler bound to the current thread, after
     * navigation has started.
     */
    private void onSkipClick(View v) {
        UserInfoManager.getInstance().getMessageInfoBean().exerciseLocation="";
        goNextStep();
        new Handler().postDelayed(this::clearParts,200);
    }
    @Override
    protected void initListeners() {
        binding.nextText.setOnClickListener(this::onNextClick);
        binding.setClickListener(this::onPartViewClick);
        binding.titleView.setOnRightListener(this::onSkipClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the length of the last built string counts, so the button matches the state left by
        // the last click.
        if (selectedParts != null && selectedParts.length() > 0) {
            binding.nextText.setEnabled(true);
        } else {
            binding.nextText.setEnabled(false);
        }
    }

    @Override
    protected void initView(View rootView)  {
        super.initView(rootView);
        // Using the activity's provider shares one ViewModel instance, with its flags and sex
        // value, across the steps of the flow.
        viewModel = new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);
        binding.setViewModel(viewModel);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // A sex value of 2 shows the male body image, and any other value shows the female one.
        if (viewModel.sex.getValue() == 2) {
            binding.bodyImage.setImageResource(R.drawable.icon_male_body);
        } else {
            binding.bodyImage.setImageResource(R.drawable.icon_female_body);
        }

        binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(), UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_BODY));
        // On the last step the button reads accomplish and skip is hidden, so the final step
        // cannot be skipped.
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_BODY)) {
            binding.nextText.setText(R.string.string_accomplish);
            binding.titleView.setRightTextVisible(false);
        } else {
            binding.nextText.setText(R.string.string_next_step);
        }
        // Every flag starts false each time the view is built, so old selections are not drawn and
        // the negations in onPartClick have values to read.
        setAllParts(false);
    }

    @Override
    protected void lazyLoad() {}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_execise_region;
    }
}
