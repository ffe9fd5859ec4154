/*
 * Resolves a RelativeLayout-rooted layout into a binding that holds a LinearLayout and a ListView,
 * using plain child lookups with no data binding variables. inflate and inflateWithParent inflate
 * fragment_course_assort and hand the root to bind. bind finds both children by id and throws if
 * either is absent. getRoot returns the root view that bind cast and stored.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FragmentCourseAssortBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llCourseListNull;
    @NonNull
    public final ListView lvCourseAssortPage;

    private FragmentCourseAssortBinding(@NonNull RelativeLayout rootView
        , LinearLayout llCourseListNull
        , ListView lvCourseAssortPage
        ) {
        this.rootView = rootView;
        this.llCourseListNull = llCourseListNull;
        this.lvCourseAssortPage = lvCourseAssortPage;
    }

    @NonNull
    public static FragmentCourseAssortBinding bind(@NonNull View view) {
        // id 记录当前查找的视图，用于缺失时的报错信息
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the shared
        // error path. Example: if ll_course_list_null is found but lv_course_assort_page is not,
        // id holds R.id.lv_course_assort_page and the message names that resource.
        missingId: {
        id = R.id.ll_course_list_null;
            LinearLayout llCourseListNull = ViewBindings.findChildViewById(view, R.id.ll_course_list_null);
        if (llCourseListNull == null) {
            break missingId;
        }

        id = R.id.lv_course_assort_page;
            ListView lvCourseAssortPage = ViewBindings.findChildViewById(view, R.id.lv_course_assort_page);
        if (lvCourseAssortPage == null) {
            break missingId;
        }

        // The passed view must itself be a RelativeLayout, or this cast throws ClassCastException.
        return new FragmentCourseAssortBinding((RelativeLayout) view
            , llCourseListNull
            , lvCourseAssortPage
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCourseAssortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseAssortBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflater returns the inflated view itself, while root still
        // supplies layout parameters; attaching is then done by hand. root must be non-null when
        // attachToRoot is true, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_course_assort, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return FragmentCourseAssortBinding.bind(view);
    }


    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
