/*
 * Binds one plan list item to a PlanListBean.PlanInfo and a nullable Boolean checked flag. The
 * plan's cover, description and name go to an image and two texts. checked shows or hides the VIP
 * icon. Dirty bits: 0x1 for planInfo, 0x2 for checked and 0x4 for a full invalidate.
 * executeBindings reads a snapshot of these bits taken and cleared under a lock.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.PlanListBean;

public class ItemPlanBinding2 extends ItemPlanPagerBinding {


    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 9 hold views looked up only by id. Slots 1 to 4 are the bound views and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.rl_item_plan, 6);
        sViewsWithIds.put(R.id.ll_plan_info, 7);
        sViewsWithIds.put(R.id.tv_item_plan_subtitle, 8);
        sViewsWithIds.put(R.id.llContent, 9);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlanBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPlanBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find the bound views.
        this.ivItemPlan.setTag(null);
        this.ivVip.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvItemPlanTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPlanInfo(@androidx.annotation.Nullable PlanListBean.PlanInfo Vm) {
        // Stores into planInfo and notifies property 18, the id setVariable routes to setPlanInfo.
        this.planInfo = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setChecked(@androidx.annotation.Nullable Boolean VipVisibility) {
        // Stores into checked and notifies property 17, the id setVariable routes to
        // setChecked.
        this.checked = VipVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setPlanInfo((PlanListBean.PlanInfo) variable);
        } else if (17 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so any set during this pass wait
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // planInfo != null
        boolean planInfoJavaLangObjectNull = false;
        // planInfo.getDescription()
        String planInfoDescription = null;
        // planInfo.getCover()
        String planInfoCover = null;
        PlanListBean.PlanInfo planInfo = this.planInfo;
        Boolean checked = this.checked;
        // planInfo.getPlanName()
        String planInfoPlanName = null;
        // safeUnbox(checked)
        boolean checkedBoolean = false;
        // checked ? View.VISIBLE : View.GONE
        int checkedViewVISIBLEViewGONE = 0;

        // 0x5 is planInfo|full. When planInfo is null, the three strings stay null and are still
        // pushed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {


            // read planInfo != null
            planInfoJavaLangObjectNull = (planInfo) != (null);
            if (planInfoJavaLangObjectNull) {

                // read planInfo.getDescription()
                planInfoDescription = planInfo.getDescription();
                // read planInfo.getCover()
                planInfoCover = planInfo.getCover();
                // read planInfo.getPlanName()
                planInfoPlanName = planInfo.getPlanName();
            }
        }
        // 0x6 is checked|full. safeUnbox turns a null Boolean into false, so for example checked
        // null gives false and the icon becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(checked)
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x6L) != 0) {
                if(checkedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(checked) ? View.VISIBLE : View.GONE
                checkedViewVISIBLEViewGONE = (checkedBoolean) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The cover string is handed to ViewClickBinder.loadImage for ivItemPlan along with
            // the two texts.
            ViewClickBinder.loadImage(this.ivItemPlan, planInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, planInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemPlanTitle, planInfoPlanName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // VISIBLE only when checked is true, otherwise GONE.
            this.ivVip.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
