/*
 * Shows trainer cards followed by one trailing more button, using two view types chosen by
 * position. A non-empty list yields size plus one rows, and the last position, equal to the list
 * size, gets the more layout. An empty or null list yields no rows at all, so the more button
 * disappears too. Trainer taps report the bound position, and the more button reports
 * onMoreClick(0), both through the shared OnItemClickListener.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.databinding.CoachMoreBinding;
import com.telvaro.paobu.defineView.CircleImageView;

import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrainerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type ids are compared in getItemViewType, onCreateViewHolder and
     * onBindViewHolder. They must stay distinct for the casts in onBindViewHolder to hold.
     */
    private static int VIEW_TYPE_TRAINER = 1;
    private static int VIEW_TYPE_MORE = 2;

    public static class TrainerViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;

        public TextView nickname;
        public TextView summary;
        public TextView liveStatus;
        public RelativeLayout itemLayout;

        public TrainerViewHolder(View itemView) {
            super(itemView);
            this.avatar = (CircleImageView) itemView.findViewById(R.id.iv_trainer_home_page);
            this.nickname = (TextView) itemView.findViewById(R.id.tv_trainer_nickname_home_page);
            this.summary = (TextView) itemView.findViewById(R.id.tv_trainer_summary_home_page);
            this.liveStatus = (TextView) itemView.findViewById(R.id.tv_trainer_live_home_page);
            this.itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_trainer_home_page);

        }
    }

    public static class MoreViewHolder extends RecyclerView.ViewHolder {
        public CoachMoreBinding binding;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CoachMoreBinding.bind(itemView);
        }
    }

    private Context context;
    private List<StarTrainerListInfoBean.StarTrainerInfo> trainers = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    public TrainerAdapter(Context context) {
        this.context = context;
    }

    /**
     * For example, three trainers give 4 rows, with positions 0 to 2 as cards and 3 as the more
     * button; zero trainers give 0 rows, not 1.
     */
    @Override
    public int getItemCount() {

        if (trainers == null || trainers.size() == 0) {
            return 0;
        }
        return trainers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Only called for positions below getItemCount, which is zero when the list is null, so
        // trainers is non-null here.
        if (position == trainers.size()) {
            return VIEW_TYPE_MORE;
        } else {
            return VIEW_TYPE_TRAINER;
        }
    }

    public List<StarTrainerListInfoBean.StarTrainerInfo> getTrainers() {
        return trainers;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference without notifying, so the caller must trigger a refresh for the
     * new trainers to appear.
     */
    public void setTrainers(List<StarTrainerListInfoBean.StarTrainerInfo> dateList) {
        trainers = dateList;
    }

    private void onBindTrainerHolder(TrainerViewHolder holder, int position) {
        StarTrainerListInfoBean.StarTrainerInfo info = trainers.get(position);
        holder.nickname.setText(info.getNickname());
        holder.summary.setText(info.getSummary());
        Glide.with(context).load(info.getAvatar()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.avatar);
        // INVISIBLE rather than GONE keeps the live label's space, so the layout does not shift
        // between live and non-live trainers.
        holder.liveStatus.setVisibility(info.getLiveStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
        // The position is captured at bind time, so if rows move without a rebind, the reported
        // position is the one from that bind.
        holder.itemLayout.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    private void onBindMoreHolder(MoreViewHolder holder, int position) {
        holder.binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Always passes 0 as the argument, whatever the position.
                    itemClickListener.onMoreClick(0);
                }
            }
        });
    }
    private void dispatchItemClick(int position, View view) {
        if (this.itemClickListener == null) {
            return;
        }
        this.itemClickListener.onItemClick(view, position);

    }

    /**
     * Branches on the type recomputed from position, which matches the type the holder was created
     * with, so each cast receives the holder class built in onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int vType = getItemViewType(position);
        if (vType == VIEW_TYPE_TRAINER) {
            TrainerViewHolder itemHolder = (TrainerViewHolder) holder;
            onBindTrainerHolder(itemHolder, position);
        } else if (vType == VIEW_TYPE_MORE) {
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            onBindMoreHolder(moreViewHolder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_TRAINER inflates the more layout.
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_TYPE_TRAINER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_trainer_home_page, parent, false);
             viewHolder = new TrainerViewHolder(view);
        } else {
            View btnMore = LayoutInflater.from(context).inflate(R.layout.layout_coach_more, parent, false);
            viewHolder = new MoreViewHolder(btnMore);
        }
        return viewHolder;
    }
}
