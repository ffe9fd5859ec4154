/*
 * Drives the outdoor sport data screen: it styles the status bar, wires the pause button and
 * switches between a normal layout and a locked one. Tapping the lock image hides the unlock group
 * and shows the unlock progress view, and finishing the long press on that view shows the group
 * again. Pause and resume only change the pause button's own UI, and stop finishes the hosting
 * activity. The ViewModel is scoped to the activity.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.FragmentOutdoorSportDataBinding;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportDataViewModel;

public class OutDoorSportDataFragment extends BaseMvvmFragment<FragmentOutdoorSportDataBinding, OutDoorSportDataViewModel> {


    private void showSportView() {
        setLockState(false);
    }

    private void showLockView(View view) {
        setLockState(true);
    }

    private static void onLockClick(View view) {

    }

    /**
     * The two views are always opposite: locked shows only unlockProgress, and unlocked shows only
     * unlockGroup.
     */
    private void setLockState(boolean isLocked) {
        binding.unlockGroup.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        binding.unlockProgress.setVisibility(isLocked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListeners() {
        viewModel.startEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {

            }
        });
    }

    private DialogFragment loadingDialog5;

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Reapplies the status bar styling each time the fragment becomes visible, this time with
        // a fixed status bar color.
        if (visible) {
            ImmersionBar.with(this).titleBar(binding.titleText).statusBarColor(R.color.color_323341).init();
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ImmersionBar.with(this).titleBar(binding.titleText).fullScreen(true).init();
        viewModel = new ViewModelProvider(requireActivity()).get(OutDoorSportDataViewModel.class);
        binding.gpsSignal.setTwoSignal(true);
        binding.pauseButton.setOnPauseStateListener(new PauseView.OnPauseStateListener() {
            @Override
            public void onPause() {
                binding.pauseButton.setPauseUI();
            }

            @Override
            public void onResume() {
                binding.pauseButton.setResumeUI();
            }

            @Override
            public void onStop() {
                // The stop callback ends the whole activity, not just this fragment.
                getActivity().finish();
            }
        });
        // Finishing the long press unlocks, and a plain tap on the lock image locks.
        binding.unlockProgress.setOnLongClickStateListener(this::showSportView);
        binding.lockImage.setOnClickListener(this::showLockView);
        binding.lockIconImage.setOnClickListener(OutDoorSportDataFragment::onLockClick);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outdoor_sport_data;
    }
}
