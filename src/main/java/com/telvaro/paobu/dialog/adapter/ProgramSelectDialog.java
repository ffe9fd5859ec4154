/*
 * A dialog with three wheel columns for time, speed and slope. setData stores the option lists and
 * the starting values, turning empty or "0" time and speed into "1" and empty slope into "0". On
 * first show, onCreate inflates the layout, sizes the window and calls setupWheels. setupWheels
 * sets each wheel's adapter, its visible row count and a change listener that writes the chosen
 * text into the matching selected field. Confirm passes the three selected strings to the callback
 * given to showWithCallback and dismisses the dialog; cancel only dismisses it.
 */
package com.telvaro.paobu.dialog.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WheelTextAdapter;
import com.telvaro.paobu.databinding.DialogProgramSelectBinding;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.utils.ResourceUtils;

import java.util.List;

/**
 * 三个滚轮框选择dialog
 */
public class ProgramSelectDialog extends Dialog {
    /**
     * Null until onCreate inflates it; setupWheels and the click listeners need it.
     */
    DialogProgramSelectBinding binding;

    public interface OnSelectListener {
        void onSelected(String countDown, String switchMode, String resistanceLevel);
    }

    private OnSelectListener callBack;
    private List<String> timeList;
    private List<String> speedList;
    private List<String> slopeList;
    private List<String> cachedList;

    /**
     * These defaults follow the read helpers: time and speed are never empty or "0", but slope may
     * be "0".
     */
    private String selectedTime = "1";
    private String selectedSpeed = "1";
    private String selectedSlope = "0";


    public ProgramSelectDialog(@NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }

    /**
     * Linear search by equals. It returns 0 for a null or empty list, an empty value, or no match.
     * For example, "3" in ["1","2","3"] gives 2, and "9" gives 0.
     */
    private int indexOfValue(List<String> dataList, String firstStr) {
        if (dataList == null || dataList.size() == 0) return 0;
        if (TextUtils.isEmpty(firstStr)) return 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (firstStr.equals(dataList.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The callback may be unset; the dialog is dismissed either way.
     */
    private void onConfirm(View view) {
        if (callBack != null)
            callBack.onSelected(selectedTime, selectedSpeed, selectedSlope);
        dismiss();
    }

    private void onCancel(View view) {
        dismiss();
    }

    /**
     * Reads the text of the wheel's current item through the adapter instead of using the newValue
     * index.
     */
    private void onTimeChanged(WheelTextAdapter adapter, WheelView wheel, int oldValue, int newValue) {
        selectedTime = readDefaultOneValue(adapter, wheel);
    }

    private void onSpeedChanged(WheelTextAdapter adapter, WheelView wheel, int oldValue, int newValue) {
        selectedSpeed = readDefaultOneValue(adapter, wheel);
    }

    private void onSlopeChanged(WheelTextAdapter adapter, WheelView wheel, int oldValue, int newValue) {
        selectedSlope = readDefaultZeroValue(adapter, wheel);
        LogUtils.error("pgm", "setUpDataList------>: " + selectedSlope);
    }

    /**
     * Maps empty text or "0" to "1". For example, a wheel showing "0" yields "1", and "4" yields
     * "4".
     */
    public String readDefaultOneValue(WheelTextAdapter adapter, WheelView wheel) {
        if (TextUtils.isEmpty(adapter.getItemText(wheel.getCurrentItem()))) {
            return "1";
        } else if ("0".equals(adapter.getItemText(wheel.getCurrentItem()))) {
            return "1";
        } else {
            return (String) adapter.getItemText(wheel.getCurrentItem());
        }
    }

    /**
     * Unlike the time and speed reader, "0" is kept; only empty text becomes "0".
     */
    public String readDefaultZeroValue(WheelTextAdapter adapter, WheelView wheel) {
        if (TextUtils.isEmpty(adapter.getItemText(wheel.getCurrentItem())))
            return "0";
        else
            return (String) adapter.getItemText(wheel.getCurrentItem());
    }

    /**
     * Must be called before the first show, because onCreate runs setupWheels, which returns early
     * while any list is null or empty. Returns this so show can be chained. For example,
     * selectTime "0" becomes "1", and selectSlope "" becomes "0".
     */
    public ProgramSelectDialog setData(List<String> time, List<String> speed,
                                       List<String> slope,
                                       String selectTime,
                                       String selectSpeed,
                                       String selectSlope) {

        selectedTime = TextUtils.isEmpty(selectTime) || "0".equals(selectTime) ? "1" : selectTime;
        selectedSpeed = TextUtils.isEmpty(selectSpeed) || "0".equals(selectSpeed) ? "1" : selectSpeed;
        selectedSlope = TextUtils.isEmpty(selectSlope) ? "0" : selectSlope;
        this.timeList = time;
        this.speedList = speed;
        this.slopeList = slope;
        return this;
    }

    /**
     * Needs binding, so it only works after onCreate. If any of the three lists is null or empty,
     * it returns before touching any wheel.
     */
    public void setupWheels() {
        if (timeList == null || timeList.size() == 0) return;
        if (speedList == null || speedList.size() == 0) return;
        if (slopeList == null || slopeList.size() == 0) return;
        binding.wvFirstColumn.setVisibleItems(5);
        binding.wvSecondColumn.setVisibleItems(5);
        binding.wvThirdColumn.setVisibleItems(5);

        // A list shorter than 5 shows exactly its own size and stops wrapping. For example, 3
        // speeds give 3 visible rows on a non-cyclic wheel; a 7-item list keeps 5 rows.
        if (timeList.size() < 5) {
            binding.wvFirstColumn.setVisibleItems(timeList.size());
            binding.wvFirstColumn.setCyclic(false);
        }
        if (speedList.size() < 5) {
            binding.wvSecondColumn.setVisibleItems(speedList.size());
            binding.wvSecondColumn.setCyclic(false);
        }
        if (slopeList.size() < 5) {
            binding.wvThirdColumn.setVisibleItems(slopeList.size());
            binding.wvThirdColumn.setCyclic(false);
        }
        // The same index goes to the adapter and to setCurrentItem, so the wheel opens on the
        // value given to setData, or on the first item when that value is not in the list.
        WheelTextAdapter timeAdapter = new WheelTextAdapter(this.getContext(), timeList, indexOfValue(timeList, selectedTime));
        binding.wvFirstColumn.setViewAdapter(timeAdapter);
        binding.wvFirstColumn.setCurrentItem(indexOfValue(timeList, selectedTime));
        // The lambda captures this column's adapter so the handler reads the text from the right
        // list.
        binding.wvFirstColumn.addChangingListener((wheel, oldValue, newValue) -> {
            onTimeChanged(timeAdapter, wheel, oldValue, newValue);
        });

        WheelTextAdapter speedAdapter = new WheelTextAdapter(this.getContext(), speedList, indexOfValue(speedList, selectedSpeed));
        binding.wvSecondColumn.setViewAdapter(speedAdapter);
        binding.wvSecondColumn.setCurrentItem(indexOfValue(speedList, selectedSpeed));
        binding.wvSecondColumn.addChangingListener((wheel, oldValue, newValue) -> {
            onSpeedChanged(speedAdapter, wheel, oldValue, newValue);
        });

        WheelTextAdapter slopeAdapter = new WheelTextAdapter(this.getContext(), slopeList, indexOfValue(slopeList, selectedSlope));
        binding.wvThirdColumn.setViewAdapter(slopeAdapter);
        binding.wvThirdColumn.setCurrentItem(indexOfValue(slopeList, selectedSlope));
        binding.wvThirdColumn.addChangingListener((wheel, oldValue, newValue) -> {
            onSlopeChanged(slopeAdapter, wheel, oldValue, newValue);
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and then set as the content view, so the window size below comes
        // only from the layout params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_program_selct, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = ResourceUtils.getResources2().getDisplayMetrics(); // 获取屏幕尺寸
        // With a 1080 x 1920 screen, the window is (int)(1080*0.46) = 496 px wide and
        // (int)(1920*0.78) = 1497 px high.
        lp.width = (int) (d.widthPixels * 0.46); // 宽度为屏幕的0.46
        lp.height = (int) (d.heightPixels * 0.78);// 高度为屏幕的0.78
        dialogWindow.setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // Runs after binding exists, because setupWheels writes to the wheel views.
        setupWheels();
        binding.tvSure.setOnClickListener(this::onConfirm);
        binding.tvCancel.setOnClickListener(this::onCancel);

        LogUtils.error("pgm", "selectSlope------>: " + selectedSlope);
    }

    /**
     * The callback is stored before show so that confirm, which can only be tapped after show,
     * sees it.
     */
    public void showWithCallback(OnSelectListener callback) {
        this.callBack = callback;
        show();
    }
}
