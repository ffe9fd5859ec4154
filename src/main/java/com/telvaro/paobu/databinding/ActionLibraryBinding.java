/*
 * Binds the action library list screen: two filter TextViews, an included toolbar binding and an
 * included recycler binding, driven by a CourseListViewModel, a ProgressViewModel and a
 * PopupToggleHandler. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose masks
 * match. The filter view model's sortText, sievePageNum, sieveKeywords and totalPages are observed
 * as local fields 1 to 4 and routed by onFieldChange. Clicks on the two TextViews return through
 * dispatchClick with ids 1 and 2, and the constructor ends with invalidateAll so the first pass
 * applies everything.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ActionLibraryListActivity;
import com.telvaro.paobu.databinding.viewmodel.CourseListViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.generated.callback.ViewClickListener;

public class ActionLibraryBinding extends ActionLibraryListBinding implements ViewClickListener.ClickAction {

    /**
     * Tells mapBindings that slot 0, the root, contains two included layouts, which land in slots
     * 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 5 and 6 so they can be
     * handed to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 listLayout, 0x2 sortText, 0x4 sievePageNum, 0x8 sieveKeywords, 0x10
     * totalPages, 0x20 filterViewModel, 0x40 clickHandler, 0x80 listViewModel, 0x100 full
     * invalidation. Every read and write holds the lock on this. The -1 start value is overwritten
     * with 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Included toolbar binding from slot 3; executeBindings gives it listViewModel, not
     * filterViewModel.
     */
    @Nullable
    private final CommonMultipleToolbarBinding mboundView1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Both listeners are created once in the constructor and attached only in a full pass; each
     * forwards to dispatchClick with its fixed id.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        // Seven slots: 0 the root, 1 and 2 the filter TextViews, 3 and 4 the includes, 5 and 6 the
        // id-only layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"databinding_layout_common_multiple_toolbar", "databinding_layout_recycler"}, new int[]{3, 4}, new int[]{
                R.layout.databinding_layout_common_multiple_toolbar, R.layout.databinding_layout_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_filter, 5);
        sViewsWithIds.put(R.id.layout_filter_right, 6);
    }

    public ActionLibraryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 7-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Runs for local field 2, which executeBindings registers to filterViewModel.sievePageNum.
     * Only fieldId 0 sets bit 0x4; any other id returns false, so no rebind is requested.
     */
    private boolean onChangeVmSieveRightDrawable(LiveData<Integer> VmSieveRightDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for local field 3, registered to sieveKeywords; bit 0x8 is read by the 0x128 mask,
     * which sets tvFilterLeft's text.
     */
    private boolean onChangeVmSieveText(LiveData<String> VmSieveText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for local field 1, registered to sortText; bit 0x2 is read by the 0x122 mask, which
     * sets tvFilterRight's text.
     */
    private boolean onChangeVmSortText(LiveData<String> VmSortText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for local field 0, the included recycler binding. No mask in executeBindings tests 0x1;
     * the bit only makes this binding pending so the next pass reaches
     * executeBindingsOn(listLayout).
     */
    private boolean onChangeLayoutList(RecyclerLayoutBinding LayoutList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for local field 4, registered to totalPages; bit 0x10 is read by the 0x130 mask, which
     * sets tvFilterRight's right drawable.
     */
    private boolean onChangeVmCourseRightDrawable(LiveData<Integer> VmCourseRightDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so their own LiveData expressions observe with
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either include does; the lock is released
        // before the includes are asked.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        } else if (this.listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is in every mask in executeBindings, so it alone
            // forces every view update and older bits add nothing.
            this.mDirtyFlags = 0x100L;
        }
        this.mboundView1.invalidateAll();
        this.listLayout.invalidateAll();
        requestRebind();
    }

    // Click callback from the two filter text views, identified by source id.
    @Override
    public final void dispatchClick(int sourceId, View callbackArg_0) {
        boolean temp = false;
        switch (sourceId) {
            case 1: {
                ActionLibraryListActivity.PopupToggleHandler ClickHandler = clickHandler;
                // A null clickHandler leaves temp false, so the click is ignored without an
                // exception.
                if (ClickHandler != null) {
                    temp = true;
                }
                if (temp) {
                    ClickHandler.toggleFilterPopup();
                }
                break;
            }
            case 2: {
                ActionLibraryListActivity.PopupToggleHandler ClickHandler1 = clickHandler;
                if (ClickHandler1 != null) {
                    temp = true;
                }
                if (temp) {
                    ClickHandler1.toggleSortPopup();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings (1 to
        // 4), or 0, which carries the RecyclerLayoutBinding; any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutList((RecyclerLayoutBinding) object, fieldId);
            case 1:
                return onChangeVmSortText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeVmSieveRightDrawable((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeVmSieveText((LiveData<String>) object, fieldId);
            case 4:
                return onChangeVmCourseRightDrawable((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id matches the one the matching setter passes to notifyPropertyChanged; false tells
        // the caller this layout has no such variable.
        boolean variableSet = true;
        if (18 == variableId) {
            setFilterViewModel((CourseListViewModel) variable);
        } else if (2 == variableId) {
            setClickHandler((ActionLibraryListActivity.PopupToggleHandler) variable);
        } else if (14 == variableId) {
            setListViewModel((ProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int vmCourseRightDrawableVmCourseTotalPages1 = 0;
        String vmSortTextVmSortText;
        int vmSieveRightDrawableVmSievePageNum1;
        String vmSieveTextVmSieveKeywords1;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works from one pair of view models.
        CourseListViewModel filterViewModel = this.filterViewModel;
        ProgressViewModel listViewModel = this.listViewModel;
        // 0x13e is 0x100, 0x20 and the four LiveData bits; only when one of them is set are any
        // filter values read.
        if ((0x13eL & dirtyFlags) != 0) {

            // 0x122 means a full pass, a new filterViewModel or a sortText change. Example:
            // setFilterViewModel sets 0x20, which is in all four sub-masks, so every LiveData is
            // re-registered and re-read; a sortText change alone (0x2) enters only this branch.
            if ((dirtyFlags & 0x122L) != 0) {
                LiveData<String> vmSortText;
                if (filterViewModel != null) {
                    vmSortText = filterViewModel.sortText;
                } else {
                    vmSortText = null;
                }
                // Re-registering on each pass keeps local field 1 tied to the current view model's
                // sortText, so its changes arrive in onFieldChange as case 1.
                updateLiveDataRegistration(1, vmSortText);

                if (vmSortText != null) {
                    vmSortTextVmSortText = vmSortText.getValue();
                } else {
                    vmSortTextVmSortText = null;
                }
            } else {
                vmSortTextVmSortText = null;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                LiveData<Integer> vmSieveRightDrawableVmSievePageNum;
                if (filterViewModel != null) {
                    vmSieveRightDrawableVmSievePageNum = filterViewModel.sievePageNum;
                } else {
                    vmSieveRightDrawableVmSievePageNum = null;
                }
                updateLiveDataRegistration(2, vmSieveRightDrawableVmSievePageNum);

                // safeUnbox turns a missing view model or an unset value into 0, and that 0 is
                // what setRightDrawable receives.
                vmSieveRightDrawableVmSievePageNum1 = ViewDataBinding.safeUnbox(
                        vmSieveRightDrawableVmSievePageNum != null ? vmSieveRightDrawableVmSievePageNum.getValue() : null);
            } else {
                vmSieveRightDrawableVmSievePageNum1 = 0;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                LiveData<String> vmSieveTextVmSieveKeywords;
                if (filterViewModel != null) {
                    vmSieveTextVmSieveKeywords = filterViewModel.sieveKeywords;
                } else {
                    vmSieveTextVmSieveKeywords = null;
                }
                updateLiveDataRegistration(3, vmSieveTextVmSieveKeywords);

                if (vmSieveTextVmSieveKeywords != null) {
                    vmSieveTextVmSieveKeywords1 = vmSieveTextVmSieveKeywords.getValue();
                } else {
                    vmSieveTextVmSieveKeywords1 = null;
                }
            } else {
                vmSieveTextVmSieveKeywords1 = null;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                LiveData<Integer> vmCourseRightDrawableVmCourseTotalPages;
                if (filterViewModel != null) {
                    vmCourseRightDrawableVmCourseTotalPages = filterViewModel.totalPages;
                } else {
                    vmCourseRightDrawableVmCourseTotalPages = null;
                }
                updateLiveDataRegistration(4, vmCourseRightDrawableVmCourseTotalPages);

                vmCourseRightDrawableVmCourseTotalPages1 = ViewDataBinding.safeUnbox(
                        vmCourseRightDrawableVmCourseTotalPages != null ? vmCourseRightDrawableVmCourseTotalPages.getValue() : null);
            }
        } else {
            // No filter bit is set, so these defaults are never applied: each filter setter below
            // is guarded by a mask that is a subset of 0x13e.
            vmCourseRightDrawableVmCourseTotalPages1 = 0;
            vmSieveRightDrawableVmSievePageNum1 = 0;
            vmSortTextVmSortText = null;
            vmSieveTextVmSieveKeywords1 = null;
        }
        // The toolbar gets listViewModel before executeBindingsOn below, so it binds against the
        // new model in this same pass.
        if ((0x180L & dirtyFlags) != 0) {
            this.mboundView1.setViewModel(listViewModel);
        }
        // Only a full pass attaches the listeners, because both callbacks are final and never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.tvFilterLeft.setOnClickListener(mCallback1);
            this.tvFilterRight.setOnClickListener(mCallback2);
        }
        if ((0x128L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvFilterLeft, vmSieveTextVmSieveKeywords1);
        }
        if ((0x124L & dirtyFlags) != 0) {
            // 0x124 means a full pass, a new filterViewModel or a sievePageNum change.
            ViewBindingAdapters.setRightDrawable(this.tvFilterLeft, vmSieveRightDrawableVmSievePageNum1);
        }
        if ((0x122L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvFilterRight, vmSortTextVmSortText);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            ViewBindingAdapters.setRightDrawable(this.tvFilterRight, vmCourseRightDrawableVmCourseTotalPages1);
        }
        // Included bindings run at the end of every pass, after the toolbar's view model has been
        // set.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.listLayout);
    }

    @Override
    public void setClickHandler(@Nullable ActionLibraryListActivity.PopupToggleHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // No view update tests 0x40. dispatchClick reads clickHandler when a click happens, so
            // the new handler applies to later clicks without a rebind.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own clickHandler property (id 2); requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(@Nullable ProgressViewModel ToolbarVm) {
        this.listViewModel = ToolbarVm;
        synchronized (this) {
            // Bit 0x80 is read only by the 0x180 mask, so the toolbar is the only view this setter
            // updates.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setFilterViewModel(@Nullable CourseListViewModel vm) {
        this.filterViewModel = vm;
        synchronized (this) {
            // Bit 0x20 is in every filter mask, so the next pass re-registers and re-reads all
            // four LiveData values and updates both TextViews.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    private ActionLibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match onFieldChange cases 0 to 4. The slots are unpacked as mapped: 5
        // and 6 the id-only layouts, 4 the recycler include, 1 and 2 the filter TextViews.
        super(bindingComponent, root, 5, (LinearLayout) bindings[5], (LinearLayout) bindings[6], (RecyclerLayoutBinding) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        // Links each include to this binding so its rebind requests go through this one.
        this.setContainedBinding(this.listLayout);
        this.mboundView1 = (CommonMultipleToolbarBinding) bindings[3];
        this.setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags from the layout once the views have been mapped.
        this.mboundView0.setTag(null);
        this.tvFilterLeft.setTag(null);
        this.tvFilterRight.setTag(null);
        setRootTag(root);
        // Callback ids 1 and 2 select the filter and sort cases in dispatchClick.
        this.mCallback1 = new ViewClickListener(this, 1);
        this.mCallback2 = new ViewClickListener(this, 2);
        // Sets 0x100 so the first pass applies every expression and attaches both listeners.
        this.invalidateAll();
    }
}
