/*
 * Shows a run's splits in a RecyclerView as split rows with progress bars, mixed with one-line
 * summary rows. setData takes the entry list and the fastest and slowest split times from a
 * SportPaceHandler and redraws the whole list. Entries with paceType 1 become split rows and every
 * other type becomes a text row. In pace mode a split shows its seconds, and its bar is measured
 * against the slowest split. Otherwise the row shows 3600 divided by the seconds, and bars are
 * measured against the fastest split. setData must run before the list is laid out, because
 * getItemCount reads entries directly.
 */
package com.telvaro.paobu.sport.result;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PaceDescItemBinding;
import com.telvaro.paobu.databinding.SportPaceItemBinding;
import com.telvaro.paobu.utils.FormatUtils;

import java.math.BigDecimal;
import java.util.List;

public class PaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for split rows; TYPE_DESC covers the summary rows with paceType 2, 3 and 4.
     */
    private static final int TYPE_PACE = 1;
    private static final int TYPE_DESC = 2;

    private Context context;
    /**
     * Null until setData runs, so getItemCount throws NullPointerException if the adapter is
     * attached first. It is the handler's own list, not a copy.
     */
    List<SportPaceHandler.Pace> entries;
    private SportPaceHandler handler;

    public PaceAdapter(Context context, boolean isPaceMode){
        this.context = context;
        this.isPaceMode = isPaceMode;
    }
    public PaceAdapter(Context context){
        this.context = context;
    }

    /**
     * Field initializers run before constructor bodies, so the two-argument constructor's value
     * wins; the one-argument constructor leaves pace mode on.
     */
    private boolean isPaceMode = true;

    /**
     * minTime is the smallest split in seconds and maxTime the largest, copied from the handler;
     * both stay 0 if the handler saw no split.
     */
    private int minTime;
    private int maxTime;

    public void setData(SportPaceHandler handler){
        this.entries = handler.getEntries();
        this.minTime = handler.minTime;
        this.maxTime = handler.maxTime;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only paceType 1 gets the split layout; types 2, 3 and 4 all share the description
        // layout.
        return entries.get(position).paceType == 1 ? TYPE_PACE : TYPE_DESC;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SportPaceHandler.Pace pace = entries.get(position);
        // Uses the holder's own view type, which onCreateViewHolder chose from getItemViewType, so
        // each cast below matches the inflated layout.
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_DESC:
                DescViewHolder descViewHolder = (DescViewHolder)holder;
                // A paceType other than 2, 3 or 4 leaves the row with empty text.
                String desc = "";
                switch(pace.paceType) {
                    case 2:
                        desc = String.format(context.getString(R.string.string_pace_desc_5), pace.index, FormatUtils.formatDuration(pace.longDesc));
                        break;
                    case 3:
                        // Shows the index, the running total since the start, the group size and
                        // the time for just the latest group. With divider 5, at index 10 longDesc
                        // is the total of splits 1 to 10 and shortDesc the total of splits 6 to
                        // 10.
                        desc = String.format(context.getString(R.string.string_pace_desc_10), pace.index, FormatUtils.formatDuration(pace.longDesc), pace.divider, FormatUtils.formatDuration(pace.shortDesc));
                        break;
                    case 4:
                        // paceType 4 is the leftover partial segment; longDesc holds its time.
                        desc = String.format(context.getString(R.string.string_pace_desc_1), pace.index, FormatUtils.formatDuration(pace.longDesc));
                        break;
                }
                descViewHolder.binding.tvDesc.setText(desc);
                break;
            case TYPE_PACE:
                PaceViewHolder viewHolder = (PaceViewHolder)holder;
                // The column header sits only above the first row. Rows are recycled, so the else
                // branch must hide it again on every other row.
                if(position == 0){
                    viewHolder.binding.layoutPaceTitle.setVisibility(View.VISIBLE);
                    if(isPaceMode) {
                        //配速模式
                        viewHolder.binding.tvUnit.setText(R.string.string_pace_unit);
                    } else {
                        //锁速模式
                        viewHolder.binding.tvUnit.setText(R.string.string_lock_speed_desc);
                    }
                } else{
                    viewHolder.binding.layoutPaceTitle.setVisibility(View.GONE);
                }
                boolean isItemError = false;
                viewHolder.binding.layoutPaceProgress.tvIndex.setText(String.valueOf(pace.index));
                if(isPaceMode) {
                    viewHolder.binding.layoutPaceProgress.tvPace.setText(FormatUtils.formatPaceSeconds(pace.time));
                } else {
                    // Converts seconds into a rate per hour, rounded half-up to two places; for
                    // example, a time of 300 gives 3600/300 = 12.00.
                    BigDecimal bigDecimal = new BigDecimal(3600.0f / pace.time).setScale(2, BigDecimal.ROUND_HALF_UP);
                    float result = bigDecimal.floatValue();
                    // A result above 50 shows a fixed error text instead of a number and marks the
                    // row for the error bar below.
                    if(result>50) {
                        viewHolder.binding.layoutPaceProgress.tvPace.setText("速度异常");
                        isItemError = true;
                    }else{
                        viewHolder.binding.layoutPaceProgress.tvPace.setText(result + "");
                    }
                }
                // An error row fills its bar completely by setting progress equal to max.
                if(isItemError) {
                    viewHolder.binding.layoutPaceProgress.progressbar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), isPaceMode ? R.drawable.layer_pace_item_error : R.drawable.layer_pace_item_error1, null));
                    if(isPaceMode) {
                        viewHolder.binding.layoutPaceProgress.progressbar.setMax(maxTime);
                        viewHolder.binding.layoutPaceProgress.progressbar.setProgress(maxTime);
                    }else{
                        // Integer division; for example, a minTime of 240 gives 15.
                        viewHolder.binding.layoutPaceProgress.progressbar.setMax(3600/minTime);
                        viewHolder.binding.layoutPaceProgress.progressbar.setProgress(3600/minTime);
                    }
                } else {
                    if (isPaceMode) {
                        // With maxTime at 0 nothing is set, so a recycled bar keeps whatever
                        // drawable and progress it last had.
                        if (maxTime != 0) {
                            // The fastest split is drawn orange; if several splits tie for the
                            // minimum, each of them is orange.
                            if (pace.time == minTime) {
                                viewHolder.binding.layoutPaceProgress.progressbar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.layer_pace_item_orange, null));
                            } else {
                                // Restores the drawable captured when the holder was built,
                                // because a recycled row may still carry the orange or error
                                // drawable.
                                viewHolder.binding.layoutPaceProgress.progressbar.setProgressDrawable(viewHolder.defaultProgressDrawable);
                            }
                            viewHolder.binding.layoutPaceProgress.progressbar.setMax(maxTime);
                            // The bar length is proportional to the time, so slower splits get
                            // longer bars; for example, maxTime 360 and time 300 fill 300/360 of
                            // the bar.
                            viewHolder.binding.layoutPaceProgress.progressbar.setProgress(pace.time);
                        }
                    } else {
                        if (minTime != 0) {
                            if (pace.time == minTime) {
                                viewHolder.binding.layoutPaceProgress.progressbar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.layer_pace_item_orange, null));
                            } else {
                                viewHolder.binding.layoutPaceProgress.progressbar.setProgressDrawable(viewHolder.defaultProgressDrawable);
                            }
                            // Speed mode inverts the scale, so faster splits get longer bars. With
                            // minTime 240 the max is 15, and a 300-second split gets 3600/300 =
                            // 12. Both use integer division.
                            viewHolder.binding.layoutPaceProgress.progressbar.setMax(3600 / minTime);
                            viewHolder.binding.layoutPaceProgress.progressbar.setProgress(3600 / pace.time);
                        }
                    }
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two types returned by getItemViewType reach the switch below.
        RecyclerView.ViewHolder viewHolder = null;
        switch(viewType){
            case TYPE_DESC:
                // The parent is passed for layout params with attachToRoot false, because
                // RecyclerView attaches item views itself.
                View descView = LayoutInflater.from(context).inflate(R.layout.layout_pace_desc_item, parent, false);
                viewHolder = new DescViewHolder(descView);
                break;
            case TYPE_PACE:
                View paceView = LayoutInflater.from(context).inflate(R.layout.layout_sport_pace_item,  parent, false);
                viewHolder = new PaceViewHolder(paceView);
                break;
        }
        return viewHolder;

    }

    static class DescViewHolder extends RecyclerView.ViewHolder{
        PaceDescItemBinding binding;

        public DescViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = PaceDescItemBinding.bind(itemView);
        }
    }


    static class PaceViewHolder extends RecyclerView.ViewHolder{
        SportPaceItemBinding binding;
        /**
         * The bar's drawable as it was inflated, kept so a recycled row can be reset after it was
         * drawn orange or as an error.
         */
        Drawable defaultProgressDrawable;

        public PaceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SportPaceItemBinding.bind(itemView);
            defaultProgressDrawable = binding.layoutPaceProgress.progressbar.getProgressDrawable();
        }
    }
}
