/*
 * Lists the daily entries of a training plan and opens a detail screen when one is tapped. A row
 * shows its day header only when its day differs from the row above, and its type picks the
 * content: type 3 shows the no-plan block, while other types show the plan block with tag, titles,
 * time and cover. Tapping a course (type 1) first asks the server for its play record and stores
 * the tapped index in clickedPosition. The asynchronous onSuccess or onFail callback then reads
 * the course id from that index and opens the course detail, with or without a resume position.
 * Tapping a sport plan (type 2) copies its fields into a MyTrainPlan and opens the sport detail
 * screen directly.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.telvaro.paobu.activity.NewCourseDetailActivity;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.activity.PlanSportDetailActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.PlanWeekBean;
import com.telvaro.paobu.bean.UserInfoBean;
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

public class PlanWeekAdapter extends RecyclerView.Adapter<PlanWeekAdapter.PlanWeekViewHolder>
        implements ResultListener {

    private List<PlanWeekBean.PlanWeekInfo> planWeeks = new ArrayList<>();   //根据数据的变化而改变的数据集合

    private Context context;

    /**
     * Index of the last tapped course row, read by the play-record callbacks; it stays -1 until a
     * course is tapped.
     */
    private int clickedPosition = -1;

    public PlanWeekAdapter(Context context)
    {
        this.context = context;
    }

    //项目选项卡的长度
    @Override
    public int getItemCount() {
        return planWeeks.size();
    }

    //将数据绑定到控件上：显示RecyclerView、监听控件用户行为并执行任务
    @Override
    public void onBindViewHolder(@NonNull PlanWeekViewHolder holder, int position) {

        final PlanWeekBean.PlanWeekInfo planWeek = planWeeks.get(position);

        holder.dayText.setText("第" + planWeek.getDay() + "天");

        // Rows of the same day share one header: if rows 2 and 3 are both day 5, only row 2 shows
        // its day text. This relies on the entries of a day being adjacent.
        if(position > 0 && (planWeek.getDay() == planWeeks.get(position - 1).getDay()))
        {
            holder.dayText.setVisibility(View.GONE);
        }
        else
        {
            holder.dayText.setVisibility(View.VISIBLE);
        }

        // Both blocks are hidden first because a recycled holder may still show the layout of a
        // different type.
        holder.noPlanLayout.setVisibility(View.GONE);
        holder.planLayout.setVisibility(View.GONE);

        // Type 3 shows only the no-plan block, and this branch sets no click listener on the plan
        // layout.
        if(planWeek.getType() == 3)
        {
            holder.noPlanLayout.setVisibility(View.VISIBLE);
            holder.planLayout.setVisibility(View.GONE);
        }
        else
        {
            holder.noPlanLayout.setVisibility(View.GONE);
            holder.planLayout.setVisibility(View.VISIBLE);

            holder.stateText.setVisibility(View.VISIBLE);

            // isMust 0 shows the suggested tag; any other value shows the required tag.
            if (planWeek.getIsMust() == 0) {
                holder.stateText.setText("建议");
                holder.stateText.setBackgroundResource(R.drawable.icon_jianyi);
            } else {
                holder.stateText.setText("必练");
                holder.stateText.setBackgroundResource(R.drawable.icon_bilian);
            }

            //类型1为课程，显示课程标题和器材
            if(planWeek.getType() == 1)
            {
                holder.titleText.setText(planWeek.getCourseTitle());
                holder.subtitleText.setText(planWeek.getCourseEquitment());
            }
            else
            {
                // Every non-course type that reaches here, including 2, uses the course name and
                // sub name instead.
                holder.titleText.setText(planWeek.getCourseName());
                holder.subtitleText.setText(planWeek.getCourseSubName());
            }
            // Each part is dropped when its value is zero: duration 30 with calorie 0 gives 30分钟,
            // duration 0 with calorie 120 gives ・120千卡, and both together give 30分钟・120千卡.
            holder.timeText.setText((planWeek.getDuration()==0 ? "":planWeek.getDuration()+"分钟") +
                    (planWeek.getCalorie()==0 ? "" : "・"+planWeek.getCalorie()+"千卡"));

            //显示计划图片
            Glide.with(context)
                    .load(planWeek.getType() == 2 ? planWeek.getCover() : planWeek.getCourseBigCoverNew())
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload).into(holder.planImage);

            // The bind-time position is passed along and later stored in clickedPosition so the
            // callbacks can find the entry again.
            holder.planLayout.setOnClickListener(view -> onPlanItemClick(planWeek, position, view));
        }
    }

    //创建选项卡
    @NonNull
    @Override
    public PlanWeekViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_plan, parent, false);
        return new PlanWeekViewHolder(view);
    }

    //每个选项卡上的数据
    public void setPlanWeeks(List<PlanWeekBean.PlanWeekInfo> dateList)
    {
        // Takes the list reference without notifying, so the caller must refresh the view after
        // calling it.
        this.planWeeks = dateList;
    }

    //控件上显示的数据
    public static class PlanWeekViewHolder extends RecyclerView.ViewHolder {

        public TextView dayText;

        public RoundImageView planImage;

        public TextView titleText;

        public TextView subtitleText;

        public TextView timeText;

        public RelativeLayout planLayout;

        public LinearLayout noPlanLayout;

        public RelativeLayout lockLayout;

        public TextView stateText;   //建议、必练显示字段

        public PlanWeekViewHolder(@NonNull View itemView)
        {
            super(itemView);

            dayText = (TextView) itemView.findViewById(R.id.tv_day);      //天数
            planImage = (RoundImageView) itemView.findViewById(R.id.iv_item_plan);     //图片
            titleText = (TextView) itemView.findViewById(R.id.tv_item_plan_title);     //标题
            subtitleText = (TextView) itemView.findViewById(R.id.tv_item_plan_subtitle);      //副标题
            timeText = (TextView) itemView.findViewById(R.id.tv_item_plan_time);       //时间
            planLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_plan);    //有计划时显示的布局
            noPlanLayout = (LinearLayout) itemView.findViewById((R.id.ll_item_no_plan));
            lockLayout = (RelativeLayout) itemView.findViewById(R.id.rl_lock);  //加锁的布局
            stateText = (TextView) itemView.findViewById(R.id.tv_plan_state);  //建议或必练的标签
        }
    }

    /**
     * Taps act only when the hosting PlanDetailActivity reports join status 1, and the
     * constructor's context must be that activity for the cast to succeed. Types other than 1 and
     * 2 do nothing here.
     */
    private void onPlanItemClick(PlanWeekBean.PlanWeekInfo planWeek, int position, View view)
    {
        if(((PlanDetailActivity) context).getJoinStatus() == 1) {
            if (planWeek.getType() == 1) {
                clickedPosition = position;

                // Without a network the tap ends with a toast and a click event tagged as a
                // network error, and no request is sent.
                if (!NetworkUtils2.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络连接不可用，请检查网络后重试");
                    recordClickEvent(planWeek.getCourseId()+"", "网络错误", "errorNetwork");
                    return;
                }

                requestPlayRecord(planWeek.getCourseId());
            } else if(planWeek.getType() == 2){
                //类型2为运动计划，跳转运动计划详情
                MyTrainPlanDetail.MyTrainPlan trainPlanInfo = new MyTrainPlanDetail.MyTrainPlan();
                trainPlanInfo.setCourseName(planWeek.getCourseName());
                trainPlanInfo.setCourseSubName(planWeek.getCourseSubName());
                trainPlanInfo.setCalorie(planWeek.getCalorie());
                trainPlanInfo.setDuration(planWeek.getDuration());
                trainPlanInfo.setSportType(planWeek.getSportType());
                trainPlanInfo.setWarmUp(planWeek.getWarmUp());
                trainPlanInfo.setFormalTrain(planWeek.getFormalTrain());
                trainPlanInfo.setStretch(planWeek.getStretch());
                trainPlanInfo.setAttention(planWeek.getAttention());
                trainPlanInfo.setCover(planWeek.getCover());

                Intent intent = new Intent(context, PlanSportDetailActivity.class);
                intent.putExtra("plan_detail", trainPlanInfo);
                context.startActivity(intent);
            }
        }
    }

    //获取播放记录
    private void requestPlayRecord(int courseId)
    {
        // Without a logged-in user the request is skipped, so the tap has no visible effect.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();

        if (userInfo == null) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "" + userInfo.getId());
        params.put("videoSourceId", "" + courseId);

        // Request code 4097 tags this call. The callbacks below react only to that code, and this
        // adapter receives the result.
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4097, this);
    }

    //根据播放记录请求的结果跳转课程详情页面
    @Override
    public void onFail(int what, String result)
    {
        // A failed play-record lookup still opens the course detail, only without a resume
        // position, and it records no click event.
        if (what == 4097) {
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", planWeeks.get(clickedPosition).getCourseId());
            context.startActivity(intent);
        }
    }

    @Override
    public void onSuccess(int what, Object result)
    {
        if (what == 4097) {

            // The result is cast to PlayRecordInfo, and its play time goes to the detail screen as
            // alreadyPlayPosition.
            PlayRecordInfo infoData = (PlayRecordInfo) result;
            int alreadyPlayPosition = infoData.getPlayTime();

            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", planWeeks.get(clickedPosition).getCourseId());
            intent.putExtra("alreadyPlayPosition", alreadyPlayPosition);
            context.startActivity(intent);

            //记录点击事件
            recordClickEvent(planWeeks.get(clickedPosition).getCourseId()+"", "", "");
        }
    }

    @Override
    public void onSuccessList(int what, List results) {
    }

    /**
     * Both error callbacks hand their arguments to ListenerDispatch together with this adapter.
     */
    @Override
    public void onResultFailed(int what, String message, Object data) {
        ListenerDispatch.dispatchError(this, what, message, data);
    }

    @Override
    public void onResultError(int what, String message, Object data) {
        ListenerDispatch.dispatchFail(this, what, message, data);
    }

    //记录点击事件
    private void recordClickEvent(String courseId, String msg, String errorType)
    {
        // Builds an analytics click event for the course detail page and appends it to the
        // application-wide eventInfos list.
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_course");
        eventInfo.setEventKeyName("课程页面"+"(详情)");
        eventInfo.setTargetType("course");

        // The target id is set only when the course id string is non-empty.
        if(!CommonUtils2.isNullOrEmpty(courseId)) {
            eventInfo.setTargetId(courseId);
        }

        // Error fields are set only when a message is given, so the successful open, which passes
        // empty strings, records a plain click.
        if(!CommonUtils2.isNullOrEmpty(msg)) {
            eventInfo.setErrorMsg(msg);
            eventInfo.setErrorType(errorType);
        }

        // User id and mobile are attached only when a user is logged in.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if(userInfo != null)
        {
            eventInfo.setUserId(userInfo.getId()+"");
            eventInfo.setUserMobile(userInfo.getMobile());
        }

        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }
}
