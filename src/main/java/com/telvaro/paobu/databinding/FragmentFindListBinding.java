/*
 * View binding for the fragment_find_list layout. It exposes a ListView, a SmartRefreshLayout and
 * a LinearLayout under a RelativeLayout root. inflate loads the layout and calls bind. Bind looks
 * up the three children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names its resource.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class FragmentFindListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ListView discoverList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Field names differ from the layout ids: rl_course_list_null is stored as emptyLayout, even
     * though its type is LinearLayout.
     */
    private FragmentFindListBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvDiscoverList, @NonNull SmartRefreshLayout refreshLayoutDiscover, @NonNull LinearLayout rlCourseListNull) {
        this.rootView = rootView;
        this.discoverList = lvDiscoverList;
        this.refreshLayout = refreshLayoutDiscover;
        this.emptyLayout = rlCourseListNull;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation. The view is added to it
        // afterwards when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_find_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindListBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id for the error below.
        int id;
        missingId:
        {
            // Lookups run list, then refresh layout, then empty layout. id is reassigned before
            // each lookup, so a failure reports the view being searched at that moment.
            id = R.id.lv_discover_list;
            ListView lvDiscoverList = ViewBindings.findChildViewById(rootView, id);
            if (lvDiscoverList == null) {
                break missingId;
            }

            // Reached only when the ListView was found. A missing refresh layout therefore reports
            // refresh_layout_discover, even if a later view is also missing.
            id = R.id.refresh_layout_discover;
            SmartRefreshLayout refreshLayoutDiscover = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutDiscover == null) {
                break missingId;
            }

            id = R.id.rl_course_list_null;
            LinearLayout rlCourseListNull = ViewBindings.findChildViewById(rootView, id);
            if (rlCourseListNull == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or the cast throws ClassCastException.
            return new FragmentFindListBinding((RelativeLayout) rootView, lvDiscoverList,
                    refreshLayoutDiscover, rlCourseListNull);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
