/*
 * Requests one badge entity for a target id and type, then publishes it in two pieces: whether it
 * belongs to the current user on isMy, and the whole entity on badgeData. The request uses code 1
 * and the stored user token, and only a successful, non-null answer that arrives while the
 * activity is still alive changes either value.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.my.model.BadgeEntity;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;

import java.util.List;

import com.telvaro.paobu.utils.ActivityUtils;

public class BadgeViewModel extends MvvmBaseViewModel {


    /**
     * Declared as MutableLiveData but built as SingleMutableLiveData, so observers get
     * SingleMutableLiveData's delivery behaviour.
     */
    public MutableLiveData<BadgeEntity> badgeData= new SingleMutableLiveData<>();

    public MutableLiveData<Boolean> isMy= new SingleMutableLiveData<>();

    public void loadBadge(Activity activity, String targetId, String type){
        MatchApi.requestBadgeEntity(SHUAApplication.loadUserToken(),targetId, type, 1, new ResultListener() {

            @Override
            public void onSuccess(int what, Object object) {
                // The answer can come back after the screen has closed; the destroyed check drops
                // it then, and a null object likewise leaves both values unchanged.
                if (object!=null&&!ActivityUtils.isActivityDestroyed(activity)){
                    BadgeEntity mData=(BadgeEntity) object;
                    // isMy is set before badgeData, so an observer of badgeData that reads
                    // isMy.getValue() already sees the new flag.
                    isMy.setValue(mData.isMy());
                    badgeData.setValue(mData);
                }
            }

            // Failures post nothing, so the screen keeps whatever it showed before.
            @Override
            public void onFail(int what, String message) {

            }

            @Override
            public void onSuccessList(int what, List results) {

            }

        });
    }
}
