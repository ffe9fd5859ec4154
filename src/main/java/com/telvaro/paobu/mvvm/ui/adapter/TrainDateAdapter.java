/*
 * Binds a horizontal strip of training days, one seventh of the screen wide and 62dp tall each.
 * Each cell shows the day number on a selected or normal pill and a weekday label, which reads as
 * today for the current date. Under the number sits a dot that sums up the day's courses:
 * transparent when there are none, complete when every course passes FlagUtils.isDefaultFlag, and
 * otherwise missed or incomplete depending on the date test. All six background drawables and both
 * sizes are built once in the constructor and shared by every cell.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainCourseBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.databinding.ItemTrainDateBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FlagUtils;

import app.binding.BindingViewHolder;

public class TrainDateAdapter extends BaseBindingQuickAdapter<TrainDayBean, ItemTrainDateBinding> {

    /**
     * Computed once from the screen width at construction and not recomputed afterwards.
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * The selected and normal pills behind the day number use a 16dp corner radius; the four dot
     * states use 6dp.
     */
    private Drawable selectedBackground,
            normalBackground,
            completeBackground,
            incompleteBackground,
            missedBackground,
            transparentBackground;

    private Context context;

    public TrainDateAdapter(Context context) {
        super(R.layout.item_train_date);
        this.context = context;

        selectedBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context, 16))
                .setSolidColor(context.getColor(R.color.color_39dada))
                .build();

        normalBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context, 16))
                .setSolidColor(context.getColor(R.color.white))
                .build();

        completeBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context, 6))
                .setSolidColor(context.getColor(R.color.color_23d49c))
                .build();

        incompleteBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context, 6))
                .setSolidColor(context.getColor(R.color.color_fcbb70))
                .build();


        missedBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context, 6))
                .setSolidColor(context.getColor(R.color.color_ff3865))
                .build();


        transparentBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context, 6))
                .setSolidColor(context.getColor(R.color.color_transparent))
                .build();

        // Integer division drops the remainder; for example, a 1080 px wide screen gives 154 px
        // per cell.
        itemWidth = DisplayUtils.getScreenWidth(context) / 7;
        itemHeight = DisplayUtils.dpToPx(context, 62);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemTrainDateBinding binding, TrainDayBean item) {

        // New layout params are set on every bind, so the root's size always comes from these
        // fields and not from the layout file.
        binding.clRoot.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemHeight));

        String day = DateUtils.getDayString(item.date);
        binding.tvDay.setText(day);
        binding.tvWeek.setText(DateUtils.getChineseWeekday(item.date));

        // The selection flag changes only the day number's background and text color; the dot
        // logic below ignores it.
        if (item.isSelect) {
            binding.tvDay.setBackground(selectedBackground);
            binding.tvDay.setTextColor(context.getColor(R.color.white));
        } else {
            binding.tvDay.setBackground(normalBackground);
            binding.tvDay.setTextColor(context.getColor(R.color.color_39364d));
        }

        // For today the weekday text set just above is replaced, and the label gets the darker
        // color.
        if (DateUtils.isToday(item.date)) {
            //当天
            binding.tvWeek.setText("今日");
            binding.tvWeek.setTextColor(context.getColor(R.color.color_39364d));
        } else {
            binding.tvWeek.setTextColor(context.getColor(R.color.color_9296af));
        }

        //是否是今天以前
        boolean beforeToday = DateUtils.isToday(item.date) ? false : DateUtils.isTodayOrAfter(item.date);

        //设置是否完成
        boolean existEmpty = false;
        boolean isCompleteAll = true;
        // The loop stops at the first course whose isComplete fails isDefaultFlag, because one
        // unfinished course is enough to clear isCompleteAll.
        if (item.list != null && item.list.size() > 0) {
            for (TrainCourseBean bean : item.list) {
                if (!FlagUtils.isDefaultFlag(bean.isComplete)) {
                    //课程没完成
                    isCompleteAll = false;
                    break;
                }
            }
        } else {
            //课程为空
            existEmpty = true;
        }

        // A null or empty course list always gives the transparent dot, whatever the date.
        if (existEmpty) {
            //课程为空
            binding.viewDot.setBackground(transparentBackground);
        } else {
            if (isCompleteAll) {
                //全部完成
                binding.viewDot.setBackground(completeBackground);
            } else {
                //未完成
                if (beforeToday) {
                    //某一天没有完成
                    binding.viewDot.setBackground(missedBackground);
                } else {
                    //今天或者未来
                    binding.viewDot.setBackground(incompleteBackground);
                }
            }
        }

    }
}
