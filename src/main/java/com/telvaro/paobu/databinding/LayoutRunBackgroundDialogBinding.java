/*
 * Gives typed access to the four required child views of the run-background dialog layout and to
 * its RelativeLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass the new view to bind. bind looks up each child by id
 * in a fixed order. If any lookup returns null, bind throws instead of returning a partial
 * binding; otherwise the constructor stores all the views in final fields.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutRunBackgroundDialogBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final Button btnBackgroundCancel;

    @androidx.annotation.NonNull
    public final Button btnBackgroundSetting;

    @androidx.annotation.NonNull
    public final CheckBox ckBackgroundDialog;

    @androidx.annotation.NonNull
    public final TextView tvBackgroundDialogTitle;

    private LayoutRunBackgroundDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
        @androidx.annotation.NonNull Button btnBackgroundCancel,
        @androidx.annotation.NonNull Button btnBackgroundSetting,
        @androidx.annotation.NonNull CheckBox ckBackgroundDialog,
        @androidx.annotation.NonNull TextView tvBackgroundDialogTitle) {
        this.rootView = rootView;
        this.btnBackgroundCancel = btnBackgroundCancel;
        this.btnBackgroundSetting = btnBackgroundSetting;
        this.ckBackgroundDialog = ckBackgroundDialog;
        this.tvBackgroundDialogTitle = tvBackgroundDialogTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutRunBackgroundDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutRunBackgroundDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so that inflate returns the new layout view rather than the
        // parent. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.layout_run_background_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutRunBackgroundDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the last id tried, so the code after the labeled block can name the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this block, which skips the return and falls through to
        // the throw below.
        missingId: {
            id = R.id.btn_background_cancel;
            Button btnBackgroundCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnBackgroundCancel == null) {
                break missingId;
            }

            id = R.id.btn_background_setting;
            Button btnBackgroundSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnBackgroundSetting == null) {
                break missingId;
            }

            id = R.id.ck_background_dialog;
            CheckBox ckBackgroundDialog = ViewBindings.findChildViewById(rootView, id);
            if (ckBackgroundDialog == null) {
                break missingId;
            }

            id = R.id.tv_background_dialog_title;
            TextView tvBackgroundDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBackgroundDialogTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other view type throws
            // ClassCastException.
            return new LayoutRunBackgroundDialogBinding((RelativeLayout) rootView, btnBackgroundCancel,
                btnBackgroundSetting, ckBackgroundDialog, tvBackgroundDialogTitle);
        }
        // getResourceName turns the numeric id into its readable resource name so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
