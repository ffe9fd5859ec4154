/*
 * Connects the main home-screen layout's click targets to a presenter of type
 * HomeFragment2.MainFragmentHandler. The constructor maps 22 view slots: slots 9 to 21 come from
 * the ids registered in sViewsWithIds and slots 0 to 8 from view tags. It hands the id'd views and
 * the scan image to the parent binding, clears the tags and requests a first pass. setPresenter
 * marks a dirty bit and requests a rebind. executeBindings then reads and clears the bits under
 * the object lock, and when the presenter changed or a full rebind is pending it rewires eight
 * views to seven reusable listeners, each of which forwards to one handler method.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvaro.paobu.bean.NewMainFragmentViewModel;
import com.telvaro.paobu.defineView.banner.BannerView;

public class FragmentMainBinding2 extends FragmentMainNewCopyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.telvaro.paobu.R.id.app_bar, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.toolbar_layout, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.toolbar, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_distance, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_four, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_calorie, 15);
        sViewsWithIds.put(com.telvaro.paobu.R.id.recycler_view_sport_type, 16);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_page1, 17);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_page2, 18);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_page3, 19);
        sViewsWithIds.put(com.telvaro.paobu.R.id.bannerView, 20);
        sViewsWithIds.put(com.telvaro.paobu.R.id.recycler_view_course, 21);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView imageViewFirst;
    @NonNull
    private final ImageView imageViewSecond;
    @NonNull
    private final TextView textViewFirst;
    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final LinearLayout layoutThird;
    @NonNull
    private final TextView textViewLast;

    // lazily created click listeners
    private MainClickListenerD clickListenerD;
    private MainClickListenerE clickListenerE;
    private MainClickListenerF clickListenerF;
    private MainClickListenerG clickListenerG;
    private MainClickListenerA clickListenerA;
    private MainClickListenerB clickListenerB;
    private MainClickListenerC clickListenerC;

    /**
     * Forwards every click to onLayoutSecondClick and is attached to layoutSecond.
     */
    public static class MainClickListenerA implements View.OnClickListener{
        private com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler handler;

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear it. Otherwise it returns itself, which lets executeBindings create and configure
         * the listener in one expression.
         */
        public FragmentMainBinding2.MainClickListenerA setValue(com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler value) {
            handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // handler is set whenever executeBindings attaches this listener, because a null
            // presenter produces a null listener instead of calling setValue.
            handler.onLayoutSecondClick(arg0);
        }
    }
    /**
     * Forwards to onImageViewFirstClick and is attached to imageViewFirst.
     */
    public static class MainClickListenerB implements View.OnClickListener{
        private com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler handler;

        public MainClickListenerB setValue(com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler value) {
            handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onImageViewFirstClick(arg0);
        }
    }
    /**
     * Forwards to onScanClick and is attached to the parent's ivScan image.
     */
    public static class MainClickListenerC implements View.OnClickListener{
        private com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler handler;

        public MainClickListenerC setValue(com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler value) {
            handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onScanClick(arg0);
        }
    }
    /**
     * Forwards to onTextViewLastClick and is attached to textViewLast.
     */
    public static class MainClickListenerD implements View.OnClickListener{
        private com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler handler;

        public MainClickListenerD setValue(com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler value) {
            handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onTextViewLastClick(arg0);
        }
    }
    /**
     * Shared by textViewFirst and layoutFirst, so a click on either view reaches
     * onTextViewFirstClick.
     */
    public static class MainClickListenerE implements View.OnClickListener{
        private com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler handler;

        public MainClickListenerE setValue(com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler value) {
            handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onTextViewFirstClick(arg0);
        }
    }
    /**
     * Forwards to onImageViewSecondClick and is attached to imageViewSecond.
     */
    public static class MainClickListenerF implements View.OnClickListener{
        private com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler handler;

        public MainClickListenerF setValue(com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler value) {
            handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onImageViewSecondClick(arg0);
        }
    }
    /**
     * Forwards to onLayoutThirdClick and is attached to layoutThird.
     */
    public static class MainClickListenerG implements View.OnClickListener{
        private com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler handler;

        public MainClickListenerG setValue(com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler value) {
            handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onLayoutThirdClick(arg0);
        }
    }

    public FragmentMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count, covering indices 0 to 21 for the tagged views and the id'd
        // views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false. The parent receives views by slot, for example
        // app_bar from slot 9, the banner from 20 and the scan image from 2.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[9]
            , (BannerView) bindings[20]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[16]
            , (Toolbar) bindings[11]
            , (CollapsingToolbarLayout) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            );
        // The tags served only to locate these views while mapping slots. Clearing them leaves
        // each view's tag unused.
        this.ivScan.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageViewFirst = (ImageView) bindings[1];
        this.imageViewFirst.setTag(null);
        this.imageViewSecond = (ImageView) bindings[3];
        this.imageViewSecond.setTag(null);
        this.textViewFirst = (TextView) bindings[4];
        this.textViewFirst.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[5];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[6];
        this.layoutSecond.setTag(null);
        this.layoutThird = (LinearLayout) bindings[7];
        this.layoutThird.setTag(null);
        this.textViewLast = (TextView) bindings[8];
        this.textViewLast.setTag(null);
        // Links the root view back to this binding, so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Schedules the first executeBindings so the click listeners get wired. With no presenter
        // yet, each view's listener is set to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them, because 0x4 alone passes the 0x6 test
                // in executeBindings (0x4 & 0x6 = 0x4) and triggers a full rewire.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 selects the view model and id 2 the presenter. Any other id changes nothing and
        // returns false to report that the variable was not accepted.
        if (18 == variableId) {
            setViewModel((NewMainFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler Click) {
        this.mPresenter = Click;
        synchronized(this) {
            // Sets bit 0x2 so the next pass passes its mask test. For example, flags of 0 become
            // 0x2, and 0x2 & 0x6 = 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 2, the same id that setVariable maps to the presenter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewMainFragmentViewModel Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads the view model.
        this.mViewModel = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them under the lock means a setPresenter
            // that runs during this pass sets a fresh bit and leads to another pass, so its change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once outside the lock, and every listener below uses this single
        // value.
        com.telvaro.paobu.fragment.HomeFragment2.MainFragmentHandler presenter = this.mPresenter;
        // The 0x6 mask covers presenter-changed (0x2) and full rebind (0x4). The initial all-ones
        // value also passes it.
        if ((dirtyFlags & 0x6L) != 0) {
                // Each of these seven lines yields null when there is no presenter, which removes
                // the view's click listener. Otherwise it yields the cached listener, created on
                // first use, pointed at the current presenter.
                MainClickListenerG layoutThirdClickListener = presenter == null ? null : (this.clickListenerG == null ? (this.clickListenerG = new MainClickListenerG()) : this.clickListenerG).setValue(presenter);
MainClickListenerA layoutSecondClickListener = presenter == null ? null : (this.clickListenerA == null ? (this.clickListenerA = new MainClickListenerA()) : this.clickListenerA).setValue(presenter);
MainClickListenerB imageViewFirstClickListener = presenter == null ? null : (this.clickListenerB == null ? (this.clickListenerB = new MainClickListenerB()) : this.clickListenerB).setValue(presenter);
MainClickListenerC scanClickListener = presenter == null ? null : (this.clickListenerC == null ? (this.clickListenerC = new MainClickListenerC()) : this.clickListenerC).setValue(presenter);
MainClickListenerD textViewLastClickListener = presenter == null ? null : (this.clickListenerD == null ? (this.clickListenerD = new MainClickListenerD()) : this.clickListenerD).setValue(presenter);
MainClickListenerE textViewFirstClickListener = presenter == null ? null : (this.clickListenerE == null ? (this.clickListenerE = new MainClickListenerE()) : this.clickListenerE).setValue(presenter);
MainClickListenerF imageViewSecondClickListener = presenter == null ? null : (this.clickListenerF == null ? (this.clickListenerF = new MainClickListenerF()) : this.clickListenerF).setValue(presenter);

                // All eight views are rewired on every pass that passes the mask test, even if
                // only the presenter changed.
                this.ivScan.setOnClickListener(scanClickListener);
                this.imageViewFirst.setOnClickListener(imageViewFirstClickListener);
                this.imageViewSecond.setOnClickListener(imageViewSecondClickListener);
                this.textViewFirst.setOnClickListener(textViewFirstClickListener);
                this.layoutFirst.setOnClickListener(textViewFirstClickListener);
                this.layoutSecond.setOnClickListener(layoutSecondClickListener);
                this.layoutThird.setOnClickListener(layoutThirdClickListener);
                this.textViewLast.setOnClickListener(textViewLastClickListener);
        }
    }
    // dirty flags: 0x2L presenter changed, 0x4L full rebind
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
