/*
 * Binds the refresh_header2 layout, a RelativeLayout holding an image, a progress bar and two text
 * views, to typed fields so callers reach them directly. Inflation goes through inflate, which
 * hands the new root to bind. bind looks up each child by id in a fixed order and returns the
 * holder only when every lookup succeeds. If any view is absent it stops at that one and throws a
 * NullPointerException carrying the resource name of its id, so later views are not checked.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class RefreshHeader2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is always the same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout pullToRefreshHeader;

    @NonNull
    public final ImageView pullToRefreshImage;

    @NonNull
    public final ProgressBar pullToRefreshProgress;

    @NonNull
    public final TextView pullToRefreshText;

    @NonNull
    public final TextView pullToRefreshUpdatedAt;

    private RefreshHeader2Binding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout pullToRefreshHeader, @NonNull ImageView pullToRefreshImage,
            @NonNull ProgressBar pullToRefreshProgress, @NonNull TextView pullToRefreshText,
            @NonNull TextView pullToRefreshUpdatedAt) {
        this.rootView = rootView;
        this.pullToRefreshHeader = pullToRefreshHeader;
        this.pullToRefreshImage = pullToRefreshImage;
        this.pullToRefreshProgress = pullToRefreshProgress;
        this.pullToRefreshText = pullToRefreshText;
        this.pullToRefreshUpdatedAt = pullToRefreshUpdatedAt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshHeader2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshHeader2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the parent only provides
        // layout params and the explicit addView below does the attaching. A true flag with a null
        // parent fails there.
        View root = inflater.inflate(R.layout.refresh_header2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshHeader2Binding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // The root view itself is the header layout.
            RelativeLayout pullToRefreshHeader = (RelativeLayout) rootView;

            // The order of these lookups decides which id is reported when several are missing:
            // with both the image and the text absent, only the image id appears in the message.
            id = R.id.pull_to_refresh_image;
            ImageView pullToRefreshImage = (ImageView) rootView.findViewById(id);
            if (pullToRefreshImage == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_progress;
            ProgressBar pullToRefreshProgress = (ProgressBar) rootView.findViewById(id);
            if (pullToRefreshProgress == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_text;
            TextView pullToRefreshText = (TextView) rootView.findViewById(id);
            if (pullToRefreshText == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_updated_at;
            TextView pullToRefreshUpdatedAt = (TextView) rootView.findViewById(id);
            if (pullToRefreshUpdatedAt == null) {
                break missingId;
            }

            return new RefreshHeader2Binding((RelativeLayout) rootView, pullToRefreshHeader,
                    pullToRefreshImage, pullToRefreshProgress, pullToRefreshText,
                    pullToRefreshUpdatedAt);
        }
        // This is reached only through a break, so id still holds the last id tried, the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
