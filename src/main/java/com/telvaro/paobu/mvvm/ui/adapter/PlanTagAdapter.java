package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;

/**
 * The entrance tags above the AI chat input ("record period", "customise a plan"): an icon and a
 * name; the tag's code tells the screen what a tap opens.
 */
public class PlanTagAdapter extends BaseQuickAdapter<PlanTagAdapter.PlanTagItem, QuickViewHolder> {

    public static class PlanTagItem {
        private final String code;
        private final String name;
        @DrawableRes
        private final int icon;

        public PlanTagItem(String code, String name, @DrawableRes int icon) {
            this.code = code;
            this.name = name;
            this.icon = icon;
        }

        public String getCode() {
            return code;
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_plan_tag, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PlanTagItem item) {
        if (item == null) {
            return;
        }
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.name);
        ImageView icon = holder.getView(R.id.iv_icon);
        icon.setImageResource(item.icon);
    }
}
