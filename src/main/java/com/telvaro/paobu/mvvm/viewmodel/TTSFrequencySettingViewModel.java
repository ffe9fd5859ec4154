/*
 * Adds no members to MvvmBaseViewModel, so only inherited behaviour applies.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

public class TTSFrequencySettingViewModel extends MvvmBaseViewModel {
}
