/*
 * Fills ListView rows of a ranking: rank number, avatar, nickname and a value. getView reuses rows
 * by keeping a RankViewHolder in the view tag, and bindRankItem writes every field on each call.
 * setRankList only stores the list and does not notify, so the list view shows new data only after
 * notifyDataSetChanged is called.
 */
package com.telvaro.paobu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.utils.CommonUtils2;

import java.text.DecimalFormat;
import java.util.List;

public class RankListAdapter extends BaseAdapter {
    private Context context;
    private List<UserRankBean.RankInfoBean> rankList;
    /**
     * A value of 1 shows step counts; any other value shows kilometres.
     */
    private int adapterType;

    public RankListAdapter(Context mContext, int mAdapterType) {
        context = mContext;
        adapterType = mAdapterType;
    }


    @SuppressLint("ResourceType")
    private void bindRankItem(final int mPosition,
                              final List<UserRankBean.RankInfoBean> rankList,
                              final RankViewHolder holder) {
        if (rankList != null && rankList.size() != 0) {
            //隐藏排名图标
            holder.topIcon.setVisibility(View.GONE);
            //显示排名数字
            holder.rankNumber.setVisibility(View.VISIBLE);
            // The shown rank is the position plus 4, so row 0 displays "4" and row 2 displays "6";
            // the top icon is hidden on every row here.
            holder.rankNumber.setText((mPosition + 4) + "");

            //根据url加载头像
            if (!CommonUtils2.isNullOrEmpty(rankList.get(mPosition).getPortrait())) {
                String imageUrl = rankList.get(mPosition).getPortrait();
                Glide.with(context).load(imageUrl)
                        .error(R.drawable.icon_photo)
                        .into(holder.avatar);
            } else {
                // Rows without a portrait URL get the default icon directly, so a reused row never
                // keeps another user's avatar.
                holder.avatar.setImageResource(R.drawable.icon_photo);
            }
            //加载用户昵称
            if (CommonUtils2.isNullOrEmpty(rankList.get(mPosition).getNickName())) {
                // Falls back to a fixed text when the nickname is null or empty.
                holder.nickName.setText("让运动更简单");
            } else {
                holder.nickName.setText(rankList.get(mPosition).getNickName());
            }
            //加载用户数值
            if (adapterType == 1) {
                holder.valueText.setText(rankList.get(mPosition).getStep() + "步");
            } else {
                // Always shows two decimals, e.g. 3.5 becomes "3.50 公里" and 0 becomes "0.00 公里".
                DecimalFormat format = new DecimalFormat("0.00");
                String distance = format.format(rankList.get(mPosition).getKilometer());
                holder.valueText.setText(distance + "公里");
            }
        }
    }

    public void setRankList(List<UserRankBean.RankInfoBean> list) {
        this.rankList = list;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows, so getView is not asked for any position in
        // that case.
        return (rankList != null && rankList.size() != 0) ? rankList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return (rankList != null && rankList.size() != 0) ? rankList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return (rankList != null && rankList.size() != 0) ? i : 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RankViewHolder holder;
        if (view == null) {
            holder = new RankViewHolder();
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied; the list view supplies its own params.
            view = inflater.inflate(R.layout.rankitem, null);
            holder.rankNumber = view.findViewById(R.id.tv_rank_page_item);
            holder.topIcon = view.findViewById(R.id.iv_rank_icon_item);
            holder.avatar = view.findViewById(R.id.icon);
            holder.nickName = view.findViewById(R.id.name);
            holder.valueText = view.findViewById(R.id.crank);
            view.setTag(holder);
        } else {
            holder = (RankViewHolder) view.getTag();
        }
        // Runs for fresh and reused rows alike, overwriting whatever the reused row showed before.
        bindRankItem(i, rankList, holder);
        return view;
    }


    static class RankViewHolder {
        public TextView rankNumber;
        public ImageView topIcon;
        public ImageView avatar;
        public TextView nickName;
        public TextView valueText;
    }
}
