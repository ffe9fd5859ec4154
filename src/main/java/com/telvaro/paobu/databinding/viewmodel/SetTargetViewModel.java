/*
 * Holds the observable state for setting a target: the selected tab (starting at 1), a distance
 * unit label, start and end date strings, a target value, and a target type that is -1 until
 * chosen. It also holds three lists of date strings, a load result with no initial value, and a
 * NetRequest instance.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.pay.netRequest.NetRequest;

import java.util.ArrayList;
import java.util.List;

public class SetTargetViewModel extends MvvmBaseViewModel {

    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>(1);
    public final MutableLiveData<String> distanceUnit = new MutableLiveData<>("公里");
    public final MutableLiveData<String> startDate = new MutableLiveData<>("");
    public final MutableLiveData<String> endDate = new MutableLiveData<>("");
    public final MutableLiveData<String> targetValue = new MutableLiveData<>("");
    public final MutableLiveData<Integer> targetType = new MutableLiveData<>(-1);
    /**
     * Each list starts as its own empty ArrayList, so observers never receive a null list.
     */
    public final MutableLiveData<List<String>> dateList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<String>> trainDateList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<String>> selectedDates = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> loadResult = new MutableLiveData<>();
    public final NetRequest netRequest = new NetRequest();
}
