/*
 * Renders course summaries as tappable cards. Each card shows a title, a free or VIP badge, the
 * trainer name, a line with duration, calories and completions, up to four goal tags, and a cover
 * image loaded with Glide. bindItem compares each item with the previous entry in getItems() and
 * shows a divider where collection courses give way to other courses. Tapping a card opens
 * NewCourseDetailActivity for that course id at position 0. The badge, text and tag logic is the
 * same as in HotCourseAdapter.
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
import com.telvaro.paobu.databinding.CourseStretchItemBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class CourseStretchAdapter extends BaseListAdapter<CourseListInfoBean.CourseInfo, CourseStretchAdapter.CourseStretchHolder> {
    final private int screenWidth;
    final private int screenHeight;
    private boolean needDisconnectDevice = false;

    public CourseStretchAdapter(Context context, boolean needDisconnectDevice) {
        super(context);
        screenWidth = DisplayUtils.getScreenWidth(context);
        screenHeight = DisplayUtils.getScreenHeight(context);
        this.needDisconnectDevice = needDisconnectDevice;
    }

    /**
     * Counts below 10000 are printed as whole numbers. Larger counts are divided by 10000 and
     * shown with at most one decimal, rounded HALF_DOWN, before the ten-thousand suffix. Examples:
     * 9999 gives "9999人完成", 12345 becomes 1.2345 and prints "1.2", and 10000 prints "1" because
     * the "#.#" pattern drops a trailing zero.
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
    public void bindItem(@NonNull CourseStretchHolder holder, CourseListInfoBean.CourseInfo itemData, int position) {

        // The divider appears on any non-collection item that directly follows a collection item.
        // For a list ordered collection, collection, other, other, only the third row shows it;
        // position 0 never does because it has no predecessor.
        if (position > 0) {
            CourseListInfoBean.CourseInfo lastCourse = getItems().get(position - 1);
            if (lastCourse.isCollection() && !itemData.isCollection()) {
                holder.binding.otherCourse.setVisibility(View.VISIBLE);
            } else {
                holder.binding.otherCourse.setVisibility(View.GONE);
            }
        } else {
            holder.binding.otherCourse.setVisibility(View.GONE);
        }

        holder.binding.title.setText(itemData.getCourseTitle());
        // Limited-time free takes precedence and shows the free icon whatever needVip is;
        // otherwise the VIP icon is set but shown only when getNeedVip() is 1.
        if (itemData.getLimitedTimeFree() == 1) {
            holder.binding.vipImage.setVisibility(View.VISIBLE);
            holder.binding.vipImage.setImageResource(R.mipmap.icon_free);
        } else {
            holder.binding.vipImage.setImageResource(R.mipmap.icon_vip);
            holder.binding.vipImage.setVisibility(itemData.getNeedVip() == 1 ? View.VISIBLE : View.GONE);
        }

        if (TextUtils.isEmpty(itemData.getTrainerName())) {
            holder.binding.coachName.setVisibility(View.GONE);
        } else {
            holder.binding.coachName.setVisibility(View.VISIBLE);
            holder.binding.coachName.setText(itemData.getTrainerName());
        }

        // The calorie segment and its separator are dropped when calories are zero: 20 minutes, 0
        // calories and 500 completions gives "20分钟・500人完成".
        holder.binding.time.setText(itemData.getDuration() + "分钟" + "・" +
                (itemData.getCalorie() == 0 ? "" : itemData.getCalorie() + "千卡" + "·") +formatCompleteNum(itemData.getCompleteNum()));

        if(!TextUtils.isEmpty(itemData.getFitnessGoalsShow())){
            holder.binding.labelLayout.setVisibility(View.VISIBLE);
            String[] tags=itemData.getFitnessGoalsShow().split(",");
            // All four labels are hidden first so that tags from a recycled row do not linger when
            // this item has fewer of them.
            holder.binding.label1.setVisibility(View.GONE);
            holder.binding.label2.setVisibility(View.GONE);
            holder.binding.label3.setVisibility(View.GONE);
            holder.binding.label4.setVisibility(View.GONE);
            // cases fall through so every tag up to the count gets filled in
            switch (tags.length){
                // The default case covers four or more tags, and only the first four are shown.
                // With "a,b" (length 2), execution enters at case 2 and fills label2, then label1.
                default:
                    holder.binding.label4.setVisibility(View.VISIBLE);
                    holder.binding.label4.setText(tags[3]);
                case 3:
                    holder.binding.label3.setVisibility(View.VISIBLE);
                    holder.binding.label3.setText(tags[2]);
                case 2:
                    holder.binding.label2.setVisibility(View.VISIBLE);
                    holder.binding.label2.setText(tags[1]);
                case 1:
                    holder.binding.label1.setVisibility(View.VISIBLE);
                    holder.binding.label1.setText(tags[0]);
                    break;
            }
        }else {
            holder.binding.labelLayout.setVisibility(View.GONE);
        }


        // Placeholder and error use the same drawable, so a failed or missing cover looks the same
        // as one still loading.
        Glide.with(holder.itemView.getContext())
                .load(itemData.getCourseBigCoverNew())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.courseImage);
        // The lambda captures this item, replacing the listener left on the holder from its
        // previous binding.
        holder.itemView.setOnClickListener(v -> onItemClick(itemData, v));
    }

    @Override
    public CourseStretchHolder createViewHolder(View view) {
        return new CourseStretchHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_stretch_listview;
    }

    public class CourseStretchHolder extends BaseViewHolder2<CourseStretchItemBinding> {

        public CourseStretchHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public CourseStretchItemBinding createBinding(View itemView) {
            return CourseStretchItemBinding.bind(itemView);
        }
    }
}
