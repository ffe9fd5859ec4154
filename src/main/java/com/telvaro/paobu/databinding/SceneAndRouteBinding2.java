/*
 * Concrete binding for the scene-and-route screen: it resolves nineteen views from the inflated
 * tree, passes most of them to the SceneAndRouteBinding constructor, and wires ivBack and the
 * action text to a click handler. Setting the handler marks a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the object's lock and installs reusable
 * listener objects that forward clicks to the handler.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public class SceneAndRouteBinding2 extends SceneAndRouteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.center_title, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collapsingtoolbar, 8);
        sViewsWithIds.put(R.id.top_content, 9);
        sViewsWithIds.put(R.id.rl_img, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.top_sticky_bar, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.tv_note, 16);
        sViewsWithIds.put(R.id.ll_photos, 17);
        sViewsWithIds.put(R.id.rv_photo, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView actionButton;
    // variables
    private SecondClickListener secondClickListener;
    private FirstClickListener firstClickListener;

    /**
     * Dirty bits: 0x2 is set when the handler changes and 0x4 by invalidateAll, which the
     * constructor calls straight away.
     */
    private long mDirtyFlags = -1;

    public SceneAndRouteBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots means the highest index used, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SceneAndRouteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.telvaro.paobu.defineView.RatioRelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.telvaro.paobu.custom.MyTouchUnableToolbar) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the tags on the three views that had no ID mapping, then tags the root so the
        // binding can be found from it later.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass, so both click listeners get set, to null while no
        // handler is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 routes to the view model setter and 2 to the handler setter; any other id
        // returns false so the caller knows it was not accepted.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.ToggleViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.ToggleViewModel Vm) {
        this.viewModel = Vm;
    }
    @Override
    public void setHandler(@Nullable com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler Click) {
        this.handler = Click;
        // The bit is set under the same lock that executeBindings uses, so a handler change made
        // during a binding pass is not lost when that pass clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so later changes set fresh bits and trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler Click = handler;
        android.view.View.OnClickListener backListener = null;
        android.view.View.OnClickListener playListener = null;

        // Mask 0x6 covers both the handler bit and the invalidateAll bit. Each listener object is
        // created once and reused, and withHandler only swaps the handler it forwards to.
        if ((dirtyFlags & 0x6L) != 0 && Click != null) {
            backListener = ((secondClickListener == null) ? (secondClickListener = new SecondClickListener()) : secondClickListener).withHandler(Click);
            playListener = ((firstClickListener == null) ? (firstClickListener = new FirstClickListener()) : firstClickListener).withHandler(Click);
        }
        // Runs even when Click is null, so clearing the handler also removes both click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(backListener);
            this.actionButton.setOnClickListener(playListener);
        }
    }
    // Listener Stub Implementations

    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the view is left without a listener rather than one
         * that would throw on click.
         */
        public FirstClickListener withHandler(com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on the action text, so a tap there reaches onPlayClick.
            this.value.onPlayClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler value;
        public SecondClickListener withHandler(com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on ivBack, so a tap there reaches onBackClick.
            this.value.onBackClick(arg0);
        }
    }
}
