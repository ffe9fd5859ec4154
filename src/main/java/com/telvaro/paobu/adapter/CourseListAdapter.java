/*
 * Adapts a list of courses to a ListView, one row per course. The constructor reads the screen
 * size once, and bindView uses the width to size each row container and its cover image to a 16:9
 * ratio. bindView then loads the cover through Glide and sets the title, equipment and a stats
 * line of duration, optional calories and play count. A divider shows only on the first row, and a
 * VIP badge shows only when the course is flagged. Row views are recycled through a ViewHolder
 * kept in each view's tag.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

public class CourseListAdapter extends BaseAdapter {

    /**
     * Both sizes are read once in the constructor, so a later rotation or resize is not reflected.
     */
    int screenWidth;
    int screenHeight;

    private Context context;
    private List<CourseListInfoBean.CourseInfo> courseList;

    public CourseListAdapter(Context context) {
        this.context = context;
        screenWidth = DisplayUtils.getScreenWidth(context);
        screenHeight = DisplayUtils.getScreenHeight(context);
    }

    private void bindView(CourseListAdapter.ViewHolder viewholder, int position) {

        if (courseList == null || courseList.size() == 0) {
            return;
        }

        // Example: with a screen width of 1080 px and 32 dp converting to 96 px, the height is
        // (1080 - 96) * 9 / 16 = 553 after integer division.
        LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenWidth - DisplayUtils.dpToPxLegacy(context, 32)) * 9 / 16);
        // A 5 dp bottom margin separates consecutive rows.
        int marginButtom = DisplayUtils.dpToPx(context, 5);
        paramss.setMargins(0, 0, 0, marginButtom);
        viewholder.rlItem.setLayoutParams(paramss);
        // The image fills the container width minus 16 dp on each side, and its height keeps 16:9
        // relative to that inner width.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenWidth - DisplayUtils.dpToPx(context, 16 * 2)) * 9 / 16);
        params.setMargins(DisplayUtils.dpToPx(context, 16), 0, DisplayUtils.dpToPx(context, 16), 0);
        viewholder.ivItemCourseListview.setLayoutParams(params);

        // The layout params are replaced on every bind, so recycled rows always get the current
        // sizes.
        CourseListInfoBean.CourseInfo info = courseList.get(position);

        //图片
        String coverUrl = info.getCourseBigCoverNew();
        // Only a non-empty URL is trimmed; a null or empty one is handed to Glide unchanged.
        if (!CommonUtils2.isNullOrEmpty(coverUrl)) {
            coverUrl = coverUrl.trim();
        }//移除字串首尾空格
        Glide.with(context).load(coverUrl).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload)
                .into(viewholder.ivItemCourseListview);

        //标题
        viewholder.tvItemCourseTitleListview.setText(info.getCourseTitle());

        //设备
        viewholder.tvItemCourseDevice.setText(info.getCourseEquitment());

        //时长/千卡/练过人数
        if (info.getCalorie() == 0) {
            // When the calorie value is 0, the calorie segment is left out. For example, duration
            // 20 gives "20分钟・" followed by the formatted play count and "人练过".
            viewholder.tvItemCourseDurationListview.setText(info.getDuration() + "分钟" + "・" + CommonUtils2.formatPlayCountWan(info.getPlayCount()) + "人练过");
        } else {
            // With calories, for example duration 20 and calorie 150, the text reads "20分钟・150千卡・"
            // followed by the formatted play count and "人练过".
            viewholder.tvItemCourseDurationListview.setText(info.getDuration() + "分钟" + "・" + info.getCalorie() + "千卡" + "・" + CommonUtils2.formatPlayCountWan(info.getPlayCount()) + "人练过");
        }

        // Set both ways so a row recycled from position 0 loses its divider.
        viewholder.viewLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // Only a needVip value of exactly 1 shows the badge; every other value hides it.
        viewholder.ivVip.setVisibility(info.getNeedVip() == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * The list is kept by reference, so later changes to it appear the next time rows are drawn.
     */
    public void setData(List<CourseListInfoBean.CourseInfo> courseList) {
        this.courseList = courseList;
    }

    @Override
    public int getCount() {

        // A null list and an empty list both give zero rows.
        if (courseList == null || courseList.size() == 0) {
            return 0;
        } else {
            return courseList.size();
        }
    }

    @Override
    public Object getItem(int i) {

        // With data present, an index outside the list makes get() throw.
        if (courseList == null || courseList.size() == 0) {
            return null;
        } else {
            return courseList.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain positions and change meaning whenever the data changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CourseListAdapter.ViewHolder viewholder;
        if (convertView == null) {

            // A null parent means the layout's root layout params are not applied, but bindView
            // replaces the container's params on every bind anyway.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_listview, null);
            viewholder = new CourseListAdapter.ViewHolder(convertView);
            convertView.setTag(viewholder);

        } else {
            // A recycled view already carries its holder in the tag, so no lookups repeat.
            viewholder = (CourseListAdapter.ViewHolder) convertView.getTag();
        }

        bindView(viewholder, position);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_course_listview)
        ImageView ivItemCourseListview;
        @BindView(R.id.tv_item_course_title_listview)
        TextView tvItemCourseTitleListview;
        @BindView(R.id.tv_item_course_duration_listview)
        TextView tvItemCourseDurationListview;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_item_course_device)
        TextView tvItemCourseDevice;

        /**
         * Fills the annotated fields from the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
