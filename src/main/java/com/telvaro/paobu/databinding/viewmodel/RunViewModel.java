/*
 * Exposes one HomeViewModel as runRequest; the field is not final, so an owner can replace the
 * instance.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.HomeViewModel;

public class RunViewModel extends ViewModel {

    /*******   持有数据请求   **********/
    public HomeViewModel runRequest = new HomeViewModel();
}
