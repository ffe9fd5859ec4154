/*
 * Gives typed access to the four views of the activity_calendar_remind layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by ID and either returns a binding holding all of them or throws an exception naming the
 * first ID it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityCalendarRemindBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivEdit;

    @androidx.annotation.NonNull
    public final RelativeLayout rlTime;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    private ActivityCalendarRemindBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView ivEdit,
            @androidx.annotation.NonNull RelativeLayout rlTime,
            @androidx.annotation.NonNull TextView tvConfirm,
            @androidx.annotation.NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.rlTime = rlTime;
        this.tvConfirm = tvConfirm;
        this.tvTime = tvTime;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityCalendarRemindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // There is no parent, so the layout parameters of the XML root are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityCalendarRemindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because LayoutInflater would otherwise return
        // the parent instead of the new layout root; addView below does the attaching. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_calendar_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityCalendarRemindBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a break leaves id naming the
        // missing view. For example, if rl_time is absent, iv_edit was already found and id is
        // R.id.rl_time.
        missingId: {
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast requires the passed root to be
            // a LinearLayout.
            return new ActivityCalendarRemindBinding((LinearLayout) rootView, ivEdit, rlTime,
                    tvConfirm, tvTime);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
