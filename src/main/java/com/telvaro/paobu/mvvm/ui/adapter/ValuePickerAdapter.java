package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;

/**
 * Quick-pick values for a sport target (distances, times, calories): each cell shows the value
 * and its label underneath.
 */
public class ValuePickerAdapter extends BaseQuickAdapter<ValuePickerAdapter.PickerItem, QuickViewHolder> {

    /** One pickable value: the number it stands for, its text, and the label shown with it. */
    public static class PickerItem {
        private final double value;
        private final String valueText;
        private final String unit;

        public PickerItem(double value, String valueText, String unit) {
            this.value = value;
            this.valueText = valueText;
            this.unit = unit;
        }

        public double getValue() {
            return value;
        }

        public String getValueText() {
            return valueText;
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_value_picker, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PickerItem item) {
        if (item == null) {
            return;
        }
        TextView value = holder.getView(R.id.tv_value);
        value.setText(item.valueText);
        TextView unit = holder.getView(R.id.tv_unit);
        unit.setText(item.unit);
    }
}
