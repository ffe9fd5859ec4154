/*
 * ViewModel that shares one selected position between the components using it.
 */
package com.telvaro.paobu.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedViewModel extends ViewModel {
    /**
     * Created without an initial value, so getValue returns null and observers receive nothing
     * until a value is set.
     */
    public final MutableLiveData<Integer> selectPosition = new MutableLiveData<>();
    //暴露的LiveData
}
