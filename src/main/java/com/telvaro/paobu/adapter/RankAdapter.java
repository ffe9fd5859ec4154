/*
 * Feeds a list widget with ranking rows. setRankList stores the list, and getCount, getItem and
 * getItemId report on it. getView reuses or inflates a row, caches its child views in a ViewHolder
 * tag, then calls initView to fill it. The type given to the constructor decides whether each row
 * shows a step count or a two-decimal distance, and rank labels count up from 4.
 */
package com.telvaro.paobu.adapter;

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
import com.telvaro.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class RankAdapter extends BaseAdapter {

	private Context mContext;
	private List<UserRankBean.RankInfoBean> userRankBeans;
	/**
	 * A value of 1 makes initView show steps; any other value makes it show kilometres.
	 */
	private int adapterType;

	public RankAdapter(Context context, int type) {
		this.mContext = context;
		this.adapterType = type;
	}

	/**
	 * Keeps only the reference and sends no change notification, so rows redraw only after
	 * notifyDataSetChanged is called.
	 */
	public void setRankList(List<UserRankBean.RankInfoBean> userRankBeans) {
		this.userRankBeans = userRankBeans;
	}

	@Override
	public int getCount() {
		// A null list and an empty list both report zero rows, so no rows are requested until a
		// non-empty list is set.
		return (userRankBeans == null || userRankBeans.size() == 0) ? 0 : userRankBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return (userRankBeans == null || userRankBeans.size() == 0) ? null : userRankBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return (userRankBeans == null || userRankBeans.size() == 0) ? 0 : position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		LayoutInflater inflater = LayoutInflater.from(mContext);

		// A null convertView means there is no recycled row to use. Otherwise the holder saved
		// with setTag is reused, which avoids repeated findViewById lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.rankitem, null);

			holder.itemRank = (TextView) convertView.findViewById(R.id.tv_rank_page_item);
			holder.ivRank = (ImageView) convertView.findViewById(R.id.iv_rank_icon_item);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.crank = (TextView) convertView.findViewById(R.id.crank);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		initView(position, userRankBeans, holder);
		return convertView;
	}

	private void initView(int position, List<UserRankBean.RankInfoBean> bean, ViewHolder holder) {

		if (bean == null || bean.size() == 0) {
			return;
		}

		holder.ivRank.setVisibility(View.GONE);
		holder.itemRank.setVisibility(View.VISIBLE);
		// The shown rank is offset by 4, so position 0 shows "4" and position 2 shows "6". The
		// rank image is always hidden here.
		holder.itemRank.setText((position + 4) + "");

		if (!StringUtils.isEmpty(bean.get(position).getPortrait())) {
			String url = bean.get(position).getPortrait();
			Glide.with(mContext).load(url).error(R.drawable.icon_photo).into(holder.icon);
		} else
			holder.icon.setImageResource(R.drawable.icon_photo);

		if (StringUtils.isEmpty(bean.get(position).getNickName()))
			holder.name.setText("让运动更简单");
		else
			holder.name.setText(bean.get(position).getNickName());

		if (adapterType == 1) {
			holder.crank.setText(bean.get(position).getStep() + "步");
		} else {
			// Formats kilometres to two decimals before the unit is added, so 3.456 becomes "3.46"
			// and 5 becomes "5.00".
			DecimalFormat df = new DecimalFormat("0.00");
			String distance = df.format(bean.get(position).getKilometer());
			holder.crank.setText(distance + "公里");
		}
	}

	static class ViewHolder {
		public TextView itemRank;
		public ImageView ivRank;
		public ImageView icon;
		public TextView name;
		public TextView crank;
	}

}
