/*
 * Holds a backend call's return code and success flag. The no-argument constructor gives an empty
 * code and success true; setSuccess returns this, so calls can be chained.
 */
package com.telvaro.paobu.pay.netRequest;

/**
 * 后台接口返回状态
 *
 */
public class ResultStatus {
    // 返回代码
    private String code = "";
    // 是否成功,是返回true,否返回false
    private boolean success = true;
    public String getCode() {
        return code;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return success;
    }

    public ResultStatus setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public ResultStatus(String code, boolean success) {
        this.code = code;
        this.success = success;
    }

    public ResultStatus() {
    }
}
