/*
 * Binds the phone selection window layout: a RelativeLayout root holding a cancel TextView, a
 * ListView of phones and a LinearLayout with the id pop_layout. bind looks up the three children
 * by id and throws, naming the first one missing. inflate creates the layout, optionally adds it
 * to a parent, then binds it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutPhoneSelectWindowBinding implements ViewBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ListView phoneListView;

    @NonNull
    public final LinearLayout popLayout;

    @NonNull
    private final RelativeLayout root;

    /**
     * Parameters follow the layout ids: btnSelectPhoneCancel is stored as cancelButton and
     * lvPhoneSelectWindow as phoneListView.
     */
    private LayoutPhoneSelectWindowBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnSelectPhoneCancel, @NonNull ListView lvPhoneSelectWindow,
            @NonNull LinearLayout popLayout) {
        this.root = rootView;
        this.cancelButton = btnSelectPhoneCancel;
        this.phoneListView = lvPhoneSelectWindow;
        this.popLayout = popLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutPhoneSelectWindowBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported after leaving the block.
        int id;
        // Order: btn_select_phone_cancel, lv_phone_select_window, pop_layout. Example: if only the
        // list view is absent, the first lookup succeeds, the second breaks, and the message names
        // lv_phone_select_window.
        missingId: {
            id = R.id.btn_select_phone_cancel;
            TextView btnSelectPhoneCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPhoneCancel == null) {
                break missingId;
            }

            id = R.id.lv_phone_select_window;
            ListView lvPhoneSelectWindow = ViewBindings.findChildViewById(rootView, id);
            if (lvPhoneSelectWindow == null) {
                break missingId;
            }

            id = R.id.pop_layout;
            LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
            if (popLayout == null) {
                break missingId;
            }

            // The cast requires the bound view to be the RelativeLayout root; any other type
            // throws ClassCastException.
            return new LayoutPhoneSelectWindowBinding((RelativeLayout) rootView,
                    btnSelectPhoneCancel, lvPhoneSelectWindow, popLayout);
        }
        // The resource name, not the raw integer, goes into the message so the failing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPhoneSelectWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPhoneSelectWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root is returned; adding it to parent afterward requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_phone_select_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
