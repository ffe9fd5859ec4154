package com.telvaro.paobu.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.telvaro.paobu.sport.fragment.WheelPickerDialog;

import java.util.List;

/**
 * A one-column option picker for the AI plan screens: the options are shown in the app's wheel
 * picker, and setting the listener shows it. The listener gets the chosen text and its index; a
 * cancel reports nothing.
 */
public class OptionPickerDialog {

    public interface OnOptionSelectedListener {
        void onOptionSelected(String option, int index);
    }

    private final Context context;
    private String title = "";
    private List<String> options;
    private String selected;

    public OptionPickerDialog(Context context) {
        this.context = context;
    }

    public OptionPickerDialog init() {
        return this;
    }

    public OptionPickerDialog create() {
        return init();
    }

    public OptionPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The options, and the one shown selected when the picker opens. */
    public OptionPickerDialog setOptions(List<String> options, String selected) {
        this.options = options;
        this.selected = selected;
        return this;
    }

    public OptionPickerDialog setData(List<String> options, String selected) {
        return setOptions(options, selected);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        show(listener);
    }

    public void setOnSelectListener(OnOptionSelectedListener listener) {
        show(listener);
    }

    /** Shows the picker over the screen it was made for. */
    public void show(OnOptionSelectedListener listener) {
        WheelPickerDialog picker = WheelPickerDialog.newInstance()
                .setTitle(title)
                .setDataList(options)
                .setDefaultValue(selected);
        picker.setCallback(new WheelPickerDialog.SelectionCallback() {
            @Override
            public void onItemSelected(String item, int position) {
                if (listener != null) {
                    listener.onOptionSelected(item, position);
                }
            }

            @Override
            public void onCancel() {
            }
        });
        picker.show(((FragmentActivity) context).getSupportFragmentManager(), "OptionPickerDialog");
    }
}
