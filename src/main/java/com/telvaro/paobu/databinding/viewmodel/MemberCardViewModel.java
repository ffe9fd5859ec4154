/*
 * Holds the member card a screen shows, empty until set, alongside a MemberRepository instance
 * created with the view model.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.pay.netRequest.MemberRepository;

/**
 * 会员信息的模型类
 */

public class MemberCardViewModel extends ViewModel {
    public final MutableLiveData<MemberCardList.MemberCardBean> cardInfo = new MutableLiveData<>();

    public final MemberRepository request = new MemberRepository();
}
