/*
 * mapBindings collects eighteen views into an array, and the constructor hands them to the
 * MineSettingBinding superclass along with a count of three observable slots. The setters and
 * LiveData change callbacks only record bits and request a rebind. The real work happens later in
 * executeBindings(), which pushes the view model's three LiveData strings into three items and
 * attaches the shared listener. Every access to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;


import com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MineSettingViewModel;

/**
 * Binds the settings layout to a MineSettingViewModel and one shared click listener. Pending work
 * is kept as bits in mDirtyFlags so that executeBindings() rebinds only what changed.
 */
public class MineSettingBinding2 extends MineSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots 14 to 17 in the array built
     * by mapBindings. Slots 0 to 13 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.miv_stretch, 15);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_teenager, 16);
        sViewsWithIds.put(com.telvaro.paobu.R.id.miv_open_check, 17);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public MineSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the superclass is the number of observable slots; it matches the
        // registration indexes 0 to 2 that executeBindings() uses for cacheStr, shuaIdStr and
        // versionStr. The casts map array slots to the superclass's view fields by position.
        super(bindingComponent, root, 3
            , (com.telvaro.paobu.defineView.MineItemView) bindings[9]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[3]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[10]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[7]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[8]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[1]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[17]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[5]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[2]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[15]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[6]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[4]
            , (com.telvaro.paobu.defineView.TitleView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.aboutApp.setTag(null);
        this.account.setTag(null);
        this.appVersion.setTag(null);
        this.clearCache.setTag(null);
        this.feedback.setTag(null);
        this.ids.setTag(null);
        this.ota.setTag(null);
        this.personalData.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stretch.setTag(null);
        this.teenager.setTag(null);
        this.logoutText.setTag(null);
        this.privateProtocolText.setTag(null);
        this.userProtocolText.setTag(null);
        setRootTag(root);
        // invalidateAll() sets bit 0x20, which every mask tested in executeBindings() includes, so the first pass binds all
        // values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock the setters use. Any nonzero bit, including the 0x20 from
        // invalidateAll(), means executeBindings() still has work to do.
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
                // Plain assignment is enough here, because 0x20 alone already satisfies every mask
                // that any other bit would.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for cacheStr, 1 for
        // shuaIdStr, 2 for versionStr. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCacheStr((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeShuaIdStr((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVersionStr((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCacheStr(LiveData<String> CacheStr, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value. Only then is bit 0x1 set and
        // true returned, which lets the base class schedule a rebind that refreshes just the
        // clearCache text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShuaIdStr(LiveData<String> ShuaIdStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVersionStr(LiveData<String> VersionStr, int fieldId) {
        // Bit 0x4 feeds only the 0x34 branches, so a version change rewrites appVersion and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 16 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails its cast with ClassCastException, and unknown ids return false without
        // changing anything.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.MineSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings() pass reattach the listener to all twelve clickable views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.MineSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32 and 0x34 but not 0x28. A new view model
            // therefore re-reads and rebinds all three LiveData strings without reattaching click
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set while the views are being updated
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        LiveData shuaIdStr = null;
        MineSettingViewModel viewModel = this.viewModel;
        LiveData versionStr = null;
        java.lang.String viewModelCacheStrGetValue = null;
        LiveData cacheStr = null;
        java.lang.String viewModelShuaIdStrGetValue = null;
        java.lang.String viewModelVersionStrGetValue = null;

        // 0x37 is the union of the three LiveData masks 0x31, 0x32 and 0x34. This outer test skips
        // all LiveData work when only the listener bit 0x8 is set.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model, cacheStr stays null. updateLiveDataRegistration(0, null)
                // then drops any observer on the previous LiveData, and the clearCache text is
                // bound to null.
                if (viewModel != null) {
                    cacheStr = viewModel.cacheStr;
                }
                updateLiveDataRegistration(0, cacheStr);
                if (cacheStr != null) {
                    viewModelCacheStrGetValue = (String) cacheStr.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    shuaIdStr = viewModel.shuaIdStr;
                }
                updateLiveDataRegistration(1, shuaIdStr);
                if (shuaIdStr != null) {
                    viewModelShuaIdStrGetValue = (String) shuaIdStr.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    versionStr = viewModel.versionStr;
                }
                updateLiveDataRegistration(2, versionStr);
                if (versionStr != null) {
                    viewModelVersionStrGetValue = (String) versionStr.getValue();
                }
            }
        }
        // 0x28 is the listener bit plus the full-refresh bit. The same listener, possibly null,
        // goes to each of the thirteen views below; ids is not among them.
        if ((dirtyFlags & 0x28L) != 0) {
                    ViewClickBinder.setOnClick(this.aboutApp, clickListener);
                    ViewClickBinder.setOnClick(this.account, clickListener);
                    ViewClickBinder.setOnClick(this.appVersion, clickListener);
                    ViewClickBinder.setOnClick(this.clearCache, clickListener);
                    ViewClickBinder.setOnClick(this.feedback, clickListener);
                    ViewClickBinder.setOnClick(this.ota, clickListener);
                    ViewClickBinder.setOnClick(this.personalData, clickListener);
                    ViewClickBinder.setOnClick(this.stretch, clickListener);
                    ViewClickBinder.setOnClick(this.teenager, clickListener);
                    ViewClickBinder.setOnClick(this.tts, clickListener);
                    ViewClickBinder.setOnClick(this.logoutText, clickListener);
                    ViewClickBinder.setOnClick(this.privateProtocolText, clickListener);
                    ViewClickBinder.setOnClick(this.userProtocolText, clickListener);
        }
        // Each text is written under the same mask that read it, so a value is applied only when
        // it was freshly fetched. A versionStr change (bit 0x4, mask 0x34) reaches this branch,
        // while a cacheStr-only change (bit 0x1) skips it and leaves appVersion untouched.
        if ((dirtyFlags & 0x34L) != 0) {
                MineItemBindingAdapter.bindRightText(this.appVersion, viewModelVersionStrGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                MineItemBindingAdapter.bindRightText(this.clearCache, viewModelCacheStrGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                MineItemBindingAdapter.bindRightText(this.ids, viewModelShuaIdStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): CacheStr
        flag 1 (0x2L): ShuaIdStr
        flag 2 (0x4L): VersionStr
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
