package com.telvaro.paobu.defineView;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

/**
 * Html.fromHtml 的标签处理：&lt;size&gt;…&lt;/size&gt; 之间的文字用给定的字号（dp）显示。
 */
public class SizeLabel implements Html.TagHandler {

    private static final String TAG = "size";
    private final int sizePx;
    private int startIndex = 0;

    public SizeLabel(Context context, int sizeDp) {
        this.sizePx = (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!TAG.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            startIndex = output.length();
        } else {
            int end = output.length();
            if (end > startIndex) {
                output.setSpan(new AbsoluteSizeSpan(sizePx), startIndex, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
