/*
 * Data-binding implementation for the body fat and weight measuring screen: it maps the layout's
 * views into a 15-slot array, passes them to the parent binding, and wires two click handlers from
 * a presenter. setPresenter() sets a dirty bit and requests a rebind. executeBindings() later
 * reads and clears the bits and, when the presenter bit or the full-rebind bit is set, attaches
 * cached listener objects to back and actionText. The view model is only stored and is not read by
 * this class.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.ProfileViewModel;

public class BodyFatWeightBinding extends ActivityBodyFatWeightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry puts the view with that id into the given slot of the array mapBindings
        // returns; slots 0 to 2 are not listed and hold the root and the two views the constructor
        // untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.center_title, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.ll_measure, 6);
        sViewsWithIds.put(R.id.tv_tip1, 7);
        sViewsWithIds.put(R.id.iv_wave, 8);
        sViewsWithIds.put(R.id.iv_wave_1, 9);
        sViewsWithIds.put(R.id.iv_wave_2, 10);
        sViewsWithIds.put(R.id.iv_wave_3, 11);
        sViewsWithIds.put(R.id.tv_weight, 12);
        sViewsWithIds.put(R.id.tv_measure_ing, 13);
        sViewsWithIds.put(R.id.ll_no_device, 14);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on the first rebind that has a presenter and reused afterwards, so a new presenter
     * only replaces the handler inside it.
     */
    private com.telvaro.paobu.databinding.BodyFatWeightBinding.FirstClickListener firstClickListener;
    private com.telvaro.paobu.databinding.BodyFatWeightBinding.SecondClickListener secondClickListener;

    public BodyFatWeightBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the slot count; indexes 0 to 14 are read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BodyFatWeightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in this argument list must match the parent constructor's parameter order;
        // the 0 is the count of observable local fields, matching onFieldChange() tracking
        // nothing.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            );
        // back and actionText are the two views that receive click listeners in executeBindings().
        this.back.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Sets the full-rebind flag so the first executeBindings() wires the listeners even if
        // setPresenter() is never called.
        invalidateAll();
    }

    public static class FirstClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.BodyFatWeightActivity.ClickHandler click;

        public FirstClickListener setClick(com.telvaro.paobu.activity.databinding.BodyFatWeightActivity.ClickHandler click) {
            this.click = click;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // and clear the listener.
            return (click == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the bound view to the handler's give-up callback.
            this.click.onGiveUpClicked(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.BodyFatWeightActivity.ClickHandler click;

        public SecondClickListener setClick(com.telvaro.paobu.activity.databinding.BodyFatWeightActivity.ClickHandler click) {
            this.click = click;
            return (click == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the bound view to the handler's retry callback.
            this.click.onRetryClicked(arg0);
        }
    }

    /**
     * Bit 0x2 marks a presenter change and 0x4 a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings() reports pending work before the first executeBindings().
     */
    private long mDirtyFlags = -1L;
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x2 bit; that is harmless because 0x4
            // also passes the 0x6 test in executeBindings().
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than the two handled, telling the caller this layout does
        // not use that variable.
        boolean variableSet = true;
        // 18 is the view model variable, 2 the click handler
        if (18 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.telvaro.paobu.activity.databinding.BodyFatWeightActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ProfileViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and
        // executeBindings() does not read it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable com.telvaro.paobu.activity.databinding.BodyFatWeightActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Marks only the presenter bit; the rebind below then reapplies just the click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 2, the same id setVariable() maps to the presenter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a bit set while executeBindings() runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telvaro.paobu.activity.databinding.BodyFatWeightActivity.ClickHandler presenter = this.presenter;
        // 0x6 covers a presenter change (0x2) and a full rebind (0x4). For example, after invalidateAll() the
        // flags are 4, and 4 & 6 = 4, so the listeners are rewired.
        long dirtyFlagsOrPresenter = dirtyFlags & 0x6L;
        android.view.View.OnClickListener presenterSecondClickListener = null;
        android.view.View.OnClickListener presenterFirstClickListener = null;

        // Both listeners stay null when the presenter is null, so a dirty pass without a presenter
        // removes the click listeners; setPresenter(null) sets flags to 2, 2 & 6 = 2, and both
        // views get null.
        if ((dirtyFlagsOrPresenter != 0) && (presenter != null)) {
            // read presenter::second
            com.telvaro.paobu.databinding.BodyFatWeightBinding.SecondClickListener presenterSecondClickListener1 = (secondClickListener == null) ? (secondClickListener = new com.telvaro.paobu.databinding.BodyFatWeightBinding.SecondClickListener()) : secondClickListener;
            presenterSecondClickListener = presenterSecondClickListener1.setClick(presenter);
            // read presenter::first
            com.telvaro.paobu.databinding.BodyFatWeightBinding.FirstClickListener presenterFirstClickListener1 = (firstClickListener == null) ? (firstClickListener = new com.telvaro.paobu.databinding.BodyFatWeightBinding.FirstClickListener()) : firstClickListener;
            presenterFirstClickListener = presenterFirstClickListener1.setClick(presenter);
        }
        // back gets the give-up listener and actionText the retry listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.back.setOnClickListener(presenterFirstClickListener);
            this.actionText.setOnClickListener(presenterSecondClickListener);
        }
    }
}
