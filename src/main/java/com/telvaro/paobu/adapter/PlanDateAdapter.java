/*
 * Binds a horizontal strip of plan days, each item one seventh of the screen width, against state
 * kept in a shared SportsPlanViewModelCopy. bindItem reads that view model on every call, and only
 * the two-argument constructor sets it. While no position is selected, binding can select today or
 * an edge date and ask planRequest for that day's detail. A tap moves the selection: it clears the
 * old item's flag, sets the new one, updates selectPosition and selectDate and redraws both items.
 * It then either switches the view model to the new-plan state or requests the tapped day's
 * detail. scrollToDate and refreshSelectDate let the host move the selection from outside.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.SportsPlanViewModelCopy;
import com.telvaro.paobu.databinding.ItemDateRecyclerBinding;
import com.telvaro.paobu.databinding.adapter.FixedLayoutBindingAdapter;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

public class PlanDateAdapter extends FixedLayoutBindingAdapter<PlanTrainCompletionBean.PlanTrainCompleteInfo, ItemDateRecyclerBinding> {

    /**
     * Contents count as equal only when date, completion and the selection flag all match, so
     * changing the selection or completion of a date makes DiffUtil rebind that item.
     */
    private static DiffUtil.ItemCallback<PlanTrainCompletionBean.PlanTrainCompleteInfo> ITEM_CALLBACK = new DiffUtil.ItemCallback<PlanTrainCompletionBean.PlanTrainCompleteInfo>() {
        @Override
        public boolean areItemsTheSame(@NonNull PlanTrainCompletionBean.PlanTrainCompleteInfo oldItem, @NonNull PlanTrainCompletionBean.PlanTrainCompleteInfo newItem) {
            // Items are matched by date alone. A change in selection or completion therefore
            // counts as an in-place content change, not as a different item.
            return oldItem.getDate().equals(newItem.getDate());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PlanTrainCompletionBean.PlanTrainCompleteInfo oldItem, @NonNull PlanTrainCompletionBean.PlanTrainCompleteInfo newItem) {
            return oldItem.getDate().equals(newItem.getDate()) && oldItem.getIsComplete() == newItem.getIsComplete() &&oldItem.getSelectDate() == newItem.getSelectDate();
        }
    };

    private int screenWidth;

    /**
     * Chooses the width formula in initLayoutParams: 0 divides the full screen width, and any
     * other value subtracts 32dp first.
     */
    private int isPadded = 0;

    /**
     * A single LayoutParams instance is shared by every item, so all items get the same fixed
     * width.
     */
    LinearLayout.LayoutParams layoutParams;

    private SportsPlanViewModelCopy viewModel;


    public PlanDateAdapter(Context context) {
        super(context, R.layout.databinding_item_date_recycler, ITEM_CALLBACK);
        initLayoutParams(context);
    }


    public PlanDateAdapter(FragmentActivity activity, SportsPlanViewModelCopy mState) {
        this(activity);
        this.viewModel = mState;
    }

    @Override
    protected void bindItem(ItemDateRecyclerBinding binding, PlanTrainCompletionBean.PlanTrainCompleteInfo itemInfo, RecyclerView.ViewHolder holder, int position) {

        String date = itemInfo.getDate();
        binding.llDateRecycler.setLayoutParams(layoutParams);
        // This local copy of the selected date may be reassigned below, so that an item selected
        // during this bind is drawn as selected in the same pass.
        String s = viewModel.selectDate.getValue();
        List<PlanTrainCompletionBean.PlanTrainCompleteInfo> distance = viewModel.completeInfos.getValue();


        if (DateUtils.isToday(date)) {
            if (TextUtils.isEmpty(s)) {
                LogUtils.info(getClass().getSimpleName(), "发起获取当天训练计划数据请求");

                // Only the first item to qualify while nothing is selected becomes the selection;
                // after that selectPosition is non-null and this block is skipped.
                if (viewModel.selectPosition.getValue() == null) {
                    //这个是选中的索引
                    viewModel.selectPosition.setValue(position);
                    viewModel.selectDate.setValue(date);

                   //此时说明是今天
                    itemInfo.setSelectDate(true);

                    s = date;

                }

            }


            // Every bind of today's item requests the detail for the currently selected date,
            // which may not be today, so each rebind of that item sends the request again.
            if (viewModel.selectDate.getValue() != null) {
                viewModel.planRequest.requestTrainPlanDetail(viewModel.selectDate.getValue());
                LogUtils.info("PlanDateAdapter", "请求一次当天训练情况：" + viewModel.selectDate.getValue());
            }

            binding.setDateText(context.getString(R.string.today));
        } else {

            // The completion list from the view model is assumed to be non-empty; its first and
            // last entries feed the edge-date check.
            PlanTrainCompletionBean.PlanTrainCompleteInfo info = distance.get(0);

            PlanTrainCompletionBean.PlanTrainCompleteInfo lastInfo = distance.get(distance.size() - 1);

            // An edge date is treated like today: it can take the initial selection and trigger a
            // detail request for the selected date.
            if (isEdgeDate(position, distance, info, lastInfo)) {
                LogUtils.info(getClass().getSimpleName(), "发起获取单独一天训练计划数据请求");
                if (viewModel.selectPosition.getValue() == null) {
                    //这个是选中的索引
                    viewModel.selectPosition.setValue(position);
                    viewModel.selectDate.setValue(date);

                    itemInfo.setSelectDate(true);

                    s = date;
                }

                if (viewModel.selectDate.getValue() != null) {
                    viewModel.planRequest.requestTrainPlanDetail(viewModel.selectDate.getValue());
                    LogUtils.info("PlanDateAdapter", "请求一次当天训练情况：" + viewModel.selectDate.getValue());
                }

            }

            // Days other than today show their Chinese weekday name in the date-text binding.
            binding.setDateText(DateUtils.getChineseWeekday(date));
        }
        // Characters from index 8 onward are the day of a yyyy-MM-dd string, with any leading zero
        // kept, for example "05".
        binding.setWeekText(date.substring(8));

        LogUtils.error("selectDate", "设置日期是否选中：" + itemInfo.getSelectDate() + ",对象信息：" + itemInfo);


        LogUtils.error("selectDate", "设置日期是否选中：" + itemInfo.getSelectDate() + ",是否选中：" + itemInfo.getSelectDate());

        //是否选中 该天
        binding.setWeekFinished(itemInfo.getSelectDate());
        //初始化 默认视图的创建
        binding.setDateFinished(false);
        // All four state flags are cleared before at most one is set, because bindings are reused
        // across items.
        binding.setDateSelected(false);
        binding.setDateUnfinished(false);
        binding.setWeekSelected(false);

        // The state is chosen by completion and by whether the local s matches this date. 1 gives
        // date-selected or date-finished, and 0 gives week-selected or date-unfinished. A null or
        // other value leaves all four false.
        if (itemInfo.getIsComplete() != null) {
            if (itemInfo.getIsComplete() == 1) {
                if (TextUtils.equals(s, itemInfo.getDate())) {
                    binding.setDateSelected(true);
                } else {
                    binding.setDateFinished(true);
                }
            } else if (itemInfo.getIsComplete() == 0) {

                if (TextUtils.equals(s, itemInfo.getDate())) {
                    binding.setWeekSelected(true);
                } else {
                    binding.setDateUnfinished(true);
                }
            }
        }


        // Text colours follow the item's own selectDate flag, while the state flags above follow
        // s, so both need to be kept in step.
        binding.tvWeekRecycler.setTextColor(context.getResources().getColor(itemInfo.getSelectDate() ? R.color.color_tv_save : R.color.color_gray2));
        binding.tvDateRecycler.setTextColor(context.getResources().getColor(itemInfo.getSelectDate() ? R.color.white : R.color.color_shua_black));
        // The listener captures this bind's position and date; it is replaced whenever the item is
        // bound again.
        binding.llDateRecycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Integer value = viewModel.selectPosition.getValue();

                // A tap does nothing while selectPosition is null or -1, or when the tapped item
                // is already selected.
                if (value != null && value != -1) {

                    if (value != position) {

                        List<PlanTrainCompletionBean.PlanTrainCompleteInfo> completeInfos = viewModel.completeInfos.getValue();

                        // completeInfos is indexed by adapter position, so its order must match
                        // the order of the adapter's items.
                        PlanTrainCompletionBean.PlanTrainCompleteInfo info = completeInfos.get(value);

                        info.setSelectDate(false);

                        LogUtils.error("selectDate", "设置日期是否选中：" + info.getSelectDate() + ",旧的对象信息：" + info);

                        LogUtils.error("selectDate", "设置日期是否选中：" + info.getSelectDate() + ",是否选中：" + info.getSelectDate());


                        PlanTrainCompletionBean.PlanTrainCompleteInfo info1 = completeInfos.get(position);

                        info1.setSelectDate(true);


                        //以上是对于 点击的时间进行设置

                        viewModel.selectPosition.setValue(position);
                        viewModel.selectDate.setValue(date);

                        // Both the previously selected and the newly selected items are redrawn,
                        // so only one shows as selected.
                        notifyItemChanged(value);
                        notifyItemChanged(position);


                        PlanTrainCompletionBean bean  = viewModel.planTrainCompletionBean.getValue();

                        // Example: with total 5 and completeNum 5, the view model switches to the
                        // make-new-plan state and no detail is requested. With total 0, the
                        // request is always made.
                        if(bean.getTotal() > 0 && bean.getCompleteNum() >= bean.getTotal()){

                            viewModel.listMyPlanVisiblity.setValue(false);

                            viewModel.resetPlanVisiblity.setValue(false);

                            viewModel.makePlanVisiblity.setValue(true);

                            viewModel.makePlanDesc.setValue("太棒了！\n"+"你已完成计划，开始制定新计划吧");
                        }else{
                            //开始获取 此时点击之后 有更新操作 开始从后台请求数据
                            viewModel.planRequest.requestTrainPlanDetail(date);

                        }

                    }
                }


            }
        });
    }

    /**
     * True when the plan has a single day, when the first item's date passes
     * DateUtils.isAfterTodayAtNoon, or when the last item's date is today or later.
     */
    private boolean isEdgeDate(int position, List<PlanTrainCompletionBean.PlanTrainCompleteInfo> distance, PlanTrainCompletionBean.PlanTrainCompleteInfo info, PlanTrainCompletionBean.PlanTrainCompleteInfo lastInfo) {
        return distance.size() == 1 || (position == 0 && DateUtils.isAfterTodayAtNoon(info.getDate())) || (position == distance.size() - 1 && DateUtils.isTodayOrAfter(lastInfo.getDate()));
    }

    private void initLayoutParams(Context mContext) {

        screenWidth = DisplayUtils.getScreenWidth(mContext);

        if (isPadded == 0) {

            // Example: a 1080px screen gives 154px per item, with the 2px remainder of the integer
            // division unused. In the padded case at density 3, 32dp is 96px, so (1080-96)/7 gives
            // 140px.
            int itemWidth = screenWidth / 7;
            layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        } else {
            int itemWidth = (screenWidth - DisplayUtils.dpToPx(mContext, 32.0F)) / 7;
            layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }



    /**
     * Chooses a scroll target and may overwrite viewModel.selectDate. When today falls in the
     * range, selectDate becomes today even if the selectDate argument is null. A non-null argument
     * then replaces selectDate, while the scroll still goes to the target chosen here.
     */
    public void scrollToDate(List<PlanTrainCompletionBean.PlanTrainCompleteInfo> trainDateList,RecyclerView datePlanRecyclerAdapter,String selectDate) {

     String startDate =  trainDateList.get(0).getDate();

     String endDate =  trainDateList.get(trainDateList.size()-1).getDate();

        List<String> dateRangeList = DateUtils.getDatesBetween(startDate, endDate);


        //获取当前选中日期选中的是哪一个
        String s = viewModel.selectDate.getValue();


        String targetDate = startDate;

        // When today is in range, selectDate is set to today, and the scroll target is today.
        if(dateRangeList.contains(DateUtils.getTodayDate())){
            viewModel.selectDate.setValue(DateUtils.getTodayDate());
            targetDate = DateUtils.getTodayDate();
        }else{

            // A start date that compares as -1 against today makes the start the target, and an
            // end date that compares as 1 makes the end the target. Otherwise the current
            // selection is used.
            if(DateUtils.compareToToday(startDate) == -1){
                targetDate = startDate;
            }else if(DateUtils.compareToToday(endDate) == 1){
                targetDate = endDate;
            }else{
                targetDate = s;
            }

        }
        if(selectDate!=null){

            viewModel.selectDate.setValue(selectDate);
            // The date's index in the range is used as the adapter position, which assumes the
            // items cover every date of the range in order.
            datePlanRecyclerAdapter.scrollToPosition(dateRangeList.indexOf(targetDate));
        }



    }

    /**
     * Rebinds every item; selectPosition and each item's selectDate flag follow the new date.
     */
    public void refreshSelectDate(String selectedData) {
       // If no item matches the new date, selectPosition keeps its old value, while every item's
       // flag is cleared.
       viewModel.selectDate.setValue(selectedData);
        List<PlanTrainCompletionBean.PlanTrainCompleteInfo> infos = viewModel.completeInfos.getValue();
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                boolean selected = TextUtils.equals(infos.get(i).getDate(), selectedData);
                infos.get(i).setSelectDate(selected);
                if (selected) {
                    viewModel.selectPosition.setValue(i);
                }
            }
        }
        // A full rebind also re-runs bindItem's request logic for today's and edge items.
        notifyDataSetChanged();
    }
}
