/*
 * A view model with no state or behavior beyond its MvvmBaseViewModel base.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import com.share.common.base.viewmodel.MvvmBaseViewModel;

public class AboutUsViewModel extends MvvmBaseViewModel {

    public AboutUsViewModel() {
    }

}
