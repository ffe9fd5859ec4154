/*
 * Holds two display strings for choosing a statistics week, a week range and a month, each
 * starting with fixed placeholder text, plus a MonthWeekReportViewModel instance named dateUtil.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.util.MonthWeekReportViewModel;

/**
 * 统计周选择的viewModel
 */

public class WeekStatisticsViewModel extends ViewModel {

    public final MutableLiveData<String> weekRangeText = new MutableLiveData<>("1月1日-1月7日");
    public final MutableLiveData<String> monthText = new MutableLiveData<>("2022年6月");

    public final MonthWeekReportViewModel dateUtil = new MonthWeekReportViewModel();
}
