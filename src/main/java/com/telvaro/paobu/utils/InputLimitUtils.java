package com.telvaro.paobu.utils;

import android.text.InputFilter;
import android.widget.EditText;

/** Limits what an EditText accepts. */
public class InputLimitUtils {

    /** At most maxLength characters (the filters already set stay). */
    public static void limitLength(EditText editText, int maxLength) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(filters);
    }
}
