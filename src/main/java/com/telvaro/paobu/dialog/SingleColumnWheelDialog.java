/*
 * Shows a full-screen bottom sheet with a single wheel picker that cannot be dragged and that
 * returns the chosen string and its index. onCreate builds the binding, so setHeaderTitle and
 * setData work only after the dialog has been created; chaining showDialog() first and then the
 * setters satisfies this. setData fills the wheel, preselects an item and keeps currentValue in
 * step with scrolling. Sure hands that value and the wheel index to the callback; cancel just
 * closes.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WheelTextAdapter;
import com.telvaro.paobu.databinding.DialogSingleColumnBinding;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.WheelView;

import java.util.List;

public class SingleColumnWheelDialog extends BottomSheetDialog {
    private DialogSingleColumnBinding binding;
    private List<String> dataList;
    /**
     * Selected text handed to onSure; setData sets it, and the wheel listener updates it.
     */
    private String currentValue;
    SingleColumnSureListener callback;

    public SingleColumnWheelDialog(@NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
    }

    public interface SingleColumnSureListener {
        void onSure(String vaule, int selectIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_single_column, null, false);
        binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        binding.tvSure.setOnClickListener(v -> onSureClick(v));

        setContentView(binding.getRoot());
        getWindow().setLayout(-1, -1);
        binding.getRoot().post(() -> disableDragging());
    }

    private void onSureClick(View v) {
        if (callback != null) {
            // currentValue is the wheel's shown item (the first one when firstStr is not in the
            // list) until the wheel first changes, while the index is always read from the wheel.
            callback.onSure(currentValue, binding.wvColumn.getCurrentItem());
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public SingleColumnWheelDialog setCallback(SingleColumnSureListener callback) {
        this.callback = callback;
        return this;
    }

    public SingleColumnWheelDialog setData(List<String> dataList, String firstStr) {
        // A null or empty list leaves the dialog untouched: no adapter is set and currentValue
        // stays null.
        if (dataList == null || dataList.size() == 0) {
            return this;
        }
        // Assigned before getFirstIndex is called, because that method searches this field and not
        // the argument.
        this.dataList = dataList;
        this.currentValue = dataList.get(getFirstIndex(firstStr));
        // Example: 3 items show 3 rows and the wheel stops at its ends, while 8 items show 5 rows
        // and the wheel keeps its existing cyclic setting.
        binding.wvColumn.setVisibleItems(5);
        if (dataList.size() < 5) {
            binding.wvColumn.setVisibleItems(dataList.size());
            binding.wvColumn.setCyclic(false);
        }
        WheelTextAdapter adapter = new WheelTextAdapter(getContext(), dataList, getFirstIndex(firstStr));
        binding.wvColumn.setViewAdapter(adapter);
        // Uses the same preselected index as currentValue above, so tapping sure without scrolling
        // returns a matching value and index.
        binding.wvColumn.setCurrentItem(getFirstIndex(firstStr));
        binding.wvColumn.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // On each change, reads the item text at the wheel's current position.
                currentValue = (String) adapter.getItemText(wheel.getCurrentItem());
            }
        });
        return this;
    }

    /**
     * Returns the first index whose entry equals firstStr. It returns 0 when the list is empty,
     * firstStr is empty or nothing matches; for example, ["a","b","b"] with "b" gives 1, and with
     * "z" gives 0.
     */
    private int getFirstIndex(String firstStr) {
        int count = 0;
        if (dataList == null || dataList.size() == 0 || TextUtils.isEmpty(firstStr)) {
            return count;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (firstStr.equals(dataList.get(i))) {
                return i;
            }
        }
        return count;
    }

    public SingleColumnWheelDialog setHeaderTitle(String headerStr) {
        // binding is null until onCreate has run, so call this after the dialog has been shown.
        binding.tvTitle.setText(headerStr);
        return this;
    }

    public SingleColumnWheelDialog showDialog() {
        show();
        return this;
    }

    private void disableDragging() {
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(findViewById(R.id.design_bottom_sheet));
        behavior.setDraggable(false);
    }
}
