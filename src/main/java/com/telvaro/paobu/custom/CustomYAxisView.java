/*
 * Shows five labels of a vertical chart axis, inflated from a data-binding layout and filled in by
 * setMaxValue.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.CustomYAxisViewBinding;

public class CustomYAxisView extends ConstraintLayout {

    private CustomYAxisViewBinding binding;


    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_custom_y_axis_view
                , this, true);
    }


    /**
     * Labels run from maxValue down to 0 in quarter steps using integer division, so fractions are
     * dropped: 100 gives 100, 75, 50, 25, 0, while 10 gives 10, 7, 5, 2, 0.
     */
    public void setMaxValue(int maxValue) {
        binding.topValue.setText(String.valueOf(maxValue));
        binding.secondValue.setText(String.valueOf((maxValue+(maxValue/2))/2));
        binding.centerValue.setText(String.valueOf(maxValue/2));
        binding.fourValue.setText(String.valueOf(maxValue/4));
        binding.bottomValue.setText(String.valueOf(0));
    }


    public CustomYAxisView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomYAxisView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomYAxisView(@NonNull Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
