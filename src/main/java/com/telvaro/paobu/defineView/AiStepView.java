/*
 * Draws a five-step progress header. Each step has a numbered badge and a check icon; steps one to
 * three each have their own label, and steps four and five share tvMakePlan. setStepStatus passes
 * each setter whether that step is curStep and whether it is checked, calling them from step one
 * to step five. Each setter applies the checked or unchecked look first, then overrides it with
 * the highlighted look if the step is current. Both looks come from two drawables built once in
 * init: a 24dp rounded gradient and a 24dp rounded outline.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.StepStatusBean;
import com.telvaro.paobu.databinding.AiStepViewBinding;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ResourceUtils;

public class AiStepView extends ConstraintLayout {

    private Context mContext;
    private AiStepViewBinding binding;
    private Drawable lightDrawable;
    private Drawable darkDrawable;

    public AiStepView(@NonNull Context context) {
        super(context);
        init(context);

    }

    public AiStepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AiStepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        this.mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_ai_step_view, this, true);
        // Badge background for the current step, applied whenever isCurrent is true.
        lightDrawable = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 24)) // 圆角
                .setGradientAngle(180) // 渐变角度。0：从左到右渐变，90：从上到下渐变
                .setGradientColor(mContext.getColor(R.color.color_28bcda), mContext.getColor(R.color.color_51e8cd)) // 渐变的开始色与结束色
                .build();

        // Outline behind the badges of steps that are neither checked nor current.
        darkDrawable = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 24)) // 圆角
                .setStrokeColor(ResourceUtils.getColor4(R.color.color_c9d9e5)) // 边框颜色
                .setStrokeWidth(DisplayUtils.dpToPx(mContext, 1)) // 边框宽度
                .build();

    }

    /**
     * Unlike step four, this setter leaves tvMakePlan alone when the step is not current. The
     * label therefore keeps the colour that step four set just before it in setStepStatus.
     */
    public void setStepFiveStatus(boolean isCurrent, boolean isChecked) {
        if (isChecked) {
            binding.tvStepFive.setVisibility(INVISIBLE);
            binding.ivStepFiveCheck.setVisibility(VISIBLE);
            binding.tvStepFive.setTextColor(ResourceUtils.getColor4(R.color.color_9296af));
        } else {
            binding.tvStepFive.setVisibility(VISIBLE);
            binding.tvStepFive.setTextColor(ResourceUtils.getColor4(R.color.color_c9d9e5));
            binding.tvStepFive.setBackground(darkDrawable);
        }

        // Current wins over checked: because this block runs after the checked branch, a step that
        // is both shows a white number on the gradient and hides its check icon.
        if (isCurrent) {
            binding.tvStepFive.setTextColor(ResourceUtils.getColor4(R.color.white));
            binding.tvStepFive.setBackground(lightDrawable);
            binding.tvMakePlan.setTextColor(ResourceUtils.getColor4(R.color.color_39364d));
            binding.tvStepFive.setVisibility(VISIBLE);
            binding.ivStepFiveCheck.setVisibility(INVISIBLE);
        }
    }

    /**
     * A checked step hides its number (INVISIBLE keeps its layout space) and shows the check icon.
     * An unchecked step shows the number in light grey on the outline.
     */
    public void setStepFourStatus(boolean isCurrent, boolean isChecked) {
        if (isChecked) {
            binding.tvStepFour.setVisibility(INVISIBLE);
            binding.ivStepFourCheck.setVisibility(VISIBLE);
            binding.tvStepFour.setTextColor(ResourceUtils.getColor4(R.color.color_9296af));
        } else {
            binding.tvStepFour.setVisibility(VISIBLE);
            binding.tvStepFour.setTextColor(ResourceUtils.getColor4(R.color.color_c9d9e5));
            binding.tvStepFour.setBackground(darkDrawable);
        }

        if (isCurrent) {
            binding.tvStepFour.setTextColor(ResourceUtils.getColor4(R.color.white));
            binding.tvStepFour.setBackground(lightDrawable);
            binding.tvMakePlan.setTextColor(ResourceUtils.getColor4(R.color.color_39364d));
            binding.tvStepFour.setVisibility(VISIBLE);
            binding.ivStepFourCheck.setVisibility(INVISIBLE);
        } else {
            // tvMakePlan turns grey here whenever step four is not current. Step five runs after
            // this in setStepStatus and darkens the label again when step five is current.
            binding.tvMakePlan.setTextColor(ResourceUtils.getColor4(R.color.color_9296af));
        }

    }

    /**
     * Step one's label, tvBaseInfo, is dark only while this step is current and grey otherwise.
     */
    public void setStepOneStatus(boolean isCurrent, boolean isChecked) {
        if (isChecked) {
            binding.tvStepOne.setVisibility(INVISIBLE);
            binding.ivStepOneCheck.setVisibility(VISIBLE);
            binding.tvStepOne.setTextColor(ResourceUtils.getColor4(R.color.color_9296af));
        } else {
            binding.tvStepOne.setVisibility(VISIBLE);
            binding.tvStepOne.setTextColor(ResourceUtils.getColor4(R.color.color_c9d9e5));
            binding.tvStepOne.setBackground(darkDrawable);
        }

        if (isCurrent) {
            binding.tvStepOne.setTextColor(ResourceUtils.getColor4(R.color.white));
            binding.tvStepOne.setBackground(lightDrawable);
            binding.tvBaseInfo.setTextColor(ResourceUtils.getColor4(R.color.color_39364d));
            binding.tvStepOne.setVisibility(VISIBLE);
            binding.ivStepOneCheck.setVisibility(INVISIBLE);
        } else {
            binding.tvBaseInfo.setTextColor(ResourceUtils.getColor4(R.color.color_9296af));
        }
    }

    /**
     * Example: curStep 3 with steps one and two checked gives check icons on steps one and two.
     * Step three gets a white badge on the gradient and a dark label. Steps four and five get
     * outlined badges and a grey tvMakePlan. A curStep outside 1 to 5 makes no step current, and a
     * null status changes nothing.
     */
    public void setStepStatus(StepStatusBean status) {
        if (status == null) {
            return;
        }

        // Keep this order: step five must run after step four so that step four's grey does not
        // overwrite step five's highlight of the shared tvMakePlan.
        setStepOneStatus(status.curStep == 1, status.isOneChecked);
        setStepTwoStatus(status.curStep == 2, status.isTwoChecked);
        setStepThreeStatus(status.curStep == 3, status.isThreeChecked);
        setStepFourStatus(status.curStep == 4, status.isFourChecked);
        setStepFiveStatus(status.curStep == 5, status.isFiveChecked);
    }

    public void setStepThreeStatus(boolean isCurrent, boolean isChecked) {
        if (isChecked) {
            binding.tvStepThree.setVisibility(INVISIBLE);
            binding.ivStepThreeCheck.setVisibility(VISIBLE);
            binding.tvStepThree.setTextColor(ResourceUtils.getColor4(R.color.color_9296af));
        } else {
            binding.tvStepThree.setVisibility(VISIBLE);
            binding.tvStepThree.setTextColor(ResourceUtils.getColor4(R.color.color_c9d9e5));
            binding.tvStepThree.setBackground(darkDrawable);
        }

        if (isCurrent) {
            binding.tvStepThree.setTextColor(ResourceUtils.getColor4(R.color.white));
            binding.tvStepThree.setBackground(lightDrawable);
            binding.tvSportInfo.setTextColor(ResourceUtils.getColor4(R.color.color_39364d));
            binding.tvStepThree.setVisibility(VISIBLE);
            binding.ivStepThreeCheck.setVisibility(INVISIBLE);
        } else {
            binding.tvSportInfo.setTextColor(ResourceUtils.getColor4(R.color.color_9296af));
        }
    }

    public void setStepTwoStatus(boolean isCurrent, boolean isChecked) {
        if (isChecked) {
            binding.tvStepTwo.setVisibility(INVISIBLE);
            binding.ivStepTwoCheck.setVisibility(VISIBLE);
            binding.tvStepTwo.setTextColor(ResourceUtils.getColor4(R.color.color_9296af));
        } else {
            binding.tvStepTwo.setVisibility(VISIBLE);
            binding.tvStepTwo.setTextColor(ResourceUtils.getColor4(R.color.color_c9d9e5));
            binding.tvStepTwo.setBackground(darkDrawable);
        }

        if (isCurrent) {
            binding.tvStepTwo.setTextColor(ResourceUtils.getColor4(R.color.white));
            binding.tvStepTwo.setBackground(lightDrawable);
            binding.tvBodySituation.setTextColor(ResourceUtils.getColor4(R.color.color_39364d));
            binding.tvStepTwo.setVisibility(VISIBLE);
            binding.ivStepTwoCheck.setVisibility(INVISIBLE);
        } else {
            binding.tvBodySituation.setTextColor(ResourceUtils.getColor4(R.color.color_9296af));
        }
    }
}
