/*
 * Lists recently practised courses, split into a recent section and an older history section by
 * each item's before3Month flag. bindItem compares each item with the previous one from getItems()
 * to decide whether its row opens a section with a header, so the list is expected to hold all
 * recent items before the older ones. Rows also show a free or VIP badge, level, coach, duration
 * and calorie text, last practice time and two images. A tap opens NewCourseDetailActivity.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.bean.RecentCourseData;
import com.telvaro.paobu.databinding.ItemRecentCourseListBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class RecentCourseAdapter extends BaseListAdapter<RecentCourseData.CourseData, RecentCourseAdapter.CourseViewHolder> {

    public RecentCourseAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recent_course_list;
    }

    @Override
    public CourseViewHolder createViewHolder(View v) {
        return new CourseViewHolder(v);
    }

    @Override
    public void bindItem(@NonNull CourseViewHolder holder, RecentCourseData.CourseData item, int position) {
        // Example: flags [0, 0, 1, 1] put the recent header on row 0 and the history header on row
        // 2, while flags [1, 1] give only the history header on row 0.
        if (position == 0) {
            holder.binding.tvTitle.setText(item.before3Month == 0 ? "最近常练" : "历史记录(3个月以上)");
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            RecentCourseData.CourseData preData = getItems().get(position - 1);
            // After row 0, a header appears only at a change from 0 to 1; a change back from 1 to
            // 0 adds none.
            if (item.before3Month == 1 && preData.before3Month == 0) {
                holder.binding.tvTitle.setText("历史记录(3个月以上)");
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvTitle.setVisibility(View.GONE);
            }
        }
        // Limited-time free wins, so the free icon shows even if needVip is also 1; the image is
        // set in both branches so reused rows never keep the other icon.
        if (item.limitedTimeFree == 1) {
            holder.binding.ivVip.setVisibility(View.VISIBLE);
            holder.binding.ivVip.setImageResource(R.mipmap.icon_free);
        } else {
            holder.binding.ivVip.setImageResource(R.mipmap.icon_vip);
            holder.binding.ivVip.setVisibility(item.needVip == 1 ? View.VISIBLE : View.GONE);
        }
        holder.binding.tvLevel.setText(item.level);
        holder.binding.tvCoachName.setText(item.trainerName);
        // Example: 30 minutes with 200 calories gives "30分钟·200·千卡"; with 0 calories it is just
        // "30分钟".
        String txt = item.duration + "分钟" + (item.calorie == 0 ? "" : ("·" + item.calorie + "·千卡"));
        holder.binding.tvTime.setText(txt);
        holder.binding.tvItemCourseTitleListview.setText(item.courseTitle);
        holder.binding.tvPracticeTime.setText(item.lastPracticeTime);

        // Glide is bound to the row's own context, with separate placeholders for the coach avatar
        // and the course cover.
        Glide.with(holder.itemView.getContext())
                .load(item.trainerAvatar)
                .placeholder(R.drawable.icon_photo)
                .error(R.drawable.icon_photo)
                .into(holder.binding.ivCoach);

        Glide.with(holder.itemView.getContext())
                .load(item.courseSmallCoverNew)
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.ivCourse);

        holder.itemView.setOnClickListener(v -> onCourseClick(item, v));
    }

    private void onCourseClick(RecentCourseData.CourseData data, View v) {
        // Passes the course id with 0 as the position argument.
        NewCourseDetailActivity.startWithPosition(getContext2(), data.id, 0);
    }

    private String formatCompleteNum(int num) {
        if (num < 10000) {
            return num + "人完成";
        } else {
            DecimalFormat df = new DecimalFormat("#.#");
            df.setRoundingMode(RoundingMode.HALF_DOWN);
            double wan = num * 1.0 / 10000;
            return df.format(wan) + "万人完成";
        }
    }

    public static class CourseViewHolder extends BaseViewHolder2<ItemRecentCourseListBinding> {

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemRecentCourseListBinding createBinding(View view) {
            return ItemRecentCourseListBinding.bind(view);
        }
    }
}
