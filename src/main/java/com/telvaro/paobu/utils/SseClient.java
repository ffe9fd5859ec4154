/*
 * Opens server-sent-event streams over OkHttp. connect POSTs an optional JSON body with optional
 * headers and passes the stream's callbacks to the given listener, cancelling any earlier stream
 * first. disconnect cancels the current stream and shuts down the client's dispatcher executor.
 * SseLogListener is a ready-made listener that only prints open, event, failure and close
 * messages.
 */
package com.telvaro.paobu.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class SseClient {
    /**
     * A read timeout of 0 disables it, so a stream that sits idle between events is not cut off.
     */
    private final OkHttpClient httpClient = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.SECONDS)
            .build();

    private EventSource eventSource;

    public void connect(@NotNull String url,
                        @Nullable Map<String, String> header,
                        @Nullable String rawParams,
                        @NotNull EventSourceListener listener) {
        // A null rawParams still sends a POST, with an empty body of JSON type.
        RequestBody body = RequestBody.create(rawParams != null ? rawParams : "", MediaType.parse("application/json"));
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(body);

        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        Request request = requestBuilder.build();
        // Only the latest source is kept, and a source from an earlier connect is cancelled
        // here.
        if (eventSource != null) {
            eventSource.cancel();
        }
        eventSource = EventSources.createFactory(httpClient).newEventSource(request, listener);
    }

    public void disconnect() {
        if (eventSource != null) {
            eventSource.cancel();
        }
        if (httpClient != null) {
            // Shutting down the dispatcher's executor leaves this client unable to run new calls,
            // so a connect after disconnect needs a new SseClient.
            httpClient.dispatcher().executorService().shutdown();
        }
    }

    // 内置日志监听器示例
    public static class SseLogListener extends EventSourceListener {

        @Override
        public void onOpen(@NotNull EventSource eventSource, @NotNull Response response) {
            System.out.println("SSE 连接已打开");
        }

        @Override
        public void onEvent(@NotNull EventSource eventSource,
                            String id,
                            String type,
                            @NotNull String data) {
            System.out.println("收到事件: " + data);
        }

        @Override
        public void onFailure(@NotNull EventSource eventSource,
                              Throwable t,
                              Response response) {
            // Prints the exception message if there is one, otherwise the HTTP status, and
            // otherwise "null".
            System.err.println("SSE 连接失败: " + (t != null ? t.getMessage()
                    : (response != null ? "HTTP " + response.code() : null)));
        }

        @Override
        public void onClosed(@NotNull EventSource eventSource) {
            System.out.println("SSE 连接已关闭");
        }
    }
}
