/*
 * Bottom sheet of adjustment actions for today's training plan, driven by a TrainAdjustBean passed
 * under the "bean" argument. parseArguments reads the bean, and initView hides or relabels rows
 * based on its flags. initData binds onActionClick, which calls PlanAdjustViewModel, opens another
 * dialog or activity, or asks for confirmation. The observers set in initEvents close the sheet
 * and post TrainMainPageRefresh when the view model emits saveDone or a reportId; a reportId also
 * opens TrainBaseInfoActivity. Rows that hand off to another screen dismiss at once, while rows
 * that only call the view model leave closing to those observers.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainAdjustBean;
import com.telvaro.paobu.databinding.DialogFragmentPlanAdjustBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.TrainMainPageRefresh;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.activity.TrainAskForLeaveActivity;
import com.telvaro.paobu.mvvm.ui.activity.TrainBaseInfoActivity;
import com.telvaro.paobu.mvvm.ui.activity.TrainPlanDetailActivity;
import com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;

import org.greenrobot.eventbus.EventBus;

public class PlanAdjustDialog extends BaseBottomSheetDialog<DialogFragmentPlanAdjustBinding, PlanAdjustViewModel> {
    /**
     * Set only from the "bean" argument in parseArguments, and stays null when the dialog is shown
     * without one.
     */
    private TrainAdjustBean planBean;

    /**
     * Handler for saveDone; the emitted value is ignored and only the emission matters.
     */
    private void onPlanRefreshed(Void v) {
        dismiss();
        EventBus.getDefault().post(new TrainMainPageRefresh());
    }

    @Override
    protected void parseArguments(Bundle arguments) {
        if (arguments != null) {
            planBean = arguments.getParcelable("bean");
        }
    }

    @Override
    protected void initView(View view) {
        // Without a bean, every row keeps its layout visibility and text.
        if (planBean != null) {
            // Plans that are not self-made get none of the five editing rows.
            if (!planBean.isSelfMadePlan) {
                binding.tvAskLeave.setVisibility(View.GONE);
                binding.tvSetRest.setVisibility(View.GONE);
                binding.tvRemake.setVisibility(View.GONE);
                binding.tvDeleteCourse.setVisibility(View.GONE);
                binding.tvDeletePlan.setVisibility(View.GONE);
            } else {
                if (planBean.isRestDay) {
                    binding.tvAskLeave.setVisibility(View.GONE);
                    binding.tvSetRest.setText("将今日调整为训练日");
                }
                // Ask-leave is hidden once no leave days remain, then shown again when
                // physiologyLeave is 0 and the current user's sex is 1. That re-show also
                // overrides the rest-day hiding above: residueLeaveDay 0, physiologyLeave 0 and
                // sex 1 on a rest day leave the row visible.
                if (planBean.residueLeaveDay <= 0) {
                    binding.tvAskLeave.setVisibility(View.GONE);
                    if (planBean.physiologyLeave == 0 && UserSessionHelper.getCurrentUser().getSex() == 1) {
                        binding.tvAskLeave.setVisibility(View.VISIBLE);
                    }
                }

                binding.tvDeletePlan.setVisibility(planBean.hasTrainPlan ? View.VISIBLE : View.GONE);
                binding.tvDeleteCourse.setText(planBean.hasSelectedCourse ? "删除自选课程" : "添加自选课程");
            }
        }
    }

    @Override
    protected void initEvents() {
        viewModel.saveDone.observe(this, this::onPlanRefreshed);
        // Any report id triggers the same handling, and the id value itself is not used.
        viewModel.reportId.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer reportId) {
                dismiss();
                EventBus.getDefault().post(new TrainMainPageRefresh());
                requireContext().startActivity(new Intent(requireContext(), TrainBaseInfoActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        // Every row shares this one listener and is told apart by view id.
        binding.setClickListener(this::onActionClick);
    }

    private void onActionClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_delete_plan) {
            // Deletes the plan by selfTrainId; the sheet stays open until an observer closes it.
            viewModel.exitTrain(planBean.selfTrainId);
        } else if (id == R.id.tv_delete_course) {
            if (planBean != null) {
                // The same row either removes the selected course or adds one, matching the label
                // chosen in initView.
                if (planBean.hasSelectedCourse) {
                    viewModel.removeCourse(planBean.selfTrainId);
                } else {
                    // The plan id is stored in TrainInfoManager before the add-course sheet opens.
                    // This sheet stays open, so submitCourseSelection still has planBean and the
                    // view model when the pick is confirmed.
                    TrainInfoManager.getInstance().userPlanId = planBean.selfTrainId;
                    AddCourseDialogFragment addCourseDialogFragment = (AddCourseDialogFragment) BaseBottomSheetDialog.show(requireActivity(), AddCourseDialogFragment.class, null, 0);
                    addCourseDialogFragment.setOnConfirmListener(this::submitCourseSelection);
                }
            }
        } else if (id == R.id.tv_check_detail) {
            // Self-made plans open the detail by selfTrainId; other plans open it by trainId with
            // an extra data-type argument of 1.
            if(planBean.isSelfMadePlan){
                TrainPlanDetailActivity.start(requireContext(), planBean.selfTrainId, 2);
            } else {
                TrainPlanDetailActivity.startWithDataType(requireContext(), planBean.trainId, 1, 2);
            }
        } else if (id == R.id.tv_edit_train) {
            Bundle bundle = new Bundle();
            // The bundle carries, under generic keys, the plan id, its day string and the
            // self-made flag. Self-made plans supply selfTrainId and selfMadeDays; other plans
            // supply trainId and selectDays.
            bundle.putInt("integer", planBean.isSelfMadePlan ? planBean.selfTrainId : planBean.trainId);
            bundle.putString("string", planBean.isSelfMadePlan ? planBean.selfMadeDays : planBean.selectDays);
            bundle.putBoolean("boolean", planBean.isSelfMadePlan);
            AdjustTrainDayDialog.show(requireActivity(), bundle);

            dismiss();
        } else if (id == R.id.tv_remake) {
            // The confirmation text embeds completeDay, and only confirming calls the view model.
            // The last argument is 1 for self-made plans and 2 otherwise, the same mapping used
            // when quitting.
            NewSportTipDialog.show(requireContext(),
                    "提示",
                    getString(R.string.str_quit_train_tips2, planBean.completeDay),
                    "确定",
                    "取消",
                    new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            //退出计划并生成报告
                            viewModel.exitTrainWithReport(planBean.selfTrainId, 1, planBean.isSelfMadePlan ? 1 : 2);
                        }

                        @Override
                        public void onCancel() {
                            NewSportTipDialog.OnClickListener.super.onCancel();
                        }
                    });
        } else if (id == R.id.tv_set_rest) {
            if (planBean != null) {
                // A rest day calls updateCourseDate and a training day calls updateTrainDate, both
                // for planBean.date, matching the label swap in initView.
                if (planBean.isRestDay) {
                    viewModel.updateCourseDate(planBean.selfTrainId, planBean.date);
                } else {
                    viewModel.updateTrainDate(planBean.selfTrainId, planBean.date);
                }
            }
        } else if (id == R.id.tv_quit_plan) {
            //退出计划
            Bundle bundle = new Bundle();
            // QuitPlanDialogFragment receives the completed day count, the id that matches the
            // plan type, and the 1/2 self-made flag.
            bundle.putInt("integer", planBean.completeDay);
            bundle.putInt("integer2", planBean.isSelfMadePlan ? planBean.selfTrainId : planBean.trainId);
            bundle.putInt("integer3", planBean.isSelfMadePlan ? 1 : 2);
            QuitPlanDialogFragment.show(getActivity(), bundle);
            dismiss();
        } else if (id == R.id.tv_ask_leave) {
            // leaveType is 1 when residueLeaveDay and physiologyLeave are both 0, 2 when days
            // remain and physiologyLeave is 1, and 0 otherwise. For example, residueLeaveDay 3
            // with physiologyLeave 0 gives 0.
            int leaveType = 0;
            if (planBean.residueLeaveDay == 0 && planBean.physiologyLeave == 0)
                leaveType = 1;
            else if (planBean.residueLeaveDay > 0 && planBean.physiologyLeave == 1)
                leaveType = 2;
            TrainAskForLeaveActivity.start(requireContext(), planBean.selfTrainId, planBean.date, planBean.residueLeaveDay, leaveType);
            dismiss();
        }
    }

    private void submitCourseSelection() {
        // Submits whatever TrainInfoManager.courseIds holds at the moment the add-course sheet
        // confirms.
        viewModel.addCourses(planBean.selfTrainId, TrainInfoManager.getInstance().courseIds);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_plan_adjust;
    }

    /**
     * Unlike AddCourseAgainDialog.newInstance, this does not return the created instance.
     */
    public static void show(FragmentActivity activity, Bundle bundle) {
        BaseBottomSheetDialog.show(activity, PlanAdjustDialog.class, bundle, 0);
    }
}
