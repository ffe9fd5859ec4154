/*
 * A bottom-sheet picker with three wheel columns. Each setXColumn loads a list into its wheel,
 * preselects the given value and adds a listener that copies the wheel's current text into that
 * column's field. Tapping sure passes the three fields to the callback and dismisses. binding
 * exists only after onCreate, so the column setters, setTip and setTitle need the dialog created
 * first; showWithTips calls create() for this. Dragging the sheet is turned off after the first
 * layout pass.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WheelTextAdapter;
import com.telvaro.paobu.databinding.DialogThreeColumnBinding;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.WheelView;

import java.util.List;

/**
 * 三列滚轮选择弹窗
 */
public class ThreeColumnPickerDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    ThreeColumnSureCallback sureCallback;
    private DialogThreeColumnBinding binding;
    /**
     * Holds the value passed to setFirstColumn until the wheel changes. For example, with list
     * ["a","b"] and value "z" the wheel shows "a", but sure still reports "z" until the user
     * scrolls.
     */
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    /**
     * All three column setters share this field and each one overwrites it, so getFirstIndex
     * searches whichever list was set last.
     */
    private List<String> dataList;
    private boolean tipsVisible = false;

    public ThreeColumnPickerDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
    }

    private void updateFirstValue(WheelTextAdapter adapter, WheelView wheelView, int oldValue, int newValue) {
        // The text is read from the wheel's current item; the oldValue and newValue arguments are
        // not used.
        String value1 = (String) adapter.getItemText(wheelView.getCurrentItem());
        firstValue = value1;
    }

    private void updateSecondValue(WheelTextAdapter adapter, WheelView wheelView, int oldValue, int newValue) {
        String value1 = (String) adapter.getItemText(wheelView.getCurrentItem());
        secondValue = value1;
    }

    private void updateThirdValue(WheelTextAdapter adapter, WheelView wheelView, int oldValue, int newValue) {
        String value1 = (String) adapter.getItemText(wheelView.getCurrentItem());
        thirdValue = value1;
    }

    /**
     * Returns the first position whose entry equals id. For example, ["160","170","180"] with
     * "170" gives 1. A null or empty list, an empty id or no match gives 0.
     */
    private int getFirstIndex(String id) {
        if (dataList == null || dataList.size() == 0) {
            return 0;
        }
        if (TextUtils.isEmpty(id)) {
            return 0;
        }

        for (int i = 0; i < dataList.size(); i++) {
            String data = dataList.get(i);
            if (id.equals(data)) {
                return i;
            }
        }
        return 0;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSureClick(View view) {
        // A column that was never set leaves its value null, and that null is passed on to the
        // callback.
        if (sureCallback != null) sureCallback.onSure(firstValue, secondValue, thirdValue);
        dismiss();
    }

    private void disableSheetDrag() {
        // design_bottom_sheet is the container view of the material bottom sheet. This runs
        // through post, so the sheet view is in place before its behavior is looked up.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> sheetBehavior = BottomSheetBehavior.from(bottomSheet);

        sheetBehavior.setDraggable(false);
    }

    public ThreeColumnPickerDialog setFirstColumn(List<String> dataList, String firstValue) {
        // A null or empty list returns at once and leaves the column and its stored value
        // unchanged.
        if (dataList == null || dataList.size() == 0) return this;
        this.firstValue = firstValue;

        this.dataList = dataList;
        // Five rows are shown by default. A shorter list shows exactly its size and stops
        // wrapping; for example, 3 items show 3 rows with cyclic off.
        binding.wheelViewColumn1.setVisibleItems(5);
        if (dataList.size() < 5) {
            binding.wheelViewColumn1.setVisibleItems(dataList.size());
            binding.wheelViewColumn1.setCyclic(false);
        }
        WheelTextAdapter adapter = new WheelTextAdapter(getContext(), dataList, getFirstIndex(firstValue));
        binding.wheelViewColumn1.setViewAdapter(adapter);
        binding.wheelViewColumn1.setCurrentItem(getFirstIndex(firstValue));
        // Each call adds one more listener and keeps the earlier ones, so calling this again
        // leaves both listeners writing firstValue.
        binding.wheelViewColumn1.addChangingListener((wheelView, oldValue, newValue) -> updateFirstValue(adapter, wheelView, oldValue, newValue));
        return this;
    }

    public ThreeColumnPickerDialog setSecondColumn(List<String> dataList, String secondValue) {
        if (dataList == null || dataList.size() == 0) return this;
        this.secondValue = secondValue;

        this.dataList = dataList;
        binding.wheelViewColumn2.setVisibleItems(5);
        if (dataList.size() < 5) {
            binding.wheelViewColumn2.setVisibleItems(dataList.size());
            binding.wheelViewColumn2.setCyclic(false);
        }
        WheelTextAdapter adapter = new WheelTextAdapter(getContext(), dataList, getFirstIndex(secondValue));
        binding.wheelViewColumn2.setViewAdapter(adapter);
        binding.wheelViewColumn2.setCurrentItem(getFirstIndex(secondValue));
        binding.wheelViewColumn2.addChangingListener((wheelView, oldValue, newValue) -> updateSecondValue(adapter, wheelView, oldValue, newValue));
        return this;
    }

    /**
     * Extra listeners run alongside the one from setFirstColumn, which allows other columns to
     * react to the first one.
     */
    public ThreeColumnPickerDialog addFirstColumnListener(OnWheelChangedListener listener) {
        binding.wheelViewColumn1.addChangingListener(listener);
        return this;
    }

    /**
     * Returns the second wheel's index, not its text.
     */
    public int getSecondColumnIndex() {
        return binding.wheelViewColumn2.getCurrentItem();
    }

    public ThreeColumnPickerDialog setSureCallback(ThreeColumnSureCallback sureCallback) {
        this.sureCallback = sureCallback;
        return this;
    }

    public ThreeColumnPickerDialog setThirdColumn(List<String> dataList, String thirdValue) {
        if (dataList == null || dataList.size() == 0) return this;
        this.thirdValue = thirdValue;

        this.dataList = dataList;
        binding.wheelViewColumn3.setVisibleItems(5);
        if (dataList.size() < 5) {
            binding.wheelViewColumn3.setVisibleItems(dataList.size());
            binding.wheelViewColumn3.setCyclic(false);
        }
        WheelTextAdapter adapter = new WheelTextAdapter(getContext(), dataList, getFirstIndex(thirdValue));
        binding.wheelViewColumn3.setViewAdapter(adapter);
        binding.wheelViewColumn3.setCurrentItem(getFirstIndex(thirdValue));
        binding.wheelViewColumn3.addChangingListener((wheelView, oldValue, newValue) -> updateThirdValue(adapter, wheelView, oldValue, newValue));
        return this;
    }

    /**
     * An empty or null tip hides the tip row entirely.
     */
    public ThreeColumnPickerDialog setTip(String tip) {
        binding.tvTip.setText(tip);
        binding.tvTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ThreeColumnPickerDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public ThreeColumnPickerDialog showDialog() {
        show();
        return this;
    }

    public ThreeColumnPickerDialog showWithTips(boolean showTips) {
        tipsVisible = showTips;
        // create() runs onCreate if it has not run yet, so binding exists before tvTip is touched.
        // This visibility replaces any visibility set earlier by setTip.
        create();
        binding.tvTip.setVisibility(tipsVisible ? View.VISIBLE : View.GONE);
        show();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_three_column, null, false);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvSure.setOnClickListener(this::onSureClick);
        setContentView(binding.getRoot());
        // The window is set to match the parent in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().post(this::disableSheetDrag);

    }

    public interface ThreeColumnSureCallback {
        void onSure(String value1, String value2, String value3);
    }
}
