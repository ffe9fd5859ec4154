/*
 * Concrete data binding for the translucent picture-preview layout. It maps the root LinearLayout
 * and four views with ids into an array and hands the four views to the superclass constructor. It
 * keeps dirty flags under a lock: invalidateAll sets them and requests a rebind,
 * hasPendingBindings reports whether they are set, and executeBindings clears them without writing
 * to any view. A view model can be supplied directly or by variable id 18 through setVariable.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privelio.pictureselector.view.PreviewViewPager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

public class PhotoPreviewBinding extends ActivityPicturePreviewTranslucentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rl_photos, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
    }

    public PhotoPreviewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills the array: slot 0 with the root and slots 1 to 4
        // with the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhotoPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: slot 1,
        // then 3, then 4, then 2.
        super(bindingComponent, root, 0, (RatioRelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (PreviewViewPager) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root so it no longer carries the marker that mapBindings
        // read.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the flags dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read and written only under this lock, so a check here and a clear in
        // executeBindings cannot interleave.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id leaves the binding unchanged and returns false so
        // the caller knows it was ignored.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.DefaultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.databinding.viewmodel.DefaultViewModel ViewModel) {
        // Only stores the reference; it neither changes the dirty flags nor requests a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the view model here, so a binding pass only resets the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
