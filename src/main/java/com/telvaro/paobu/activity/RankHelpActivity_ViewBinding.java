/*
 * Binds only a click on RankHelpActivity's back view, forwarding it to the target's onClick, which
 * takes no argument; no target fields are set. unbind detaches that listener once and throws if it
 * is called again.
 */
package com.telvaro.paobu.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class RankHelpActivity_ViewBinding implements Unbinder {
    private RankHelpActivity target;

    private View ivBackView;

    @UiThread
    public RankHelpActivity_ViewBinding(RankHelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankHelpActivity_ViewBinding(final RankHelpActivity target, View source) {
        this.target = target;

        View view;
        // The back view is kept only here, not on the target, so that unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RankHelpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
