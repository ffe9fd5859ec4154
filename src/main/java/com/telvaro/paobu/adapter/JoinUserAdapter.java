/*
 * Feeds an endlessly scrolling strip of joined users. The adapter reports Integer.MAX_VALUE items
 * and maps each position back onto the real list by remainder. Each row loads the portrait through
 * Glide, using the same placeholder while loading and on error, and shows a nickname and a join
 * time. setJoinUsers only replaces the list, so the caller has to trigger a refresh afterwards.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.sportPrescription.PreIntroduce;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class JoinUserAdapter  extends RecyclerView.Adapter<JoinUserAdapter.JoinUserViewHolder>{

    private List<PreIntroduce.JoinUser> joinUsers = new ArrayList<>();

    private Context context;

    public JoinUserAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        //返回极大数量，使列表可以循环滚动
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull JoinUserViewHolder holder, int position) {

        // With no users the holder is left untouched and keeps whatever it showed when it was last
        // bound.
        if(joinUsers.size() == 0)
        {
            return;
        }

        // Remainder indexing repeats the list: with 3 users, positions 0, 3 and 6 show the first
        // user and position 7 shows the second.
        PreIntroduce.JoinUser join = joinUsers.get(position % joinUsers.size());

        Glide.with(context)
                .load(join.getPortrait())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload).into(holder.avatarImage);

        // A null or empty nickname falls back to a fixed default text, and the join time gets a
        // fixed suffix appended.
        holder.nicknameText.setText(CommonUtils2.isNullOrEmpty(join.getNickname()) ? "让运动更简单" : join.getNickname());
        holder.timeText.setText(join.getCreateTime()+"加入");
    }

    @NonNull
    @Override
    public JoinUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_join_user, parent, false);
        return new JoinUserViewHolder(view);
    }

    public void setJoinUsers(List<PreIntroduce.JoinUser> dataList)
    {
        this.joinUsers = dataList;
    }

    public static class JoinUserViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarImage;

        public TextView nicknameText;

        public TextView timeText;

        public JoinUserViewHolder(@NonNull View itemView)
        {
            super(itemView);

            avatarImage = (CircleImageView) itemView.findViewById(R.id.iv_portrait);
            nicknameText = (TextView) itemView.findViewById(R.id.tv_nickname);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
