/*
 * Holds typed references to the course-plan section's views: a LinearLayout root holding a
 * RecyclerView, an ImageButton and a title TextView. inflate creates the layout and passes it to
 * bind. bind looks up each child by id and builds the holder only when all three are found.
 * Otherwise it throws, naming the first id that is absent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class CoursePlanBinding implements ViewBinding {
    @NonNull
    public final RecyclerView courseDetailRecycler;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton tvDetailBtn;
    @NonNull
    public final TextView tvDetailTitle;

    private CoursePlanBinding(@NonNull LinearLayout rootView2, @NonNull RecyclerView courseDetailRecycler2, @NonNull ImageButton tvDetailBtn2, @NonNull TextView tvDetailTitle2) {
        this.rootView = rootView2;
        this.courseDetailRecycler = courseDetailRecycler2;
        this.tvDetailBtn = tvDetailBtn2;
        this.tvDetailTitle = tvDetailTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CoursePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, because inflate with attachment returns the parent rather
        // than the new view. The view is added by hand instead, so passing attachToParent as true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_course_detail_course_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoursePlanBinding bind(@NonNull View rootView2) {
        // id always holds the resource id of the lookup in progress, so the exception names the
        // exact view that returned null. For example, a missing tv_detail_btn leaves id at
        // R.id.tv_detail_btn.
        int id = R.id.course_detail_recycler;
        RecyclerView courseDetailRecycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.course_detail_recycler);
        if (courseDetailRecycler2 != null) {
            id = R.id.tv_detail_btn;
            ImageButton tvDetailBtn2 = (ImageButton) ViewBindings.findChildViewById(rootView2, R.id.tv_detail_btn);
            if (tvDetailBtn2 != null) {
                id = R.id.tv_detail_title;
                TextView tvDetailTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_detail_title);
                if (tvDetailTitle2 != null) {
                    // The root passed in must itself be a LinearLayout, or this cast fails.
                    return new CoursePlanBinding((LinearLayout) rootView2, courseDetailRecycler2, tvDetailBtn2, tvDetailTitle2);
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
