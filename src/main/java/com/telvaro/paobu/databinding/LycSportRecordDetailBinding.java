/*
 * Connects a LycSportRecordDetailViewModel to the record-detail layout and to two included
 * sub-bindings, layoutTop and layoutData. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, copies the view model's
 * fieldName value into tvLocation, forwards the view model to both includes, and then runs the
 * includes' pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade
 * into the two includes. The bits are 0x1 layoutData, 0x2 fieldName, 0x4 layoutTop, 0x10 view
 * model and 0x20 full invalidation.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel;

public class LycSportRecordDetailBinding extends ActivityLycSportRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. setIncludes(1, ...) marks the view in slot 1 (clScroll) as
        // holding the two includes, which land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"layout_sport_head_lyc", "layout_lyc_data"},
                new int[] {3, 4}, new int[] {R.layout.layout_sport_head_lyc, R.layout.layout_lyc_data});
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id and placed in slots 5 to 8; slots 0 to 2 come
        // from tagged views.
        sViewsWithIds.put(R.id.bg_top, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the hierarchy once and returns an array indexed by those slots; the
     * private constructor then casts each slot to its view type.
     */
    public LycSportRecordDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LycSportRecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three ids onFieldChange handles: 0
        // layoutData, 1 fieldName and 2 layoutTop.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.telvaro.paobu.databinding.LayoutLycDataBinding) bindings[4]
                , (com.telvaro.paobu.databinding.SportHeadLycBinding) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.telvaro.paobu.defineView.TitleView) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        this.clScroll.setTag(null);
        // Registers both includes as children of this binding, so their rebinds are scheduled
        // through it.
        setContainedBinding(this.layoutData);
        setContainedBinding(this.layoutTop);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, which passes both masks in
        // executeBindings, so the first pass refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutTop.invalidateAll();
        layoutData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs the includes'
        // bindings too.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        if (layoutData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
    }

    @Override
    public void setViewModel(@Nullable LycSportRecordDetailViewModel ViewModel) {
        // Storing the reference and setting 0x10 is enough here; the actual reads happen in
        // executeBindings once requestRebind has scheduled it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed with this owner, and
        // passing it on lets the includes observe their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
        layoutData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as relevant, so the base class schedules a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutData((com.telvaro.paobu.databinding.LayoutLycDataBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFieldName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutTop((com.telvaro.paobu.databinding.SportHeadLycBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutData(com.telvaro.paobu.databinding.LayoutLycDataBinding LayoutData, int fieldId) {
        // Only fieldId 0, a change of the whole object, counts; notifications about single
        // properties of layoutData are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFieldName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTop(com.telvaro.paobu.databinding.SportHeadLycBinding LayoutTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, so changes that arrive while bindings run
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fieldNameValue1 = null;
        com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> fieldName = null;

        // 0x32 is 0x20 | 0x10 | 0x2, meaning a full invalidation, a new view model or a new
        // fieldName value. For example, a LiveData update alone gives 0x2, which passes this test
        // but fails the 0x30 test, so only tvLocation changes.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read fieldName
                    fieldName = viewModel.fieldName;
                }
                // Runs even when fieldName is null, so switching to a null view model stops
                // observing the old LiveData. Local field 1 routes changes to
                // onChangeViewModelFieldName.
                updateLiveDataRegistration(1, fieldName);

                if (fieldName != null) {
                    // read fieldName.getValue()
                    fieldNameValue1 = fieldName.getValue();
                }
        }
        // The includes receive the view model only on a full invalidation or a new view model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutData.setViewModel(viewModel);
            this.layoutTop.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvLocation, fieldNameValue1);
        }
        // Runs the includes' pending bindings in this same pass, after they have received the view
        // model.
        ViewDataBinding.executeBindingsOn(this.layoutTop);
        ViewDataBinding.executeBindingsOn(this.layoutData);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
