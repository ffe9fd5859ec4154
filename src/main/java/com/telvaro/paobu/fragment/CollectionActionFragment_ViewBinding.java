/*
 * Binds the collection fragment's list, refresh layout and empty placeholder to its fields by id.
 * A lookup fails with an exception naming the field when an id is missing or the widget type
 * differs. No click listeners are set, so unbind only clears the target and the three fields, and
 * a second call throws because target is already null.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public class CollectionActionFragment_ViewBinding implements Unbinder {
    private CollectionActionFragment target;

    @UiThread
    public CollectionActionFragment_ViewBinding(CollectionActionFragment target, View source) {
        this.target = target;

        target.lvMyCollectionPage = Utils.findRequiredViewAsType(source, R.id.lv_my_collection_page,
                "field 'lvMyCollectionPage'", ListView.class);
        target.refreshMyCollectionList = Utils.findRequiredViewAsType(source,
                R.id.refresh_my_collection_list, "field 'refreshMyCollectionList'",
                SmartRefreshLayout.class);
        target.rlListNull = Utils.findRequiredViewAsType(source, R.id.rl_list_null,
                "field 'rlListNull'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionActionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lvMyCollectionPage = null;
        target.refreshMyCollectionList = null;
        target.rlListNull = null;
    }
}
