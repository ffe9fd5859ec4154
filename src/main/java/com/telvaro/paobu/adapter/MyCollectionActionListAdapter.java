/*
 * Lists saved actions as rows with a cover, a name, an equipment line, a divider and a VIP marker.
 * getView inflates or reuses a row with its tagged ViewHolder and leaves all filling to
 * bindHolder, which returns early on an empty list or a null entry. The action list is supplied
 * through setActionInfos, and getCount is zero until it holds entries.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.ActionLibListInfoBean;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class MyCollectionActionListAdapter extends BaseAdapter{
	private Context context;
	private List<ActionLibListInfoBean.ActionInfo> actionInfos;
	public MyCollectionActionListAdapter(Context context){
		this.context = context;
	}

	/**
	 * Writes one entry into the row's views; every view it touches is set in all cases it reaches,
	 * so a reused row shows only this position's data.
	 */
	private void bindHolder(ViewHolder holder, int position){
		if (actionInfos == null || actionInfos.size() == 0) {
			return;
		}
		ActionLibListInfoBean.ActionInfo actionInfo = actionInfos.get(position);
		// A null entry returns before any view is set, so the row keeps what it displayed before.
		if (actionInfo == null) {
			return;
		}

		String url = actionInfo.getCover();
		// Only a non-empty address is trimmed; a null or empty one goes to Glide unchanged.
		if (!CommonUtils2.isNullOrEmpty(url)) {
			url = url.trim();
		}

		Glide.with(context).load(url)
				.placeholder(R.drawable.pic_proload)
				.error(R.drawable.pic_proload)
				.into(holder.ivItemCourseListview);

		holder.tvItemCourseTitleListview.setText(actionInfo.getName());
		holder.tvItemCourseDurationListview.setText(actionInfo.getEquitmentShow());
		// Only position 0 shows the line view; every other position hides it with GONE so it takes
		// no space.
		holder.viewLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

		//判断是否需要VIP特权
		if (actionInfo.isNeedVip()) {
			holder.ivVip.setVisibility(View.VISIBLE);
		} else {
			holder.ivVip.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Stores the reference only; the list view must be refreshed elsewhere for the new entries to
	 * show.
	 */
	public void setActionInfos(List<ActionLibListInfoBean.ActionInfo> actionInfos) {
		this.actionInfos = actionInfos;
	}
	
	@Override
	public int getCount() {
		if(actionInfos == null || actionInfos.size() == 0){
			return 0;
		}else{
			return actionInfos.size();
		}
	}

	@Override
	public Object getItem(int position) {
		if(actionInfos == null || actionInfos.size() == 0){
			return null;
		}
		return actionInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated only when no recycled row is offered; the holder is kept in the tag for
			// later reuse.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_action_list,null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The holder is filled on every call, for new and reused rows alike.
		bindHolder(holder, position);

		return convertView;
	}

	/**
	 *
	 *  存放控件
	 */
	static class ViewHolder {
		@BindView(R.id.iv_item_course_listview) ImageView	ivItemCourseListview;
		@BindView(R.id.tv_item_course_title_listview) TextView	tvItemCourseTitleListview;
		@BindView(R.id.tv_item_course_duration_listview) TextView	tvItemCourseDurationListview;
		@BindView(R.id.view_line) View viewLine;
		@BindView(R.id.iv_vip) ImageView ivVip;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
}
