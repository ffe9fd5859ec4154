/*
 * Lists trainers in a RecyclerView using item_trainer_home_page rows and opens a trainer's detail
 * screen on tap. setTrainerList replaces the backing list, and onCreateViewHolder inflates a row
 * and caches its views. onBindViewHolder fills the nickname, summary, avatar and live badge, then
 * attaches a click handler bound to that position's trainer.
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

public class TrainerRecyclerAdapter extends RecyclerView.Adapter<TrainerRecyclerAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so no rows appear until setTrainerList supplies data.
     */
    private List<StarTrainerListInfoBean.StarTrainerInfo> dateList = new ArrayList<>();
    private Context context;

    public TrainerRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores only the reference and makes no notify call, so the RecyclerView redraws only when
     * notified.
     */
    public void setTrainerList( List<StarTrainerListInfoBean.StarTrainerInfo> dateList) {
        this.dateList = dateList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trainer_home_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final StarTrainerListInfoBean.StarTrainerInfo info = dateList.get(position);
        holder.tvTrainerNicknameHomePage.setText(info.getNickname());
        holder.tvTrainerSummaryHomePage.setText(info.getSummary());
        // Glide shows pic_proload while the avatar loads and keeps it if the load fails.
        Glide.with(context).load(info.getAvatar()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.ivTrainerHomePage);
        // A liveStatus of 1 shows the live badge. Any other value sets it to INVISIBLE rather than
        // GONE, so the badge keeps its space and the row layout does not shift.
        if (info.getLiveStatus() == 1) {
            holder.tvTrainerLiveHomePage.setVisibility(View.VISIBLE);
        } else {
            holder.tvTrainerLiveHomePage.setVisibility(View.INVISIBLE);
        }
        // The handler captures the info from this bind, so a recycled row opens the trainer it was
        // most recently bound to.
        holder.rlTrainerHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TrainerDetailActivity receives the trainer id under the extra key "trainerId",
                // so the receiving side has to read that same key.
                Intent intent = new Intent(context, TrainerDetailActivity.class);
                intent.putExtra("trainerId",info.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView ivTrainerHomePage;
        public TextView tvTrainerNicknameHomePage;
        public TextView tvTrainerSummaryHomePage;
        public TextView tvTrainerLiveHomePage;
        public RelativeLayout rlTrainerHomePage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivTrainerHomePage = (CircleImageView) itemView.findViewById(R.id.iv_trainer_home_page);
            tvTrainerNicknameHomePage = (TextView) itemView.findViewById(R.id.tv_trainer_nickname_home_page);
            tvTrainerSummaryHomePage = (TextView) itemView.findViewById(R.id.tv_trainer_summary_home_page);
            tvTrainerLiveHomePage = (TextView) itemView.findViewById(R.id.tv_trainer_live_home_page);
            rlTrainerHomePage = (RelativeLayout) itemView.findViewById(R.id.rl_trainer_home_page);
        }
    }
}
