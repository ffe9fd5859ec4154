/*
 * Shows one day's training plan entries with cover, title and subtitle chosen by entry type,
 * duration and calorie text, and a status badge. A tap on an entry that has not started only shows
 * a toast. Type 1 entries open NewCourseDetailActivity with the course id and selected date and
 * record a click event. Type 2 entries either switch MainActivity's tab and post a GoSportEvent,
 * or open PlanSportDetailActivity. As a ResultListener it handles a play-record request with code
 * 4097, whose success or failure both open the course detail for clickedPosition, success adding
 * the played position.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.activity.PlanSportDetailActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.event.GoSportEvent;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeekPlanAdapter2 extends RecyclerView.Adapter<WeekPlanAdapter2.PlanViewHolder> implements ResultListener {

    private List<MyTrainPlanDetail.MyTrainPlan> planList = new ArrayList<>();
    private Context context;
    /**
     * -1 until a course entry is tapped; the result callbacks index planList with it, so they must
     * only follow such a tap.
     */
    private int clickedPosition = -1;
    /**
     * Date passed to the course detail screen under the key date, set by updatePlans.
     */
    private String selectedDate;

    public WeekPlanAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Returns silently without a logged-in user; the result arrives in onSuccess or onFail tagged
     * 4097.
     */
    private void requestPlayRecord(int courseId) {
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();

        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userInfo.getId());
        params.put("videoSourceId", "" + courseId);

        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4097, this);
    }

    private void onPlanClick(MyTrainPlanDetail.MyTrainPlan planDetail, int position, View itemView) {
        // A status of 2 blocks every kind of entry.
        if (planDetail.getIsComplete() == 2) {
            ToastUtils.showToast(context, "到当天才可以进行训练");
        } else {
            if (planDetail.getType() == 1) {//课程
                clickedPosition = position;
                // On no network the detail screen is not opened and the event records the network
                // error fields instead.
                if (NetworkUtils2.isNetworkAvailable(context)) {
                    Intent intent = new Intent(context, NewCourseDetailActivity.class);
                    intent.putExtra("courseId", planList.get(clickedPosition).getCourseId());
                    intent.putExtra("date", selectedDate);
                    context.startActivity(intent);
                    reportEvent(planList.get(clickedPosition).getCourseId() + "", "", "");
                } else {
                    ToastUtils.showErrorToast(context, "网络连接不可用，请检查网络后重试");
                    reportEvent(planDetail.getCourseId() + "", "网络错误", "errorNetwork");
                }
            } else if (planDetail.getType() == 2) {
                // The cast requires the adapter's context to be MainActivity; an empty warm-up
                // sends the user to tab 2 at the treadmill index.
                if (TextUtils.isEmpty(planDetail.getWarmUp())) {//没有热身运动
                    //画廊在home 再转跳首页画廊
                    ((MainActivity) context).switchToTab(2, GoSportIndexEvent.SportTypeIndex.TREADMILL.getIndex());
                    EventBus.getDefault().post(new GoSportEvent());
                } else {
                    Intent intent = new Intent(context, PlanSportDetailActivity.class);
                    intent.putExtra("plan_detail", planDetail);
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * Builds a click event and appends it to the application's shared eventInfos list; errorType
     * is stored only when errorMsg is non-empty, so passing empty strings records a plain click.
     */
    private void reportEvent(String courseId, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_course");
        eventInfo.setEventKeyName("课程页面" + "(详情)");
        eventInfo.setTargetType("course");
        if (!CommonUtils2.isNullOrEmpty(courseId)) {
            eventInfo.setTargetId(courseId);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            eventInfo.setErrorMsg(errorMsg);
            eventInfo.setErrorType(errorType);
        }
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(userInfo.getId() + "");
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    @Override
    public int getItemCount() {
        return planList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        MyTrainPlanDetail.MyTrainPlan planDetail = planList.get(position);

        // Visibilities are reset on every bind because holders are recycled.
        holder.dayText.setVisibility(View.GONE);
        holder.noPlanLayout.setVisibility(View.GONE);
        holder.planLayout.setVisibility(View.VISIBLE);

        if (planDetail.getType() == 1) {
            holder.titleText.setText(planDetail.getCourseTitle());
            holder.subtitleText.setText(planDetail.getCourseEquitment());
        } else {
            holder.titleText.setText(planDetail.getCourseName());
            holder.subtitleText.setText(planDetail.getCourseSubName());
        }
        // Zero parts are dropped: 30 minutes with 0 calories shows only minutes, 0 minutes with
        // 200 calories shows the separator and calories, and both 0 give empty text.
        String s = planDetail.getDuration() == 0 ? "" : planDetail.getDuration() + "分钟";
        String c = planDetail.getCalorie() == 0 ? "" : "・" + planDetail.getCalorie() + "千卡";
        holder.timeText.setText(s + c);

        Glide.with(context).load(planDetail.getCourseBigCoverNew()).placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.planImage);

        // The lock is hidden by default and shown again only for status 2.
        holder.lockLayout.setVisibility(View.GONE);
        holder.stateText.setVisibility(View.VISIBLE);

        // Status 1 is done, 2 is not started; any other value shows pending when isMust is 1 and
        // suggested otherwise.
        if (planDetail.getIsComplete() == 1) {
            holder.stateText.setText("已完成");
            holder.stateText.setBackgroundResource(R.drawable.icon_wan);
        } else if (planDetail.getIsComplete() == 2) {
            holder.stateText.setText("未开始");
            holder.stateText.setBackgroundResource(R.drawable.icon_wei);
            holder.lockLayout.setVisibility(View.VISIBLE);
        } else {
            if (planDetail.getIsMust() == 1) {
                holder.stateText.setText("待完成");
                holder.stateText.setBackgroundResource(R.drawable.icon_daiwancheng);
            } else {
                holder.stateText.setText("建议");
                holder.stateText.setBackgroundResource(R.drawable.icon_jianyi);
            }
        }
        holder.planLayout.setOnClickListener(v -> onPlanClick(planDetail, position, v));
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_plan, parent, false);
        return new PlanViewHolder(view);
    }

    public void updatePlans(List<MyTrainPlanDetail.MyTrainPlan> data, String date) {
        // Keeps the caller's list by reference; it must be non-null since getItemCount reads its
        // size.
        planList = data;
        selectedDate = date;
        notifyDataSetChanged();
    }

    @Override
    public void onFail(int requestCode, String resultString) {
        // Without a play record the detail screen opens with no start position.
        if (requestCode == 4097) {
            //获取播放记录失败，跳转目录页
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", planList.get(clickedPosition).getCourseId());
            intent.putExtra("date", selectedDate);
            context.startActivity(intent);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        if (requestCode == 4097) {
            // The result is cast to PlayRecordInfo, and its play time is passed as
            // alreadyPlayPosition.
            PlayRecordInfo playRecord = (PlayRecordInfo) result;

            //进入视频页
            int alreadyPlayPosition = playRecord.getPlayTime();
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", planList.get(clickedPosition).getCourseId());
            intent.putExtra("alreadyPlayPosition", alreadyPlayPosition);
            intent.putExtra("date", selectedDate);
            context.startActivity(intent);
            reportEvent(planList.get(clickedPosition).getCourseId() + "", "", "");
        }
    }

    @Override
    public void onSuccessList(int requestCode, List resultArray) {

    }

    @Override
    public void onResultFailed(int requestCode, String resultString, Object throwable) {
        // Hands the failure to ListenerDispatch with this adapter as the listener.
        ListenerDispatch.dispatchError(this, requestCode, resultString, throwable);
    }

    @Override
    public void onResultError(int requestCode, String resultString, Object throwable) {
        ListenerDispatch.dispatchFail(this, requestCode, resultString, throwable);
    }

    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public RoundImageView planImage;
        public TextView titleText;
        public TextView subtitleText, timeText;
        public RelativeLayout planLayout, lockLayout;
        public LinearLayout noPlanLayout;

        public TextView stateText;

        /**
         * Looks up each child view once per holder so binding only sets values.
         */
        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tv_day);
            planImage = itemView.findViewById(R.id.iv_item_plan);
            titleText = itemView.findViewById(R.id.tv_item_plan_title);
            subtitleText = itemView.findViewById(R.id.tv_item_plan_subtitle);
            timeText = itemView.findViewById(R.id.tv_item_plan_time);
            planLayout = itemView.findViewById(R.id.rl_item_plan);
            noPlanLayout = itemView.findViewById(R.id.ll_item_no_plan);
            lockLayout = itemView.findViewById(R.id.rl_lock);
            stateText = itemView.findViewById(R.id.tv_plan_state);
        }
    }
}
