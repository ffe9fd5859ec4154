/*
 * Shows a list of information articles, each with a cover, title, release date and read count,
 * followed by one see-more row whenever the list is non-empty. setCovers replaces the list and
 * redraws. getItemCount adds the footer, and getItemViewType places it at the index equal to the
 * list size, so article rows map one-to-one to list indices. Taps on an article or on the see-more
 * button go to the SmartDeviceListAdapter.OnItemClickListener set by the caller, if there is one.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.databinding.ItemInformationBinding;
import com.telvaro.paobu.databinding.LayoutSeeMoreBinding;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class InformationAdapter2 extends RecyclerView.Adapter {
    private OnItemClickListener itemClickListener;
    /**
     * Starts as an empty list so getItemViewType can read its size before setCovers is called;
     * setCovers may later store null, which getItemCount treats as empty.
     */
    private List<CoverListInfoBean.CoverInfo> coverList = new ArrayList<>();
    private Context context;
    private static int viewTypeItem = 1;
    private static int viewTypeMore = 2;

    public InformationAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (coverList == null || coverList.size() == 0) {
            return 0;
        } else {
            // Example: five covers give six rows, positions 0 to 4 for articles and 5 for the
            // see-more row.
            return coverList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer index equals the list size, the one position past the last article.
        if (position == coverList.size()) {
            return viewTypeMore;
        }
        return viewTypeItem;
    }

    public List<CoverListInfoBean.CoverInfo> getCovers() {
        return coverList;
    }

    public void setCovers(List<CoverListInfoBean.CoverInfo> dateList) {
        // Stores the caller's list object itself rather than a copy, so the caller and the adapter
        // share one list.
        coverList = dateList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == viewTypeItem) {
            bindInformationViewHolder((InformationViewHolder) holder, position);
        } else if (viewType == viewTypeMore) {
            bindSeeMoreViewHolder((SeeMoreViewHolder) holder, position);
        }
    }

    private void bindSeeMoreViewHolder(SeeMoreViewHolder holder, final int position) {
        holder.binding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Passes the footer's own position, which equals the list size, for example 5
                    // with five covers.
                    itemClickListener.onMoreClick(position);
                }
            }
        });
    }

    private void bindInformationViewHolder(InformationViewHolder holder, final int position) {
        CoverListInfoBean.CoverInfo coverInfo = coverList.get(position);

        Glide.with(context)
                .load(coverInfo.getCoverNew())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.ivItemInformation);

        holder.binding.tvItemInformationTitle.setText(coverInfo.getTitle());
        // Example: an empty visits value gives the date followed by three spaces and "0阅读";
        // otherwise visits must parse as a decimal int, since Integer.valueOf throws
        // NumberFormatException on other text.
        if (CommonUtils2.isNullOrEmpty(coverInfo.getVisits())) {
            holder.binding.tvItemInformationTime.setText(CommonUtils2.formatDateDot(coverInfo.getReleaseTime()) + "   0阅读");
        } else {
            holder.binding.tvItemInformationTime.setText(CommonUtils2.formatDateDot(coverInfo.getReleaseTime()) + "   " +
                    CommonUtils2.formatPlayCountWan(Integer.valueOf(coverInfo.getVisits())) + "阅读");
        }

        // Row clicks go through onItemClick, which does nothing when no listener is set.
        holder.binding.getRoot().setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == viewTypeItem) {
            // Any type other than viewTypeItem builds the see-more holder.
            view = LayoutInflater.from(context).inflate(R.layout.item_information, parent, false);
            holder = new InformationViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_see_more, parent, false);
            holder = new SeeMoreViewHolder(view);
        }
        return holder;
    }

    public class InformationViewHolder extends RecyclerView.ViewHolder {

        private ItemInformationBinding binding;

        public InformationViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemInformationBinding.bind(itemView);
        }

    }

    public class SeeMoreViewHolder extends RecyclerView.ViewHolder {

        private LayoutSeeMoreBinding binding;

        public SeeMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutSeeMoreBinding.bind(itemView);
        }

    }
}
