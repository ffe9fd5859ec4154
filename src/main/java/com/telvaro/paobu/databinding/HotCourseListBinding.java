/*
 * Binds the hot course list screen: a root linear layout with three sort text views, a save/sieve
 * text view, an included toolbar binding and an included recycler binding. Setters record which
 * inputs changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-wraps the click handler into four reusable listener objects, pushes the
 * toolbar view model into the toolbar binding, and then runs both included bindings. Invalidation,
 * pending checks and the lifecycle owner are passed on to both included bindings so they stay in
 * step with this one.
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
import androidx.lifecycle.LifecycleOwner;

import com.telvaro.paobu.activity.databinding.HotCourseListActivity;
import com.telvaro.paobu.databinding.viewmodel.AssortViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;

public class HotCourseListBinding extends ActivityHotCourseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView saveText;
    private SortComprehensiveListener sortComprehensiveListener;
    private SieveClickListener sieveClickListener;
    @Nullable
    private final CommonMultipleToolbarBinding toolbarBinding;
    private SortPlayCountListener sortPlayCountListener;
    private SortCreateTimeListener sortCreateTimeListener;

    // 0x1: layoutList, 0x4: handler, 0x8: toolbar view model, 0x10: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // The table covers slots 0 through 6. Slot 0 is the root view that hosts the two includes,
        // which land in slots 5 and 6. The count of 7 matches the size given to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"databinding_layout_common_multiple_toolbar", "databinding_layout_recycler"},
                new int[]{5, 6},
                new int[]{com.telvaro.paobu.R.layout.databinding_layout_common_multiple_toolbar, com.telvaro.paobu.R.layout.databinding_layout_recycler});
        sViewsWithIds = null;
    }

    public HotCourseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 entries from the root and the include table; the private
        // constructor then casts each slot to the type it is known to hold.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HotCourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that single field, id 0, is layoutList,
        // and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (RecyclerLayoutBinding) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Both included bindings are registered as contained in this one, so their rebinds run
        // under this binding's pass.
        this.setContainedBinding(this.layoutList);
        this.toolbarBinding = (CommonMultipleToolbarBinding) bindings[5];
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared once the views are held
        // directly.
        this.rootLayout.setTag(null);
        this.saveText = (TextView) bindings[4];
        this.saveText.setTag(null);
        this.tvHot.setTag(null);
        this.tvNew.setTag(null);
        this.tvUnion.setTag(null);

        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock. The included bindings are asked
        // afterwards, outside it, and a pending bind in any of them makes the whole binding
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any partial bits are replaced by
                // 0x10. Both the 0x14 and 0x18 masks in executeBindings include 0x10, so every
                // section runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (layoutList) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutList((RecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutList(RecyclerLayoutBinding layoutList, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks layoutList dirty. Changes to
        // specific properties return false and cause no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 2 and 14 are routed to the three setters; any other id leaves everything
        // unchanged and returns false.
        if (18 == variableId) {
            setHotCourseViewModel((AssortViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((HotCourseListActivity.FilterClickHandler) variable);
        }
        else if (14 == variableId) {
            setCourseListViewModel((ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotCourseViewModel(@Nullable AssortViewModel vm) {
        this.hotCourseViewModel = vm;
    }
    @Override
    public void setHandler(@Nullable HotCourseListActivity.FilterClickHandler click) {
        // Bit 0x4 plus requestRebind means the four click listeners are re-wrapped and reattached
        // on the next executeBindings. notifyPropertyChanged(2) informs observers of variable id
        // 2.
        this.handler = click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCourseListViewModel(@Nullable ProgressViewModel toolbarVm) {
        // Bit 0x8 selects only the toolbar section in executeBindings and leaves the click
        // listeners as they are.
        this.courseListViewModel = toolbarVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass uses one handler and one view
        // model.
        HotCourseListActivity.FilterClickHandler handler = this.handler;
        ProgressViewModel courseListViewModel = this.courseListViewModel;
        SortComprehensiveListener sortComprehensiveClick = null;
        SieveClickListener sieveClick = null;
        SortPlayCountListener sortPlayCountClick = null;
        SortCreateTimeListener sortCreateTimeClick = null;
        // The 0x14 mask matches a handler change (0x4) or invalidate-all (0x10). With a null
        // handler all four locals stay null, so the later setOnClickListener calls remove the
        // listeners.
        if ((dirtyFlags & 0x14L) != 0) {

                if (handler != null) {
                    // Each listener object is created once and then reused; wrap only swaps the
                    // handler it delegates to.
                    if (this.sortComprehensiveListener == null) {
                        this.sortComprehensiveListener = new SortComprehensiveListener();
                    }
                    sortComprehensiveClick = this.sortComprehensiveListener.wrap(handler);
                    if (this.sieveClickListener == null) {
                        this.sieveClickListener = new SieveClickListener();
                    }
                    sieveClick = this.sieveClickListener.wrap(handler);
                    if (this.sortPlayCountListener == null) {
                        this.sortPlayCountListener = new SortPlayCountListener();
                    }
                    sortPlayCountClick = this.sortPlayCountListener.wrap(handler);
                    if (this.sortCreateTimeListener == null) {
                        this.sortCreateTimeListener = new SortCreateTimeListener();
                    }
                    sortCreateTimeClick = this.sortCreateTimeListener.wrap(handler);
                }
        }
        // The 0x18 mask matches a toolbar view model change (0x8) or invalidate-all (0x10). For
        // example, after only setCourseListViewModel the flags are 0x8. Then 0x8 & 0x14 is 0, so
        // the listeners are untouched, and 0x8 & 0x18 is 0x8, so only this block runs.
        if ((dirtyFlags & 0x18L) != 0) {

                this.toolbarBinding.setViewModel(courseListViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.saveText.setOnClickListener(sieveClick);
                this.tvHot.setOnClickListener(sortPlayCountClick);
                this.tvNew.setOnClickListener(sortCreateTimeClick);
                this.tvUnion.setOnClickListener(sortComprehensiveClick);
        }
        // The included bindings run last, after the toolbar has received its view model, so they
        // bind with it in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(layoutList);
    }
    // Listener Stub Implementations
    public static class SortPlayCountListener implements android.view.View.OnClickListener{
        /**
         * Each listener holds one handler and forwards its click to one handler method; this one
         * is attached to tvHot and calls onSortPlayCount.
         */
        private HotCourseListActivity.FilterClickHandler presenter;
        public SortPlayCountListener wrap(HotCourseListActivity.FilterClickHandler value) {
            this.presenter = value;
            // For a null handler, wrap returns null, so the view gets no listener rather than one
            // whose presenter is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onSortPlayCount(arg0); 
        }
    }
    /**
     * Attached to tvNew; forwards clicks to onSortCreateTime on the wrapped handler.
     */
    public static class SortCreateTimeListener implements android.view.View.OnClickListener{
        private HotCourseListActivity.FilterClickHandler presenter;
        public SortCreateTimeListener wrap(HotCourseListActivity.FilterClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onSortCreateTime(arg0); 
        }
    }
    /**
     * Attached to tvUnion; forwards clicks to onSortComprehensive on the wrapped handler.
     */
    public static class SortComprehensiveListener implements android.view.View.OnClickListener{
        private HotCourseListActivity.FilterClickHandler presenter;
        public SortComprehensiveListener wrap(HotCourseListActivity.FilterClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onSortComprehensive(arg0); 
        }
    }
    /**
     * Attached to saveText; forwards clicks to onSieveClick on the wrapped handler.
     */
    public static class SieveClickListener implements android.view.View.OnClickListener{
        private HotCourseListActivity.FilterClickHandler presenter;
        public SieveClickListener wrap(HotCourseListActivity.FilterClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onSieveClick(arg0); 
        }
    }
}
