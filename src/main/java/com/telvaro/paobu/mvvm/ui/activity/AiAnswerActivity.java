/*
 * Streams an AI answer over server-sent events and shows it as it arrives. requestAnswer posts a
 * question, and each event's first-choice delta text is appended to answerBuilder before the view
 * is refreshed on its UI thread. requestGeneration and currentEventSource keep only the newest
 * stream alive: cancelling or starting a request bumps the counter, and callbacks from an older
 * stream cancel themselves. answerBuilder is shared between the stream callbacks and the UI
 * thread, so every access to it locks on the activity.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.DeepSeekResponseBean;
import com.telvaro.paobu.databinding.AiAnswerBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.TagAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.SseClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

public class AiAnswerActivity extends BaseMvvmActivity<AiAnswerBinding, CommonViewModel> {
    private StringBuilder answerBuilder;
    private TagAdapter tagAdapter;
    io.reactivex.rxjava3.disposables.Disposable disposable;
    boolean streaming = false;
    /**
     * Bumped by both cancelCurrentStream and requestAnswer; it is volatile because the stream
     * callbacks read it off the main thread.
     */
    private volatile int requestGeneration;
    private volatile EventSource currentEventSource;

    @Override
    protected void initViews() {
        tagAdapter = new TagAdapter(this);
        binding.flowTagLayout.setAdapter(tagAdapter);
        binding.flowTagLayout.clearTags();
        binding.flowTagLayout.addTag("123");
        binding.flowTagLayout.addTag("456");
        binding.flowTagLayout.addTag("789");

    }

    @Override
    protected void initListeners() {
        binding.remakeText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Cancel first so the old stream's late events are dropped before the builder is
                // cleared; otherwise old text could be appended to the new answer.
                cancelCurrentStream();
                synchronized (AiAnswerActivity.this) {
                    if (answerBuilder != null) {
                        answerBuilder.setLength(0);
                    }
                }
                requestAnswer("示例品牌");
            }
        });
    }

    private void cancelCurrentStream() {
        // Bumping the counter also stops a stream that has not opened yet, because
        // currentEventSource is only set in onOpen and that stream's callbacks now fail their
        // generation check.
        requestGeneration++;
        EventSource source = currentEventSource;
        currentEventSource = null;
        if (source != null) {
            source.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        cancelCurrentStream();
        super.onDestroy();
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_answer;
    }
    public static void launch(Context context) {
        Intent intent = new Intent(context, AiAnswerActivity.class);
        context.startActivity(intent);
    }

    public void requestAnswer(String question) {
        SseClient sseClient = new SseClient();
        Map<String, String> header = new HashMap<>();
        // An absent token is sent as an empty header value.
        header.put("token", SHUAApplication.loadUserToken() == null ? "" : SHUAApplication.loadUserToken());
        header.put("phoneType", "Android");
        header.put("appVersion", "5.6.8");
        Map<String, String> body = new HashMap<>();
        body.put("type", "3");
        body.put("question", question);
        // For example, after one earlier request and one cancel the counter is 2, so this stream
        // captures 3; a later cancel makes it 4, and this stream's callbacks then cancel
        // themselves.
        final int generation = ++requestGeneration;

        sseClient.connect("https://app.sport.example/serviceApp/chat/completions-stream2", header, JsonUtils.toJsonString(body),new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                super.onOpen(eventSource, response);
                // A stream that opens after a newer request or a cancel closes itself instead of
                // replacing currentEventSource.
                if (generation != requestGeneration) {
                    eventSource.cancel();
                    return;
                }
                currentEventSource = eventSource;
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                if (generation != requestGeneration) {
                    eventSource.cancel();
                    return;
                }
                // Only choices[0].delta.content is used; events that yield no bean, no choice or
                // no text are skipped.
                DeepSeekResponseBean deepSeekResponseBean = JsonUtils.fromJson(data, DeepSeekResponseBean.class);
                if(deepSeekResponseBean != null && deepSeekResponseBean.choices  != null && deepSeekResponseBean.choices.size() > 0) {
                    if(deepSeekResponseBean.choices.get(0)  != null  && deepSeekResponseBean.choices.get(0).delta  != null) {
                        if(!TextUtils.isEmpty(deepSeekResponseBean.choices.get(0).delta.content)) {
                            appendAnswer(deepSeekResponseBean.choices.get(0).delta.content);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                super.onFailure(eventSource, t, response);
            }

        });

    }

    /**
     * The builder is created on first use. A tap on remakeText clears it before a new request.
     */
    public void appendAnswer(String answer) {
        if(TextUtils.isEmpty(answer)) return;
        synchronized (this) {
            if (answerBuilder == null) {
                answerBuilder = new StringBuilder();
            }
            answerBuilder.append(answer);
        }
        // The append happens under the lock on the callback thread, and the text view is touched
        // only in the posted task.
        binding.contentText.post(() -> updateAnswerText());
    }

    private void updateAnswerText() {
        CharSequence text;
        // Copies the text under the lock so appends from the stream cannot change it mid-read.
        synchronized (this) {
            text = answerBuilder == null ? "" : answerBuilder.toString();
        }
        binding.contentText.setText(text);
        // 内容超出可见高度时滚动到底部
        int scrollY = binding.contentText.getLayout().getLineTop(binding.contentText.getLineCount()) - binding.contentText.getHeight();
        if(scrollY >0) {
            binding.contentText.scrollTo(0,scrollY);
        }
        binding.contentText.requestLayout();
    }
}
