package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.y_2;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.pay.netRequest.NetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state for setting a target. Every field starts with a value except loadResult; each list
 * field starts with its own empty ArrayList. selectedTab starts at 1 and targetType at -1.
 */
public class SetTargetViewModel extends MvvmBaseViewModel {

    public final y_2<Integer> selectedTab = new y_2<>(1);
    public final y_2<String> distanceUnit = new y_2<>("公里");
    public final y_2<String> startDate = new y_2<>("");
    public final y_2<String> endDate = new y_2<>("");
    public final y_2<String> targetValue = new y_2<>("");
    public final y_2<Integer> targetType = new y_2<>(-1);
    public final y_2<List<String>> dateList = new y_2<>(new ArrayList<>());
    public final y_2<List<String>> trainDateList = new y_2<>(new ArrayList<>());
    public final y_2<List<String>> selectedDates = new y_2<>(new ArrayList<>());
    public final y_2<Boolean> loadResult = new y_2<>();
    public final NetRequest netRequest = new NetRequest();
}
