/*
 * Concrete data binding for the prescription info layout: it locates the views, passes them to the
 * OxygenUptakeReportBinding superclass, and keeps texts and a click listener in step with two
 * bound variables. Each setter stores a value, marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. Four texts come from a PrescriptionInfoBean, and the same listener is
 * passed to three views. No fields inside the bean are observed, so edits to the bean appear only
 * after setPrescriptionInfo or invalidateAll is called again.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionInfoBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

public class PrescriptionInfoBinding extends OxygenUptakeReportBinding {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_level, 10);
        sViewsWithIds.put(R.id.tv_score_tips, 11);
        sViewsWithIds.put(R.id.tv_suggest, 12);
        sViewsWithIds.put(R.id.iv_tips, 13);
        sViewsWithIds.put(R.id.view_split_left, 14);
        sViewsWithIds.put(R.id.view_split_right, 15);
        sViewsWithIds.put(R.id.tv_sport_count_tips, 16);
        sViewsWithIds.put(R.id.tv_sport_time_tips, 17);
        sViewsWithIds.put(R.id.tv_heart_rate_tips, 18);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PrescriptionInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array size: one slot for each index from 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PrescriptionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, so each slot index
        // must match the view the superclass expects in that position. The 0 means there are no
        // observed local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (TitleView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (NumberTypeFaceTextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (View) bindings[14]
            , (View) bindings[15]
            );
        // Clears the binding tags left on the expression-bound views and the root. setRootTag then
        // marks root as belonging to this binding.
        this.ivQuestion.setTag(null);
        this.ivQuestion2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvScore.setTag(null);
        this.tvSportCount.setTag(null);
        this.tvSportTime.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so texts and listeners are applied even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies outside both variable bits but inside both masks, 0x5 and 0x6. A full
            // invalidation therefore reruns both update blocks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a setter or invalidateAll ran after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to the bean and id 2 to the listener; these are the same ids passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not handled.
        if (1 == variableId) {
            setPrescriptionInfo((com.telvaro.paobu.bean.PrescriptionInfoBean) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrescriptionInfo(@Nullable com.telvaro.paobu.bean.PrescriptionInfoBean PrescriptionInfo) {
        this.prescriptionInfo = PrescriptionInfo;
        synchronized(this) {
            // Sets only bit 0, so the next pass rewrites the four texts but skips listener
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Sets only bit 1, so the next pass rebinds the listeners and leaves the texts
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the bean never trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits and gets its own pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prescriptionInfominHrmaxHrJavaLangStringEmpty = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String prescriptionInfoMaxiumOxygenValueJavaLangStringEmpty = null;
        int prescriptionInfoMaxHeartRate = 0;
        java.lang.String prescriptionInfoDayJavaLangStringEmpty = null;
        float prescriptionInfoMaxiumOxygenValue = 0;
        java.lang.String prescriptionInfodurationJavaLangStringEmpty = null;
        int prescriptionInfoMinHeartRate = 0;
        // Both variables are read once into locals, so this pass works from one consistent pair
        // even if a setter runs meanwhile.
        com.telvaro.paobu.bean.PrescriptionInfoBean prescriptionInfo = this.prescriptionInfo;
        int prescriptionInfoDay = 0;
        int prescriptionInfoduration = 0;

        // Runs when the bean changed or everything was invalidated, meaning bit 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean, the numbers stay 0, giving "0", "0.0" for the float, "0" and
                // "0-0". For example, minHeartRate 110 and maxHeartRate 150 give "110-150".
                if (prescriptionInfo != null) {
                    // read prescriptionInfo.minHeartRate
                    prescriptionInfoMinHeartRate = prescriptionInfo.minHeartRate;
                    // read prescriptionInfo.maxHeartRate
                    prescriptionInfoMaxHeartRate = prescriptionInfo.maxHeartRate;
                    // read prescriptionInfo.day
                    prescriptionInfoDay = prescriptionInfo.day;
                    // read prescriptionInfo.maxiumOxygenValue
                    prescriptionInfoMaxiumOxygenValue = prescriptionInfo.maxiumOxygenValue;
                    // read prescriptionInfo.duration
                    prescriptionInfoduration = prescriptionInfo.duration;
                }


                // read prescriptionInfo.day + ""
                prescriptionInfoDayJavaLangStringEmpty = prescriptionInfoDay + "";
                // read prescriptionInfo.maxiumOxygenValue + ""
                prescriptionInfoMaxiumOxygenValueJavaLangStringEmpty = prescriptionInfoMaxiumOxygenValue + "";
                // read prescriptionInfo.duration + ""
                prescriptionInfodurationJavaLangStringEmpty = prescriptionInfoduration + "";
                // read prescriptionInfo.minHeartRate + "-" + prescriptionInfo.maxHeartRate
                prescriptionInfominHrmaxHrJavaLangStringEmpty = prescriptionInfoMinHeartRate + "-" + prescriptionInfoMaxHeartRate;
        }
        // Runs for a new listener or a full invalidation. A null listener is passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewClickBinder.setOnClick(this.ivQuestion, clickListener);
                ViewClickBinder.setOnClick(this.ivQuestion2, clickListener);
                ViewClickBinder.setOnClick(this.tvStart, clickListener);
            }
        // Uses the same mask as the block that built the strings, so they are applied in the very
        // pass that computed them.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.tvHeartRate, prescriptionInfominHrmaxHrJavaLangStringEmpty);
            TextViewBindingAdapter.setText(this.tvScore, prescriptionInfoMaxiumOxygenValueJavaLangStringEmpty);
            TextViewBindingAdapter.setText(this.tvSportCount, prescriptionInfoDayJavaLangStringEmpty);
            TextViewBindingAdapter.setText(this.tvSportTime, prescriptionInfodurationJavaLangStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): prescriptionInfo
        flag 1 (0x2L): clickListener
    flag mapping end*/
}
