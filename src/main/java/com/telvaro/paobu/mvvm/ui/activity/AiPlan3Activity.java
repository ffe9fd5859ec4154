/*
 * Runs a chat screen where the user asks free-form questions or requests a training plan, and
 * answers stream in from the view model to a RecyclerView. Type 0 questions stream text into one
 * reused answer item, while type 1 (plan) requests ignore the deltas and, on completion, parse the
 * full text as plan JSON and add either a plan item or an error item. The flags answering and
 * stopped, and the shared loading, error and answer items, link the view model callbacks, click
 * handlers and list updates. Tag chips, reloaded on every resume, lead to menstrual pages or the
 * plan page. A plan item can be saved after a check for an existing plan, which then opens
 * reminder setup with every arranged date.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiChatInfo;
import com.telvaro.paobu.bean.AiLastMenstrualInfo;
import com.telvaro.paobu.bean.AiLastMenstrualResult;
import com.telvaro.paobu.bean.AiPlan3ContentBean;
import com.telvaro.paobu.bean.AiTrainPlanExistBean;
import com.telvaro.paobu.bean.MenstrualEntranceBean;
import com.telvaro.paobu.bean.SaveAiPlanBean;
import com.telvaro.paobu.databinding.AiPlan3Binding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.manager.AIDialogScrollManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.AiChatAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.PlanTagAdapter;
import com.telvaro.paobu.mvvm.viewmodel.AiPlan3InfoViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.sport.util.SportUtils;
import com.telvaro.paobu.utils.EntranceUtils;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.ToastUtils;
import app.window.KeyboardUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * One listener serves the six child views registered in bindListeners, and onItemClick tells them
 * apart by view id.
 */
public class AiPlan3Activity extends BaseActivity<AiPlan3Binding, AiPlan3InfoViewModel> implements com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener<AiChatInfo> {

    //是否正在输出
    private boolean answering = false;
    /**
     * Set by the stop button and cleared when the next answer starts; while set, showPlanError
     * does not add the error item.
     */
    private boolean stopped = false;
    //问答列表适配器
    private AiChatAdapter chatAdapter;
    private PlanTagAdapter planTagAdapter;
    /**
     * The same instance is added at every answer start and removed in finishAnswering, so only one
     * loading row exists at a time.
     */
    private final AiChatInfo loadingInfo = new AiChatInfo("", AiChatInfo.ItemType.LOADING, "正在思考，请稍等...");
    /**
     * Besides being the error row, its content holds the last plan question text set in
     * sendPlanQuestion, which the regenerate click reuses to recreate a question item.
     */
    private final AiChatInfo errorInfo =new AiChatInfo("", AiChatInfo.ItemType.PLAN_ERROR, "");
    //流式回答条目
    private AiChatInfo answerInfo =new AiChatInfo("", AiChatInfo.ItemType.ANSWER, "");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_plan3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListeners() {
        // Tag clicks are ignored with a toast while answering; code "00" queries the last
        // menstrual record and code "01" opens the plan page.
        planTagAdapter.setOnItemClickListener((adapter, view, i) -> {
            PlanTagAdapter.PlanTagItem entranceItem = planTagAdapter.getItem(i);
            if (entranceItem != null) {
                if (answering){
                    ToastUtils.show(this,"正在思考，请稍等");
                }else if ("00".equals(entranceItem.getCode())) {
                    ApiRequest.getLastMenstrual(new RequestCallback() {
                        @Override
                        public void onFail(int what, String failMsg) {
                            // This exact failure message means no records exist, so the record
                            // page opens with request code 100; any other failure is only shown as
                            // a toast.
                            if ("没有生理期数据".equals(failMsg)) {
                                AiMenstrualPeriodActivity.startForRecord(AiPlan3Activity.this, 100);
                            } else {
                                ToastUtils.show(AiPlan3Activity.this, failMsg);
                            }
                        }

                        @Override
                        public void onSuccess(int what, Object data) {
                            AiLastMenstrualResult aiLastMenstrualResult = (AiLastMenstrualResult) data;
                            AiLastMenstrualInfo detailVo = aiLastMenstrualResult.getDetailVo();
                            // A missing detail or a detail without an id is treated as not yet
                            // configured and opens the setting page; otherwise the record list
                            // opens.
                            if (detailVo == null || detailVo.getId() == null) {
                                AiMenstrualPeriodActivity.startForSetting(AiPlan3Activity.this, 100);
                            } else {
                                MenstrualPeriodRecordActivity.start(AiPlan3Activity.this);
                            }
                        }
                    });
                } else if ("01".equals(entranceItem.getCode())) {
                    openPlanPage();
                }
            }
        });
        // Each id must be registered here or clicks on that view never reach onItemClick.
        chatAdapter.addOnItemChildClickListener(R.id.tv_add_plan, this);
        chatAdapter.addOnItemChildClickListener(R.id.tv_again, this);
        chatAdapter.addOnItemChildClickListener(R.id.tv_detail, this);
        chatAdapter.addOnItemChildClickListener(R.id.iv_detail, this);
        chatAdapter.addOnItemChildClickListener(R.id.iv_refresh, this);
        chatAdapter.addOnItemChildClickListener(R.id.iv_refresh_font, this);

        binding.btnSend.setOnClickListener((View v) -> onSendClick(v));
        binding.btnStop.setOnClickListener((View v) -> onStopClick(v));
        //监听键盘回车
        binding.etInput.setOnEditorActionListener((v,actionId,event) -> onInputEditorAction(v,actionId,event));

        // appendAnswer writes into the answerInfo created in onAnswerStarted, so deltas for normal
        // questions depend on loadingEvent firing first; doneEvent or errorEvent then ends the
        // answer.
        viewModel.loadingEvent.observe(this, (Void v) -> onAnswerStarted(v));
        viewModel.errorEvent.observe(this, (Void v) -> onAnswerFailed(v));
        viewModel.doneEvent.observe(this, (Void v) -> onAnswerCompleted(v));
        viewModel.deltaText.observe(this, (String v) -> appendAnswer(v));
    }

    @Override
    protected void initViews() {

        binding.layerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        chatAdapter = new AiChatAdapter();
        // With the state view on, the empty layout shows while the chat list has no items.
        chatAdapter.setStateViewEnable(true);
        chatAdapter.setStateViewLayout(this, R.layout.layout_empty_ai_chat);
        QuickAdapterHelper adapter = new QuickAdapterHelper.Builder(chatAdapter).build();
        binding.rvChat.setAdapter(adapter.getAdapter());
        planTagAdapter = new PlanTagAdapter();
        binding.rvTag.setAdapter(planTagAdapter);
        // No item animator, so the frequent notifyItemChanged calls in appendAnswer do not run
        // change animations.
        binding.rvChat.setItemAnimator(null);
        binding.rvChat.setHasFixedSize(true);
        AIDialogScrollManager scrollManager =new AIDialogScrollManager(binding.rvChat);
        // 监听新插入的条目
        chatAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // For one item inserted at position 5, lastPosition is 5 + 1 - 1 = 5.
                int lastPosition = positionStart + itemCount - 1;
                scrollManager.onNewMessageInserted(lastPosition);
                // Every insert schedules the stack-from-end check after 300 ms and a scroll to the
                // last item after 500 ms.
                scheduleScrollIfNeeded();
                scheduleScrollToBottom();
            }
        });
        // A question passed by startWithQuestion is sent as a plan question 300 ms after the views
        // are set up.
        String intentQuestion = getIntent().getStringExtra("question");
        if (!TextUtils.isEmpty(intentQuestion)) {
            binding.getRoot().postDelayed(() -> sendQuestionDelayed(intentQuestion), 300);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent is not replaced here, so the question is read from the new intent argument
        // instead.
        String intentQuestion = intent.getStringExtra("question");
        if (!TextUtils.isEmpty(intentQuestion)) {
        binding.getRoot().postDelayed(() -> sendNewIntentQuestionDelayed(intentQuestion), 300);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the tag list is rebuilt after returning from other pages.
        loadPlanEntrances();
    }

    @Subscribe
    public void onCloseTrainSelfMadeEvent(CloseTrainSelfMadeEvent event) {
        finish();
    }

    //检查用户是否已经生成计划了,如果已经生成的话提示用户是否要退出原有的计划加入新计划
    private void checkPlanExists(AiChatInfo responseItem) {
        // A nonzero exist value means a plan is already active and the user must confirm before
        // saving; only onConfirm is handled, so cancelling saves nothing.
        ApiRequest.checkTrainPlanExist(new RequestCallback() {
            @Override
            public void onFail(int what, String failMsg) {
                ToastUtils.show(AiPlan3Activity.this, failMsg);
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(int what, Object data) {
                AiTrainPlanExistBean aiTrainPlanExistBean = (AiTrainPlanExistBean) data;
                if (aiTrainPlanExistBean.getExist() != 0) {// 已有计划时提示是否退出
                    new NewSportTipDialog.Builder().setNeedDismiss(true)
                            .setTitle("提示")
                            .setSubTitle(String.format("您正在参与《%s》计划，如要加入新计划，原计划则需要退出，是否退出？", aiTrainPlanExistBean.getPlanName()))
                            .setContent(String.format("《%s》计划已完成%d训练日，累计消耗%s卡路里，是否退出?退出后之前的进度记录不会被保存，后续需重新定制哦~", aiTrainPlanExistBean.getPlanName(), aiTrainPlanExistBean.getSportDay(), aiTrainPlanExistBean.getSportCalorie()))
                            .setCancelStr("不退出")
                            .setConfirmStr("退出并制定新计划")
                            .setOnClickListener(new NewSportTipDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    savePlan(responseItem);
                                }
                            }).show(AiPlan3Activity.this);
                } else {
                    savePlan(responseItem);
                }
            }
        });

    }

    //保存计划
    private void savePlan(AiChatInfo responseItem) {
        // The session id is the responseId that onAnswerCompleted stored on the plan item.
        ApiRequest.saveAiPlan(responseItem.getSessionId(), new RequestCallback() {
            @Override
            public void onFail(int what, String failMsg) {
                ToastUtils.show(AiPlan3Activity.this, failMsg);
            }

            @Override
            public void onSuccess(int what, Object data) {
                //刷新个人信息
                viewModel.refreshUserInfo();
                com.share.common.utils.ToastUtils.showShort("保存成功");
                SaveAiPlanBean saveAiPlanBean = (SaveAiPlanBean) data;
                //提醒日期
                ArrayList<String> list = new ArrayList<>();
                // The plan item's content is parsed again and checkCorrect runs before the dates
                // are read.
                AiPlan3ContentBean aiPlan3ContentBean = JsonUtils.fromJson(responseItem.getContent(), AiPlan3ContentBean.class);
                aiPlan3ContentBean.checkCorrect();
                // Dates are collected across all plans in order: two plans with 3 and 4
                // arrangements give 7 dates, and duplicate dates are kept.
                for(int i = 0; i< aiPlan3ContentBean.getPlans().size(); i++) {
                    for(int j = 0; j< aiPlan3ContentBean.getPlans().get(i).getArrange().size(); j++) {
                        list.add(aiPlan3ContentBean.getPlans().get(i).getArrange().get(j).getDate());
                    }
                }
                //跳转到提醒设置页面
                TrainCalendarRemindActivity.start(context, saveAiPlanBean.getId(), true, list);
            }
        });
    }

    private void loadPlanEntrances() {
        ApiRequest.getMenstrualEntrance(new RequestCallback() {
            // A failed request still shows the plan entry, so that tag is never missing.
            @Override
            public void onFail(int what, String failMsg) {
                // 请求失败时只展示计划入口
                planTagAdapter.submitList(Collections.singletonList(new PlanTagAdapter.PlanTagItem("01", "智能定制计划", com.telvaro.paobu.R.drawable.icon_ai_label_plan)));
            }

            @Override
            public void onSuccess(int what, Object data) {
                MenstrualEntranceBean entranceBean = (MenstrualEntranceBean) data;
                List<PlanTagAdapter.PlanTagItem> entranceData = new ArrayList<>();
                // "00" is added only when the bean is present, its entrance is open and menstrual
                // features are enabled; "01" is always added last.
                if (entranceBean != null && EntranceUtils.isOpen(entranceBean.entrance) && SportUtils.isMenstrualEnabled()) {
                    entranceData.add(new PlanTagAdapter.PlanTagItem("00", "记录生理期", com.telvaro.paobu.R.drawable.icon_ai_label_edit));
                }
                entranceData.add(new PlanTagAdapter.PlanTagItem("01", "智能定制计划", com.telvaro.paobu.R.drawable.icon_ai_label_plan));
                planTagAdapter.submitList(entranceData);
            }
        });
    }

    @Override
    public void onItemClick(@NonNull com.chad.library.adapter4.BaseQuickAdapter<AiChatInfo, ?> baseQuickAdapter, @NonNull View view, int position) {
        // All child clicks are blocked while an answer is in progress.
        if (answering){
            ToastUtils.show(this,"正在思考，请稍等");
        }else {
            if (view.getId() == R.id.tv_add_plan) {//加入到我的计划中
                AiChatInfo responseItem = chatAdapter.getItem(position);
                if (responseItem != null) {
                    // Only PLAN items can be saved, so a click on another item type does nothing.
                    if (responseItem.getItemType() == AiChatInfo.ItemType.PLAN) {
                        // 加入到我的计划中
                        checkPlanExists(responseItem);
                    }
                }
            } else if (view.getId() == R.id.tv_again) {// 再次定制计划
                AiBaseInfoActivity.start(this);
            } else if (view.getId() == R.id.tv_detail || view.getId() == R.id.iv_detail) {// 查看计划详情
                AiChatInfo responseItem = chatAdapter.getItem(position);
                if (responseItem != null) {
                    if (responseItem.getItemType() == AiChatInfo.ItemType.PLAN) {
                        AiPlan3PreActivity.start(this, responseItem);
                    }
                }
            } else if (view.getId() == R.id.iv_refresh || view.getId() == R.id.iv_refresh_font) {// 重新生成
                //获取倒数第二条AiChatInfo
                AiChatInfo lastItem =  chatAdapter.getItem(chatAdapter.getItemCount() - 2);
                // After a failed plan request the error row is usually last, so the second-last
                // item is checked; for [PLAN_QUESTION, PLAN_ERROR] (count 2) index 0 is the
                // question and the request is simply resent.
                if (lastItem != null && lastItem.getItemType() == AiChatInfo.ItemType.PLAN_QUESTION) {
                    // onAnswerStarted removes the old error row for type 1 requests, so a retry
                    // does not leave it in the list.
                    viewModel.askQuestion(1, "");
                } else {
                    //添加一个PLAN_QUESTION类型的问题
                    AiChatInfo planQuestionItem = new AiChatInfo("", AiChatInfo.ItemType.PLAN_QUESTION, errorInfo.getContent());
                    chatAdapter.add(planQuestionItem);
                    viewModel.askQuestion(1, "");
                }

            }
        }
    }

    //发送消息
    private void onSendClick(View v) {
        // Empty input is ignored; the question row is added before the request so it sits above
        // the loading row.
        String text = binding.etInput.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            chatAdapter.add(new AiChatInfo("", AiChatInfo.ItemType.QUESTION, text));
            binding.etInput.setText("");
            KeyboardUtils.hideKeyboard(binding.etInput);
            viewModel.askQuestion(0, text);
        }
    }

    //停止回答
    private void onStopClick(View v) {
        // The flag is set before cancelling, so if the cancel ends a plan request with an error,
        // showPlanError adds no error row.
        stopped = true;
        viewModel.cancelStream();
    }

    // 监听键盘回车
    private boolean onInputEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter sends only while the send button is visible, which is hidden while answering;
        // otherwise false lets the default handling run.
        if (actionId == EditorInfo.IME_ACTION_SEND && binding.btnSend.getVisibility() == View.VISIBLE) {
            binding.btnSend.performClick();
            return true;
        }
        return false;
    }

    // 开始回答
    private void onAnswerStarted(Void ignore) {
        answering = true;
        stopped = false;
        // The loading row is added before the answer row, so the answer row ends up last, which
        // appendAnswer relies on when it notifies position count - 1.
        chatAdapter.add(loadingInfo);// 添加加载中条目
        binding.btnSend.setVisibility(View.GONE);// 隐藏发送按钮
        binding.btnStop.setVisibility(View.VISIBLE);// 显示停止按钮
        //普通问答时先插入answer类型的条目
        if(viewModel.questionType == 0) {
            answerInfo = new AiChatInfo("", AiChatInfo.ItemType.ANSWER, "");
            chatAdapter.add(answerInfo);
        }else {
            chatAdapter.remove(errorInfo);
        }
        scheduleScrollToBottom();// 滚动到底部
    }

    //回答失败
    private void onAnswerFailed(Void ignore) {
        // finishAnswering runs first so the loading row is gone before any error row is added.
        finishAnswering();
        if(viewModel.questionType == 1) {
            showPlanError();
        }
    }

    //回答完成
    private void onAnswerCompleted(Void ignore) {
        finishAnswering();
        if(viewModel.questionType == 1){

            String finalString = viewModel.answerText.getValue();
            //解析最终的json
            try {

                // A single trailing "]" is removed before parsing, so text ending in "}]" is
                // parsed as ending in "}".
                if (finalString != null && finalString.endsWith("]")) {
                    finalString = finalString.substring(0, finalString.length() - 1);
                }
                AiPlan3ContentBean aiPlan3ContentBean = JsonUtils.fromJson(finalString, AiPlan3ContentBean.class);

                // A plan is shown only if parsing yields a non-empty plans list; a null result,
                // empty plans or a parse exception all lead to the error row.
                if (aiPlan3ContentBean != null  && aiPlan3ContentBean.getPlans() != null && !aiPlan3ContentBean.getPlans().isEmpty()) {
                    // The item keeps responseId as its session id, which savePlan later sends.
                    chatAdapter.add(new AiChatInfo(viewModel.responseId, AiChatInfo.ItemType.PLAN, finalString));
                } else {
                    showPlanError();
                }

            } catch (Exception e) {
                showPlanError();
            }
        }else{
            // For normal answers the session id is attached only after the stream ends.
            answerInfo.setSessionId(viewModel.responseId);
        }
        scheduleScrollToBottom();// 滚动到底部
    }

    // 追加流式回答内容
    private void appendAnswer(String deltaText) {
        // Plan deltas are ignored here because the plan appears only once, when the answer
        // completes.
        if( viewModel.questionType == 0){
            answerInfo.setContent(answerInfo.getContent()+ deltaText);
            // Refreshes position count - 1 on the assumption that answerInfo is the last row.
            chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
            scheduleScrollIfNeeded();// 根据滚动条件决定是否滚动到底部
        }
    }

    // 转发问题
    private void sendQuestionDelayed(String question) {
        sendPlanQuestion(question);
    }

    // 转发问题
    private void sendNewIntentQuestionDelayed(String question) {
        sendPlanQuestion(question);
    }

    // 发送计划问题
    private void sendPlanQuestion(String question) {
        // The question is stored in errorInfo so the regenerate click can recreate the question
        // row later.
        errorInfo.setContent(question);
        chatAdapter.add(new AiChatInfo("", AiChatInfo.ItemType.PLAN_QUESTION, question));
        viewModel.askQuestion(1, "");
    }

    // 结束回答
    private void finishAnswering() {
        answering = false;// 标记回答结束
        chatAdapter.remove(loadingInfo);// 移除加载中条目
        binding.btnSend.setVisibility(View.VISIBLE);// 显示发送按钮
        binding.btnStop.setVisibility(View.GONE);// 隐藏停止按钮
        // An answer that got no text, for example one stopped before any delta, is removed instead
        // of being left as an empty row.
        if (TextUtils.isEmpty(answerInfo.getContent())){//答案为空直接移除
            chatAdapter.remove(answerInfo);
        }

    }

    //显示计划错误
    private void showPlanError() {
        // Removing first means the error row appears at most once and moves to the end of the
        // list.
        chatAdapter.remove(errorInfo);// 移除错误条目
        if(!stopped) {
            chatAdapter.add(errorInfo);// 添加错误条目
        }

    }


    // 滚动到底部
    private void scrollToBottom() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvChat.getLayoutManager();
        if (layoutManager != null) {
            // Jumps directly to the last item with no animated scroll.
            layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        }
    }

    //能向下滚动时，如果布局不是从底部开始堆叠则设置为从底部开始堆叠
    private void scrollToBottomIfNeeded() {
        // Stack-from-end is turned on only once content overflows and is never turned off, so
        // short chats stay aligned to the top.
        boolean canScrollDown = binding.rvChat.canScrollVertically(1);
        if (canScrollDown) {
            LinearLayoutManager layoutManager = (LinearLayoutManager)  binding.rvChat.getLayoutManager();
            if (layoutManager != null && !layoutManager.getStackFromEnd()) {
                layoutManager.setStackFromEnd(true);
            }
        }
    }

    // 条目插入后延迟滚动到底部
    private void scheduleScrollToBottom() {
        // The 500 ms delay is longer than the 300 ms in scheduleScrollIfNeeded, so the bottom
        // scroll runs after any stack-from-end change.
        binding.rvChat.postDelayed(this::scrollToBottom, 500);
    }

    // 条目插入后根据滚动条件决定是否滚动到底部
    private void scheduleScrollIfNeeded() {
        binding.rvChat.postDelayed(this::scrollToBottomIfNeeded, 300);
    }

    // 打开计划页
    private void openPlanPage() {
        AiChatInfo responseItem = null;
        List<AiChatInfo> data = chatAdapter.getItems();
        // Searches from the end, so the most recent plan opens; with no plan, the base info page
        // opens instead.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getItemType() == AiChatInfo.ItemType.PLAN) {
                responseItem = data.get(i);
                break;
            }
        }
        if (responseItem != null) {
            AiPlan3PreActivity.start(this, responseItem);
        } else {
            AiBaseInfoActivity.start(this);
        }
    }

    //开启计划定制页
    public static void start(Context context) {
        context.startActivity(new Intent(context, AiPlan3Activity.class));
    }

    /**
     * initViews reads the "question" extra on first launch and onNewIntent reads it when the
     * activity is already running.
     */
    public static void startWithQuestion(Context context, String question) {
        Intent intent = new Intent(context, AiPlan3Activity.class);
        intent.putExtra("question", question);
        context.startActivity(intent);
    }
}
