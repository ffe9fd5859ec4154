/*
 * Draws a GPS signal badge made of a rounded background, a label, three signal bars and a warning
 * icon, inflated through data binding. Colors for the background and label come from XML
 * attributes when the view is inflated from layout. Callers switch between the bar group and the
 * warning icon with showNormal and showWarn, and set the bar level with setGpsSignal; every color
 * change replaces the view's background with a new rounded solid drawable.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.GpsSignalViewBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class GpsSignalView extends ConstraintLayout {
    private int bgColor;
    private int textColor;

    private Context mContext;

    private GpsSignalViewBinding binding;

    /**
     * Built from code without attributes, so initAttr is skipped and the background and label keep
     * whatever the layout gives them.
     */
    public GpsSignalView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GpsSignalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttr(attrs);
    }

    public GpsSignalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttr(attrs);
    }


    private void init(Context context) {
        this.mContext = context;
        // Attaching to this view makes the layout's root a child of the ConstraintLayout; binding
        // must exist before initAttr uses it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_gps_signal_view, this, true);
    }

    private void initAttr(AttributeSet attributeSet) {
        // Missing attributes fall back to the given defaults, and the array is recycled before the
        // colors are applied.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.GpsSignalView);
        // index 0: background color, index 1: text color
        bgColor = typedArray.getColor(0, mContext.getColor(R.color.color_393a4a));
        textColor = typedArray.getColor(1, mContext.getColor(R.color.white));
        typedArray.recycle();
        // The badge background gets a 14 dp corner radius, while each bar uses 2 dp.
        changeColor(binding.bgLayout, 14, bgColor);
        binding.gpsText.setTextColor(textColor);
    }

    public void showNormal() {
        binding.signalGroup.setVisibility(VISIBLE);
        binding.warnIcon.setVisibility(GONE);
    }

    public void showWarn() {
        binding.signalGroup.setVisibility(GONE);
        binding.warnIcon.setVisibility(VISIBLE);
    }

    /**
     * Only levels 3, 2 and 1 are handled; any other value, such as 0 or 4, leaves the bars as they
     * were.
     */
    public void setGpsSignal(int signal, boolean darkMode) {
        switch (signal) {
            case 3:
                setSignalFull();
                break;
            case 2:
                setTwoSignal(darkMode);
                break;
            case 1:
                setOneSignal(darkMode);
                break;
        }
    }

    public void setSignalFull() {
        changeColor(binding.signalOne, 2, mContext.getColor(R.color.color_23d49c));
        changeColor(binding.signalTwo, 2, mContext.getColor(R.color.color_23d49c));
        changeColor(binding.signalThree, 2, mContext.getColor(R.color.color_23d49c));
    }

    /**
     * For example, level 2 colors the first two bars alike, and darkMode only picks the color of
     * the third, unlit bar.
     */
    public void setTwoSignal(boolean darkMode) {
        changeColor(binding.signalOne, 2, mContext.getColor(R.color.color_f0b063));
        changeColor(binding.signalTwo, 2, mContext.getColor(R.color.color_f0b063));
        changeColor(binding.signalThree, 2, darkMode ? mContext.getColor(R.color.color_515266) : mContext.getColor(R.color.color_d2d3e5));
    }

    public void setOneSignal(boolean darkMode) {
        changeColor(binding.signalOne, 2, mContext.getColor(R.color.color_dc4343));
        changeColor(binding.signalTwo, 2, darkMode ? mContext.getColor(R.color.color_515266) : mContext.getColor(R.color.color_d2d3e5));
        changeColor(binding.signalThree, 2, darkMode ? mContext.getColor(R.color.color_515266) : mContext.getColor(R.color.color_d2d3e5));
    }

    /**
     * dp is converted to pixels for the current display before it becomes the corner radius.
     */
    private void changeColor(View view, int dp, int color) {
        view.setBackground(
                new DrawableCreator.Builder()
                        .setCornersRadius(DisplayUtils.dpToPx(mContext, dp))
                        .setSolidColor(color)
                        .build());
    }


}
