/*
 * Draws a row made of a rounded, solid-coloured dot and a title inside a ConstraintLayout built
 * from a data-binding layout. Each constructor inflates the layout into this view, so the binding
 * exists before any setter runs. Every setter rebuilds the dot drawable with a corner radius from
 * 6 dp and sets the title text. They differ only in where the dot colour comes from and whether
 * the title takes that colour.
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
import com.telvaro.paobu.databinding.DotTextViewBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class DotTextView extends ConstraintLayout {
    private Context mContext;
    private DotTextViewBinding binding;
    public DotTextView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext=context;
        // With attachToRoot true, the inflated views become children of this layout and the
        // binding holds references to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_dot_textview, this, true);
    }


    public void setDotAndTextColor(int dotColor,String text){
        // The corner radius is whatever DisplayUtils.dpToPx returns for 6, and the same dotColor
        // then also tints the title text.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 6))
                .setSolidColor(dotColor)
                .build();
        binding.ivDot.setImageDrawable(drawable);
        binding.tvTitle.setText(text);
        binding.tvTitle.setTextColor(dotColor);
    }
    /**
     * Same dot as setDotAndTextColor, but the title keeps its current text colour.
     */
    public void setDotColor(int dotColor,String text){
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 6))
                .setSolidColor(dotColor)
                .build();
        binding.ivDot.setImageDrawable(drawable);

        binding.tvTitle.setText(text);
    }
    public void setDotLight(boolean isLight,String text){
        // The flag only picks one of two colour resources for the dot; the text colour is left
        // unchanged in both branches.
        if (isLight){
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(mContext, 6))
                    .setSolidColor(mContext.getColor(R.color.color_23d49c))
                    .build();
            binding.ivDot.setImageDrawable(drawable);
        }else {
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(DisplayUtils.dpToPx(mContext, 6))
                    .setSolidColor(mContext.getColor(R.color.color_9296af))
                    .build();
            binding.ivDot.setImageDrawable(drawable);
        }

        binding.tvTitle.setText(text);
    }

    public DotTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DotTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
