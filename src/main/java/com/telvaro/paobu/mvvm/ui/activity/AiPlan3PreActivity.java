/*
 * Shows an AI-generated training plan passed in as JSON and saves it on the server after the user
 * confirms. `start` puts the session id and the plan JSON into the intent, and `initViews` parses
 * them into `planContent`, which `savePlan` later reuses. The list has a plan summary header
 * (`PlanListAdapter`) above one flat list of every plan's arrange items. Confirming first asks the
 * server whether a plan is already running: it saves directly if none is, and otherwise asks in a
 * dialog before replacing it. A successful save opens the calendar reminder screen with every
 * training date.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiChatInfo;
import com.telvaro.paobu.bean.AiPlan3ContentBean;
import com.telvaro.paobu.bean.AiTrainPlanExistBean;
import com.telvaro.paobu.bean.SaveAiPlanBean;
import com.telvaro.paobu.databinding.AiPlan3PreBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.PlanArrangeAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.PlanListAdapter;
import com.telvaro.paobu.mvvm.viewmodel.AiPlan3InfoViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.AppToastUtils;
import com.telvaro.paobu.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Set by initViews from the launch intent; savePlan sends sessionId and reads the dates from
 * planContent.
 */
public class AiPlan3PreActivity extends BaseActivity<AiPlan3PreBinding, AiPlan3InfoViewModel> {
    private QuickAdapterHelper concatAdapter;
    private PlanListAdapter planListAdapter;
    private PlanArrangeAdapter planArrangeAdapter;
    private String sessionId;
    private AiPlan3ContentBean planContent;

    /**
     * The plan travels as the raw JSON string from the chat content, so no object needs to be
     * Parcelable.
     */
    public static void start(Context context, AiChatInfo data){
        Intent intent=new Intent(context, AiPlan3PreActivity.class);
        intent.putExtra("sessionId",data.getSessionId());
        intent.putExtra("data",data.getContent());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_plan3_pre;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        sessionId=getIntent().getStringExtra("sessionId");

        String data=getIntent().getStringExtra("data");
        // The parsed result is used straight away, so the "data" extra must parse into an
        // AiPlan3ContentBean.
        planContent=JsonUtils.fromJson(data,AiPlan3ContentBean.class);
        planContent.checkCorrect();

        planArrangeAdapter = new PlanArrangeAdapter();

        // The arrange adapter is the main adapter, and the summary adapter goes in front of it at
        // index 0.
        concatAdapter = new QuickAdapterHelper.Builder(planArrangeAdapter).build();

        binding.recyclerPlan.setAdapter(concatAdapter.getAdapter());

        planListAdapter = new PlanListAdapter();

        concatAdapter.addBeforeAdapter(0, planListAdapter);

        // Joins the arrange lists of all plans in plan order so a single adapter can show them one
        // after another.
        List<AiPlan3ContentBean.PlansBean.ArrangeBean> arrangeList = new ArrayList<>();
        for (int i = 0; i < planContent.getPlans().size(); i++) {
            arrangeList.addAll(planContent.getPlans().get(i).getArrange());
        }
        planArrangeAdapter.submitList(arrangeList);

        // The summary header gets the whole parsed content, not just one plan.
        planListAdapter.setItem(planContent);


    }

    /**
     * Closes this screen whenever a CloseTrainSelfMadeEvent is delivered.
     */
    @Subscribe
    public void onCloseTrainSelfMadeEvent(CloseTrainSelfMadeEvent event) {
        finish();
    }

    @Override
    protected void bindListeners() {
        binding.btnConfirm.setOnClickListener(this::checkExistingPlan);
    }

    private void checkExistingPlan(View view) {
        ApiRequest.checkAiTrainPlanExist(new RequestCallback() {
            @Override
            public void onSuccess(int what, Object data) {
                AiTrainPlanExistBean bean = (AiTrainPlanExistBean) data;
                // An exist value of 0 means no plan is running, so the plan is saved without
                // asking.
                if (bean.getExist() == 0) {
                    savePlan();
                } else {
                    // Shows the running plan's name, training days done and calories burned, and
                    // saves only if the user chooses to quit it; cancelling does nothing.
                    new NewSportTipDialog.Builder()
                            .setNeedDismiss(true)
                            .setTitle("提示")
                            .setSubTitle(String.format("您正在参与《%s》计划，如要加入新计划，原计划则需要退出，是否退出？", bean.getPlanName()))
                            .setContent(String.format("《%s》计划已完成%d训练日，累计消耗%s卡路里，是否退出?" +
                                            "退出后之前的进度记录不会被保存，后续需重新定制哦~", bean.getPlanName(), bean.getSportDay(), bean.getSportCalorie()))
                            .setCancelStr("不退出")
                            .setConfirmStr("退出并制定新计划")
                            .setOnClickListener(new NewSportTipDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    savePlan();
                                }
                            })
                            .show(AiPlan3PreActivity.this);
                }
            }

            @Override
            public void onFail(int what, String msg) {
                // Failures of the existence check are only shown as a toast, and nothing is saved.
                AppToastUtils.show(AiPlan3PreActivity.this, msg);
            }
        });
    }

    private void savePlan() {
        // Only the sessionId is sent, so the server works out which plan to save from the chat
        // session.
        ApiRequest.saveAiPlan(sessionId, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object data) {
                // Refreshes the cached user info so other screens see the new plan state.
                viewModel.refreshUserInfo();
                ToastUtils.showShortText("保存成功");
                SaveAiPlanBean saveAiPlanBean = (SaveAiPlanBean) data;

                ArrayList<String> trainDateList = new ArrayList<>();

                // Collects each arrange item's date in the same plan-then-arrange order shown in
                // the list; duplicates are kept as they are.
                for (int i = 0; i < planContent.getPlans().size(); i++) {
                    for (int j = 0; j < planContent.getPlans().get(i).getArrange().size(); j++) {
                        AiPlan3ContentBean.PlansBean.ArrangeBean arrangeBean = planContent.getPlans().get(i).getArrange().get(j);
                        trainDateList.add(arrangeBean.getDate());
                    }
                }

                // Passes the saved plan id returned by the server together with the collected
                // dates.
                TrainCalendarRemindActivity.start(context, saveAiPlanBean.getId(), true, trainDateList);
            }

            @Override
            public void onFail(int what, String msg) {
                AppToastUtils.show(AiPlan3PreActivity.this, msg);
            }
        });
    }

}
