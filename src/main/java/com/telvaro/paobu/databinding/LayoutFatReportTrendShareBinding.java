/*
 * Wraps one inflated layout_fat_report_trend_share, whose root is a LinearLayout, and exposes its
 * three ImageViews: top, content and bottom. bind looks them up by id and throws, naming the first
 * missing one, unless all three exist; the inflate methods inflate the layout and pass it to bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutFatReportTrendShareBinding implements ViewBinding
{
    @NonNull
    public final ImageView bottom;
    @NonNull
    public final ImageView content;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView top;
    
    private LayoutFatReportTrendShareBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView bottom, @NonNull final ImageView content, @NonNull final ImageView top) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.content = content;
        this.top = top;
    }
    
    @NonNull
    public static LayoutFatReportTrendShareBinding bind(@NonNull final View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.iv_bottom;
        // Lookups go iv_bottom, iv_content, iv_top, and the first null skips straight to the
        // throw.
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_bottom);
        if (imageView != null) {
            id = R.id.iv_content;
            final ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_content);
            if (imageView2 != null) {
                id = R.id.iv_top;
                final ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.iv_top);
                if (imageView3 != null) {
                    // Throws ClassCastException if the root is not a LinearLayout; the constructor
                    // takes the views in the same order they were found.
                    return new LayoutFatReportTrendShareBinding((LinearLayout)view, imageView, imageView2, imageView3);
                }
            }
        }
        // id holds the failed lookup. If only iv_top is missing, the message names iv_top.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static LayoutFatReportTrendShareBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent and no attaching.
        return inflateAttach(layoutInflater, null, false);
    }
    
    @NonNull
    public static LayoutFatReportTrendShareBinding inflateAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root; attaching
        // happens below only when asked.
        final View inflate = layoutInflater.inflate(R.layout.layout_fat_report_trend_share, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
