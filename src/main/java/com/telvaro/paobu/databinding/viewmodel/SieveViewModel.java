/*
 * Holds data for binding: a map from key to SieveData lists, a map from key to label lists, a
 * trainer list, and one RecordBindingBase. Each holder starts with an empty mutable collection, so
 * getValue returns a usable collection until someone stores another value.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.pay.netRequest.RecordBindingBase;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SieveViewModel extends ViewModel {
    public final MutableLiveData<Map<String, List<SieveDataList.SieveData>>> sieveDataMap = new MutableLiveData<>(new HashMap<>());
    public final MutableLiveData<Map<String, List<String>>> sieveLabels = new MutableLiveData<>(new HashMap<>());
    public final MutableLiveData<List<StarTrainerListInfoBean.StarTrainerInfo>> trainers = new MutableLiveData<>(new ArrayList<>());

    public final RecordBindingBase courseRequest = new RecordBindingBase();
}
