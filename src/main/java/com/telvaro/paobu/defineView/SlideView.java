package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 滑动确认条：底部圆角条上显示提示文字，上面叠一个只能按住滑块拖动的 Slider；拖过 85% 松手即回调
 * OnSlideCompleteListener。setEnabled 同时作用于滑块。
 */
public class SlideView extends FrameLayout {

    private final Slider slider;
    private final TextView hintText;

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideView slideView);
    }

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#33FFFFFF"));
        bg.setCornerRadius(28 * density);
        setBackground(bg);
        setMinimumHeight((int) (56 * density));

        hintText = new TextView(context);
        hintText.setText("滑动结束");
        hintText.setTextColor(Color.WHITE);
        hintText.setTextSize(16);
        hintText.setGravity(Gravity.CENTER);
        addView(hintText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        slider = new Slider(context, null);
        slider.setMax(100);
        slider.setProgress(0);
        GradientDrawable thumb = new GradientDrawable();
        thumb.setShape(GradientDrawable.OVAL);
        thumb.setColor(Color.WHITE);
        thumb.setSize((int) (48 * density), (int) (48 * density));
        // Disabled (before the sport starts, after a finished slide) the knob is grey, unlike the white one that drags.
        GradientDrawable thumbOff = new GradientDrawable();
        thumbOff.setShape(GradientDrawable.OVAL);
        thumbOff.setColor(Color.parseColor("#9E9E9E"));
        thumbOff.setSize((int) (48 * density), (int) (48 * density));
        StateListDrawable thumbs = new StateListDrawable();
        thumbs.addState(new int[]{-android.R.attr.state_enabled}, thumbOff);
        thumbs.addState(new int[0], thumb);
        slider.setThumb(thumbs);
        slider.setProgressDrawable(new GradientDrawable());
        slider.setBackground(null);
        addView(slider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public Slider getSlider() {
        return slider;
    }

    public void setHintText(CharSequence text) {
        hintText.setText(text);
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        slider.setOnSlideCompleteListenerInternal(listener, this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        slider.setEnabled(enabled);
    }
}
