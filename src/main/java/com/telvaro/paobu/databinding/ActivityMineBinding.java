/*
 * Binds a screen whose root is a ConstraintLayout by giving one shared click listener to seventeen
 * views: bgSportTarget, the fifteen MineItemView rows and tvNext. setClickListener stores the
 * listener, marks bit 0x1 dirty and requests a rebind. executeBindings later takes and clears the
 * dirty bits under the instance lock. If bit 0x1 or the full-refresh bit 0x2 is set, it hands the
 * listener to ViewClickBinder.setOnClick for each view. The constructor resolves all views into
 * one indexed array, passes them to the superclass, and ends with invalidateAll, so a first pass
 * runs even if no listener is ever set.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ActivityMineBinding extends ActivityAiMakePlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 18 to 22, which are looked up by id; the other slots of the
        // array are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.step_view, 19);
        sViewsWithIds.put(R.id.iv_right, 20);
        sViewsWithIds.put(R.id.tv_sport_target_txt, 21);
        sViewsWithIds.put(R.id.tv_sport_target, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click listener; any other id leaves state unchanged and returns
        // false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        this.mClickListener = Click;
        // Locked because executeBindings reads and clears mDirtyFlags under the same monitor; a
        // listener set during a bind pass then stays dirty for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before scheduling the rebind that applies the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    public ActivityMineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 slots, one for each index 0 to 22 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, so onFieldChange has no cases to
        // route.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[2]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[5]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[6]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[11]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[8]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[15]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[1]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[3]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[12]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[10]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[7]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[9]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[14]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[13]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[4]
            , (com.telvaro.paobu.defineView.AiStepView) bindings[19]
            , (com.telvaro.paobu.defineView.TitleView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Views resolved from tags have their tags reset to null once they are in the array.
        this.bgSportTarget.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mivBirth.setTag(null);
        this.mivBmi.setTag(null);
        this.mivBodyFat.setTag(null);
        this.mivBodyShape.setTag(null);
        this.mivBoneRate.setTag(null);
        this.mivEquipment.setTag(null);
        this.mivGender.setTag(null);
        this.mivHeight.setTag(null);
        this.mivHurtSituation.setTag(null);
        this.mivMaxHeartRate.setTag(null);
        this.mivMuscle.setTag(null);
        this.mivRhr.setTag(null);
        this.mivScene.setTag(null);
        this.mivSportLevel.setTag(null);
        this.mivWeight.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies the current listener,
        // which is null until setClickListener runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value, leaving only bit 0x2,
                // which every mask test here includes.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear inside the lock, so bits raised by a concurrent setClickListener
            // after this point are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // Mask 0x3 joins the listener bit and the full-refresh bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so all seventeen views get
        // the listener, still null then; after setClickListener the flags are 0x1 and the same
        // branch runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.setOnClick(this.bgSportTarget, clickListener);
            ViewClickBinder.setOnClick(this.mivBirth, clickListener);
            ViewClickBinder.setOnClick(this.mivBmi, clickListener);
            ViewClickBinder.setOnClick(this.mivBodyFat, clickListener);
            ViewClickBinder.setOnClick(this.mivBodyShape, clickListener);
            ViewClickBinder.setOnClick(this.mivBoneRate, clickListener);
            ViewClickBinder.setOnClick(this.mivEquipment, clickListener);
            ViewClickBinder.setOnClick(this.mivGender, clickListener);
            ViewClickBinder.setOnClick(this.mivHeight, clickListener);
            ViewClickBinder.setOnClick(this.mivHurtSituation, clickListener);
            ViewClickBinder.setOnClick(this.mivMaxHeartRate, clickListener);
            ViewClickBinder.setOnClick(this.mivMuscle, clickListener);
            ViewClickBinder.setOnClick(this.mivRhr, clickListener);
            ViewClickBinder.setOnClick(this.mivScene, clickListener);
            ViewClickBinder.setOnClick(this.mivSportLevel, clickListener);
            ViewClickBinder.setOnClick(this.mivWeight, clickListener);
            ViewClickBinder.setOnClick(this.tvNext, clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
