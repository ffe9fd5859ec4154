/*
 * Introductory tips screen for pose check whose next button opens PoseCheckStartConfirmActivity.
 * The same FinishActionEvent that closes the confirmation screen also closes this one.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityPoseCheckTipsBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

import org.greenrobot.eventbus.Subscribe;

public class PoseCheckTipsActivity extends BaseMvvmActivity<ActivityPoseCheckTipsBinding, CommonViewModel> {

    @Override
    protected void initListeners() {
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays in the back stack under the confirmation screen until a
                // FinishActionEvent arrives.
                startActivity(new Intent(activity, PoseCheckStartConfirmActivity.class));
            }
        });
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        finish();
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pose_check_tips;
    }
}
