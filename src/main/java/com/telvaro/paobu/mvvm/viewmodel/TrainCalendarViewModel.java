/*
 * Loads the training calendar from either the overview endpoint or the full endpoint into one
 * shared field. Whichever response arrives last wins, and failures leave the previous calendar in
 * place.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.train.AiTrainCalendarBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

public class TrainCalendarViewModel extends MvvmBaseViewModel {
    public MutableLiveData<AiTrainCalendarBean> calendar = new MutableLiveData<>();

    public void loadCalendarOverview() {
        // The overview endpoint's parsed result goes into the same calendar field that
        // loadCalendar fills.
        ApiRequest.getTrainCalendarOverview(null, null, new RequestCallback() {
            @Override
            public void onSuccess(int pageCode, Object data) {
                calendar.setValue((AiTrainCalendarBean) data);
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {

            }
        });
    }

    public void loadCalendar() {
        // The two null arguments are forwarded to ApiRequest unchanged, as in
        // loadCalendarOverview.
        ApiRequest.getTrainCalendar(null, null, new RequestCallback() {
            @Override
            public void onSuccess(int pageCode, Object data) {
                calendar.setValue((AiTrainCalendarBean) data);
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {

            }
        });
    }
}
