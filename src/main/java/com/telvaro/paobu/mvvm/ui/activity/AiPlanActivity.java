/*
 * Shows an AI-generated exercise plan as Markdown in one of two modes chosen by the "id" extra: a
 * saved plan loaded by id, or a new plan streamed from the view model chunk by chunk. Streamed
 * chunks build up in planText, and the whole buffer is rendered again on each chunk. The view
 * scrolls to the bottom after each chunk until the user first touches the text. During streaming
 * the three action controls stay disabled until streamEnded fires. After the user confirms, the
 * save button saves the plan; once sessionReady fires it becomes a link to the plan list.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiDetailBean;
import com.telvaro.paobu.databinding.ActivityAiPlanBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.AiPlanInfoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.noties.markwon.Markwon;

public class AiPlanActivity extends BaseMvvmActivity<ActivityAiPlanBinding, AiPlanInfoViewModel> {

    /**
     * Holds every streamed chunk so far; it stays null until the first non-empty chunk arrives.
     */
    private StringBuilder planText;
    private Markwon markwon;
    /**
     * Set to false by the first touch on the content; nothing in this class sets it back to true.
     */
    private boolean autoScroll = true;
    /**
     * True until a save succeeds; after that the save button opens the plan list instead of saving
     * again.
     */
    private boolean canSave = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_plan;
    }

    @Override
    protected void initExtras() {
        // With an id the plan already exists, so save and the loading views are hidden and the
        // buttons are enabled at once. Without one, the stream starts and the buttons stay
        // disabled until onPlanEnabled.
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            viewModel.loadAiDetail(id);
            setButtonsEnabled(true);
            binding.tvSave.setVisibility(View.GONE);
            binding.groupLoading.setVisibility(View.GONE);
        } else {
            viewModel.startChatStream();
            setButtonsEnabled(false);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListeners() {
        // Stream chunks, save success, loaded detail and stream end all reach this screen through
        // these observers.
        viewModel.responseText.observe(this, this::onStreamText);
        viewModel.sessionReady.observe(this, this::onSaveSuccess);
        viewModel.detailData.observe(this, this::onDetailLoaded);
        viewModel.streamEnded.observe(this, this::onPlanEnabled);
        binding.tvSave.setOnClickListener(this::onSaveClick);
        binding.ivRemake.setOnClickListener(this::onMakeClick);
        // onTouchText returns false, so the touch is not consumed and the text view still gets it.
        binding.tvContent.setOnTouchListener(this::onTouchText);
        binding.title.setOnBackListener(this::onBackClick);
        binding.ivRecord.setOnClickListener(this::onListClick);
    }

    private void onSaveClick(View v) {
        if (canSave) {
            NewSportTipDialog.show(activity, "提示", "是否保存AI运动计划至【我的计划】", "确定", "取消", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // The save result comes back through sessionReady, which calls onSaveSuccess.
                    viewModel.loadSessionInfo();
                }

                @Override
                public void onCancel() {
                    DialogHelper.dismiss(this);
                }
            });
        } else {
            // 进入我的计划列表
            AiPlanListActivity.start(activity);
        }
    }

    private void onMakeClick(View v) {
        // 重新制定计划时清空上一次的缓存
        AiPlanInfoManager.getInstance().reset();
        // This screen is closed after the editor opens.
        AiMakePlanActivity.startEdit(activity);
        finish();
    }

    private boolean onTouchText(View v, MotionEvent event) {
        // 用户触摸内容后不再自动滚动到底部
        autoScroll = false;
        return false;
    }

    private void onBackClick(View v) {
        finishPage();
    }

    private void onListClick(View v) {
        // 进入我的计划列表
        AiPlanListActivity.start(activity);
    }

    /**
     * Called when streamEnded fires, so saving, remaking and opening the list only become possible
     * after the plan is complete.
     */
    private void onPlanEnabled(Void unused) {
        setButtonsEnabled(true);
    }

    @Subscribe
    public void onFinishAction(FinishActionEvent event) {
    }

    @Override
    protected void initViews() {
        // showDetail and appendText both use markwon, so it must exist before any text or detail
        // is delivered.
        markwon = Markwon.create(this);
        EventBus.getDefault().post(new FinishActionEvent(101));
        EventBus.getDefault().post(new FinishActionEvent(102));
    }

    private void scrollToBottom() {
        // 滑动到底部
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void onDetailLoaded(AiDetailBean aiDetailBean) {
        showDetail(aiDetailBean);
    }

    private void onStreamText(String s) {
        appendText(s);
    }

    private void onSaveSuccess(Void unused) {
        showToast("保存成功");
        binding.tvSave.setText("查看计划");
        binding.tvSave.setTextColor(getColor(R.color.white));
        binding.tvSave.setBackgroundResource(R.drawable.common_btn_bg_cornor16);
        canSave = false;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AiPlanActivity.class);
        context.startActivity(intent);
    }

    public static void startWithId(Context context, String id) {
        Intent intent = new Intent(context, AiPlanActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finishPage();
    }

    public void finishPage() {
        finish();
    }

    public void showDetail(AiDetailBean aiDetailBean) {
        // Renders the saved result directly; planText is not touched in this mode.
        markwon.setMarkdown(binding.tvContent, aiDetailBean.result);
    }

    /**
     * Disabled controls are drawn at half opacity; enabled ones at full opacity.
     */
    public void setButtonsEnabled(boolean enabled) {
        if (enabled) {
            binding.tvSave.setEnabled(true);
            binding.tvSave.setAlpha(1.0f);
            binding.ivRemake.setEnabled(true);
            binding.ivRemake.setAlpha(1.0f);
            binding.ivRecord.setEnabled(true);
            binding.ivRecord.setAlpha(1.0f);
        } else {
            binding.tvSave.setEnabled(false);
            binding.tvSave.setAlpha(0.5f);
            binding.ivRemake.setEnabled(false);
            binding.ivRemake.setAlpha(0.5f);
            binding.ivRecord.setEnabled(false);
            binding.ivRecord.setAlpha(0.5f);
        }
    }

    public void appendText(String text) {
        // Null and empty chunks are ignored, and the loading views stay visible until real text
        // arrives.
        if (!TextUtils.isEmpty(text)) {
            binding.groupLoading.setVisibility(View.GONE);
            if (planText == null) {
                planText = new StringBuilder();
            }
            planText.append(text);
            // setMarkdown replaces the whole text, so the full buffer is rendered each time. For
            // example, chunks "**Day" and " 1**" together render as a bold "Day 1".
            markwon.setMarkdown(binding.tvContent, planText.toString());
            // Once the user has touched the content, the text keeps updating but the view stays
            // where the user left it.
            if (!autoScroll) {
                return;
            }
            // Posted so the scroll runs after the new text is laid out and the bottom includes it.
            binding.scrollView.post(this::scrollToBottom);
        }
    }

}
