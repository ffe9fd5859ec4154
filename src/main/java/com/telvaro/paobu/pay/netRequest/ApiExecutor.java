/*
 * Runs Retrofit calls whose body is a MobBaseEntity and routes the outcome to a ResultListener.
 * executeSync blocks the calling thread and only logs IOException. enqueueWithCallback first
 * checks connectivity, then enqueues the call. Success is decided by the body code 20000, and the
 * callback's subtype picks which method receives the data or the error. The failure texts
 * noNetMessage, dataFailMessage and netFailMessage, and getErrorMessage, come from ApiCalls.
 */
package com.telvaro.paobu.pay.netRequest;

import android.util.Log;

import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.utils.NetworkUtils2;

import java.io.IOException;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiExecutor extends ApiCalls {
    public final String tag = getClass().getSimpleName();

    /**
     * Returns the same call after executing it and discards the Response. A Retrofit call can run
     * only once, so the returned call cannot be executed again; the caller must clone it.
     */
    public static <T> Call<MobBaseEntity<T>> executeSync(Call<MobBaseEntity<T>> call) {
        if (call == null) {
            return null;
        }
        try {
            // Blocking network I/O, so this must not run on Android's main thread.
            call.execute();
        } catch (IOException e) {
            Log.d("BaseApi", e.toString());
            e.printStackTrace();
        }
        return call;
    }


    public static <T> Call<MobBaseEntity<T>> enqueueWithCallback(Call<MobBaseEntity<T>> call, final int what, final ResultListener callback) {
        if (call == null) {
            return null;
        }
        // With no network, the call is never enqueued: the listener gets noNetMessage and the
        // method returns null, just as for a null call.
        if (!NetworkUtils2.isNetworkAvailable(ContextUtils2.getContext())) {
            if (callback != null) {
                callback.onFail(what, noNetMessage);
            }
            return null;
        }
        // Retrofit on Android delivers these callbacks on the main thread by default.
        call.enqueue(new Callback<MobBaseEntity<T>>() {
            @Override
            public void onResponse(Call<MobBaseEntity<T>> call, Response<MobBaseEntity<T>> response) {
                // The request is still sent when callback is null; its result is just dropped.
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    MobBaseEntity<T> result = response.body();
                    if (result != null) {
                        // 20000 is the only success code. A DataCallback receives it through
                        // onData, and any other listener through onSuccess.
                        if (result.getCode() == 20000) {
                            if (callback instanceof DataCallback) {
                                ((DataCallback) callback).onData(what, result.getData());
                            } else {
                                callback.onSuccess(what, result.getData());
                            }
                        } else if (!result.isSuccess()) {
                            if (callback instanceof ApiCallback) {
                                ((ApiCallback) callback).onError(what, result.getCode(), result.getMessage());
                            } else {
                                callback.onFail(what, getErrorMessage(result));
                            }
                        } else {
                            // A code other than 20000 whose isSuccess still returns true is
                            // treated as a data failure.
                            callback.onFail(what, dataFailMessage);
                        }
                    }
                } else {
                    // A non-2xx HTTP status never reaches the body checks.
                    callback.onFail(what, dataFailMessage);
                }
            }

            @Override
            public void onFailure(Call<MobBaseEntity<T>> call, Throwable t) {
                Log.i("Fail", t.toString());
                if (callback == null) {
                    return;
                }
                // Cancelling the returned call lands here, and the listener gets a fixed
                // "cancelled" text instead of netFailMessage.
                if (call.isCanceled()) {
                    callback.onFail(what, "已取消");
                } else if (callback != null) {
                    callback.onFail(what, netFailMessage);
                }
            }
        });
        // Returned so the caller can cancel the request later.
        return call;
    }
}
