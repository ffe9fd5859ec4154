/*
 * Holds typed references to six child views of layout_statistic_share_view and to its LinearLayout
 * root. inflate builds the tree without attaching it, adds it to the parent only when asked, and
 * then hands it to bind. bind looks up each child by id in a fixed order. The first id that cannot
 * be found ends the lookup and is reported by resource name in a NullPointerException, so an
 * instance exists only when all six views were found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

/**
 * 统计分享
 */
public final class StatisticShareViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivShareLogo;

    @NonNull
    public final LinearLayout llBottomView;

    @NonNull
    public final LinearLayout llTopView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvName;

    private StatisticShareViewBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView ivIcon, @NonNull ImageView ivShareLogo,
                                      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llTopView,
                                      @NonNull ImageView logo, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivShareLogo = ivShareLogo;
        this.llBottomView = llBottomView;
        this.llTopView = llTopView;
        this.logo = logo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatisticShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Always inflates with attachToParent false, so that root is the inflated layout itself
        // and not the parent, then adds it by hand when asked. This keeps bind working on the
        // layout's own root.
        View root = inflater.inflate(R.layout.layout_statistic_share_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticShareViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup skip the constructor call directly. id is
        // updated before each lookup, so when the block is left it names the view that was
        // missing.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_share_logo;
            ImageView ivShareLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivShareLogo == null) {
                break missingId;
            }

            id = R.id.ll_bottom_view;
            LinearLayout llBottomView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llBottomView == null) {
                break missingId;
            }

            id = R.id.ll_top_view;
            LinearLayout llTopView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llTopView == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new StatisticShareViewBinding((LinearLayout) rootView, ivIcon, ivShareLogo, llBottomView, llTopView, logo, tvName);
        }
        // Example: if ll_top_view is absent, id still holds R.id.ll_top_view, and the message ends
        // with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
