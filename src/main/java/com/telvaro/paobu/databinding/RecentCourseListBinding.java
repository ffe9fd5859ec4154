/*
 * Binds a LinearLayout root that includes two child layouts, a multiple toolbar and a recycler,
 * and relays one view model into the toolbar. mapBindings fills three slots: the root at 0, the
 * toolbar binding at 1, and the recycler binding at 2, which becomes layoutList and local observed
 * field 0. Setters mark dirty bits. executeBindings reads and clears them, pushes listViewModel to
 * the toolbar when bit 0x8 or 0x10 is set, then runs both children's pending bindings.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.RecentCourseListActivity;
import com.telvaro.paobu.databinding.viewmodel.CounterViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;

public class RecentCourseListBinding extends ActivityRecentCourseListBinding  {
    
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit under the view in slot 0, the root, and are placed into slots 1 and 2.
        // No views are mapped by id alone, hence the null map.
        sIncludes.setIncludes(0, new String[]{"databinding_layout_common_multiple_toolbar", "databinding_layout_recycler"}, new int[]{1, 2}, new int[]{R.layout.databinding_layout_common_multiple_toolbar,
            R.layout.databinding_layout_recycler} );
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    @Nullable
    private final CommonMultipleToolbarBinding toolbarBinding;
    
    public RecentCourseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecentCourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for layoutList, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (RecyclerLayoutBinding) bindings[2]
            );
        this.setContainedBinding(this.layoutList);
        // toolbarBinding must be assigned before the closing invalidateAll, which calls into it.
        this.toolbarBinding = (CommonMultipleToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        this.toolbarBinding.invalidateAll();
        this.layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 2 and 14 select the three setters. Any other id leaves variableSet false.
        if (18 == variableId) {
            setCourseViewModel((CounterViewModel) variable);
        }
        else if (2 == variableId) {
            setCourseHandler((RecentCourseListActivity.BackClickHandler) variable);
        }
        else if (14 == variableId) {
            setListViewModel((ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable CounterViewModel Vm) {
        this.mCourseViewModel = Vm;
    }
    @Override
    public void setCourseHandler(@Nullable RecentCourseListActivity.BackClickHandler Click) {
        this.mCourseHandler = Click;
    }
    @Override
    public void setListViewModel(@Nullable ProgressViewModel ToolbarVm) {
        // Sets bit 0x8 so the next pass hands this model to the toolbar, notifies listeners of
        // property 14, and schedules that pass.
        this.mListViewModel = ToolbarVm;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutList((RecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the included recycler sets bit 0x1. Other field ids return false and
     * leave the flags alone.
     */
    private boolean onChangeLayoutList(RecyclerLayoutBinding LayoutList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes made while this pass runs set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgressViewModel listViewModel = this.mListViewModel;
        // Mask 0x18 covers bits 0x8 and 0x10. After construction the flags are 0x10, so the
        // toolbar receives the model even if it is still null. A change reported only by
        // layoutList leaves 0x1, and 0x1 & 0x18 is 0, so the toolbar is not updated.
        if ((dirtyFlags & 0x18L) != 0) {
                    this.toolbarBinding.setViewModel(listViewModel);
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(layoutList);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutList
        flag 3 (0x8L): listViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
