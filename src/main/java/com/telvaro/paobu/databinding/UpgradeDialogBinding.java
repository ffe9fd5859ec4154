/*
 * Data-binding class for an OTA upgrade layout with a ConstraintLayout root. It resolves the
 * title, the upgrade and rotate images, a circular progress bar, the percent and status texts, the
 * progress group, and the version, content, notice and phone texts. mapBindings fills sixteen
 * slots: the root at 0 and each other view by resource id at 1 to 15. The constructor hands these
 * to ActivityOtaUpgradeBinding. With no variables or observed fields, a pass only clears the dirty
 * flag, and this class writes no view content itself.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

public class UpgradeDialogBinding extends ActivityOtaUpgradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding pending until the first executeBindings; invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;

        // Every child is found by id rather than by binding tag, which is why the constructor
        // clears only the root tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_upgrade, 2);
        sViewsWithIds.put(R.id.iv_rotate, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tv_percent, 5);
        sViewsWithIds.put(R.id.tv_percent_unit, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.group_progress, 8);
        sViewsWithIds.put(R.id.tv_upgrade_version, 9);
        sViewsWithIds.put(R.id.tv_current_version, 10);
        sViewsWithIds.put(R.id.tv_upgrade_content, 11);
        sViewsWithIds.put(R.id.tv_upgrade_notice, 12);
        sViewsWithIds.put(R.id.tv_upgrade_phone, 13);
        sViewsWithIds.put(R.id.tv_upgrade_phone2, 14);
        sViewsWithIds.put(R.id.tv_upgrade, 15);
    }
    
    public UpgradeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll(){
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Nothing is observed, so every change notification is declined.
        switch(localFieldId){
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    
    @Override
    protected void executeBindings(){
        // The pass has no views to update; clearing the flag makes hasPendingBindings false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    private UpgradeDialogBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observable fields. The argument order does not follow slot numbers; for example, slot
        // 8 (group_progress) comes first. Each cast must match the parent constructor's parameter
        // at that position.
        super(bindingComponent, root, 0
            , (Group) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (CircleProgressBar) bindings[4]
            , (TitleView) bindings[1]
            , (TextView) bindings[10]
            , (NumberTypeFaceTextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag here, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only resets the flag.
        invalidateAll();
    }

}
