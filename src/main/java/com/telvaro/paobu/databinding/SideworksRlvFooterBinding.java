/*
 * Gives typed access to the sideworks_rlv_footer layout: a LinearLayout root containing a content
 * LinearLayout, a progress bar and a tip text view. A caller inflates it, optionally adding it to
 * a parent, and bind resolves the three children by id in order. The first lookup that returns
 * null ends the search, and its id becomes the subject of the thrown exception.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class SideworksRlvFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a child distinct from the root, found by id rather than reused from rootView.
     */
    @NonNull
    public final LinearLayout rlvFooterLyContent;

    @NonNull
    public final ProgressBar rlvFooterProgressProgressbar;

    @NonNull
    public final TextView rlvFooterTvTip;

    private SideworksRlvFooterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rlvFooterLyContent,
            @NonNull ProgressBar rlvFooterProgressProgressbar, @NonNull TextView rlvFooterTvTip) {
        this.rootView = rootView;
        this.rlvFooterLyContent = rlvFooterLyContent;
        this.rlvFooterProgressProgressbar = rlvFooterProgressProgressbar;
        this.rlvFooterTvTip = rlvFooterTvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SideworksRlvFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SideworksRlvFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent keeps its layout params on the inflated root without attaching it. The
        // attach happens below, and only on request.
        View root = inflater.inflate(R.layout.sideworks_rlv_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SideworksRlvFooterBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rlv_footer_ly_content;
            LinearLayout rlvFooterLyContent = (LinearLayout) rootView.findViewById(id);
            if (rlvFooterLyContent == null) {
                break missingId;
            }

            id = R.id.rlv_footer_progress_progressbar;
            // Each lookup overwrites id before searching, so on failure id names exactly the view
            // that was missing. For example, a missing progress bar makes the message name
            // rlv_footer_progress_progressbar, and the tip is never looked up.
            ProgressBar rlvFooterProgressProgressbar = (ProgressBar) rootView.findViewById(id);
            if (rlvFooterProgressProgressbar == null) {
                break missingId;
            }

            id = R.id.rlv_footer_tv_tip;
            TextView rlvFooterTvTip = (TextView) rootView.findViewById(id);
            if (rlvFooterTvTip == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            return new SideworksRlvFooterBinding((LinearLayout) rootView, rlvFooterLyContent,
                    rlvFooterProgressProgressbar, rlvFooterTvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
