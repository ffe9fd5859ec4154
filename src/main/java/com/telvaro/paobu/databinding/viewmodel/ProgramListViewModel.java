/*
 * Holds date labels, program type, level and duration for a program list, along with the loaded
 * list and a MonthWeekReportViewModel instance. The fields at the bottom are extra names for
 * LiveData objects declared above.
 */
package com.telvaro.paobu.databinding.viewmodel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.pay.netRequest.util.MonthWeekReportViewModel;

import java.util.ArrayList;

public class ProgramListViewModel extends ViewModel {
    /**
     * weekRange and monthTitle start with fixed sample text, which shows until real dates are
     * written.
     */
    public final MutableLiveData<String> weekRange = new MutableLiveData<>("1月1日-1月7日");

    public final MutableLiveData<String> monthTitle = new MutableLiveData<>("2022年6月");

    public final MutableLiveData<String> dateFilter = new MutableLiveData<>("");

    public final MutableLiveData<String> programType = new MutableLiveData<>();

    public final MutableLiveData<String> programLevel = new MutableLiveData<>();

    /**
     * durationMinutes and durationLabel are separate holders, so both must be written together,
     * for example 45 and "45分钟".
     */
    public final MutableLiveData<Integer> durationMinutes = new MutableLiveData<>(30);

    public final MutableLiveData<String> durationLabel = new MutableLiveData<>("30分钟");

    /**
     * Has no initial value, so observers get null until a list is set.
     */
    public final MutableLiveData<ArrayList<CommonListBean<ProgramDataBean>>> programList = new MutableLiveData<>();

    public final MonthWeekReportViewModel programRepository = new MonthWeekReportViewModel();

    // ChooseProgramActivity puts the chosen program's title in dateFilter and its introduction in
    // programLevel.
    public final MutableLiveData<String> title = dateFilter;
    /**
     * descStr, runTypeStr and sportTimeStr are the same objects as programLevel, programType and
     * durationLabel, so each pair always holds one value.
     */
    public final MutableLiveData<String> descStr = programLevel;
    public final MutableLiveData<String> runTypeStr = programType;
    public final MutableLiveData<String> sportTimeStr = durationLabel;
}
