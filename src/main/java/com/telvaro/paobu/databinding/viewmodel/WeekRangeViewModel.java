/*
 * Holds a week range text and a month title as LiveData with fixed default texts, plus one
 * MonthWeekReportViewModel instance exposed as dateHelper.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.pay.netRequest.util.MonthWeekReportViewModel;

public class WeekRangeViewModel extends ViewModel {

    public final MutableLiveData<String> weekRange = new MutableLiveData<>("1月1日-1月7日");
    public final MutableLiveData<String> monthTitle = new MutableLiveData<>("2022年6月");

    public final MonthWeekReportViewModel dateHelper = new MonthWeekReportViewModel();

}
