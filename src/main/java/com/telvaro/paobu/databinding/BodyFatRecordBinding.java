/*
 * Binds the body-fat record screen's views to a click handler object. The constructor maps the
 * inflated views into an 18-slot array and hands them to the parent class. setClickHandler stores
 * the handler and raises a dirty bit, and executeBindings later wraps the handler in five small
 * listener objects attached to the back, previous-month, next-month, action and delete views. A
 * long bit set guarded by synchronized(this) records what must be rebound, and each rebind pass
 * reads and clears it in one step. setViewModel stores a view model, but executeBindings reads
 * only the click handler.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class BodyFatRecordBinding extends ActivityBodyFatNewRecordBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; slots 6 to 17 are filled by id
     * lookup, while slots 0 to 5 do not appear here and are the views the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.center_title, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.iv_end, 9);
        sViewsWithIds.put(R.id.iv_end2, 10);
        sViewsWithIds.put(R.id.tv_body_fat_record_date, 11);
        sViewsWithIds.put(R.id.calendarLayout, 12);
        sViewsWithIds.put(R.id.calendarView, 13);
        sViewsWithIds.put(R.id.calendar_content, 14);
        sViewsWithIds.put(R.id.ll_body_fat_null, 15);
        sViewsWithIds.put(R.id.ll_data, 16);
        sViewsWithIds.put(R.id.rcv, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // cached click listeners
    private BodyFatClickListenerC clickListenerC;
    /**
     * Each listener is created on the first binding pass that has a non-null handler and is then
     * reused, with its handler swapped through setHandler.
     */
    private BodyFatClickListenerD clickListenerD;
    private BodyFatClickListenerB clickListenerB;
    private BodyFatClickListenerF clickListenerF;
    private BodyFatClickListenerA clickListenerA;

    /**
     * The 18 is the size of the binding array, one more than the highest index (17) in the id map.
     */
    public BodyFatRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots of the mapped array to the view types the parent constructor expects, in its
     * parameter order, and passes 0 because this binding observes no fields.
     */
    private BodyFatRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.haibin.calendarview.CalendarLayout) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the five clickable views and the root, then setRootTag tags the root
        // with this binding; invalidateAll makes the first executeBindings run even before any
        // setter is called.
        this.ivBack.setTag(null);
        this.ivBodyRecordLeft.setTag(null);
        this.ivBodyRecordRight.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with the full-rebind bit 0x4, which still falls inside the
        // 0x6 mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen; the result stays true until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 18 and 2 are routed to the two typed setters, and a wrongly typed object
        // throws ClassCastException at the cast; any other id changes nothing and returns false.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.BodyFatViewModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.BodyFatViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        // Setting bit 0x2 under the lock makes the next executeBindings rebuild the listeners;
        // notifyPropertyChanged(2) then informs property observers, and requestRebind schedules
        // that pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change report is ignored and
        // triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means a setter that runs during binding
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the null check and every setHandler call on the same
        // handler within this pass.
        com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler clickHandler = this.clickHandler;
        boolean androidDatabindingLibraryDataBinderNotEqualsViewDataBindingNULLAndroidDatabindingLibraryDataBinderNotEqualsViewDataBindingNULLClickHandlerNull = false;
        com.telvaro.paobu.databinding.BodyFatRecordBinding.BodyFatClickListenerD clickHandlerOnBackPressedAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = null;
        com.telvaro.paobu.databinding.BodyFatRecordBinding.BodyFatClickListenerF clickHandlerOnNextMonthClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = null;
        com.telvaro.paobu.databinding.BodyFatRecordBinding.BodyFatClickListenerC clickHandlerOnPreviousMonthClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = null;
        com.telvaro.paobu.databinding.BodyFatRecordBinding.BodyFatClickListenerB clickHandlerOnDeleteClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = null;
        com.telvaro.paobu.databinding.BodyFatRecordBinding.BodyFatClickListenerA clickHandlerToggleManageModeAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = null;

        // Mask 0x6 covers both the handler bit 0x2 and the full-rebind bit 0x4; for example, flags
        // of 0x2 after setClickHandler give 0x2 & 0x6 = 0x2, so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // read clickHandler != null
                androidDatabindingLibraryDataBinderNotEqualsViewDataBindingNULLAndroidDatabindingLibraryDataBinderNotEqualsViewDataBindingNULLClickHandlerNull = (clickHandler) != (null);
                // With a null handler, the five locals stay null and the cached listeners keep
                // their previous handler, but they are not attached below.
                if (androidDatabindingLibraryDataBinderNotEqualsViewDataBindingNULLAndroidDatabindingLibraryDataBinderNotEqualsViewDataBindingNULLClickHandlerNull) {




                    if (this.clickListenerD == null) {
                        this.clickListenerD = new BodyFatClickListenerD();
                    }
                    clickHandlerOnBackPressedAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = this.clickListenerD.setHandler(clickHandler);

                    if (this.clickListenerF == null) {
                        this.clickListenerF = new BodyFatClickListenerF();
                    }
                    clickHandlerOnNextMonthClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = this.clickListenerF.setHandler(clickHandler);

                    if (this.clickListenerC == null) {
                        this.clickListenerC = new BodyFatClickListenerC();
                    }
                    clickHandlerOnPreviousMonthClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = this.clickListenerC.setHandler(clickHandler);

                    if (this.clickListenerB == null) {
                        this.clickListenerB = new BodyFatClickListenerB();
                    }
                    clickHandlerOnDeleteClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = this.clickListenerB.setHandler(clickHandler);

                    if (this.clickListenerA == null) {
                        this.clickListenerA = new BodyFatClickListenerA();
                    }
                    clickHandlerToggleManageModeAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull = this.clickListenerA.setHandler(clickHandler);
                }

        }
        // listeners are cleared when the click handler is null
        if ((dirtyFlags & 0x6L) != 0) {
            // Each view gets the listener wrapping the matching handler method: previous month on
            // ivBodyRecordLeft, next month on ivBodyRecordRight, the manage-mode toggle on
            // tvAction and delete on tvDelete.
            this.ivBack.setOnClickListener(clickHandlerOnBackPressedAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull);
            this.ivBodyRecordLeft.setOnClickListener(clickHandlerOnPreviousMonthClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull);
            this.ivBodyRecordRight.setOnClickListener(clickHandlerOnNextMonthClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull);
            this.tvAction.setOnClickListener(clickHandlerToggleManageModeAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull);
            this.tvDelete.setOnClickListener(clickHandlerOnDeleteClickAndroidViewViewOnClickListenerNullAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class BodyFatClickListenerA implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener to detach the listener.
         */
        public BodyFatClickListenerA setHandler(com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to toggleManageMode; this listener is attached only after
            // setHandler has stored a non-null handler.
            this.value.toggleManageMode(arg0); 
        }
    }
    public static class BodyFatClickListenerB implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value;
        public BodyFatClickListenerB setHandler(com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onDeleteClick on the stored handler.
            this.value.onDeleteClick(arg0); 
        }
    }
    public static class BodyFatClickListenerC implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value;
        public BodyFatClickListenerC setHandler(com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onPreviousMonthClick on the stored handler.
            this.value.onPreviousMonthClick(arg0); 
        }
    }
    /**
     * Attached to ivBack and calls onCloseClick.
     */
    public static class BodyFatClickListenerD implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value;
        public BodyFatClickListenerD setHandler(com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    public static class BodyFatClickListenerF implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value;
        public BodyFatClickListenerF setHandler(com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity.RecordClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onNextMonthClick on the stored handler.
            this.value.onNextMonthClick(arg0); 
        }
    }
    // dirty flag: 0x2L click handler changed, 0x4L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
