/*
 * Keeps screen state in LiveData and runs one network call. getRowingData asks ApiCalls for a plan
 * list using the stored user token and publishes a successful PlanListBean into courseData. Error,
 * failed and list results are forwarded to ListenerDispatch along with the callback itself.
 */
package com.telvaro.paobu.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.SportDataViewModel;

import java.util.List;

public class NewSportDeviceFragmentViewModel extends ViewModel {
    /**
     * Starts as true, so observers receive true before anything changes it.
     */
    public final MutableLiveData<Boolean> recentlyVisibility = new MutableLiveData<>(true);
    public final SportDataViewModel request = new SportDataViewModel();

    /**
     * Holds no value until the first successful getRowingData response arrives.
     */
    public MutableLiveData<PlanListBean> courseData = new MutableLiveData<>();

    public void getRowingData() {
        // 4098: rowing machine plans
        ApiCalls.getPlanList(SHUAApplication.loadUserToken(), 14, 4098, new ApiCallback() {
            @Override
            public void onResultError(int what, String message, Object result) {
                ListenerDispatch.dispatchFail(this,what, message, result);
            }

            @Override
            public void onResultFailed(int what, String message, Object result) {
                ListenerDispatch.dispatchError(this,what,message,result);
            }

            @Override
            public void onFail(int what, String result) {

            }

            @Override
            public void onSuccess(int what, Object result) {
                PlanListBean bean = (PlanListBean) result;
                // LiveData.setValue must be called on the main thread, so onSuccess has to arrive
                // there. A result of any other type fails at the cast above with
                // ClassCastException.
                courseData.setValue(bean);
            }

            @Override
            public void onSuccessList(int what, List result) {
                ListenerDispatch.dispatchList(this,what,result);
            }
        });
    }


}
