/*
 * Binds the fragment_modify_psd layout: a confirm button, three EditText fields and an included
 * navigation bar. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * then call bind. bind checks each id in a fixed order, reports the first one missing, and wraps
 * the included view in its own LayoutNavigationBarBinding before building the result.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentModifyPsdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnModifyPsdConfirm;

    @NonNull
    public final EditText etConfirmNewPsd;

    @NonNull
    public final EditText etNewPsd;

    @NonNull
    public final EditText etOriginPsd;

    /**
     * A nested binding rather than a view, so code reaches the navigation bar's views through this
     * object's fields.
     */
    @NonNull
    public final LayoutNavigationBarBinding includeModifyPsd;

    /**
     * Private; bind is its only caller, and bind has already checked every argument, including the
     * nested binding.
     */
    private FragmentModifyPsdBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnModifyPsdConfirm, @NonNull EditText etConfirmNewPsd,
            @NonNull EditText etNewPsd, @NonNull EditText etOriginPsd,
            @NonNull LayoutNavigationBarBinding includeModifyPsd) {
        this.rootView = rootView;
        this.btnModifyPsdConfirm = btnModifyPsdConfirm;
        this.etConfirmNewPsd = etConfirmNewPsd;
        this.etNewPsd = etNewPsd;
        this.etOriginPsd = etOriginPsd;
        this.includeModifyPsd = includeModifyPsd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModifyPsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModifyPsdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the optional addView below controls attachment;
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_modify_psd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModifyPsdBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // The lookup order decides which id the exception reports when more than one view is
            // missing.
            id = R.id.btn_modify_psd_confirm;
            Button btnModifyPsdConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnModifyPsdConfirm == null) {
                break missingId;
            }

            id = R.id.et_confirm_new_psd;
            EditText etConfirmNewPsd = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmNewPsd == null) {
                break missingId;
            }

            id = R.id.et_new_psd;
            EditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
            if (etNewPsd == null) {
                break missingId;
            }

            id = R.id.et_origin_psd;
            EditText etOriginPsd = ViewBindings.findChildViewById(rootView, id);
            if (etOriginPsd == null) {
                break missingId;
            }

            id = R.id.include_modify_psd;
            // The include is found as a plain View and then bound separately. Any failure inside
            // LayoutNavigationBarBinding.bind comes from that call, not from the break below.
            View includeModifyPsd = ViewBindings.findChildViewById(rootView, id);
            if (includeModifyPsd == null) {
                break missingId;
            }
            // The included view itself becomes the root passed to LayoutNavigationBarBinding.bind,
            // so that call searches below it.
            LayoutNavigationBarBinding binding_includeModifyPsd = LayoutNavigationBarBinding.bind(includeModifyPsd);

            // The cast of the root to RelativeLayout comes last, after every lookup and the nested
            // bind have succeeded.
            return new FragmentModifyPsdBinding((RelativeLayout) rootView, btnModifyPsdConfirm,
                    etConfirmNewPsd, etNewPsd, etOriginPsd, binding_includeModifyPsd);
        }
        // id still holds the value that caused the break, and here it is turned into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
