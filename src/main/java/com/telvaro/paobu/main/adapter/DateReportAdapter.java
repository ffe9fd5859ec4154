/*
 * Shows a list of date strings as day-of-month cells, where `"-1"` entries are blank filler cells
 * and dates found in `selectedDates` are drawn checked. `BaseListAdapter` inflates the layout from
 * `getLayoutId`, creates holders through `createViewHolder` and hands each string to `bindItem`,
 * which uses the holder's view binding.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ItemDateReportRecyclerBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.util.List;

public class DateReportAdapter extends BaseListAdapter<String, DateReportAdapter.DateReportViewHolder> {
    /**
     * Dates to show as checked, matched with `contains`, so an entry must equal the item string
     * exactly; null means none are checked.
     */
    private List<String> selectedDates;

    public DateReportAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(@NonNull DateReportAdapter.DateReportViewHolder holder, String item, int position) {
        final String date = item;
        // A `"-1"` item hides both views, so the cell keeps its slot in the grid but shows
        // nothing.
        if ("-1".equals(date)) {
            holder.binding.tvDateBg.setVisibility(View.GONE);
            holder.binding.tvDateRecycle.setVisibility(View.GONE);
        } else {
            holder.binding.tvDateBg.setVisibility(View.VISIBLE);
            holder.binding.tvDateRecycle.setVisibility(View.VISIBLE);
            // Both branches set the checked state, so a recycled holder never keeps the state of
            // the date it showed before.
            if (selectedDates != null && selectedDates.contains(date)) {
                holder.binding.tvDateBg.setChecked(true);
                holder.binding.tvDateRecycle.setChecked(true);
            } else {
                holder.binding.tvDateBg.setChecked(false);
                holder.binding.tvDateRecycle.setChecked(false);
            }
            // Shows the text from index 8 on and drops a leading '0' at index 8: a tail of "07"
            // shows "7" and "17" shows "17". Any non-`"-1"` item shorter than 9 characters makes
            // `substring` throw.
            holder.binding.tvDateRecycle.setText(
                    TextUtils.equals("0", date.substring(8, 9)) ? date.substring(9) : date.substring(8));
        }
    }

    @Override
    public DateReportViewHolder createViewHolder(View view) {
        return new DateReportViewHolder(view);
    }

    /**
     * Only stores the list reference and does not call notify, so checked states change on screen
     * only after the caller refreshes the adapter.
     */
    public void setSelectedDates(List<String> selectedDates2) {
        selectedDates = selectedDates2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_date_report_recycler;
    }



    public static class DateReportViewHolder extends BaseViewHolder2<ItemDateReportRecyclerBinding> {

        public DateReportViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemDateReportRecyclerBinding createBinding(View itemView) {
            return ItemDateReportRecyclerBinding.bind(itemView);
        }
    }


}
