/*
 * Binds the sport tips layout, a LinearLayout root holding three TextViews, to typed fields.
 * inflate always inflates without attaching and then adds the view itself when asked, so a true
 * attachToParent needs a non-null parent. bind looks up each child by ID in turn and builds the
 * binding only when all three are found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutSportTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView mTvTipsContent;
    @NonNull
    public final TextView mTvTipsNegative;
    @NonNull
    public final TextView mTvTipsPositive;

    private LayoutSportTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvTipsContent2, @NonNull TextView mTvTipsNegative2, @NonNull TextView mTvTipsPositive2) {
        this.rootView = rootView;
        this.mTvTipsContent = mTvTipsContent2;
        this.mTvTipsNegative = mTvTipsNegative2;
        this.mTvTipsPositive = mTvTipsPositive2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSportTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutSportTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here even when attaching means the view is added by addView below; a
        // non-null parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.layout_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSportTipsBinding bind(@NonNull View rootView) {
        // id holds the lookup being tried, so a failure names the first absent view. For example,
        // if tv_tips_negative is not found, id still holds it when the chain falls through to the
        // throw.
        int id = R.id.tv_tips_content;
        TextView mTvTipsContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips_content);
        if (mTvTipsContent != null) {
            id = R.id.tv_tips_negative;
            TextView mTvTipsNegative = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips_negative);
            if (mTvTipsNegative != null) {
                id = R.id.tv_tips_positive;
                TextView mTvTipsPositive = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tips_positive);
                if (mTvTipsPositive != null) {
                    // The root is cast to LinearLayout, so a layout with another root type fails
                    // here with ClassCastException.
                    return new LayoutSportTipsBinding((LinearLayout) rootView, mTvTipsContent, mTvTipsNegative, mTvTipsPositive);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
