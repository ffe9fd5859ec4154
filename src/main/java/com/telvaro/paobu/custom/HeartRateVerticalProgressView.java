/*
 * Shows five coloured heart-rate bars, with a bubble image aligned to the selected one. Each
 * constructor runs init, which inflates the bound layout into this view, builds the highlight and
 * dimmed drawables and pixel sizes, then selects section 2. setSection clones the root layout's
 * constraints and lets resetBars dim every bar to its half-colour and narrow width. It then
 * highlights and widens the chosen bar, swaps the bubble image, and re-anchors the bubble to that
 * bar before applying the constraints again.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutHeartrateVerticalProgressBinding;
import com.telvaro.paobu.utils.DensityUtils;

public class HeartRateVerticalProgressView extends androidx.constraintlayout.widget.ConstraintLayout {

    /**
     * Assigned in init, which every constructor calls, so the other methods may use it once
     * construction is done.
     */
    LayoutHeartrateVerticalProgressBinding binding;
    private int bubbleWidth;
    private int bubbleMargin;
    private int barMargin;

    /**
     * The bubble drawables are the full-colour, white-outlined look of the selected bar, and the
     * transparent ones are the dimmed half-colour look. Yellow, green and blue have no dimmed
     * drawable and are dimmed with plain colours in resetBars.
     */
    private Drawable redBubbleDrawable, redTransparentDrawable, greyBubbleDrawable, greyTransparentDrawable, yellowBubbleDrawable, greenBubbleDrawable, blueBubbleDrawable;

    public HeartRateVerticalProgressView(@NonNull Context context) {
        super(context);
        init();
    }

    public HeartRateVerticalProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeartRateVerticalProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Overwrites every bar's background and width, so it must run before the selected bar is
     * styled. It applies the set itself, and setSection applies it again after its own changes.
     */
    public void resetBars(ConstraintSet constraintSet) {
        binding.viewRed.setBackground(redTransparentDrawable);
        binding.viewYellow.setBackgroundColor(getContext().getColor(R.color.color_ffb129_50));
        binding.viewGreen.setBackgroundColor(getContext().getColor(R.color.color_18d98f_50));
        binding.viewBlue.setBackgroundColor(getContext().getColor(R.color.color_3c95f3_50));
        binding.viewGray.setBackground(greyTransparentDrawable);

        // 设置新的宽度
        constraintSet.constrainWidth(binding.viewRed.getId(), barMargin);
        constraintSet.constrainWidth(binding.viewYellow.getId(), barMargin);
        constraintSet.constrainWidth(binding.viewGreen.getId(), barMargin);
        constraintSet.constrainWidth(binding.viewBlue.getId(), barMargin);
        constraintSet.constrainWidth(binding.viewGray.getId(), barMargin);


        // Applying here commits the resting width of barMargin, 8dp, for all five bars.
        constraintSet.applyTo(binding.rootLayout);

    }

    /**
     * Throws ClassCastException unless the view's layout params are ConstraintLayout.LayoutParams,
     * as they are for children of a ConstraintLayout.
     */
    public void setViewWidth(View view, int newWidth) {
        // 获取view的layout params
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // 更新width
        layoutParams.width = newWidth;
        // 设置新的layout params
        view.setLayoutParams(layoutParams);
    }

    public void init() {
        // Attaching to this view makes the inflated layout its child; rootLayout, the bars and the
        // bubble views all come from this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_heartrate_vertical_progress, this, true);

        int barIrregularRadius = DensityUtils.dpToPx(getContext(), 4f);
        int barRadius = DensityUtils.dpToPx(getContext(), 5f);
        int strokeWidth = DensityUtils.dpToPx(getContext(), 1f);
        // Red and grey round opposite pairs of the four radius arguments, at 5dp when highlighted
        // and 4dp when dimmed; the yellow, green and blue highlights stay square.
        redBubbleDrawable = new DrawableCreator.Builder()
                .setCornersRadius(0f, 0f, barRadius, barRadius)
                .setSolidColor(getContext().getColor(R.color.color_ff244d))
                .setStrokeColor(getContext().getColor(R.color.white))
                .setStrokeWidth(strokeWidth)
                .build();

        redTransparentDrawable = new DrawableCreator.Builder()
                .setCornersRadius(0f, 0f, barIrregularRadius, barIrregularRadius)
                .setSolidColor(getContext().getColor(R.color.color_ff244d_50))
                .build();

        greyTransparentDrawable = new DrawableCreator.Builder()
                .setCornersRadius(barIrregularRadius, barIrregularRadius, 0f, 0f)
                .setSolidColor(getContext().getColor(R.color.color_b7d4df_50))
                .build();
        greyBubbleDrawable = new DrawableCreator.Builder()
                .setCornersRadius(barRadius, barRadius, 0f, 0f)
                .setSolidColor(getContext().getColor(R.color.color_b7d4df))
                .setStrokeColor(getContext().getColor(R.color.white))
                .setStrokeWidth(strokeWidth)
                .build();


        yellowBubbleDrawable = new DrawableCreator.Builder()
                .setCornersRadius(0f)
                .setSolidColor(getContext().getColor(R.color.color_ffb129))
                .setStrokeColor(getContext().getColor(R.color.white))
                .setStrokeWidth(strokeWidth)
                .build();
        greenBubbleDrawable = new DrawableCreator.Builder()
                .setCornersRadius(0f)
                .setSolidColor(getContext().getColor(R.color.color_18d98f))
                .setStrokeColor(getContext().getColor(R.color.white))
                .setStrokeWidth(strokeWidth)
                .build();
        blueBubbleDrawable = new DrawableCreator.Builder()
                .setCornersRadius(0f)
                .setSolidColor(getContext().getColor(R.color.color_3c95f3))
                .setStrokeColor(getContext().getColor(R.color.white))
                .setStrokeWidth(strokeWidth)
                .build();
        bubbleWidth = DensityUtils.dpToPx(getContext(), 40);
        // The selected bar gets bubbleMargin, 10dp, and all others barMargin, 8dp.
        bubbleMargin = DensityUtils.dpToPx(getContext(), 10);
        barMargin = DensityUtils.dpToPx(getContext(), 8);
        // The view therefore starts with yellow highlighted.
        setSection(2);
    }

    public void setSection(int section) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so only the widths and bubble anchors
        // set below change.
        constraintSet.clone(binding.rootLayout);
        // For a section outside 1 to 5, every bar stays dimmed, the previous bubble image is kept,
        // and the bubble is anchored to the red bar.
        int targetViewId = binding.viewRed.getId();
        resetBars(constraintSet);
        switch (section) {

            case 1:
                targetViewId = binding.viewRed.getId();
                binding.viewRed.setBackground(redBubbleDrawable);
                binding.ivBubble.setImageResource(R.drawable.icon_bubble_hr_red);
                constraintSet.constrainWidth(binding.viewRed.getId(), bubbleMargin);
                break;
            case 2:
                targetViewId = binding.viewYellow.getId();
                binding.viewYellow.setBackground(yellowBubbleDrawable);
                binding.ivBubble.setImageResource(R.drawable.icon_bubble_hr_yellow);
                constraintSet.constrainWidth(binding.viewYellow.getId(), bubbleMargin);

                break;
            case 3:
                targetViewId = binding.viewGreen.getId();
                binding.viewGreen.setBackground(greenBubbleDrawable);
                binding.ivBubble.setImageResource(R.drawable.icon_bubble_hr_green);
                constraintSet.constrainWidth(binding.viewGreen.getId(), bubbleMargin);

                break;
            case 4:
                targetViewId = binding.viewBlue.getId();
                binding.viewBlue.setBackground(blueBubbleDrawable);
                binding.ivBubble.setImageResource(R.drawable.icon_bubble_hr_blue);
                constraintSet.constrainWidth(binding.viewBlue.getId(), bubbleMargin);

                break;
            case 5:
                targetViewId = binding.viewGray.getId();
                binding.viewGray.setBackground(greyBubbleDrawable);
                binding.ivBubble.setImageResource(R.drawable.icon_bubble_hr_gray);
                constraintSet.constrainWidth(binding.viewGray.getId(), bubbleMargin);
                break;
        }
        // 3 = 顶部, 4 = 底部
        constraintSet.connect(binding.bubbleLayout.getId(), 3, targetViewId, 3, 0);
        // Pinning the bubble's top and bottom to the matching edges of the target centres it
        // vertically on that bar.
        constraintSet.connect(binding.bubbleLayout.getId(), 4, targetViewId, 4, 0);
        // This second apply commits the wider selected bar and the new bubble anchors on top of
        // the reset.
        constraintSet.applyTo(binding.rootLayout);
    }
}
