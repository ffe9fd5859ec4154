/*
 * Concrete binding behind the abstract SceneAndRouteCopyBinding that wires two click targets to a
 * SceneAndRouteActivity.ClickHandler. The constructor maps a ten-slot array, passes eight views to
 * the parent and keeps the root LinearLayout and a TextView itself. setVariable routes two
 * variable ids to setViewModel and setClickHandler. Setting the handler raises a dirty bit and
 * requests a rebind, after which executeBindings wraps the handler in the two nested listener
 * classes and installs them on ivBack and the TextView. The view model is only stored, and
 * executeBindings does not read it.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public class ScenePhotoBinding extends SceneAndRouteCopyBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Cached listener instances reused across passes, so a new handler only swaps the wrapped
     * value instead of allocating new listeners.
     */
    private SecondClickListener mOldClickHandlerOnBackClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler;
    private FirstClickListener mOldClickHandlerOnPlayClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    /**
     * Bit 0x2 marks a changed click handler and 0x4 a full invalidation; executeBindings tests
     * both through the mask 0x6.
     */
    private long mDirtyFlags = -1l;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.center_title, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
        // Slots 1 and 2, ivBack and the TextView, are not listed here; mapBindings finds them
        // through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.rv_photo, 9);
    }
    
    public ScenePhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScenePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // ivBack is the parent's field, just assigned from slot 1 by the super call.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 goes to setViewModel and id 2 to setClickHandler; any other id returns
        // false, telling the caller this layout has no such variable.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Example: after a completed pass mDirtyFlags is 0, this makes it 0x2, and 0x2 & 0x6
            // is non-zero, so the next executeBindings rebuilds both listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 2, the same id setVariable maps to the handler, before scheduling the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running concurrently raises
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler clickHandler = this.clickHandler;
        SecondClickListener clickHandlerOnBackClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = null;
        FirstClickListener clickHandlerOnPlayClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler both listener locals stay null, so the views below receive null
            // listeners and their click handling is removed.
            if(clickHandler != null) {
                // read clickHandler.onBackClick(android.view.View)
                clickHandlerOnBackClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = (((mOldClickHandlerOnBackClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler == null) ? (mOldClickHandlerOnBackClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = new SecondClickListener()) : mOldClickHandlerOnBackClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler)).setValue(clickHandler);
                // read clickHandler.onPlayClick(android.view.View)
                clickHandlerOnPlayClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = (((mOldClickHandlerOnPlayClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler == null) ? (mOldClickHandlerOnPlayClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler = new FirstClickListener()) : mOldClickHandlerOnPlayClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler)).setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(clickHandlerOnBackClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler);
            this.textView.setOnClickListener(clickHandlerOnPlayClickAndroidxDatabindingViewDataBindingSafeUnboxClickHandler);
        }
    }
    /**
     * Forwards a click to the wrapped handler's onPlayClick; setValue returns null for a null
     * handler, so the view gets no listener rather than one holding null.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler value;
        public FirstClickListener setValue(com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayClick(arg0); 
        }
    }
    /**
     * The same wrapper for onBackClick, installed on ivBack.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler value;
        public SecondClickListener setValue(com.telvaro.paobu.activity.databinding.SceneAndRouteActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
}
