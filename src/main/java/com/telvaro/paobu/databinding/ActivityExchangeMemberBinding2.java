/*
 * Wraps the view tree of the activity_exchange_member_copy layout in an object whose fields hold
 * its back button, code entry box, title bar, six code cells and two text views. Both inflate
 * overloads end in bind, which looks up every child by id under the root and only then calls the
 * private constructor, so a built object never has a null field. A layout that lacks any of those
 * ids makes bind throw instead of returning. The root is expected to be a LinearLayout, which
 * getRoot returns.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityExchangeMemberBinding2 implements ViewBinding {
    /**
     * Top view of the layout, kept private and exposed through getRoot as the ViewBinding
     * interface requires.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final EditText etExchangeCode;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvCode0;

    @NonNull
    public final TextView tvCode1;

    @NonNull
    public final TextView tvCode2;

    @NonNull
    public final TextView tvCode3;

    @NonNull
    public final TextView tvCode4;

    @NonNull
    public final TextView tvCode5;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvExplain;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is a found,
     * non-null view.
     */
    private ActivityExchangeMemberBinding2(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull EditText etExchangeCode, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCode0,
            @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4,
            @NonNull TextView tvCode5, @NonNull TextView tvExchange, @NonNull TextView tvExplain) {
        this.root = rootView;
        this.btnBack = btnBack;
        this.etExchangeCode = etExchangeCode;
        this.rlTitle = rlTitle;
        this.tvCode0 = tvCode0;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvExchange = tvExchange;
        this.tvExplain = tvExplain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityExchangeMemberBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to resolve the root's layout attributes
        // against, so the root comes back detached and its layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeMemberBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because LayoutInflater.inflate with attach set
        // returns the parent rather than the new view, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_exchange_member_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the freshly inflated view lets the inflate paths and a direct bind share one
        // lookup and one failure rule.
        return bind(root);
    }

    @NonNull
    public static ActivityExchangeMemberBinding2 bind(@NonNull View rootView) {
        // id tracks the view currently looked up so a missing one can be reported by name
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below with id still naming the view that was not found.
        missingId: {
            // Views are checked in this fixed order and the first missing one ends the search, so
            // if both tv_code_1 and tv_explain are absent only tv_code_1 is reported.
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.et_exchange_code;
            EditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
            if (etExchangeCode == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_code_0;
            TextView tvCode0 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode0 == null) {
                break missingId;
            }

            id = R.id.tv_code_1;
            TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode1 == null) {
                break missingId;
            }

            id = R.id.tv_code_2;
            TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode2 == null) {
                break missingId;
            }

            id = R.id.tv_code_3;
            TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode3 == null) {
                break missingId;
            }

            id = R.id.tv_code_4;
            TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode4 == null) {
                break missingId;
            }

            id = R.id.tv_code_5;
            TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode5 == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout assumes bind was handed the layout's own root; a
            // root of any other view type throws ClassCastException here.
            return new ActivityExchangeMemberBinding2((LinearLayout) rootView, btnBack, etExchangeCode,
                    rlTitle, tvCode0, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvExchange,
                    tvExplain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails fast with its resource name, for example "Missing required view
        // with ID: com.telvaro.paobu:id/tv_code_3", rather than leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
