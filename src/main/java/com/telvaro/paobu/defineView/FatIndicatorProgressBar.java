/*
 * A FrameLayout that inflates a progress bar with a thumb image over it, keeping progress in
 * tenths of the caller's units. init picks the drawables from the view's attributes, falling back
 * to defaults. The thumb is placed once the first layout gives the views real widths, and
 * updateProgress repeats that placement after later changes. setMaxProgress should run before
 * stepping or setting progress, because it sets the bar's range and the offset minValue that
 * setProgress subtracts. add and minus step faster below the first stage when setMinValue has set
 * a positive minimum.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public class FatIndicatorProgressBar extends FrameLayout {
    /**
     * Offset in tenths. When it is positive, add and minus use the staged step rate.
     */
    private int minValue;
    private int firstStageValue;
    /**
     * Span of the bar in tenths, computed as max minus min, both scaled by 10.
     */
    private int maxValue;
    private TextView textView;
    private ProgressBar progressBar;
    private ImageView ivThumb;

    public FatIndicatorProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public FatIndicatorProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FatIndicatorProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FatIndicatorProgressBar);
        // Attributes are read by styleable index. An id of 0 or -1 means the attribute was not
        // set.
        int background = typedArray.getResourceId(0, 0);
        int process = typedArray.getResourceId(1, 0);
        int thumb = typedArray.getResourceId(2, 0);
        typedArray.recycle();
        if (process == 0 || process == -1) {
            process = R.drawable.layer_stage_speed;
        }
        if (thumb == 0 || thumb == -1) {
            thumb = R.mipmap.icon_thumb_yellow;
        }
        // The layout is inflated without attaching it, then added explicitly with addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fat_indicator_progress, this, false);
        textView = view.findViewById(R.id.tv_progress);
        textView.setVisibility(GONE);
        ivThumb = view.findViewById(R.id.iv_thumb);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setProgressDrawable(getResources().getDrawable(process));
        ivThumb.setImageResource(thumb);

        addView(view);
        // Place the thumb over the current progress once the bar has been laid out.
        progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
                int progress = progressBar.getProgress();
                // The expression reduces to progress * width / max. Adding the bar's left margin
                // and subtracting half the thumb width centres the thumb on the progress point.
                // For example, progress 50, max 100, width 400, margin 20 and thumb width 40 give
                // 200 + 20 - 20 = 200.
                float length = (((((progress * progressBar.getWidth()) * 10.0f) / progressBar.getMax()) / 10.0f) + layoutParams.leftMargin - ivThumb.getWidth() / 2.0f);

                RelativeLayout.LayoutParams layoutParams1 =
                        (RelativeLayout.LayoutParams) ivThumb.getLayoutParams();
                layoutParams1.leftMargin = (int) length;
                ivThumb.setLayoutParams(layoutParams1);
                ivThumb.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public static int dp2px(Context context, float dpValue) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10dp at
            // density 2.75 gives 28. A null context yields 0.
            return (int) (dpValue * scale + 0.5f);
        }
        return 0;
    }

    public boolean add(int speed) {
        int progress = progressBar.getProgress();
        int targetProgress;
        if (minValue > 0) {
            int stageSpace = firstStageValue - minValue;
            // For example, setMinValue(5, 20) gives stageSpace 200 - 50 = 150 and stage about
            // 1.333. With speed 1, progress then grows by 13 below the stage and by 10 above it.
            float stage = firstStageValue * 1.0f / stageSpace;
            if (progress < firstStageValue) {
                targetProgress = (int) (progress + speed * stage * 10.0f);
            } else {
                targetProgress = progress + 10 * speed;
            }
        } else {
            targetProgress = progress + 10 * speed;
        }

        // 不能大于最大值
        if (targetProgress > maxValue) {
            // The bar still receives the overshooting value, and ProgressBar clamps it to its max.
            // false tells the caller the limit was reached.
            progressBar.setProgress(targetProgress);
            return false;
        }
        progressBar.setProgress(targetProgress);
        return true;
    }

    public boolean minus(int speed) {
        int progress = progressBar.getProgress();
        int targetProgress;
        if (minValue > 0) {
            int stageSpace = firstStageValue - minValue;
            float stage = firstStageValue * 1.0f / stageSpace;
            if (progress <= firstStageValue) {
                targetProgress = (int) (progress - speed * stage * 10.0f);
            } else {
                targetProgress = progress - 10 * speed;
            }
        } else {
            // Without a positive minimum, progress stays put once it is at or below minValue.
            if (progress > minValue) {
                targetProgress = progress - 10 * speed;
            } else {
                targetProgress = progress;
            }
        }

        // 不能小于0
        if (targetProgress < 0) {
            // Progress below zero is pinned to 0, and false reports that the bottom was reached.
            progressBar.setProgress(0);
            return false;
        }
        progressBar.setProgress(targetProgress);
        return true;
    }

    public void setMinValue(int minValue, int firstStageValue) {
        // Both values become tenths. This overwrites the minValue set by setMaxProgress.
        this.minValue = minValue * 10;
        this.firstStageValue = firstStageValue * 10;
    }

    public void setMaxProgress(float minValue, float maxValue) {
        float scaledMin = minValue * 10;
        this.minValue = (int) scaledMin;
        this.maxValue = (int) (maxValue * 10 - scaledMin);
        progressBar.setMax(this.maxValue);
    }

    public void updateProgress() {
        // Get a handle to the RelativeLayout.LayoutParams for interacting with
        // it's internals.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        int progress = progressBar.getProgress();
        float length = (((((progress * progressBar.getWidth()) * 10.0f) / progressBar.getMax()) / 10.0f) + layoutParams.leftMargin - ivThumb.getWidth() / 2.0f);

        RelativeLayout.LayoutParams layoutParams1 =
                (RelativeLayout.LayoutParams) ivThumb.getLayoutParams();
        layoutParams1.leftMargin = (int) length;
        ivThumb.setLayoutParams(layoutParams1);
    }

    /**
     * This scales by 10 without subtracting minValue, unlike setProgress.
     */
    public void setProgressAndText(float progressF, String text) {
        progressBar.setProgress((int) (progressF * 10));
    }

    public void setProgress(float progress) {
        // The offset is subtracted and negative results become 0. For example, with minValue 50
        // the value 12.3 gives 123 - 50 = 73.
        progressBar.setProgress((int) (progress * 10 - minValue >= 0 ? progress * 10 - minValue : 0));
    }

    public String getCurrentValue() {
        return textView.getText().toString();
    }

    public void hideIndicator() {
        // The thumb is hidden with INVISIBLE, so it keeps its space in the layout.
        if (ivThumb != null) {
            ivThumb.setVisibility(INVISIBLE);
        }
    }
}
