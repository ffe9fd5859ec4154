/*
 * Shows up to four course cards in a RecyclerView, each with a Glide-loaded cover, a formatted
 * play count, a title, duration text with optional calories, and a VIP badge. setCourseList swaps
 * in the list, reads the screen width and refreshes. onBindViewHolder uses that width to give
 * every card and its image one fixed height. A tap goes through dispatchItemClick to the
 * registered OnCourseClickListener with the row's position and course.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseHomeAdapter extends RecyclerView.Adapter<CourseHomeAdapter.CourseViewHolder> {
    /**
     * setCourseList stores the caller's list itself rather than copying it, and getCourseList
     * hands that same list back.
     */
    private List<CourseListInfoBean.CourseInfo> courseList = new ArrayList<>();
    private Context context;
    private OnCourseClickListener clickListener;
    /**
     * Screen width in pixels, read only in setCourseList; onBindViewHolder derives each card's
     * height from it.
     */
    int screenWidth;

    public CourseHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no listener is registered; position is the one captured when the row was
     * bound.
     */
    private void dispatchItemClick(int position, View v) {
        if (clickListener != null) {
            clickListener.clickItem(position, this.courseList.get(position));
        }
    }

    public List<CourseListInfoBean.CourseInfo> getCourseList() {
        return courseList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, and longer lists are capped, so a list of 10 courses shows
        // only the first 4.
        return courseList == null ? 0 : Math.min(courseList.size(), 4);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {

        // Height is a third of the screen width less 37dp, e.g. 1080px wide at density 3 gives
        // (1080 - 111) / 3 = 323px; the container and the image below get the same height.
        LinearLayout.LayoutParams vl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenWidth - DisplayUtils.dpToPx(context, 37)) / 3);
        holder.horizontalLayout.setLayoutParams(vl);


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (screenWidth - DisplayUtils.dpToPx(context, 37)) / 3);
        holder.courseImage.setLayoutParams(layoutParams);
        CourseListInfoBean.CourseInfo coures = courseList.get(position);
        //播放量
        holder.playCountText.setText(CommonUtils2.formatPlayCountWan(coures.getPlayCount()));
        holder.nameText.setText(coures.getCourseTitle());
        // Calories are appended only when positive, so 20 minutes with 150 calories shows both
        // values and 0 calories shows the minutes alone.
        if (coures.getCalorie() > 0) {
            holder.durationText.setText(coures.getDuration() + "分钟" + "・" + coures.getCalorie() + "千卡");
        } else {
            holder.durationText.setText(coures.getDuration() + "分钟");
        }

        // The same drawable serves as placeholder while loading and as the image when loading
        // fails.
        Glide.with(context).load(coures.getCourseSmallCoverNew()).placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.courseImage);

        // Only a value of 1 shows the badge; both branches set visibility because recycled holders
        // keep the last row's state.
        if (coures.getNeedVip() == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so a recycled holder reports its current
        // position.
        holder.itemLayout.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    @NonNull
    @Override
    public CourseHomeAdapter.CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_home_page, parent, false);
        return new CourseViewHolder(view);
    }

    public void setCourseList(List<CourseListInfoBean.CourseInfo> list) {
        this.courseList = list;
        // The width is refreshed before notifyDataSetChanged so the rebinding rows use it.
        screenWidth = DisplayUtils.getScreenWidth(context);
        notifyDataSetChanged();
    }

    public void setOnCourseClickListener(OnCourseClickListener onClickItemListener) {
        this.clickListener = onClickItemListener;
    }

    public interface OnCourseClickListener {
        void clickItem(int position, CourseListInfoBean.CourseInfo course);
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView courseImage;

        public TextView playCountText;
        public TextView nameText, durationText;
        public LinearLayout itemLayout;
        public RelativeLayout horizontalLayout;
        public ImageView vipIcon;

        /**
         * Looks up each child view once per holder so binding only sets values.
         */
        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.iv_course_home_page);
            playCountText = itemView.findViewById(R.id.tv_item_course_play_count);
            nameText = itemView.findViewById(R.id.tv_home_page_course_name);
            durationText = itemView.findViewById(R.id.tv_home_page_course_time);
            itemLayout = itemView.findViewById(R.id.ll_course_home_page);
            vipIcon = itemView.findViewById(R.id.iv_vip);
            horizontalLayout = itemView.findViewById(R.id.rl_horizontal_home_page);
        }
    }

}
