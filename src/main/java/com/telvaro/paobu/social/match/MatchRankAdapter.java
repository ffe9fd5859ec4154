/*
 * Shows a ranking list of participants with avatar, nickname, best time and rank. Rows 0 to 2 show
 * medal drawables with empty text, and later rows show a text rank. Data comes in whole through
 * setData or in pages through addRankItems, and each change redraws every row.
 */
package com.telvaro.paobu.social.match;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.MatchRankItemBinding;
import com.telvaro.paobu.social.entity.MatchRankEntity;
import com.telvaro.paobu.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.utils.TextDrawableUtil;

public class MatchRankAdapter extends RecyclerView.Adapter<MatchRankAdapter.RankViewHolder> {

    private List<MatchRankEntity.RankBean> rankList;
    private Context context;

    public MatchRankAdapter(Context context) {
        this.context = context;
    }

    /**
     * Creates the list on first use, then appends. After setData, the list is the caller's own, so
     * appending also changes that caller's list.
     */
    public void addRankItems(List<MatchRankEntity.RankBean> matchEntities) {
        if (rankList == null) {
            rankList = new ArrayList<>();
        }
        rankList.addAll(matchEntities);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place; a null list stays null, and the view still redraws.
     */
    public void clearRankList() {
        if (rankList != null) {
            rankList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rankList == null ? 0 : rankList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        MatchRankEntity.RankBean rankBean = rankList.get(position);
        // icon_photo serves as both the placeholder and the error image.
        GlideHelper2.loadPlaceholderError(context, rankBean.getPortrait(), holder.getBinding(holder).avatar,
                R.drawable.icon_photo, R.drawable.icon_photo
        );
        // A null or empty nickname shows as blank text.
        holder.getBinding(holder).nameText.setText(TextUtils.isEmpty(rankBean.getNickname()) ? "" : rankBean.getNickname());
        holder.getBinding(holder).timeText.setText(FormatUtils.formatDuration(rankBean.getBest()));
        if (position < 3) {
            holder.getBinding(holder).rankNumText.setText("");
            if (position == 0) {
                TextDrawableUtil.setDrawable(context.getResources(), R.drawable.icon_rank_first, holder.getBinding(holder).rankNumText, 0);
            } else if (position == 1) {
                TextDrawableUtil.setDrawable(context.getResources(), R.drawable.icon_rank_second, holder.getBinding(holder).rankNumText, 0);
            } else {
                TextDrawableUtil.setDrawable(context.getResources(), R.drawable.icon_rank_third, holder.getBinding(holder).rankNumText, 0);
            }
        } else {
            // The medal drawable is removed because a recycled holder may come from one of the
            // first three rows.
            TextDrawableUtil.clearTextDrawable(holder.getBinding(holder).rankNumText);
            // The rank is position plus one, zero-padded to two digits after a leading space:
            // position 3 shows " 04", position 8 shows " 09" and position 9 shows " 10".
            if (position <= 8) {
                holder.getBinding(holder).rankNumText.setText(String.format(" 0%d", position + 1));
            } else {
                holder.getBinding(holder).rankNumText.setText(String.format(" %d", position + 1));
            }
        }


    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_match_rank_item, parent, false);
        return new RankViewHolder(inflate);
    }

    public void setData(List<MatchRankEntity.RankBean> matchEntities) {
        this.rankList = matchEntities;
        notifyDataSetChanged();
    }

    public static class RankViewHolder extends RecyclerView.ViewHolder {
        /**
         * Static accessor for the private binding; callers pass the holder itself.
         */
        static MatchRankItemBinding getBinding(RankViewHolder rankViewHolder) {
            return rankViewHolder.binding;
        }

        private MatchRankItemBinding binding;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MatchRankItemBinding.bind(itemView);
        }
    }
}
