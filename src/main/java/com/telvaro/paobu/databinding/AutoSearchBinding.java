/*
 * Binds the auto-search screen's layout to a FlagViewModel and an AutoSearchActivity.ClickHandler,
 * and keeps an included recycler layout binding in step with it. Each setter records which input
 * changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock, reads vm.isSearching, and updates only the views whose
 * inputs changed. The included layout is watched as local field 0 and the isSearching LiveData as
 * field 1, and onFieldChange turns a change in either into its own bit. Clicks go through two
 * reusable listener objects that forward to whatever handler is current.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.FlagViewModel;

/**
 *
 * 自动搜索界面
 */
public class AutoSearchBinding extends ActivityAutoSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; the root at slot 0 holds the included recycler layout,
        // which is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"databinding_layout_recycler"},
            new int[]{3}, new int[]{R.layout.databinding_layout_recycler});
        // Views found by plain ID rather than by binding tag are given slots 4 to 12 so
        // mapBindings can put them in the array passed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.center_title, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.iv_wave, 7);
        sViewsWithIds.put(R.id.iv_wave_1, 8);
        sViewsWithIds.put(R.id.iv_wave_2, 9);
        sViewsWithIds.put(R.id.iv_wave_3, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_search, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // variables
    private BackClickListener mVmClickHandlerOnBackClickAndr;
    private AutoSearchBinding.SearchClickListener mVmClickHandlerOnEnableBluetoothAndr;

    public AutoSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AutoSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: layoutList is 0 and vm.isSearching is 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (RecyclerLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings found this view by its binding tag; the tag is cleared now that the view is
        // held in a field.
        this.ivBack.setTag(null);
        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Both executeBindings masks, 0x16 and 0x18,
                // contain it, so after this call the visibility branch and the listener branch
                // both run.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, because executeBindings ends by running its
        // pending work.
        layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if this binding has clear bits but the included layout has not yet
        // rebound.
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (18 == variableId) {
            setViewModel((FlagViewModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.telvaro.paobu.activity.databinding.AutoSearchActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlagViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of mask 0x16, so a new view model makes the next pass re-read
            // isSearching and re-register its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.telvaro.paobu.activity.databinding.AutoSearchActivity.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x8 is part of mask 0x18, so only the click listeners are rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes its own data, so it needs the same lifecycle owner as this
        // binding.
        layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registrations: 0 is the included layoutList and 1 is the
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutList((RecyclerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmIsSearching((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutList(RecyclerLayoutBinding LayoutList, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, so the bit is set and a rebind follows.
            // Any other field id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsSearching(androidx.lifecycle.LiveData<Boolean> VmIsSearching, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading the flags and clearing them in one locked step means a setter that runs during
        // this pass sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsSearchingViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmIsSearchingGetValue = null;
        com.telvaro.paobu.databinding.viewmodel.FlagViewModel vm = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSearching = null;
        com.telvaro.paobu.activity.databinding.AutoSearchActivity.ClickHandler clickHandler = this.clickHandler;
        boolean vmIsSearchingBoolean = false;
        AutoSearchBinding.SearchClickListener clickHandlerOnEnableBluetoothAndr = null;
        com.telvaro.paobu.databinding.AutoSearchBinding.BackClickListener clickHandlerOnBackClickAndr = null;

        // 0x16 is 0x2, 0x4 and 0x10 together: isSearching changed, the view model changed, or a
        // full invalidate.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.isSearching
                    vmIsSearching = vm.isSearching;
                }
                // Registration slot 1 moves the observer to the current LiveData. If vm is null,
                // the null argument drops the old observer.
                updateLiveDataRegistration(1, vmIsSearching);


                // A null vm, a null LiveData or a null value all leave the Boolean null, and
                // safeUnbox turns null into false, which means the button is shown.
                if (vmIsSearching != null) {
                    // read vm.isSearching.getValue()
                    vmIsSearchingGetValue = vmIsSearching.getValue();
                }


                // read safeUnbox(vm.isSearching.getValue())
                vmIsSearchingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSearchingGetValue);
            if((dirtyFlags & 0x16L) != 0) {
                if(vmIsSearchingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vmIsSearching ? View.GONE : View.VISIBLE
                vmIsSearchingViewVISIBLEViewGONE = ((vmIsSearchingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x18 is 0x8 and 0x10 together: the click handler changed, or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null handler both locals stay null, so the views below get null listeners
                // and clicks are cleared.
                if (clickHandler != null) {
                    // read clickHandler::onBackClick
                    clickHandlerOnBackClickAndr = (((mVmClickHandlerOnBackClickAndr == null) ? (mVmClickHandlerOnBackClickAndr = new AutoSearchBinding.BackClickListener()) : mVmClickHandlerOnBackClickAndr).withValue(clickHandler));
                    // read clickHandler::onEnableBluetooth
                    clickHandlerOnEnableBluetoothAndr = (((mVmClickHandlerOnEnableBluetoothAndr == null) ? (mVmClickHandlerOnEnableBluetoothAndr = new AutoSearchBinding.SearchClickListener()) : mVmClickHandlerOnEnableBluetoothAndr).withValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivBack.setOnClickListener(clickHandlerOnBackClickAndr);
            this.mboundView2.setOnClickListener(clickHandlerOnEnableBluetoothAndr);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // For example, isSearching true gives View.GONE and hides the search button; false or
            // no value gives View.VISIBLE.
            this.mboundView2.setVisibility(vmIsSearchingViewVISIBLEViewGONE);
        }
        // Runs the included layout's pending bindings in the same pass, after this layout's own
        // views.
        executeBindingsOn(layoutList);
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Handler that receives the forwarded click; it is replaced on each rebind.
         */
        private com.telvaro.paobu.activity.databinding.AutoSearchActivity.ClickHandler value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public AutoSearchBinding.BackClickListener withValue(com.telvaro.paobu.activity.databinding.AutoSearchActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the back tap with the clicked view to the handler set by the last withValue
            // call.
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same reuse pattern as the back listener, but the tap is forwarded to onEnableBluetooth.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.AutoSearchActivity.ClickHandler value;
        public AutoSearchBinding.SearchClickListener withValue(com.telvaro.paobu.activity.databinding.AutoSearchActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEnableBluetooth(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutList
        flag 1 (0x2L): vm.isSearching
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isSearching ? View.GONE : View.VISIBLE
        flag 6 (0x40L): vm.isSearching ? View.GONE : View.VISIBLE
    flag mapping end*/
}
