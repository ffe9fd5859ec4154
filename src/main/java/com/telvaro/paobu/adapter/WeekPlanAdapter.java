/*
 * Shows a week's plan items as cards with a cover, title, time and state badge, and turns a tap
 * into navigation. updateData sets the items and the selected date. onBindViewHolder draws each
 * card and routes taps to handleItemClick. That method blocks items not yet open, opens the course
 * detail screen for video items, and for treadmill items either switches the main screen's tab or
 * opens the plan detail screen. The adapter also serves as the result listener for a play-record
 * request with code 4097, and click events are appended to the application's event list.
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
import com.telvaro.paobu.bean.PlanIndexTrainBean;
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
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekPlanAdapter extends RecyclerView.Adapter<WeekPlanAdapter.WeekPlanViewHolder> implements ResultListener {
    private Context context;
    private List<PlanIndexTrainBean.SelectDetailBean> dayPlans = new ArrayList(); // 存放一周每天的计划
    /**
     * Set when a video item is tapped and read later by the play-record handlers. It stays -1
     * until the first such tap, so those handlers depend on a tap having come first.
     */
    private int clickedPosition = -1; // 记录被点击的项目位置
    /**
     * Sent as the date extra to the course screen and stored as trainPlanDate for the plan screen.
     */
    private String selectDate; // 当前选中的日期

    public WeekPlanAdapter(Context context) {
        this.context = context;
    }

    /**
     * 构建训练计划详情
     */
    private MyTrainPlanDetail.MyTrainPlan buildTrainPlan(PlanIndexTrainBean.SelectDetailBean selectDetailBean) {
        // Copies the display and training fields from the list item into a new MyTrainPlan, which
        // handleItemClick passes as the plan_detail extra.
        MyTrainPlanDetail.MyTrainPlan myTrainPlan = new MyTrainPlanDetail.MyTrainPlan();
        myTrainPlan.setCover(selectDetailBean.getCover());
        myTrainPlan.setCourseName(selectDetailBean.getCourseName());
        myTrainPlan.setCourseSubName(selectDetailBean.getCourseSubName());
        myTrainPlan.setDuration(selectDetailBean.getDuration());
        myTrainPlan.setCalorie(selectDetailBean.getCalorie());
        myTrainPlan.setWarmUp(selectDetailBean.getWarmUp());
        myTrainPlan.setFormalTrain(selectDetailBean.getFormalTrain());
        myTrainPlan.setStretch(selectDetailBean.getStretch());
        myTrainPlan.setAttention(selectDetailBean.getAttention());
        myTrainPlan.setCover(selectDetailBean.getCover());
        myTrainPlan.setSportType(selectDetailBean.getSportType());
        return myTrainPlan;
    }

    /**
     * 请求播放记录
     * @param courseId
     */
    private void requestPlayRecord(int courseId){
        // Returns without a request when there is no user info. Otherwise the result comes back to
        // onSuccess or onFail with code 4097, and those handlers test that code.
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if(userInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId",userInfo.getId() + "");
        params.put("videoSourceId", courseId + "");
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), params, 4097, this);
    }

    /**
     * 处理条目（视频/跑步机练习）点击
     * @param bean
     * @param position
     * @param v
     */
    private void handleItemClick(PlanIndexTrainBean.SelectDetailBean bean, int position, View v) {
        // isComplete 2 marks a day that has not begun. It is checked before the type, so it stops
        // every kind of item.
        if(bean.getIsComplete() == 2) { // 未开始
            ToastUtils.showTip(context, "到当天才可以进行训练");
        }else if(bean.getType() == 1) { // 视频练习
            // Stored before the network check so the play-record handlers can find this item by
            // index.
            clickedPosition = position;
            if (!NetworkUtils2.isNetworkAvailable(context)) {
                ToastUtils.showError(context, "网络连接不可用，请检查网络后重试");
                // A network failure is logged as a click event with the error text and the
                // errorNetwork type before returning.
                reportClickEvent(bean.getCourseId()+"","网络错误","errorNetwork");
                return;
            }
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            // The course id is parsed to an int here, so a non-numeric id throws
            // NumberFormatException.
            intent.putExtra("courseId", Integer.parseInt(dayPlans.get(clickedPosition).getCourseId()));
            intent.putExtra("date", selectDate);
            context.startActivity(intent);
            reportClickEvent(dayPlans.get(clickedPosition).getCourseId()+"","","");
        }else if(bean.getType() == 2) { // 跑步机练习
            // A null or empty warmUp marks a plain treadmill item. The screen switches to tab 2 at
            // the treadmill index and a GoSportEvent is posted. The cast requires the context to
            // be a MainActivity.
            if (TextUtils.isEmpty(bean.getWarmUp())) {
                ((MainActivity) context).switchToTab(2, GoSportIndexEvent.SportTypeIndex.TREADMILL.getIndex());
                EventBus.getDefault().post(new GoSportEvent());
            } else {
                Intent planIntent = new Intent(context, PlanSportDetailActivity.class);
                planIntent.putExtra("plan_detail",buildTrainPlan(bean));
                // The plan screen reads the plan id and date from these preferences;
                // prescriptionDate is set to null.
                PreferenceUtils.putString(context,"planDetailId",bean.getPlanDetailId());
                PreferenceUtils.putString(context,"trainPlanDate",selectDate);
                PreferenceUtils.putString(context,"prescriptionDate",null);
                context.startActivity(planIntent);
            }
        }
    }

    /**
     * 提交点击事件
     * @param courseId
     */
    private void reportClickEvent(String courseId,String msg,String type){
        // Builds a click event for the course page, stamped with the current time, and appends it
        // to the application's eventInfos list. The target id is set only for a non-empty course
        // id. Both error fields are set only when msg is non-empty, so a normal click passes empty
        // strings.
        EventStatisticBean.EventInfo eventInfo =  new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey("page_course");
        eventInfo.setEventKeyName("课程页面(详情)");
        eventInfo.setTargetType("course");
        if(!CommonUtils2.isNullOrEmpty(courseId)){
            eventInfo.setTargetId(courseId);
        }
        if(!CommonUtils2.isNullOrEmpty(msg)){
            eventInfo.setErrorMsg(msg);
            eventInfo.setErrorType(type);
        }
        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        // User id and mobile are added only when user info exists.
        if(userInfo != null){
            eventInfo.setUserId(userInfo.getId()+"");
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    @Override
    public int getItemCount() {
        return dayPlans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WeekPlanAdapter.WeekPlanViewHolder holder, int position) {
        PlanIndexTrainBean.SelectDetailBean dayPlan = dayPlans.get(position);
        // Visibilities are reset on every bind because holders are reused. dayText and
        // noPlanLayout are always hidden, and planLayout is always shown.
        holder.dayText.setVisibility(View.GONE);
        holder.noPlanLayout.setVisibility(View.GONE);
        holder.planLayout.setVisibility(View.VISIBLE);
        // 设置视频/跑步机练习的标题、内容
        if(dayPlan.getType() == 1) {
            // Video items (type 1) use the course title and equipment; every other type uses the
            // course name and subtitle.
            holder.titleText.setText(dayPlan.getCourseTitle());
            holder.subtitleText.setText(dayPlan.getCourseEquitment());
        }else {
            holder.titleText.setText(dayPlan.getCourseName());
            holder.subtitleText.setText(dayPlan.getCourseSubName());
        }
        // Zero parts are dropped. Duration 30 with calorie 200 gives "30分钟・200千卡", 30 with 0 gives
        // "30分钟", and 0 with 200 gives "・200千卡" with a leading dot.
        holder.timeText.setText((dayPlan.getDuration() == 0 ? "" : dayPlan.getDuration() + "分钟") + (dayPlan.getCalorie() == 0 ? "" : "\u30fb" + dayPlan.getCalorie() + "千卡"));
        // Treadmill items (type 2) load cover, and other items load the big course cover. The same
        // placeholder is shown while loading and on error.
        Glide.with(context).load(dayPlan.getType() == 2 ? dayPlan.getCover() : dayPlan.getCourseBigCoverNew())
                .placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.coverImage);

        // The lock overlay is hidden first and shown again only for the not-started state.
        holder.lockLayout.setVisibility(View.GONE);
        holder.stateText.setVisibility(View.VISIBLE);
        if(dayPlan.getIsComplete() == 1) {
            holder.stateText.setText("已完成");
            holder.stateText.setBackgroundResource(R.drawable.icon_wan);
        }else if(dayPlan.getIsComplete() == 2) {
            holder.stateText.setText("未开始");
            holder.stateText.setBackgroundResource(R.drawable.icon_wei);
            holder.lockLayout.setVisibility(View.VISIBLE);
        }else {
            // For open items, isMust 1 shows the to-do badge and any other value shows the
            // suggested badge.
            if(dayPlan.getIsMust() == 1) {
                holder.stateText.setText("待完成");
                holder.stateText.setBackgroundResource(R.drawable.icon_daiwancheng);
            }else {
                holder.stateText.setText("建议");
                holder.stateText.setBackgroundResource(R.drawable.icon_jianyi);
            }
        }

        // The lambda captures the bind-time item and position. handleItemClick reads the item and
        // stores the position for later handlers.
        holder.planLayout.setOnClickListener(v -> handleItemClick(dayPlan, position, v));
    }

    @NonNull
    @Override
    public WeekPlanAdapter.WeekPlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_week_plan, parent, false);
        return new WeekPlanAdapter.WeekPlanViewHolder(view);
    }

    /**
     * 刷新一周计划数据
     * @param planLists
     */
    public void updateData(List<PlanIndexTrainBean.SelectDetailBean> planLists, String sDate) {
        // The list is stored by reference and every row is redrawn. clickedPosition keeps its old
        // value.
        this.dayPlans = planLists;
        this.selectDate = sDate;
        notifyDataSetChanged();
    }

    public static class WeekPlanViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public RoundImageView coverImage;
        public TextView titleText;
        public TextView subtitleText;
        public TextView timeText;
        public RelativeLayout planLayout;
        public LinearLayout noPlanLayout;
        public RelativeLayout lockLayout;
        public TextView stateText;

        public WeekPlanViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tv_day);
            coverImage = itemView.findViewById(R.id.iv_item_plan);
            titleText = itemView.findViewById(R.id.tv_item_plan_title);
            subtitleText = itemView.findViewById(R.id.tv_item_plan_subtitle);
            timeText = itemView.findViewById(R.id.tv_item_plan_time);
            planLayout = itemView.findViewById(R.id.rl_item_plan);
            noPlanLayout = itemView.findViewById(R.id.ll_item_no_plan);
            lockLayout = itemView.findViewById(R.id.rl_lock);
            stateText = itemView.findViewById(R.id.tv_plan_state);
        }
    }

    @Override
    public void onSuccessList(int i, List list) {
    }

    @Override
    public void onSuccess(int what, Object object) {
        // Only the play-record code is handled. The returned play time is sent as
        // alreadyPlayPosition with the course id and date, and the click is logged.
        if(what == 4097) {
            int playTime = ((PlayRecordInfo) object).getPlayTime();
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", Integer.parseInt(dayPlans.get(clickedPosition).getCourseId()));
            intent.putExtra("alreadyPlayPosition", playTime);
            intent.putExtra("date", selectDate);
            context.startActivity(intent);
            reportClickEvent(dayPlans.get(clickedPosition).getCourseId()+"","","");
        }
    }

    @Override
    public void onFail(int what, String msg) {
        // On failure the detail screen still opens, with no play position and no click event.
        if(what == 4097) {
            Intent intent = new Intent(context, NewCourseDetailActivity.class);
            intent.putExtra("courseId", dayPlans.get(clickedPosition).getCourseId());
            intent.putExtra("date", selectDate);
            context.startActivity(intent);
        }
    }

    @Override
    public void onResultError(int i, String s, Object o) {
        // Error and failed results are handed to ListenerDispatch together with this adapter.
        ListenerDispatch.onResultError(this, i, s, o);
    }

    @Override
    public void onResultFailed(int i, String s, Object o) {
        ListenerDispatch.onResultFailed(this, i, s, o);
    }
}
