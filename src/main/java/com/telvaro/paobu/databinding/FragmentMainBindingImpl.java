/*
 * Concrete binding for the main fragment layout. It maps 28 views into slots, passes most of them
 * to FragmentMainNewBinding, and keeps seven more as private fields. setHandler stores a
 * HomeFragment2.MainFragmentHandler, sets dirty bit 0x2 and requests a rebind. executeBindings
 * then wraps the handler in one reusable relay object per handler method and installs those relays
 * as click listeners on ten views. Every change to mDirtyFlags happens under synchronized(this),
 * so a setter on one thread and a rebind on another see a consistent value.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.bean.NewMainFragmentViewModel;
import com.telvaro.paobu.fragment.HomeFragment2;

public class FragmentMainBindingImpl extends FragmentMainNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root (slot 0) and the ten views that get click listeners (slots 1 to 10) are
        // found through layout tags; these other ids take slots 11 to 27, so the array needs 28
        // entries.
        sViewsWithIds.put(com.telvaro.paobu.R.id.nested_scrollview, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rl_top_bg, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_content, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_today_data, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_distance, 15);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time, 16);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_calorie, 17);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_step, 18);
        sViewsWithIds.put(com.telvaro.paobu.R.id.recycler_view_sport_type, 19);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_page1, 20);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_page2, 21);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_page3, 22);
        sViewsWithIds.put(com.telvaro.paobu.R.id.bannerView, 23);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_smart_course, 24);
        sViewsWithIds.put(com.telvaro.paobu.R.id.recycler_view_dorroria, 25);
        sViewsWithIds.put(com.telvaro.paobu.R.id.recycler_view_course, 26);
        sViewsWithIds.put(com.telvaro.paobu.R.id.toolbar, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Kept here rather than in the superclass; it gets the same first-item relay as llFirst.
     */
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.LinearLayout llFirst;
    @NonNull
    private final android.widget.LinearLayout llSecond;
    @NonNull
    private final android.widget.TextView tvValue1;
    @NonNull
    private final android.widget.TextView tvValue2;
    // listeners
    private ValueClickRelay valueClickRelay;
    /**
     * Each relay field is created on the first bind and then reused, so a rebind swaps the handler
     * inside it instead of allocating a new listener.
     */
    private FirstImageClickRelay firstImageClickRelay;
    private SecondItemClickRelay secondItemClickRelay;
    private ThirdItemClickRelay thirdItemClickRelay;
    private SecondImageClickRelay secondImageClickRelay;
    private IconClickRelay iconClickRelay;
    private FirstItemClickRelay firstItemClickRelay;
    private RatioLayoutClickRelay ratioLayoutClickRelay;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.defineView.banner.BannerView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.telvaro.paobu.defineView.RatioRelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            );
        // ivDevice, ivScan, llRecent and rlAiEntrance are superclass fields, taken from slots 8, 9,
        // 4 and 5.
        this.ivDevice.setTag(null);
        this.ivScan.setTag(null);
        this.llRecent.setTag(null);
        // The root stays private to this class; clearing the layout tags of every bound view
        // leaves those tags free once mapping is done.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[10];
        this.ivIcon.setTag(null);
        this.llFirst = (android.widget.LinearLayout) bindings[2];
        this.llFirst.setTag(null);
        this.llSecond = (android.widget.LinearLayout) bindings[3];
        this.llSecond.setTag(null);
        this.tvValue1 = (android.widget.TextView) bindings[6];
        this.tvValue1.setTag(null);
        this.tvValue2 = (android.widget.TextView) bindings[7];
        this.tvValue2.setTag(null);
        this.rlAiEntrance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside mask 0x6, so the first
                // executeBindings after construction installs every listener. It also replaces the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the view model's variable id and 2 is the handler's. Any other id returns false,
        // telling the caller the variable was not accepted.
        if (18 == variableId) {
            setViewModel((NewMainFragmentViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((HomeFragment2.MainFragmentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable HomeFragment2.MainFragmentHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 2, the same id setVariable uses for the handler, then schedules a
        // rebind through the superclass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewMainFragmentViewModel  viewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, so this call alone
        // does not trigger executeBindings.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets a
        // fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment2.MainFragmentHandler handler = this.handler;
        // All relays start as null; with a null handler they stay null, and the listener
        // assignments below clear the click listeners.
        RatioLayoutClickRelay handlerOnRatioLayoutClick = null;
        ThirdItemClickRelay handlerOnThirdItemClick = null;
        SecondItemClickRelay handlerOnSecondItemClick = null;
        FirstImageClickRelay handlerOnFirstImageClick = null;
        SecondImageClickRelay handlerOnSecondImageClick = null;
        ValueClickRelay handlerOnValueClick = null;
        FirstItemClickRelay handlerOnFirstItemClick = null;
        IconClickRelay handlerOnIconClick = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // Each relay is created once and then rebound to the current handler; bind returns
                // null only for a null handler, which this check excludes.
                if (handler != null) {
                    // read handler::onRatioLayoutClick
                    handlerOnRatioLayoutClick = (((ratioLayoutClickRelay == null) ? (ratioLayoutClickRelay = new RatioLayoutClickRelay()) : ratioLayoutClickRelay).bind(handler));
                    // read handler::onThirdItemClick
                    handlerOnThirdItemClick = (((thirdItemClickRelay == null) ? (thirdItemClickRelay = new ThirdItemClickRelay()) : thirdItemClickRelay).bind(handler));
                    // read handler::onSecondItemClick
                    handlerOnSecondItemClick = (((secondItemClickRelay == null) ? (secondItemClickRelay = new SecondItemClickRelay()) : secondItemClickRelay).bind(handler));
                    // read handler::onFirstImageClick
                    handlerOnFirstImageClick = (((firstImageClickRelay == null) ? (firstImageClickRelay = new FirstImageClickRelay()) : firstImageClickRelay).bind(handler));
                    // read handler::onSecondImageClick
                    handlerOnSecondImageClick = (((secondImageClickRelay == null) ? (secondImageClickRelay = new SecondImageClickRelay()) : secondImageClickRelay).bind(handler));
                    // read handler::onValueClick
                    handlerOnValueClick = (((valueClickRelay == null) ? (valueClickRelay = new ValueClickRelay()) : valueClickRelay).bind(handler));
                    // read handler::onFirstItemClick
                    handlerOnFirstItemClick = (((firstItemClickRelay == null) ? (firstItemClickRelay = new FirstItemClickRelay()) : firstItemClickRelay).bind(handler));
                    // read handler::onIconClick
                    handlerOnIconClick = (((iconClickRelay == null) ? (iconClickRelay = new IconClickRelay()) : iconClickRelay).bind(handler));
                }
        }
        // Same mask as above, so listeners are reassigned only when the handler changed or after
        // invalidateAll. Example: after setHandler alone, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2,
        // so all ten listeners are set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivDevice.setOnClickListener(handlerOnFirstImageClick);
            this.ivScan.setOnClickListener(handlerOnSecondImageClick);
            this.llRecent.setOnClickListener(handlerOnThirdItemClick);
            // tvTitle and llFirst share the first-item relay, and tvValue1 and tvValue2 share the
            // value relay, so both views of each pair call the same handler method.
            this.tvTitle.setOnClickListener(handlerOnFirstItemClick);
            this.ivIcon.setOnClickListener(handlerOnIconClick);
            this.llFirst.setOnClickListener(handlerOnFirstItemClick);
            this.llSecond.setOnClickListener(handlerOnSecondItemClick);
            this.tvValue1.setOnClickListener(handlerOnValueClick);
            this.tvValue2.setOnClickListener(handlerOnValueClick);
            this.rlAiEntrance.setOnClickListener(handlerOnRatioLayoutClick);
        }
    }
    // Listener Stub Implementations
    public static class FirstItemClickRelay implements android.view.View.OnClickListener{
        /**
         * Set by bind; onClick dereferences it, so the relay must only be installed after a
         * non-null bind, which executeBindings ensures.
         */
        private HomeFragment2.MainFragmentHandler handler;
        public FirstItemClickRelay bind(HomeFragment2.MainFragmentHandler handler) {
            this.handler = handler;
            // Returning null for a null handler lets the result go straight to setOnClickListener,
            // which then clears the listener.
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's matching method.
            this.handler.onFirstItemClick(arg0); 
        }
    }
    /**
     * Same pattern as FirstItemClickRelay, forwarding to onIconClick; installed on ivIcon.
     */
    public static class IconClickRelay implements android.view.View.OnClickListener{
        private HomeFragment2.MainFragmentHandler handler;
        public IconClickRelay bind(HomeFragment2.MainFragmentHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onIconClick(arg0); 
        }
    }
    /**
     * Forwards to onValueClick; one instance is shared by tvValue1 and tvValue2.
     */
    public static class ValueClickRelay implements android.view.View.OnClickListener{
        private HomeFragment2.MainFragmentHandler handler;
        public ValueClickRelay bind(HomeFragment2.MainFragmentHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onValueClick(arg0); 
        }
    }
    /**
     * Forwards to onSecondImageClick; installed on ivScan.
     */
    public static class SecondImageClickRelay implements android.view.View.OnClickListener{
        private HomeFragment2.MainFragmentHandler handler;
        public SecondImageClickRelay bind(HomeFragment2.MainFragmentHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onSecondImageClick(arg0); 
        }
    }
    /**
     * Forwards to onFirstImageClick; installed on ivDevice.
     */
    public static class FirstImageClickRelay implements android.view.View.OnClickListener{
        private HomeFragment2.MainFragmentHandler handler;
        public FirstImageClickRelay bind(HomeFragment2.MainFragmentHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onFirstImageClick(arg0); 
        }
    }
    /**
     * Forwards to onSecondItemClick; installed on llSecond.
     */
    public static class SecondItemClickRelay implements android.view.View.OnClickListener{
        private HomeFragment2.MainFragmentHandler handler;
        public SecondItemClickRelay bind(HomeFragment2.MainFragmentHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onSecondItemClick(arg0); 
        }
    }
    /**
     * Forwards to onThirdItemClick; installed on llRecent.
     */
    public static class ThirdItemClickRelay implements android.view.View.OnClickListener{
        private HomeFragment2.MainFragmentHandler handler;
        public ThirdItemClickRelay bind(HomeFragment2.MainFragmentHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onThirdItemClick(arg0); 
        }
    }
    /**
     * Forwards to onRatioLayoutClick; installed on rlAiEntrance.
     */
    public static class RatioLayoutClickRelay implements android.view.View.OnClickListener{
        private HomeFragment2.MainFragmentHandler handler;
        public RatioLayoutClickRelay bind(HomeFragment2.MainFragmentHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onRatioLayoutClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
