/*
 * Submits the chosen badge key to the server with the user's token and request code 2. On success
 * it calls clearValue on dismissEvent for the observing screen and shows a confirmation toast; on
 * failure it shows the server's message as a toast.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.app.Activity;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;

import java.util.List;

public class BadgeShowViewModel extends MvvmBaseViewModel {
    public SingleMutableLiveData<Void>dismissEvent=new SingleMutableLiveData<>();
    /**
     * The activity argument is not used by the request or its callbacks, and list results are
     * ignored because only the single-object success path matters here.
     */
    public void showBadge(Activity activity,String badgeKey){
        MatchApi.submitBadgeKey(SHUAApplication.loadUserToken(), badgeKey, 2, new ResultListener() {
            @Override
            public void onSuccess(int what, Object object) {
                // The dismiss signal is sent before the toast, and only on success, so a failed
                // request leaves the screen open with the error message shown.
                dismissEvent.clearValue();
                ToastUtils.showShortText("佩戴成功");
            }
            @Override
            public void onFail(int what, String message) {
                ToastUtils.showShortText(message);
            }

            @Override
            public void onSuccessList(int what, List results) {

            }
        });
    }
}
