/*
 * Binds the body-fat weight guide layout. The constructor finds the layout's views, places them in
 * a 12-slot array and passes them to the superclass, then marks everything dirty. Setting the
 * click handler raises a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock. When the handler bit or the full-invalidate bit is set, it wraps the
 * handler in two reusable listeners and attaches them to ivBack and tvAction. The view model is
 * only stored, and the dirty bits are the state the setters share with the binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatWeightGuideActivity;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;

public class BodyFatWeightGuideBinding extends ActivityBodyFatWeightGuideBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1 and 2 (ivBack,
     * tvAction) and slot 0 (the root) are found by binding tags, so they are not listed here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_top, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.center_title, 5);
        viewIds.put(R.id.iv_arrow, 6);
        viewIds.put(R.id.tv_tip1, 7);
        viewIds.put(R.id.tv_tip2, 8);
        viewIds.put(R.id.rcv, 9);
        viewIds.put(R.id.ll_circle1, 10);
        viewIds.put(R.id.ll_circle2, 11);
    }

    /**
     * Both listener wrappers are created on the first binding pass that has a handler and then
     * reused. A later rebind re-points them at the current handler instead of allocating new ones.
     */
    private FirstClickListener mClickHandlerHAndroidViewViewOnClickListener;
    private SecondClickListener mClickHandlerGAndroidViewViewOnClickListener;
    private final LinearLayout rootLayout;
    // holder for activeFlags
    private long dirtyFlags = -1;

    public BodyFatWeightGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0, two tagged views at 1 and 2, and nine id-mapped
        // views at 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private BodyFatWeightGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, slot 5 (center_title) is the first view argument and slot 1 (ivBack) the third.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[9]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        // Removes the binding tags that mapBindings used to find slots 0 to 2, so later getTag
        // calls on these views return null.
        this.ivBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work: 0x2 for a changed click handler,
            // 0x4 for a full invalidate.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable ids: 18 is the view model, 2 the click handler
        if (18 == variableId) {
            setViewModel((DefaultViewModel) variable);
        } else if (2 == variableId) {
            setClickHandler((BodyFatWeightGuideActivity.GuideClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DefaultViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setClickHandler(@Nullable BodyFatWeightGuideActivity.GuideClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 marks the handler as changed. The notify lets observers of this binding see
            // property 2 change, and requestRebind schedules executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given a local field count of 0, so there are no
        // observed fields to report on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a setter called during the pass
            // raises fresh bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        BodyFatWeightGuideActivity.GuideClickHandler clickHandler = this.mClickHandler;
        View.OnClickListener clickHandlerH = null;
        View.OnClickListener clickHandlerG = null;

        // With a null handler both listeners stay null, so the views below lose their click
        // listeners.
        if (clickHandler != null) {
            // Example: after setClickHandler the flags are 0x2, and after invalidateAll they are
            // 0x4. Either value ANDed with 0x6 is nonzero, so the listeners are rebuilt.
            if ((dirtyFlags & 0x6L) != 0) {
                clickHandlerH = ((mClickHandlerHAndroidViewViewOnClickListener == null) ? (mClickHandlerHAndroidViewViewOnClickListener = new FirstClickListener()) : mClickHandlerHAndroidViewViewOnClickListener).setValue(clickHandler);
                clickHandlerG = ((mClickHandlerGAndroidViewViewOnClickListener == null) ? (mClickHandlerGAndroidViewViewOnClickListener = new SecondClickListener()) : mClickHandlerGAndroidViewViewOnClickListener).setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The back icon reaches onBackClick and the action text reaches onStartClick through
            // the two wrapper classes below.
            this.ivBack.setOnClickListener(clickHandlerG);
            this.tvAction.setOnClickListener(clickHandlerH);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        private BodyFatWeightGuideActivity.GuideClickHandler value;
        public SecondClickListener setValue(BodyFatWeightGuideActivity.GuideClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // There is no null check because executeBindings only attaches this wrapper after
            // giving setValue a non-null handler.
            this.value.onBackClick(arg0);
        }
    }
    public static class FirstClickListener implements View.OnClickListener {
        private BodyFatWeightGuideActivity.GuideClickHandler value;
        public FirstClickListener setValue(BodyFatWeightGuideActivity.GuideClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same contract as SecondClickListener, but forwards the click to onStartClick.
            this.value.onStartClick(arg0);
        }
    }
}
