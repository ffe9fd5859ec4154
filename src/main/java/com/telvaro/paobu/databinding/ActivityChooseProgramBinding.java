/*
 * Connects the choose-program layout to a view model and a click handler through a bitmask of
 * dirty flags. Setting a variable, or a change in one of the observed LiveData fields, sets a bit
 * and asks for a rebind. executeBindings then takes and clears the bits, and works only on the
 * branches whose bits are set. Those branches re-register LiveData observers, read the current
 * strings into the text views, and attach listener objects that forward clicks to the handler. The
 * bits use masks in which the all bit 0x40 and the view model bit 0x10 cover every text view.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the choose-program layout to a ProgramListViewModel and a ProgramClickHandler. Text views
 * follow four observed LiveData fields, and five views forward clicks to the handler.
 */
public class ActivityChooseProgramBinding extends ChooseProgramActivityBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps plain view ids to slots 9 to 15 of the bindings array; slots 0 to 8 are taken from
     * views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.telvaro.paobu.R.id.toolbar, 9);
        viewsWithIds.put(com.telvaro.paobu.R.id.scroll_view, 10);
        viewsWithIds.put(com.telvaro.paobu.R.id.iv_select, 11);
        viewsWithIds.put(com.telvaro.paobu.R.id.iv_time, 12);
        viewsWithIds.put(com.telvaro.paobu.R.id.view_pager, 13);
        viewsWithIds.put(com.telvaro.paobu.R.id.group_all, 14);
        viewsWithIds.put(com.telvaro.paobu.R.id.iv_empty, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * rootLayout, ivBanner and tvHint are held here rather than in the superclass; they come from
     * slots 0, 3 and 4.
     */
    @NonNull
    private final android.widget.ImageView ivBanner;
    @NonNull
    private final android.widget.TextView tvHint;
    // listeners
    private ActivityChooseProgramBinding.SetProgramClickListener setProgramListener;
    /**
     * Each listener object is created on the first pass that has a non-null handler and is reused
     * after that; later passes only retarget it.
     */
    private ActivityChooseProgramBinding.CloseClickListener closeListener;
    private ActivityChooseProgramBinding.StartClickListener startListener;
    private ActivityChooseProgramBinding.TimeClickListener timeListener;
    private ActivityChooseProgramBinding.SelectProgramClickListener selectProgramListener;

    // 0x1 title, 0x2 sport time, 0x4 run type, 0x8 description, 0x10 view model, 0x20 click handler, 0x40 all
    private long dirtyFlags = -1L;
    /**
     * The bindings array has 16 slots, indices 0 to 15, which covers the highest slot, 15, used in
     * viewsWithIds.
     */
    public ActivityChooseProgramBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    /**
     * Casts the slots to the superclass views in the order of its parameters, and passes 4 as the
     * number of observed fields, one for each LiveData registration id from 0 to 3.
     */
    private ActivityChooseProgramBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clears the tag the layout put on each bound view now that the view has been found.
        this.tvCenterTitle.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBanner = (android.widget.ImageView) bindings[3];
        this.ivBanner.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[4];
        this.tvHint.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSelectTime.setTag(null);
        this.tvSelectType.setTag(null);
        this.tvStart.setTag(null);
        // Links this binding to its root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // Sets the all bit and requests the first pass, so every text and listener is applied
        // once, even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending. This includes the initial value of -1, which counts
        // as pending until the constructor replaces it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. The 0x40 bit alone is enough
                // because every mask tested in executeBindings includes it.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0 is title, 1
        // sport time, 2 run type and 3 description. A true result makes the framework request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmSportTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmRunType((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmDesc((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        // An unknown registration id causes no rebind.
        return false;
    }
    private boolean onChangeVmDesc(androidx.lifecycle.LiveData<String> VmDescStr, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id returns false. The description
        // bit controls only tvDesc.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSportTime(androidx.lifecycle.LiveData<String> VmSportTimeStr, int fieldId) {
        // Marks only the sport time bit, so the next pass rereads and sets only tvSelectTime.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRunType(androidx.lifecycle.LiveData<String> VmRunTypeStr, int fieldId) {
        // Marks the run type bit; the next pass updates both tvHint and tvSelectType from it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<String> VmTitle, int fieldId) {
        // Marks the title bit, which controls only tvCenterTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 18 and 2 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves both variables unchanged.
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.ProgramListViewModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.ProgramListViewModel ViewModel) {
        // A new view model, even null, marks 0x10. Every LiveData mask includes that bit, so all
        // four registrations are redone and all four texts are read again.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler ClickHandler) {
        // Marks 0x20, so the next pass rebuilds only the five click listeners and leaves the texts
        // alone.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A change that arrives during the pass sets
        // fresh bits and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmSportTimeStr = null;
        java.lang.String vmSportTimeStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRunTypeStr = null;
        java.lang.String vmRunTypeStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.String vmDescStrGetValue = null;
        com.telvaro.paobu.databinding.viewmodel.ProgramListViewModel viewModel = this.viewModel;
        java.lang.String vmTitleGetValue = null;
        android.view.View.OnClickListener setProgramClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDesc = null;
        android.view.View.OnClickListener timeClickListener = null;
        android.view.View.OnClickListener startClickListener = null;
        android.view.View.OnClickListener selectProgramClickListener = null;
        android.view.View.OnClickListener closeClickListener = null;
        com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler clickHandler = this.clickHandler;

        // 0x5f is the union of the four LiveData masks, so this whole block is skipped when only
        // the click handler changed.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        vmTitle = viewModel.title;
                    }
                    // Re-registers slot 0 on the current title LiveData and drops any earlier one.
                    // With a null view model it registers null, so the title is no longer observed
                    // and its text becomes null.
                    updateLiveDataRegistration(0, vmTitle);


                    // getValue may be null before a value is set; the null is passed on to
                    // setText.
                    if (vmTitle != null) {
                        // read viewModel.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sportTimeStr
                        vmSportTimeStr = viewModel.sportTimeStr;
                    }
                    updateLiveDataRegistration(1, vmSportTimeStr);


                    if (vmSportTimeStr != null) {
                        // read viewModel.sportTimeStr.getValue()
                        vmSportTimeStrGetValue = vmSportTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.runTypeStr
                        vmRunTypeStr = viewModel.runTypeStr;
                    }
                    updateLiveDataRegistration(2, vmRunTypeStr);


                    if (vmRunTypeStr != null) {
                        // read viewModel.runTypeStr.getValue()
                        vmRunTypeStrGetValue = vmRunTypeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descStr
                        viewModelDesc = viewModel.descStr;
                    }
                    updateLiveDataRegistration(3, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.descStr.getValue()
                        vmDescStrGetValue = viewModelDesc.getValue();
                    }
            }
        }
        // Runs when the all bit or the click handler bit is set.
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null handler the local listeners stay null, so the views below receive null
            // listeners and stop responding to clicks.
            if (clickHandler != null) {
                // setTarget only swaps the handler that the stub forwards to. Its return value is
                // not used here; the stub itself is assigned below.
                if (setProgramListener == null) {
                    setProgramListener = new ActivityChooseProgramBinding.SetProgramClickListener();
                }
                setProgramListener.setTarget(clickHandler);
                if (closeListener == null) {
                    closeListener = new ActivityChooseProgramBinding.CloseClickListener();
                }
                closeListener.setTarget(clickHandler);
                if (timeListener == null) {
                    timeListener = new ActivityChooseProgramBinding.TimeClickListener();
                }
                timeListener.setTarget(clickHandler);
                if (selectProgramListener == null) {
                    selectProgramListener = new ActivityChooseProgramBinding.SelectProgramClickListener();
                }
                selectProgramListener.setTarget(clickHandler);
                if (startListener == null) {
                    startListener = new ActivityChooseProgramBinding.StartClickListener();
                }
                startListener.setTarget(clickHandler);
                setProgramClickListener = setProgramListener;
                startClickListener = startListener;
                selectProgramClickListener = selectProgramListener;
                timeClickListener = timeListener;
                closeClickListener = closeListener;
            }
        }
        // Text is written only when the field's own bit, the view model bit or the all bit is set.
        // For example, flags of 0x2 pass only the 0x52 test, so only tvSelectTime changes.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All five listeners are set together, so a handler change always replaces every
            // listener at once.
            this.ivBack.setOnClickListener(closeClickListener);
            this.ivBanner.setOnClickListener(setProgramClickListener);
            this.tvSelectTime.setOnClickListener(timeClickListener);
            this.tvSelectType.setOnClickListener(selectProgramClickListener);
            this.tvStart.setOnClickListener(startClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The run type string goes to two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, vmRunTypeStrGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectType, vmRunTypeStrGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmDescStrGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectTime, vmSportTimeStrGetValue);
        }
    }
    // Listener Stub Implementations
    public static class SetProgramClickListener implements android.view.View.OnClickListener{
        /**
         * Each listener stub keeps the handler in click and calls the matching handler method with
         * the clicked view. onClick does not check for null; executeBindings attaches a stub only
         * after giving it a non-null handler.
         */
        private com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler click;
        public SetProgramClickListener setTarget(com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler value) {
            click = value;
            // Returns null for a null target and the stub itself otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivBanner.
            click.onSetProgramClick(arg0);
        }
    }
    public static class StartClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler click;
        public StartClickListener setTarget(com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler value) {
            click = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvStart.
            click.onStartClick(arg0);
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler click;
        public ActivityChooseProgramBinding.CloseClickListener setTarget(com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler value) {
            click = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivBack.
            click.onCloseClick(arg0);
        }
    }
    public static class SelectProgramClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler click;
        public SelectProgramClickListener setTarget(com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler value) {
            click = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvSelectType.
            click.onSelectProgramClick(arg0);
        }
    }
    public static class TimeClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler click;
        public TimeClickListener setTarget(com.telvaro.paobu.activity.databinding.ChooseProgramActivity.ProgramClickHandler value) {
            click = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvSelectTime.
            click.onTimeClick(arg0);
        }
    }
}
