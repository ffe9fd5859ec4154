/*
 * Shows a horizontal, snapping strip of day items with exactly one selected. It starts with the
 * days from DateUtils.getNextSevenDays, with the first one selected. A tap clears every selection,
 * selects the tapped item and reports it to the listener. setDataList replaces the items, marks
 * today and scrolls it toward the left edge. scrollToPosition and the scroll listener share move
 * and index: when the target lies past the last visible item, a first smooth scroll brings it into
 * view and a second one, run once scrolling goes idle, aligns its left edge.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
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
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.databinding.LayoutTrainDateViewBinding;
import com.telvaro.paobu.mvvm.ui.adapter.TrainDateAdapter;
import com.telvaro.paobu.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainDateView extends ConstraintLayout {
    private LayoutTrainDateViewBinding binding;
    private TrainDateAdapter adapter;
    private ArrayList<TrainDayBean> dataList = new ArrayList<>();
    private OnClickDateListener listener;
    /**
     * Set only when scrollToPosition starts a scroll toward a target past the visible range. The
     * idle handler clears it after running the second step once.
     */
    public boolean move;
    /**
     * Adapter position of the latest scroll target, which the idle handler reads.
     */
    public int index;
    private LinearLayoutManager layoutManager;
    private Context mContext;

    public TrainDateView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TrainDateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TrainDateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**接口回调**/
    public interface OnClickDateListener {
        void onClickDate(TrainDayBean trainDayBean);
    }

    private void initView(Context context) {
        mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_train_date_view, this, true);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        LinearSnapHelper helper = new LinearSnapHelper();
        // LinearSnapHelper settles flings with an item centered in the list.
        helper.attachToRecyclerView(binding.recyclerView);
        adapter = new TrainDateAdapter(context);
        binding.recyclerView.setAdapter(adapter);

        // The number of items follows the size of the returned list, and only the first starts
        // selected.
        for (int i = 0; i < DateUtils.getNextSevenDays().size(); i++) {
            TrainDayBean trainDayBean = new TrainDayBean();
            trainDayBean.date = DateUtils.getNextSevenDays().get(i);
            if (i == 0)
                trainDayBean.isSelect = true;
            dataList.add(trainDayBean);
        }

        adapter.submitList(dataList);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (adapter.getItems() != null) {
                for (TrainDayBean trainDayBean : adapter.getItems()) {
                    trainDayBean.isSelect = false;
                }

                // Clearing every item first keeps a single selection, and the full notify redraws
                // both the old and the new selection.
                adapter.getItems().get(position).isSelect = true;
                adapter.notifyDataSetChanged();
                if (listener != null)
                    listener.onClickDate(adapter.getItems().get(position));
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (move) {
                        move = false;
                        // Turns the adapter position into a child index. For example, target 10
                        // with first visible 6 gives child 4, and scrolling by that child's left
                        // puts it at the left edge. Out-of-range results skip the alignment.
                        int n = index - layoutManager.findFirstVisibleItemPosition();
                        if (n >= 0 && n < recyclerView.getChildCount()) {
                            int left = recyclerView.getChildAt(n).getLeft();
                            // Posting defers the second scroll until after this scroll-state
                            // callback returns.
                            recyclerView.post(() -> recyclerView.smoothScrollBy(left, 0));
                        }
                    }
                }
            }
        });
    }

    public List<TrainDayBean> getDataList() {
         return dataList;
    }

    public void scrollToPosition(int index) {
        this.index = index;
        int firstP = layoutManager.findFirstVisibleItemPosition();
        int lastP = layoutManager.findLastVisibleItemPosition();
        // With visible positions 2 to 6: target 1 goes through smoothScrollToPosition, target 4
        // scrolls by the left of child 2, and target 9 scrolls into view and sets move so the idle
        // handler can align it afterwards.
        if (index <= firstP) {
            binding.recyclerView.smoothScrollToPosition(index);
        } else if (index <= lastP) {
            int left = binding.recyclerView.getChildAt(index - firstP).getLeft();
            binding.recyclerView.smoothScrollBy(left, 0);
        } else {
            binding.recyclerView.smoothScrollToPosition(index);
            move = true;
        }
    }

    public void setDataList(List<TrainDayBean> newList) {
        if (dataList == null)
            return;
        // The copy is taken before clearing because newList may be this same list, for example the
        // one getDataList returned, and clearing first would empty it.
        ArrayList<TrainDayBean> copy = new ArrayList<>(newList);
        dataList.clear();
        dataList.addAll(copy);
        int index = 0;
        for (int i = 0; i < dataList.size(); i++) {
            TrainDayBean trainDayBean = dataList.get(i);
            // Null entries are skipped. If several items match today the last one becomes the
            // scroll target, and if none match the target is position 0.
            if (trainDayBean != null && DateUtils.isToday(trainDayBean.date)){
                trainDayBean.isSelect = true;
                index = i;
            }
        }

        if (adapter != null) {
            adapter.submitList(dataList);
            adapter.notifyDataSetChanged();
        }

        // Scrolling happens after the adapter has the new items, so layout positions match the
        // list.
        if (binding.recyclerView != null)
            scrollToPosition(index);
    }

    public void setListener(OnClickDateListener listener) {
        this.listener = listener;
    }
}
