/*
 * Binds the views of a layout into ActivitySportExamConfirmBinding and routes one click listener
 * to twelve of them. setVariable or setClickListener stores the listener and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the instance
 * lock, then passes the listener to ViewClickBinder.bindClick for every clickable view. Views
 * named in the id table are found by id; the others occupy slots 1 to 12.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;


public class HeartTrainBinding extends ActivitySportExamConfirmBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2, so a new
     * binding always has a pending pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 13 to 18 come from this table; slots 1 to 12 are not listed and are filled by
        // mapBindings from the views' layout tags, which is why 19 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.tv_chuzhong, 14);
        sViewsWithIds.put(R.id.tv_gaozhong, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.tv_go, 17);
        sViewsWithIds.put(R.id.group_heart_train, 18);
    }

    public HeartTrainBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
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
            // Bit 0x2 alone marks a full refresh; executeBindings tests 0x3, so it still rebinds
            // every click target even when no listener was ever set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // OR-ing keeps a pending full refresh (0x2) while adding the listener bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed together under the lock, so a setter that runs during
            // this pass marks a new bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // all twelve views are rebound; a null listener is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.ivBoy, clickListener);
            ViewClickBinder.bindClick(this.ivGirl, clickListener);
            ViewClickBinder.bindClick(this.rbBoy, clickListener);
            ViewClickBinder.bindClick(this.rbGirl, clickListener);
            ViewClickBinder.bindClick(this.tvChuer, clickListener);
            ViewClickBinder.bindClick(this.tvChusan, clickListener);
            ViewClickBinder.bindClick(this.tvChuyi, clickListener);
            ViewClickBinder.bindClick(this.tvGaoer, clickListener);
            ViewClickBinder.bindClick(this.tvGaosan, clickListener);
            ViewClickBinder.bindClick(this.tvGaoyi, clickListener);
            ViewClickBinder.bindClick(this.tvHeartTrain, clickListener);
            ViewClickBinder.bindClick(this.tvStart, clickListener);
        }

    }

    private HeartTrainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] Binding) {
        // Arguments follow the parent's parameter order, so slot indexes jump around; each must
        // match the slot the view holds, such as 18 for the Group from the id table.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.Group) Binding[18],
                (android.widget.ImageView) Binding[1],
                (android.widget.ImageView) Binding[2],
                (android.view.View) Binding[16],
                (android.widget.RadioButton) Binding[3],
                (android.widget.RadioButton) Binding[4],
                (com.telvaro.paobu.defineView.TitleView) Binding[13],
                (android.widget.TextView) Binding[6],
                (android.widget.TextView) Binding[7],
                (android.widget.TextView) Binding[5],
                (android.widget.TextView) Binding[14],
                (android.widget.TextView) Binding[9],
                (android.widget.TextView) Binding[10],
                (android.widget.TextView) Binding[8],
                (android.widget.TextView) Binding[15],
                (android.widget.TextView) Binding[17],
                (android.widget.TextView) Binding[11],
                (android.widget.TextView) Binding[12]);
        // The root and the twelve tag-found views have their tags cleared once they are mapped.
        this.ivBoy.setTag(null);
        this.ivGirl.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) Binding[0];
        this.rootLayout.setTag(null);

        this.rbBoy.setTag(null);
        this.rbGirl.setTag(null);
        this.tvChuer.setTag(null);
        this.tvChusan.setTag(null);
        this.tvChuyi.setTag(null);
        this.tvGaoer.setTag(null);
        this.tvGaosan.setTag(null);
        this.tvGaoyi.setTag(null);
        this.tvHeartTrain.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Called last so that the first pass sees every field already assigned.
        invalidateAll();
    }

}
