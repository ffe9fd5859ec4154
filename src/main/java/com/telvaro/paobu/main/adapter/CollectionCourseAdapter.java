/*
 * Shows a user's collected courses as list rows, each with a small cover image, a caption built
 * from the trainer or nickname, duration and calories, and a VIP badge. The base adapter supplies
 * the row layout through getLayoutId, builds holders through createViewHolder and calls bindItem
 * for each position, which writes into the holder's view binding. Tapping a row first checks
 * connectivity, then either shows a no-network toast and records a tracking event, or opens the
 * course detail screen. openPlayback is a separate path that fetches the saved play time for a
 * video source and opens the detail screen at that position.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.databinding.MyCollectionCourseItemBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;

import com.share.common.utils.ToastUtils;
import app.common.EventTracker;

import java.util.HashMap;
import java.util.List;

public class CollectionCourseAdapter extends BaseListAdapter<CourseListInfoBean.CourseInfo,CollectionCourseAdapter.CollectionCourseViewHolder> {

    public CollectionCourseAdapter(Context context) {
        super(context);
    }

    /**
     * Requests the signed-in user's play record for sourceId and, on success, opens the course
     * detail screen for course with the returned play time. It returns without any request when
     * there is no current user, because the user id is one of the request parameters.
     */
    private void openPlayback(final int sourceId, final CourseListInfoBean.CourseInfo course) {
        if (UserSessionHelper.getCurrentUser() == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + UserSessionHelper.getCurrentUser().getId());
        params.put("videoSourceId", "" + sourceId);
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4099,
                new ResultListener() {
                    @Override
                    public void onSuccess(int what, Object result) {
                        // The result is cast to PlayRecordInfo, and its play time becomes the
                        // alreadyPlayPosition extra, so the detail screen receives both the course
                        // id and where playback stopped.
                        int progress = ((PlayRecordInfo)result).getPlayTime();

                        EventTracker.trackCourseEvent(null,String.valueOf(course.getId()),"","");
                        Intent intent = new Intent(getContext2(), NewCourseDetailActivity.class);
                        intent.putExtra("courseId",course.getId());
                        intent.putExtra("alreadyPlayPosition",progress);

                        getContext2().startActivity(intent);

                    }

                    @Override
                    public void onSuccessList(int what, List resultList) {
                    }

                    @Override
                    public void onFail(int what, String errMsg) {
                        // On failure only a toast is shown, and no screen is opened.
                        ToastUtils.showLongText(getString2(R.string.equip_net_fail));
                    }
                });
    }


    @Override
    public void bindItem(@NonNull CollectionCourseViewHolder holder, final CourseListInfoBean.CourseInfo course, int i) {
        // Trimming happens only for a non-empty url, and a null url is passed to Glide unchanged.
        // The same pic_proload drawable serves as both the placeholder and the error image.
        String url = course.getCourseSmallCoverNew();
        if(!CommonUtils2.isNullOrEmpty(url)){
            url = url.trim();
        }
        Glide.with(getContext2()).load(url)
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.courseImage);

        holder.binding.titleText.setText(course.getCourseTitle());
        // The name part is the trainer name when present, otherwise the nickname. "・" is inserted
        // only when that name exists and the duration is nonzero. A nonzero calorie count adds "・"
        // after the duration and then "K千卡". Example: trainer T, duration 20 and calorie 150 give
        // "T・20分钟・150千卡", while a null nickname with duration 0 and calorie 0 gives an empty
        // caption.
        if (course.getCalorie() == 0) {
            if(course.getTrainerName() == null){
                holder.binding.durationText.setText((course.getNickname() == null ? "": course.getNickname()) + ((course.getNickname() == null || course.getDuration() == 0)? "":"・") +
                        (course.getDuration() != 0? course.getDuration()+"分钟" : ""));
            } else {
                holder.binding.durationText.setText((course.getTrainerName() == null ? "": course.getTrainerName()) + ((course.getTrainerName() == null || course.getDuration() == 0)? "":"・") +
                        (course.getDuration() != 0? course.getDuration()+"分钟" : ""));
            }
        } else {
            if(course.getTrainerName() == null){
                holder.binding.durationText.setText((course.getNickname() == null ? "": course.getNickname()) + ((course.getNickname() == null || course.getDuration() == 0)? "":"・") +
                        (course.getDuration() != 0? course.getDuration()+"分钟・" : "") + course.getCalorie() + "千卡");
            } else {
                holder.binding.durationText.setText((course.getTrainerName() == null ? "": course.getTrainerName()) + ((course.getTrainerName() == null ||  course.getDuration() == 0)? "":"・") +
                        (course.getDuration() != 0? course.getDuration()+"分钟・" : "") + course.getCalorie() + "千卡");
            }
        }


        // The top divider shows only on the row at position 0, and recycled rows have it reset to
        // GONE.
        holder.binding.line.setVisibility(i == 0 ? View.VISIBLE : View.GONE);

        // Only needVip == 1 shows the VIP badge, and every other value hides it.
        holder.binding.vipImage.setVisibility(course.getNeedVip() == 1 ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no network, the tap shows a toast, logs an errorNetwork event with the
                // course id and stops before any screen opens.
                if(!NetworkUtils2.isNetworkAvailable(getContext2())){
                    ToastUtils.showLongText(getContext2().getString(R.string.string_no_net));
                    EventTracker.trackCourseEvent(null,""+course.getId(),"网络错误","errorNetwork");
                    return;
                }
                NewCourseDetailActivity.launch(getContext2(),course,false);

            }
        });
    }

    @Override
    public CollectionCourseViewHolder createViewHolder(View view) {
        return new CollectionCourseViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_collection_course;
    }

    /**
     * The holder is static, and its createBinding attaches the generated row binding to the
     * inflated item view.
     */
    public static class CollectionCourseViewHolder extends BaseViewHolder2<MyCollectionCourseItemBinding> {
        public CollectionCourseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public MyCollectionCourseItemBinding createBinding(View view) {
            return MyCollectionCourseItemBinding.bind(view);
        }



    }
}
