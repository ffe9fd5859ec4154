/*
 * Binds the course sieve layout to a click handler: leftText, rightText and closeLayout get
 * listeners that forward to the handler's reset, confirm and close callbacks. State is a
 * dirtyFlags bit mask guarded by the instance lock. invalidateAll and setPresenter set bits and
 * request a rebind, and executeBindings copies and clears the mask, then reattaches listeners when
 * bit 0x2 or 0x4 is set. The view model is only stored; executeBindings never reads it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.SieveViewModel;
import com.telvaro.paobu.fragment.CourseSieveDialogFragment;
import com.telvaro.paobu.fragment.CourseSieveDialogFragment.SieveClickHandler;

public class RecordListBinding extends CourseSieveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps view ids to slots in the bindings array, placing the six RecyclerViews at indices 4
        // to 9. Indices 0 to 3 are absent from this map, so mapBindings finds those views through
        // their tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_target, 4);
        VIEWS_WITH_IDS.put(R.id.rv_time, 5);
        VIEWS_WITH_IDS.put(R.id.rv_body, 6);
        VIEWS_WITH_IDS.put(R.id.rv_level, 7);
        VIEWS_WITH_IDS.put(R.id.rv_vip, 8);
        VIEWS_WITH_IDS.put(R.id.rv_coach, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView leftText;
    @NonNull
    private final TextView rightText;
    // listeners
    private OnCloseClickListenerImpl onCloseClickListener;
    /**
     * Each listener object is created on first use and then reused, with only its handler swapped
     * by setValue.
     */
    private OnResetClickListenerImpl onResetClickListener;
    private OnConfirmClickListenerImpl onConfirmClickListener;

    /**
     * Bit 0x2 marks a new presenter and 0x4 a full invalidation. The starting -1 is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public RecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                INCLUDES, VIEWS_WITH_IDS));
    }
    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not by index, so
        // bindings[6] comes first. Reordering would hand the wrong RecyclerView to each superclass
        // field.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.leftText = (TextView) bindings[2];
        this.leftText.setTag(null);
        this.rightText = (TextView) bindings[3];
        this.rightText.setTag(null);
        this.closeLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests a rebind, so the first executeBindings sets the click listeners
        // even before any presenter exists.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 routes to setViewModel and 2 to setPresenter; any other id returns false
        // so the caller knows it was not handled.
        if (18 == variableId) {
            setViewModel((SieveViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((SieveClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SieveClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id 2 that setVariable maps to the presenter, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SieveViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setPresenter during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SieveClickHandler presenter = this.presenter;
        View.OnClickListener androidDatabindingCollectionsOther = null;
        View.OnClickListener presenterOnCloseClickAndroidDatabindingCollectionsOther = null;
        View.OnClickListener presenterOnConfirmClickAndroidDatabindingCollectionsOther = null;

        // After invalidateAll the mask is 0x4, and 0x4 & 0x6 = 0x4, so the listeners are rebuilt;
        // setPresenter alone gives 0x2, also nonzero.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter all three listeners stay null, and the setOnClickListener
                // calls below clear earlier click handling.
                if (presenter != null) {
                    // read presenter::onResetClick
                    androidDatabindingCollectionsOther = (((onResetClickListener == null) ? (onResetClickListener = new OnResetClickListenerImpl()) : onResetClickListener).setValue(presenter));
                    // read presenter::onCloseClick
                    presenterOnCloseClickAndroidDatabindingCollectionsOther = (((onCloseClickListener == null) ? (onCloseClickListener = new OnCloseClickListenerImpl()) : onCloseClickListener).setValue(presenter));
                    // read presenter::onConfirmClick
                    presenterOnConfirmClickAndroidDatabindingCollectionsOther = (((onConfirmClickListener == null) ? (onConfirmClickListener = new OnConfirmClickListenerImpl()) : onConfirmClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.leftText.setOnClickListener(androidDatabindingCollectionsOther);
            this.rightText.setOnClickListener(presenterOnConfirmClickAndroidDatabindingCollectionsOther);
            this.closeLayout.setOnClickListener(presenterOnCloseClickAndroidDatabindingCollectionsOther);
        }
    }
    // Listener Stub Implementations
    public static class OnCloseClickListenerImpl implements android.view.View.OnClickListener{
        private CourseSieveDialogFragment.SieveClickHandler clickHandler;
        public OnCloseClickListenerImpl setValue(CourseSieveDialogFragment.SieveClickHandler value) {
            this.clickHandler = value;
            // Returning null for a null handler keeps a view from getting a listener whose onClick
            // would dereference a null field.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.clickHandler.onCloseClick(view); 
        }
    }
    public static class OnResetClickListenerImpl implements android.view.View.OnClickListener{
        private CourseSieveDialogFragment.SieveClickHandler clickHandler;
        public OnResetClickListenerImpl setValue(CourseSieveDialogFragment.SieveClickHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.clickHandler.onResetClick(view); 
        }
    }
    public static class OnConfirmClickListenerImpl implements android.view.View.OnClickListener{
        private CourseSieveDialogFragment.SieveClickHandler clickHandler;
        public OnConfirmClickListenerImpl setValue(CourseSieveDialogFragment.SieveClickHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.clickHandler.onConfirmClick(view); 
        }
    }
}
