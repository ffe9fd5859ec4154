/*
 * Gives typed access to the six views of the layout_dialog_login_tips layout, whose root is a
 * LinearLayout: a checkbox, its LinearLayout row, a title and three text views. inflate creates
 * the view tree, can add it to a parent, and then calls bind. bind resolves each child by ID in a
 * fixed order and returns a binding only when all six are present. Otherwise it throws a
 * NullPointerException that names the first ID not found.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutDialogLoginTipsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final CheckBox checkboxDialogLogin;

    @androidx.annotation.NonNull
    public final LinearLayout llDialogCheckbox;

    @androidx.annotation.NonNull
    public final TextView tvLoginDialogTitle;

    @androidx.annotation.NonNull
    public final TextView tvLoginTipsAgree;

    @androidx.annotation.NonNull
    public final TextView tvLoginTipsContent;

    @androidx.annotation.NonNull
    public final TextView tvLoginTipsDisagree;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private LayoutDialogLoginTipsBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull CheckBox checkboxDialogLogin,
            @androidx.annotation.NonNull LinearLayout llDialogCheckbox,
            @androidx.annotation.NonNull TextView tvLoginDialogTitle,
            @androidx.annotation.NonNull TextView tvLoginTipsAgree,
            @androidx.annotation.NonNull TextView tvLoginTipsContent,
            @androidx.annotation.NonNull TextView tvLoginTipsDisagree) {
        this.rootView = rootView;
        this.checkboxDialogLogin = checkboxDialogLogin;
        this.llDialogCheckbox = llDialogCheckbox;
        this.tvLoginDialogTitle = tvLoginDialogTitle;
        this.tvLoginTipsAgree = tvLoginTipsAgree;
        this.tvLoginTipsContent = tvLoginTipsContent;
        this.tvLoginTipsDisagree = tvLoginTipsDisagree;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutDialogLoginTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters of the XML root are not applied to
        // any container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutDialogLoginTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the dialog layout root that bind needs. addView
        // attaches it afterwards.
        View root = inflater.inflate(R.layout.layout_dialog_login_tips, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutDialogLoginTipsBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the view
        // that failed. For example, if tv_login_tips_agree is missing, the first three views were
        // found and id is R.id.tv_login_tips_agree.
        missingId: {
            id = R.id.checkbox_dialog_login;
            // findChildViewById searches the children of rootView for the ID and returns null when
            // nothing matches.
            CheckBox checkboxDialogLogin = ViewBindings.findChildViewById(rootView, id);
            if (checkboxDialogLogin == null) {
                break missingId;
            }

            id = R.id.ll_dialog_checkbox;
            LinearLayout llDialogCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (llDialogCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_login_dialog_title;
            TextView tvLoginDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_login_tips_agree;
            TextView tvLoginTipsAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTipsAgree == null) {
                break missingId;
            }

            id = R.id.tv_login_tips_content;
            TextView tvLoginTipsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTipsContent == null) {
                break missingId;
            }

            id = R.id.tv_login_tips_disagree;
            TextView tvLoginTipsDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTipsDisagree == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new LayoutDialogLoginTipsBinding((LinearLayout) rootView, checkboxDialogLogin,
                    llDialogCheckbox, tvLoginDialogTitle, tvLoginTipsAgree, tvLoginTipsContent,
                    tvLoginTipsDisagree);
        }
        // Converts the numeric ID into its resource name so the message shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
