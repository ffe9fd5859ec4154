/*
 * Binds the share-editing layout. inflate builds the view tree from activity_share_edit, then bind
 * looks up a banner, two nested layouts and two text views by id, wrapping each nested layout in
 * its own binding class. Lookup stops at the first view it cannot find and throws
 * NullPointerException naming that resource.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.banner.BannerView;

public final class ActivityShareEditBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final BannerView banner;

    /**
     * Holds a binding built from the share_all view rather than the view itself; toolbar below is
     * handled the same way through ToolbarBinding2.
     */
    @androidx.annotation.NonNull
    public final LayoutShareAllDialogBinding shareAll;

    @androidx.annotation.NonNull
    public final ToolbarBinding2 toolbar;

    @androidx.annotation.NonNull
    public final TextView tvChangeCard;

    @androidx.annotation.NonNull
    public final TextView tvDefault;

    private ActivityShareEditBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                     @androidx.annotation.NonNull BannerView banner,
                                     @androidx.annotation.NonNull LayoutShareAllDialogBinding shareAll,
                                     @androidx.annotation.NonNull ToolbarBinding2 toolbar,
                                     @androidx.annotation.NonNull TextView tvChangeCard,
                                     @androidx.annotation.NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.banner = banner;
        this.shareAll = shareAll;
        this.toolbar = toolbar;
        this.tvChangeCard = tvChangeCard;
        this.tvDefault = tvDefault;
    }

    /**
     * Returns the LinearLayout that was passed to bind.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is not attached anywhere and gets no layout params from a
     * container.
     */
    @androidx.annotation.NonNull
    public static ActivityShareEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the root by hand afterwards, so bind
     * receives the layout root; passing true needs a non-null parent because parent.addView is
     * called directly.
     */
    @androidx.annotation.NonNull
    public static ActivityShareEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_share_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, otherwise the final cast throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ActivityShareEditBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the missing
        // view.
        int id;
        // Each failed lookup breaks out of this block; only a complete set of views returns from
        // inside it.
        missingId:
        {
            id = R.id.banner;
            BannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.share_all;
            View shareAll = ViewBindings.findChildViewById(rootView, id);
            if (shareAll == null) {
                break missingId;
            }
            // Wraps the found view in its nested binding before the next id is tried.
            LayoutShareAllDialogBinding binding_shareAll = LayoutShareAllDialogBinding.bind(shareAll);
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);
            id = R.id.tv_change_card;
            TextView tvChangeCard = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCard == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            return new ActivityShareEditBinding((LinearLayout) rootView, banner, binding_shareAll, binding_toolbar, tvChangeCard, tvDefault);
        }
        // getResourceName gives the full resource name for the message, e.g. one ending in
        // id/tv_default when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
