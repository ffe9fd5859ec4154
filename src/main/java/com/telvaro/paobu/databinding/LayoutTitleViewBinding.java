/*
 * Gives typed access to the title bar layout: a background view, back and right images, and five
 * text views (center title, left, right, line and immer), all held as final fields. No bindable
 * variables exist, so the class only exposes views. Each static factory ends in ViewDataBinding
 * with the layout_title_view layout id, and the result is cast to this type. The overloads that
 * take no component supply DataBindingUtil's default one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class LayoutTitleViewBinding extends ViewDataBinding {

    /**
     * backgroundView is typed as a plain View, so only View methods such as setBackground or
     * setVisibility are available on it without a cast.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView centerTitleText;
    @NonNull
    public final TextView immerText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView lineText;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView rightText;
/**
 * The constructor takes the views in a different order from the field declarations, and each one
 * is assigned to the field of the same name.
 */
protected LayoutTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, ImageView rightImage, TextView centerTitleText, TextView immerText
        , TextView leftText, TextView lineText, TextView rightText, View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.rightImage = rightImage;
        this.centerTitleText = centerTitleText;
        this.immerText = immerText;
        this.leftText = leftText;
        this.lineText = lineText;
        this.rightText = rightText;
        this.backgroundView = backgroundView;
    }

    /**
     * root may be null when attachToRoot is false; with true the layout is added to it.
     */
    @NonNull
    public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (LayoutTitleViewBinding)inflateInternal(inflater, R.layout.layout_title_view, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so no parent layout parameters apply to the root.
     */
    @NonNull
    public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutTitleViewBinding)inflateInternal(inflater, R.layout.layout_title_view, null, false, component);
    }

    /**
     * Wraps an existing layout_title_view hierarchy, for example one that was inflated inside
     * another view.
     */
    public static LayoutTitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTitleViewBinding)bind(component, view, R.layout.layout_title_view);
    }
}
