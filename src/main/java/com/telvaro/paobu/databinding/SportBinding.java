/*
 * Binds a two-tab page with an included toolbar into ActivityShuaNewsBinding. Setters store a
 * click handler and a progress view model, mark dirty bits and request a pass. executeBindings
 * wraps the handler in two reusable tab listeners, gives the view model to the toolbar binding and
 * then runs the toolbar's own pass. The toolbar is a contained binding observed as local field 0,
 * and its pending state, invalidation and lifecycle owner are forwarded from this class.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ShuaNewsActivity;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.databinding.viewmodel.TrainingViewModel;

public class SportBinding extends ActivityShuaNewsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Bits used here: 0x1 for a toolbar change, 0x4 for the click handler, 0x8 for the sub view
     * model and 0x10 for the full refresh set by invalidateAll; all bits stay set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Listener wrappers are created on first use and reused by each later pass, so the tabs keep
     * the same listener objects while only the wrapped handler changes.
     */
    private LeftClickListener Gclick;
    private RightClickListener Gclick1;

    static {
        // Seven slots in all. The include entry puts the toolbar layout, included under the view
        // at index 0, into slot 3, and slots 1 and 2 (the tabs) are found by layout tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"databinding_layout_common_multiple_toolbar"}, new int[]{3}, new int[]{R.layout.databinding_layout_common_multiple_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sport_top_line, 4);
        sViewsWithIds.put(R.id.iv_sport_top_select_line, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included toolbar counts as pending here, because this class's pass
        // also runs the toolbar's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, registered through the 1 passed to the parent constructor;
        // a change there with fieldId 0 sets bit 0x1 and returns true.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((CommonMultipleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(CommonMultipleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 2 and 14 select the main view model, the click handler and the sub view model;
        // any other id returns false.
        if (18 == variableId) {
            setMainViewModel((com.telvaro.paobu.databinding.viewmodel.TrainingViewModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((ShuaNewsActivity.NewsTabClickHandler) variable);
        }
        else if (14 == variableId) {
            setSubViewModel((ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@androidx.annotation.Nullable TrainingViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
    }
    @Override
    public void setSubViewModel(@androidx.annotation.Nullable ProgressViewModel SubViewModel) {
        // The sub view model is kept as subViewModel and handed to the included toolbar on the next
        // pass (bit 0x8).
        this.subViewModel = SubViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@androidx.annotation.Nullable ShuaNewsActivity.NewsTabClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // OR keeps the other pending bits; bit 0x4 makes the next pass rebuild both tab
            // listeners.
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
            // Flags are read and cleared under the lock, so a setter that runs during the pass
            // leaves its bit for a later pass.
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.activity.databinding.ShuaNewsActivity.NewsTabClickHandler click = this.clickHandler;
        com.telvaro.paobu.databinding.viewmodel.ProgressViewModel toolbarVm = this.subViewModel;
        LeftClickListener leftClickListener = null;
        RightClickListener rightClickListener = null;

        // 0x14 is the click-handler bit plus the full-refresh bit; with a null handler the
        // listeners stay null, and the tabs below lose their listeners.
        if ((dirtyFlags & 0x14L) != 0 && click != null) {
            if (Gclick == null) {
                Gclick = new LeftClickListener();
            }
            leftClickListener = Gclick.setClick(click);
            if (Gclick1 == null) {
                Gclick1 = new RightClickListener();
            }
            rightClickListener = Gclick1.setClick(click);
        }
        // 0x18 is the sub view model bit plus the full-refresh bit; for example, after
        // setSubViewModel alone the flags are 0x8, so only the toolbar is updated and the tab
        // listeners are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setViewModel(toolbarVm);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.tvTab1.setOnClickListener(leftClickListener);
            this.tvTab2.setOnClickListener(rightClickListener);
        }
        // Runs the toolbar's own pending bindings now, so the toolbar reflects the view model that
        // was just set.
        executeBindingsOn(this.toolbar);
    }
    // Listener Stub Implementations
    public static class LeftClickListener implements View.OnClickListener {
        private ShuaNewsActivity.NewsTabClickHandler clickHandler;
        public LeftClickListener setClick(ShuaNewsActivity.NewsTabClickHandler value) {
            this.clickHandler = value;
            // Returning null for a null handler lets the caller clear the view's listener instead
            // of attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onFirstTabClick(arg0);
        }
    }
    public static class RightClickListener implements View.OnClickListener {
        private ShuaNewsActivity.NewsTabClickHandler clickHandler;
        public RightClickListener setClick(ShuaNewsActivity.NewsTabClickHandler value) {
            this.clickHandler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickHandler.onSecondTabClick(arg0);
        }
    }
    public SportBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar; casts follow the
        // parent's parameter order, and slot 3 holds the included toolbar binding rather than a
        // view.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[5],
                (android.widget.LinearLayout) bindings[4],
                (com.telvaro.paobu.databinding.CommonMultipleToolbarBinding) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
