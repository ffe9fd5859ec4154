/*
 * Binds a ModifyPsdViewModel to the password-change layout. Four Boolean LiveData fields of the
 * view model decide three things: whether the code and phone inputs are visible, which icon the
 * two password eye buttons show, and whether getCodeText is enabled. Observer callbacks and
 * setViewModel set bits in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the affected LiveData, moves the observers onto them
 * and writes the results to the views. The constructor resolves every view once, clears their
 * binding tags and calls invalidateAll, so the first pass reads all sources.
 */
package com.telvaro.paobu.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomEditText;
import com.telvaro.paobu.defineView.PrefixTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.ModifyPsdViewModel;

public class ModifyPsdBinding extends ActivityModifyPsdBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id, stored at slots 7 to 13 of the bindings array; slots 0 to 6 are
     * the root and the views marked with binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 0x1 confirmPsdVisible, 0x2 loadingVisible, 0x4 newPsdVisible, 0x8
     * sendBtnEnabled, 0x10 the view model reference, 0x20 full invalidation. Starting at -1 sets
     * every bit, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Held here rather than in the parent; it follows loadingVisible together with the inherited
     * code and phone inputs.
     */
    @NonNull
    private final PrefixTextView prefixTextView;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_input_new, 8);
        sViewsWithIds.put(R.id.cet_new_psd, 9);
        sViewsWithIds.put(R.id.cet_confirm_psd, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.tv_no_code, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }

    public ModifyPsdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root, the six tagged views and the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings(){
        // The lock is shared with the observer callbacks and executeBindings, which read and
        // change the same flags.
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
            // Assigns 0x20 outright. Every apply mask (0x31, 0x32, 0x34, 0x38) contains 0x20, so
            // the next pass refreshes all four LiveData sources.
            dirtyFlags = 32;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Local field ids follow the registration order in executeBindings: 0 confirmPsdVisible, 1
        // loadingVisible, 2 newPsdVisible, 3 sendBtnEnabled. Each case sets the bit for its slot;
        // an unknown id reports no change.
        switch(localFieldId){
            case 0 :
                return onIsHideConfirmChanged(((MutableLiveData<Boolean>)object), fieldId);
            case 1 :
                return onShowOldPsdChanged(((MutableLiveData<Boolean>)object), fieldId);
            case 2 :
                return onIsHideChanged(((MutableLiveData<Boolean>)object), fieldId);
            case 3 :
                return onEnableClickChanged(((MutableLiveData<Boolean>)object), fieldId);
        }
        return false;
    }
    private boolean onIsHideConfirmChanged(MutableLiveData<Boolean> ViewModelIsHideConfirm, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true makes the base class
        // schedule a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowOldPsdChanged(MutableLiveData<Boolean> ViewModelShowOldPsd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsHideChanged(MutableLiveData<Boolean> ViewModelIsHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableClickChanged(MutableLiveData<Boolean> ViewModelEnableClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the same id setViewModel announces, is accepted. Any other id
        // leaves the binding untouched and returns false.
        if (16 == variableId) {
            setViewModel((ModifyPsdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyPsdViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass the 0x10 bit triggers reads
        // the new model. Because 0x10 is in every apply mask, a new or null model re-reads all
        // four LiveData fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells listeners on this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while the views update sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelLoadingVisibleViewVISIBLEViewGONE = 0;
        Boolean ViewModelLoadingVisibleValue = null;
        boolean safeUnboxViewModelLoadingVisible = false;
        MutableLiveData<Boolean> ViewModelLoadingVisible = null;
        Context ViewContext = null;
        Drawable phpDatabindIconEyesClose2IconEyesOpen2 = null;
        Boolean ViewModelIsHideConfirmValue = null;
        boolean safeUnboxViewModelIsHideConfirm = false;
        MutableLiveData<Boolean> ViewModelSendBtnEnabled = null;
        Drawable phpDatabindIconEyesClose1IconEyesOpen1 = null;
        boolean ViewModelSendBtnEnabledValue = false;
        MutableLiveData<Boolean> ViewModelNewPsdVisible = null;
        MutableLiveData<Boolean> ViewModelIsHideConfirm = null;
        Context ViewContext1 = null;
        ModifyPsdViewModel viewModel = this.viewModel;
        Boolean ViewModelIsHideValue = null;
        boolean safeUnboxViewModelIsHide = false;

        // 0x3f covers all six source bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is confirmPsdVisible (0x1), the view model (0x10) or invalidateAll (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                        if(viewModel != null) {
                            ViewModelIsHideConfirm = viewModel.confirmPsdVisible;
                        }
                        // Registering at slot 0 moves the observer onto the current LiveData; when
                        // the model or field is null, the observer is dropped.
                        updateLiveDataRegistration(0, ViewModelIsHideConfirm);


                        if (ViewModelIsHideConfirm != null) {
                            ViewModelIsHideConfirmValue = ViewModelIsHideConfirm.getValue();
                        }
                        // safeUnbox turns a null model, field or value into false, so the confirm
                        // eye falls back to icon_eyes_open.
                        safeUnboxViewModelIsHideConfirm = ViewDataBinding.safeUnbox(ViewModelIsHideConfirmValue);
                    // The 0x40/0x80 style bits set here land only in the local snapshot. The apply
                    // steps below test masks inside 0x3f, so these bits don't change which views
                    // update.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(safeUnboxViewModelIsHideConfirm) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read ViewModel.confirmPsdVisible ? @drawable/icon_eyes_close : @drawable/icon_eyes_open
                        phpDatabindIconEyesClose2IconEyesOpen2 = safeUnboxViewModelIsHideConfirm ? AppCompatResources.getDrawable(ViewContext1 = confirmEyes.getContext(), R.drawable.icon_eyes_close) : AppCompatResources.getDrawable(ViewContext1 = confirmEyes.getContext(), R.drawable.icon_eyes_open);
                } else {
                    // This default is never written to a view, because the confirmEyes apply step
                    // tests the same 0x31 mask.
                    ViewContext1 = null;
                    phpDatabindIconEyesClose2IconEyesOpen2 = null;
                }
                // 0x32 covers loadingVisible. Its result sets the visibility of codeEdit,
                // phoneEdit, prefixTextView and getCodeText.
                if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModel != null) {
                            ViewModelLoadingVisible = viewModel.loadingVisible;
                        }
                        updateLiveDataRegistration(1, ViewModelLoadingVisible);


                        if (ViewModelLoadingVisible != null) {
                            ViewModelLoadingVisibleValue = ViewModelLoadingVisible.getValue();
                        }
                        // true gives View.VISIBLE; false or null gives View.GONE. So with no
                        // model, or no value yet, those four views are hidden.
                        safeUnboxViewModelLoadingVisible = ViewDataBinding.safeUnbox(ViewModelLoadingVisibleValue);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(safeUnboxViewModelLoadingVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read ViewModel.loadingVisible ? View.VISIBLE : View.GONE
                        ViewModelLoadingVisibleViewVISIBLEViewGONE = safeUnboxViewModelLoadingVisible ? View.VISIBLE : View.GONE;
                } else {
                    // Never applied, for the same reason as the confirm-eye default: the apply
                    // step tests 0x32 too.
                    ViewModelLoadingVisibleViewVISIBLEViewGONE = View.VISIBLE;
                }
                // 0x34 covers newPsdVisible, which picks the icon shown on eyes.
                if ((dirtyFlags & 0x34L) != 0) {
                        if(viewModel != null) {
                            ViewModelNewPsdVisible = viewModel.newPsdVisible;
                        }
                        updateLiveDataRegistration(2, ViewModelNewPsdVisible);


                        if (ViewModelNewPsdVisible != null) {
                            ViewModelIsHideValue = ViewModelNewPsdVisible.getValue();
                        }
                        // Example: a value of true puts icon_eyes_close on eyes; false or a
                        // missing value puts icon_eyes_open.
                        safeUnboxViewModelIsHide = ViewDataBinding.safeUnbox(ViewModelIsHideValue);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(safeUnboxViewModelIsHide) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read ViewModel.newPsdVisible ? @drawable/icon_eyes_close : @drawable/icon_eyes_open
                        phpDatabindIconEyesClose1IconEyesOpen1 = safeUnboxViewModelIsHide ? AppCompatResources.getDrawable(ViewContext = eyes.getContext(), R.drawable.icon_eyes_close) : AppCompatResources.getDrawable(ViewContext = eyes.getContext(), R.drawable.icon_eyes_open);
                } else {
                    ViewContext = null;
                    phpDatabindIconEyesClose1IconEyesOpen1 = null;
                }
                // 0x38 covers sendBtnEnabled; a null model, field or value leaves getCodeText
                // disabled.
                if ((dirtyFlags & 0x38L) != 0) {
                        if(viewModel != null) {
                            ViewModelSendBtnEnabled = viewModel.sendBtnEnabled;
                        }
                        updateLiveDataRegistration(3, ViewModelSendBtnEnabled);


                        ViewModelSendBtnEnabledValue = ViewDataBinding.safeUnbox(ViewModelSendBtnEnabled != null ? ViewModelSendBtnEnabled.getValue() : null);
                } else {
                    ViewModelSendBtnEnabledValue = false;
                }

        }
        // The apply steps reuse the read masks, so a view is touched only when its own source, the
        // model or a full invalidation is dirty. For example, a loadingVisible change alone (0x2)
        // updates only the four visibilities.
        if ((dirtyFlags & 0x32L) != 0) {

            this.codeEdit.setVisibility(ViewModelLoadingVisibleViewVISIBLEViewGONE);
            this.phoneEdit.setVisibility(ViewModelLoadingVisibleViewVISIBLEViewGONE);
            this.prefixTextView.setVisibility(ViewModelLoadingVisibleViewVISIBLEViewGONE);
            this.getCodeText.setVisibility(ViewModelLoadingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.confirmEyes, phpDatabindIconEyesClose2IconEyesOpen2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.eyes, phpDatabindIconEyesClose1IconEyesOpen1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // getCodeText gets its visibility from loadingVisible and its enabled state from
            // sendBtnEnabled; the two are set independently.
            this.getCodeText.setEnabled(ViewModelSendBtnEnabledValue);
        }
    }
    private ModifyPsdBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching slots 0 to 3 in
        // updateLiveDataRegistration. Each cast must match the parent constructor's parameter at
        // that position, not the slot number order.
        super(bindingComponent, root, 4
            , (CustomEditText) bindings[3]
            , (CustomEditText) bindings[10]
            , (CustomEditText) bindings[9]
            , (CustomEditText) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (TitleView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (PrefixTextView) bindings[8]
            , (TextView) bindings[12]
            , (PrefixTextView) bindings[11]
            );
        // The binding tags only served to locate these views during mapBindings, so they are
        // cleared once the references are held.
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.confirmEyes.setTag(null);
        this.eyes.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prefixTextView = (PrefixTextView) bindings[1];
        this.prefixTextView.setTag(null);
        this.getCodeText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks every source dirty, so the first executeBindings reads all four LiveData fields
        // and the model.
        invalidateAll();
    }


}
