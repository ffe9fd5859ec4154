/*
 * Shows a horizontal, snapping strip of TrainDayBean days that at first covers the dates DateUtils
 * lists from the current week's start, with today marked selected. The adapter only ever shows the
 * first seven days. Tapping a day whose list is non-null selects it alone and reports it to the
 * listener. setDataList rebuilds the days from a queried start and merges the caller's beans by
 * date, setSelectItem moves the selection, and scrollToPosition together with the scroll listener
 * brings a chosen index to the left edge. Tapping the calendar view opens TrainCalendarActivity.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.databinding.AiTrainDateViewBinding;
import com.telvaro.paobu.mvvm.ui.activity.TrainCalendarActivity;
import com.telvaro.paobu.mvvm.ui.adapter.TrainDateAdapter;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AITrainDateView extends ConstraintLayout {
    private Context mContext;
    private AiTrainDateViewBinding binding;
    /**
     * Holds every built day; the adapter gets a subList view of it, so changing a flag here also
     * changes the item the adapter shows.
     */
    private final ArrayList<TrainDayBean> dataList = new ArrayList<>();
    private TrainDateAdapter adapter;
    private LinearLayoutManager layoutManager;
    private OnClickDateListener listener;
    /**
     * index is the target of the last scrollToPosition; move is set when that target lay beyond
     * the last visible item and the idle listener must finish aligning it.
     */
    public int index;
    public boolean move;
    public AITrainDateView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AITrainDateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AITrainDateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_ai_train_date_view, this, true);

        layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rvDate.setLayoutManager(layoutManager);
        // Snaps the nearest item into place after each fling.
        new LinearSnapHelper().attachToRecyclerView(binding.rvDate);
        adapter = new TrainDateAdapter(context);
        binding.rvDate.setAdapter(adapter);

        // getDateList is called again on every iteration, and its size sets how many days are
        // built.
        for (int i = 0; i < DateUtils.getDateList(DateUtils.getWeekStartMillis()).size(); i++) {
            TrainDayBean trainDayBean = new TrainDayBean();
            trainDayBean.date = DateUtils.getDateList(DateUtils.getWeekStartMillis()).get(i);
            // Only an exact string match with today's date is preselected.
            if (!TextUtils.isEmpty(trainDayBean.date) && trainDayBean.date.equals(DateUtils.getTodayDate())) {
                trainDayBean.isSelect = true;
            }
            dataList.add(trainDayBean);
        }

        // When there are more than seven days, only the first seven reach the adapter.
        if (dataList.size() >= 7) {
            List<TrainDayBean> trainDayBeans = dataList.subList(0, 7);
            adapter.submitList(trainDayBeans);
        } else {
            adapter.submitList(dataList);
        }

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Days whose list is null ignore taps; setDataList only gives a list to days inside
            // the training range or to reused beans that already have one.
            if (adapter.getItem(position).list == null)
                return;
            if (adapter.getItems() != null) {
                // Clears every flag and then sets the tapped one, so exactly one day is selected
                // before the full refresh.
                for (TrainDayBean trainDayBean : adapter.getItems()) {
                    trainDayBean.isSelect = false;
                }
                adapter.getItems().get(position).isSelect = true;
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onClickDate(adapter.getItems().get(position));
                }
            }
        });

        binding.rvDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //每次滑动完成，将view滑到正确位置
                    if (move) {
                        move = false;
                        // n is the target's child index among the attached views; with index 9 and
                        // first visible 6, child 3's left offset is scrolled away so the target
                        // sits at the left edge.
                        int n = index - layoutManager.findFirstVisibleItemPosition();
                        if (0 <= n && n < recyclerView.getChildCount()) {
                            int left = recyclerView.getChildAt(n).getLeft();
                            // Posted so the alignment scroll starts after the current scroll
                            // callback returns.
                            recyclerView.post(() -> recyclerView.smoothScrollBy(left, 0));
                        }
                    }
                }
            }
        });

        binding.viewCalendar.setOnClickListener(v -> {
            // 启动日期选择页面
            TrainCalendarActivity.start(getContext(), true);
        });
    }

    public List<TrainDayBean> getDataList() {
        return dataList;
    }

    /**
     * A target at or before the first visible item is scrolled into view at the start, a visible
     * target is scrolled left by its offset, and a target past the end is brought in and then left
     * to the idle listener to align.
     */
    public void scrollToPosition(int n) {
        index = n;
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        if (n <= firstItemPosition) {
            binding.rvDate.smoothScrollToPosition(n);
        } else if (n <= lastItemPosition) {
            int top = binding.rvDate.getChildAt(n - firstItemPosition).getLeft();
            binding.rvDate.smoothScrollBy(top, 0);
        } else {
            binding.rvDate.smoothScrollToPosition(n);
            move = true;
        }
    }


    public void setDataList(List<TrainDayBean> dataList, String queryStartTime, long trainStartDate, long trainEndDate) {
        // The current week's start is the default; a non-empty queryStartTime is parsed as
        // milliseconds and throws NumberFormatException if it is not numeric.
        List<String> dates = DateUtils.getDateList(DateUtils.getWeekStartMillis());
        if (!TextUtils.isEmpty(queryStartTime)) {
            dates = DateUtils.getDateList(Long.parseLong(queryStartTime));
        }
        this.dataList.clear();
        for (int i = 0; i < dates.size(); i++) {
            TrainDayBean day = null;
            if (dataList != null) {
                // The loop does not break, so if several supplied beans share a date, the last one
                // is used.
                for (TrainDayBean bean : dataList) {
                    if (bean != null) {
                        if (bean.date != null && bean.date.equals(dates.get(i))) {
                            day = bean;
                        }
                    }
                }
            }
            // A trainStartDate of 0 never adds an empty list. New days and reused beans without one
            // get it only between trainStartDate and trainEndDate inclusive.
            if (day == null) {
                day = new TrainDayBean();
                day.date = dates.get(i);
                if (DateUtils.parseToMillis(day.date, "yyyy-MM-dd") >= trainStartDate && DateUtils.parseToMillis(day.date, "yyyy-MM-dd") <= trainEndDate && trainStartDate != 0) {
                    day.list = new ArrayList<>();
                }
            } else {
                if (day.list == null && trainStartDate != 0 && DateUtils.parseToMillis(day.date, "yyyy-MM-dd") >= trainStartDate
                        && DateUtils.parseToMillis(day.date, "yyyy-MM-dd") <= trainEndDate) {
                    day.list = new ArrayList<>();
                }
            }
            // Reused beans are the caller's own objects, so the list assignment above also changes
            // them.
            this.dataList.add(day);
        }
        if (adapter != null) {
            if (this.dataList.size() >= 7) {
                List<TrainDayBean> trainDayBeans = this.dataList.subList(0, 7);
                adapter.submitList(trainDayBeans);
            } else {
                adapter.submitList(this.dataList);
            }
        }
    }

    public void setListener(OnClickDateListener listener) {
        this.listener = listener;
    }

    /**
     * Empty input leaves the selection unchanged; otherwise every day whose date matches is
     * selected, and if none matches the first day is, across all of dataList and not only the
     * seven shown.
     */
    public void setSelectItem(String dateStr) {
        if (TextUtils.isEmpty(dateStr))
            return;
        for (TrainDayBean bean : dataList) {
            bean.isSelect = false;
        }
        boolean isExist = false;
        for (TrainDayBean bean : dataList) {
            if (dateStr.equals(bean.date)) {
                bean.isSelect = true;
                isExist = true;
            }
        }
        if (!isExist && !ListUtils.isEmpty(dataList)) {
            dataList.get(0).isSelect = true;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the day a user taps, after its selection flag has been set.
     */
    public interface OnClickDateListener {
        void onClickDate(TrainDayBean item);
    }
}
