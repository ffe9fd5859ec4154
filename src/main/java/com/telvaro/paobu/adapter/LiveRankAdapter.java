/*
 * Shows a ranked list of sport entries in a RecyclerView, one row per entry, where a row's rank
 * comes from its position in the list. The list starts empty and is replaced as a whole through
 * setData. onCreateViewHolder inflates each row, and RankViewHolder looks up its child views once.
 * After that, onBindViewHolder fills them for whichever entry the row currently shows. The rank
 * type given to the constructor decides, for every row, whether the value column shows kilometres
 * or calories.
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

public class LiveRankAdapter extends RecyclerView.Adapter<LiveRankAdapter.RankViewHolder> {

    private Context context;
    private List<LiveSportRankBean.SportData> sportDataList = new ArrayList<>();
    private OnRankClickListener clickListener;
    /**
     * A value of 1 shows kilometres with a "km" unit; any other value shows calories with a "kcal"
     * unit.
     */
    private int rankType;

    public LiveRankAdapter(Context mContext,int type,OnRankClickListener listener) {
        this.context = mContext;
        this.clickListener = listener;
        this.rankType = type;
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder,final int position) {
        LiveSportRankBean.SportData data = sportDataList.get(position);
        // The rank is one-based, so position 0 shows "1". The sum position+1 is computed first and
        // then turned into text. Passing a plain int to setText would be read as a resource id.
        holder.tvRank.setText(position+1+"");
        if(!TextUtils.isEmpty(data.getNickname())){
            holder.tvName.setText(data.getNickname());
        }else{
            // A null or empty nickname falls back to a fixed placeholder text, so the name column
            // is never blank.
            holder.tvName.setText("让运动更简单");
        }
        if(rankType == 1){
            holder.tvValue.setText(data.getKilometer()+"");
            holder.tvUnit.setText("km");
        }else{
            holder.tvValue.setText(data.getCalorie()+"");
            holder.tvUnit.setText("kcal");
        }

        if(!TextUtils.isEmpty(data.getPortrait())){
            // Glide shows the same placeholder drawable while loading and when loading fails. An
            // empty portrait URL skips Glide and shows a fixed default icon instead.
            Glide.with(context)
                    .load(data.getPortrait())
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(holder.avatarView);
        }else{
            holder.avatarView.setImageResource(R.drawable.icon_photo);
        }

        // The divider is made visible again on every bind, because rows are recycled.
        holder.viewLine.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_rank, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sportDataList.size();
    }

    public static class RankViewHolder extends RecyclerView.ViewHolder {
        public View viewLine;
        public LinearLayout llRank;
        public TextView tvRank;
        public CircleImageView avatarView;
        public TextView tvName;
        public TextView tvValue;
        public TextView tvUnit;

        public RankViewHolder(View view) {
            super(view);
            tvRank = view.findViewById(R.id.tv_rank);
            tvName = view.findViewById(R.id.tv_name);
            viewLine = view.findViewById(R.id.view_line);
            llRank = view.findViewById(R.id.ll_rank);
            tvValue = view.findViewById(R.id.tv_value);
            tvUnit = view.findViewById(R.id.tv_unit);
            avatarView = view.findViewById(R.id.civ_photo);

        }
    }

    /**
     * Only the list reference is swapped here and no notify method is called, so the rows change
     * only on the next redraw the caller triggers.
     */
    public void setData(List<LiveSportRankBean.SportData> dateList) {
        this.sportDataList = dateList;
    }

    public interface OnRankClickListener {
        void click(String huid);
    }
}
