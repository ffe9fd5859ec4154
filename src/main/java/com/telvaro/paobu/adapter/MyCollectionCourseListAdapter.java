/*
 * Feeds a list of collected courses to a list widget, one row per course. Each row has a cover
 * image, a title, a trainer-and-duration line, a top divider and a VIP badge. A caller passes the
 * list to setCourseList; getView then reuses or inflates a row and keeps its views in a ViewHolder
 * stored as the row's tag. bindItem fills those views from the course at that position.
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
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.List;

public class MyCollectionCourseListAdapter extends BaseAdapter {
    private Context context;
    private List<CourseListInfoBean.CourseInfo> courseList;

    public MyCollectionCourseListAdapter(Context mContext) {
        context = mContext;
    }

    /**
     * Keeps the caller's list reference without notifying the widget, so rows change only after
     * the list redraws or notifyDataSetChanged is called.
     */
    public void setCourseList(List<CourseListInfoBean.CourseInfo> data) {
        courseList = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows and does not call getView.
        return (courseList == null || courseList.size() == 0) ? 0 : courseList.size();
    }

    @Override
    public Object getItem(int position) {
        // position is not range-checked here; the widget asks only for positions below getCount.
        return (courseList == null || courseList.size() == 0) ? null : courseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its holder in the tag, which avoids repeating the view
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_collection_course, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(holder, position);
        return convertView;
    }

    private void bindItem(ViewHolder holder, int position) {
        if (courseList == null || courseList.size() == 0) return;
        CourseListInfoBean.CourseInfo bean = courseList.get(position);
        // Trimming runs only when CommonUtils2 reports the URL as non-empty. Glide shows
        // pic_proload while loading and when the load fails.
        String coverUrl = bean.getCourseSmallCoverNew();
        if (!CommonUtils2.isNullOrEmpty(coverUrl)) coverUrl = coverUrl.trim();
        Glide.with(context).load(coverUrl).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.ivItemCourseListview);
        holder.tvItemCourseTitleListview.setText(bean.getCourseTitle());
        // Builds the second line from a name and a duration. trainerName wins, and nickname is
        // used only when trainerName is null. With calorie 0, nickname "Amy" and duration 20 this
        // gives "Amy・20分钟". With duration 0 it gives just "Amy", because the separator needs both
        // parts.
        if (bean.getCalorie() == 0) {
            if (bean.getTrainerName() == null) {
                holder.tvItemCourseDurationListview.setText((bean.getNickname() == null ? "" : bean.getNickname()) + ((bean.getNickname() == null || bean.getDuration() == 0) ? "" : "・") + (bean.getDuration() == 0 ? "" : (bean.getDuration() + "分钟")));
            } else {
                holder.tvItemCourseDurationListview.setText((bean.getTrainerName() == null ? "" : bean.getTrainerName()) + ((bean.getTrainerName() == null || bean.getDuration() == 0) ? "" : "・") + (bean.getDuration() == 0 ? "" : (bean.getDuration() + "分钟")));
            }

        } else {
            // A non-zero calorie value is always appended with "千卡", after an optional duration
            // that carries its own separator. Trainer "Lee", duration 0 and calorie 150 give
            // "Lee・150千卡"; no name, duration 20 and calorie 150 give "20分钟・150千卡".
            if (bean.getTrainerName() == null) {
                holder.tvItemCourseDurationListview.setText((bean.getNickname() == null ? "" : bean.getNickname()) + (bean.getNickname() == null ? "" : "・") + (bean.getDuration() == 0 ? "" : (bean.getDuration() + "分钟・")) + (bean.getCalorie() + "千卡"));
            } else {
                holder.tvItemCourseDurationListview.setText((bean.getTrainerName() == null ? "" : bean.getTrainerName()) + (bean.getTrainerName() == null ? "" : "・") + (bean.getDuration() == 0 ? "" : (bean.getDuration() + "分钟・")) + (bean.getCalorie() + "千卡"));
            }
        }
        // Only the first row shows viewLine. Visibility is set on every bind because rows are
        // reused.
        holder.viewLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        //是否需要用VIP
        holder.ivVip.setVisibility(bean.getNeedVip() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields from the row, so each id
     * must exist in item_my_collection_course.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item_course_listview)
        ImageView ivItemCourseListview;
        @BindView(R.id.tv_item_course_title_listview)
        TextView tvItemCourseTitleListview;
        @BindView(R.id.tv_item_course_duration_listview)
        TextView tvItemCourseDurationListview;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_vip)
        ImageView ivVip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
