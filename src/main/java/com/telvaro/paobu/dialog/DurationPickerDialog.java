package com.telvaro.paobu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WheelTextAdapter;
import com.telvaro.paobu.databinding.DialogThreeColumnBinding;
import com.telvaro.paobu.defineView.widget.WheelView;

import java.util.List;

/**
 * An hours / minutes / seconds picker: three wheels, each with its options and the value shown
 * first. Confirming reports the three chosen texts. With show(listener) the dialog closes after
 * confirming; with setOnConfirmListener the listener decides, closing it with dismiss().
 */
public class DurationPickerDialog extends BottomSheetDialog {

    public interface OnConfirmListener {
        void onConfirm(String first, String second, String third);
    }

    private DialogThreeColumnBinding binding;
    private String title = "";
    private String[] units;
    private final List<String>[] options = new List[3];
    private final String[] values = new String[3];
    private OnConfirmListener listener;
    private boolean dismissOnConfirm;

    public DurationPickerDialog(@NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
    }

    public DurationPickerDialog init() {
        return this;
    }

    public DurationPickerDialog withThreeColumns() {
        return this;
    }

    public DurationPickerDialog setCancelOutside(boolean cancelOutside) {
        setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    public DurationPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DurationPickerDialog setTitleText(String title) {
        return setTitle(title);
    }

    /** The unit of each column, e.g. 时, 分, 秒, shown under the wheels. */
    public DurationPickerDialog setUnits(String[] units) {
        this.units = units;
        return this;
    }

    public DurationPickerDialog setFirstOptions(List<String> list, String value) {
        return setColumn(0, list, value);
    }

    public DurationPickerDialog setSecondOptions(List<String> list, String value) {
        return setColumn(1, list, value);
    }

    public DurationPickerDialog setThirdOptions(List<String> list, String value) {
        return setColumn(2, list, value);
    }

    private DurationPickerDialog setColumn(int column, List<String> list, String value) {
        options[column] = list;
        values[column] = value;
        return this;
    }

    /** Shows the picker; the listener closes it when the choice is accepted. */
    public DurationPickerDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        dismissOnConfirm = false;
        show();
        return this;
    }

    /** Shows the picker; it closes after the listener has the choice. */
    public void show(OnConfirmListener listener) {
        this.listener = listener;
        dismissOnConfirm = true;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_three_column, null, false);
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.tvTitle.setText(title);
        String unitText = units == null ? "" : TextUtils.join("      ", units);
        binding.tvTip.setText(unitText);
        binding.tvTip.setVisibility(TextUtils.isEmpty(unitText) ? View.GONE : View.VISIBLE);
        setupWheel(binding.wheelViewColumn1, 0);
        setupWheel(binding.wheelViewColumn2, 1);
        setupWheel(binding.wheelViewColumn3, 2);
        binding.tvCancel.setOnClickListener(v -> cancel());
        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(values[0], values[1], values[2]);
            }
            if (dismissOnConfirm) {
                dismiss();
            }
        });
    }

    /** A column without options stays hidden; a value not among the options starts at the first. */
    private void setupWheel(WheelView wheel, int column) {
        List<String> list = options[column];
        if (list == null || list.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        int index = Math.max(0, list.indexOf(values[column]));
        values[column] = list.get(index);
        wheel.setVisibleItems(Math.min(5, list.size()));
        WheelTextAdapter adapter = new WheelTextAdapter(getContext(), list, index);
        wheel.setViewAdapter(adapter);
        wheel.setCurrentItem(index);
        wheel.addChangingListener((w, oldValue, newValue) ->
                values[column] = (String) adapter.getItemText(w.getCurrentItem()));
    }
}
