/*
 * Lists collected articles as rows with a trimmed cover address loaded by Glide, a title and a
 * divider shown on the first row only. Articles come in through setArticleInfos and use the same
 * CoverInfo type as the information list. getView reuses each row's tagged ViewHolder and leaves
 * the filling to bindHolder.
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
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class MyCollectionArticleListAdapter extends BaseAdapter{
	private Context context;
	private List<CoverListInfoBean.CoverInfo> articleInfos;
	public MyCollectionArticleListAdapter(Context context){
		this.context = context;
	}

	private void bindHolder(ViewHolder holder, int position){
		// With getCount at zero this path is not reached from getView, but the guard keeps
		// bindHolder from indexing a missing or empty list.
		if (articleInfos == null || articleInfos.size() == 0) {
			return;
		}
		CoverListInfoBean.CoverInfo articleInfo = articleInfos.get(position);

		String url = articleInfo.getCoverNew();
 		// Leading and trailing whitespace is removed from a non-empty address before loading; a
 		// null or empty one is passed as it is.
 		if (!CommonUtils2.isNullOrEmpty(url)) {
			url = url.trim();
		}
		Glide.with(context)
            	.load(url)
            	.placeholder(R.drawable.pic_proload)
            	.error(R.drawable.pic_proload)
            	.into(holder.ivItemArticleListview);
		// The title is set on every call, so a reused row never shows the previous article's
		// title.
		holder.tvItemArticleTitleListview.setText(articleInfo.getTitle());
		// Position 0 gives VISIBLE and any other position GONE; setting it every time keeps reused
		// rows in step with their new position.
		holder.viewLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Stores the reference only; no observers are notified here.
	 */
	public void setArticleInfos(List<CoverListInfoBean.CoverInfo> articleInfos) {
		this.articleInfos = articleInfos;
	}
	
	@Override
	public int getCount() {
		if(articleInfos == null || articleInfos.size() == 0){
			return 0;
		}else{
			return articleInfos.size();
		}
	}

	@Override
	public Object getItem(int position) {
		// Returns null only for a missing or empty list; any other position indexes the list
		// directly.
		if(articleInfos == null || articleInfos.size() == 0){
			return null;
		}
		return articleInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, and only when no recycled row is offered; the holder
			// goes into the tag for later reuse.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_collection_article,null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		bindHolder(holder, position);

		return convertView;
	}

	/**
	 *
	 *  存放控件
	 */
	static class ViewHolder {
		@BindView(R.id.iv_item_article_listview) ImageView ivItemArticleListview;
		@BindView(R.id.tv_item_article_title_listview) TextView	tvItemArticleTitleListview;
		@BindView(R.id.view_line) View viewLine;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
}
