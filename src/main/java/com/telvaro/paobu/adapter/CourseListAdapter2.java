/*
 * Binds a list of course entries to RecyclerView rows. Each row shows a Glide-loaded cover, title,
 * equipment, a duration/calorie/play-count line and a VIP badge. Rows forward taps to the
 * OnItemClickListener registered through setOnItemClickListener, which must be set before any row
 * is tapped. setCourseList replaces the list reference without notifying, while clearCourses and
 * addCourses change the current list in place and refresh every row.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表的Adapter
 */
public class CourseListAdapter2 extends RecyclerView.Adapter<CourseListAdapter2.CourseViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before setCourseList is called.
     */
    private List<CourseListInfoBean.CourseInfo> courseList = new ArrayList<>();

    public interface OnItemClickListener {
        void clickItem(int position, CourseListInfoBean.CourseInfo courseInfo);
    }

    private OnItemClickListener onItemClickListener;
    int screenWidth;

    public CourseListAdapter2(Context ctx) {
        this.context = ctx;

    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title;
        public TextView duration;
        public TextView device;
        public RelativeLayout itemLayout;
        public View line;
        public ImageView vipIcon;

        public CourseViewHolder(View v) {
            super(v);
            cover = v.findViewById(R.id.iv_item_course_listview);
            title = v.findViewById(R.id.tv_item_course_title_listview);
            duration = v.findViewById(R.id.tv_item_course_duration_listview);
            itemLayout = v.findViewById(R.id.rl_item);
            device = v.findViewById(R.id.tv_item_course_device);
            line = v.findViewById(R.id.view_line);
            vipIcon = v.findViewById(R.id.iv_vip);
        }
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_course_listview, parent, false);
        return new CourseViewHolder(view);
    }

    private void onItemClick(int position, CourseListInfoBean.CourseInfo courseInfo, View v) {
        onItemClickListener.clickItem(position, courseInfo);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, final int position) {

        // Rows are filled only when the list has entries.
        if(courseList!=null&&courseList.size()!=0){
            final CourseListInfoBean.CourseInfo courseInfo = courseList.get(position);

            if (position == 0) {
                Log.d("TAG", courseInfo.toString());
            }


            String url = courseInfo.getCourseBigCoverNew();
            if (!CommonUtils2.isNullOrEmpty(url)) {
                // Surrounding whitespace is trimmed from the cover URL before Glide loads it.
                url = url.trim();
            }

            Glide.with(context).load(url)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(holder.cover);


            holder.title.setText(courseInfo.getCourseTitle());
            holder.device.setText(courseInfo.getCourseEquitment());
            // Calories are left out of the line when zero, e.g. 30 minutes with 0 kcal gives
            // "30分钟・" followed by the formatted play count and "人练过".
            if (courseInfo.getCalorie() == 0) {
                holder.duration.setText(courseInfo.getDuration() + "分钟" + "・" + CommonUtils2.formatPlayCountWan(courseInfo.getPlayCount()) + "人练过");
            } else {
                holder.duration.setText(courseInfo.getDuration() + "分钟"  + "・"+ courseInfo.getCalorie() + "千卡・" + CommonUtils2.formatPlayCountWan(courseInfo.getPlayCount()) + "人练过");
            }


            // Only the first row shows its separator line view.
            holder.line.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.vipIcon.setVisibility(courseInfo.getNeedVip() == 1 ? View.VISIBLE : View.GONE);

            // position is the one captured at bind time, so it matches the list index only while
            // the list has not changed without a rebind.
            holder.itemLayout.setOnClickListener(v -> onItemClick(position, courseInfo, v));
        }
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    public void setCourseList(List<CourseListInfoBean.CourseInfo> dateList) {
        this.courseList = dateList;
        // The screen width is read again each time a new list is set.
        screenWidth = DisplayUtils.getScreenWidth(context);
    }

    public void setOnItemClickListener(OnItemClickListener onClickItemListener) {
        this.onItemClickListener = onClickItemListener;
    }

    public void clearCourses(){
        if (courseList != null) {
            // Clears the list object currently held, which after setCourseList is the caller's own
            // list.
            courseList.clear();
            notifyDataSetChanged();
        }
    }

    public void addCourses(List<CourseListInfoBean.CourseInfo> list) {
        if (courseList != null) {
            // Appends to the list currently held; after setCourseList that list is shared with the
            // caller.
            courseList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return courseList == null || courseList.isEmpty();
    }

}
