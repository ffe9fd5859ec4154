/*
 * Binds one View.OnClickListener to seven clickable views of this layout, using
 * TreadmillConfigBinding's view fields. The private constructor hands the mapped views to the base
 * class, clears their tags and calls invalidateAll. setClickListener marks a change and requests a
 * rebind. executeBindings then passes the current listener to ViewClickBinder.setOnClick for each
 * of those views. Nothing is observed, so rebinds come only from the listener setter or
 * invalidateAll.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.CustomYAxisView;


public class SpeedSlopeBinding extends TreadmillConfigBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views without binding expressions and their slots, 8 to 19; the tagged views take
        // 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_question, 10);
        sViewsWithIds.put(R.id.tv_config, 11);
        sViewsWithIds.put(R.id.iv_circle_gray, 12);
        sViewsWithIds.put(R.id.iv_circle_blue, 13);
        sViewsWithIds.put(R.id.iv_circle_yellow, 14);
        sViewsWithIds.put(R.id.y_axis, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_speed, 18);
        sViewsWithIds.put(R.id.tv_slope, 19);
    }

    /**
     * 0x1 means a new click listener and 0x2 a full invalidation; -1 marks everything pending
     * before the first pass.
     */
    private long mDirtyFlags = -1L ;
    public SpeedSlopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 20-slot bindings array, covering slots 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set. It falls inside the 0x3 mask, so the next pass reapplies the
            // listener to all seven views.
            mDirtyFlags = 2L ;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click listener; other ids return false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // bit 0x1: click listener changed, bit 0x2: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is passed on unchanged, including when it is null.
            ViewClickBinder.setOnClick(this.ivLeft, clickListener);
            ViewClickBinder.setOnClick(this.ivRight, clickListener);
            ViewClickBinder.setOnClick(this.tvReset, clickListener);
            ViewClickBinder.setOnClick(this.tvSlopeValue, clickListener);
            ViewClickBinder.setOnClick(this.tvSpeedValue, clickListener);
            ViewClickBinder.setOnClick(this.tvSubmit, clickListener);
            ViewClickBinder.setOnClick(this.tvTimeValue, clickListener);
        }
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Records bit 0x1, notifies observers of id 2 and schedules executeBindings.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private SpeedSlopeBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are 0 observed slots. The null arguments fill base-class slots that get no view
        // from this layout, and each other argument is a fixed slot of the bindings array.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , null
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , null
            , null
            , (CustomYAxisView) bindings[15]
            );
        // Tags of the bound views are cleared once they are mapped.
        this.clRoot.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.tvReset.setTag(null);
        this.tvSlopeValue.setTag(null);
        this.tvSpeedValue.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTimeValue.setTag(null);
        // Attaches the binding to root and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
}
