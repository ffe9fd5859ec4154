/*
 * Bottom sheet shown after a course was already picked, offering to close, pick again, or clear
 * the pick. Picking again opens AddCourseDialogFragment and hands it the same listener this dialog
 * received, so the caller's callback fires from whichever sheet finishes the flow. Clearing
 * empties TrainInfoManager.courseIds and fires that callback directly. The caller creates the
 * sheet through newInstance and must call setAddListener afterwards for either path to report
 * back.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogAddCourseAgainBinding;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.adapter.HeadConfirmAdapter;
import com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel;

public class AddCourseAgainDialog extends BaseBottomSheetDialog<DialogAddCourseAgainBinding, PlanAdjustViewModel> {

    @Override
    protected void parseArguments(Bundle arguments) {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_close) {
                    dismiss();
                } else if (id == R.id.tv_select_again) {
                    // The new sheet is shown before this one dismisses and receives addListener as
                    // it is set at this moment, so the listener must be assigned before the click.
                    AddCourseDialogFragment addCourseDialogFragment = (AddCourseDialogFragment) BaseBottomSheetDialog.show(requireActivity(), AddCourseDialogFragment.class, null, 0);
                    addCourseDialogFragment.setOnConfirmListener(addListener);
                    dismiss();
                } else if (id == R.id.tv_delete) {
                    // The shared course ids are emptied before the callback runs, so the listener
                    // sees an empty selection. The callback is skipped when no listener was set.
                    TrainInfoManager.getInstance().courseIds = "";
                    if (addListener != null){
                        addListener.onAddClick();
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_add_course_again;
    }

    /**
     * Returns the shown dialog typed as the base class, so callers cast it to AddCourseAgainDialog
     * to call setAddListener.
     */
    public static BaseBottomSheetDialog newInstance(FragmentActivity activity) {
        return  BaseBottomSheetDialog.show(activity, AddCourseAgainDialog.class, null, 0);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }
    private HeadConfirmAdapter.OnAddClickListener addListener;

    public void setAddListener(HeadConfirmAdapter.OnAddClickListener addListener) {
        this.addListener = addListener;
    }
}
