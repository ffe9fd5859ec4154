/*
 * Pairs a decoded answer with its ResultStatus, immutably; getData, getResult, getBody and
 * getResponse all return the same object.
 */
package com.telvaro.paobu.pay.netRequest;

public class ApiResult<T> {
    private final ResultStatus status;
    private final T data;

    public ApiResult(T entity, ResultStatus responseStatus) {
        this.data = entity;
        this.status = responseStatus;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    /** The data under the name some screens read it by. */
    public T getResult() {
        return data;
    }

    public T getBody() {
        return data;
    }

    public T getResponse() {
        return data;
    }

    /**
     * HomeViewModel passes one of these, often a live-data setter, to ServiceRequest calls.
     */
    public interface ResultCallback<T> {
        void onResult(ApiResult<T> result);
    }
}
