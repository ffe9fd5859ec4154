package com.telvaro.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps Chinese characters out of a password field: whatever is typed or pasted is stripped of
 * them as it arrives.
 */
public class FilterChineseTextWatch implements TextWatcher {

    private final Activity activity;
    private final EditText editText;

    public FilterChineseTextWatch(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String filtered = text.replaceAll("[\\u4e00-\\u9fa5]", "");
        if (!filtered.equals(text)) {
            // Replacing the text calls this watcher again, which then finds nothing to remove.
            editText.setText(filtered);
            editText.setSelection(filtered.length());
        }
    }
}
