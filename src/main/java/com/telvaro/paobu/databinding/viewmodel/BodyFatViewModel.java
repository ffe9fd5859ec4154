package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.pay.netRequest.BodyFatRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * position and statusText start null, while the loading flags start false.
 */
public class BodyFatViewModel extends ViewModel {

    public final MutableLiveData<Integer> position = new MutableLiveData<>();
    public final MutableLiveData<String> statusText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    /**
     * Starts as an empty list, not null, so observers can iterate it before the first load.
     */
    public final MutableLiveData<List<BodyFatDetailInfo>> bodyFatDetails = new MutableLiveData<>(new ArrayList<>());

    public BodyFatRepository bodyFatRepository = new BodyFatRepository();
}
