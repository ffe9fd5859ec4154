/*
 * Lays out one column per day for a training plan, each column a seventh of the screen width.
 * Every bind reads the selected date, plan days and completed days from the view model's
 * planIndexTrainBean. From these it sets the labels and one of four state flags on the data
 * binding. A tap on another day moves the selection in the view model and rebinds both affected
 * items. It then either switches the view model into its "plan finished" display or asks
 * planRequest to load that day's plan. Only the two-argument constructor sets viewModel, which
 * bindItem dereferences.
 */
package com.telvaro.paobu.adapter;

import static com.telvaro.paobu.utils.DateUtils.getChineseWeekday;
import static com.telvaro.paobu.utils.DateUtils.isAfterTodayAtNoon;
import static com.telvaro.paobu.utils.DateUtils.isToday;
import static com.telvaro.paobu.utils.DateUtils.isTodayOrAfter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PlanIndexTrainBean;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.SportsPlanViewModel;
import com.telvaro.paobu.databinding.ItemDateRecyclerBinding;
import com.telvaro.paobu.databinding.adapter.FixedLayoutBindingAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

public class TrainDateAdapter extends FixedLayoutBindingAdapter<String, ItemDateRecyclerBinding> {

    private int screenWidth;
    /**
     * Items are compared by string equality for both identity and content, so a changed date
     * counts as a different item.
     */
    private static DiffUtil.ItemCallback<String> DIFF_CALLBACK;
    LinearLayout.LayoutParams itemLayoutParams;

    /**
     * Read only once, in initItemWidth during construction, so changing it afterwards does not
     * resize existing columns.
     */
    private int columnMode = 0; //0：填充屏幕模式 1：屏幕两侧预留一定空间模式
    private SportsPlanViewModel viewModel;

    static {

        DIFF_CALLBACK = new DiffUtil.ItemCallback<String>() {

            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }
        };
    }


    private boolean isBoundaryDate(int position, List<PlanTrainCompletionBean.PlanTrainCompleteInfo> dateList, PlanTrainCompletionBean.PlanTrainCompleteInfo firstDate, PlanTrainCompletionBean.PlanTrainCompleteInfo lastDate) {
        if (dateList.size() == 1) {
            return true;
        }

        return (position == 0 && isAfterTodayAtNoon(firstDate.getDate())) || (position == dateList.size() - 1 && isTodayOrAfter(lastDate.getDate()));
    }

    public TrainDateAdapter(Context context) {
        super(context, R.layout.databinding_item_date_recycler, DIFF_CALLBACK);
        initItemWidth(context);
    }

    public TrainDateAdapter(FragmentActivity activity, SportsPlanViewModel mState) {
        // Delegates first so the column width is computed before the view model is stored.
        this(activity);
        this.viewModel = mState;
    }

    private void initItemWidth(Context context) {
        screenWidth = DisplayUtils.getScreenWidth(context);
        if (columnMode == 0) {
            // For a 1080 px screen this gives 1080 / 7 = 154 px per column; integer division drops
            // the 2 px remainder.
            itemLayoutParams = new LinearLayout.LayoutParams(screenWidth / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            itemLayoutParams = new LinearLayout.LayoutParams((screenWidth - DisplayUtils.dpToPx(context, 32.0F)) / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void bindItem(ItemDateRecyclerBinding t, String date, RecyclerView.ViewHolder holder, int position) {
        // One LayoutParams instance is shared by all items, so every column has the same width.
        t.llDateRecycler.setLayoutParams(itemLayoutParams);

        // The LiveData must already hold a value here, since its select date is read without a
        // null check.
        PlanIndexTrainBean planIndexTrainBean = viewModel.planIndexTrainBean.getValue();
        String selectedDate = planIndexTrainBean.getSelectDate();

        if (isToday(date)) {
            t.setDateText(context.getString(R.string.today));
        } else {
            t.setDateText(getChineseWeekday(date));
        }
        // Takes the characters from index 8 to the end; a date string shorter than 8 characters
        // throws.
        t.setWeekText(date.substring(8));

        boolean isSelected = TextUtils.equals(date, selectedDate);
        // Binding the selected day records its position in the view model, which the click handler
        // later needs.
        if (isSelected) viewModel.selectPosition.setValue(position);
        t.setWeekFinished(isSelected);
        // All flags are cleared first because bindings are reused, and a stale flag would
        // otherwise remain visible.
        t.setDateFinished(false);
        t.setDateSelected(false);
        t.setDateUnfinished(false);
        t.setWeekSelected(false);

        List<String> planDays = planIndexTrainBean.getPlanDays();
        List<String> completeDays = planIndexTrainBean.getCompleteDays();

        // Only plan days that are today or later get a flag. Completed ones show as selected or
        // finished, the rest as week-selected or unfinished; past plan days stay unmarked.
        if (planDays.contains(date) && (isToday(date) || isTodayOrAfter(date))) {
            if (completeDays.contains(date)) {
                if (isSelected) t.setDateSelected(true);
                else t.setDateFinished(true);
            } else {
                if (isSelected) t.setWeekSelected(true);
                else t.setDateUnfinished(true);
            }
        }

        t.tvWeekRecycler.setTextColor(context.getResources().getColor(isSelected ? R.color.color_tv_save : R.color.color_gray2));
        t.tvDateRecycler.setTextColor(context.getResources().getColor(isSelected ? R.color.white : R.color.color_shua_black));

        t.llDateRecycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlanIndexTrainBean planIndexTrainBean = viewModel.planIndexTrainBean.getValue();
                String selectedDate = planIndexTrainBean.getSelectDate();
                if (TextUtils.equals(selectedDate, date)) return;
                Integer selectPosition = viewModel.selectPosition.getValue();
                // A tap does nothing until some selected item has been bound and recorded its
                // position.
                if (selectPosition == null || selectPosition == -1 || selectPosition == position) {
                    return;
                }
                viewModel.selectPosition.setValue(position);
                // Both items are rebound: the old one loses its highlight and the new one gains
                // it. The rebind runs on a later layout pass, after the new select date below is
                // stored.
                notifyItemChanged(selectPosition);
                notifyItemChanged(position);
                planIndexTrainBean.setSelectDate(date);
                // Setting the same object again makes the LiveData notify its observers of the new
                // select date.
                viewModel.planIndexTrainBean.setValue(planIndexTrainBean);

                // For example, with 5 plan days and a completed count of 5, the finished display
                // is shown and no load runs. An empty plan list always loads.
                if (planIndexTrainBean.getPlanDays().size() > 0 && planIndexTrainBean.getCompleteDay() >= planIndexTrainBean.getPlanDays().size()) {
                    viewModel.listMyPlanVisiblity.setValue(false);
                    viewModel.resetPlanVisiblity.setValue(false);
                    viewModel.llCaloriesVisibility.setValue(false);
                    viewModel.rcvPrescriptionVisibility.setValue(false);
                    viewModel.makePlanVisiblity.setValue(true);
                    viewModel.makePlanDesc.setValue("太棒了！\n你已完成计划，开始制定新计划吧");
                } else {
                    viewModel.planRequest.loadPlanOfDate(date);
                }

            }
        });
    }


}
