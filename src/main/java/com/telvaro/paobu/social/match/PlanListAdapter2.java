/*
 * Lists plan activities using the same item layout and holder type as MatchListAdapter, showing
 * name, join count, activity date range and cover image. The fragment calls setData for a first
 * page or a refresh and addData for later pages. Both change one list owned by the adapter, which
 * getActivities exposes so click handlers can look items up by position.
 */
package com.telvaro.paobu.social.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.databinding.LayoutCompetionListItemBinding;

import com.telvaro.paobu.listener.OnItemClickListener2;

import com.telvaro.paobu.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class PlanListAdapter2 extends RecyclerView.Adapter<MatchListAdapter.MatchViewHolder> {

    /**
     * Never reassigned, so it is never null; setData, addData and clear change it in place.
     */
    private List<PlanListBean.ActivitiesInfo> activities = new ArrayList<>();

    private Context context;

    public PlanListAdapter2(Context context){
        this.context = context;
    }

    public static class ActivityViewHolder extends RecyclerView.ViewHolder {
        LayoutCompetionListItemBinding binding;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = LayoutCompetionListItemBinding.bind(itemView);
        }
    }

    /**
     * Passes holder.itemView and the bound position on to the listener, if one is set.
     */
    private void onItemClicked(MatchListAdapter.MatchViewHolder holder, int position, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    /**
     * Appends after the existing rows; matchEntities must not be null, because addAll dereferences
     * it.
     */
    public void addData(List<PlanListBean.ActivitiesInfo> matchEntities) {
        activities.addAll(matchEntities);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return Optional.ofNullable(activities).map((List<PlanListBean.ActivitiesInfo> t) -> activities.size()).orElse(0);
    }

    private OnItemClickListener2 onItemClickListener;

    public List<PlanListBean.ActivitiesInfo> getActivities() {
        return activities;
    }

    /**
     * Copies the caller's items into the owned list, so later changes to the caller's list do not
     * show here.
     */
    public void setData(List<PlanListBean.ActivitiesInfo> matchEntities) {
        activities.clear();
        activities.addAll(matchEntities);

        notifyDataSetChanged();
    }

    public void clear() {
        activities.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MatchListAdapter.MatchViewHolder holder, int position) {
        // A null entry at position returns before any view is set.
        Optional.ofNullable(activities).ifPresent(data -> {
            PlanListBean.ActivitiesInfo info = data.get(position);
            if (info == null) {
                return;
            }

            holder.binding.matchName.setText(info.getActivityName());
            holder.binding.matchJoinNum.setText(context.getString(R.string.string_match_sign_num, info.getJoinNum()));
            holder.binding.matchTime.setText(context.getString(R.string.string_match_time,
                    DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd",
                            info.getActivityStartTime()),
                    DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd",
                            info.getActivityEndTime())));

            GlideHelper2.loadCenterCrop(context, info.getImageUrl(), holder.binding.roundImage);
            // The listener captures the position at bind time.
            holder.itemView.setOnClickListener(v -> onItemClicked(holder, position, v));

        });
    }

    @NonNull
    @Override
    public MatchListAdapter.MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_competion_list_item, parent, false);

        return new MatchListAdapter.MatchViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        onItemClickListener = itemClickListener;
    }


}
