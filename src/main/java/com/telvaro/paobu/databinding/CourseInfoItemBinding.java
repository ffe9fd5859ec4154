/*
 * Binds the course-detail item layout: a LinearLayout root holding a RecyclerView, an ImageButton
 * and a title TextView, exposed as typed fields. Both inflate overloads inflate
 * layout_course_detail and then call bind, which can also be used on its own with an already
 * inflated view. bind looks up the three ids in order and constructs the binding only if all three
 * are present. Otherwise it throws an exception that names the first missing id.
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

public final class CourseInfoItemBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so a root of another type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView courseDetailRecycler;

    @NonNull
    public final ImageButton tvDetailBtn;

    @NonNull
    public final TextView tvDetailTitle;

    private CourseInfoItemBinding(@NonNull LinearLayout rootView,
                                  @NonNull RecyclerView courseDetailRecycler, @NonNull ImageButton tvDetailBtn,
                                  @NonNull TextView tvDetailTitle) {
        this.rootView = rootView;
        this.courseDetailRecycler = courseDetailRecycler;
        this.tvDetailBtn = tvDetailBtn;
        this.tvDetailTitle = tvDetailTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to add the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only shapes the layout parameters here; attaching happens below, so bind sees
        // the same root either way.
        View root = inflater.inflate(R.layout.layout_course_detail, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseInfoItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // A null from any lookup breaks out to the throw below, so the constructor never receives
        // a null view.
        missingId:
        {
            id = R.id.course_detail_recycler;
            RecyclerView courseDetailRecycler = ViewBindings.findChildViewById(rootView, id);
            if (courseDetailRecycler == null) {
                break missingId;
            }

            id = R.id.tv_detail_btn;
            ImageButton tvDetailBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailBtn == null) {
                break missingId;
            }

            id = R.id.tv_detail_title;
            TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTitle == null) {
                break missingId;
            }

            // tvDetailBtn is an ImageButton despite its prefix; the order here must match the
            // constructor's parameters.
            return new CourseInfoItemBinding((LinearLayout) rootView, courseDetailRecycler, tvDetailBtn,
                    tvDetailTitle);
        }
        // Reports the id being looked up when the block was left. If course_detail_recycler and
        // tv_detail_btn exist but tv_detail_title does not, the message names tv_detail_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
