package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.HWBindState;
import com.telvaro.paobu.databinding.ActivityHwAuthNewBinding;
import com.telvaro.paobu.dialog.HwAuthSettingDialog;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.HwAuthNewViewModel;

/**
 * Huawei Health data-sync screen (deep link sh://telvaro/ex/huawei/index). Shows whether the
 * account is bound to Huawei Health; when bound, the user can sync now or unbind through the
 * setting dialog.
 */
public class HwAuthNewActivity extends BaseMvvmActivity<ActivityHwAuthNewBinding, HwAuthNewViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HwAuthNewActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hw_auth_new;
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initViews() {
        binding.titleView.immer(this);
        viewModel.bindState.observe(this, this::showBindState);
        viewModel.bindFailed.observe(this, v -> ToastUtils.showShortText("绑定失败"));
        // unbinding succeeded: read the state again
        viewModel.loadDone.observe(this, v -> viewModel.loadBindState());
        viewModel.finishEvent.observe(this, v -> viewModel.loadBindState());
        viewModel.loadBindState();
    }

    @Override
    protected void initListeners() {
        binding.refreshDataText.setOnClickListener(v -> viewModel.syncHwData());
        binding.syncSettingText.setOnClickListener(v ->
                HwAuthSettingDialog.showAuthSetting(this, () -> viewModel.unbindHw()));
    }

    private void showBindState(HWBindState state) {
        boolean bound = state != null && Boolean.TRUE.equals(state.getStateStatus());
        binding.syncedGroup.setVisibility(bound ? View.VISIBLE : View.GONE);
        binding.unsyncedGroup.setVisibility(bound ? View.GONE : View.VISIBLE);
        if (bound && !TextUtils.isEmpty(state.hwhLastSyncTimeShow)) {
            binding.syncTimeText.setText(state.hwhLastSyncTimeShow);
        }
    }
}
