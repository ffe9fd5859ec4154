/*
 * Streams an AI plan reply from the server as server-sent events. Each non-empty text chunk is
 * posted to responseText on the handler's thread. A close, an empty event or a failure all end in
 * streamEnded. The request body is the JSON of the shared AiPlanInfoManager aiLastInfoBean, and
 * the stream's response id is kept in sessionId for loadSessionInfo. The remaining loaders call
 * ApiCalls and publish results to LiveData, UserInfoManager or the base class's finishEvent.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.LogUtils;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AiDetailBean;
import com.telvaro.paobu.bean.AiLastInfoBean;
import com.telvaro.paobu.bean.DeepSeekResponseBean;
import com.telvaro.paobu.bean.member.MyMessageConfigBean;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.SseClient;

import java.util.HashMap;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

public class AiPlanInfoViewModel extends MvvmBaseViewModel {
    public MutableLiveData<Boolean> isSending = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshing = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> isEmpty = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> isError = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> isFinished = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> isSelected = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> isRunning = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isPaused = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isCompleted = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isCancelled = new MutableLiveData<>(false);
    public MutableLiveData<String> prompt = new SingleMutableLiveData<>();
    public MutableLiveData<String> reply = new SingleMutableLiveData<>();
    public MutableLiveData<Integer> progress = new SingleMutableLiveData<>();
    public MutableLiveData<Float> ratio = new SingleMutableLiveData<>();
    public MutableLiveData<Integer> step = new SingleMutableLiveData<>();
    public MutableLiveData<String> responseText = new MutableLiveData<>();
    public MutableLiveData<AiDetailBean> detailData = new MutableLiveData<>();
    public String sessionId;
    public SingleMutableLiveData<Void> streamEnded = new SingleMutableLiveData<>();
    public MutableLiveData<AiLastInfoBean> lastInfo = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> sessionReady = new SingleMutableLiveData<>();
    /**
     * Created with the looper of the thread that constructs the view model. Stream callbacks post
     * through it, so LiveData setValue runs on that thread rather than on the connection's
     * callback thread.
     */
    Handler mainHandler = new Handler();

    public AiPlanInfoViewModel() {
    }

    public void startChatStream() {
        SseClient client = new SseClient();

        HashMap<String, String> params = new HashMap<>();
        // A missing token is sent as an empty string rather than being left out.
        params.put("token", SHUAApplication.loadUserToken() == null ? "" : SHUAApplication.loadUserToken());
        params.put("phoneType", "Android");
        params.put("appVersion", "5.6.8");

        // Set on the shared bean before it is serialized, so both the log line and the request
        // body carry type 2.
        AiPlanInfoManager.getInstance().aiLastInfoBean.type = 2;

        LogUtils.error("aiplan", "getAiPlan------>: " + JsonUtils.toJsonString(AiPlanInfoManager.getInstance().aiLastInfoBean));
        client.connect("https://app.running.example/serviceApp/chat/completions-stream",
                params, JsonUtils.toJsonString(AiPlanInfoManager.getInstance().aiLastInfoBean), new EventSourceListener() {
                    @Override
                    public void onClosed(@NonNull EventSource eventSource) {
                        super.onClosed(eventSource);
                        // A normal close, an unparsable or choice-less event and a failure all
                        // make the same streamEnded call, so observers cannot tell which one ended
                        // the stream.
                        mainHandler.post(this::onStreamFinished);
                    }

                    @Override
                    public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                        super.onEvent(eventSource, id, type, data);
                        DeepSeekResponseBean bean = JsonUtils.fromJson(data, DeepSeekResponseBean.class);

                        // An event that parses to null or has no choices is handled as the end of
                        // the stream, not as text.
                        if (bean == null || bean.choices == null || bean.choices.size() <= 0) {
                            mainHandler.post(this::onStreamEmpty);
                        } else {
                            // Chunks whose first choice has no delta or empty content are dropped
                            // without any signal.
                            if (bean.choices.get(0) != null && bean.choices.get(0).delta != null && !TextUtils.isEmpty(bean.choices.get(0).delta.content)) {
                                mainHandler.post(() -> onStreamText(bean));
                            }
                        }

                        if (bean != null) {
                            // Any parsed event, including one without choices, overwrites
                            // sessionId with its id. loadSessionInfo therefore sends null until
                            // the first event arrives.
                            sessionId = bean.id;
                        }
                    }

                    @Override
                    public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                        super.onFailure(eventSource, t, response);
                        mainHandler.post(this::onStreamFailed);
                    }

                    private void onStreamFinished() {
                        streamEnded.clearValue();
                    }

                    private void onStreamText(DeepSeekResponseBean bean) {
                        // Each chunk replaces the previous value instead of being appended, so an
                        // observer must accumulate the full reply itself.
                        responseText.setValue(bean.choices.get(0).delta.content);
                    }

                    private void onStreamEmpty() {
                        streamEnded.clearValue();
                    }

                    private void onStreamFailed() {
                        streamEnded.clearValue();
                    }
                });
    }

    public void loadLastInfo() {
        ApiCalls.getAiLastInfo(new ResultListener() {
            @Override
            public void onFail(int i, String s) {
            }

            @Override
            public void onSuccess(int i, Object o) {
                // Failure is ignored and lastInfo keeps its previous value.
                lastInfo.setValue((AiLastInfoBean) o);
            }
        });
    }

    public void loadAiDetail(String sportPlanId) {
        ApiCalls.getAiDetail(sportPlanId, new ResultListener() {
            @Override
            public void onFail(int i, String s) {
                // No screen observes isError, so the message is shown as well.
                ToastUtils.showShortText(s);
                isError.setValue(true);
            }

            @Override
            public void onSuccess(int i, Object o) {
                detailData.setValue((AiDetailBean) o);
            }
        });
    }

    public void loadMessageConfig() {
        ApiCalls.getMessageConfig(0, new ResultListener() {
            @Override
            public void onFail(int i, String s) {
                ToastUtils.showShortText(s);
            }

            @Override
            public void onSuccess(int i, Object o) {
                MyMessageConfigBean messageConfig = (MyMessageConfigBean) o;
                // The config is stored in UserInfoManager before finishEvent is touched, so
                // anything reacting to finishEvent can already read it there.
                UserInfoManager.getInstance().setMessageConfigBean(messageConfig);
                finishEvent.clearValue();
            }
        });
    }

    public void loadSessionInfo() {
        // Uses the id captured from the latest stream event. Failure is ignored, and success only
        // touches sessionReady.
        ApiCalls.getSessionInfo(sessionId, new ResultListener() {
            @Override
            public void onFail(int i, String s) {

            }

            @Override
            public void onSuccess(int i, Object o) {
                sessionReady.clearValue();
            }
        });
    }

    /** The base-info step's picks: gender text ("男"/"女"), birthday "yyyy-M-d", height in cm, weight in kg. */
    public final MutableLiveData<String> gender = new MutableLiveData<>();
    public final MutableLiveData<String> birthday = new MutableLiveData<>();
    public final MutableLiveData<Integer> height = new MutableLiveData<>();
    public final MutableLiveData<Float> weight = new MutableLiveData<>();
    public final MutableLiveData<Integer> restHeartRate = new MutableLiveData<>();
}
