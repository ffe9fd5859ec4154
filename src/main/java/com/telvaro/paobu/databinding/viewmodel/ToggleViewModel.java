/*
 * Holds an enabled flag that starts true and input text that starts empty, so a bound field begins
 * usable and blank. Also keeps a SportDataViewModel instance.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.SportDataViewModel;

public class ToggleViewModel extends ViewModel {

    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(true);

    public final MutableLiveData<String> inputText = new MutableLiveData<>("");


    public final SportDataViewModel commonRepository = new SportDataViewModel();

}
