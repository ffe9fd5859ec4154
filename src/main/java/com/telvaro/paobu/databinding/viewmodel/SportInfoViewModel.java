/*
 * Holds observable display state: a title, a Byte mode, a SportTarget, a block of boolean flags
 * and many text fields with empty or fixed defaults, plus a RecordBindingBase request object. A
 * second set of fields gives treadmill-specific names to the same LiveData objects, so one
 * instance serves layouts that bind either set of names. There are no methods; values change only
 * when outside code writes them.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.RecordBindingBase;
import com.telvaro.paobu.sport.store.SportTarget;

public class SportInfoViewModel extends ViewModel {
    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    /**
     * A boxed Byte with no initial value: getValue() returns null until it is set, and unboxing
     * that null to byte throws NullPointerException.
     */
    public final MutableLiveData<Byte> modeValue = new MutableLiveData<>();
    public final MutableLiveData<SportTarget> sportTarget = new MutableLiveData<>();
    /**
     * isLoading has no alias below; every other flag here has one.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isSelected = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isChecked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isOpen = new MutableLiveData<>(false);
    public final MutableLiveData<String> subtitleText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isDisabled = new MutableLiveData<>(false);
    public final MutableLiveData<String> valueText = new MutableLiveData<>("");
    /**
     * This default is also totalUnit's starting text, because totalUnit below is this same object.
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
     * The only field here that starts at "--"; heartRate below is the same object, so the heart
     * rate shows "--" until a value is written.
     */
    public final MutableLiveData<String> emptyText = new MutableLiveData<>("--");
    /**
     * resultText, remarkText and subtitleText have no alias below and are reached only under their
     * own names.
     */
    public final MutableLiveData<String> resultText = new MutableLiveData<>("");
    public final MutableLiveData<String> remarkText = new MutableLiveData<>("");

    /**
     * One RecordBindingBase per view model, created together with it.
     */
    public final RecordBindingBase netRequest  = new RecordBindingBase();

    // The treadmill layouts' names for what NewNormalTreadmillActivity writes: dataN/unitN are the
    // seven cells (labelText..nameText under codeText..amountText), totalData/totalUnit the
    // total or remaining target, emptyText the heart rate, isEmpty whether a target is set,
    // isError whether the control panel is shown, isChecked/isExpanded/isOpen/isDisabled whether
    // the device can be controlled by speed, slope and drag; isVisible/isEnabled/isSelected pick
    // the speed, slope or drag panel.
    public final MutableLiveData<String> title = titleText;
    /**
     * Like title above, each name from here down is a second reference to a field above, not a new
     * LiveData. Writes and observers through either name reach one object, and the starting value
     * is the original's: title starts with no value, and target and targetUnit start as empty
     * strings.
     */
    public final MutableLiveData<String> heartRate = emptyText;
    public final MutableLiveData<String> progress = percentText;
    public final MutableLiveData<String> target = countText;
    public final MutableLiveData<String> targetUnit = rankText;
    public final MutableLiveData<String> totalData = valueText;
    public final MutableLiveData<String> totalUnit = unitText;
    /**
     * Because hasTarget and isEmpty are one object, a layout bound to isEmpty shows the target
     * flag. Changing the default or the target of either name changes what layouts bound to the
     * other name see.
     */
    public final MutableLiveData<Boolean> hasTarget = isEmpty;
    public final MutableLiveData<Boolean> isControlContentVisible = isError;
    public final MutableLiveData<Boolean> isControlType = isChecked;
    public final MutableLiveData<Boolean> isDragControlVisible = isDisabled;
    public final MutableLiveData<Boolean> isSlopeControlVisible = isOpen;
    public final MutableLiveData<Boolean> isSpeedControlVisible = isExpanded;
    public final MutableLiveData<Boolean> dragControlType = isSelected;
    public final MutableLiveData<Boolean> slopControlType = isEnabled;
    public final MutableLiveData<Boolean> velocityControlType = isVisible;
    public final MutableLiveData<String> data1 = labelText;
    public final MutableLiveData<String> data2 = hintText;
    public final MutableLiveData<String> data3 = summaryText;
    public final MutableLiveData<String> data4 = dateText;
    public final MutableLiveData<String> data5 = timeText;
    public final MutableLiveData<String> data6 = statusText;
    public final MutableLiveData<String> data7 = nameText;
    public final MutableLiveData<String> unit1 = codeText;
    public final MutableLiveData<String> unit2 = detailText;
    public final MutableLiveData<String> unit3 = noteText;
    public final MutableLiveData<String> unit4 = tipText;
    public final MutableLiveData<String> unit5 = extraText;
    public final MutableLiveData<String> unit6 = priceText;
    public final MutableLiveData<String> unit7 = amountText;
}
