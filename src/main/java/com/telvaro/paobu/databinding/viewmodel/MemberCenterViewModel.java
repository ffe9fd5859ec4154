/*
 * Holds a MemberCenterInfo that is null until first set, next to a MemberRepository instance. No
 * method here fetches data into memberCenterInfo.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.pay.netRequest.MemberRepository;

public class MemberCenterViewModel extends ViewModel {

    public final MutableLiveData<MemberCenterInfo> memberCenterInfo = new MutableLiveData<>();

    public MemberRepository memberRepository = new MemberRepository();
}
