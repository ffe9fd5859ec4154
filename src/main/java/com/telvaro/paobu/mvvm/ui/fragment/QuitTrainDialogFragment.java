/*
 * Asks, in a bottom sheet, why the user wants to leave a plan. Each reason button reports its
 * code, 1 to 4, through PlanAdjustViewModel.updateIntensity. Reasons 1, 2 and 4 then open
 * ChangeCourseDialogFragment, while reason 3 only closes the sheet. The intensityDone emission
 * shows a feedback toast.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.QuitTrainDialogBinding;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel;

/**
 * 退出计划浮层
 */
public class QuitTrainDialogFragment extends BaseBottomSheetDialog<QuitTrainDialogBinding, PlanAdjustViewModel> {

    /**
     * Read from the "integer" argument, which ChangeCourseDialogFragment's back button also fills;
     * 0 when absent.
     */
    private int planId;
    /**
     * 打开退出训练的界面
     */
    public static void  show(FragmentActivity activity, Bundle bundle){
        show(activity,QuitTrainDialogFragment.class,bundle,0);
    }


    private void openDetailDialog(int reason) {
        // ChangeCourseDialogFragment reads these as its trainDay and planType, so the reason code
        // reaches it as planType.
        Bundle bundle = new Bundle();
        bundle.putInt("integer", planId);
        bundle.putInt("integer2", reason);
        ChangeCourseDialogFragment.show(requireActivity(), bundle);
        dismiss();
    }

    private void onClick(View view){
        int ID = view.getId();
        if (ID == R.id.tv_reason1) {
            viewModel.updateIntensity(planId, false, 1);
            openDetailDialog(1);
        } else if (ID == R.id.tv_reason2) {
            viewModel.updateIntensity(planId, false, 2);
            openDetailDialog(2);
        } else if (ID == R.id.tv_reason3) {
            viewModel.updateIntensity(planId, false, 3);
           // Reason 3 opens no follow-up sheet; the sheet closes right after the report is sent.
           dismiss();
        } else if (ID == R.id.tv_reason4) {
            viewModel.updateIntensity(planId, false, 4);
            openDetailDialog(4);
        } else if(ID==R.id.iv_close){
            dismiss();
        }
    }

    private static void showFeedbackToast(Void unused) {
        ToastUtils.showShortText("已收到您的反馈");
    }

    @Override
    protected void parseArguments(Bundle arguments) {
        if (arguments != null) {
            planId = arguments.getInt("integer", 0);
        }
    }
    @Override
    protected void initData() {
        // Observed with this sheet as owner, so the toast shows only while the sheet's lifecycle
        // is active.
        viewModel.intensityDone.observe(this, unused -> showFeedbackToast(unused));
    }

    @Override
    protected void initEvents() {
        binding.setClickListener(view -> onClick(view));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_quit_train;
    }
}
