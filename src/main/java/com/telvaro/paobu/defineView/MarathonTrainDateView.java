/*
 * Shows a horizontal, snapping strip of training days built from DateUtils.getDateList, capped at
 * the first seven entries, with a header for the selected date's progress and a button that opens
 * TrainCalendarActivity. initView builds a default strip for the current time and marks today
 * selected. setDataList later rebuilds dataList from supplied beans and a plan window, and
 * setSelectItem or a tap moves the selection. Taps on days whose planInfoList is null are ignored,
 * so the plan window decides which days can be clicked. scrollToPosition and the scroll listener
 * share index and move to align a target day with the strip's leading edge.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.MarathonDayBean;
import com.telvaro.paobu.databinding.LayoutMarathonTrainDateViewBinding;
import com.telvaro.paobu.mvvm.ui.activity.TrainCalendarActivity;
import com.telvaro.paobu.mvvm.ui.adapter.MarathonDateAdapter;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ListUtils;
import app.ui.font.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class MarathonTrainDateView extends ConstraintLayout {
    private LayoutMarathonTrainDateViewBinding binding;
    private Context mContext;
    private MarathonDateAdapter adapter;
    /**
     * Holds every generated day. The adapter receives at most a seven-item subList view of it, so
     * both work on the same bean objects.
     */
    private final ArrayList<MarathonDayBean> dataList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private OnClickDateListener listener;
    /**
     * index and move are written by scrollToPosition and read by the scroll listener. move is true
     * only while a scroll toward an item past the last visible one still needs its alignment step.
     */
    public int index;
    public boolean move;

    public MarathonTrainDateView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MarathonTrainDateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MarathonTrainDateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public List<MarathonDayBean> getDataList() {
        return dataList;
    }
    private void initView(Context context) {
        mContext = context;
        //data binding 初始化
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_marathon_train_date_view, this, true);
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rcv.setLayoutManager(layoutManager);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(binding.rcv);
        adapter = new MarathonDateAdapter(context);
        binding.rcv.setAdapter(adapter);


        MarathonDayBean bean;
        for (int i = 0; i < DateUtils.getDateList(DateUtils.getCurrentTime()).size(); i++) {
            bean = new MarathonDayBean();
            bean.date = DateUtils.getDateList(DateUtils.getCurrentTime()).get(i);
            // Only the entry equal to DateUtils.getTodayDate() starts selected. If none matches,
            // nothing is selected until setSelectItem or a tap.
            if (!TextUtils.isEmpty(bean.date) && bean.date.equals(DateUtils.getTodayDate())) {
                bean.isSelect = true;
            }
            dataList.add(bean);
        }
        // Only the first seven days are handed to the adapter; with fewer than seven, all of them
        // are shown.
        if (dataList.size() >= 7) {
            List<MarathonDayBean> list = dataList.subList(0, 7);
            adapter.submitList(list);
        } else {
            adapter.submitList(dataList);
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A null planInfoList marks a day outside the plan, so tapping it neither changes the
            // selection nor reaches the listener. setDataList gives days inside the window a
            // non-null list.
            if(this.adapter.getItem(position).planInfoList==null){
                return;
            }
            if (this.adapter.getItems() != null) {
                // Selection is single: every displayed item is cleared before the tapped one is
                // marked, and the whole adapter is refreshed because two rows change.
                for (MarathonDayBean bean1 : this.adapter.getItems()) {
                    bean1.isSelect = false;
                }
                this.adapter.getItems().get(position).isSelect = true;
                this.adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onClickDate(this.adapter.getItems().get(position));
                }
            }
        });
        binding.rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This is the second step of scrollToPosition's far case. Once scrolling stops,
                // the target's child slot is found from the first visible position. Example: index
                // 10 with first visible 6 gives child 4; if its left is 480 px, the strip scrolls
                // by 480 px so day 10 sits at the start. The bounds check skips this when the
                // target is not an attached child.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && move) {
                    //标志位复位
                    move = false;
                    int n = index - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int left = recyclerView.getChildAt(n).getLeft();
                        recyclerView.post(() -> recyclerView.smoothScrollBy(left, 0));
                    }
                }
            }
        });
        binding.btnCalendar.setOnClickListener(v -> {
            TrainCalendarActivity.start(getContext(),true);
        });
    }

    /**
     * Brings day n to the leading edge. An item at or before the first visible one is reached
     * directly, and a visible one is shifted by its left offset. One past the last visible needs a
     * two-step scroll that the scroll listener finishes.
     */
    public void scrollToPosition(int n) {
        this.index = n;
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            binding.rcv.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = binding.rcv.getChildAt(n - firstItem).getLeft();
            // getChildAt takes an index among the attached children, hence n - firstItem.
            // Scrolling by that child's left edge moves it to x = 0.
            binding.rcv.smoothScrollBy(top, 0);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            binding.rcv.smoothScrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    /**
     * Rebuilds dataList from the date sequence for trainDate, or for the current time when
     * trainDate is empty. trainDate is parsed with Long.parseLong, so it must be a decimal number.
     * A bean from list whose date equals a generated date is reused. A startTime of 0 turns the
     * plan window off.
     */
    public void setDataList(List<MarathonDayBean> list,String trainDate,long startTime,long endTime) {
        MarathonDayBean bean ;
        List<String> date=DateUtils.getDateList(DateUtils.getCurrentTime());
        if (!TextUtils.isEmpty(trainDate)){
            date= DateUtils.getDateList(Long.parseLong(trainDate));
        }
        dataList.clear();
        for (int i = 0; i < date.size(); i++) {
            bean = null;
            if (list != null) {
                // The inner loop does not break, so when list holds several beans for one date the
                // last one wins.
                for (MarathonDayBean item : list) {
                    if(item!=null && item.date!=null && item.date.equals(date.get(i))){
                        bean  = item ;
                    }
                }
            }
            if(bean==null){
                bean = new MarathonDayBean();
                bean.date = date.get(i);
                // A blank day from startTime to endTime inclusive gets an empty list, which makes it
                // selectable.
                if(DateUtils.parseToMillis(bean.date,"yyyy-MM-dd")>=startTime && DateUtils.parseToMillis(bean.date,"yyyy-MM-dd")<=endTime && startTime!=0){
                    bean.planInfoList = new ArrayList<>();
                }
            }else{
                // A reused bean keeps its own planInfoList. Only a null list is replaced, and only
                // inside the window, so supplied plans are not overwritten.
                if(bean.planInfoList==null && startTime!=0){// 计划开启 且 最开始自动是 null  代表计划内日期
                    if(DateUtils.parseToMillis(bean.date,"yyyy-MM-dd")>=startTime && DateUtils.parseToMillis(bean.date,"yyyy-MM-dd")<=endTime ) {
                        bean.planInfoList = new ArrayList<>();
                    }
                }
            }
            dataList.add(bean);
        }
        if (adapter != null) {
            if (dataList.size() >= 7) {
               List<MarathonDayBean> listData = dataList.subList(0, 7);
               adapter.submitList(listData);
            } else {
                adapter.submitList(dataList);
            }
        }
    }

    public void setListener(OnClickDateListener l) {
        listener = l;
    }

    public interface OnClickDateListener {
        void onClickDate(MarathonDayBean date);
    }

    /**
     * 设置当前选择的日期
     *
     * @param date date
     */
    public void setSelectDate(String date,int totalPlan,int planDays) {
        // Builds "·date（totalPlan/planDays天）" and passes the "/planDays天" fragment to
        // SpanUtils.highlight with a colour and the value 14, so that fragment is styled apart
        // from the rest.
        binding.tvDate.setText(SpanUtils.highlight("·" + date + "（"+totalPlan+"/"+planDays+"天）", "/"+planDays+"天", Color.parseColor("#BFFFFFFF"), 14));
        // Progress is an integer percentage: totalPlan 3 of planDays 8 gives 300 / 8 = 37. With
        // planDays 0 the division is skipped, and the earlier progress text and bar stay as they
        // were.
        if (planDays != 0) {
            binding.tvProgress.setText(totalPlan * 100 / planDays + "%");
            binding.progressBar.setProgress(totalPlan * 100 / planDays);
        }
    }

    /**
     * Clears all flags, then marks every day whose date equals the given string, falling back to
     * the first day when none matches. An empty string leaves the selection untouched. It works on
     * all of dataList, so a match past the seventh day is flagged but is not among the shown
     * items.
     */
    public void setSelectItem(String date) {
        if (TextUtils.isEmpty(date)) return;
        boolean hasSelectItem = false;
        for (MarathonDayBean bean : dataList) {
            bean.isSelect = false;
        }
        for (MarathonDayBean bean : dataList) {
            if (date.equals(bean.date)) {
                bean.isSelect = true;
                hasSelectItem = true;
            }
        }
        if (!hasSelectItem && !ListUtils.isEmpty(dataList)) {
            dataList.get(0).isSelect = true;
        }
        adapter.notifyDataSetChanged();
    }
}
