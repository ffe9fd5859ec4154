/*
 * Reports request results to the caller, keyed by an integer request code.
 */
package com.telvaro.paobu.http;

import java.util.List;

public interface MyCallback {
    void onSuccess(int requestCode, Object response);

    void onSuccessList(int requestCode, List list);

    void onFail(int requestCode, String msg);
}
