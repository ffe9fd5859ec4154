/*
 * Text view that sets a bold font from the app's assets in every constructor. showNormalFont
 * switches it to a system typeface looked up by family name, with optional fake bold, and sets new
 * text.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.font.FontUtils;

public class NumberTypeFaceTextView extends AppCompatTextView {

    public NumberTypeFaceTextView(Context context) {
        super(context);
        init(context);
    }

    public NumberTypeFaceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberTypeFaceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setTypeface(FontUtils.createTypeface(context.getAssets(), "fonts/hm_bold.ttf"));
    }

    public void showNormalFont(String content,boolean isBold){
        // Overrides the asset font set in init. Fake bold only thickens the drawn strokes of the
        // normal style.
        setTypeface(Typeface.create("宋体", Typeface.NORMAL));
        getPaint().setFakeBoldText(isBold);
        setText(content);

    }

}
