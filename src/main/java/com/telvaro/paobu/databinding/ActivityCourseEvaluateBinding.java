/*
 * Binds the views of the course-evaluation layout to typed fields: a background image, an
 * evaluation container, a top area, a radio group with three buttons, text views, and two included
 * layouts with their own bindings. Both inflate overloads inflate the layout and then call bind,
 * which can also be used on its own with an already inflated root. bind checks each id in a fixed
 * order, from iv_bg to tv_time, and builds the nested LayoutRankMineBinding and
 * CommonToolbarBinding as it goes. It creates the instance only after every lookup succeeds;
 * otherwise it throws an exception naming the first id that was missing.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityCourseEvaluateBinding implements ViewBinding {

    /**
     * bind casts the given root to LinearLayout, so a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout layoutEva;

    /**
     * Included header layout, exposed through its own binding type so that its children are
     * reached as fields of LayoutRankMineBinding.
     */
    @NonNull
    public final LayoutRankMineBinding layoutHeader;

    @NonNull
    public final RelativeLayout layoutTop;

    /**
     * The group and its three buttons are looked up separately, each from the root. As far as this
     * code checks, each button only has to exist somewhere under the root, not necessarily inside
     * this group.
     */
    @NonNull
    public final RadioGroup radio;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final TextView title;

    /**
     * A second included layout, bound with CommonToolbarBinding instead of the header's binding
     * type, so each include keeps its own field set.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    @NonNull
    public final TextView tvGoShare;

    @NonNull
    public final TextView tvTime;

    private ActivityCourseEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
                                          @NonNull LinearLayout layoutEva, @NonNull LayoutRankMineBinding layoutHeader,
                                          @NonNull RelativeLayout layoutTop, @NonNull RadioGroup radio,
                                          @NonNull RadioButton radio1, @NonNull RadioButton radio2,
                                          @NonNull RadioButton radio3, @NonNull TextView title,
                                          @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvGoShare,
                                          @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.layoutEva = layoutEva;
        this.layoutHeader = layoutHeader;
        this.layoutTop = layoutTop;
        this.radio = radio;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.title = title;
        this.toolbar = toolbar;
        this.tvGoShare = tvGoShare;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root comes back detached, without layout parameters taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater size layout parameters for it, while attaching is
        // left to the manual step below.
        View root = inflater.inflate(R.layout.activity_course_evaluate, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourseEvaluateBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // Each failed lookup breaks out of this block, skipping the return, so control only
        // reaches the throw below when some view is missing.
        missingId:
        {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.layout_eva;
            LinearLayout layoutEva = ViewBindings.findChildViewById(rootView, id);
            if (layoutEva == null) {
                break missingId;
            }

            id = R.id.layout_header;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // Nested binding is built as soon as the header view is found, before layout_top and
            // the later ids are checked.
            LayoutRankMineBinding binding_layoutHeader = LayoutRankMineBinding.bind(layoutHeader);

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.radio;
            RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.radio3;
            RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
            if (radio3 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Same pattern as the header: the raw included view is replaced by its binding before
            // being stored.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            id = R.id.tv_go_share;
            TextView tvGoShare = ViewBindings.findChildViewById(rootView, id);
            if (tvGoShare == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Argument order must match the constructor's. Several arguments share a type, such as
            // title, tvGoShare and tvTime, or the three radio buttons, so a swap would compile but
            // wire fields to the wrong views.
            return new ActivityCourseEvaluateBinding((LinearLayout) rootView, ivBg, layoutEva,
                    binding_layoutHeader, layoutTop, radio, radio1, radio2, radio3, title,
                    binding_toolbar, tvGoShare, tvTime);
        }
        // id is whichever id was being looked up when the block was left. If everything through
        // title was found but toolbar was not, the message names the toolbar id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
