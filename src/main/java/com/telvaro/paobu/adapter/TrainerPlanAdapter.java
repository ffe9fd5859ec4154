/*
 * Shows a list of star trainers with avatar, nickname and summary. The list starts empty and is
 * replaced through setTrainers, and each holder looks up its child views once. Tapping a row opens
 * TrainerDetailActivity with that trainer's id in the "trainerId" extra.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.TrainerDetailActivity;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.defineView.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TrainerPlanAdapter extends RecyclerView.Adapter<TrainerPlanAdapter.TrainerViewHolder> {

    private Context context;
    private List<StarTrainerListInfoBean.StarTrainerInfo> trainers = new ArrayList<>();

    public TrainerPlanAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull TrainerViewHolder holder,int position) {
        StarTrainerListInfoBean.StarTrainerInfo trainerInfo = trainers.get(position);
        holder.tvNickname.setText(trainerInfo.getNickname());
        holder.tvSummary.setText(trainerInfo.getSummary());
        // The avatar URL goes to Glide as is, and the same placeholder drawable covers both
        // loading and failure.
        Glide.with(context)
                .load(trainerInfo.getAvatarNew())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.ivTrainer);
        // The listener is set again on every bind, replacing the one from the row's previous item,
        // so a recycled row opens the trainer it now shows.
        holder.rlTrainer.setOnClickListener(view -> openTrainerDetail(trainerInfo, view));
    }

    private void openTrainerDetail(StarTrainerListInfoBean.StarTrainerInfo trainerInfo, View v) {
        Intent intent = new Intent(context, TrainerDetailActivity.class);
        // The trainer id is the only extra sent; the detail screen must read it under this key.
        intent.putExtra("trainerId", trainerInfo.getTrainerId());
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public TrainerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trainer_plan, parent, false);
        return new TrainerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return trainers.size();
    }

    public static class TrainerViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView ivTrainer;
        public TextView tvNickname;
        public TextView tvSummary;
        public RelativeLayout rlTrainer;

        public TrainerViewHolder(View view) {
            super(view);
            ivTrainer = view.findViewById(R.id.iv_trainer);
            tvNickname = view.findViewById(R.id.tv_trainer_nickname);
            tvSummary = view.findViewById(R.id.tv_trainer_summary);
            rlTrainer = view.findViewById(R.id.rl_trainer);

        }
    }

    /**
     * Only the list reference is swapped here and no notify method is called, so visible rows
     * update only when the caller refreshes the adapter.
     */
    public void setTrainers(List<StarTrainerListInfoBean.StarTrainerInfo> dateList) {
        this.trainers = dateList;
    }
}
