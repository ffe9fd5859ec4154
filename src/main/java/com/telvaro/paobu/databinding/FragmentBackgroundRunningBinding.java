/*
 * Gives typed, non-null access to the views of fragment_background_running without data binding.
 * bind looks up each required view by id under the root and builds the binding only when all seven
 * are found; otherwise it throws an exception that names the first id it could not find. inflate
 * creates the view tree, attaches it only when asked, and then passes its root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

public final class FragmentBackgroundRunningBinding implements ViewBinding {
    /**
     * Exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivBackgroundRunningPermission;
    @NonNull
    public final LinearLayout llSportTopLine;
    @NonNull
    public final TextView tvBackgroundRunningSetting;
    @NonNull
    public final TextView tvIncorrectRecognition;
    @NonNull
    public final TextView tvLocationInfoSetting;
    @NonNull
    public final TextView tvPhoneCompany;
    @NonNull
    public final ViewPager vpBackgroundRunningPermission;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentBackgroundRunningBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivBackgroundRunningPermission,
        @NonNull LinearLayout llSportTopLine,
        @NonNull TextView tvBackgroundRunningSetting,
        @NonNull TextView tvIncorrectRecognition,
        @NonNull TextView tvLocationInfoSetting,
        @NonNull TextView tvPhoneCompany,
        @NonNull ViewPager vpBackgroundRunningPermission) {
        this.rootLayout = rootView;
        this.ivBackgroundRunningPermission = ivBackgroundRunningPermission;
        this.llSportTopLine = llSportTopLine;
        this.tvBackgroundRunningSetting = tvBackgroundRunningSetting;
        this.tvIncorrectRecognition = tvIncorrectRecognition;
        this.tvLocationInfoSetting = tvLocationInfoSetting;
        this.tvPhoneCompany = tvPhoneCompany;
        this.vpBackgroundRunningPermission = vpBackgroundRunningPermission;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBackgroundRunningBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id of the first view
        // that was not found.
        int id;
        // A break leaves the labeled block, skips the return and goes to the throw; the lookups
        // after the failed one are not tried.
        missingId: {
            id = R.id.iv_background_running_permission;
            ImageView ivBackgroundRunningPermission = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundRunningPermission == null) {
                break missingId;
            }

            id = R.id.ll_sport_top_line;
            LinearLayout llSportTopLine = ViewBindings.findChildViewById(rootView, id);
            if (llSportTopLine == null) {
                break missingId;
            }

            id = R.id.tv_background_running_setting;
            TextView tvBackgroundRunningSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvBackgroundRunningSetting == null) {
                break missingId;
            }

            id = R.id.tv_incorrect_recognition;
            TextView tvIncorrectRecognition = ViewBindings.findChildViewById(rootView, id);
            if (tvIncorrectRecognition == null) {
                break missingId;
            }

            id = R.id.tv_location_info_setting;
            TextView tvLocationInfoSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationInfoSetting == null) {
                break missingId;
            }

            id = R.id.tv_phone_company;
            TextView tvPhoneCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneCompany == null) {
                break missingId;
            }

            id = R.id.vp_background_running_permission;
            ViewPager vpBackgroundRunningPermission = ViewBindings.findChildViewById(rootView, id);
            if (vpBackgroundRunningPermission == null) {
                break missingId;
            }

            // The cast assumes the root of the layout is a LinearLayout; any other root type
            // throws ClassCastException.
            return new FragmentBackgroundRunningBinding((LinearLayout) rootView,
                    ivBackgroundRunningPermission, llSportTopLine, tvBackgroundRunningSetting,
                    tvIncorrectRecognition, tvLocationInfoSetting, tvPhoneCompany,
                    vpBackgroundRunningPermission);
        }
        // getResourceName gives the full name for the message, for example
        // com.telvaro.paobu:id/tv_phone_company.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a layout that drops or renames one of these ids fails at bind time,
        // not at the first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBackgroundRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackgroundRunningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent to get layout params but never attaches here. Attaching happens
        // only through addView when asked, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_background_running, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the inflated root, not from parent.
        return bind(root);
    }
}
