/*
 * Backs the user's own profile page. It fetches the badge count, statistics, membership, bound
 * device and user info through callbacks, and publishes display-ready strings and flags as
 * LiveData. loadUserInfo stores the user in the application object, and refreshUserProfile then
 * reads it back, so nickname, portrait and body data come from that shared cache rather than from
 * the response. Membership results set nicknameTruncated, which changes where refreshNickname cuts
 * the name. privacyMasked decides whether refreshUserProfile may overwrite the masked height,
 * weight and bmi. The public finals near the end are second names for the same objects.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BadgeNum;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.MineFunctionBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.member.VipConfig;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.adapter.MineFunctionAdapter;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.HashMap;

public class MineFragmentViewModel extends MvvmBaseViewModel {


    public MutableLiveData<String> portraitUrl = new SingleMutableLiveData<>();

    public MutableLiveData<BindLinkDeviceBean> bindDevice = new SingleMutableLiveData<>();
    public MutableLiveData<String> sportTime = new SingleMutableLiveData<>();
    public MutableLiveData<String> calories = new SingleMutableLiveData<>();
    public MutableLiveData<String> totalDistance = new SingleMutableLiveData<>();

    /**
     * The three over-limit flags start false and are all set together by loadStatistics.
     */
    public MutableLiveData<Boolean> sportTimeOverLimit = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> calorieOverLimit = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> distanceOverLimit = new MutableLiveData<>(false);

    public MutableLiveData<String> height = new SingleMutableLiveData<>();
    public MutableLiveData<String> weight = new SingleMutableLiveData<>();
    public MutableLiveData<String> bmi = new SingleMutableLiveData<>();

    public MutableLiveData<String> deviceUnionId = new SingleMutableLiveData<>();
    public MutableLiveData<String> badgeNum = new SingleMutableLiveData<>();
    public MutableLiveData<String> displayNickname = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> nicknameTruncated = new SingleMutableLiveData<>();

    public MutableLiveData<Boolean> isSvip = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> deviceConnected = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> hasBoundDevice = new SingleMutableLiveData<>();
    /**
     * Unlike the other flags, isVip starts true, so it reads true until getVipConfig answers with
     * a state other than 1.
     */
    public MutableLiveData<Boolean> isVip = new MutableLiveData<>(true);
    public MutableLiveData<String> memberButtonText = new SingleMutableLiveData<>();

    public MutableLiveData<Boolean> privacyMasked = new SingleMutableLiveData<>();

    /**
     * Publishes the server's badge count string; a failure leaves the previous value.
     */
    public void loadBadgeNum() {

        ContentApi.requestBadgeNum(SHUAApplication.loadUserToken(), 0, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
                BadgeNum badgeNum1 = (BadgeNum) object;
                badgeNum.setValue(badgeNum1.getBadgeNum());
            }

            @Override
            public void onFail(int apiCode, String msg) {
            }
        });
    }


    public void loadStatistics() {
        HashMap<String, String> params = new HashMap<>();
        params.put("timeType", "1");
        ApiCalls.getStatisticData(SHUAApplication.loadUserToken(), params, 0, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
                StatisticDataBean dataBean = (StatisticDataBean) object;
                calories.setValue(MathUtils.getCalorie(dataBean.getCalorie(), false));
                // getTotalKilometer is a string, parsed with Double.parseDouble both here and for
                // the distance limit below.
                totalDistance.setValue(MathUtils.getKM(Double.parseDouble(dataBean.getTotalKilometer()), false));
                sportTime.setValue(MathUtils.getSportTime(dataBean.getTotalLongTime(), false));
                // Each limit is a strict test against 10000, and time is divided by 60 first. For
                // example, 600060 / 60 = 10001 sets the flag, while 600000 / 60 = 10000 does not.
                sportTimeOverLimit.setValue(dataBean.getTotalLongTime()/60 > 10000);
                calorieOverLimit.setValue(dataBean.getCalorie() > 10000);
                distanceOverLimit.setValue(Double.parseDouble(dataBean.getTotalKilometer()) > 10000);
            }

            @Override
            public void onFail(int apiCode, String msg) {
            }
        });
    }

    /**
     * Setting privacyMasked makes later refreshUserProfile calls stop before the body data, so the
     * "***" text stays until unmaskPrivateData runs.
     */
    public void maskPrivateData() {
        privacyMasked.setValue(true);
        height.setValue("***");
        weight.setValue("***");
        bmi.setValue("***");
    }

    /**
     * The two requests do not depend on each other. Only the member-centre callback touches
     * nickname state.
     */
    public void loadMemberInfo() {
        ApiCalls.getVipConfig(0, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
                VipConfig vipConfig = (VipConfig) object;
                // Only a vip state of exactly 1 counts as true.
                isVip.setValue(vipConfig.getVipState() == 1);
            }

            @Override
            public void onFail(int apiCode, String msg) {
            }
        });
        ApiCalls.getMemberCenterInfo(SHUAApplication.loadUserToken(), 0, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
                MemberCenterInfo memberInfo = (MemberCenterInfo) object;
                // If the user still needs to open VIP, the button reads "open now" and the
                // 7-character nickname cut is off. Otherwise it reads "my membership" and the cut
                // is on. That is why refreshNickname runs right after.
                memberButtonText.setValue(memberInfo.needOpenVip() ? "立即开通" : "我的会员");
                nicknameTruncated.setValue(!memberInfo.needOpenVip());
                // Any non-zero svip value counts as SVIP.
                isSvip.setValue(memberInfo.getSvip() != 0);
                refreshNickname();
            }

            @Override
            public void onFail(int apiCode, String msg) {
            }
        });
    }

    /**
     * Only the first device in the returned list is used.
     */
    public void loadBoundDevice() {

        ApiCalls.getLinkedDevices(new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object obj) {
                CommonListBean<BindLinkDeviceBean> mBindLinkDeviceList = (CommonListBean<BindLinkDeviceBean>) obj;
                // A null bean, a null list or an empty list all mean no bound device. In that case
                // deviceUnionId, bindDevice and deviceConnected keep their old values.
                if (mBindLinkDeviceList != null && mBindLinkDeviceList.list != null && mBindLinkDeviceList.list.size() != 0) {

                    hasBoundDevice.setValue(true);
                    BindLinkDeviceBean deviceBean = mBindLinkDeviceList.list.get(0);
                    deviceUnionId.setValue(deviceBean.deviceUnionId);
                    bindDevice.setValue(deviceBean);
                    // Connection is reset to false first. It is raised only when BleManager's
                    // current device raw name equals the bound device's union id, so a different
                    // or absent connected device reads as disconnected.
                    deviceConnected.setValue(false);
                    if (BleManager.getInstance().getCurrentDevice() != null && deviceBean.deviceUnionId.equals(BleManager.getInstance().getCurrentDevice().rawName)) {
                        deviceConnected.setValue(true);
                    }
                } else {
                    hasBoundDevice.setValue(false);
                }
            }

            @Override
            public void onFail(int apiCode, String msg) {
            }
        });
    }

    public void loadUserInfo() {
        // Without a token no request is made and no field changes.
        if (TextUtils.isEmpty(SHUAApplication.loadUserToken())) return;
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), 0, new ResultListener() {
            @Override
            public void onSuccess(int apiCode, Object object) {
                UserInfoBean userInfoBean = (UserInfoBean) object;
                // The user is cached first because refreshUserProfile reads from the application
                // instance, not from this response.
                SHUAApplication.getInstance().setUserInfo(userInfoBean.getUser());
                refreshUserProfile();
            }

            @Override
            public void onFail(int apiCode, String msg) {
            }
        });
    }

    /**
     * Builds the fixed eight-entry function grid, each entry a label and a drawable, then hands it
     * to the adapter and forces a full redraw.
     */
    public void fillFunctionList(MineFunctionAdapter mFunctionAdapter) {
        ArrayList<MineFunctionBean> functions = new ArrayList<>();
        functions.add(new MineFunctionBean("产品手册", R.drawable.icon_product_baike));
        functions.add(new MineFunctionBean("运动统计", R.drawable.icon_sport_statistics));
        functions.add(new MineFunctionBean("周月报", R.drawable.icon_mine_month_report));
        functions.add(new MineFunctionBean("运动排名", R.drawable.icon_mine_ranking));
        functions.add(new MineFunctionBean("我的收藏", R.drawable.icon_mine_collect));
        functions.add(new MineFunctionBean("最近观看", R.drawable.icon_mine_watch));
        functions.add(new MineFunctionBean("我的计划", R.drawable.icon_mine_plan));
        functions.add(new MineFunctionBean("运动成就", R.drawable.icon_mine_achiecement));
        mFunctionAdapter.submitList(functions);
        mFunctionAdapter.notifyDataSetChanged();
    }

    /**
     * The flag is cleared before refreshing so refreshUserProfile gets past its privacy check and
     * rewrites the real height, weight and bmi.
     */
    public void unmaskPrivateData() {
        privacyMasked.setValue(false);
        refreshUserProfile();
    }

    /**
     * An empty nickname falls back to a fixed slogan. When nicknameTruncated is true, names longer
     * than 7 characters keep the first 7 plus "..."; otherwise the cut is at 9. For example, a
     * 10-character name becomes 7 + "..." when the flag is true and 9 + "..." when it is false or
     * unset. An 8-character name shows in full unless the flag is true.
     */
    public void refreshNickname() {
        UserInfoBean.UserInfo info = SHUAApplication.getInstance().getUserInfo();
        if (info == null) return;
        if (CommonUtils2.isNullOrEmpty(info.getNickname())) {
            displayNickname.setValue("让运动更简单");
        } else if (info.getNickname().length() > 7 && nicknameTruncated.getValue() != null && nicknameTruncated.getValue()) {
            displayNickname.setValue(info.getNickname().substring(0, 7) + "...");
        } else if (info.getNickname().length() > 9) {
            displayNickname.setValue(info.getNickname().substring(0, 9) + "...");
        } else {
            displayNickname.setValue(info.getNickname());
        }
    }

    /**
     * Does nothing when no user info is cached. Height, weight and bmi are written only when
     * privacyMasked is not set.
     */
    public void refreshUserProfile() {
        UserInfoBean.UserInfo info = SHUAApplication.getInstance().getUserInfo();
        if (info == null) return;
        refreshNickname();
        // Nickname and portrait are refreshed even while masked; only the body data stops at the
        // privacy check.
        this.portraitUrl.setValue(info.getPortrait());
        if (Boolean.TRUE.equals(privacyMasked.getValue())) return;
        this.height.setValue(String.valueOf(info.getHeight()));
        this.weight.setValue(String.valueOf(info.getWeight()));
        // bmi is computed from the cached weight and height by UserSessionHelper.calculateBmi,
        // then formatted by doubleScaleStr with scale 1.
        this.bmi.setValue(MathUtils.doubleScaleStr(1, UserSessionHelper.calculateBmi(info.getWeight(), info.getHeight())));
    }

    /**
     * These are second names pointing at the same objects as the fields above, so a write through
     * either name is seen by both.
     */
    public final MutableLiveData<String> badge = badgeNum;
    public final MutableLiveData<String> nickName = displayNickname;
    public final MutableLiveData<Boolean> isSVip = isSvip;
    public final MutableLiveData<String> sportCalorie = calories;
    public final MutableLiveData<String> sportDistance = totalDistance;
    public final MutableLiveData<Boolean> isHide = privacyMasked;
    public final MutableLiveData<Boolean> isShowBindDevice = hasBoundDevice;
    public final MutableLiveData<String> memberState = memberButtonText;
    public final MutableLiveData<Boolean> showVip = isVip;
    // The bound device is named by its union id (the raw name it advertises).
    public final MutableLiveData<String> bindDeviceName = deviceUnionId;
    /**
     * The visibility flags start true and are not changed in this class.
     */
    public final MutableLiveData<Boolean> showSportTime = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> showSportCalorie = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> showSportDistance = new MutableLiveData<>(true);
}
