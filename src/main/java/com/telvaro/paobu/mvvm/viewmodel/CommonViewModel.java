/*
 * Declares no members of its own, so it behaves exactly like MvvmBaseViewModel.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

public class CommonViewModel extends MvvmBaseViewModel {
}
