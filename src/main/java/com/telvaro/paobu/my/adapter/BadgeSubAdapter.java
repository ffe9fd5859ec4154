/*
 * Backs the three-column badge grid inside one category row and keeps its own list of visible
 * badges instead of the caller's list. setVisiblePics fills it with the first six badges.
 * toggleExpanded then either appends the rest or trims back to six, and it flips the expanded flag
 * that the parent reads to set its label. Each cell loads the lit picture when there is one,
 * otherwise the unlit one, and reports taps by adapter position to the OnSubItemClickListener.
 */
package com.telvaro.paobu.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.BadgeSubItemBinding;
import com.telvaro.paobu.my.model.BadgeContent;

import java.util.ArrayList;
import java.util.List;

public class BadgeSubAdapter extends RecyclerView.Adapter<BadgeSubAdapter.SubBadgeViewHolder> {

    private Context context;
    /**
     * Always a prefix of the category list passed to setVisiblePics and toggleExpanded, which is
     * why callers can use a position here as an index there.
     */
    private List<BadgeContent> pics = new ArrayList<>();
    private boolean expanded;
    private OnSubItemClickListener subClickListener;

    public BadgeSubAdapter(Context context) {
        this.context = context;
    }
    // Number of badges shown while collapsed
    private static final int INITIAL_VISIBLE = 6;
    // Shows at most the first INITIAL_VISIBLE badges
    public void setVisiblePics(List<BadgeContent> pics) {
        // Clearing first means a repeat call replaces the shown badges instead of adding to them;
        // with 4 badges all 4 show, with 10 only indexes 0 to 5.
        this.pics.clear();
        if (pics.size() <= INITIAL_VISIBLE) {
            this.pics.addAll(pics);
        } else {
            this.pics.addAll(pics.subList(0, INITIAL_VISIBLE));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pics == null ? 0 : pics.size();
    }

    /**
     * Expects the same list given to setVisiblePics, with more than six entries. With 10 badges,
     * expanding appends indexes 6 to 9 so 10 show; collapsing removes from index 6 on and steps i
     * back after each removal so the shifted item is checked again, leaving 6.
     */
    public void toggleExpanded(List<BadgeContent> pics) {
        expanded = !expanded;
        if (expanded) {
            this.pics.addAll(pics.subList(INITIAL_VISIBLE, pics.size()));
        } else {
            for (int i = 0; i < this.pics.size(); i++) {
                if (i >= INITIAL_VISIBLE) {
                    this.pics.remove(i);
                    i--;
                }
            }
        }
        Log.d("TAG", this.pics.toString());
        notifyDataSetChanged();
    }
    public boolean isExpanded() {
        return expanded;
    }
    @Override
    public void onBindViewHolder(@NonNull SubBadgeViewHolder holder, int position) {
        BadgeContent badgeContent = pics.get(position);
        Log.d("TAG", "==========" + position);
        // A null or empty picUrl falls back to unlitPicUrl.
        GlideHelper2.loadFitCenter(context,TextUtils.isEmpty(badgeContent.getPicUrl()) ? badgeContent.getUnlitPicUrl() : badgeContent.getPicUrl(), holder.binding.image);

        holder.binding.nameText.setText(badgeContent.getBadgeName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnSubItemClickListener() != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // follows later changes to the list.
                    getOnSubItemClickListener().onSubItemClick(holder.getAbsoluteAdapterPosition());
                }
            }
        });

    }

    @NonNull
    @Override
    public SubBadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_badge_sub_item, parent, false);
        return new SubBadgeViewHolder(view);
    }

    class SubBadgeViewHolder extends RecyclerView.ViewHolder {

        public BadgeSubItemBinding binding;

        public SubBadgeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = BadgeSubItemBinding.bindBadgeSubItem(itemView);
        }
    }

    public interface OnSubItemClickListener {
        void onSubItemClick(int position);
    }

    public void setOnSubItemClickListener(OnSubItemClickListener listener) {
        subClickListener = listener;
    }

    private OnSubItemClickListener getOnSubItemClickListener() {
        return subClickListener;
    }
}
