/*
 * Shows one training day's course list in a bottom sheet and lets the user pick a replacement
 * course. The arguments give trainDay and planType, which initData passes to
 * PlanAdjustViewModel.loadTrainDay; the view model's trainDay LiveData then fills the list. A
 * tapped course goes to completeCourse, and when courseDone emits, the sheet shows a success toast
 * and dismisses itself. The back button reopens QuitTrainDialogFragment with the same trainDay
 * value and closes this sheet.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainCourseBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.databinding.ChangeCourseDialogBinding;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.adapter.CourseAdapter;
import com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel;
import com.telvaro.paobu.utils.ListUtils;

/**
 * 换课程浮层
 */
public class ChangeCourseDialogFragment extends BaseBottomSheetDialog<ChangeCourseDialogBinding, PlanAdjustViewModel> {

    /**
     * Read from the "integer" argument, where QuitTrainDialogFragment puts its planId; the back
     * button hands the value back under the same key.
     */
    private int trainDay;
    private int planType;
    private CourseAdapter courseAdapter;

    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position){
        TrainCourseBean courseBean = courseAdapter.getItem(position);
        // Sends only the tapped course's id; the sheet stays open until courseDone emits.
        viewModel.completeCourse(courseBean.courseId);
    }

    private void updateCourseList(TrainDayBean trainDayBean) {
        // An empty list leaves the previously submitted courses on screen.
        if (!ListUtils.isEmpty(trainDayBean.list)) {
            courseAdapter.submitList(trainDayBean.list);
        }
    }

    private void onReplaceSuccess(Void unused) {
        ToastUtils.showShortText("替换成功");
        dismiss();
    }

   public static void  show(FragmentActivity activity, Bundle bundle){
        show(activity,ChangeCourseDialogFragment.class,bundle,0);
    }


    private void onClick(View view) {
      int ID = view.getId();


        if (ID == R.id.tv_back) {
            Bundle bundle = new Bundle();
            bundle.putInt("integer", this.trainDay);
            QuitTrainDialogFragment.show(requireActivity(), bundle);
            dismiss();
        } else if(ID==R.id.iv_close){
          dismiss();
        }
    }

    @Override
    protected void initData() {
        viewModel.loadTrainDay(trainDay, planType);
    }

    @Override
    protected void initEvents() {
        binding.setClickListener(view -> onClick(view));
        // courseAdapter is created in initView, so this wiring relies on initView having run
        // first.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));
        viewModel.trainDay.observe(this, trainDayBean -> updateCourseList(trainDayBean));
        viewModel.courseDone.observe(this, unused -> onReplaceSuccess(unused));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    protected void parseArguments(Bundle arguments) {
        if (arguments != null) {
            // Without arguments both values stay 0.
            trainDay = arguments.getInt("integer", 0);
            planType = arguments.getInt("integer2", 0);
        }
    }

    @Override
    protected void initView(View view) {
        courseAdapter = new CourseAdapter(requireContext(), 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(courseAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_change_course;
    }
}
