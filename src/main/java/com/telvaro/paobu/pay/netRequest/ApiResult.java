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

    public interface ResultCallback<T> {
        void onResult(ApiResult<T> result);
    }
}
