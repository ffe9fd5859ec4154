/*
 * Binds a marathon run detail layout that contains a nested heart-rate layout held as heartInfo,
 * and forwards two variables. The view model goes to heartInfo, and the click handler goes onto
 * ivLeft, ivRight, tvMode and tvStart. The setters set bits in mDirtyFlags and request a rebind;
 * executeBindings consumes those bits, applies only the affected parts, then runs heartInfo's own
 * pending work. Pending checks, invalidation and the lifecycle owner are all passed down to
 * heartInfo, so the pair acts as one binding.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunDetailViewModel;

public class MarathonRunDetailBinding2 extends MarathonRunDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 27 array slots. The include is declared under slot 1 (the inner ConstraintLayout) and
        // places layout_heart_rate_info at slot 6.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(1
            , new String[]{"layout_heart_rate_info"}
            , new int[]{6}
            , new int[]{R.layout.layout_heart_rate_info});
        // These ids take slots 7 to 26. Slots 0 and 1 are the two ConstraintLayouts and slots 2 to
        // 5 are ivLeft, ivRight, tvMode and tvStart, all read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.group_banner_arrow, 9);
        sViewsWithIds.put(R.id.title_bg, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_tag, 12);
        sViewsWithIds.put(R.id.split, 13);
        sViewsWithIds.put(R.id.tv_distance, 14);
        sViewsWithIds.put(R.id.tv_duration, 15);
        sViewsWithIds.put(R.id.tv_duration_txt, 16);
        sViewsWithIds.put(R.id.tv_calorie, 17);
        sViewsWithIds.put(R.id.tv_des_txt, 18);
        sViewsWithIds.put(R.id.tv_des, 19);
        sViewsWithIds.put(R.id.bottom_block, 20);
        sViewsWithIds.put(R.id.indicator, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
        sViewsWithIds.put(R.id.view_bottom, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.indicator2, 25);
        sViewsWithIds.put(R.id.view_mask, 26);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public MarathonRunDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MarathonRunDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, heartInfo, which onFieldChange handles. The casts
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[8]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.telvaro.paobu.databinding.HeartRateInfoBinding) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[21]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[13]
            , (com.telvaro.paobu.defineView.TitleView) bindings[24]
            , (android.view.View) bindings[10]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[17]
            , (com.telvaro.paobu.defineView.ExpandLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[14]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (com.share.common.view.ViewPagerForHeight) bindings[22]
            );
        // Links heartInfo to this binding as its container.
        setContainedBinding(this.heartInfo);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMode.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested heart-rate binding counts as pending for the whole layout.
        if (heartInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xc and 0xa, so a full pass re-sends the view model
                // and re-attaches all four click handlers. heartInfo is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        heartInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeartInfo((com.telvaro.paobu.databinding.HeartRateInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which neither mask in executeBindings tests. A heartInfo change therefore only
     * leads to a pass in which executeBindingsOn runs the child.
     */
    private boolean onChangeHeartInfo(com.telvaro.paobu.databinding.HeartRateInfoBinding HeartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested layout's observers follow the same lifecycle.
        heartInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable ids 2 (click handler) and 16 (view model); any other id returns false.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((MarathonRunDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.MarathonRunDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        com.telvaro.paobu.mvvm.viewmodel.MarathonRunDetailViewModel viewModel = this.viewModel;
        // 0xc is viewModel (0x4) plus invalidate-all (0x8), so changing only the click handler
        // (0x2) does not re-send the view model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.heartInfo.setViewModel(viewModel);
        }
        // 0xa is clickHandler (0x2) plus invalidate-all (0x8). All four views get the same
        // listener instance.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewClickBinder.setOnClick(this.ivLeft, clickHandler);
            ViewClickBinder.setOnClick(this.ivRight, clickHandler);
            ViewClickBinder.setOnClick(this.tvMode, clickHandler);
            ViewClickBinder.setOnClick(this.tvStart, clickHandler);
        }
        // Runs last, so the child applies the view model set above within the same pass.
        ViewDataBinding.executeBindingsOn(heartInfo);
    }
    /* flag mapping
        flag 0 (0x1L): heartInfo
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
