package com.telvaro.paobu.mvvm.viewmodel;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

/**
 * 更多功能等着你 ViewModel
 */
public class MoreFunctionWaitingViewModel extends MvvmBaseViewModel {

}
