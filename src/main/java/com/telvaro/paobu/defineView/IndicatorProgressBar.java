/*
 * Wraps an inflated layout that holds a progress bar, a text label with a bottom marker drawable
 * and a thumb image, and keeps the label and thumb lined up with the current progress. Caller
 * values are multiplied by 10 before they reach the ProgressBar, so max, min, first stage and
 * steps all share one tenfold scale. add and minus step the progress, and setText places the label
 * and thumb on the next layout pass. setMaxProgress should come before stepping, because maxValue
 * starts at zero and add reports false for any step above it.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public class IndicatorProgressBar extends FrameLayout {

    private TextView textView;
    private ProgressBar progressBar;
    private ImageView ivThumb;

    /**
     * Stored at ten times the caller's values; a minValue above zero switches add and minus to
     * two-stage stepping.
     */
    private int minValue;
    private int firstStageValue;
    private int maxValue;

    public IndicatorProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public IndicatorProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IndicatorProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public static int dp2px(Context context, float value) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (value * scale + 0.5f);
        }
        return 0;
    }

    private void init(Context ctx, AttributeSet attrs){
        // Drawables are read by index, so the order of attributes in the styleable matters: 0 is
        // the label marker, 1 the progress drawable, 2 the thumb.
        TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.IndicatorProgressBar);
        int drawable1 = a.getResourceId(0, 0);
        int drawable2 = a.getResourceId(1, 0);
        int drawable3 = a.getResourceId(2, 0);
        a.recycle();
        // A missing attribute yields 0, and 0 or -1 falls back to the built-in resources.
        drawable1 = (drawable1 == 0 || drawable1 == -1) ? R.mipmap.icon_angle_yellow: drawable1;
        drawable2 = (drawable2 == 0 || drawable2 == -1) ? R.drawable.layer_stage_speed: drawable2;
        drawable3 = (drawable3 == 0 || drawable3 == -1) ? R.mipmap.icon_thumb_yellow: drawable3;

        View v = LayoutInflater.from(ctx).inflate(R.layout.layout_indicator_progress, this, false);
        textView = v.findViewById(R.id.tv_progress);
        ivThumb = v.findViewById(R.id.iv_thumb);
        textView.setCompoundDrawablesWithIntrinsicBounds(0 , 0, 0, drawable1);
        progressBar = v.findViewById(R.id.progress_bar);
        progressBar.setProgressDrawable(getResources().getDrawable(drawable2));
        ivThumb.setImageResource(drawable3);
        addView(v);
    }

    public void setProgressAndText(float progress, String text) {
        // One decimal survives on the tenfold scale: 3.57 becomes 35, truncated.
        progressBar.setProgress((int) (progress * 10));
        setText(text);
    }

    public void setText(String text) {
        // Captured now, so the listener positions the views for this value.
        int progress = progressBar.getProgress();
        textView.setText(text);

        // 布局完成后，按当前进度定位文字和滑块
        textView.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
                        // The label is centred over the filled end: bar width times progress over
                        // max, plus the bar's left margin, minus half the label width, since the
                        // 10F factors cancel. Width 300, progress 50, max 100, margin 20 and label
                        // width 40 give 150. The casts require the bar and thumb to be in a
                        // RelativeLayout and the label in a LinearLayout.
                        float marginText = progressBar.getWidth() * progress * 10F / progressBar.getMax() / 10F + params.leftMargin - textView.getWidth() / 2F;
                        LinearLayout.LayoutParams thumbParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                        thumbParams.leftMargin = (int) marginText;
                        textView.setLayoutParams(thumbParams);

                        // Removed so that the layout caused by setLayoutParams does not run this
                        // again.
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        float marginThumb = progressBar.getWidth() * progress * 10F / progressBar.getMax() / 10F + params.leftMargin - ivThumb.getWidth() / 2F;
                        RelativeLayout.LayoutParams thumbParams1 = (RelativeLayout.LayoutParams) ivThumb.getLayoutParams();
                        thumbParams1.leftMargin = (int) marginThumb;
                        ivThumb.setLayoutParams(thumbParams1);
                        ivThumb.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                });
    }

    public void setMaxProgress(int max) {
        maxValue = max * 10;
        progressBar.setMax(maxValue);
    }

    public void setMinValue(int min, int firstStage) {
        minValue = min * 10;
        firstStageValue = firstStage * 10;
    }

    /**
     * 此组件，对progress的处理：
     * 在设置时乘以10，进度条设置总进度值也乘以10，然后设置给ProgressBar
     */
    public boolean add(int speed) {
        int progress = progressBar.getProgress();
        int p;
        // Below the first stage, steps grow by firstStage / (firstStage - min): min 3 and
        // firstStage 6 store 30 and 60, so speed 1 adds 20 below 60 and 10 from 60 up.
        if (minValue > 0) {
            int dis = firstStageValue - minValue;
            p = progress < firstStageValue ? (int) (progress + speed * (firstStageValue * 1.0F / dis) * 10) :
                    progress + speed * 10;
        } else {
            p = progress + speed * 10;
        }
        // ProgressBar clamps the overshoot to its max, and false tells the caller the top was
        // reached.
        if (p > maxValue) {
            progressBar.setProgress(p);
            return false;
        } else {
            progressBar.setProgress(p);
        }
        return true;
    }


    /**
     * 此组件，对progress的处理：
     * 在设置时乘以10，进度条设置总进度值也乘以10，然后设置给ProgressBar
     */
    public boolean minus(int speed) {
        int progress = progressBar.getProgress();
        int p;
        if (minValue > 0) {
            int dis = firstStageValue - minValue;
            p = progress > firstStageValue ? (progress - speed * 10) :
                    (int) (progress - speed * (firstStageValue * 1.0F / dis) * 10);
        } else {
            // Without a positive minimum, the progress only drops while it is above minValue.
            p = progress > minValue ? progress - speed * 10 : progress;
        }
        // A negative result is clamped to 0 and reported with false.
        if (p < 0) {
            progressBar.setProgress(0);
            return false;
        } else {
            progressBar.setProgress(p);
        }
        return true;
    }

    /**
     * 获取当前值
     */
    public String getCurrentValue() {
        // Returns the last label text, not the progress number.
        return textView.getText().toString();
    }
}
