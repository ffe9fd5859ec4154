/*
 * Holds the menstrual-period form state as five bindable values (reminder text, cycle length,
 * period length, start day and a note), with no logic acting on them here.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;

public class AiMenstrualPeriodViewModel extends MvvmBaseViewModel {
    public MutableLiveData<String> reminderText = new SingleLiveEvent<>();
    public MutableLiveData<Integer> cycleLength = new SingleLiveEvent<>();
    public MutableLiveData<Integer> periodLength = new SingleLiveEvent<>();
    public MutableLiveData<Integer> startDay = new SingleLiveEvent<>();
    public MutableLiveData<String> noteText = new SingleLiveEvent<>();
}
