package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

/**
 * Concrete binding for activity_skip_rope_detail, as the mapper creates it for the tag "layout/activity_skip_rope_detail_0".
 */
public class SportHomeBinding extends SkipRopeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_connect, 1);
        sViewsWithIds.put(R.id.group_connected, 2);
        sViewsWithIds.put(R.id.iv_connect, 3);
        sViewsWithIds.put(R.id.iv_connected, 4);
        sViewsWithIds.put(R.id.iv_free_jump, 5);
        sViewsWithIds.put(R.id.iv_target_jump, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_bind_device, 8);
        sViewsWithIds.put(R.id.tv_calorie, 9);
        sViewsWithIds.put(R.id.tv_calorie_txt, 10);
        sViewsWithIds.put(R.id.tv_connect, 11);
        sViewsWithIds.put(R.id.tv_connected, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.tv_count_txt, 14);
        sViewsWithIds.put(R.id.tv_device_name, 15);
        sViewsWithIds.put(R.id.tv_device_type, 16);
        sViewsWithIds.put(R.id.tv_duration, 17);
        sViewsWithIds.put(R.id.tv_duration_txt, 18);
        sViewsWithIds.put(R.id.tv_free, 19);
        sViewsWithIds.put(R.id.tv_free_jump_tips, 20);
        sViewsWithIds.put(R.id.tv_free_jump_txt, 21);
        sViewsWithIds.put(R.id.tv_record, 22);
        sViewsWithIds.put(R.id.tv_record_title, 23);
        sViewsWithIds.put(R.id.tv_target, 24);
        sViewsWithIds.put(R.id.tv_target_jump_tips, 25);
        sViewsWithIds.put(R.id.tv_target_jump_txt, 26);
        sViewsWithIds.put(R.id.v_bind_device, 27);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SportHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SportHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Group) bindings[1], (Group) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TitleView) bindings[7], (TextView) bindings[8], (NumberTypeFaceTextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (NumberTypeFaceTextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (NumberTypeFaceTextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (View) bindings[27]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
