/*
 * Data binding for the sport device screen built on NewSportDeviceBinding. It has two variables: a
 * view model whose recentlyVisibility LiveData shows or hides the recent-sport section, and a
 * click handler whose methods are wired to three views. Changes arrive through setViewModel,
 * setClickProxy, invalidateAll and LiveData updates reported to onFieldChange, and each sets a bit
 * in mDirtyFlags. executeBindings then consumes the bits and recomputes only the groups whose mask
 * matches. The LiveData is observed through local field slot 0 and is re-registered on every pass
 * that touches the visibility group.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.R;

public class SportDeviceBinding extends NewSportDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 11 are found by id. Slots 1 to 4 are tagged views and slot 0 is the root,
        // twelve in all for mapBindings.
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ll_game, 6);
        sViewsWithIds.put(R.id.menu_recyclerview, 7);
        sViewsWithIds.put(R.id.slider, 8);
        sViewsWithIds.put(R.id.main_title, 9);
        sViewsWithIds.put(R.id.horizon_recyclerView, 10);
        sViewsWithIds.put(R.id.rv_hot_course, 11);
    }

    /**
     * Each listener is created on first need and then kept. A rebind with a new handler reuses the
     * same objects and only swaps the handler inside.
     */
    private FirstClickListener firstClickListener;
    private SecondClickListener secondClickListener;
    private ThirdClickListener thirdClickListener;
    /**
     * Bits: 0x1 means the LiveData value changed, 0x2 the view model was replaced, 0x4 the click
     * handler was replaced, 0x8 invalidateAll. Starting at -1 makes the first pass run every
     * group.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textView;

    public SportDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which both the 0xb and 0xc masks include, so a full invalidation
            // rebinds visibility and listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // This binding registers only slot 0, the recentlyVisibility LiveData, so any
                // other slot falls through to false.
                return onChangeVmRecentlyVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecentlyVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmRecentlyVisibility, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true makes the base
        // class schedule a rebind, and that pass then sees bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 takes the view model and id 2 the click handler. A value of the wrong type throws
        // ClassCastException, and unknown ids return false.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.bean.NewSportDeviceFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((com.telvaro.paobu.fragment.SportDeviceFragment2.SportClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.bean.NewSportDeviceFragmentViewModel Vm) {
        // Only the reference changes here. The LiveData inside is re-read and re-observed during
        // the next executeBindings.
        this.viewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.telvaro.paobu.fragment.SportDeviceFragment2.SportClickHandler Click) {
        this.clickProxy = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.bean.NewSportDeviceFragmentViewModel Vm = viewModel;
        LiveData<java.lang.Boolean> VmRecentlyVisibility = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerIviGameCom = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerTvMineRunningCom = null;
        int vmRecentlyVisibilityViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerIbBindCom = null;
        java.lang.Boolean vmRecentlyVisibility = null;
        com.telvaro.paobu.fragment.SportDeviceFragment2.SportClickHandler Click = this.clickProxy;

        // 0xb is 0x1 | 0x2 | 0x8, so the visibility group reruns when the LiveData value, the view
        // model or everything changed. A handler change alone skips it.
        if ((dirtyFlags & 0xbL) != 0) {



                if (Vm != null) {
                    // read Vm.recentlyVisibility
                    VmRecentlyVisibility = Vm.recentlyVisibility;
                }
            // Registering under slot 0 replaces any LiveData observed before, so an old view
            // model's LiveData stops triggering rebinds. With a null view model the slot is just
            // cleared.
            updateLiveDataRegistration(0, VmRecentlyVisibility);


            if ((dirtyFlags & 0xbL) != 0) {
                // safeUnbox turns a null LiveData or a null value into false, which keeps the
                // section GONE until the value becomes true. For example, a value of true yields
                // View.VISIBLE below.
                vmRecentlyVisibility = ViewDataBinding.safeUnbox(VmRecentlyVisibility != null ? VmRecentlyVisibility.getValue() : null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(vmRecentlyVisibility) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                    // read ViewModelRecentlyVisibility ? View.VISIBLE : View.GONE
                    vmRecentlyVisibilityViewVISIBLEViewGONE = ((vmRecentlyVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xc is 0x4 | 0x8. With a null handler all three listeners stay null, so
        // setOnClickListener(null) removes the old ones. Otherwise each cached listener gets the
        // handler swapped in.
        if ((dirtyFlags & 0xcL) != 0) {

                // read click != null
                boolean clickJavaLangObjectNull = (Click) != (null);


                // read click != null ? click::onDorroRiaClick : null
                androidViewViewOnClickListenerIviGameCom = (clickJavaLangObjectNull) ? (((((((SportDeviceBinding.this.firstClickListener == null) ? (SportDeviceBinding.this.firstClickListener = new SportDeviceBinding.FirstClickListener()) : SportDeviceBinding.this.firstClickListener)).withHandler(Click))))) : (null);
                // read click != null ? click::onCourseClick : null
                androidViewViewOnClickListenerTvMineRunningCom = (clickJavaLangObjectNull) ? (((((((SportDeviceBinding.this.secondClickListener == null) ? (SportDeviceBinding.this.secondClickListener = new SportDeviceBinding.SecondClickListener()) : SportDeviceBinding.this.secondClickListener)).withHandler(Click))))) : (null);
                // read click != null ? click::onConnectedDeviceClick : null
                androidViewViewOnClickListenerIbBindCom = (clickJavaLangObjectNull) ? (((((((SportDeviceBinding.this.thirdClickListener == null) ? (SportDeviceBinding.this.thirdClickListener = new SportDeviceBinding.ThirdClickListener()) : SportDeviceBinding.this.thirdClickListener)).withHandler(Click))))) : (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // ivGame forwards to onDorroRiaClick, textView to onCourseClick and tvDeviceTip to
                // onConnectedDeviceClick.
                this.ivGame.setOnClickListener(androidViewViewOnClickListenerIviGameCom);
                this.textView.setOnClickListener(androidViewViewOnClickListenerTvMineRunningCom);
                this.tvDeviceTip.setOnClickListener(androidViewViewOnClickListenerIbBindCom);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Applies the value computed above. When only the handler changed, this group is
                // skipped and the visibility stays as it was.
                this.llLaterSport.setVisibility(vmRecentlyVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler from the latest rebind. onClick calls it without a check. In this
         * class the listener is only set on a view after withHandler received a non-null handler.
         */
        private com.telvaro.paobu.fragment.SportDeviceFragment2.SportClickHandler value;
        public ThirdClickListener withHandler(com.telvaro.paobu.fragment.SportDeviceFragment2.SportClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConnectedDeviceClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the slot 4 text view to the current handler's onCourseClick, the same way
     * as ThirdClickListener.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.fragment.SportDeviceFragment2.SportClickHandler value;
        public SecondClickListener withHandler(com.telvaro.paobu.fragment.SportDeviceFragment2.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCourseClick(arg0); 
        }
    }
    /**
     * Same pattern as ThirdClickListener, forwarding to onDorroRiaClick.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.fragment.SportDeviceFragment2.SportClickHandler value;
        public FirstClickListener withHandler(com.telvaro.paobu.fragment.SportDeviceFragment2.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDorroRiaClick(arg0); 
        }
    }

    private SportDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot used by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.telvaro.paobu.defineView.HorizontalRecycleView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.telvaro.paobu.defineView.SliderIndicator) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the tagged views in slots 1 to 4 are cleared once mapBindings has used them.
        this.ivGame.setTag(null);
        this.llLaterSport.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        this.tvDeviceTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
