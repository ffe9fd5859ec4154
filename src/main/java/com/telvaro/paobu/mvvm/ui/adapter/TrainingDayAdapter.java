package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The training days of the AI course questionnaire, drawn like SingleSelectGridAdapter's grid.
 * In multi-select mode (custom days) a tap toggles one day; otherwise a tap selects only that
 * day. The selection is handed on as the days' codes joined by commas, in list order.
 */
public class TrainingDayAdapter extends BaseQuickAdapter<AssortListInfo.AssortInfo, QuickViewHolder> {
    private final List<AssortListInfo.AssortInfo> selectedList = new ArrayList<>();
    private boolean multiSelect;

    public TrainingDayAdapter() {
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_single_select_grid, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AssortListInfo.AssortInfo item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item == null ? "" : item.getName());
        boolean selected = item != null && selectedList.contains(item);
        holder.itemView.setSelected(selected);
        name.setSelected(selected);
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void toggleItem(@Nullable AssortListInfo.AssortInfo item) {
        if (item == null) {
            return;
        }
        if (selectedList.contains(item)) {
            selectedList.remove(item);
        } else {
            if (!multiSelect) {
                selectedList.clear();
            }
            selectedList.add(item);
        }
        notifyDataSetChanged();
    }

    public List<AssortListInfo.AssortInfo> getSelectedList() {
        return new ArrayList<>(selectedList);
    }

    public void setSelectedList(List<AssortListInfo.AssortInfo> list) {
        selectedList.clear();
        if (list != null) {
            selectedList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Codes of the selected days in list order, joined by commas; "" when none is selected. */
    public String getSelectedValue() {
        StringBuilder value = new StringBuilder();
        for (AssortListInfo.AssortInfo item : getItems()) {
            if (selectedList.contains(item)) {
                if (value.length() > 0) {
                    value.append(',');
                }
                value.append(item.getCode());
            }
        }
        return value.toString();
    }

    /** Selects the days whose codes appear in codes (comma separated, as getSelectedValue gives). */
    public void selectByCode(String codes) {
        selectedList.clear();
        if (!TextUtils.isEmpty(codes)) {
            List<String> codeList = Arrays.asList(codes.split(","));
            for (AssortListInfo.AssortInfo item : getItems()) {
                if (codeList.contains(item.getCode())) {
                    selectedList.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }
}
