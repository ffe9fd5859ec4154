/*
 * Declares a view model with no state or behaviour beyond its base class.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

public class AiTargetViewModel extends MvvmBaseViewModel {
}
