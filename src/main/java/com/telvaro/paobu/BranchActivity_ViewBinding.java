package com.telvaro.paobu;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife 10 form of BranchActivity$$ViewBinder (which the served ButterKnife does not read): binds
 * the same views and click handlers when BranchActivity calls ButterKnife.bind.
 */
public class BranchActivity_ViewBinding implements Unbinder {
    private BranchActivity target;

    @UiThread
    public BranchActivity_ViewBinding(BranchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BranchActivity_ViewBinding(final BranchActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_content, "field 'fragmentContent'");
        target.fragmentContent = Utils.castView(view, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BranchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fragmentContent = null;
    }
}
