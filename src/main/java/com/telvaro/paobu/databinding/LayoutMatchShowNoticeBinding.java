/*
 * Binds the match notice card layout, whose root is a CardView holding a BannerView, a close
 * button layout and an enter TextView. inflate creates the layout and hands it to bind. bind finds
 * the three children by id in order and throws, naming the first one missing. The root is exposed
 * both through getRoot and as the cardView field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.banner.BannerView;

public final class LayoutMatchShowNoticeBinding implements ViewBinding {
    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout closeButton;

    @NonNull
    public final TextView enterText;

    @NonNull
    private final CardView root;

    /**
     * When built by bind, cardView and rootView are the same object.
     */
    private LayoutMatchShowNoticeBinding(@NonNull CardView rootView,
            @NonNull BannerView bannerView, @NonNull LinearLayout btnClose,
            @NonNull CardView cardView, @NonNull TextView tvEnter) {
        this.root = rootView;
        this.bannerView = bannerView;
        this.closeButton = btnClose;
        this.cardView = cardView;
        this.enterText = tvEnter;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static LayoutMatchShowNoticeBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported after leaving the block.
        int id;
        // Lookup order is bannerView, btn_close, tv_enter. id always holds the id being looked up,
        // so a break reports that one.
        missingId: {
            id = R.id.bannerView;
            BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.btn_close;
            LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The card is the root itself, so it needs no lookup and cannot be missing. A root of
            // another type throws ClassCastException here, before tv_enter is even checked.
            CardView cardView = (CardView) rootView;

            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            return new LayoutMatchShowNoticeBinding((CardView) rootView, bannerView, btnClose,
                    cardView, tvEnter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMatchShowNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMatchShowNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout root is returned. When attachToParent is true
        // the root is added to parent afterward, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_match_show_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
