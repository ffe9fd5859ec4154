/*
 * Holds the observable values of a weekly or monthly sport report for data binding: titles and
 * range text, totals as display strings, styled summaries, chart selection, the chosen DetailBean,
 * drawable ids, and a MonthWeekReportViewModel as statHelper. Most fields after statHelper are
 * second names for holders declared earlier, so a write through either name reaches bindings
 * observing both. Totals start as "0", so an unfilled report shows zeros rather than blanks.
 */
package com.telvaro.paobu.databinding.viewmodel;

import android.text.Spanned;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.bean.MonthWeekReportDetailData;
import com.telvaro.paobu.pay.netRequest.util.MonthWeekReportViewModel;

public class MonthReportViewModel extends ViewModel {

    /**
     * isWeekly starts true and isMonthReport false; they are separate holders and nothing here
     * keeps them opposite, so code switching the report type sets each one.
     */
    public final MutableLiveData<Boolean> isWeekly = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);
    public final MutableLiveData<String> reportTypeMonth = new MutableLiveData<>("月报");
    public final MutableLiveData<String> weeklyTitle = new MutableLiveData<>("我的运动周报");
    public final MutableLiveData<String> rangeText = new MutableLiveData<>("1月1日-1月7日");
    public final MutableLiveData<String> weekNumber = new MutableLiveData<>("1");
    public final MutableLiveData<String> monthName = new MutableLiveData<>("January");
    public final MutableLiveData<String> yearText = new MutableLiveData<>("2022");
    public final MutableLiveData<String> totalCount = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalDuration = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalDistance = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalCalories = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalSteps = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalSpeed = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalScore = new MutableLiveData<>("0");
    public final MutableLiveData<Spanned> summaryText = new MutableLiveData<>();
    public final MutableLiveData<Spanned> detailText = new MutableLiveData<>();
    public final MutableLiveData<Integer> chartType = new MutableLiveData<>();
    public final MutableLiveData<Integer> chartIndex = new MutableLiveData<>();
    public final MutableLiveData<MonthWeekReportDetailData.DetailBean> detail = new MutableLiveData<>();

    public final MonthWeekReportViewModel statHelper = new MonthWeekReportViewModel();

    /**
     * totalKm and totalKilometer are totalDistance itself, totalCalorie is totalCalories, and
     * totalTime and durationMinutes are totalDuration; seconds live apart in totalSecondTime, also
     * named durationSeconds.
     */
    public final MutableLiveData<String> totalKm = totalDistance;
    public final MutableLiveData<String> totalKilometer = totalDistance;
    public final MutableLiveData<String> totalCalorie = totalCalories;
    public final MutableLiveData<String> totalTime = totalDuration;
    public final MutableLiveData<String> durationMinutes = totalDuration;
    public final MutableLiveData<String> totalSecondTime = new MutableLiveData<>("0");
    public final MutableLiveData<String> durationSeconds = totalSecondTime;
    /**
     * yearStr and year share yearText and monthEngStr shares monthName, whereas monthStr is a new
     * holder starting at "1" that does not follow monthName.
     */
    public final MutableLiveData<String> yearStr = yearText;
    public final MutableLiveData<String> year = yearText;
    public final MutableLiveData<String> monthEngStr = monthName;
    public final MutableLiveData<String> monthStr = new MutableLiveData<>("1");
    public final MutableLiveData<String> monthNumber = monthStr;
    public final MutableLiveData<Boolean> isMonthReport = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isMonth = isMonthReport;
    public final MutableLiveData<Boolean> isFromHis = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isFromHistory = isFromHis;
    /**
     * headerBackground and bottomBackground share the drawable-id holders, which start unset, so a
     * binding reading them gets null until an id is set.
     */
    public final MutableLiveData<Integer> topDrawable = new MutableLiveData<>();
    public final MutableLiveData<Integer> headerBackground = topDrawable;
    public final MutableLiveData<Integer> bottomDrawable = new MutableLiveData<>();
    public final MutableLiveData<Integer> bottomBackground = bottomDrawable;
    /**
     * calorieCompare, kilometerCompare and durationCompare are the same objects as the three
     * total...Compare holders, and all of them start unset.
     */
    public final MutableLiveData<String> totalCalorieCompare = new MutableLiveData<>();
    public final MutableLiveData<String> calorieCompare = totalCalorieCompare;
    public final MutableLiveData<String> totalKmCompare = new MutableLiveData<>();
    public final MutableLiveData<String> kilometerCompare = totalKmCompare;
    public final MutableLiveData<String> totalTimeCompare = new MutableLiveData<>();
    public final MutableLiveData<String> durationCompare = totalTimeCompare;
    /**
     * monthSummary and weekSummary alias monthTotalDay and weeklyTotalDay; reportDate is a new
     * holder with no default.
     */
    public final MutableLiveData<Spanned> monthTotalDay = new MutableLiveData<>();
    public final MutableLiveData<Spanned> monthSummary = monthTotalDay;
    public final MutableLiveData<Spanned> weeklyTotalDay = new MutableLiveData<>();
    public final MutableLiveData<Spanned> weekSummary = weeklyTotalDay;
    public final MutableLiveData<String> reportDate = new MutableLiveData<>();
    /**
     * reportTitle shares weeklyTitle, while title and reportName both share reportTypeMonth, so
     * setting title also changes the text read under reportName.
     */
    public final MutableLiveData<String> reportTitle = weeklyTitle;
    public final MutableLiveData<String> title = reportTypeMonth;
    public final MutableLiveData<String> reportName = reportTypeMonth;
}
