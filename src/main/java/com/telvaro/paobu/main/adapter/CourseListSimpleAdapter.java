/*
 * Shows courses as full-width cards with a 16:9 big cover, a title, an equipment line and a
 * caption of duration, optional calories and the formatted play count, plus a VIP badge. The card
 * and image sizes come from the screen width, which is captured once in the constructor. Each
 * click checks connectivity and either shows a toast and records an errorNetwork page event, or
 * opens the course detail screen.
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

public class CourseListSimpleAdapter extends BaseListAdapter<CourseListInfoBean.CourseInfo, CourseListSimpleAdapter.CourseSimpleViewHolder> {
    /**
     * Both screen dimensions are read once at construction, so layout sizes do not change
     * afterwards.
     */
    private final int screenWidth;
    private final int screenHeight;
    public CourseListSimpleAdapter(Context context){
        super(context);
        this.screenWidth = DisplayUtils.getScreenWidth(context);
        this.screenHeight = DisplayUtils.getScreenHeight(context);
    }

    @Override
    public void bindItem(@NonNull CourseSimpleViewHolder holder, final CourseListInfoBean.CourseInfo course, int i) {


        // Height is (screenWidth − 32dp) × 9 / 16 with integer division. For a 720px screen at
        // density 2, 32dp is 64px, so the height is 656 × 9 / 16 = 369.
        int width = screenWidth - DisplayUtils.dpToPxLegacy(getContext2(),32);
        int height = width*9/16;

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
        );
        lp.setMargins(0,0,0,DisplayUtils.dpToPx(getContext2(),5));
        holder.binding.rlItem.setLayoutParams(lp);

        // The image height uses the same 16:9 formula, and 16dp side margins account for the 32dp
        // taken from the width.
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (screenWidth - DisplayUtils.dpToPx(getContext2(),32))*9/16
        );
        lp2.setMargins(DisplayUtils.dpToPx(getContext2(),16),0,DisplayUtils.dpToPx(getContext2(),16),0);
        holder.binding.ivItemCourseListview.setLayoutParams(lp2);

        // Whitespace is trimmed only from a non-empty cover url, and pic_proload covers both the
        // loading state and a failed load.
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
        // Calories appear only when they are nonzero. Duration 15 and calorie 0 give "15分钟・" +
        // formatted count + "人练过".
        if(course.getCalorie() == 0){
            holder.binding.tvItemCourseDurationListview.setText(course.getDuration()+"分钟・"+CommonUtils2.formatPlayCountWan(course.getPlayCount())+"人练过");
        }else {
            holder.binding.tvItemCourseDurationListview.setText(course.getDuration()+"分钟・"+course.getCalorie()+"千卡・"+CommonUtils2.formatPlayCountWan(course.getPlayCount())+"人练过");
        }
        // Only position 0 shows the top line, and the VIP badge needs needVip == 1.
        holder.binding.viewLine.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        holder.binding.ivVip.setVisibility(course.getNeedVip() == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.debug(tag, "course=" + course.toString());

                // When offline, a short toast and a page event keyed by getCourseId are emitted,
                // and the method returns before launching.
                if(!NetworkUtils2.isNetworkAvailable(getContext2())){
                    ToastUtils.showShortText("网络连接不可用，请检查网络后重试");
                    EventTracker.trackPageEvent("","course", String.valueOf(course.getCourseId()),"page_course",
                            "课程页面(详情)","网络错误", "errorNetwork");
                    return;
                }

                NewCourseDetailActivity.launch(getContext2(),course,false);
            }
        });
    }

    @Override
    public CourseSimpleViewHolder createViewHolder(View view) {
        return new CourseSimpleViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_listview;
    }

    /**
     * The holder binds the course list item layout to the inflated view.
     */
    public class CourseSimpleViewHolder extends BaseViewHolder2<ItemCourseListviewBinding> {
        public CourseSimpleViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemCourseListviewBinding createBinding(View view) {
            return ItemCourseListviewBinding.bind(view);
        }
    }
}
