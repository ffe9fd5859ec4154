/*
 * Shows four sport statistics, each as an achieved value, a required target with its unit, and an
 * animated progress bar. Each constructor inflates the bound layout into this view, so the binding
 * exists before any setter runs. setData fills all texts from one SportOverviewBean and passes the
 * four rates to setProgress.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SportOverviewBean;
import com.telvaro.paobu.databinding.LayoutCircleStatBinding;

public class CircleStatView extends ConstraintLayout {

    LayoutCircleStatBinding binding;

    public CircleStatView(@NonNull Context context) {
        super(context);
        init();
    }

    public CircleStatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleStatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {

        // Passing this with attachToRoot true adds the inflated layout as this view's child. The
        // returned binding is the only reference the setters use.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_circle_stat, this, true);

    }

    /**
     * data must not be null, because every field is read directly. Nothing is cached, so each call
     * fully overwrites the previous texts and bars.
     */
    public void setData(SportOverviewBean data) {

        // Null or empty display strings show "--" rather than a blank. The same rule applies to
        // all four achieved values.
        binding.tvLongTime.setText(TextUtils.isEmpty(data.longTimeShow) ? "--" : data.longTimeShow);
        binding.tvCalorie.setText(TextUtils.isEmpty(data.calorieShow) ? "--" : data.calorieShow);
        binding.tvAerobicTrain.setText(TextUtils.isEmpty(data.aerobicTrainShow) ? "--" : data.aerobicTrainShow);
        binding.tvAnaerobicTrain.setText(TextUtils.isEmpty(data.anaerobicTrainShow) ? "--" : data.anaerobicTrainShow);

        // Each target reads as a suffix to the achieved value. For example, requireLongTime 30
        // with unit "min" gives "/30min".
        binding.tvRequireLongTime.setText("/" + data.requireLongTime + data.longTimeUnit);
        binding.tvRequireCalorie.setText("/" + data.requireCalorieShow + data.calorieUnit);
        binding.tvRequireAerobicTrain.setText("/" + data.requireAerobicTrain + data.aerobicTrainUnit);
        binding.tvRequireAnaerobicTrain.setText("/" + data.requireAnaerobicTrain + data.anaerobicTrainUnit);
        // Rates are truncated to int and then raised to at least 1, so a bar is never completely
        // empty. For example, 0.6 becomes 0 and then 1, while 57.9 becomes 57.
        setProgress(Math.max((int) data.longTimeRate, 1),
                Math.max((int) data.calorieRate, 1),
                Math.max((int) data.aerobicTrainRate, 1),
                Math.max((int) data.anaerobicTrainRate, 1)
        );

    }

    /**
     * Each bar is updated with animate set to true, so changes slide rather than jump.
     */
    public void setProgress(int progress1, int progress2, int progress3, int progress4) {
        binding.progressLongTime.setProgress(progress1, true);
        binding.progressCalorie.setProgress(progress2, true);
        binding.progressAerobicTrain.setProgress(progress3, true);
        binding.progressAnaerobicTrain.setProgress(progress4, true);
    }


}
