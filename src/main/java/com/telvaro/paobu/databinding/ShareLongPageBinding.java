/*
 * View binding for the long share page, a LinearLayout holding a QR code image between top and
 * bottom sections. Both inflate overloads end in bind, which resolves each child by id in a fixed
 * order and stops at the first one missing, reporting it by resource name. The share container is
 * not looked up; it is the root itself, so two fields refer to one view.
 */
package com.telvaro.paobu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Binding for the long share page layout.
 */
public final class ShareLongPageBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView imgQrCode;

    @NonNull
    public final android.widget.LinearLayout llBottomView;

    @NonNull
    public final android.widget.LinearLayout llShareContainer;

    @NonNull
    public final android.widget.LinearLayout llTopView;

    /**
     * rootView and llShareContainer receive the same object from bind, so changes made through
     * either reference affect the same view.
     */
    private ShareLongPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imgQrCode, @NonNull android.widget.LinearLayout llBottomView, @NonNull android.widget.LinearLayout llShareContainer, @NonNull android.widget.LinearLayout llTopView) {
        this.rootView = rootView;
        this.imgQrCode = imgQrCode;
        this.llBottomView = llBottomView;
        this.llShareContainer = llShareContainer;
        this.llTopView = llTopView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareLongPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareLongPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, then added to parent only when attachToParent is
        // true; passing true with a null parent makes addView throw a NullPointerException.
        android.view.View root = inflater.inflate(R.layout.layout_share_long_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareLongPageBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            // Lookups run image, bottom view, then top view, so when several are absent the error
            // names whichever comes first in that order.
            id = R.id.imgQrCode;
            android.widget.ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
            if (imgQrCode == null) {
                break missingId;
            }

            id = R.id.llBottomView;
            android.widget.LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
            if (llBottomView == null) {
                break missingId;
            }

            // The root view itself is the share container
            android.widget.LinearLayout llShareContainer = (android.widget.LinearLayout) rootView;

            id = R.id.llTopView;
            android.widget.LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
            if (llTopView == null) {
                break missingId;
            }

            // The same root reference is passed twice, once as the root and once as the share
            // container.
            return new ShareLongPageBinding((android.widget.LinearLayout) rootView, imgQrCode
                    , llBottomView
                    , llShareContainer
                    , llTopView);
        }
        // Reached only by a break above, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
