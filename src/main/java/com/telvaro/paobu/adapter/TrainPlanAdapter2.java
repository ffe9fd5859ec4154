/*
 * Lists a day's training plan entries as cards with a title, a duration and calorie line, a cover
 * image and a status badge, and routes taps to a course page, a sport detail page or a main-screen
 * tab. setPlans supplies the entries and the date passed on to the course page. The adapter is
 * also the network ResultListener for request code 4097. On success it opens the course page with
 * the returned play position, and on failure without it; both look up the course through
 * playingIndex, which onPlanClick sets. Each course opening appends a click event to the
 * application's eventInfos list.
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

public class TrainPlanAdapter2 extends RecyclerView.Adapter<TrainPlanAdapter2.TrainPlanViewHolder> implements ResultListener {

    private Context context;
    private List<MyTrainPlanDetail.MyTrainPlan> plans = new ArrayList<>();
    /**
     * Index into plans of the course last tapped. It is -1 until a type-1 plan is clicked, and the
     * code-4097 callbacks read it to find the course id.
     */
    private int playingIndex = -1;
    private String date;


    public TrainPlanAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Returns without a request when no user is logged in. Otherwise it sends the user id and
     * video id as strings, and the reply reaches this adapter's callbacks under code 4097.
     */
    private void requestPlayRecord(int videoId) {
        UserInfoBean.UserInfo user = SHUAApplication.getUserInfo();
        if (user == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user.getId() + "");
        params.put("videoSourceId", videoId + "");

        // 4097: play record request code
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4097, this);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TrainPlanViewHolder holder, int position) {
        MyTrainPlanDetail.MyTrainPlan myTrainPlan = plans.get(position);
        // Each bind resets the day label, the empty-state layout and the plan layout, so recycled
        // holders don't keep another entry's state.
        holder.dayText.setVisibility(View.GONE);
        holder.noPlanLayout.setVisibility(View.GONE);
        holder.planLayout.setVisibility(View.VISIBLE);
        // Type 1 entries show the course title and equipment text; every other type shows the
        // course name and sub-name.
        if (myTrainPlan.getType() == 1) {
            holder.titleText.setText(myTrainPlan.getCourseTitle());
            holder.subtitleText.setText(myTrainPlan.getCourseEquitment());
        } else {
            holder.titleText.setText(myTrainPlan.getCourseName());
            holder.subtitleText.setText(myTrainPlan.getCourseSubName());
        }
        // A part is left out when its value is zero. Duration 30 with calorie 0 gives "30分钟"; 0
        // with 200 gives "・200千卡", keeping the leading dot; both zero gives empty text.
        holder.timeText.setText((myTrainPlan.getDuration() == 0 ? "" : myTrainPlan.getDuration() + "分钟") + (myTrainPlan.getCalorie() == 0 ? "" : ("\u30fb" + myTrainPlan.getCalorie() + "千卡")));
        Glide.with(context).load(myTrainPlan.getCourseBigCoverNew()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.coverImage);
        // The lock overlay is hidden by default and shown only in the not-started branch below.
        holder.lockLayout.setVisibility(View.GONE);
        holder.stateText.setVisibility(View.VISIBLE);
        // isComplete 1 shows the completed badge; 2 shows the not-started badge and the lock.
        // Other values fall through to isMust: 1 shows the to-do badge, and anything else shows
        // the suggestion badge.
        if (myTrainPlan.getIsComplete() == 1) {
            holder.stateText.setText("已完成");
            holder.stateText.setBackgroundResource(R.drawable.icon_wan);
        } else if (myTrainPlan.getIsComplete() == 2) {
            holder.stateText.setText("未开始");
            holder.stateText.setBackgroundResource(R.drawable.icon_wei);
            holder.lockLayout.setVisibility(View.VISIBLE);
        } else if (myTrainPlan.getIsMust() == 1) {
            holder.stateText.setText("待完成");
            holder.stateText.setBackgroundResource(R.drawable.icon_daiwancheng);
        } else {
            holder.stateText.setText("建议");
            holder.stateText.setBackgroundResource(R.drawable.icon_jianyi);
        }
        holder.planLayout.setOnClickListener(v -> onPlanClick(myTrainPlan, position, v));
    }

    private void onPlanClick(MyTrainPlanDetail.MyTrainPlan myTrainPlan, int position, View view) {
        // Not-started entries only show a toast, which matches the lock overlay drawn during
        // binding.
        if (myTrainPlan.getIsComplete() == 2) {
            ToastUtils.showToast(context, "到当天才可以进行训练");
            return;
        }
        if (myTrainPlan.getType() == 1) {
            // playingIndex is set before the network check so that later callbacks can find this
            // course. Without a network the method logs an event with an error message and type
            // and does not navigate.
            playingIndex = position;
            if (!NetworkUtils2.isNetworkAvailable(context)) {
                ToastUtils.showLongToast(context, "网络连接不可用，请检查网络后重试");
                recordStatistic(myTrainPlan.getCourseId() + "", "网络错误", "errorNetwork");
                return;
            }
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            // plans.get(playingIndex) is the same entry as myTrainPlan here, since playingIndex
            // was just set to position.
            intent.putExtra("courseId", plans.get(playingIndex).getCourseId());
            intent.putExtra("date", date);

            context.startActivity(intent);

            recordStatistic(plans.get(playingIndex).getCourseId() + "", "", "");
        } else if (myTrainPlan.getType() == 2) {
            // Without warm-up text, the context is cast to MainActivity, so this path needs the
            // adapter to be built with a MainActivity context. The tab switch is followed by a
            // GoSportEvent. With warm-up text, the detail page gets the whole plan as an extra.
            // Types other than 1 and 2 do nothing.
            if (TextUtils.isEmpty(myTrainPlan.getWarmUp())) {
                ((MainActivity) context).switchToTab(2, GoSportIndexEvent.SportTypeIndex.TREADMILL.getIndex());

                EventBus.getDefault().post(new GoSportEvent());
            } else {
                Intent intent = new Intent(context, PlanSportDetailActivity.class);
                intent.putExtra("plan_detail", myTrainPlan);
                context.startActivity(intent);
            }
        }
    }

    @NonNull @Override
    public TrainPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_plan, parent, false);
        return new TrainPlanViewHolder(view);
    }

    public static class TrainPlanViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public RoundImageView coverImage;
        public TextView titleText;
        public TextView subtitleText;
        public TextView timeText;
        public RelativeLayout planLayout;
        public LinearLayout noPlanLayout;
        public RelativeLayout lockLayout;
        public TextView stateText;

        public TrainPlanViewHolder(View itemView) {
            super(itemView);

            dayText = itemView.findViewById(R.id.tv_day);
            noPlanLayout = itemView.findViewById(R.id.ll_item_no_plan);
            coverImage = itemView.findViewById(R.id.iv_item_plan);
            titleText = itemView.findViewById(R.id.tv_item_plan_title);
            subtitleText = itemView.findViewById(R.id.tv_item_plan_subtitle);
            timeText = itemView.findViewById(R.id.tv_item_plan_time);
            planLayout = itemView.findViewById(R.id.rl_item_plan);
            lockLayout = itemView.findViewById(R.id.rl_lock);
            stateText = itemView.findViewById(R.id.tv_plan_state);
        }
    }

    public void setPlans(List<MyTrainPlanDetail.MyTrainPlan> dateList, String date) {
        // Replaces the list with the caller's object and stores the date that is forwarded to the
        // course page.
        this.plans = dateList;
        this.date = date;
        notifyDataSetChanged();
    }

    @Override
    public void onSuccessList(int requestCode, List o) {

    }

    @Override
    public void onSuccess(int requestCode, Object o) {
        // Casts the result to PlayRecordInfo and passes its play time as alreadyPlayPosition, so
        // the course page can resume. playingIndex must point into the current plans.
        if (requestCode == 4097) {
            PlayRecordInfo playRecordInfo = (PlayRecordInfo) o;
            int alreadyPlayPosition = playRecordInfo.getPlayTime();
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", plans.get(playingIndex).getCourseId());
            intent.putExtra("alreadyPlayPosition", alreadyPlayPosition);
            intent.putExtra("date", date);

            context.startActivity(intent);

            recordStatistic(plans.get(playingIndex).getCourseId() + "", "", "");
        }
    }

    @Override
    public void onResultFailed(int requestCode, String msg, Object o) {
        // Failed and error results are handed to ListenerDispatch, which gets this adapter as the
        // target.
        ListenerDispatch.dispatchError(this, requestCode, msg, o);
    }

    @Override
    public void onFail(int requestCode, String msg) {
        // For code 4097 the course page still opens after a failure, only without a resume
        // position and without a statistic record.
        if (requestCode == 4097) {
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", plans.get(playingIndex).getCourseId());
            intent.putExtra("date", date);

            context.startActivity(intent);
        }
    }

    @Override
    public void onResultError(int requestCode, String msg, Object o) {
        ListenerDispatch.dispatchFail(this, requestCode, msg, o);
    }

    /**
     * Builds a click event for the course detail page, stamped with the current time. The target
     * id and the error fields are set only when non-empty, so passing "" leaves the error fields
     * unset. User id and mobile are added when a user is logged in.
     */
    private void recordStatistic(String courseId, String errorMsg, String errorType) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_course");
        eventInfo.setEventKeyName("课程页面(详情)");
        eventInfo.setTargetType("course");
        if (!CommonUtils2.isNullOrEmpty(courseId)) {
            eventInfo.setTargetId(courseId);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            eventInfo.setErrorMsg(errorMsg);
            eventInfo.setErrorType(errorType);
        }

        UserInfoBean.UserInfo user = SHUAApplication.getUserInfo();
        if (user != null) {
            eventInfo.setUserId(user.getId() + "");
            eventInfo.setUserMobile(user.getMobile());
        }

        // The event is only appended to the shared application list; this method does not send it.
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }
}
