/*
 * Supplies the settings screen with any available app update and the user's teenager-mode flag,
 * plus text holders for cache size, version and id. checkAppUpdate sends the platform, a source
 * tag and the installed version name to the version API, and publishes the update info only when
 * its type is non-zero. loadTeenagerMode fetches the user again, replaces the application's cached
 * user and derives the flag through FlagUtils.isDefaultFlag.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.FlagUtils;
import com.telvaro.paobu.utils.AppInstallUtils;

import java.util.HashMap;
import java.util.Map;

public class MineSettingViewModel extends MvvmBaseViewModel {
    public MutableLiveData<String> title = new SingleMutableLiveData<>();
    public MutableLiveData<String> subtitle = new SingleMutableLiveData<>();
    public MutableLiveData<String> cacheSize = new SingleMutableLiveData<>();
    public MutableLiveData<ApkVersionEntity.UpdateInfo> updateInfo = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> teenagerMode = new SingleMutableLiveData<>();

    public void checkAppUpdate(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("phoneType", "Android");
        params.put("source", "version");
        // If the version name cannot be read, the request is still sent, only without appVersion.
        try {
            params.put("appVersion", AppInstallUtils.getVersionName(context));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        ApiCalls.getApkVersion(params, 0, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
                ApkVersionEntity.UpdateInfo info = ((ApkVersionEntity) object).getUpdateInfo();
                // A type of 0 publishes nothing, so observers of updateInfo are told only about
                // non-zero types.
                if (info.getType() == 0) return;
                else updateInfo.setValue(info);
            }

            @Override
            public void onFail(int apiCode, String msg) {
            }

        });
    }

    public void loadTeenagerMode() {
        // Without a token nothing is requested and teenagerMode keeps its value.
        if (TextUtils.isEmpty(SHUAApplication.loadUserToken())) return;
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), 0, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
                UserInfoBean userInfoBean = (UserInfoBean) object;
                // The cached user is replaced even when getUser returns null; only the teenager
                // flag needs a non-null user.
                SHUAApplication.getInstance().setUserInfo(userInfoBean.getUser());
                if (userInfoBean.getUser() != null) {
                    teenagerMode.setValue(FlagUtils.isDefaultFlag(userInfoBean.getUser().teenagerModel));
                }
            }

            @Override
            public void onFail(int apiCode, String msg) {
            }
        });
    }

    // The layout's names: the settings screen puts the cache size in title, the version in
    // subtitle and the user's show id in cacheSize.
    public final MutableLiveData<String> cacheStr = title;
    public final MutableLiveData<String> shuaIdStr = cacheSize;
    public final MutableLiveData<String> versionStr = subtitle;
}
