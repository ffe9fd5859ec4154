package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A tappable row of the AI plan forms (medical history, period date, length and cycle) showing
 * the chosen value at its start.
 */
public class AiInfoItemView extends LinearLayout {
    private final TextView leftText;

    public AiInfoItemView(Context context) {
        this(context, null);
    }

    public AiInfoItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftText = new TextView(context);
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }
}
