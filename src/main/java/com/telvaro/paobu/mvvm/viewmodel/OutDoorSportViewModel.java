/*
 * Base view model with nothing added; MvvmBaseViewModel supplies all its behaviour.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

public class OutDoorSportViewModel extends MvvmBaseViewModel {

}
