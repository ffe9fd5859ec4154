/*
 * Binds the fragment_prefect_info layout to a button, a skip TextView and a ViewPager. The inflate
 * overloads inflate the layout, attach it only when asked, and delegate to bind. bind checks the
 * three ids in order and either builds the binding or throws naming the first id it could not
 * find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

/**
 * Instances come only from bind, and their fields never change after construction.
 */
public final class FragmentPrefectInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPrefectInfoPage;

    @NonNull
    public final TextView tvPrefectInfoSkip;

    /**
     * The ViewPager field comes from the androidx ViewPager class, so the layout must use that
     * class under vp_prefect_info_page.
     */
    @NonNull
    public final ViewPager vpPrefectInfoPage;

    private FragmentPrefectInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnPrefectInfoPage, @NonNull TextView tvPrefectInfoSkip,
            @NonNull ViewPager vpPrefectInfoPage) {
        this.rootView = rootView;
        this.btnPrefectInfoPage = btnPrefectInfoPage;
        this.tvPrefectInfoSkip = tvPrefectInfoSkip;
        this.vpPrefectInfoPage = vpPrefectInfoPage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrefectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrefectInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent set to true and a null parent, the addView below throws before bind
        // runs.
        View root = inflater.inflate(R.layout.fragment_prefect_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrefectInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Checked in the order button, skip text, pager; the first one absent is the one
            // reported.
            id = R.id.btn_prefect_info_page;
            Button btnPrefectInfoPage = ViewBindings.findChildViewById(rootView, id);
            if (btnPrefectInfoPage == null) {
                break missingId;
            }

            id = R.id.tv_prefect_info_skip;
            TextView tvPrefectInfoSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefectInfoSkip == null) {
                break missingId;
            }

            id = R.id.vp_prefect_info_page;
            ViewPager vpPrefectInfoPage = ViewBindings.findChildViewById(rootView, id);
            if (vpPrefectInfoPage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; this cast is attempted only once all three views
            // exist.
            return new FragmentPrefectInfoBinding((RelativeLayout) rootView, btnPrefectInfoPage,
                    tvPrefectInfoSkip, vpPrefectInfoPage);
        }
        // id still names the failed lookup, so the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
