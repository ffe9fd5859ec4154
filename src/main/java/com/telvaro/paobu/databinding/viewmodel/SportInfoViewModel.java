package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.RecordBindingBase;
import com.telvaro.paobu.sport.store.SportTarget;

public class SportInfoViewModel extends ViewModel {
    /**
     * These three have no initial value, so getValue returns null until they are set.
     */
    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<Byte> modeValue = new MutableLiveData<>();
    public final MutableLiveData<SportTarget> sportTarget = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isChecked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isOpen = new MutableLiveData<>(false);
    /**
     * Text fields default to an empty string, so bound TextViews never receive null from these.
     */
    public final MutableLiveData<String> subtitleText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isDisabled = new MutableLiveData<>(false);
    public final MutableLiveData<String> valueText = new MutableLiveData<>("");
    /**
     * Default unit text shown before any value sets it.
     */
    public final MutableLiveData<String> unitText = new MutableLiveData<>("公里");
    public final MutableLiveData<String> percentText = new MutableLiveData<>("0%");
    public final MutableLiveData<String> labelText = new MutableLiveData<>("");
    public final MutableLiveData<String> hintText = new MutableLiveData<>("");
    public final MutableLiveData<String> summaryText = new MutableLiveData<>("");
    public final MutableLiveData<String> dateText = new MutableLiveData<>("");
    public final MutableLiveData<String> timeText = new MutableLiveData<>("");
    public final MutableLiveData<String> statusText = new MutableLiveData<>("");
    public final MutableLiveData<String> nameText = new MutableLiveData<>("");
    public final MutableLiveData<String> codeText = new MutableLiveData<>("");
    public final MutableLiveData<String> detailText = new MutableLiveData<>("");
    public final MutableLiveData<String> noteText = new MutableLiveData<>("");
    public final MutableLiveData<String> tipText = new MutableLiveData<>("");
    public final MutableLiveData<String> extraText = new MutableLiveData<>("");
    public final MutableLiveData<String> priceText = new MutableLiveData<>("");
    public final MutableLiveData<String> amountText = new MutableLiveData<>("");
    public final MutableLiveData<String> countText = new MutableLiveData<>("");
    public final MutableLiveData<String> rankText = new MutableLiveData<>("");
    /**
     * Placeholder shown where there is no value.
     */
    public final MutableLiveData<String> emptyText = new MutableLiveData<>("--");
    public final MutableLiveData<String> resultText = new MutableLiveData<>("");
    public final MutableLiveData<String> remarkText = new MutableLiveData<>("");

    /**
     * Each ViewModel creates its own repository, which lives as long as the ViewModel.
     */
    public final RecordBindingBase netRequest  = new RecordBindingBase();

    public final MutableLiveData<String> title = titleText;
    public final MutableLiveData<String> heartRate = new MutableLiveData<>("--");
    public final MutableLiveData<String> progress = new MutableLiveData<>("0%");
    public final MutableLiveData<String> target = new MutableLiveData<>("");
    public final MutableLiveData<String> targetUnit = new MutableLiveData<>("");
    public final MutableLiveData<String> totalData = new MutableLiveData<>("0");
    public final MutableLiveData<String> totalUnit = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> hasTarget = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isControlContentVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isControlType = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isDragControlVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isSlopeControlVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isSpeedControlVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> dragControlType = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> slopControlType = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> velocityControlType = new MutableLiveData<>(false);
    public final MutableLiveData<String> data1 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data2 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data3 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data4 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data5 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data6 = new MutableLiveData<>("0");
    public final MutableLiveData<String> data7 = new MutableLiveData<>("0");
    public final MutableLiveData<String> unit1 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit2 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit3 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit4 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit5 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit6 = new MutableLiveData<>("");
    public final MutableLiveData<String> unit7 = new MutableLiveData<>("");
}
