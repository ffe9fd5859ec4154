package com.alibaba.wsf.client.android;

import com.alibaba.wsf.client.android.marshaller.IMarshaller;
import com.alibaba.wsf.client.android.marshaller.JsonMarshaller;
import com.alibaba.wsf.client.android.task.ICallBack;
import com.alibaba.wsf.client.android.task.IControler;
import com.alibaba.wsf.client.android.util.NamingThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A request goes encode, doRequest, decode. Q is the transport's request form and S its response
 * form.
 */
public abstract class AbstractAliServiceClient<Q, S> implements IAliServiceClient {

    private static final ExecutorService ASYNC_EXECUTOR = Executors.newCachedThreadPool(
        new NamingThreadFactory("AliServiceClient", true));

    protected final IAliServiceClientConfig config;

    protected final IMarshaller marshaller;

    public AbstractAliServiceClient(IAliServiceClientConfig config) {
        this.config = config;
        this.marshaller = config.getMarshaller() == null ? JsonMarshaller.getInstance() : config.getMarshaller();
    }

    protected abstract Q encode(IRequest request, IMarshaller marshaller);

    protected abstract S doRequest(Q request);

    protected abstract <R> R decode(S response, Class<R> clazz, IMarshaller marshaller);

    @Override
    public <R> R syncRequest(IRequest request, Class<R> resultClass) {
        Q encoded = encode(request, marshaller);
        S response = doRequest(encoded);
        return decode(response, resultClass, marshaller);
    }

    @Override
    public <R> IControler asyncRequest(final IRequest request, final ICallBack<R> callBack) {
        final Future<?> future = ASYNC_EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                R result;
                try {
                    result = syncRequest(request, callBack.getResultClass());
                } catch (Throwable t) {
                    callBack.handleFailed(request, t);
                    return;
                }
                callBack.handleSuccess(request, result);
            }
        });
        return new IControler() {
            @Override
            public boolean cancel() {
                return future.cancel(true);
            }
        };
    }
}
