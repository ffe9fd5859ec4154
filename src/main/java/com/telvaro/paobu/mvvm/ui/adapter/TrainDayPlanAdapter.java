/*
 * Binds one row per training day, each with a nested TrainCourseAdapter that lists that day's
 * courses. With no adjustBean, rows use groupType1 and show a training-day or rest-day label, the
 * date, the weekday and the total minutes. With an adjustBean they use groupType2 and show the
 * plan name, trainDay/totalDay and a more button. The adjustBean instance given by the caller is
 * shared by every row and is changed in place: each bind sets its rest-day flag, and a tap on more
 * fills in the tapped day's values and passes it to PlanAdjustDialog.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainAdjustBean;
import com.telvaro.paobu.bean.train.TrainCourseBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.databinding.ItemDayTrainPlanBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.mvvm.ui.fragment.PlanAdjustDialog;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;

import app.binding.BindingViewHolder;

public class TrainDayPlanAdapter extends BaseBindingQuickAdapter<TrainDayBean, ItemDayTrainPlanBinding> {
    private FragmentActivity activity;
    /**
     * Whether this is null decides the layout mode for every row. The adapter never copies it, so
     * the caller's object sees each change made here.
     */
    private TrainAdjustBean adjustBean;
    private Drawable completeBackground,
            restBackground,
            selfMadeBackground;
    /**
     * Chooses between the yyyy/MM/dd and MM/dd date patterns for the groupType1 date label.
     */
    private boolean showYear;

    public TrainDayPlanAdapter(FragmentActivity activity, TrainAdjustBean adjustBean, boolean showYear) {
        super(R.layout.item_day_train_plan);
        this.adjustBean = adjustBean;
        this.activity = activity;
        this.showYear = showYear;

        completeBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(activity, 5))
                .setSolidColor(activity.getColor(R.color.color_23d49c))
                .build();

        restBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(activity, 5))
                .setSolidColor(activity.getColor(R.color.color_ff3865))
                .build();

        selfMadeBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(activity, 5))
                .setSolidColor(activity.getColor(R.color.color_fcbb70))
                .build();
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemDayTrainPlanBinding binding, TrainDayBean item) {
        // A new child adapter and layout manager are created on every bind, and the day's
        // isSelfMade flag sets which preference keys the child writes on tap.
        BaseQuickAdapter<TrainCourseBean, BindingViewHolder> adapter = new TrainCourseAdapter(activity,item.isSelfMade);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the inner list does not scroll on its own inside the
        // outer one.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The state view shows layout_train_course_empty2 in place of the course list when the
        // submitted list has no items.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(activity, R.layout.layout_train_course_empty2);
        adapter.submitList(item.list);

        if (adjustBean == null) {
            String timeStr = "";
            // A day with at least one course counts as a training day. A totalDuration of 0 leaves
            // the minutes off the label.
            if (item.list != null && item.list.size() > 0) {
                //训练日
                if (item.totalDuration != 0) {
                    timeStr = " · " + item.totalDuration + "分钟";
                }
                binding.tvType.setText("训练日");
                binding.viewDot.setBackground(completeBackground);

            } else {
                //休息日
                binding.tvType.setText("休息日");
                binding.viewDot.setBackground(restBackground);

            }

            // When getWeekdayName gives an empty name for dayOfWeek, the label falls back to a
            // weekday worked out from the date. The full label then reads as the date in the
            // chosen pattern, then " · " and the weekday, then " · 45分钟" when totalDuration is 45.
            String week = TextUtils.isEmpty(DateUtils.getWeekdayName(item.dayOfWeek)) ?
                    " · 周" + DateUtils.getChineseWeekday(item.date) :
                    " · " + DateUtils.getWeekdayName(item.dayOfWeek);

            //日期
            String day = DateUtils.convertDateFormat(item.date, showYear ? "yyyy/MM/dd" : "MM/dd") +
                    week +
                    timeStr;
            binding.tvDay.setText(day);

            // Both groups are set on every bind so that a recycled row switches cleanly between
            // the two modes.
            binding.groupType1.setVisibility(View.VISIBLE);
            binding.groupType2.setVisibility(View.GONE);
        } else {
            //title
            String planName = item.isSelfMade ? "自制计划" : "今日计划";
            binding.tvPlanType.setText(planName);
            // For example, trainDay 3 and totalDay 30 show "3" in one view and "/30" in the other.
            binding.tvPlanDay.setText(item.trainDay + "");
            binding.tvPlanTotalDay.setText("/" + item.totalDay);

            binding.groupType1.setVisibility(View.GONE);
            binding.groupType2.setVisibility(View.VISIBLE);

            // This writes into the shared adjustBean on every bind; the tap handler sets it again
            // for the tapped day.
            adjustBean.isRestDay = (item.list == null || item.list.size() == 0);

            //点
            if (item.isSelfMade) {
                //自制计划
                binding.viewDotLeft.setBackground(selfMadeBackground);
            } else {
                //已有计划
                binding.viewDotLeft.setBackground(completeBackground);
            }

            binding.viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The self-made flag, rest-day flag and date are copied at tap time, so the dialog
                    // gets the tapped day's values rather than those of the last bound day.
                    adjustBean.isSelfMadePlan = item.isSelfMade;
                    adjustBean.isRestDay = (item.list == null || item.list.size() == 0);
                    adjustBean.date = item.date;
                    // The adjustBean object is put into the Bundle under the key "bean" only at
                    // tap time, after its fields have been set for the tapped day.
                    Bundle args = new Bundle();
                    args.putParcelable("bean", adjustBean);
                    PlanAdjustDialog.show(activity,
                            args);
                }
            });
        }
    }
}
