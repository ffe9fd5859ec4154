/*
 * Holds the member-center screen's UI state as LiveData: the selected tab (starting at 0), privacy
 * consent (defaulting to true), the SVIP toggle (false) and paired benefit and card lists for new
 * and renewing members. It also holds one MemberRepository, created with the ViewModel and kept
 * for as long as the ViewModel survives.
 */
package com.telvaro.paobu.activity.member;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.member.MemberBenefitData;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.pay.netRequest.MemberRepository;

public class MemberCenterViewModel extends ViewModel {
    public final MutableLiveData<Integer> tabIndex=new MutableLiveData<>(0);

    public final MutableLiveData<Boolean> agreePrivacy = new MutableLiveData<>(true);
    //-----------------会员权益
    public final MutableLiveData<MemberBenefitData> benefitData = new MutableLiveData<>();
    public final MutableLiveData<MemberBenefitData> renewBenefitData=new MutableLiveData<>();



    //-----------------会员卡片
    public final MutableLiveData<MemberCardList> cardList = new MutableLiveData<>();
    public final MutableLiveData<MemberCardList> renewCardList=new MutableLiveData<>();


    public final MemberRepository memberRepository=new MemberRepository();

    public final MutableLiveData<Boolean> isSVipSelected = new MutableLiveData<>(false);
}
