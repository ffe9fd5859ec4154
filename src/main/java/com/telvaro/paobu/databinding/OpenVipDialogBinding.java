/*
 * View binding for the dialog_open_vip layout. It exposes a scroll view, a title, a close
 * container, a web view and its parent layout under a LinearLayout root. inflate loads the layout
 * and calls bind. Bind looks up the five children by id in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that names its resource. The public root field and
 * the private rootView refer to the same object.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MyScrollWebView;

/**
 * 开通会员弹窗
 */
public final class OpenVipDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Container found by ll_webview_parent, separate from webView itself.
     */
    @NonNull
    public final LinearLayout llWebviewParent;
    /**
     * Not looked up by id: bind sets it to the root view cast to LinearLayout, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Found under v_close. Its type is LinearLayout, so it is a clickable container rather than a
     * single image or text view.
     */
    @NonNull
    public final LinearLayout vClose;
    @NonNull
    public final MyScrollWebView webView;

    private OpenVipDialogBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout llWebviewParent,
                                 @NonNull LinearLayout root,
                                 @NonNull NestedScrollView scrollView,
                                 @NonNull TextView tvTitle,
                                 @NonNull LinearLayout vClose,
                                 @NonNull MyScrollWebView webView) {
        this.rootView = rootView;
        this.llWebviewParent = llWebviewParent;
        this.root = root;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.vClose = vClose;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenVipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens through addView
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenVipDialogBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id for the error below.
        int id;
        missingId:
        {
            // Lookups run in the order webview parent, scroll view, title, close and web view.
            // Each assigns id first, so a break reports the view being searched.
            id = R.id.ll_webview_parent;
            LinearLayout llWebviewParent = ViewBindings.findChildViewById(rootView, id);
            if (llWebviewParent == null) {
                break missingId;
            }

            // Casting here means a root that is not a LinearLayout throws ClassCastException
            // before any later lookup happens.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_close;
            LinearLayout vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.web_view;
            // Found as the app's MyScrollWebView type, so a plain WebView under this id would not
            // match the declared type.
            MyScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so it and the root argument are the
            // same instance.
            return new OpenVipDialogBinding((LinearLayout) rootView, llWebviewParent, root,
                    scrollView, tvTitle, vClose, webView);
        }
        // Builds the message from the full resource name of the id that was not found, for example
        // the name of tv_title when the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
