/*
 * Wraps the fat-share top page layout, whose LinearLayout root holds an avatar CircleImageView and
 * two TextViews. Both inflate overloads inflate layout_fat_share_top_page and pass the root to
 * bind. bind looks up the avatar, time and user-name children in that order and throws, naming the
 * first one it cannot find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * View binding for {@code R.layout.layout_fat_share_top_page}
 */
public final class LayoutFatShareTopPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * Not a separate child: bind stores the root view itself here, so this field and getRoot
     * return the same object.
     */
    @NonNull
    public final LinearLayout llShareContainer;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    private LayoutFatShareTopPageBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llShareContainer,
            @NonNull TextView tvTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llShareContainer = llShareContainer;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFatShareTopPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFatShareTopPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params and attachment happens below, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_fat_share_top_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFatShareTopPageBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Taken from the root rather than looked up by id, so it can never be missing. The
            // cast requires the root to be a LinearLayout.
            LinearLayout llShareContainer = (LinearLayout) rootView;

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Nothing is built until all three lookups succeed, so a partial binding is never
            // returned.
            return new LayoutFatShareTopPageBinding((LinearLayout) rootView, ivAvatar,
                    llShareContainer, tvTime, tvUserName);
        }
        // For a missing tv_time, the message ends with the full resource name,
        // com.telvaro.paobu:id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
