/*
 * Connects each view field of a MyCollectionCourseListAdapter row holder to its view in an
 * inflated row, and releases those references later. ButterKnife.bind, called in the holder's
 * constructor, finds this class by its name and calls the constructor, which fills all five
 * fields. unbind then clears them and may run only once.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class MyCollectionCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which marks the bindings as released.
     */
    private MyCollectionCourseListAdapter.ViewHolder target;

    /**
     * Utils throws, quoting the field description, if an id is absent from source or the view has
     * another type, so the row layout must contain all five ids.
     */
    @UiThread
    public MyCollectionCourseListAdapter$ViewHolder_ViewBinding(MyCollectionCourseListAdapter.ViewHolder target,
                                                                View source) {
        this.target = target;
        target.ivItemCourseListview = Utils.findRequiredViewAsType(source, R.id.iv_item_course_listview,
                "field 'ivItemCourseListview'", ImageView.class);
        target.tvItemCourseTitleListview = Utils.findRequiredViewAsType(source, R.id.tv_item_course_title_listview,
                "field 'tvItemCourseTitleListview'", TextView.class);
        target.tvItemCourseDurationListview = Utils.findRequiredViewAsType(source,
                R.id.tv_item_course_duration_listview,
                "field 'tvItemCourseDurationListview'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are nulled, so
        // a second call finds null and throws instead of clearing again.
        MyCollectionCourseListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivItemCourseListview = null;
        target.tvItemCourseTitleListview = null;
        target.tvItemCourseDurationListview = null;
        target.viewLine = null;
        target.ivVip = null;
    }
}
