/*
 * Draws a horizontal bar split into forefoot, full-foot and heel segments whose widths follow
 * three values, and prints each value in a label. init records the segments' inflated backgrounds
 * and divider visibility, and builds five rounded drawables. setProgress resets to those recorded
 * defaults, then swaps in a rounded drawable and hides dividers when a segment is 0, so the
 * visible ends keep round corners. Widths come from LinearLayout weights.
 */
package com.telvaro.paobu.defineView.poseCheck;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutPoseSectionProgressViewBinding;
import com.telvaro.paobu.utils.DisplayUtils;

/**
 * 3段式进度
 *
 */
public class PoseThreeSectionProgressView extends ConstraintLayout {

    private LayoutPoseSectionProgressViewBinding binding;
    /**
     * Rounded fills that setProgress picks for zero-segment cases. drawable1 uses color_64dba1.
     * drawable2 to drawable4 use color_fcbb70, with drawable2 and drawable3 rounded on two corners
     * only. drawable5 uses color_f3745b. All radii are 4dp converted to pixels.
     */
    private Drawable drawable1,drawable2,drawable3,drawable4,drawable5;
    /**
     * Backgrounds and divider visibility as inflated from the layout.
     */
    private Drawable defaultForwardBg,defaultFullBg,defaultBehindBg;
    private int defaultSplit1Visibility,defaultSplit2Visibility;

    public PoseThreeSectionProgressView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PoseThreeSectionProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        binding = DataBindingUtil
                .inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.layout_pose_section_progress_view,
                        this,
                        true);
        // Captured right after inflation, before any setProgress call can change them, so they
        // hold the layout's own state.
        defaultForwardBg=binding.viewForward.getBackground();
        defaultFullBg=binding.viewFull.getBackground();
        defaultBehindBg=binding.viewBehind.getBackground();
        defaultSplit1Visibility=binding.viewSplit1.getVisibility();
        defaultSplit2Visibility=binding.viewSplit2.getVisibility();
        drawable1=new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context,4))
                .setSolidColor(context.getColor(R.color.color_64dba1))
                .build();
        drawable2=new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context,4),0,DisplayUtils.dpToPx(context,4),0)
                .setSolidColor(context.getColor(R.color.color_fcbb70))
                .build();
        drawable3=new DrawableCreator.Builder()
                .setCornersRadius(0,DisplayUtils.dpToPx(context,4),0,DisplayUtils.dpToPx(context,4))
                .setSolidColor(context.getColor(R.color.color_fcbb70))
                .build();
        drawable4=new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context,4))
                .setSolidColor(context.getColor(R.color.color_fcbb70))
                .build();
        drawable5=new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(context,4))
                .setSolidColor(context.getColor(R.color.color_f3745b))
                .build();
    }

    /**
     * 设置三段式进度
     * 设置数值，本质是求比率
     * @param percent 三个值 分别为 各段比例
     */
    public void setProgress(int[] percent) {
        if (percent!=null&&percent.length==3) {
            binding.tvForefootPercent.setText("" + percent[0]);
            binding.tvFullfootPercent.setText("" + percent[1]);
            binding.tvHeelPercent.setText("" + percent[2]);

            // Only the first matching zero case is applied. Backgrounds and divider visibility are
            // reset to their inflated state first, so each call starts from the same base.
            binding.viewForward.setBackground(defaultForwardBg);
            binding.viewFull.setBackground(defaultFullBg);
            binding.viewBehind.setBackground(defaultBehindBg);
            binding.viewSplit1.setVisibility(defaultSplit1Visibility);
            binding.viewSplit2.setVisibility(defaultSplit2Visibility);
            // With the forefoot at 0: a 0 heel leaves only the full foot, which gets the fully
            // rounded drawable4. Otherwise, a 0 full foot leaves only the heel, which gets
            // drawable5. Otherwise, the full-foot segment becomes the left end and gets the
            // two-corner drawable2.
            if (percent[0] == 0) {//前掌百分百为0是特殊情况
                if (percent[2] == 0) {//后跟为0 直接圆角
                    binding.viewFull.setBackground(drawable4);
                }else if (percent[1] == 0) {//全掌=0
                    binding.viewBehind.setBackground(drawable5);
                } else {
                    binding.viewFull.setBackground(drawable2);
                }
            } else if (percent[1] == 0) {//全掌为0是特殊情况
                if (percent[2] == 0) {//后跟也是0的情况
                    binding.viewSplit1.setVisibility(GONE);
                    binding.viewSplit2.setVisibility(GONE);
                    binding.viewForward.setBackground(drawable1);
                } else if (percent[0] == 0) {
                    binding.viewSplit1.setVisibility(GONE);
                    binding.viewSplit2.setVisibility(GONE);
                    binding.viewForward.setBackground(drawable5);
                } else {
                    binding.viewSplit1.setVisibility(GONE);
                }
            } else if (percent[2] == 0) {//后跟为0
                if (percent[0] == 0) {
                    binding.viewSplit1.setVisibility(GONE);
                    binding.viewSplit2.setVisibility(GONE);
                    binding.viewFull.setBackground(drawable4);
                }else {
                    binding.viewSplit2.setVisibility(GONE);
                    binding.viewFull.setBackground(drawable3);
                }

            }
        }
        // Runs outside the length check, so percent must be non-null with at least three entries.
        // Each value is a weight on a zero-width child, so widths follow the ratio: {30, 50, 20}
        // gives 30%, 50% and 20% of the row, and a 0 gives no width. These are LinearLayout
        // params, so the three segments must sit in a LinearLayout.
        binding.viewForward.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, percent[0]));
        binding.viewFull.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, percent[1]));
        binding.viewBehind.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, percent[2]));
        postInvalidate();
    }

    public PoseThreeSectionProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
