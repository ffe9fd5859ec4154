/*
 * Rejects text inserted into an EditText when it holds surrogate or disallowed control characters,
 * or characters from CJK ideograph, CJK punctuation, full-width or general-punctuation blocks.
 * beforeTextChanged snapshots the text and cursor, and onTextChanged checks only the inserted run
 * starting at that cursor. On a hit it shows a toast, restores the snapshot and puts the cursor at
 * the end. The reverting flag marks the change made by that restore, so it is neither saved nor
 * checked.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

public class InputValidationWatcher implements TextWatcher {
    private Context context;
    private EditText editText;
    private String previousText;
    /**
     * Set just before a restoring setText; the next onTextChanged clears it and returns.
     */
    private boolean reverting;
    private int selectionEnd;

    public InputValidationWatcher(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }
    /**
     * Works one UTF-16 char at a time, so a character outside the BMP is seen as two surrogate
     * halves; empty input returns false.
     */
    public static boolean hasInvalidChar(String content) {
        int length = content.length();
        for (int offset = 0; offset < length; ) {
            char codePoint = content.charAt(offset);
            if (!isValidChar(codePoint)) {
                return true;
            }
            offset +=1;
            Log.e("codePoint",codePoint+"===="+content);
        }
        return false;
    }



    /**
     * Full-width forms and general punctuation count too, so a full-width comma is also rejected
     * as Chinese.
     */
    private static boolean isCjkChar(char codePoint) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    private static boolean containsChinese(String strName) {
        char[] chars = strName.toCharArray();
        for (char c : chars) {
            if (isCjkChar(c)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Example: an emoji arrives as a surrogate pair in 0xD800–0xDFFF, the gap between the first
     * two ranges, so it fails; tab, LF and CR pass, while other control chars below 0x20 fail.
     */
    private static boolean isValidChar(char codePoint) {
        Log.e("codePoint1",codePoint+"");
        // 0x0 ~ 0x10FFFF，除去部分Emoji表情
        return (codePoint == 0x0)
                || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!reverting) {
            selectionEnd = editText.getSelectionEnd();
            previousText = s.toString(); // 保存输入前的文本
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (reverting) {
            reverting = false; // 还原操作后重置标志
            return;
        } else {
            // Deletions and replacements pass unchecked; only pure insertions are inspected.
            if (before != 0) {
                return;
            }
        }
            // A single emoji is a surrogate pair, so it has count 2 and reaches this check.
            if (count >= 2) { // on input event
                String sub = s.subSequence(selectionEnd, selectionEnd+count).toString();
                if (hasInvalidChar(sub)) {
                    reverting = true;
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                    // 还原为原始值
                    editText.setText(previousText);
                    Editable text = editText.getText();
                    if (text instanceof Spannable) {
                        Selection.setSelection(text, text.length());
                    }
                }
            } else {
                reverting = false;
            }

            // count is never negative, so every insertion, even of one char, gets the Chinese
            // check.
            if (count >= 0) { // on input event
                String sub = s.subSequence(selectionEnd, selectionEnd+count).toString();
                if (containsChinese(sub)) {
                    reverting = true;
                    Toast.makeText(context, "不支持输入中文！", Toast.LENGTH_SHORT).show();
                    // 还原为原始值
                    editText.setText(previousText);
                    Editable text = editText.getText();
                    if (text instanceof Spannable) {
                        Selection.setSelection(text, text.length());
                    }
                }            }

    }

        @Override
        public void afterTextChanged (Editable s){
        }
    }
