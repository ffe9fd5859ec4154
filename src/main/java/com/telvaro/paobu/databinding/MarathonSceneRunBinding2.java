/*
 * Binds the marathon run-scene layout to a MarathonSceneRunViewModel, where the only data-driven
 * value is the heart-rate text. The constructor casts the looked-up views into the parent
 * binding's fields, then invalidateAll schedules a first pass. setViewModel and heart-rate
 * LiveData changes set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the heart-rate LiveData as local
 * field 0 and writes its value into tvHeartRate. Later changes to that LiveData return through
 * onFieldChange, closing the loop.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class MarathonSceneRunBinding2 extends MarathonSceneRunBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Gives each view ID its index in the bindings array passed to the constructor; indices 0
        // and 1, the root and the heart-rate text, have no entry here, and they are the two views
        // whose tags the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.surface_container, 2);
        viewsWithIds.put(R.id.cl_title, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.iv_back, 5);
        viewsWithIds.put(R.id.iv_bluetooth, 6);
        viewsWithIds.put(R.id.iv_miracast, 7);
        viewsWithIds.put(R.id.iv_setting, 8);
        viewsWithIds.put(R.id.segment_view, 9);
        viewsWithIds.put(R.id.cl_heart, 10);
        viewsWithIds.put(R.id.iv_heart_bg, 11);
        viewsWithIds.put(R.id.view_heart_rate_bg, 12);
        viewsWithIds.put(R.id.iv_heart_rate, 13);
        viewsWithIds.put(R.id.path_view, 14);
        viewsWithIds.put(R.id.iv_name_bg, 15);
        viewsWithIds.put(R.id.tv_name, 16);
        viewsWithIds.put(R.id.group_path, 17);
        viewsWithIds.put(R.id.info_view, 18);
        viewsWithIds.put(R.id.ivOpen, 19);
        viewsWithIds.put(R.id.iv_play, 20);
        viewsWithIds.put(R.id.count_down_view, 21);
    }

    /**
     * Pending-work bits: 0x1 heart-rate value changed, 0x2 view model replaced, 0x4 full refresh;
     * read and written only under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public MarathonSceneRunBinding2(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // 22 is the array length, one past the highest index used in viewsWithIds.
        this(component, root, mapBindings(component, root, 22, includes, viewsWithIds));
    }

    private MarathonSceneRunBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.telvaro.paobu.FullScreenCountDownView) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (com.telvaro.paobu.defineView.MarathonSceneRunInfoView) bindings[18]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[8]
                , (com.telvaro.paobu.custom.MarathonPathView) bindings[14]
                , (com.telvaro.paobu.custom.ProgressSegmentView) bindings[9]
                , (android.view.SurfaceView) bindings[2]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[12]
        );
        this.clRoot.setTag(null);
        this.tvHeartRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which loses nothing because executeBindings rebinds
            // everything whenever any of the three bits is set.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false so the caller learns the
        // variable is not part of this layout.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.MarathonSceneRunViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.mvvm.viewmodel.MarathonSceneRunViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeartRate, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step lets changes made during the bind
            // set fresh bits and request another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.mvvm.viewmodel.MarathonSceneRunViewModel viewModel = mViewModel;
        // Example: after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
        // text is refreshed; with no bits set the whole block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // vm == null ? null : vm.heartRate
            androidx.lifecycle.LiveData<java.lang.String> liveData1 = null;
            // livedata value
            java.lang.String vmHeartRateLiveData = null;

            if (viewModel != null) {
                liveData1 = viewModel.heartRate;
            }
            // Runs even for a null model, so the registration at slot 0 is replaced and a
            // discarded model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, liveData1);

            if (liveData1 != null) {
                vmHeartRateLiveData = liveData1.getValue();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, vmHeartRateLiveData);
            }
        }
    }
}
