/*
 * Holds one StateLiveData per member-center result. Each request method reads the user token,
 * starts a ServiceRequest call and passes the matching holder's setValue as the result callback.
 * Screens observe the holders through the getters, and each new request replaces the previous
 * value. Benefit and card requests share one endpoint each and differ only in the 1 or 0 flag they
 * pass. Each flag's result goes to its own holder, so the two results never overwrite each other.
 */
package com.telvaro.paobu.pay.netRequest;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.home.CoverListInfoBean;
import com.telvaro.paobu.bean.member.MemberBenefitData;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.member.PayInfoBean;
import com.telvaro.paobu.databinding.livedata.StateLiveData;

import java.util.HashMap;
import java.util.Map;

public class MemberRepository {

    private final StateLiveData<ApiResult<MobBaseEntity<MemberCenterInfo>>> memberCenterLiveData = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<MemberCardList>>> vipCardListLiveData = new StateLiveData<>();
    /**
     * Kept separate from vipCardListLiveData because both are filled from the same getMemberCards
     * endpoint.
     */
    private final StateLiveData<ApiResult<MobBaseEntity<MemberCardList>>> normalCardListLiveData = new StateLiveData<>();

    private final StateLiveData<ApiResult<MobBaseEntity<MemberBenefitData>>> vipBenefitLiveData = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<MemberBenefitData>>> normalBenefitLiveData = new StateLiveData<>();

    private final StateLiveData<ApiResult<MobBaseEntity<PayInfoBean>>> payInfoLiveData = new StateLiveData<>();
    private final StateLiveData<ApiResult<MobBaseEntity<CoverListInfoBean>>> coverListLiveData = new StateLiveData<>();
    /**
     * Filled only by requestDefault.
     */
    private final StateLiveData<ApiResult<MobBaseEntity<Object>>> resultLiveData = new StateLiveData<>();
    /**
     * Filled only by loadExperienceStatus.
     */
    private final StateLiveData<ApiResult<MobBaseEntity<Object>>> experienceLiveData = new StateLiveData<>();

    public void requestDefault(){
        ServiceRequest.getInstance().getDefaultObject(SHUAApplication.loadUserToken(), resultLiveData::setValue);
    }

    /**
     * 会员中心
     */
    public void requestMemberCenter() {
        ServiceRequest.getInstance().getMemberCenterInfo(SHUAApplication.loadUserToken(), memberCenterLiveData::setValue);
    }


    public void requestCoverList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "member_center");
        // No token is sent for the cover list; the type "member_center" selects the list.
        ServiceRequest.getInstance().getCoverList(map, coverListLiveData::setValue);
    }

    /**
     * 获取支付信息
     */
    public void requestPay(String packageId, int payType) {
        // packageId and payType are passed through unchecked, and the answer lands in
        // payInfoLiveData.
        ServiceRequest.getInstance().getPayInfo(SHUAApplication.loadUserToken(), packageId, payType, payInfoLiveData::setValue);
    }

    /**
     * 会员特权
     */
    public void requestVipBenefits(){
        // Passes 1 and stores the result in vipBenefitLiveData; requestNormalBenefits calls the
        // same endpoint with 0.
        ServiceRequest.getInstance().getMemberBenefits(SHUAApplication.loadUserToken(),1,vipBenefitLiveData::setValue);
    }

    /**
     * 会员卡
     */
    public void requestVipCards(){
        // Passes 1 and stores the result in vipCardListLiveData; requestNormalCards calls the same
        // endpoint with 0.
        ServiceRequest.getInstance().getMemberCards(SHUAApplication.loadUserToken(),1,vipCardListLiveData::setValue);
    }

    /**
     * 非会员特权
     */
    public void requestNormalBenefits() {
        ServiceRequest.getInstance().getMemberBenefits(SHUAApplication.loadUserToken(), 0, normalBenefitLiveData::setValue);
    }

    public void requestNormalCards() {
        ServiceRequest.getInstance().getMemberCards(SHUAApplication.loadUserToken(), 0, normalCardListLiveData::setValue);
    }


    public StateLiveData<ApiResult<MobBaseEntity<Object>>> getResultLiveData() {
        return resultLiveData;
    }

    public StateLiveData<ApiResult<MobBaseEntity<MemberCenterInfo>>> getMemberCenterLiveData() {
        return memberCenterLiveData;
    }

    public StateLiveData<ApiResult<MobBaseEntity<CoverListInfoBean>>> getCoverListLiveData() {
        return coverListLiveData;
    }

    public StateLiveData<ApiResult<MobBaseEntity<PayInfoBean>>> getPayInfoLiveData() {
        return payInfoLiveData;
    }

    public StateLiveData<ApiResult<MobBaseEntity<MemberBenefitData>>> getVipBenefitLiveData() {
        return vipBenefitLiveData;
    }

    public StateLiveData<ApiResult<MobBaseEntity<MemberCardList>>> getVipCardListLiveData() {
        return vipCardListLiveData;
    }

    public StateLiveData<ApiResult<MobBaseEntity<MemberBenefitData>>> getNormalBenefitLiveData() {
        return normalBenefitLiveData;
    }

    public StateLiveData<ApiResult<MobBaseEntity<MemberCardList>>> getNormalCardListLiveData() {
        return normalCardListLiveData;
    }

    // ---- The member center request and results under the names the screens use ----

    public void loadMemberInfo() {
        // Same request as refresh; both deliver to memberCenterLiveData.
        requestMemberCenter();
    }

    public void refresh() {
        requestMemberCenter();
    }

    /** The trial membership state; the answer is the server's. */
    public void loadExperienceStatus() {
        // The answer is delivered to experienceLiveData, which getExperienceResult exposes.
        ServiceRequest.getInstance().getRedeemExperience(SHUAApplication.loadUserToken(), experienceLiveData::setValue);
    }

    public StateLiveData<ApiResult<MobBaseEntity<Object>>> getExperienceResult() {
        return experienceLiveData;
    }
}
