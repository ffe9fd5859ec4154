/*
 * Records a failed request's error message and the URL it targeted.
 */
package com.telvaro.paobu.bean;

public class RequestError {
    public String errorMsg;
    public String requestUrl;
}
