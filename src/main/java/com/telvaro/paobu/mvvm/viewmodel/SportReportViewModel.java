/*
 * Adds nothing to the base view model; it only inherits its shared state.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

public class SportReportViewModel extends MvvmBaseViewModel {

}
