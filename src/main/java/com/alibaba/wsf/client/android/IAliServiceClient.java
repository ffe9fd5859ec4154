package com.alibaba.wsf.client.android;

import com.alibaba.wsf.client.android.task.ICallBack;
import com.alibaba.wsf.client.android.task.IControler;

public interface IAliServiceClient {

    /** Runs the request off the calling thread and reports to the callback. */
    <R> IControler asyncRequest(IRequest request, ICallBack<R> callBack);

    /** Runs the request on the calling thread; failures throw {@link RequestHandleExecption}. */
    <R> R syncRequest(IRequest request, Class<R> resultClass);
}
