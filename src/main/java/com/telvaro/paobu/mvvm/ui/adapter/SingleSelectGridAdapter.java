package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;

import java.util.List;

/**
 * A grid of options of which at most one is selected (the AI plan questionnaires). Each row shows
 * the option's name in tv_name and is marked selected through View.setSelected. A selection by
 * code is kept until a list holding that code is submitted.
 */
public class SingleSelectGridAdapter extends BaseQuickAdapter<AssortListInfo.AssortInfo, QuickViewHolder> {
    @LayoutRes
    private final int layoutId;
    private int selectedPosition = -1;
    private String selectedCode;

    public SingleSelectGridAdapter() {
        this(R.layout.item_single_select_grid);
    }

    public SingleSelectGridAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(layoutId, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AssortListInfo.AssortInfo item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item == null ? "" : item.getName());
        holder.itemView.setSelected(position == selectedPosition);
        name.setSelected(position == selectedPosition);
    }

    @Override
    public void submitList(@Nullable List<? extends AssortListInfo.AssortInfo> list) {
        super.submitList(list);
        if (selectedCode != null) {
            selectByCode(selectedCode);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        AssortListInfo.AssortInfo item = position >= 0 && position < getItems().size() ? getItems().get(position) : null;
        selectedCode = item == null ? null : item.getCode();
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    public void selectPosition(int position) {
        setSelectedPosition(position);
    }

    /** Selects the option whose code equals code; with no such option the selection waits for the list. */
    public void selectByCode(String code) {
        selectedCode = code;
        List<AssortListInfo.AssortInfo> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(code) && code.equals(items.get(i).getCode())) {
                setSelectedPosition(i);
                return;
            }
        }
        int old = selectedPosition;
        selectedPosition = -1;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
    }

    public void setSelectedCode(String code) {
        selectByCode(code);
    }

    public void setSelectedByCode(String code) {
        selectByCode(code);
    }
}
