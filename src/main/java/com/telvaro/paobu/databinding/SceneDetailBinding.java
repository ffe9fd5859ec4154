/*
 * Data-binding implementation behind SceneAndRouteActivityBinding. The constructor maps the
 * inflated view tree into a 19-slot array, hands most slots to the superclass fields and keeps the
 * root layout and an action TextView for itself. Changes are tracked as bits in dirtyFlags:
 * invalidateAll and setPresenter set bits and request a rebind, and executeBindings later takes
 * and clears them under the object's lock. The only bound output is the pair of click listeners on
 * backImage and tvAction, built from the presenter and reused across rebinds through two cached
 * listener objects that forward clicks to it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvaro.paobu.activity.databinding.SceneAndRouteActivity;
import com.telvaro.paobu.custom.MyTouchUnableToolbar;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

public class SceneDetailBinding extends SceneAndRouteActivityBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slot indexes in the bindings array. Slots 0 to 2 are absent; mapBindings
     * fills them from the binding tags on the root, backImage and tvAction, and the constructor
     * then clears those tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    /**
     * Cached listener objects, created on the first executeBindings that has a presenter and
     * afterwards only pointed at the current presenter.
     */
    private SecondClickListener routeClickListener;
    private FirstClickListener sceneClickListener;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView tvAction;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.toolbar, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.center_title, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_arrow, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.coordinator, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.app_bar, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.collapsingtoolbar, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.top_content, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rl_img, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_pager, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.title_bar, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.top_sticky_bar, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_title, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_desc, 15);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_note, 16);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_photos, 17);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rv_photo, 18);
    }

    public SceneDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh. It overwrites rather than ORs, which loses nothing
            // because executeBindings reacts to 0x4 and 0x2 the same way.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Routes the generic variable id to the typed setter. The casts throw ClassCastException
        // on a wrong type, and unknown ids return false to tell the caller nothing was set.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.ToggleViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((SceneAndRouteActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.databinding.viewmodel.ToggleViewModel Vm) {
        // Only stores the field: no dirty bit is set, no rebind is requested and executeBindings
        // reads nothing from it.
        this.viewModel = Vm;
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable SceneAndRouteActivity.ClickHandler Click) {
        this.presenter = Click;
        synchronized (this) {
            // Bit 0x2 marks the presenter as changed, so the next executeBindings rewires both
            // click listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SceneAndRouteActivity.ClickHandler presenterClass = presenter;
        // the click listeners only depend on the presenter (flag 0x2) or a full refresh (flag 0x4)
        long presenterDirty = dirtyFlags & 0x6L;
        SecondClickListener backClickListener = null;
        FirstClickListener actionClickListener;
        // With no presenter, both listeners stay null, so the views lose their click handlers
        // rather than keep one pointing at an old presenter.
        if (presenterDirty != 0 && presenterClass != null) {
            SecondClickListener routeListener = routeClickListener;
            if (routeListener == null) {
                routeListener = new SecondClickListener();
                routeClickListener = routeListener;
            }
            // setValue returns the listener itself for a non-null presenter, so the same cached
            // object is attached again on each rebind.
            backClickListener = routeListener.setValue(presenterClass);
            FirstClickListener sceneListener = sceneClickListener;
            if (sceneListener == null) {
                sceneListener = new FirstClickListener();
                sceneClickListener = sceneListener;
            }
            actionClickListener = sceneListener.setValue(presenterClass);
        }
        else {
            actionClickListener = null;
        }
        // Skipped on passes where the presenter did not change and no full refresh was requested,
        // leaving the current listeners in place.
        if (presenterDirty != 0) {
            this.backImage.setOnClickListener(backClickListener);
            this.tvAction.setOnClickListener(actionClickListener);
        }
    }

    private SceneDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are slots from sViewsWithIds. For example, bindings[7] is the view
        // with id app_bar, because the static block maps that id to 7. The 0 is the count of
        // observed fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[7], (TextView) bindings[4],
                (CollapsingToolbarLayout) bindings[8], (CoordinatorLayout) bindings[6], (ImageView) bindings[5],
                (ImageView) bindings[1], (LinearLayout) bindings[17], (RatioRelativeLayout) bindings[10],
                (RecyclerView) bindings[18], (MyTouchUnableToolbar) bindings[12], (LinearLayout) bindings[3],
                (LinearLayout) bindings[9], (LinearLayout) bindings[13], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[14], (ViewPager) bindings[11]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.backImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction = (TextView) bindings[2];
        this.tvAction.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first pass that attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private SceneAndRouteActivity.ClickHandler value;
        public SecondClickListener setValue(SceneAndRouteActivity.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // for a null presenter and executeBindings calls it only with a non-null one.
            this.value.onBackClick(arg0);
        }
    }
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private SceneAndRouteActivity.ClickHandler value;
        public FirstClickListener setValue(SceneAndRouteActivity.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same null rule as SecondClickListener; this listener is the one set on tvAction.
            this.value.onPlayClick(arg0);
        }
    }
}
