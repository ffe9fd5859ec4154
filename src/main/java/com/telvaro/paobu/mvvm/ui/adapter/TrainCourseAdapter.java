/*
 * Binds one day's training courses: a title, a subtitle built from fitness goals, duration and
 * level, and a completion marker that is a check, a progress bar or a missed icon. A tap on a row
 * with a date that is not in the future records the item's id and date in preferences, then opens
 * the course detail screen for type 1 or the plan sport screen for any other type. The selfMade
 * flag given at construction chooses which preference keys are written and is passed on to the
 * course detail screen.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.bean.train.TrainCourseBean;
import com.telvaro.paobu.databinding.CourseTrainPlanBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.mvvm.ui.activity.PlanSportDetailActivity;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.FlagUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import app.binding.BindingViewHolder;

public class TrainCourseAdapter extends BaseBindingQuickAdapter<TrainCourseBean, CourseTrainPlanBinding> {

    private Context context;
    /**
     * Fixed for the adapter's lifetime. It decides between the userSelfPlanDetailId/selfPlanDate
     * keys and the planDetailId/trainPlanDate keys.
     */
    private boolean selfMade;

    public TrainCourseAdapter(Context context,boolean selfMade) {
        super(R.layout.item_course_train_plan);
        this.context = context;
        this.selfMade = selfMade;
    }

    @Override
    protected void convert(BindingViewHolder holder, CourseTrainPlanBinding binding, TrainCourseBean item) {

        binding.tvTitle.setText(item.courseName);
        TextUtils.isEmpty(item.categoryStr);
        // The separator before the duration appears only when there are goals. For example, goals
        // "A B C", duration 30 and level "2" give target "A B", timeStr " · 30分钟 · " and the
        // content "A B · 30分钟 · S2". With no goals the content is "30分钟 · S2".
        String timeStr = item.duration > 0 ? ((TextUtils.isEmpty(item.fitnessGoalsStr) ? "" : " · ") + item.duration + "分钟 · ") : "";
        String level = TextUtils.isEmpty(item.level) ? "" : "S" + item.level;
        String target = "";
        if (!TextUtils.isEmpty(item.fitnessGoalsStr)) {
            // Splitting on a single space keeps at most the first two words of the goals.
            String[] array = item.fitnessGoalsStr.split(" ");
            if (array.length > 1) {
                target = array[0] + " " + array[1];
            } else if (array.length == 1) {
                target = array[0];
            }
        }
        binding.tvContent.setText( target + timeStr + level);

        binding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with no date ignores taps. A future date shows a toast and also returns
                // before any preference is written or any screen is opened.
                if (TextUtils.isEmpty(item.date)) {
                    return;
                }
                if (DateUtils.isAfterToday(item.date)) {
                    ToastUtils.showLongText("还未到训练日哦~");
                    return;
                }
                // Self-made and regular plans write to separate keys, so opening one kind of plan
                // never overwrites the stored id or date of the other.
                if (selfMade) {
                    //自制计划
                    PreferenceUtils.putString(getContext(),
                            "userSelfPlanDetailId", item.id + "");
                    //更新本地的日历数据
                    PreferenceUtils.putString(getContext(),
                            "selfPlanDate", item.date);
                } else {
                    PreferenceUtils.putString(getContext(),
                            "planDetailId", item.id + "");
                    //更新本地的日历数据
                    PreferenceUtils.putString(getContext(),
                            "trainPlanDate", item.date);

                }

                // Only type 1 opens the course detail screen, with courseId, 0, the date, the item
                // id and selfMade. Every other type hands the whole item to
                // PlanSportDetailActivity.
                if (item.type == 1) {
                    //课程
                    NewCourseDetailActivity.startWithDate(getContext(), item.courseId, 0,
                            item.date, item.id,selfMade);
                } else {
                    //训练
                    PlanSportDetailActivity.start(getContext(), item);
                }
            }
        });

        //默认都隐藏进度状态
        binding.progress.setVisibility(View.GONE);
        // Progress and blue-state visibility are reset on every bind because row views are
        // recycled and the branches below change them.
        binding.ivBlueState.setVisibility(View.VISIBLE);

        // A null isComplete hides the status icon. A non-null value is tested with
        // FlagUtils.isDefaultFlag to decide whether the item counts as complete.
        if (item.isComplete == null) {
            //未完成, 课程默认也是未完成状态
            binding.ivStatus.setVisibility(View.GONE);
        } else {
            //已经完成或者未完成
            binding.ivStatus.setVisibility(View.VISIBLE);
            if (FlagUtils.isDefaultFlag(item.isComplete)) {
                //课程已完成
                binding.ivStatus.setImageResource(R.drawable.icon_check_blue);

                binding.ivBlueState.setVisibility(View.GONE);

            } else {
                //训练中
                int progress = item.schedule;
                if (progress > 0) {
                    binding.progress.setProgress(progress);
                    binding.progress.setVisibility(View.VISIBLE);

                } else if (DateUtils.isBeforeToday(item.date)){
                    //日期以前未完成
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivStatus.setImageResource(R.drawable.icon_no_complete);

                }else {
                    //默认
                    binding.ivStatus.setVisibility(View.GONE);
                }
            }
        }
    }
}
