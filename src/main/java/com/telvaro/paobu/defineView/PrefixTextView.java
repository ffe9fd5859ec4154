/*
 * A text view that, while prefixing is on, puts an asterisk and a space before any non-empty text
 * and gives the first character a fixed color. Every text change goes through the overridden
 * setText. A layout attribute or a call to showPrefix switches the behaviour, and the new setting
 * is applied to the current text.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telvaro.paobu.R;

public class PrefixTextView extends AppCompatTextView {
    private boolean showPrefix = true;

    public PrefixTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
    }

    public PrefixTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
    }

    public PrefixTextView(Context context) {
        super(context);
    }

    private void initAttr(AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.V1);
        // Reads the boolean at index 0 and defaults to true when the attribute is not set.
        showPrefix = typedArray.getBoolean(0,true);
        typedArray.recycle();
        // The superclass constructor sets the XML text before the showPrefix initializer runs,
        // while the field is still false. The text is therefore passed through setText again here
        // so the prefix gets added.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // empty text gets no prefix, the span needs at least one character
        if(showPrefix && !TextUtils.isEmpty(text)){
            if (text != null && !TextUtils.isEmpty(text.toString())){
                // Text that already starts with an asterisk is left alone, so passing getText()
                // back in does not double the prefix: "Name" becomes "* Name", and a second pass
                // keeps "* Name".
                if(!text.toString().startsWith("*")){
                    text = "* "+text;
                }
            }
            SpannableString spannedText = new SpannableString(text);
            // The span covers index 0 to 1, which is the asterisk only. Inclusive-exclusive means
            // text inserted at the very start takes the color too.
            spannedText.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_ff3865)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            super.setText(spannedText,type);
        }else{
            super.setText(text,type);
        }
    }

    public void showPrefix(boolean show){
        this.showPrefix = show;
        setText(getText());
    }
}
