/*
 * Supplies static binding adapters that layouts call by attribute name: bold text for a selected
 * state, background resources for several attributes, a right-hand drawable sized at 6 dp, and a
 * square 23 dp title background. Each adapter taking an int resource treats 0 as no resource and
 * leaves the view unchanged.
 */
package com.telvaro.paobu.databinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ViewUtils;
import com.telvaro.paobu.utils.TextDrawableUtil;

public class ViewBindingAdapters {

    private static final String TAG = "bindingAdapter";

    @BindingAdapter("blurBackground")
    public static void setBlurBackground(View view, String url) {
    }

    @BindingAdapter("selectStatus")
    public static void setSelectStatus(TextView view, boolean isSelected) {
        // Fake bold draws heavier strokes with the current typeface, so selection changes the
        // weight without swapping fonts.
        view.getPaint().setFakeBoldText(isSelected);
    }

    @BindingAdapter("bottomDrawable")
    public static void setBottomDrawable(View view, int drawResId) {
        // A binding expression that yields 0 keeps the existing background.
        if (drawResId != 0) {
            view.setBackgroundResource(drawResId);
        }
    }

    @BindingAdapter("topDrawable")
    public static void setTopDrawable(View view, int drawResId) {
        if (drawResId != 0) {
            view.setBackgroundResource(drawResId);
        }
    }


    @BindingAdapter("backgroundResId")
    public static void setBackgroundResId(View view, int resId) {
        // As with topDrawable, 0 leaves the background unchanged.
        if (resId != 0) {
            view.setBackgroundResource(resId);
        }
    }

    @BindingAdapter("rightDrawable")
    public static void setRightDrawable(TextView textView, int resId) {
        if (resId != 0) {
            Context context = textView.getContext();
            // 6 dp is converted to pixels for the device before being passed as the drawable size.
            int size = ScreenUtils2.dp2px(context,6);
            TextDrawableUtil.setRightDrawable(context.getResources(), resId, textView,size);
        }
    }


    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String url) {
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @BindingAdapter("loadRightTitleBg")
    public static void loadRightTitleBackground(View view, int resId) {
        if (resId != 0) {
            Context context = view.getContext();
            // The view is resized to a square 23 dp on each side before its background is set, so
            // the background is stretched to that square.
            int size = ScreenUtils2.dp2px(context,23);


            ViewUtils.setSize(view, size, size);
            view.setBackgroundResource(resId);

        }
    }
}
