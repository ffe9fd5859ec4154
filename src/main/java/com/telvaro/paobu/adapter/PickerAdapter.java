/*
 * Shows sport statistics in a RecyclerView as a row of bars, one item per SportRecordStatBean.
 * Each item uses the date as its label and an image whose top padding encodes the kilometer value.
 * statisticType, set in the constructor or by setStatisticType, picks both the item width and the
 * scale maximum, and setStatisticList supplies the data. Tapping an item asks the RecyclerView
 * passed to the constructor to scroll to it.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.statisticInfo.SportRecordStatisListInfo;
import com.telvaro.paobu.defineView.DashLineView;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ViewHolder> {

    private Context context;
    /**
     * Mode that picks width and scale in onBindViewHolder. Types 0 to 3 have their own scale
     * maxima; any other value uses 10.
     */
    private int statisticType;
    private List<SportRecordStatisListInfo.SportRecordStatBean> statisticList;
    /**
     * View scrolled when an item is tapped.
     */
    private RecyclerView recyclerView;
    private int screenWidth;

    public PickerAdapter(Context mContext, int selectType, RecyclerView rView) {
        context = mContext;
        statisticType = selectType;
        recyclerView = rView;
        screenWidth = DisplayUtils.getScreenWidth(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_statistic_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Item width is a fraction of the screen width: type 1 fits five items per screen, type 3
        // seven, and every other type nine. For example, type 1 on a 1080 px screen gives 1080 / 5
        // = 216 px.
        int screenWidth = DisplayUtils.getScreenWidth(context);
        int itemWidth;
        if (statisticType == 1) {
            itemWidth = screenWidth / 5;
        } else if (statisticType == 3) {
            itemWidth = screenWidth / 7;
        } else {
            itemWidth = screenWidth / 9;
        }

        // The cast requires the title's parent in item_statistic_list_view to be a RelativeLayout.
        // The width is changed on the existing params object, before the data check.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tvItemStatisticTitle.getLayoutParams();
        params.width = itemWidth;
        Log.e("我来试试", params.width + "==");

        // An empty list binds nothing further. getItemCount is 0 in that case, so this return is
        // reached only if the list changed between counting and binding.
        if (statisticList == null || statisticList.size() == 0) return;
        SportRecordStatisListInfo.SportRecordStatBean infoBean = statisticList.get(position);
        String title = infoBean.getDate();
        holder.tvItemStatisticTitle.setText(title);

        // A zero value hides the bar image and skips the padding logic.
        double recordCount = Double.valueOf(infoBean.getKilometer());
        Log.e("padding", "holderiv" + holder.ivItemStatistic.getMaxHeight() + "===" + holder.viewLine.getMeasuredHeight() + "===" + holder.viewLine.getHeight());
        if (recordCount == 0) {
            holder.ivItemStatistic.setVisibility(View.GONE);
        } else {
            holder.ivItemStatistic.setVisibility(View.VISIBLE);
            // Scale maximum by type is 0→10, 1→40, 2→150, 3→500; unknown types keep 10.
            double maxNumByType = 10;
            switch (statisticType) {
                case 0:
                    maxNumByType = 10;
                    break;
                case 1:
                    maxNumByType = 40;
                    break;
                case 2:
                    maxNumByType = 150;
                    break;
                case 3:
                    maxNumByType = 500;
                    break;
            }
            if (recordCount < maxNumByType) {//说明不是该类型下最高值
                // A value below the maximum scales to padding = value × 500 / max, truncated to
                // int. Example: type 1 with value 20 gives 20 × 500 / 40 = 250. If dpToPx(180) is
                // 360 px, the top padding becomes 360 − 250 = 110, so larger values leave less top
                // padding.
                int padding = (int) (recordCount * 500 / maxNumByType);
                // A tiny value that truncates to 0, such as 0.01 with max 10, still gets 10 px
                // less than the full 180 dp padding. A scaled value above 180 dp is capped at 10
                // px padding.
                if (padding == 0) {
                    holder.ivItemStatistic.setPadding(0, DisplayUtils.dpToPx(context, 180.0F) - 10, 0, 0);
                } else {
                    if (padding > DisplayUtils.dpToPx(context, 180.0F)) {
                        holder.ivItemStatistic.setPadding(0, 10, 0, 0);
                    } else {
                        holder.ivItemStatistic.setPadding(0, DisplayUtils.dpToPx(context, 180.0F) - padding, 0, 0);
                    }
                }
            } else {
                // A value at or above the type's maximum removes the padding entirely.
                holder.ivItemStatistic.setPadding(0, 0, 0, 0);
            }
        }
        // The listener keeps the position from this bind and is replaced each time the holder is
        // rebound.
        holder.rlItemStatistic.setOnClickListener(view -> {
            smoothScrollTo(position, view);
        });
    }

    private void smoothScrollTo(int position, View view) {
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public int getItemCount() {
        return (statisticList != null && statisticList.size() != 0) ? statisticList.size() : 0;
    }

    /**
     * Neither setter notifies the adapter. The caller must trigger a rebind, for example
     * notifyDataSetChanged, before the new type or list shows.
     */
    public void setStatisticType(int type) {
        statisticType = type;
    }

    public void setStatisticList(List<SportRecordStatisListInfo.SportRecordStatBean> data) {
        this.statisticList = data;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the inflated row when the holder is
     * created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_statistic_line)
        DashLineView viewLine;
        @BindView(R.id.iv_item_statistic)
        ImageView ivItemStatistic;
        @BindView(R.id.tv_item_statistic_title)
        TextView tvItemStatisticTitle;
        @BindView(R.id.rl_item_statistic)
        RelativeLayout rlItemStatistic;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
