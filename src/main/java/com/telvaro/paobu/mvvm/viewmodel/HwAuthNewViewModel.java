/*
 * Manages a link between the app account and a Hw account: loadBindState and bindWithCode both
 * publish the server's HWBindState on bindState, so one observer covers the initial state and the
 * result of binding. unbindHw sends the logout request and signals loadDone on success, while
 * syncHwData sends the getBarrageList request, shows a success toast and signals finishEvent,
 * which comes from MvvmBaseViewModel. Only bindWithCode reports a failure, via bindFailed; the
 * other requests ignore failures.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.HWBindState;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

public class HwAuthNewViewModel extends MvvmBaseViewModel {
    public MutableLiveData<HWBindState>bindState=new MutableLiveData<>();
    public SingleMutableLiveData<Void>bindFailed=new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void>loadDone=new SingleMutableLiveData<>();

    /**
     * Unbinding is carried out by the logout request with the stored token; a failure leaves
     * loadDone unsignalled.
     */
    public void unbindHw() {
        ApiCalls.logoutUser(SHUAApplication.loadUserToken(), 0, new ResultListener() {

            @Override
            public void onSuccess(int what, Object object) {
                loadDone.clearValue();
            }

            @Override
            public void onFail(int what, String message) {

            }

        });
    }
    public void loadBindState(){
        // The second argument is passed as null; the result replaces whatever bindState held.
        ApiCalls.getHwBindState(SHUAApplication.loadUserToken(), null, 0, new ResultListener() {

            @Override
            public void onSuccess(int what, Object object) {
                bindState.setValue((HWBindState) object);

            }

            @Override
            public void onFail(int what, String message) {

            }

        });
    }

    /**
     * The synchronisation is carried out by the getBarrageList request; its result object is not
     * read, and only success toasts and closes via finishEvent.
     */
    public void syncHwData(){
        ApiCalls.getBarrageList(SHUAApplication.loadUserToken(), 0, new ResultListener() {
            @Override
            public void onSuccess(int what, Object object) {
                ToastUtils.showLongText("同步成功");
                finishEvent.clearValue();
            }

            @Override
            public void onFail(int what, String message) {

            }

        });
    }

    public void bindWithCode(String code){
        // Only the code is sent, with no token; a successful bind publishes the new state on the
        // same bindState that loadBindState fills.
        ApiCalls.bindHwDevice(code, new ResultListener() {
            @Override
            public void onSuccess(int what, Object object) {
                bindState.setValue((HWBindState) object);
            }

            @Override
            public void onFail(int what, String message) {
                // 绑定失败
                bindFailed.clearValue();
            }
        });
    }
}
