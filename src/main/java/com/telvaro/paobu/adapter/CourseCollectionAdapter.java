/*
 * Lists the user's collected courses with cover, title, level, duration, calories, play count and
 * a VIP badge, and opens the course detail screen when a row is tapped. A tap first checks
 * connectivity, then requests the user's play record for that course through ApiCalls with flag
 * 4097, using this adapter as the ResultListener. On success the detail screen gets the saved play
 * time as "alreadyPlayPosition"; on failure it opens without it. clickedPosition links the tap to
 * the asynchronous reply, so the reply always opens the row that was tapped last. Click and error
 * events are appended to the application's eventInfos list through reportEvent.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCollectionAdapter extends RecyclerView.Adapter<CourseCollectionAdapter.CourseViewHolder> implements ResultListener {
    private Context context;
    private List<PlanListBean.PlanInfo> planList = new ArrayList<>();
    /**
     * -1 until the first tap. The callbacks index planList with it, so they rely on a tap having
     * set it.
     */
    private int clickedPosition = -1;

    public CourseCollectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Called with the course id, which is sent as "videoSourceId" together with the user id and
     * the stored token. With no logged-in user nothing is requested, so no detail screen opens.
     */
    private void requestVideoPlayRecord(int position) {
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo == null) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("userId", "" + userInfo.getId());
        param.put("videoSourceId", "" + position);
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), param, 4097, this);
    }

    /**
     * The position is stored before any check so the later callback can find the course. When
     * offline, the user gets a toast and a network-error event is recorded, and no request or
     * navigation happens.
     */
    private void onCourseClick(int position, PlanListBean.PlanInfo bean, View view) {
        clickedPosition = position;
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, "网络连接不可用，请检查网络后重试");
            reportEvent("" + bean.getCourseId(), "网络错误", "errorNetwork");
            return;
        }
        requestVideoPlayRecord(bean.getCourseId());
    }

    /**
     * Builds a click event for the course detail page and queues it in the application's list;
     * nothing is sent here. targetId is set only when non-empty. The error fields are set only
     * when errorMsg is non-empty, so onSuccess passes "" to record a plain click.
     */
    private void reportEvent(String targetId, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo event = new EventStatisticBean.EventInfo();
        event.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        event.setEvent("click");
        event.setEventKey("page_course");
        event.setEventKeyName("课程页面(详情)");
        event.setTargetType("course");
        if (!CommonUtils2.isNullOrEmpty(targetId)) {
            event.setTargetId(targetId);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            event.setErrorMsg(errorMsg);
            event.setErrorType(errorType);
        }
        // User id and mobile are added only when a user is logged in.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            event.setUserId("" + userInfo.getId());
            event.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(event);
    }

    @Override
    public int getItemCount() {
        return planList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        PlanListBean.PlanInfo bean = planList.get(position);
        holder.title.setText(bean.getCourseTitle());
        holder.watchCount.setText(CommonUtils2.formatPlayCountWan(bean.getPlayCount()) + "人练过");
        // For an empty level, duration 20 and calorie 150 this gives "20分钟・150千卡". A calorie value
        // of 0 or less drops the calorie part, and a non-empty level is put first with a "・"
        // separator.
        if (bean.getCalorie() > 0) {
            holder.duration.setText((!CommonUtils2.isNullOrEmpty(bean.getLevel()) ? bean.getLevel() + "・" : "") + bean.getDuration() + "分钟・" + bean.getCalorie() + "千卡");
        } else {
            holder.duration.setText((!CommonUtils2.isNullOrEmpty(bean.getLevel()) ? bean.getLevel() + "・" : "") + bean.getDuration() + "分钟");
        }
        Glide.with(context)
                .load(bean.getCourseSmallCoverNew())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.cover);

        // 设置点击事件
        holder.courseLayout.setOnClickListener(view -> onCourseClick(position, bean, view));
        // Set on every bind so a recycled row does not keep a previous course's badge.
        holder.vipIcon.setVisibility(bean.getNeedVip() == 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_my_collection_course, parent, false);
        return new CourseViewHolder(view);
    }

    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;
        TextView duration;
        TextView watchCount;
        LinearLayout courseLayout;
        ImageView vipIcon;

        public CourseViewHolder(View itemView) {
            super(itemView);
            cover = (RoundImageView) itemView.findViewById(R.id.iv_item_course_listview);
            title = itemView.findViewById(R.id.tv_item_course_title_listview);
            duration = itemView.findViewById(R.id.tv_item_course_duration_listview);
            watchCount = itemView.findViewById(R.id.tv_item_course_watch_num_listview);
            courseLayout = itemView.findViewById(R.id.ll_course);
            vipIcon = itemView.findViewById(R.id.iv_vip);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, and leaves clickedPosition unchanged.
     */
    public void setPlanList(List<PlanListBean.PlanInfo> planInfoList) {
        planList = planInfoList;
        notifyDataSetChanged();
    }

    @Override
    public void onFail(int flag, String msg) {
        // When the play-record request fails, the course still opens, only without a resume
        // position.
        if (flag == 4097) {
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", planList.get(clickedPosition).getCourseId());
            context.startActivity(intent);
        }
    }

    @Override
    public void onSuccess(int flag, Object result) {
        // The result is cast to PlayRecordInfo and its play time is passed on. The success event
        // is recorded after the activity is started.
        if (flag == 4097) {
            PlayRecordInfo playRecordInfo = (PlayRecordInfo) result;
            int alreadyPlayPosition = playRecordInfo.getPlayTime();
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", planList.get(clickedPosition).getCourseId());
            intent.putExtra("alreadyPlayPosition", alreadyPlayPosition);
            context.startActivity(intent);
            reportEvent("" + planList.get(clickedPosition).getCourseId(), "", "");
        }
    }

    /**
     * This adapter makes no list request, so list results are ignored.
     */
    @Override
    public void onSuccessList(int flag, List result) {

    }

    @Override
    public void onResultFailed(int flag, String msg, Object result) {
        // Hands this outcome to ListenerDispatch.dispatchError with this adapter as the target,
        // which decides which callback runs.
        ListenerDispatch.dispatchError(this, flag, msg, result);
    }

    @Override
    public void onResultError(int flag, String msg, Object result) {
        // Hands this outcome to ListenerDispatch.dispatchFail with this adapter as the target.
        ListenerDispatch.dispatchFail(this, flag, msg, result);
    }
}
