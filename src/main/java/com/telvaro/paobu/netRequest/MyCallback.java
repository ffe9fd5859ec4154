/*
 * Reports a request's outcome by request code: a single result object, a list, or a failure
 * string.
 */
package com.telvaro.paobu.netRequest;

import java.util.List;

public interface MyCallback {

    void onSuccess(int RequestCode, Object result);

    void onSuccessList(int RequestCode, List jsonstr);

    void onFail(int RequestCode, String jsonstr);


}
