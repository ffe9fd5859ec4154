/*
 * Builds Android InputFilter chains for EditText fields: a punctuation blocker, the emoji filter
 * and an optional length cap. They are installed with setFilters, which replaces whatever filters
 * the field already had.
 */
package com.telvaro.paobu.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextFilters {

    /**
     * Rejects an insertion by returning "" and accepts it unchanged by returning null, as the
     * InputFilter contract defines. Pasting "a!" finds '!' in the class, so the whole insertion,
     * letter included, is dropped.
     */
    private static CharSequence filterSymbols(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        if (!TextUtils.isEmpty(source)) {

            SpannableString spannableString = new SpannableString(source);
            Object[] spans = spannableString.getSpans(0, spannableString.length(), Object.class);
            if (spans != null) {

                // Covers ASCII and full-width punctuation, underscore and hyphen. The ASCII double
                // quote is not in the class, which is why the separate equality check below
                // handles it.
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？_-]";
                if (source.toString().equals("\"") || source.toString().equals("'")) {
                    return "";
                }
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) {
                    return "";
                }

            }
        }

        return null;
    }


    public static void setEmojiAndMaxLength(EditText et, int maxLength) {

        // A value of -1 means no length cap. Any other value is passed to LengthFilter as the
        // maximum.
        if(maxLength==-1){
            et.setFilters(new InputFilter[]{ new EmojiInputFilter()});

        }else
            et.setFilters(new InputFilter[]{ new EmojiInputFilter(), new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Also installs the symbol filter, because it delegates to setSymbolAndEmojiFilter with
     * maxLength -1.
     */
    public static void setEmojiFilter(EditText et){
        setSymbolAndEmojiFilter(et,-1);
    }

    public static void setSymbolAndEmojiFilter(EditText et, int maxLength){


        InputFilter alphaNumericFilter = (source, start, end, dest, dstart, dend) -> filterSymbols(source, start, end, dest, dstart, dend);
        if(maxLength==-1)
            et.setFilters(new InputFilter[]{alphaNumericFilter, new EmojiInputFilter()});
        else
            et.setFilters(new InputFilter[]{alphaNumericFilter, new EmojiInputFilter(), new InputFilter.LengthFilter(maxLength)});
    }

}
