/*
 * Connects AllCourseFragment's view fields and its tab click handler to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id and stores
 * it into the fragment's fields. The three tab views also get click listeners that forward to
 * onViewClicked, and these views are kept here so unbind can detach their listeners. unbind clears
 * the fragment's view fields and those listeners; calling it a second time throws.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class AllCourseFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private AllCourseFragment target;
    /**
     * Kept only so unbind can remove their click listeners after the fragment's own fields have
     * been cleared.
     */
    private View viewTopCoach;
    private View viewTopLive;
    private View viewTopPrevious;

    @UiThread
    public AllCourseFragment_ViewBinding(final AllCourseFragment allCourseFragment, View view) {
        this.target = allCourseFragment;
        // findRequiredView fails with the quoted field and method names in its message when the id
        // is missing from the layout, so a layout that drops a tab is caught when binding.
        View view2 = Utils.findRequiredView(view, R.id.tv_all_course_top_live, "field 'tvAllCourseTopLive' and method 'onViewClicked'");
        allCourseFragment.tvAllCourseTopLive = Utils.castView(view2, R.id.tv_all_course_top_live, "field 'tvAllCourseTopLive'", TextView.class);
        this.viewTopLive = view2;
        // The debouncing listener filters clicks that arrive in rapid succession. It passes the
        // clicked view on so onViewClicked can switch on its id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                allCourseFragment.onViewClicked(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tv_all_course_top_previous, "field 'tvAllCourseTopPrevious' and method 'onViewClicked'");
        allCourseFragment.tvAllCourseTopPrevious = Utils.castView(view3, R.id.tv_all_course_top_previous, "field 'tvAllCourseTopPrevious'", TextView.class);
        this.viewTopPrevious = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                allCourseFragment.onViewClicked(view4);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.tv_all_course_top_coach, "field 'tvAllCourseTopCoach' and method 'onViewClicked'");
        allCourseFragment.tvAllCourseTopCoach = Utils.castView(view4, R.id.tv_all_course_top_coach, "field 'tvAllCourseTopCoach'", TextView.class);
        this.viewTopCoach = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                allCourseFragment.onViewClicked(view5);
            }
        });
        // These views have no listeners; findRequiredViewAsType combines the lookup and the cast
        // to the field type.
        allCourseFragment.ivSportTopSelectLine = Utils.findRequiredViewAsType(view, R.id.iv_sport_top_select_line, "field 'ivSportTopSelectLine'", ImageView.class);
        allCourseFragment.llSportTopLine = Utils.findRequiredViewAsType(view, R.id.ll_sport_top_line, "field 'llSportTopLine'", LinearLayout.class);
        allCourseFragment.viewScrollbarContainer = Utils.findRequiredView(view, R.id.view_scrollbar_container, "field 'viewScrollbarContainer'");
        allCourseFragment.vpAllCourse = Utils.findRequiredViewAsType(view, R.id.vp_all_course, "field 'vpAllCourse'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCourseFragment allCourseFragment = this.target;
        // Removes the listeners as well as clearing the fields, so the views no longer call back
        // into the fragment after unbinding.
        if (allCourseFragment != null) {
            this.target = null;
            allCourseFragment.tvAllCourseTopLive = null;
            allCourseFragment.tvAllCourseTopPrevious = null;
            allCourseFragment.tvAllCourseTopCoach = null;
            allCourseFragment.ivSportTopSelectLine = null;
            allCourseFragment.llSportTopLine = null;
            allCourseFragment.viewScrollbarContainer = null;
            allCourseFragment.vpAllCourse = null;
            this.viewTopLive.setOnClickListener(null);
            this.viewTopLive = null;
            this.viewTopPrevious.setOnClickListener(null);
            this.viewTopPrevious = null;
            this.viewTopCoach.setOnClickListener(null);
            this.viewTopCoach = null;
            return;
        }
        // Reached when unbind is called again after target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
