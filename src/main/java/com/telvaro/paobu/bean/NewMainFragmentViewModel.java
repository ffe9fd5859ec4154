/*
 * Owns a single HomeViewModel request object, created with this ViewModel and never replaced.
 */
package com.telvaro.paobu.bean;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.HomeViewModel;

public class NewMainFragmentViewModel extends ViewModel {
    public final HomeViewModel request = new HomeViewModel();
}
