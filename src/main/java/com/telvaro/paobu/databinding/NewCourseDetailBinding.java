/*
 * Binds the course detail screen's views into the fields of its parent binding and connects five
 * click targets to a ClickHandler. The constructor maps 26 views. It binds three included layouts
 * through CourseDetailBinding and CoursePlanBinding when they are present, and clears the tags on
 * the views it will later give click listeners. setClickProxy stores the handler, sets dirty bit
 * 0x2 and requests a rebind. executeBindings then reuses one lazily created listener object per
 * target, each forwarding onClick to one ClickHandler method, and installs them. setViewModel only
 * stores the view model and sets no flag, so it never causes a rebind by itself.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.NewCourseDetailActivity.ClickHandler;
import com.telvaro.paobu.databinding.viewmodel.RunViewModel;

public class NewCourseDetailBinding extends ActivityNewCourseDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 to 25 are filled by view id. Slots 0 to 6 are left for views the layout tags
        // itself, such as the two root layouts and the clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_plan, 7);
        sViewsWithIds.put(R.id.course_place, 8);
        sViewsWithIds.put(R.id.course_effect, 9);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.collapsingtoolbar, 12);
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.view_top, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_toolbar_title, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.tv_level, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.tv_calorie, 21);
        sViewsWithIds.put(R.id.ll_trainer_course_detail, 22);
        sViewsWithIds.put(R.id.iv_coach, 23);
        sViewsWithIds.put(R.id.tv_coach_name, 24);
        sViewsWithIds.put(R.id.tv_coach_desc, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout llTop;
    @androidx.annotation.NonNull
    private final LinearLayout llBottom;
    // variables
    private BackClickListener mBackClickListener;
    /**
     * The five listener fields are created on first use in executeBindings and then reused; each
     * rebind only swaps the handler inside them.
     */
    private NewCourseDetailBinding.FavoriteClickListener mFavoriteClickListener;
    private ShareClickListener mShareClickListener;
    private DownloadClickListener mDownloadClickListener;
    private StartClickListener mStartClickListener;

    /**
     * setListener returns null for a null handler, so the result can go straight to
     * setOnClickListener. onClick calls the handler without a null check, so it relies on a
     * non-null handler having been set. This listener forwards to onCloseClick.
     */
    public static class BackClickListener implements View.OnClickListener{
        private ClickHandler listener;

        public BackClickListener setListener(ClickHandler value){
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onCloseClick(arg0);
        }
    }
    /**
     * Same pattern as BackClickListener, but forwards clicks to onCollectClick.
     */
    public static class FavoriteClickListener implements View.OnClickListener{
        private ClickHandler listener;

        public FavoriteClickListener setListener(ClickHandler value){
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onCollectClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onShareClick.
     */
    public static class ShareClickListener implements View.OnClickListener{
        private ClickHandler listener;

        public ShareClickListener setListener(ClickHandler value){
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onShareClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onOpenFragmentClick. executeBindings installs it on
     * tvDesc.
     */
    public static class DownloadClickListener implements View.OnClickListener{
        private ClickHandler listener;

        public DownloadClickListener setListener(ClickHandler value){
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onOpenFragmentClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onStartClick. executeBindings installs it on
     * tvCourseDetailStartPlay.
     */
    public static class StartClickListener implements View.OnClickListener{
        private ClickHandler listener;

        public StartClickListener setListener(ClickHandler value){
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onStartClick(arg0);
        }
    }

    public NewCourseDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 is one more than the highest mapped slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private NewCourseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included layout is bound only if its view was found. When a slot is null, the
        // superclass receives null for that included binding.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (bindings[9] != null) ? CourseDetailBinding.bind((android.view.View) bindings[9]) : null
            , (bindings[8] != null) ? CourseDetailBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[7] != null) ? CoursePlanBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ImageView) bindings[1]
            , (com.telvaro.paobu.defineView.CircleImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            );
        // Tags are cleared on every view that got a slot from the layout's own tags, because those
        // tags were only needed for mapping.
        this.ivBack.setTag(null);
        this.ivCollection.setTag(null);
        this.ivShare.setTag(null);
        // llTop (slot 0) and llBottom (slot 5) have no superclass field, so only this class keeps
        // them.
        this.llTop = (android.widget.LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[5];
        this.llBottom.setTag(null);
        this.tvCourseDetailStartPlay.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Schedules the first pass. That pass installs listeners only if a click proxy has been
        // set by then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It falls inside the 0x6 mask in
                // executeBindings, so the listeners are reinstalled: 0x4 & 0x6 = 0x4, which is
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only two variable ids are accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.RunViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable RunViewModel Vm) {
        // Stores the value without setting a dirty bit or notifying, so views are not refreshed
        // because of this call.
        this.mViewModel = Vm;
    }

    @Override
    public void setClickProxy(@androidx.annotation.Nullable ClickHandler Click) {
        this.mClickProxy = Click;
        synchronized(this) {
            // Bit 0x2 is the click-proxy flag that the 0x6 mask in executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that the click proxy, property id 2, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once so that all five listeners get the same handler even if
        // setClickProxy runs during this pass.
        ClickHandler clickProxy = mClickProxy;
        com.telvaro.paobu.databinding.NewCourseDetailBinding.BackClickListener clickProxyBackListener = null;
        com.telvaro.paobu.databinding.NewCourseDetailBinding.FavoriteClickListener clickProxyFavoriteListener = null;
        com.telvaro.paobu.databinding.NewCourseDetailBinding.ShareClickListener clickProxyShareListener = null;
        com.telvaro.paobu.databinding.NewCourseDetailBinding.StartClickListener clickProxyStartListener = null;
        com.telvaro.paobu.databinding.NewCourseDetailBinding.DownloadClickListener clickProxyDownloadListener = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // When the handler is null, every listener local stays null. The calls below then
                // remove the click listeners from all five views.
                if (clickProxy != null) {
                if (mBackClickListener == null) {
                    mBackClickListener = new BackClickListener();
                }
                // The same BackClickListener instance is kept across rebinds and only its handler
                // is replaced. The same applies to the four calls below.
                clickProxyBackListener = mBackClickListener.setListener(clickProxy);

                if (mFavoriteClickListener == null) {
                    mFavoriteClickListener = new FavoriteClickListener();
                }
                clickProxyFavoriteListener = mFavoriteClickListener.setListener(clickProxy);

                if (mShareClickListener == null) {
                    mShareClickListener = new ShareClickListener();
                }
                clickProxyShareListener = mShareClickListener.setListener(clickProxy);

                if (mDownloadClickListener == null) {
                    mDownloadClickListener = new DownloadClickListener();
                }
                clickProxyDownloadListener = mDownloadClickListener.setListener(clickProxy);

                if (mStartClickListener == null) {
                    mStartClickListener = new StartClickListener();
                }
                clickProxyStartListener = mStartClickListener.setListener(clickProxy);
            }
        }
        // Same mask as above, so views are touched only when the click proxy changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(clickProxyBackListener);
            this.ivCollection.setOnClickListener(clickProxyFavoriteListener);
            this.ivShare.setOnClickListener(clickProxyShareListener);
            this.tvCourseDetailStartPlay.setOnClickListener(clickProxyStartListener);
            this.tvDesc.setOnClickListener(clickProxyDownloadListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
