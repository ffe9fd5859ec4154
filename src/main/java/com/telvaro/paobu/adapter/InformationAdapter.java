/*
 * Shows a list of article entries as rows with a cover image, a title and a line combining the
 * release date with a visit count. The list arrives through setCoverInfos, and until it is set
 * getCount is zero, so no row is built. Each getView call reuses the row's tagged ViewHolder,
 * starts a Glide load for the cover and formats the date and count through CommonUtils2.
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
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class InformationAdapter extends BaseAdapter{
	private Context context;
	private List<CoverListInfoBean.CoverInfo> coverInfos;
	
	public InformationAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Stores the reference only; no observers are notified here.
	 */
	public void setCoverInfos(List<CoverListInfoBean.CoverInfo> coverInfos) {

		this.coverInfos = coverInfos;
	}

	@Override
	public int getCount() {
		if(coverInfos == null || coverInfos.size() == 0){
			return 0;
		}else{
			return coverInfos.size();
		}
	}

	@Override
	public Object getItem(int position) {
		if(coverInfos == null || coverInfos.size() == 0){
			return null;
		}else{
			return coverInfos.get(position);
		}
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflation happens only without a recycled row; the holder stored as the tag lets later
		// reuses skip the view lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_information, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The cover, title and date line are rewritten on each call, so a reused row shows this
		// position's entry.
		CoverListInfoBean.CoverInfo coverInfo = coverInfos.get(position);

		Glide.with(context)
            	.load(coverInfo.getCoverNew())
            	.placeholder(R.drawable.pic_proload)
            	.error(R.drawable.pic_proload)
            	.into(holder.ivItemInformation);
		
		holder.tvItemInformationTitle.setText(coverInfo.getTitle());
		// An empty or missing visit string shows a literal 0 count, so the integer parse in the
		// other branch is reached only with a non-empty value.
		if (CommonUtils2.isNullOrEmpty(coverInfo.getVisits())) {
			holder.tvItemInformationTime.setText(CommonUtils2.formatDateDot(coverInfo.getReleaseTime())+"   "+"0"+"阅读");
		} else {
			// The visit string is parsed as an integer and formatted by formatPlayCountWan before
			// the 阅读 suffix is added; three spaces separate it from the formatted release date.
			holder.tvItemInformationTime.setText(CommonUtils2.formatDateDot(coverInfo.getReleaseTime())+"   "+CommonUtils2.formatPlayCountWan(Integer.valueOf(coverInfo.getVisits()))+"阅读");
		}
		return convertView;
	}

	/**
	 *
	 *  存放控件
	 */
	static class ViewHolder {
		@BindView(R.id.iv_item_information)
		RoundImageView	ivItemInformation;
		@BindView(R.id.iv_item_information_single)
		ImageView ivItemInformationSingle;
		@BindView(R.id.tv_item_information_title)
		TextView	tvItemInformationTitle;
		@BindView(R.id.tv_item_information_time)
		TextView tvItemInformationTime;

		/**
		 * Fills the annotated fields from the row view, which must hold every bound id.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	
}
