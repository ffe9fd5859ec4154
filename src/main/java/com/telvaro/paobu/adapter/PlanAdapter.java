/*
 * RecyclerView adapter for plan cards. setPlans swaps in the list without notifying, so the caller
 * must refresh the adapter afterwards. Binding fills the title, subtitle, week line, VIP badge and
 * cover, then sets the week line's margins by whether a subtitle exists. A tap first tells the
 * optional item listener, then opens the AI coach page, starts the prescription request or opens
 * plan details, chosen by the plan's type and link.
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
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;
import com.telvaro.paobu.utils.DisplayUtils;

import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {
    
    private Context context;

    /**
     * Optional; the listener type is taken from SmartDeviceListAdapter.
     */
    private OnItemClickListener clickListener;

    /**
     * Starts empty so getItemCount works before setPlans is called.
     */
    private List<PlanListBean.PlanInfo> plans=new ArrayList<>();

    public PlanAdapter(Context context){
        this.context=context;
    }


    public static class PlanViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverImage;
        public TextView titleText;
        public TextView subtitleText;
        public TextView weekText;
        public RelativeLayout itemLayout;
        public LinearLayout infoLayout;
        public ImageView vipIcon;

        public PlanViewHolder(View v) {
            super(v);
            coverImage = v.findViewById(R.id.iv_item_plan);
            titleText = v.findViewById(R.id.tv_item_plan_title);
            subtitleText = v.findViewById(R.id.tv_item_plan_subtitle);
            weekText = v.findViewById(R.id.tv_item_plan_week);
            itemLayout = v.findViewById(R.id.rl_item_plan);
            infoLayout = v.findViewById(R.id.ll_plan_info);
            vipIcon=v.findViewById(R.id.iv_vip);
        }
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder holder, int position) {
        PlanListBean.PlanInfo info = plans.get(position);
        holder.titleText.setText(info.getPlanName());
        holder.subtitleText.setText(info.getPlanSubName());
        // Prescriptions never show a week line. Other plans show it only when weekNum is not null,
        // empty or the text "null", for example "4周・" followed by level and goals joined by "・".
        if (TextUtils.equals("PRESCRIPTION", info.getType())) {
            holder.weekText.setText("");
        } else{
            if (info.getWeekNum() == null || info.getWeekNum().equals("") || info.getWeekNum().equals("null")) {
                holder.weekText.setText("");
            } else {
                holder.weekText.setText(info.getWeekNum() + "周・" + info.getLevel() + "・" + info.getFitnessGoals());
            }
        }
        // Only needVip equal to 1 shows the badge; any other value hides it.
        holder.vipIcon.setVisibility(info.getNeedVip() == 1?View.VISIBLE: View.GONE);
        Glide.with(context)
                .load(info.getCover())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.coverImage);
        // New params are built on every bind. With no subtitle the subtitle is hidden and the week
        // line gets 4dp above and 15dp below; with a subtitle it gets only the 4dp top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(TextUtils.isEmpty(info.getPlanSubName())){
            holder.subtitleText.setVisibility(View.GONE);
            layoutParams.setMargins(0, DisplayUtils.dpToPx(context, 4), 0, DisplayUtils.dpToPx(context, 15));
            holder.weekText.setLayoutParams(layoutParams);
        }else{
            holder.subtitleText.setVisibility(View.VISIBLE);
            layoutParams.setMargins(0,  DisplayUtils.dpToPx(context, 4), 0 ,0);
            holder.weekText.setLayoutParams(layoutParams);
        }
        // The position is captured at bind time and is passed to the listener as it stood then.
        holder.itemLayout.setOnClickListener(v->onPlanClick(position,info, v));
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_plan_home_page, parent, false);
        return new PlanViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.clickListener = itemClickListener;
    }

    /**
     * The listener always runs first. A prescription whose link is neither TRAIN_PLAN nor
     * SPORT_PRE opens nothing; other plans pass their id to the detail screen as a string extra.
     */
    private void onPlanClick(int position,PlanListBean.PlanInfo info, View v){
        if (clickListener != null) {
            clickListener.onItemClick(v,position);
        }
        if (TextUtils.equals("PRESCRIPTION", info.getType())) {
            if(TextUtils.equals("TRAIN_PLAN", info.getLink())){
                AiCoachDescActivity.start(context, info.getId(), 0);
            } else if(TextUtils.equals("SPORT_PRE", info.getLink())){
                requestPrescription(info.getId());
            }
        } else {
            Intent intent = new Intent(context, PlanDetailActivity.class);
            intent.putExtra("planId", info.getId()+"");
            context.startActivity(intent);
        }
    }
    
    /**
     * Stored by reference with no notify call.
     */
    public void setPlans(List<PlanListBean.PlanInfo> dateList){

        this.plans = dateList;
    }

    /**
     * Sends request code 2, and every callback ignores other codes. An empty completion list opens
     * the introduction with has_plan and the prescription id; a non-empty one opens the perform
     * screen with the whole completion bean.
     */
    private void requestPrescription(int id){
        ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(), 2, new ResultListener() {
            @Override
            public void onSuccess(int requestCode, Object data) {
                if (requestCode == 2) {
                    PreTrainCompletionBean prescriptionCompletion = (PreTrainCompletionBean) data;
                    if(prescriptionCompletion.getList().size() == 0){
                        // 未制定处方
                        Intent intent = new Intent(context, PrescriptionIntroduceActivity.class);
                        intent.putExtra("has_plan", prescriptionCompletion.isHasPlan());
                        intent.putExtra("prescription_id", id);
                        context.startActivity(intent);
                    } else{
                        Intent intent = new Intent(context, SportPrescriptionPerformActivity.class);
                        intent.putExtra("prescription_train_completion", prescriptionCompletion);
                        intent.putExtra("prescription_id", id);
                        context.startActivity(intent);
                    }
                }
            }

            // Network failures show a short message and no screen opens. Code "20001" is no
            // failure: onResultError opens the introduction for it.
            @Override
            public void onFail(int requestCode, String errorMsg) {
                if (requestCode == 2 && !"20001".equals(errorMsg)) {
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResultError(int requestCode, String errorCode, Object data) {
                // Here data must be a PreTrainCompletionBean, since isHasPlan is read from it
                // straight away.
                if(requestCode == 2 && "20001".equals(errorCode)){
                    PreTrainCompletionBean prescriptionCompletion = (PreTrainCompletionBean) data;
                    // 未制定处方
                    Intent intent = new Intent(context, PrescriptionIntroduceActivity.class);
                    intent.putExtra("has_plan", prescriptionCompletion.isHasPlan());
                    intent.putExtra("prescription_id", id);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onSuccessList(int requestCode, List data) {

            }

            @Override
            public void onResultFailed(int requestCode, String errorCode, Object data) {
                // Failed results are handed to ListenerDispatch.dispatchError together with this
                // listener.
                ListenerDispatch.dispatchError(this, requestCode, errorCode, data);
            }
        });
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PlanListBean.PlanInfo> getPlans() {
        return plans;
    }
}
