/*
 * Holds filter settings for a list: page, distance unit, date range, keyword, selected index and
 * three string lists, each starting at a neutral value.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.RecordBindingBase;

import java.util.ArrayList;
import java.util.List;

public class FilterViewModel extends ViewModel {
    public final MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public final MutableLiveData<String> unit = new MutableLiveData<>("公里");
    public final MutableLiveData<String> startDate = new MutableLiveData<>("");
    public final MutableLiveData<String> endDate = new MutableLiveData<>("");
    public final MutableLiveData<String> keyword = new MutableLiveData<>("");
    /**
     * Starts at -1, below any list index, so no entry counts as selected at first.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(-1);
    public final MutableLiveData<List<String>> typeNames = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<String>> valueNames = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<String>> options = new MutableLiveData<>(new ArrayList<>());
    /**
     * Has no initial value, so it reads null, not false, until set.
     */
    public final MutableLiveData<Boolean> applied = new MutableLiveData<>();

    public final RecordBindingBase travelRepository = new RecordBindingBase();

    /**
     * distanceListValue and showClear are the same objects as typeNames and applied, not copies,
     * so a write through either name shows under both.
     */
    public final MutableLiveData<List<String>> distanceListValue = typeNames;
    public final MutableLiveData<Boolean> showClear = applied;
}
