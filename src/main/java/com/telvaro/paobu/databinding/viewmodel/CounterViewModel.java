/*
 * Keeps an integer counter that is null until first set, next to a SportDataViewModel instance
 * exposed as commonRepository.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.SportDataViewModel;

public class CounterViewModel extends ViewModel {

    public final MutableLiveData<Integer> counter = new MutableLiveData<>();
    public final SportDataViewModel commonRepository = new SportDataViewModel();

}
