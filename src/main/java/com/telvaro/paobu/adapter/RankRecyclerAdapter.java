/*
 * Binds live-sport ranking entries into RecyclerView rows inflated from item_live_rank.
 * setDateList swaps the backing list, and onCreateViewHolder inflates a row and looks up its views
 * once in the ViewHolder. onBindViewHolder fills the rank, name, value, unit and avatar for a
 * position. The type passed to the constructor decides whether the rows show kilometres or
 * calories.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.LiveSportRankBean;
import com.telvaro.paobu.defineView.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RankRecyclerAdapter extends RecyclerView.Adapter<RankRecyclerAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setDateList is called.
     */
    private List<LiveSportRankBean.SportData> dateList = new ArrayList<>();
    private Context context;
    private int type;

    public RankRecyclerAdapter(Context context, int type, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.type = type;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so rows only update once a
     * notify method is called.
     */
    public void setDateList(List<LiveSportRankBean.SportData> dateList) {
        this.dateList = dateList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final LiveSportRankBean.SportData data = dateList.get(position);
        // Ranks count from 1, so position 0 shows "1" and position 9 shows "10".
        holder.tvRank.setText((position + 1) + "");
        // TextUtils.isEmpty covers both null and "", and either case falls back to the fixed
        // display name.
        if (!TextUtils.isEmpty(data.getNickname())) {
            holder.tvName.setText(data.getNickname());
        } else {
            holder.tvName.setText("让运动更简单");
        }
        // A type of 1 shows kilometres with a "km" unit. Every other type shows calories with
        // "kcal".
        if (type == 1) {
            holder.tvValue.setText(data.getKilometer() + "");
            holder.tvUnit.setText("km");
        } else {
            holder.tvValue.setText(data.getCalorie() + "");
            holder.tvUnit.setText("kcal");
        }

        // When there is a portrait URL, Glide loads it and shows pic_proload while loading and on
        // error. When there is no URL, icon_photo is set directly.
        if (!TextUtils.isEmpty(data.getPortrait())) {
            Glide.with(context).load(data.getPortrait()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.civPhoto);
        } else {
            holder.civPhoto.setImageResource(R.drawable.icon_photo);
        }

        holder.viewLine.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRank;
        public TextView tvName;
        public View viewLine;
        public LinearLayout llRank;
        public TextView tvValue;
        public TextView tvUnit;
        public CircleImageView civPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRank = (TextView) itemView.findViewById(R.id.tv_rank);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            viewLine = itemView.findViewById(R.id.view_line);
            llRank = (LinearLayout) itemView.findViewById(R.id.ll_rank);
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
            tvUnit = (TextView) itemView.findViewById(R.id.tv_unit);
            civPhoto = (CircleImageView) itemView.findViewById(R.id.civ_photo);

        }
    }
    private OnClickListener onClickListener;
    /**
     * Callback type that the constructor accepts and stores in onClickListener.
     */
    public interface OnClickListener{
        void click(String data);
    }
}
