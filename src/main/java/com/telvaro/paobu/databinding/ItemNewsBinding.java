/*
 * Abstract data-binding base for a news list item. It holds nine view references (four images for
 * single and multi-picture layouts, a video image, and four count text views) plus the news item
 * being shown. A subclass implements setNewsData to store the item and refresh the views. Every
 * inflate and bind overload resolves layout_item_news through ViewDataBinding, and the short forms
 * use DataBindingUtil's default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ShuaNewsDataList;

/**
 * 资讯列表item
 */
public abstract class ItemNewsBinding extends ViewDataBinding {

    /**
     * Read through getNewsData. It can be set only through a subclass's setNewsData, since it has
     * no public setter here.
     */
    @Bindable
    protected ShuaNewsDataList.ShuaNewsData mNewsData;

    @NonNull
    public final ImageView ivMulti1;

    @NonNull
    public final ImageView ivMulti2;

    @NonNull
    public final ImageView ivMulti3;

    @NonNull
    public final ImageView ivSimpleImg;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvShare;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
     */
    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMulti1, ImageView ivMulti2, ImageView ivMulti3, ImageView ivSimpleImg,
        ImageView ivVideo, TextView tvCollection, TextView tvLike, TextView tvRead,
        TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMulti1 = ivMulti1;
        this.ivMulti2 = ivMulti2;
        this.ivMulti3 = ivMulti3;
        this.ivSimpleImg = ivSimpleImg;
        this.ivVideo = ivVideo;
        this.tvCollection = tvCollection;
        this.tvLike = tvLike;
        this.tvRead = tvRead;
        this.tvShare = tvShare;
    }

    public abstract void setNewsData(@Nullable ShuaNewsDataList.ShuaNewsData newsData);

    @Nullable
    public ShuaNewsDataList.ShuaNewsData getNewsData() {
        return mNewsData;
    }

    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
        // is passed through unchanged.
        return androidx.databinding.ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.layout_item_news, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return androidx.databinding.ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.layout_item_news, null, false, component);
    }
    public static ItemNewsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout ID, and the cast succeeds only if the view was
        // inflated from layout_item_news.
        return (ItemNewsBinding)bind(component, view, R.layout.layout_item_news);
    }
}
