/*
 * Bottom sheet that lets the user pick courses from a previewed training day and writes the chosen
 * ids back to TrainInfoManager. initData asks the view model to preview the day. When trainDayLive
 * delivers it, bindCourses pre-marks the courses whose ids are already stored in courseIds and
 * fills the list. Each tap on a course flips its selection and rebuilds both the comma-joined id
 * string and the on-screen count. The add button copies that string into TrainInfoManager, calls
 * the optional confirm listener and dismisses the sheet.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainCourseBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.databinding.AddCourseDialogBinding;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.adapter.CourseAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.HeadConfirmAdapter;
import com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel;

public class AddCourseDialogFragment extends BaseBottomSheetDialog<AddCourseDialogBinding, TrainConfirmViewModel> {
    /**
     * Comma-separated ids of the selected courses with no trailing comma, for example "3,7". It is
     * replaced on every tap and seeded from the stored ids in bindCourses.
     */
    private StringBuilder selectedIds = new StringBuilder();
    private CourseAdapter courseAdapter;
    /**
     * Count shown after binding. It is only recomputed when stored ids exist; otherwise it keeps
     * its previous value.
     */
    private int selectedCount;
    private HeadConfirmAdapter.OnAddClickListener confirmListener;

    @Override
    protected void initData() {
        viewModel.previewTrainDay(TrainInfoManager.getInstance());
    }

    @Override
    protected void initEvents() {
        viewModel.trainDayLive.observe(this, this::bindCourses);
        binding.closeImage.setOnClickListener(this::onCancelClick);
        // Relies on courseAdapter having been created in initView before this listener is
        // attached.
        courseAdapter.setOnItemClickListener(this::onCourseClick);
        binding.addButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCourseClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped course, then rescans every item instead of adjusting incrementally,
        // so the id string and the count always match the adapter. With ids 3 and 7 selected, the
        // loop builds "3,7," and the trailing comma is then cut to give "3,7".
        courseAdapter.getItem(position).isSelect = !courseAdapter.getItem(position).isSelect;
        int count = 0;
        selectedIds = new StringBuilder();
        for (TrainCourseBean courseBean : courseAdapter.getItems()) {
            if (courseBean.isSelect) {
                selectedIds.append(courseBean.id + ",");
                count++;
            }
        }

        updateCount(count);
        if (selectedIds.length() > 0) {
            //去除最后一个逗号
            selectedIds.replace(selectedIds.length() - 1, selectedIds.length(), "");
        }
        // Only the tapped row is redrawn because only its selection changed.
        courseAdapter.notifyItemChanged(position);
    }

    private void onConfirmClick(View view) {
        // An empty string is stored when nothing is selected, and bindCourses treats that as no
        // earlier selection.
        TrainInfoManager.getInstance().courseIds = selectedIds.toString();
        if (confirmListener != null) {
            confirmListener.onAddClick();
        }
        dismiss();
    }

    private void updateCount(int count) {
        // A count of zero shows as an empty label rather than "0".
        binding.addCourseText.setText(count > 0 ? count + "" : "");
    }

    public static BottomSheetDialogFragment show(FragmentActivity activity) {
        return BaseBottomSheetDialog.show(activity, AddCourseDialogFragment.class, null, 0);

    }

    @Override
    protected void parseArguments(Bundle arguments) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheet);
    }


    @Override
    protected void initView(View view) {
        courseAdapter = new CourseAdapter(requireContext(), 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(courseAdapter);
    }


    private void bindCourses(TrainDayBean dayBean) {
        // Stored ids are compared as strings against courseBean.id + "", and empty pieces such as
        // the one in "3,,7" are skipped. The inner break stops at the first match, so a duplicated
        // stored id still counts its course once.
        if (!TextUtils.isEmpty(TrainInfoManager.getInstance().courseIds)) { //已选择课程
            String[] courseIds = TrainInfoManager.getInstance().courseIds.split(",");
            selectedIds = new StringBuilder(TrainInfoManager.getInstance().courseIds);
            selectedCount = 0;
            for (TrainCourseBean courseBean : dayBean.list) {
                for (String courseId : courseIds) {
                    if (!TextUtils.isEmpty(courseId) && courseId.equals(courseBean.id + "")) {
                        courseBean.isSelect = true;
                        selectedCount++;
                        break;
                    }
                }
            }
        }
        binding.addCourseText.setText(selectedCount + "");
        courseAdapter.submitList(dayBean.list);
    }

    public void setOnConfirmListener(HeadConfirmAdapter.OnAddClickListener onAddClickListener) {
        confirmListener = onAddClickListener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_add_course;
    }
}
