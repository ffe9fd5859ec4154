/*
 * Shows body-composition measurements in a RecyclerView: one row per measurement, plus one
 * trailing row that holds explanatory text. onBindViewHolder fills a row's name and value and
 * decides whether it can expand. For rows with a real value it calls bindProgress, which parses
 * the value string, sets up the progress bar and picks a status label by comparing the value with
 * the standard thresholds. A click toggles the row's detail panel through toggleItem. updateData
 * sets both the list and the mode that picks the footer text, and setHidden forces every
 * measurement panel closed on the next bind.
 */
package com.telvaro.paobu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.bodyFat.MeasureDetailInfo;
import com.telvaro.paobu.defineView.BodyFatProgressView;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;
import java.util.Locale;

public class BodyFatResultAdapter extends RecyclerView.Adapter<BodyFatResultAdapter.ViewHolder> {

    private boolean hidden;
    private Context context;
    private List<MeasureDetailInfo> measureDetails;
    private boolean enabled = false;


    public BodyFatResultAdapter(Context mContext) {
        context = mContext;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_body_group_name)
        TextView tvBodyGroupName;
        @BindView(R.id.tv_body_group_value)
        TextView tvBodyGroupValue;
        @BindView(R.id.tv_body_group_status)
        TextView tvBodyGroupStatus;
        @BindView(R.id.iv_body_group)
        ImageView ivBodyGroup;
        @BindView(R.id.rl_item_body_group)
        RelativeLayout rlItemBodyGroup;
        @BindView(R.id.tv_item_body_group_explain)
        TextView tvItemBodyGroupExplain;
        @BindView(R.id.pb_item_body_fat)
        BodyFatProgressView pbItemBodyFat;
        @BindView(R.id.ll_item_body_fat)
        LinearLayout llItemBodyFat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the index of the first threshold the result does not exceed, or the last index when
     * it exceeds all of them. For example, with {18.5, 24} a result of 20 gives 1, 30 also gives
     * 1, and an empty array gives 0.
     */
    private int findLevel(double[] standards, double result) {
        if (standards == null || standards.length == 0) {
            return 0;
        }

        for (int i = 0; i < standards.length; i++) {
            if (result <= standards[i]) {
                return i;
            }
        }
        return standards.length - 1;
    }

    /**
     * Like findLevel, but it first rounds the result to one decimal and compares with strict
     * less-than. Rows 8, 9 and 10 use only the first two thresholds as a low/normal/high band:
     * with {10, 20}, 9.96 rounds to 10.0, is not below 10, and gets 1. For other rows with {18.5,
     * 24}, 18.46 rounds to 18.5 and also lands at 1.
     */
    private int findLevelForPosition(double[] standards, double result, int position) {
        if (standards == null || standards.length == 0) {
            return 0;
        }
        if (position == 8 || position == 9 || position == 10) {
            // Locale.ROOT keeps a dot as the decimal separator, so Double.valueOf can parse the
            // text back in locales that write a comma.
            if (Double.valueOf(String.format(Locale.ROOT, "%.1f", result)) < standards[0])
                return 0;
            if (Double.valueOf(String.format(Locale.ROOT, "%.1f", result)) > standards[1])
                return 2;
            else
                return 1;
        } else {
            for (int i = 0; i < standards.length; i++) {
                if (Double.valueOf(String.format(Locale.ROOT, "%.1f", result)) < standards[i]) {
                    return i;
                }
            }
            return standards.length - 1;
        }
    }

    /**
     * Flips the row's detail panel. On opening, it reloads the thresholds, labels and parsed value
     * into the progress bar from the row's current data.
     */
    private void toggleItem(ViewHolder holder, int position, View view) {
        if (holder.llItemBodyFat.getVisibility() == View.GONE) {
            // 收起状态，点击展开
            holder.llItemBodyFat.setVisibility(View.VISIBLE);
            holder.ivBodyGroup.setVisibility(View.VISIBLE);
            holder.ivBodyGroup.setImageResource(R.drawable.icon_arrow_down);
            MeasureDetailInfo measureDetailInfo = measureDetails.get(position);
            double[] standards = measureDetailInfo.getBodyFatStandardInfo().getValues();
            String[] labels = measureDetailInfo.getBodyFatStandardInfo().getDescriptions();
            if (standards != null && standards.length != 0) holder.pbItemBodyFat.setDoubles(standards);
            if (labels != null && labels.length != 0) holder.pbItemBodyFat.setStrings(labels);

            String value = measureDetailInfo.getMeasureValue();
            float val = 0;
            // The unit decides both the threshold label format and how many trailing characters
            // are cut off: "62.35kg" drops 2 to give 62.35, a "%" or 岁 value drops 1, and
            // "1450kcal" drops 4. A value containing a dash stays 0, and any other value is parsed
            // whole, so the unit must be a suffix.
            if (value.contains("kg")) {
                holder.pbItemBodyFat.setDoubles(standards, "%.2f");
                val = Float.valueOf(value.substring(0, value.length() - 2));
            } else if (value.contains("%") || value.contains("岁")) {
                holder.pbItemBodyFat.setDoubles(standards, "%.1f");
                val = Float.valueOf(value.substring(0, value.length() - 1));
            } else if (value.contains("kcal")) {
                holder.pbItemBodyFat.setDoubles(standards, "%.1f");
                val = Float.valueOf(value.substring(0, value.length() - 4));
            } else if (!value.contains("—")) {
                val = Float.valueOf(value);
            }
            holder.pbItemBodyFat.setProgress(val);
        } else {
            // 展开状态，点击缩起
            holder.llItemBodyFat.setVisibility(View.GONE);
            holder.ivBodyGroup.setImageResource(R.drawable.icon_arrow_down);
        }

    }

    @SuppressLint("ResourceAsColor")
    private void bindProgress(final ViewHolder holder, MeasureDetailInfo measureDetailInfo, int position) {
        double[] standards = measureDetailInfo.getBodyFatStandardInfo().getValues();
        String[] labels = measureDetailInfo.getBodyFatStandardInfo().getDescriptions();
        double result = 0;
        if (measureDetailInfo.getMeasureValue().contains("—")) {
            return;
        }
        if (standards != null && standards.length != 0) holder.pbItemBodyFat.setDoubles(standards);
        if (labels != null && labels.length != 0) holder.pbItemBodyFat.setStrings(labels);

        String value = measureDetailInfo.getMeasureValue();
        if (value.contains("kg")) {
            holder.pbItemBodyFat.setDoubles(standards, "%.2f");
            result = Float.valueOf(value.substring(0, value.length() - 2));
        } else if (value.contains("%") || value.contains("岁")) {
            holder.pbItemBodyFat.setDoubles(standards, "%.1f");
            result = Float.valueOf(value.substring(0, value.length() - 1));
        } else if (value.contains("kcal")) {
            holder.pbItemBodyFat.setDoubles(standards, "%.1f");
            result = Float.valueOf(value.substring(0, value.length() - 4));
        } else {
            result = Float.valueOf(value);
        }
        holder.pbItemBodyFat.setProgress((float) result);


        if (!(labels == null || labels.length == 0)) {
            int level = findLevelForPosition(standards, result, position);
            // The level can equal labels.length when there are more thresholds than labels, for
            // example index 3 with three labels, and in exactly that case it is clamped to the
            // last label.
            if (level == labels.length) {
                level = labels.length - 1;
            }

            String statusString = labels[level];
            // Labels containing 标准 without 超, or containing 正常, get the good background. Every
            // other label, including an empty one, gets the warning background.
            if (!CommonUtils2.isNullOrEmpty(statusString) && ((statusString.contains("标准") && !statusString.contains("超")) || statusString.contains("正常"))) {
                holder.tvBodyGroupStatus.setBackgroundResource(R.drawable.bg_label_body_fat_good);
            } else {
                holder.tvBodyGroupStatus.setBackgroundResource(R.drawable.bg_label_body_fat_warn);
            }
            holder.tvBodyGroupStatus.setTextSize(12);
            holder.tvBodyGroupStatus.setTextColor(Color.rgb(255, 255, 255));
            holder.tvBodyGroupStatus.setText(statusString);
        } else {
            // With no labels, no level can be named, so the bar is hidden and the status text
            // cleared.
            holder.pbItemBodyFat.setVisibility(View.GONE);
            holder.tvBodyGroupStatus.setText("");
        }
    }

    private void bindItemClick(final ViewHolder holder, final int position) {
        // The lambda captures this bind's holder and position, and each bind that reaches here
        // replaces the previous listener.
        holder.itemView.setOnClickListener(view -> toggleItem(holder, position, view));
    }

    @Override
    public int getItemCount() {
        if (measureDetails == null) {
            return 0;
        }
        // The extra position after the last measurement is the explanation footer. A null list
        // gives no rows, while an empty list still reports one row, which onBindViewHolder then
        // leaves unfilled.
        return measureDetails.size() + 1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (measureDetails == null || measureDetails.size() == 0) {
            return;
        }

        if (position < measureDetails.size()) {
            MeasureDetailInfo measureDetailInfo = measureDetails.get(position);
            holder.tvBodyGroupName.setText((measureDetailInfo.getBodyPara()));
            holder.tvBodyGroupValue.setText((measureDetailInfo.getMeasureValue()));
            holder.rlItemBodyGroup.setVisibility(View.VISIBLE);
            // Without standard info the row shows only name and value, and the return also skips
            // the size-3 and hidden checks below.
            if (measureDetailInfo.getBodyFatStandardInfo() == null) return;
            // No explanation text means there is nothing to expand, so the panel, arrow and status
            // are all hidden.
            if (CommonUtils2.isNullOrEmpty(measureDetailInfo.getBodyFatStandardInfo().getValueExplain())) {
                holder.llItemBodyFat.setVisibility(View.GONE);
                holder.ivBodyGroup.setVisibility(View.GONE);
                holder.tvBodyGroupStatus.setVisibility(View.GONE);
            } else {
                holder.tvItemBodyGroupExplain.setText(measureDetailInfo.getBodyFatStandardInfo().getValueExplain());
                holder.ivBodyGroup.setVisibility(View.VISIBLE);
                holder.tvBodyGroupStatus.setVisibility(View.VISIBLE);
            }
            // A dash value means no measurement: the row shows dashes on a white background and
            // loses its click listener, so it cannot expand.
            if (measureDetailInfo.getMeasureValue().contains("—")) {
                holder.tvBodyGroupValue.setText("—");
                holder.tvBodyGroupStatus.setText(("—"));
                holder.tvBodyGroupStatus.setTextColor(Color.rgb(34, 34, 34));
                holder.ivBodyGroup.setVisibility(View.GONE);
                holder.tvBodyGroupStatus.setBackgroundColor(Color.rgb(255, 255, 255));
                holder.itemView.setOnClickListener(null);
            } else if (position < 16) {
                bindProgress(holder, measureDetailInfo, position);
                if (!measureDetailInfo.getMeasureValue().contains("—")) bindItemClick(holder, position);
            }
            // Row 3's panel is always closed after a bind.
            if (position == 3) {
                holder.llItemBodyFat.setVisibility(View.GONE);
            }
        } else if (position == measureDetails.size()) {
            holder.llItemBodyFat.setVisibility(View.VISIBLE);
            holder.rlItemBodyGroup.setVisibility(View.GONE);
            holder.pbItemBodyFat.setVisibility(View.GONE);
            if (mode == DEFAULT_MODE) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(context.getString(R.string.str_body_fat_para_explain)).append("\n\n").append(context.getString(R.string.string_body_fat_plan_explain));
                holder.tvItemBodyGroupExplain.setText(stringBuilder.toString());
            } else
                holder.tvItemBodyGroupExplain.setText(R.string.str_body_fat_para_explain);
        }

        // With exactly three measurements, the third row's panel is closed.
        if (measureDetails.size() == 3 && position == 2) {
            holder.llItemBodyFat.setVisibility(View.GONE);
        }

        // While hidden is set, every measurement row's panel closes on bind, but the footer is
        // never closed.
        if (hidden && position != measureDetails.size()) {
            if (holder.llItemBodyFat.getVisibility() == View.VISIBLE)
                holder.llItemBodyFat.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_body_group, parent, false));
    }

    /**
     * Rebinds all rows so the new flag takes effect at once.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        notifyDataSetChanged();
    }

    public static int DEFAULT_MODE = 1;
    private int mode;

    /**
     * Replaces the list (kept by reference, not copied) and the mode, then rebinds every row.
     */
    public void updateData(List<MeasureDetailInfo> measureDetailInfoList, int mode) {
        this.mode = mode;
        measureDetails = measureDetailInfoList;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifying, so the display changes only after a later notify.
     */
    public void setMeasureDetails(List<MeasureDetailInfo> measureDetailInfoList) {
        measureDetails = measureDetailInfoList;
    }

    /**
     * Each position is its own view type, so a holder is reused only at the same position. This
     * keeps a row's panel state and listener tied to that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public void onPlaceholderClick(View view) {

    }
}
