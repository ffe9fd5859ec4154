/*
 * Feeds a list of course entries to an AdapterView as fixed-width cards showing a cover image,
 * title, subtitle and duration. The list is supplied through setCourseInfos after construction,
 * and getCount reports zero until then, so getView is only asked for positions of a non-empty
 * list. getView reuses recycled rows through a ViewHolder kept in the row's tag, resizes the card
 * to half the screen width given to the constructor, and hands image loading to Glide.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.defineView.RoundImageView;

import java.util.List;

public class HorizontalListViewAdapter extends BaseAdapter{
	private final Context context;
	private List<CourseListInfoBean.CourseInfo> courseInfos;
	private final int	screenWidth;

	public HorizontalListViewAdapter(Context context, int mScreenWdith) {
		this.context = context;
		this.screenWidth = mScreenWdith;
	}

	/**
	 * Only stores the reference; nothing here notifies observers, so the caller must refresh the
	 * list view for a new list to show.
	 */
	public void setCourseInfos(List<CourseListInfoBean.CourseInfo> courseInfos) {
		this.courseInfos = courseInfos;
	}

	@Override
	public int getCount() {
		if(courseInfos == null || courseInfos.size() == 0){
			return 0;
		}else{
			return courseInfos.size();
		}
	}

	@Override
	public Object getItem(int position) {
		if(courseInfos == null || courseInfos.size() == 0){
			return null;
		}else{
			return courseInfos.get(position);
		}
	}
	
	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they do not follow an entry when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no recycled row is offered, so the layout is inflated and its
		// holder is created once and kept in the tag; a reused row gets that holder back without
		// new lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_horizontal_home_page, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		//动态设置item的宽度
		ViewGroup.LayoutParams layoutParams = holder.rlHorizontalHomePage.getLayoutParams();
		// Set on every call, reused rows included: a screen width of 1080 gives a 540-pixel card,
		// and 1081 also gives 540 by integer division.
		layoutParams.width = screenWidth/2;
		holder.rlHorizontalHomePage.setLayoutParams(layoutParams);
		CourseListInfoBean.CourseInfo courseInfo = courseInfos.get(position);
		String name = courseInfo.getCourseTitle();
		String desc = courseInfo.getCourseSubTitle();
		// The duration becomes text and is shown with the 分钟 suffix, so a duration of 30 displays
		// as 30分钟.
		String timer = String.valueOf(courseInfo.getDuration());
		String coverSmall = courseInfo.getCourseSmallCover();
		holder.tvHomePageCourseName.setText(name);
		holder.tvHomePageCourseDesc.setText(desc);
		holder.tvItemCourseTime.setText(timer+"分钟");
		// The same drawable serves as placeholder while loading and on error, and loading into the
		// holder's image replaces any request left from the row's earlier position.
		Glide.with(context)
            	.load(coverSmall)
            	.placeholder(R.drawable.pic_proload)
            	.error(R.drawable.pic_proload)
            	.into(holder.ivHorizontalHomePage);
		return convertView;
	}

	/**
	 *
	 *  存放控件
	 */
	static class ViewHolder {
		@BindView(R.id.iv_horizontal_home_page)
		RoundImageView	ivHorizontalHomePage;
		@BindView(R.id.tv_item_course_time)
		TextView	tvItemCourseTime;
		@BindView(R.id.tv_home_page_course_name)
		TextView	tvHomePageCourseName;
		@BindView(R.id.tv_home_page_course_desc)
		TextView	tvHomePageCourseDesc;
		@BindView(R.id.rl_horizontal_home_page)
		RelativeLayout rlHorizontalHomePage;

		/**
		 * Fills the annotated fields from the row view, so the row must come from a layout that
		 * holds every bound id.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
