package com.telvaro.paobu.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Keeps an input field free of emoji and within maxLength characters: typed emoji are removed and
 * text beyond the limit is cut off, each with a toast. fieldCode names the field in the log.
 */
public class EmojiLimitWatcher implements TextWatcher {
    private final Context context;
    private final int maxLength;
    private final EditText editText;
    private final int fieldCode;
    private boolean editing;

    public EmojiLimitWatcher(Context context, int maxLength, EditText editText, int fieldCode) {
        this.context = context;
        this.maxLength = maxLength;
        this.editText = editText;
        this.fieldCode = fieldCode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String text = s.toString();
        String cleaned = removeEmoji(text);
        String message = null;
        if (!cleaned.equals(text)) {
            message = "不支持输入表情";
        }
        if (cleaned.length() > maxLength) {
            cleaned = cleaned.substring(0, maxLength);
            message = "最多输入" + maxLength + "个字符";
        }
        if (!cleaned.equals(text)) {
            Log.d("EmojiLimitWatcher", "field " + fieldCode + " corrected");
            editing = true;
            editText.setText(cleaned);
            editText.setSelection(cleaned.length());
            editing = false;
            if (context != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Drops surrogate pairs (emoji and other characters outside the basic plane) and symbols. */
    static String removeEmoji(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c)) {
                continue;
            }
            int type = Character.getType(c);
            if (type == Character.OTHER_SYMBOL) {
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
