package com.telvaro.paobu.mvvm.viewmodel;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

/**
 * 运动入口 ViewModel
 */
public class OutDoorSportEntryViewModel extends MvvmBaseViewModel {

}
