/*
 * Fills hot-course cards from CourseInfo items and opens NewCourseDetailActivity at position 0 for
 * the tapped course id. Each card's text is built from the item alone: title, a badge chosen by
 * the free and VIP flags, an optional trainer name, a summary line with a compact completion
 * count, and up to four goal tags split from a comma list. The cover image is loaded
 * asynchronously by Glide.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.ItemHotCourseListBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class HotCourseAdapter extends BaseListAdapter<CourseListInfoBean.CourseInfo, HotCourseAdapter.HotCourseHolder> {

    public HotCourseAdapter(Context context) {
        super(context);
    }

    /**
     * Counts under 10000 stay exact; from 10000 up they are scaled to ten-thousands with one
     * optional decimal, rounded HALF_DOWN. For example, 25678 becomes 2.5678 and prints "2.6万人完成",
     * and 10000 prints "1万人完成".
     */
    private String formatCompleteNum(int completeNum) {
        if (completeNum < 10000) {
            return completeNum + "人完成";
        }
        DecimalFormat df = new DecimalFormat("#.#");
        df.setRoundingMode(RoundingMode.HALF_DOWN);
        return df.format(((double) completeNum * 1.0 / 10000.0)) + "万人完成";
    }

    private void onItemClick(CourseListInfoBean.CourseInfo courseInfo, View view) {
        NewCourseDetailActivity.startWithPosition(getContext2(),courseInfo.getId(),0);
    }

    @Override
    public void bindItem(@NonNull HotCourseHolder holder, CourseListInfoBean.CourseInfo itemData, int position) {

        holder.binding.tvTitle.setText(itemData.getCourseTitle());
        // The free flag wins over the VIP flag; the VIP icon is loaded in the else branch but
        // stays hidden unless getNeedVip() is 1.
        if (itemData.getLimitedTimeFree() == 1) {
            holder.binding.ivVip.setVisibility(View.VISIBLE);
            holder.binding.ivVip.setImageResource(R.mipmap.icon_free);
        } else {
            holder.binding.ivVip.setImageResource(R.mipmap.icon_vip);
            holder.binding.ivVip.setVisibility(itemData.getNeedVip() == 1 ? View.VISIBLE : View.GONE);
        }

        // The coach name view is hidden for null or empty names rather than showing blank space.
        if (TextUtils.isEmpty(itemData.getTrainerName())) {
            holder.binding.tvCoachName.setVisibility(View.GONE);
        } else {
            holder.binding.tvCoachName.setVisibility(View.VISIBLE);
            holder.binding.tvCoachName.setText(itemData.getTrainerName());
        }

        // A zero calorie value removes both the number and its trailing separator. Example: 30
        // minutes, 150 calories and 12345 completions gives "30分钟・150千卡·1.2万人完成".
        holder.binding.tvTime.setText(itemData.getDuration() + "分钟" + "・" +
                (itemData.getCalorie() == 0 ? "" : itemData.getCalorie() + "千卡" + "·") + formatCompleteNum(itemData.getCompleteNum()));

        if (!TextUtils.isEmpty(itemData.getFitnessGoalsShow())) {
            holder.binding.llLabel.setVisibility(View.VISIBLE);
            String[] tags = itemData.getFitnessGoalsShow().split(",");
            // Labels are reset to hidden before the switch so that a recycled card never keeps
            // extra tags from its previous item.
            holder.binding.tvLabel1.setVisibility(View.GONE);
            holder.binding.tvLabel2.setVisibility(View.GONE);
            holder.binding.tvLabel3.setVisibility(View.GONE);
            holder.binding.tvLabel4.setVisibility(View.GONE);
            // cases fall through so every tag up to the count gets filled in
            switch (tags.length) {
                // This case handles four or more tags. For "a,b,c,d,e", labels four down to one
                // receive d, c, b and a, and "e" is not shown.
                default:
                    holder.binding.tvLabel4.setVisibility(View.VISIBLE);
                    holder.binding.tvLabel4.setText(tags[3]);
                case 3:
                    holder.binding.tvLabel3.setVisibility(View.VISIBLE);
                    holder.binding.tvLabel3.setText(tags[2]);
                case 2:
                    holder.binding.tvLabel2.setVisibility(View.VISIBLE);
                    holder.binding.tvLabel2.setText(tags[1]);
                case 1:
                    holder.binding.tvLabel1.setVisibility(View.VISIBLE);
                    holder.binding.tvLabel1.setText(tags[0]);
                    break;
            }
        } else {
            holder.binding.llLabel.setVisibility(View.GONE);
        }


        // The image request uses the item view's context, and the preload drawable covers both
        // loading and failure.
        Glide.with(holder.itemView.getContext())
                .load(itemData.getCourseBigCoverNew())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.ivCourse);
        // Each bind installs a new listener capturing the current item, so a recycled card always
        // opens the course it now shows.
        holder.itemView.setOnClickListener(v -> onItemClick(itemData, v));
    }

    @Override
    public HotCourseHolder createViewHolder(View view) {
        return new HotCourseHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hot_course_list;
    }

    /**
     * The holder is static, so it keeps no reference to the adapter; the binding is created from
     * the item view through createBinding.
     */
    public static class HotCourseHolder extends BaseViewHolder2<ItemHotCourseListBinding> {

        public HotCourseHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemHotCourseListBinding createBinding(View itemView) {
            return ItemHotCourseListBinding.bind(itemView);
        }
    }
}
