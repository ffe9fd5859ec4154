/*
 * Shows a list of training sets in a RecyclerView, in one of three modes chosen by setData's type
 * code. Type 1 uses the standard set adapter, type 2 uses the completed-set adapter with a count
 * line, and any other value shows the empty view with the standard adapter. Each setData call
 * creates a fresh layout manager and adapter.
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

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.TrainSetBean;
import com.telvaro.paobu.databinding.LayoutTrainSetViewBinding;
import com.telvaro.paobu.mvvm.ui.adapter.TrainSetAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.CompletedTrainSetAdapter;

import java.util.List;

import com.telvaro.paobu.defineView.AdapterViewHolder;

public class TrainSetView extends ConstraintLayout {
    LayoutTrainSetViewBinding binding;
    private Context mmContext;

    public TrainSetView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_train_set_view, this, true);
        mmContext = context;
    }

    public void setData(int type, List<TrainSetBean> list) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mmContext));
        // The count line is shown and the empty view hidden by default; only the fallback branch
        // reverses both.
        binding.tvCompleted.setVisibility(VISIBLE);
        binding.emptyView.setVisibility(GONE);
        if (type == 1) {
            BaseQuickAdapter<TrainSetBean, AdapterViewHolder> adapter = new TrainSetAdapter();
            binding.recyclerView.setAdapter(adapter);
            adapter.submitList(list);
        } else if (type == 2) {
            BaseQuickAdapter<TrainSetBean, AdapterViewHolder> adapter = new CompletedTrainSetAdapter();
            binding.recyclerView.setAdapter(adapter);
            adapter.submitList(list);
            // Example: a list of 4 sets reads as completing 4 groups. The list must be non-null
            // here because its size is read.
            binding.tvCompleted.setText("完成" + list.size() + "组训练");
        } else {
            // Any type other than 1 or 2 hides the count and shows the empty view, but still
            // submits the list to a standard adapter.
            binding.tvCompleted.setVisibility(GONE);
            binding.emptyView.setVisibility(VISIBLE);
            BaseQuickAdapter<TrainSetBean, AdapterViewHolder> adapter = new TrainSetAdapter();
            binding.recyclerView.setAdapter(adapter);
            adapter.submitList(list);
        }
    }

    public TrainSetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TrainSetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
