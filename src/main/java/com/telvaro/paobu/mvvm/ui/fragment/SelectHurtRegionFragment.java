/*
 * Runs the onboarding step where the user picks injured body regions. Six toggle views map onto
 * boolean LiveData flags of the activity-scoped ImproveInfoViewModel. The flags' names stand for
 * other dialogs, but here they only hold region toggle states. Every click re-derives an injury
 * code string from the flags and writes it into UserInfoManager's shared message bean. The same
 * click enables or disables the Next text. Next either saves the collected info or opens the
 * following step. Skip clears the code first and then does the same.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.constant.CommonConstant;
import com.telvaro.paobu.databinding.SelectHurtRegionBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

public class SelectHurtRegionFragment extends BaseMvvmFragment<SelectHurtRegionBinding, ImproveInfoViewModel> {
    /**
     * Rebuilt from scratch on every region click, so it never carries codes over from an earlier
     * selection.
     */
    private StringBuilder injuryBuilder;

    private void clearSelections(boolean na) {
        viewModel.isHomeDeviceShown.setValue(false);
        viewModel.isSportLevelShown.setValue(false);
        viewModel.isInjuryShown.setValue(false);
        viewModel.isTargetWeightDialogShown.setValue(false);
        viewModel.isWeightDialogShown.setValue(false);
        viewModel.isHeightDialogShown.setValue(false);
    }

    /**
     * If this step is the last one, the message bean is saved instead of navigating. Otherwise a
     * locked view model always leads to SportLevelFragment, and an unlocked one goes to whatever
     * step UserInfoManager places after the injury step.
     */
    private void navigateNext() {
        CommonConstant.UserInfoFragment injury = CommonConstant.UserInfoFragment.FRAGMENT_INJURY;
        if (viewModel.isLastStep(injury)) {
            viewModel.saveMessageInfo(requireContext(),
                    UserInfoManager.getInstance().getMessageInfoBean());
        } else if (viewModel.isLocked()) {
            showFragment(new SportLevelFragment(), getId(), true);
        } else {
            showFragment(UserInfoManager.getInstance().getNextStepFragment(injury), getId(), true);
        }
    }

    private void handleRegionClick(View v) {
        onRegionClick(v);
    }

    private void handleNextClick(View v) {
        navigateNext();
    }

    private void resetSelections() {
        clearSelections(false);
    }

    /**
     * The saved injury code is set to empty before navigating, so skipping records no region
     * whatever is toggled. The flags are only reset 200 ms later, on the thread's Handler, after
     * navigation has started.
     */
    private void handleSkipClick(View v) {
        UserInfoManager.getInstance().getMessageInfoBean().injury = "";
        navigateNext();
        new Handler().postDelayed(this::resetSelections, 200);
    }

    /**
     * The mapping is tv_foot to code 1, tv_wrist to 2, tv_knee to 3, tv_back to 4 and tv_leg to 5.
     * Each region toggles its own flag, and tv_none toggles the flag that becomes code 0. The
     * getValue() calls unbox Booleans, so the flags must hold values before any click;
     * clearSelections in initView sets them all to false.
     */
    public void onRegionClick(View view) {
        switch (view.getId()) {
            case R.id.tv_leg:
                viewModel.isHomeDeviceShown.setValue(!viewModel.isHomeDeviceShown.getValue());
                break;
            case R.id.tv_back:
                viewModel.isSportLevelShown.setValue(!viewModel.isSportLevelShown.getValue());
                break;
            case R.id.tv_knee:
                viewModel.isInjuryShown.setValue(!viewModel.isInjuryShown.getValue());
                break;
            case R.id.tv_foot:
                viewModel.isWeightDialogShown.setValue(!viewModel.isWeightDialogShown.getValue());
                break;
            case R.id.tv_wrist:
                viewModel.isTargetWeightDialogShown.setValue(!viewModel.isTargetWeightDialogShown.getValue());
                break;
            // Turning "none" on first clears every region flag. Turning it off leaves the regions
            // as they are, which are all already off.
            case R.id.tv_none:
                if (!viewModel.isHeightDialogShown.getValue()) {
                    viewModel.isWeightDialogShown.setValue(false);
                    viewModel.isTargetWeightDialogShown.setValue(false);
                    viewModel.isInjuryShown.setValue(false);
                    viewModel.isSportLevelShown.setValue(false);
                    viewModel.isHomeDeviceShown.setValue(false);
                }
                viewModel.isHeightDialogShown.setValue(!viewModel.isHeightDialogShown.getValue());
                break;
        }
        // Selecting any region deselects the "none" option
        if (viewModel.isWeightDialogShown.getValue() ||
                viewModel.isTargetWeightDialogShown.getValue() ||
                viewModel.isInjuryShown.getValue() ||
                viewModel.isSportLevelShown.getValue() ||
                viewModel.isHomeDeviceShown.getValue())
            viewModel.isHeightDialogShown.setValue(false);

        injuryBuilder = new StringBuilder();

        // While "none" is selected the code is exactly "0" and Next is enabled. The early return
        // keeps any region codes out of the string.
        if (viewModel.isHeightDialogShown.getValue()) {
            injuryBuilder.append("0");
            UserInfoManager.getInstance().getMessageInfoBean().injury = injuryBuilder.toString();
            binding.nextText.setEnabled(true);
            return;
        }
        // The codes are always appended in ascending order, whatever order the regions were tapped
        // in, each followed by a comma.
        if (viewModel.isWeightDialogShown.getValue()) {
            injuryBuilder.append("1,");
        }
        if (viewModel.isTargetWeightDialogShown.getValue()) {
            injuryBuilder.append("2,");
        }
        if (viewModel.isInjuryShown.getValue()) {
            injuryBuilder.append("3,");
        }
        if (viewModel.isSportLevelShown.getValue()) {
            injuryBuilder.append("4,");
        }
        if (viewModel.isHomeDeviceShown.getValue()) {
            injuryBuilder.append("5,");
        }

        // Any selection gives at least two characters, so only the trailing comma is cut. For
        // example, foot and knee give "1,3," and then "1,3".
        if (injuryBuilder.length() > 1) {
            injuryBuilder.replace(injuryBuilder.length() - 1, injuryBuilder.length(), "");
            binding.nextText.setEnabled(true);
        } else {
            binding.nextText.setEnabled(false);
        }
        UserInfoManager.getInstance().getMessageInfoBean().injury = injuryBuilder.toString();
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The view model comes from the activity, so these flags and the other onboarding steps'
        // state live in one shared instance.
        viewModel = new ViewModelProvider(getActivity()).get(ImproveInfoViewModel.class);
        binding.setViewModel(viewModel);
        // With SOFT_INPUT_ADJUST_NOTHING the window is not resized or panned when a keyboard
        // opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Passes the total step count and this step's position from UserInfoManager.
        binding.sectionView.setDataSize(UserInfoManager.getInstance().getTotalStep(), UserInfoManager.getInstance().getCurPos(CommonConstant.UserInfoFragment.FRAGMENT_INJURY));
        // On the last step the button reads as completion and the title's right text, which is the
        // skip action, is hidden.
        if (viewModel.isLastStep(CommonConstant.UserInfoFragment.FRAGMENT_INJURY)) {
            binding.nextText.setText(R.string.string_accomplish);
            binding.titleView.setRightTextVisible(false);
        } else {
            binding.nextText.setText(R.string.string_next_step);
        }
        // Each time the view is created, the step starts with no region selected and non-null
        // flags.
        clearSelections(false);
    }

    @Override
    protected void initListeners() {
        // The layout's click variable routes every region view to onRegionClick.
        binding.setClick(this::handleRegionClick);
        binding.nextText.setOnClickListener(this::handleNextClick);
        binding.titleView.setOnRightListener(this::handleSkipClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_hurt_region;
    }
}
