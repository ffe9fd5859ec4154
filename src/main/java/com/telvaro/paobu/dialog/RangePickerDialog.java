/*
 * Shows a two-wheel picker in a bottom sheet that cannot be dragged, and reports both choices
 * through OnRangeConfirmListener. binding is created in onCreate, so the dialog must be shown with
 * showDialog before setTitleText, setFirstColumn or setSecondColumn touch the wheels.
 * setFirstColumn fills the left wheel and builds the right wheel from
 * PickerOptions.getPercentagesAfter of the selected left index plus 10. When needLinkAge is set,
 * each left-wheel change rebuilds the right wheel the same way. Confirm reads both wheels'
 * positions and returns the matching items and indices.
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
import com.telvaro.paobu.databinding.DialogDoubleColumnBinding;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.utils.PickerOptions;

import java.util.List;

/**
 * 双列滚动选择框
 */
public class RangePickerDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public RangePickerDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
    }

    private DialogDoubleColumnBinding binding;
    OnRangeConfirmListener callback;
    /**
     * Last chosen values. Wheel listeners update them, and onConfirmClicked overwrites them from
     * the wheel positions when those lie in range.
     */
    private String firstValue, secondValue;
    //列表1
    private List<String> firstItems;

    //列表2
    private List<String> secondItems;

    //需要第二列跟随第一列联动
    private boolean needLinkAge;

    /**
     * Returns the position of firstItem in firstItems. It returns 0 when the list is null or
     * empty, the item is empty, or the item is not found: for [a, b, c], "c" gives 2 and "x" gives
     * 0.
     */
    private  int getFirstIndex(String firstItem) {
        if (firstItems == null || firstItems.size() == 0 || TextUtils.isEmpty(firstItem)) {
            return 0;
        }
        for (int i = 0; i < firstItems.size(); i++) {
            if (firstItem.equals(firstItems.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Searches secondItems for the given value, with the same fallbacks to 0 as getFirstIndex.
     */
    private int getSecondIndex(String firstItem) {
        if (secondItems == null || secondItems.size() == 0 || TextUtils.isEmpty(firstItem)) {
            return 0;
        }
        for (int i = 0; i < secondItems.size(); i++) {
            if (firstItem.equals(secondItems.get(i))) {
                return i;
            }
        }
        return 0;
    }


    public interface OnRangeConfirmListener {
        /**
         * 确定事件
         *
         * @param firstValue  左滚轮选中的值
         * @param secondValue 右滚轮选中的值
         * @param firstIndex  左选中index
         * @param secondIndex 右选中的index
         */
        void onConfirm(String firstValue, String secondValue, int firstIndex, int secondIndex);

        /**
         * 结束
         */
        void onCancel();
    }

    private void onCancelClicked(View v) {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    /**
     * Indices come straight from the wheels. A value is replaced only when its index lies inside
     * its list; otherwise the previously held value is sent.
     */
    private void onConfirmClicked(View v) {
        if (callback != null) {
            int firstIndex = binding.wvColumn.getCurrentItem();
            int secondIndex = binding.wvColumn2.getCurrentItem();
            if (firstItems.size() > firstIndex) {
                firstValue = firstItems.get(firstIndex);
            }
            if (secondItems.size() > secondIndex) {
                secondValue = secondItems.get(secondIndex);
            }
            callback.onConfirm(firstValue, secondValue, binding.wvColumn.getCurrentItem(), binding.wvColumn2.getCurrentItem());
        }
        dismiss();
    }

    //设置完整
    private void expandSheet() {
        //获取 BottomSheetBehavior 对象
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) this.findViewById(R.id.design_bottom_sheet));
        // design_bottom_sheet is the Material bottom sheet container. Turning off dragging keeps
        // the sheet from being swiped down.
        behavior.setDraggable(false);
    }

    /**
     * 设置右滑滚轮数据
     */
    public RangePickerDialog setSecondColumn(List<String> range, String defaultItem2) {
        // Null or empty data leaves the wheel and secondItems unchanged.
        if (range == null || range.size() == 0) {
            return this;
        }
        secondItems = range;
        //设置可见条目数量
        binding.wvColumn2.setVisibleItems(5);
        // With fewer than 5 items the wheel stops wrapping but still shows five rows, unlike the
        // left wheel, which shrinks to its item count.
        if (secondItems.size() < 5) {
            binding.wvColumn2.setCyclic(false);
        }
        WheelTextAdapter adapter = new WheelTextAdapter(getContext(), secondItems, getSecondIndex(defaultItem2));
        binding.wvColumn2.setViewAdapter(adapter);
        binding.wvColumn2.setCurrentItem(getSecondIndex(defaultItem2));
        // Each call adds one more listener to this wheel. Every one of them writes secondValue
        // from the wheel's current item.
        binding.wvColumn2.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                secondValue = (String) adapter.getItemText(wheel.getCurrentItem());
            }
        });
        return this;
    }

    /**
     * 设置确定按钮回调
     */
    public RangePickerDialog setCallback(OnRangeConfirmListener singleColumnSureCallback) {
        this.callback = singleColumnSureCallback;
        return this;
    }

    public RangePickerDialog setNeedLinkAge(boolean needLinkAge){
        this.needLinkAge = needLinkAge;
        return this;
    }

    /**
     * 设置头部标题
     */
    public RangePickerDialog setTitleText(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public RangePickerDialog showDialog() {
        show();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_double_column, null, false);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
        binding.tvSure.setOnClickListener(this::onConfirmClicked);
        setContentView(binding.getRoot());
        // Stretches the window to the full screen before the sheet lays out.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置完整显示
        binding.getRoot().post(() -> {
            expandSheet();
        });
    }

    /**
     * 设置左滑滚轮数据
     */
    public RangePickerDialog setFirstColumn(List<String> range, String defaultItem1, String defaultItem2) {
        if (range == null || range.size() == 0) {
            return this;
        }
        // The defaults are stored as the current values before any wheel moves.
        firstValue = defaultItem1;
        firstItems = range;
        binding.wvColumn.setVisibleItems(5);
        // With 3 items, 3 rows are visible and the wheel does not wrap.
        if (range.size() < 5) {
            binding.wvColumn.setVisibleItems(range.size());
            binding.wvColumn.setCyclic(false);
        }
        WheelTextAdapter adapter = new WheelTextAdapter(getContext(), range, getFirstIndex(defaultItem1));
        binding.wvColumn.setViewAdapter(adapter);
        secondValue = defaultItem2;
        binding.wvColumn.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                firstValue = (String) adapter.getItemText(wheel.getCurrentItem());
                //左边数据修改，联动右边更新
                if(needLinkAge){
                    // The current secondValue is passed as the preferred default for the new list
                    // and then cleared. On later rebuilds getSecondIndex gets an empty value and
                    // falls back to 0.
                    setSecondColumn(PickerOptions.getPercentagesAfter(binding.wvColumn.getCurrentItem()+10),secondValue);
                    //清空右边数据
                    secondValue = "";
                }
            }
        });
        int firstIndex = getFirstIndex(defaultItem1);
        // The right wheel is built from the default left index, so it matches the starting left
        // position set on the next line.
        setSecondColumn(PickerOptions.getPercentagesAfter(firstIndex+10),defaultItem2);
        binding.wvColumn.setCurrentItem(firstIndex);
        return this;
    }
}
