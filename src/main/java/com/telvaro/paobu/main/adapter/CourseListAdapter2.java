/*
 * Shows courses as full-width cards with a 16:9 big cover, a title, an equipment line and a stats
 * caption of duration, optional calories and the formatted play count. The screen width is read
 * once in the constructor, and each bind sizes the card container and the image from it. A center
 * divider marks the first uncollected course that follows a collected one, found by comparing each
 * item with the previous entry in getItems. Tapping a card checks the network and either shows a
 * toast and records a tracking event, or opens the course detail screen.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.databinding.ItemCourseListviewBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import app.common.EventTracker;

public class CourseListAdapter2 extends BaseListAdapter<CourseListInfoBean.CourseInfo, CourseListAdapter2.CourseViewHolder> {
    /**
     * Both screen dimensions are read once at construction, so card sizes follow the width the
     * screen had when the adapter was created.
     */
    private final int screenWidth;
    private final int screenHeight;
    public CourseListAdapter2(Context context){
        super(context);
        this.screenWidth = DisplayUtils.getScreenWidth(context);
        this.screenHeight = DisplayUtils.getScreenHeight(context);
    }

    @Override
    public void bindItem(@NonNull CourseViewHolder holder, final CourseListInfoBean.CourseInfo course, int i) {

        // Card height is (screenWidth − 32dp) × 9 / 16 in integer math. Example: on a 1080px
        // screen at density 3, 32dp is 96px, so the height is 984 × 9 / 16 = 553.
        int width = screenWidth - DisplayUtils.dpToPxLegacy(getContext2(),32);
        int height = width*9/16;

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
        );
        // A 5dp bottom margin separates consecutive cards.
        lp.setMargins(0,0,0, DisplayUtils.dpToPx(getContext2(),5));
        holder.binding.rlItem.setLayoutParams(lp);

        // The image uses the same 16:9 height formula, with dpToPx. Its 16dp left and right
        // margins add up to the 32dp subtracted from the width.
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (screenWidth - DisplayUtils.dpToPx(getContext2(),32))*9/16
        );
        lp2.setMargins(DisplayUtils.dpToPx(getContext2(),16),0,DisplayUtils.dpToPx(getContext2(),16),0);
        holder.binding.ivItemCourseListview.setLayoutParams(lp2);


        String url = course.getCourseBigCoverNew();
        if(!CommonUtils2.isNullOrEmpty(url)){
            url = url.trim();
        }

        Glide.with(getContext2()).load(url)
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.ivItemCourseListview);
        holder.binding.tvItemCourseTitleListview.setText(course.getCourseTitle());
        holder.binding.tvItemCourseDevice.setText(course.getCourseEquitment());
        if(course.getCalorie() == 0){
            // The caption is the duration, then the calories only when they are nonzero, then the
            // play count. Example: duration 30 and calorie 200 give "30分钟・200千卡・" + formatted
            // count + "人练过".
            holder.binding.tvItemCourseDurationListview.setText(course.getDuration()+"分钟・"+CommonUtils2.formatPlayCountWan(course.getPlayCount())+"人练过");
        }else {
            holder.binding.tvItemCourseDurationListview.setText(course.getDuration()+"分钟・"+course.getCalorie()+"千卡・"+CommonUtils2.formatPlayCountWan(course.getPlayCount())+"人练过");
        }
        holder.binding.viewLine.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        holder.binding.ivVip.setVisibility(course.getNeedVip() == 1 ? View.VISIBLE : View.GONE);

        // The divider shows only where the previous item is collected and this one is not.
        // Collection flags [true, true, false, false] show it at index 2 only. Position 0 has no
        // previous item, so its divider is always hidden. This relies on getItems being in adapter
        // position order.
        if(i > 0){
            if(getItems().get(i-1).isCollection() && !course.isCollection()){
                holder.binding.viewItemCenterLine.setVisibility(View.VISIBLE);
            }else {
                holder.binding.viewItemCenterLine.setVisibility(View.GONE);
            }
        } else {
            holder.binding.viewItemCenterLine.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debug(tag, "course=" + course.toString());
                if(!NetworkUtils2.isNetworkAvailable(getContext2())){
                    ToastUtils.showShortText("网络连接不可用，请检查网络后重试");
                    // The tracking event uses getCourseId and the course page labels, and the
                    // method returns before the detail screen opens.
                    EventTracker.trackPageEvent("","course", String.valueOf(course.getCourseId()),"page_course",
                            "课程页面(详情)","网络错误","errorNetwork");
                    return;
                }
                NewCourseDetailActivity.launch(getContext2(),course,false);
            }
        });
    }

    @Override
    public CourseViewHolder createViewHolder(View view) {
        return new CourseViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_listview;
    }

    /**
     * The holder binds the shared course list item layout to the inflated view.
     */
    public class CourseViewHolder extends BaseViewHolder2<ItemCourseListviewBinding> {
        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemCourseListviewBinding createBinding(View view) {
            return ItemCourseListviewBinding.bind(view);
        }
    }
}
