/*
 * Shows training plans and prescriptions as RecyclerView rows, each with cover, title, optional
 * subtitle, a week/level/goal line and a VIP badge. setPlans swaps the list and redraws.
 * onBindViewHolder chooses visibility and margins by the plan's type and attaches a click handler
 * that goes to onPlanClick. onPlanClick routes on the type and link strings, either straight to a
 * detail screen or through openPrescription. openPrescription first fetches the user's training
 * completion and then picks the introduction or the perform screen from the answer.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionPerformActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.defineView.RoundImageView;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanListAdapter2 extends RecyclerView.Adapter<PlanListAdapter2.PlanViewHolder> {

    private Context context;
    private List<PlanListBean.PlanInfo> planList;

    public PlanListAdapter2(Context context) {
        this.context = context;
        planList = new ArrayList<>();
    }

    /**
     * The given list replaces the current one by reference and must be non-null, since
     * getItemCount calls size on it.
     */
    public void setPlans(List<PlanListBean.PlanInfo> planListBeans) {
        this.planList = planListBeans;
        notifyDataSetChanged();
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_listview, parent, false);
        return new PlanViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        PlanListBean.PlanInfo planInfo = planList.get(position);
        holder.title.setText(planInfo.getPlanName());
        holder.subtitle.setText(planInfo.getPlanSubName());
        // The three values are joined with the separators written here, for example weekNum 8,
        // level A and goal B give "8周・A・B".
        holder.week.setText(planInfo.getWeekNum() + "周・" + planInfo.getLevel() + "・" + planInfo.getFitnessGoals());
        // Glide shows the placeholder while loading and the same drawable if loading fails.
        Glide.with(context).load(planInfo.getCover()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.cover);

        // A new params object is built on every bind, so margins from an item this recycled holder
        // showed earlier do not carry over. Only the TRAIN_PLAN branch applies it.
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if ("TRAIN_PLAN".equalsIgnoreCase(planInfo.getType())) {
            holder.week.setVisibility(View.VISIBLE);
            // With no subtitle, the week line gets a 4dp top and 15dp bottom margin. With a
            // subtitle, the bottom margin drops to 0.
            if (TextUtils.isEmpty(planInfo.getPlanSubName())) {
                holder.subtitle.setVisibility(View.GONE);
                marginLayoutParams.setMargins(0, DisplayUtils.dpToPx(context, 4.0f), 0, DisplayUtils.dpToPx(context, 15.0f));
                holder.week.setLayoutParams(marginLayoutParams);
            } else {
                holder.subtitle.setVisibility(View.VISIBLE);
                marginLayoutParams.setMargins(0, DisplayUtils.dpToPx(context, 4.0f), 0, 0);
                holder.week.setLayoutParams(marginLayoutParams);
            }
        } else {
            holder.subtitle.setVisibility(TextUtils.isEmpty(planInfo.getPlanSubName()) ? View.GONE : View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the week line's space in the layout for non-plan rows.
            holder.week.setVisibility(View.INVISIBLE);
        }
        // The listener is replaced on each bind, so the lambda captures the planInfo of the row
        // now shown.
        holder.itemLayout.setOnClickListener(v -> {
            onPlanClick(planInfo, v);
        });
        // The badge shows only when needVip is exactly 1. Any other value hides it.
        holder.vipIcon.setVisibility(planInfo.getNeedVip() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return planList.size();
    }

    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;
        TextView subtitle;
        TextView week;
        RelativeLayout itemLayout;
        LinearLayout planInfo;
        ImageView vipIcon;

        public PlanViewHolder(View itemView) {
            super(itemView);
            // The cover view is cast to RoundImageView but held through the ImageView type.
            cover = (RoundImageView) itemView.findViewById(R.id.iv_item_plan);
            title = (TextView) itemView.findViewById(R.id.tv_item_plan_title);
            subtitle = (TextView) itemView.findViewById(R.id.tv_item_plan_subtitle);
            week = (TextView) itemView.findViewById(R.id.tv_item_plan_week);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_plan);
            planInfo = (LinearLayout) itemView.findViewById(R.id.ll_plan_info);
            vipIcon = (ImageView) itemView.findViewById(R.id.iv_vip);
        }
    }

    private void onPlanClick(PlanListBean.PlanInfo planInfo, View v) {
        // Routing depends on type first and link second. A PRESCRIPTION whose link is TRAIN_PLAN
        // opens the coach page. A PRESCRIPTION whose link is SPORT_PRE goes to openPrescription. A
        // TRAIN_PLAN type opens the plan detail page. Any other combination does nothing.
        if ("PRESCRIPTION".equalsIgnoreCase(planInfo.getType())) {
            if ("TRAIN_PLAN".equalsIgnoreCase(planInfo.getLink())) {  //ID对应数字教练详情
                // The plan id is saved under "ai_coach_id" before the coach page starts, so later
                // code reading that key sees the chosen coach.
                PreferenceUtils.putInt(context, "ai_coach_id", planInfo.getPlanId());
                AiCoachDescActivity.start(context,planInfo.getPlanId(),0);
            } else if ("SPORT_PRE".equalsIgnoreCase(planInfo.getLink())) { //ID对应科学运动处方
                openPrescription(planInfo.getPlanId());
            }
        } else if ("TRAIN_PLAN".equalsIgnoreCase(planInfo.getType())) {//计划
            Intent intent = new Intent(context, PlanDetailActivity.class);
            // The id is sent as a String by prepending "", so the receiver must read it with
            // getStringExtra.
            intent.putExtra("planId", "" + planInfo.getPlanId());
            context.startActivity(intent);
        }
    }

    private void openPrescription(int prescription_id) {
        // Request code 2 tags this call, and each callback acts only when it sees that code back.
        ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(), 2, new ResultListener() {

            @Override
            public void onSuccess(int requestCode, Object obj) {
                if (requestCode == 2) {
                    PreTrainCompletionBean preTrainCompletionBean = (PreTrainCompletionBean) obj;
                    // An empty completion list opens the introduction, passing has_plan and the
                    // id. A non-empty list opens the perform screen with the whole bean and the
                    // id.
                    if (preTrainCompletionBean.getList().size() == 0) {
                        Intent intent = new Intent(context, PrescriptionIntroduceActivity.class);
                        intent.putExtra("has_plan", preTrainCompletionBean.isHasPlan());
                        intent.putExtra("prescription_id", prescription_id);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, SportPrescriptionPerformActivity.class);
                        intent.putExtra("prescription_train_completion", preTrainCompletionBean);
                        intent.putExtra("prescription_id", prescription_id);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onResultError(int requestCode, String code, Object obj) {
                if (requestCode == 2) {
                    // Error code "20001" still carries a completion bean and leads to the
                    // introduction. Other error codes and network failures are told in onFail.
                    if ("20001".equals(code)) {
                        PreTrainCompletionBean preTrainCompletionBean = (PreTrainCompletionBean) obj;
                        Intent intent = new Intent(context, PrescriptionIntroduceActivity.class);
                        intent.putExtra("has_plan", preTrainCompletionBean.isHasPlan());
                        intent.putExtra("prescription_id", prescription_id);
                        context.startActivity(intent);
                        return;
                    }
                }
            }

            @Override
            public void onFail(int requestCode, String msg) {
                // A failure message equal to "20001" is not toasted, matching the code that
                // onResultError handles itself.
                if (requestCode == 2 && !"20001".equals(msg)) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccessList(int requestCode, List results) {

            }
        });
    }
}
