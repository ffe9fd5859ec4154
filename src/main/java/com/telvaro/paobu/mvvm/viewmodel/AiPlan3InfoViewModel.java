/*
 * Streams an AI answer to a typed question over server-sent events and exposes it as bindable
 * text; separately refreshes the stored user profile. askQuestion cancels any earlier stream and
 * makes a new client the current one. Each listener callback posts its work through mainHandler,
 * and the posted helpers act only while their client is still current, so output from a replaced
 * or cancelled stream is dropped. Chunks arrive in deltaText and the running total in answerText,
 * while loadingEvent, doneEvent and errorEvent mark the stream's phases.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AiPlan3ResponseBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.EventStreamClient;
import com.telvaro.paobu.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import org.greenrobot.eventbus.EventBus;

public class AiPlan3InfoViewModel extends MvvmBaseViewModel {
    /**
     * The stream whose callbacks may still update state; null when none is running, after
     * completion, or after cancelStream.
     */
    private EventStreamClient eventStreamClient;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view model, so
     * posted callbacks run there rather than on the stream's thread.
     */
    private final Handler mainHandler = new Handler();
    public SingleLiveEvent<Void> loadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> doneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> errorEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> deltaText = new MutableLiveData<>();
    public MutableLiveData<String> answerText = new MutableLiveData<>();
    /**
     * Overwritten by every parsed event, so it ends up holding the id of the latest one received.
     */
    public String responseId;
    public int questionType = -1;

    public void askQuestion(int type, String question) {
        questionType = type;
        // Reset before streaming so appendText concatenates onto an empty string rather than onto
        // a leftover answer or a null value.
        answerText.setValue("");
        Map<String, String> header = new HashMap<>();
        // A missing token is sent as an empty header value.
        header.put("token", SHUAApplication.getToken() != null ? SHUAApplication.getToken() : "");
        header.put("phoneType", "Android");
        header.put("appVersion", "5.7.11");
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("question", question);
        loadingEvent.call();
        // Once the field is replaced below, any callbacks the old stream already posted fail the
        // current-client check.
        if (eventStreamClient != null) {
            eventStreamClient.cancel();
        }
        final EventStreamClient client = new EventStreamClient();
        // Assigned before connect so every callback of this stream compares against a field that
        // already points to it.
        eventStreamClient = client;
        client.connect("https://app.company.example/serviceApp/ai/completions-stream", header,
                JsonUtils.toJson(map), new EventSourceListener() {
            private void notifyDone() {
                // A newer askQuestion or cancelStream has replaced the field, so this stale stream
                // does nothing.
                if (eventStreamClient != client) {
                    return;
                }
                eventStreamClient = null;
                doneEvent.call();
            }

            private void appendText(String delta) {
                if (eventStreamClient != client) {
                    return;
                }
                deltaText.setValue(delta);
                answerText.setValue(answerText.getValue() + delta);
            }

            // Reports an error but leaves eventStreamClient set, so later events of the same
            // stream can still append text.
            private void notifyEmpty() {
                if (eventStreamClient != client) {
                    return;
                }
                errorEvent.call();
            }

            private void notifyFailure() {
                if (eventStreamClient != client) {
                    return;
                }
                errorEvent.call();
            }

            // Completion is posted to the main thread. The client reference is cleared there if
            // this stream is still the current one.
            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                super.onClosed(eventSource);
                mainHandler.post(() -> notifyDone());
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type,
                                @NonNull String data) {
                super.onEvent(eventSource, id, type, data);
                // Parsed on the stream's callback thread; only the LiveData updates are posted.
                AiPlan3ResponseBean bean = JsonUtils.fromJson(data, AiPlan3ResponseBean.class);
                if (bean != null && bean.getChoices() != null && !bean.getChoices().isEmpty()) {
                    if (bean.getChoices().get(0) != null && bean.getChoices().get(0).getDelta() != null) {
                        String content = bean.getChoices().get(0).getDelta().getContent();
                        if (!TextUtils.isEmpty(content)) {
                            mainHandler.post(() -> appendText(content));
                        }
                    }
                } else {
                    // Any event without choices, including one whose parse yields null, posts an
                    // error while the stream keeps running.
                    mainHandler.post(() -> notifyEmpty());
                }
                if (bean != null) {
                    responseId = bean.getId();
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t,
                                  @Nullable Response response) {
                super.onFailure(eventSource, t, response);
                mainHandler.post(() -> notifyFailure());
            }
        });
    }

    /**
     * Fetches the profile with the current token; on success stores it via SHUAApplication.setUser
     * and posts UpdateUserInfoEvent, on failure toasts the server message.
     */
    public void refreshUserInfo() {
        ApiRequest.getUserInfo(SHUAApplication.getToken(), 0, new RequestCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText(result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                UserInfoBean bean = (UserInfoBean) result;
                if (bean != null && bean.getUser() != null) {
                    SHUAApplication.getInstance();
                    SHUAApplication.setUser(bean.getUser());
                    EventBus.getDefault().post(new UpdateUserInfoEvent());
                }
            }
        });
    }

    /**
     * Clearing the field makes the guards drop any callbacks still queued; doneEvent fires even
     * when no stream was running.
     */
    public void cancelStream() {
        if (eventStreamClient != null) {
            eventStreamClient.cancel();
            eventStreamClient = null;
        }
        doneEvent.call();
    }
}
