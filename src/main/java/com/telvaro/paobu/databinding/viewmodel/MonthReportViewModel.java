package com.telvaro.paobu.databinding.viewmodel;

import android.text.Spanned;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.bean.MonthWeekReportDetailData;
import com.telvaro.paobu.pay.netRequest.util.MonthWeekReportViewModel;

public class MonthReportViewModel extends ViewModel {

    /**
     * Starts as weekly. The reportTypeMonth and weeklyTitle texts do not follow this flag.
     */
    public final MutableLiveData<Boolean> isWeekly = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);
    public final MutableLiveData<String> reportTypeMonth = new MutableLiveData<>("月报");
    public final MutableLiveData<String> weeklyTitle = new MutableLiveData<>("我的运动周报");
    public final MutableLiveData<String> rangeText = new MutableLiveData<>("1月1日-1月7日");
    public final MutableLiveData<String> weekNumber = new MutableLiveData<>("1");
    public final MutableLiveData<String> monthName = new MutableLiveData<>("January");
    public final MutableLiveData<String> yearText = new MutableLiveData<>("2022");
    /**
     * Totals are strings that start at "0", so bound text shows a number before data loads.
     */
    public final MutableLiveData<String> totalCount = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalDuration = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalDistance = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalCalories = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalSteps = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalSpeed = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalScore = new MutableLiveData<>("0");
    /**
     * The Spanned texts, chart values and detail start null, so bindings must accept null.
     */
    public final MutableLiveData<Spanned> summaryText = new MutableLiveData<>();
    public final MutableLiveData<Spanned> detailText = new MutableLiveData<>();
    /**
     * These Integer values start null. Unboxing them before setValue throws NullPointerException.
     */
    public final MutableLiveData<Integer> chartType = new MutableLiveData<>();
    public final MutableLiveData<Integer> chartIndex = new MutableLiveData<>();
    public final MutableLiveData<MonthWeekReportDetailData.DetailBean> detail = new MutableLiveData<>();

    public final MonthWeekReportViewModel statHelper = new MonthWeekReportViewModel();
}
