/*
 * View binding for the activity_uy_web layout, whose root is a RelativeLayout. bind looks up ten
 * child views by id and either builds an instance holding all of them or throws, naming the first
 * id it could not find. inflate and inflateWithRoot inflate the layout, attach it to a parent if
 * asked, and then pass the inflated root to bind, so every instance comes from the same lookups.
 * Each field is final and set once in the private constructor, and getRoot returns the root given
 * to bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public final class ActivityUyWebBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Kept private and exposed only through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ProgressBar pbWebLoading;

    @NonNull
    public final RelativeLayout rlLoadFailedPage;

    @NonNull
    public final RelativeLayout rlProgressLoading;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvLoadErrorMsg;

    @NonNull
    public final WebView webview;

    @NonNull
    public final TextView windowTileText;

    /**
     * Private, so the only way to get an instance is bind, which has already checked that every
     * view exists.
     */
    private ActivityUyWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivBackTop, @NonNull LinearLayout llRoot, @NonNull ProgressBar pbWebLoading, @NonNull RelativeLayout rlLoadFailedPage, @NonNull RelativeLayout rlProgressLoading, @NonNull RelativeLayout toolbar, @NonNull TextView tvLoadErrorMsg, @NonNull WebView webview, @NonNull TextView windowTileText) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBackTop = ivBackTop;
        this.llRoot = llRoot;
        this.pbWebLoading = pbWebLoading;
        this.rlLoadFailedPage = rlLoadFailedPage;
        this.rlProgressLoading = rlProgressLoading;
        this.toolbar = toolbar;
        this.tvLoadErrorMsg = tvLoadErrorMsg;
        this.webview = webview;
        this.windowTileText = windowTileText;
    }

    @NonNull
    public static ActivityUyWebBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break the code below the block
        // can report which view was missing.
        int id;
        // Labelled block: every failed lookup breaks out to the error code below, and a full run
        // returns from inside the block, so the code after it runs only on failure.
        missingId: {
            id = R.id.iv_back;
            // A null result means no view under rootView has this id. A view with the id but a
            // different class fails the cast with ClassCastException instead.
            ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_top;
            ImageView ivBackTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivBackTop == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.pb_web_loading;
            ProgressBar pbWebLoading = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pbWebLoading == null) {
                break missingId;
            }

            id = R.id.rl_load_failed_page;
            RelativeLayout rlLoadFailedPage = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlLoadFailedPage == null) {
                break missingId;
            }

            id = R.id.rl_progress_loading;
            RelativeLayout rlProgressLoading = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlProgressLoading == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_load_error_msg;
            TextView tvLoadErrorMsg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvLoadErrorMsg == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            id = R.id.windowTileText;
            TextView windowTileText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (windowTileText == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityUyWebBinding((RelativeLayout) rootView, ivBack, ivBackTop, llRoot,
                    pbWebLoading, rlLoadFailedPage, rlProgressLoading, toolbar, tvLoadErrorMsg, webview,
                    windowTileText);
        }
        // Turns the numeric id into its resource name. For example, if only the WebView lookup
        // failed, id still holds R.id.webview and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityUyWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller adds getRoot() to a view hierarchy itself.
        return inflateWithRoot(inflater, null, false);
    }

    @NonNull
    public static ActivityUyWebBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because with true the inflater returns the
        // parent instead of the layout's own root, and bind needs the latter.
        View root = inflater.inflate(R.layout.activity_uy_web, parent, false);
        // attachToParent may be true only when parent is non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the inflated root, not on the parent, so they stay inside this layout.
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
