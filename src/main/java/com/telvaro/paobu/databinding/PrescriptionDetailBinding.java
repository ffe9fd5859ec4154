/*
 * Fills a prescription detail layout from one PrescriptionHistoryDetailBean. setPrescription, or
 * setVariable with id 1, stores the bean, marks bit 1 dirty and requests a rebind; invalidateAll
 * marks bit 2 instead. executeBindings then takes and clears the flags under the lock and derives
 * display strings, a text size and a color from the bean. It writes these to five TextViews held
 * by the superclass. A null bean is treated as all fields zero with a null title.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionHistoryDetailBean;

public class PrescriptionDetailBinding extends PrescriptionHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 9 of the ten-slot array are filled from these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_healthy_risk_txt, 6);
        sViewsWithIds.put(R.id.tv_sports_test_unit, 7);
        sViewsWithIds.put(R.id.tv_sports_test_txt, 8);
        sViewsWithIds.put(R.id.tv_sport_num_txt, 9);
    }

    /**
     * -1 sets every bit, so the first executeBindings passes every mask.
     */
    private long mDirtyFlags = -1;

    public PrescriptionDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PrescriptionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        this.root.setTag(null);
        // Tags on the root and the five value views are cleared after mapping. setRootTag then
        // links this binding to root, and invalidateAll queues the first pass.
        this.healthyRisk.setTag(null);
        this.sportsNum.setTag(null);
        this.sportsNumUnit.setTag(null);
        this.sportsTest.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for a full rebind, separate from bit 1, which setPrescription sets;
            // either bit passes the mask 3 in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and nothing is stored.
        if (1 == variableId) {
            setPrescription((PrescriptionHistoryDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrescription(@Nullable PrescriptionHistoryDetailBean Prescription) {
        this.prescription = Prescription;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged tells observers of property 1 about the change; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together. A setPrescription arriving during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionHistoryDetailBean prescription = this.prescription;
        int androidxDatabindingViewDataBindingSafeUnboxPrescriptionSportNum = 0;
        float androidxDatabindingViewDataBindingSafeUnboxPrescriptionScore = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxPrescriptionDay = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPrescriptionRiskNum = 0;
        boolean prescriptionRiskNumInt0Boolean2 = false;
        float healthyRiskAndroidDimenDp18Healthyrr = 0;
        java.lang.String stringValueOfInnerHealthyrrRiskAndroidxDataBind = null;
        java.lang.String stringValueOfInnerPrescriptionScoreAndroidxDat = null;
        int colorColor_f156565 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPrescriptionTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPrescriptionDayInnerHealthyriskDay = null;
        java.lang.String prescriptionDayInt0 = null;

        // Mask 3 covers bit 1 (new bean) and bit 2 (invalidateAll); with neither set, no view is
        // touched.
        if ((dirtyFlags & 3L) != 0) {



                // With a null bean the defaults stay: sportNum 0, score 0f, riskNum 0, day 0 and
                // title null. The views then show "0", "0.0", "无", "/0次" and a null title.
                if (prescription != null) {
                    // read prescription.sportNum
                    androidxDatabindingViewDataBindingSafeUnboxPrescriptionSportNum = prescription.sportNum;
                    // read prescription.score
                    androidxDatabindingViewDataBindingSafeUnboxPrescriptionScore = prescription.score;
                    // read prescription.riskNum
                    androidxDatabindingViewDataBindingSafeUnboxPrescriptionRiskNum = prescription.riskNum;
                    // read prescription.day
                    androidxDatabindingViewDataBindingSafeUnboxPrescriptionDay = prescription.day;
                    // read prescription.title
                    androidxDatabindingViewDataBindingSafeUnboxPrescriptionTitle = prescription.title;
                }


                // read String.valueOf(prescription.sportNum)
                stringValueOfInnerPrescriptionScoreAndroidxDat = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxPrescriptionSportNum);
                // read String.valueOf(prescription.score)
                stringValueOfInnerHealthyrrRiskAndroidxDataBind = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxPrescriptionScore);


                // read prescription.riskNum == 0
                prescriptionRiskNumInt0Boolean2 = (androidxDatabindingViewDataBindingSafeUnboxPrescriptionRiskNum) == (0);


                // read ("/" + (prescription.day))
                prescriptionDayInt0 = ("/" + (androidxDatabindingViewDataBindingSafeUnboxPrescriptionDay));

                // Branch bits record which side of riskNum == 0 was taken: 8, 32 and 128 for zero,
                // and 4, 16 and 64 otherwise. Only bit 64 is read later.
                if((dirtyFlags & 3L) != 0) {
                    if(prescriptionRiskNumInt0Boolean2) {
                            dirtyFlags |= 8L;
                                    dirtyFlags |= 32L;
                                    dirtyFlags |= 128L;
                    }
                    else {
                            dirtyFlags |= 4L;
                                    dirtyFlags |= 16L;
                                    dirtyFlags |= 64L;
                    }
                }


                // read prescription.riskNum == 0 ? @dimen/dp_18 : @dimen/dp_24
                healthyRiskAndroidDimenDp18Healthyrr = healthyRisk.getResources().getDimension(prescriptionRiskNumInt0Boolean2 ? com.telvaro.paobu.R.dimen.dp_18 : com.telvaro.paobu.R.dimen.dp_24);
                // read prescription.riskNum == 0 ? @color/color_39364d : @color/color_f15656
                colorColor_f156565 = androidx.databinding.ViewDataBinding.getColorFromResource(healthyRisk, prescriptionRiskNumInt0Boolean2 ? com.telvaro.paobu.R.color.color_39364d : com.telvaro.paobu.R.color.color_f15656);
                // read ("/" + (prescription.day)) + '次'
                androidxDatabindingViewDataBindingSafeUnboxPrescriptionDayInnerHealthyriskDay = (prescriptionDayInt0) + ('次');
        }
        // batch finished
        java.lang.String stringValueOfPrescriptionRiskNum = null;
        java.lang.String prescriptionRiskNumInt0HealthyRisk31636HealthyString = null;

        // String.valueOf(riskNum) is computed only when riskNum is non-zero; for riskNum 3 this
        // gives "3".
        if ((dirtyFlags & 64L) != 0) {
                // read String.valueOf(prescription.riskNum)
                stringValueOfPrescriptionRiskNum = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxPrescriptionRiskNum);
        }

        // The risk text is "无" when riskNum is 0 and the number otherwise, so riskNum 0 shows "无"
        // and riskNum 3 shows "3".
        if ((dirtyFlags & 3L) != 0) {

                // read prescription.riskNum == 0 ? "无" : String.valueOf(prescription.riskNum)
                prescriptionRiskNumInt0HealthyRisk31636HealthyString = prescriptionRiskNumInt0Boolean2 ? "无" : stringValueOfPrescriptionRiskNum;
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // healthyRisk gets the risk text plus a color and a size chosen by the same test.
            // riskNum 0 takes color_39364d and dp_18; any other value takes color_f15656 and
            // dp_24.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.healthyRisk, prescriptionRiskNumInt0HealthyRisk31636HealthyString);
            this.healthyRisk.setTextColor(colorColor_f156565);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.healthyRisk, healthyRiskAndroidDimenDp18Healthyrr);
            // sportsNum shows sportNum as text, so 12 gives "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportsNum, stringValueOfInnerPrescriptionScoreAndroidxDat);
            // sportsNumUnit gets "/" plus day plus '次', so day 7 gives "/7次".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportsNumUnit, androidxDatabindingViewDataBindingSafeUnboxPrescriptionDayInnerHealthyriskDay);
            // sportsTest shows score through String.valueOf(float), so 85.5f gives "85.5" and 90f
            // gives "90.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportsTest, stringValueOfInnerHealthyrrRiskAndroidxDataBind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxPrescriptionTitle);
        }
    }
}
