/*
 * Renders course-effect rows, each with a title and a horizontal progress bar on a 0 to 10 scale.
 * The bar fill is a left-to-right gradient between the item's two colors, drawn over a fixed
 * background color. bindItem sets the maximum, installs a custom drawable through
 * applyProgressDrawable and then sets the progress. The drawable's three layers carry the platform
 * background, secondary progress and progress ids so that ProgressBar can find each layer and set
 * its level.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseEffect;
import com.telvaro.paobu.databinding.LayoutCourseEffectBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.utils.DisplayUtils;

public class CourseEffectAdapter extends BaseListAdapter<CourseEffect,CourseEffectAdapter.CourseEffectViewHolder> {

    public CourseEffectAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(@NonNull CourseEffectViewHolder holder, CourseEffect itemData, int i) {
        holder.binding.tvTitle.setText(itemData.getTitle());
        // With a maximum of 10, an item progress of 7 fills 70% of the bar width. ProgressBar
        // clamps values above 10 to a full bar.
        holder.binding.progressBar.setMax(10);
        int bgColor = getColor3(R.color.color_EA);

        // getColor must hold at least two strings that Color.parseColor accepts, such as
        // "#RRGGBB". Fewer than two entries throws an index exception, and an unparseable string
        // throws IllegalArgumentException.
        applyProgressDrawable(holder.binding.progressBar,bgColor,
                new int[]{Color.parseColor(itemData.getColor()[0]),Color.parseColor(itemData.getColor()[1])});

        holder.binding.progressBar.setProgress(itemData.getProgress());
    }

    @Override
    public CourseEffectViewHolder createViewHolder(View view) {
        return new CourseEffectViewHolder(view);
    }


    public void applyProgressDrawable(ProgressBar progressBar, int bgColor, int[] colors) {

        // 创建背景Drawable
        GradientDrawable background = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        bgColor,
                        bgColor
                }
        );

        // Radii come in four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Only the right end is rounded by 8dp, and the left end stays square.
        float cornerRadius = DisplayUtils.dpToPx(progressBar.getContext(), 8);
        background.setCornerRadii(new float[]{
                0, 0,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                0, 0
        });

        // 创建进度Drawable
        GradientDrawable progressDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
        );

        progressDrawable.setCornerRadii(new float[]{
                0, 0,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                0, 0
        });

        // A width scale of 1 makes the drawn width proportional to the level that ProgressBar sets
        // from the progress, and a height scale of 0 keeps the full height. For example, level
        // 5000 draws half the width.
        ScaleDrawable progressScaleDrawable = new ScaleDrawable(
                progressDrawable,
                Gravity.LEFT | Gravity.LEFT, // 从左到右缩放
                1f,                      // 宽度缩放比例
                0f                       // 高度缩放比例
        );

        // 组合Layer
        Drawable[] layers = new Drawable[]{
                background,
                new ScaleDrawable( progressDrawable, Gravity.LEFT, 1,0),
                progressScaleDrawable
        };

        // The layers are mapped by index: 0 to background, 1 to secondaryProgress and 2 to
        // progress. ProgressBar looks these ids up to decide which layer to scale.
        LayerDrawable progress = new LayerDrawable(layers);
        progress.setId(0, android.R.id.background);
        progress.setId(1, android.R.id.secondaryProgress);
        progress.setId(2, android.R.id.progress);

        progressBar.setProgressDrawable(progress);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_course_effect;
    }

    protected class CourseEffectViewHolder extends BaseViewHolder2<LayoutCourseEffectBinding> {

        public CourseEffectViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public LayoutCourseEffectBinding createBinding(View view) {
            return LayoutCourseEffectBinding.bind(view);
        }
    }
}
