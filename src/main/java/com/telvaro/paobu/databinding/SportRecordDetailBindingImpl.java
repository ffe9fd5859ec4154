/*
 * Binds the sport record detail layout to a SportRecordDetailViewModel that exposes 21 LiveData
 * fields of text and visibility. A 64-bit dirty mask, guarded by synchronized(this), records what
 * needs rebinding: bits 0 to 20 stand for one LiveData each, bit 21 (0x200000) for a new view
 * model and bit 22 (0x400000) for a full invalidation. The setter, invalidateAll and onFieldChange
 * only set bits and ask for a rebind. executeBindings then takes and clears the mask, re-reads
 * only the LiveData whose bits are set, re-registers observers on them, and writes only the
 * matching views. Empty text values show as "--", and null or false booleans hide their
 * ConstraintLayout group.
 */
package com.telvaro.paobu.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

/**
 * Concrete binding for LayoutSportDataBinding; it adds the dirty-bit bookkeeping and one extra
 * TextView that the superclass does not hold.
 */
public class SportRecordDetailBindingImpl extends LayoutSportDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings has nothing to resolve through this
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout view ids to binding slots 22 to 25. These views take part in no binding
     * expression, so they are found by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_dashline, 22);
        sViewsWithIds.put(R.id.tv_check_more, 23);
        sViewsWithIds.put(R.id.iv_more, 24);
        sViewsWithIds.put(R.id.dash_line, 25);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass. The
     * constructor's invalidateAll narrows it to bit 22. Every read and write of this field happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 4 of the binding array; it shows viewModel.durationLabel and is the only bound view
     * kept in this class rather than passed to the superclass.
     */
    @NonNull
    private final TextView mboundView4;

    public SportRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 26 slots (indices 0 to 25). The slot numbers used in the
        // private constructor and in sViewsWithIds must stay within this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SportRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed here is the number of observable local fields. It matches the indices 0 to
        // 20 used by updateLiveDataRegistration and the cases of onFieldChange, so adding a
        // LiveData means raising this count.
        super(bindingComponent, root, 21
                , (com.telvaro.paobu.defineView.DashLineView) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[23]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.telvaro.paobu.defineView.DashLineView) bindings[22]
        );
        // Clears the tags that mapBindings used to find the bound views, so the views keep no
        // binding tags after lookup.
        this.groupMore.setTag(null);
        this.groupStep.setTag(null);
        this.groupThirdRow.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAvgStepFrequency.setTag(null);
        this.tvAvgStepFrequencyUnit.setTag(null);
        this.tvAvgStride.setTag(null);
        this.tvAvgStrideUnit.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvCalorieUnit.setTag(null);
        this.tvFive.setTag(null);
        this.tvFiveUnit.setTag(null);
        this.tvFour.setTag(null);
        this.tvFourUnit.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvHeartRateUnit.setTag(null);
        this.tvSix.setTag(null);
        this.tvSixUnit.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvSpeedUnit.setTag(null);
        this.tvSportTime.setTag(null);
        this.viewBg.setTag(null);
        // Links this binding to the root view, so the library can look the binding up again from
        // that view.
        setRootTag(root);
        // Schedules the first binding pass. Bit 22 is part of every read mask, so that pass reads
        // every LiveData and writes every view.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask. Bit 22 alone already forces every section, so any pending
     * individual bits are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. This binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts, the same id that the setter passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // is unknown here.
        if (16 == variableId) {
            setSportRecordDetailViewModel((com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSportRecordDetailViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel SportRecordDetailViewModel) {
        this.sportRecordDetailViewModel = SportRecordDetailViewModel;
        synchronized (this) {
            // Only this bit is added. The per-field bits are left alone, since bit 21 already
            // makes every section run.
            mDirtyFlags |= 0x200000L;
        }
        // Tells anyone observing this binding that variable 16 changed, before the rebind runs.
        notifyPropertyChanged(16);
        // requestRebind only schedules executeBindings, so several setter calls in a row lead to
        // one pass over the combined mask.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThreeUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onEightValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onEightUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onNineUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onTwoValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onFourValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onShowMoreContentChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onFiveUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8:
                return onSixUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9:
                return onOneValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10:
                return onThreeValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11:
                return onTwoUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12:
                return onOneUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13:
                return onFourUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14:
                return onSevenUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15:
                return onFiveValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16:
                return onNineValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17:
                return onShowStepChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18:
                return onSixValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19:
                return onShowMoreChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20:
                return onSevenValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown index sets no bit and returns false, so no rebind is requested.
        return false;
    }
    /**
     * Index 0, registered on viewModel.unitLabel. Setting bit 0x1 makes the next pass re-read only
     * that LiveData and rewrite tvCalorieUnit.
     */
    private boolean onThreeUnitChanged(androidx.lifecycle.LiveData<java.lang.String> ThreeUnit, int fieldId) {
        // LiveData changes arrive with the BR._all field id. Any other id is ignored and returns
        // false, and a true return is what makes the library request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 1, registered on viewModel.cadenceText. Bit 0x2 re-reads it and rewrites
     * tvAvgStepFrequency, with the "--" fallback.
     */
    private boolean onEightValueChanged(androidx.lifecycle.LiveData<java.lang.String> EightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 2, registered on viewModel.label6. Bit 0x4 rewrites tvAvgStepFrequencyUnit.
     */
    private boolean onEightUnitChanged(androidx.lifecycle.LiveData<java.lang.String> EightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 3, registered on viewModel.label7. Bit 0x8 rewrites tvAvgStrideUnit.
     */
    private boolean onNineUnitChanged(androidx.lifecycle.LiveData<java.lang.String> NineUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 4, registered on viewModel.durationText. Bit 0x10 rewrites tvSportTime, with the "--"
     * fallback.
     */
    private boolean onTwoValueChanged(androidx.lifecycle.LiveData<java.lang.String> TwoValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 5, registered on viewModel.paceValueText. Bit 0x20 rewrites tvFour, with the "--"
     * fallback.
     */
    private boolean onFourValueChanged(androidx.lifecycle.LiveData<java.lang.String> FourValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 6, registered on viewModel.expanded. Bit 0x40 recomputes the visibility of
     * groupThirdRow.
     */
    private boolean onShowMoreContentChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowMoreContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 7, registered on viewModel.label4. Bit 0x80 rewrites tvFiveUnit.
     */
    private boolean onFiveUnitChanged(androidx.lifecycle.LiveData<java.lang.String> FiveUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 8, registered on viewModel.stepLabel. Bit 0x100 rewrites tvSixUnit.
     */
    private boolean onSixUnitChanged(androidx.lifecycle.LiveData<java.lang.String> SixUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 9, registered on viewModel.averageVelocityText. Bit 0x200 rewrites tvSpeed, with the
     * "--" fallback.
     */
    private boolean onOneValueChanged(androidx.lifecycle.LiveData<java.lang.String> OneValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 10, registered on viewModel.calorieText. Bit 0x400 rewrites tvCalorie, with the "--"
     * fallback.
     */
    private boolean onThreeValueChanged(androidx.lifecycle.LiveData<java.lang.String> ThreeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 11, registered on viewModel.durationLabel. Bit 0x800 rewrites mboundView4.
     */
    private boolean onTwoUnitChanged(androidx.lifecycle.LiveData<java.lang.String> TwoUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 12, registered on viewModel.distanceLabel. Bit 0x1000 rewrites tvSpeedUnit.
     */
    private boolean onOneUnitChanged(androidx.lifecycle.LiveData<java.lang.String> OneUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 13, registered on viewModel.label3. Bit 0x2000 rewrites tvFourUnit.
     */
    private boolean onFourUnitChanged(androidx.lifecycle.LiveData<java.lang.String> FourUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 14, registered on viewModel.label5. Bit 0x4000 rewrites tvHeartRateUnit.
     */
    private boolean onSevenUnitChanged(androidx.lifecycle.LiveData<java.lang.String> SevenUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 15, registered on viewModel.suggestionText. Bit 0x8000 rewrites tvFive, with the "--"
     * fallback.
     */
    private boolean onFiveValueChanged(androidx.lifecycle.LiveData<java.lang.String> FiveValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 16, registered on viewModel.strideText. Bit 0x10000 rewrites tvAvgStride, with the
     * "--" fallback.
     */
    private boolean onNineValueChanged(androidx.lifecycle.LiveData<java.lang.String> NineValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 17, registered on viewModel.stepVisible. Bit 0x20000 recomputes the visibility of
     * groupStep.
     */
    private boolean onShowStepChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 18, registered on viewModel.dataValueText. Bit 0x40000 rewrites tvSix, with the "--"
     * fallback.
     */
    private boolean onSixValueChanged(androidx.lifecycle.LiveData<java.lang.String> SixValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 19, registered on viewModel.collapsed. Bit 0x80000 recomputes the visibility of
     * groupMore.
     */
    private boolean onShowMoreChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 20, registered on viewModel.heartRateValue. Bit 0x100000 rewrites tvHeartRate, with
     * the "--" fallback.
     */
    private boolean onSevenValueChanged(androidx.lifecycle.LiveData<java.lang.String> SevenValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask in one locked step. A LiveData change that arrives while
            // views are being written sets a fresh bit and requests another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Uses a local copy so the whole pass works on one view model even if the setter runs
        // meanwhile. When it is null, every LiveData reference below is null.
        SportRecordDetailViewModel sportRecordDetailViewModel = this.sportRecordDetailViewModel;
        // Defaults for the case where a section does not run: null text, false flags and
        // visibility 0. These defaults are never written to a view, because each write uses
        // exactly the same mask as its read.
        String getRunningDataGetValue = null;
        String eightValueGetValue = null;
        boolean eightValueEmpty = false;
        String eightValueText = null;
        String curTimeTextGetValue = null;
        String clearChartGetValue = null;
        String sharePathGetValue = null;
        boolean sharePathEmpty = false;
        String sharePathText = null;
        String kilometerPointsGetValue = null;
        boolean kilometerPointsEmpty = false;
        String kilometerPointsText = null;
        Boolean showMoreContentGetValue = null;
        boolean showMoreContentSafeUnbox = false;
        int showMoreContentVisibility = 0;
        String extraParamsGetValue = null;
        String kilometerText2GetValue = null;
        String sportIdGetValue = null;
        boolean sportIdEmpty = false;
        String sportIdText = null;
        String uploadedGetValue = null;
        boolean uploadedEmpty = false;
        String uploadedText = null;
        String getSportDetailInfoGetValue = null;
        String backButtonGetValue = null;
        String setMovedDistanceGetValue = null;
        String isUploadRecordGetValue = null;
        String userInfoGetValue = null;
        boolean userInfoEmpty = false;
        String userInfoText = null;
        String nineValueGetValue = null;
        boolean nineValueEmpty = false;
        String nineValueText = null;
        Boolean sectionPointsGetValue = null;
        boolean sectionPointsSafeUnbox = false;
        int sectionPointsVisibility = 0;
        String trackExpandedGetValue = null;
        boolean trackExpandedEmpty = false;
        String trackExpandedText = null;
        Boolean lapIndexGetValue = null;
        boolean lapIndexSafeUnbox = false;
        int lapIndexVisibility = 0;
        String sevenValueGetValue = null;
        boolean sevenValueEmpty = false;
        String sevenValueText = null;

        // 0x7fffff covers bits 0 to 22, that is, every field bit plus the view model and
        // invalidate bits.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // Each read mask is 0x600000 (bits 21 and 22) ORed with one field bit. For example,
            // 0x600001 runs this section when unitLabel changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x600001L) != 0) {
                    // read viewModel.unitLabel
                    LiveData<String> getRunningData = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.unitLabel : null;
                    // Registers the observer for index 0 on the current LiveData, so later changes
                    // reach onFieldChange case 0. Passing null drops the previous registration, so
                    // a cleared view model leaves no observer behind.
                    updateLiveDataRegistration(0, getRunningData);

                    // A null LiveData leaves the value null, and tvCalorieUnit is then given null
                    // text.
                    if (getRunningData != null) {
                        getRunningDataGetValue = getRunningData.getValue();
                    }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    // read viewModel.cadenceText
                    LiveData<String> eightValue = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.cadenceText : null;
                    updateLiveDataRegistration(1, eightValue);

                    if (eightValue != null) {
                        eightValueGetValue = eightValue.getValue();
                    }

                    // TextUtils.isEmpty is true for both null and "". For example, a LiveData that
                    // holds no value yet, or an empty string, makes tvAvgStepFrequency show "--".
                    eightValueEmpty = TextUtils.isEmpty(eightValueGetValue);
                if((dirtyFlags & 0x600002L) != 0) {
                    if(eightValueEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // Any non-empty string, including whitespace, passes through unchanged.
                    eightValueText = eightValueEmpty ? "--" : eightValueGetValue;
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                    // read viewModel.label6
                    LiveData<String> curTimeText = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.label6 : null;
                    // Index 2 must match case 2 in onFieldChange and bit 0x4 in the masks used
                    // here and in the write phase.
                    updateLiveDataRegistration(2, curTimeText);

                    if (curTimeText != null) {
                        curTimeTextGetValue = curTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                    // read viewModel.label7
                    LiveData<String> clearChart = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.label7 : null;
                    updateLiveDataRegistration(3, clearChart);

                    if (clearChart != null) {
                        clearChartGetValue = clearChart.getValue();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                    // read viewModel.durationText
                    LiveData<String> sharePath = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.durationText : null;
                    // durationText becomes tvSportTime's text. With no view model, the value is
                    // null, so the view shows "--".
                    updateLiveDataRegistration(4, sharePath);

                    if (sharePath != null) {
                        sharePathGetValue = sharePath.getValue();
                    }

                    sharePathEmpty = TextUtils.isEmpty(sharePathGetValue);
                if((dirtyFlags & 0x600010L) != 0) {
                    if(sharePathEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    sharePathText = sharePathEmpty ? "--" : sharePathGetValue;
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    // read viewModel.paceValueText
                    LiveData<String> kilometerPoints = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.paceValueText : null;
                    // paceValueText at index 5 feeds tvFour with the same empty-to-"--" rule.
                    updateLiveDataRegistration(5, kilometerPoints);

                    if (kilometerPoints != null) {
                        kilometerPointsGetValue = kilometerPoints.getValue();
                    }

                    kilometerPointsEmpty = TextUtils.isEmpty(kilometerPointsGetValue);
                if((dirtyFlags & 0x600020L) != 0) {
                    if(kilometerPointsEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    kilometerPointsText = kilometerPointsEmpty ? "--" : kilometerPointsGetValue;
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                    // read viewModel.expanded
                    LiveData<Boolean> showMoreContent = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.expanded : null;
                    // Index 6 observes viewModel.expanded, which controls whether groupThirdRow is
                    // shown.
                    updateLiveDataRegistration(6, showMoreContent);

                    if (showMoreContent != null) {
                        showMoreContentGetValue = showMoreContent.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset LiveData hides the group rather than throwing.
                    showMoreContentSafeUnbox = ViewDataBinding.safeUnbox(showMoreContentGetValue);
                if((dirtyFlags & 0x600040L) != 0) {
                    if(showMoreContentSafeUnbox) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                    // GONE removes the group's views from the layout entirely instead of leaving
                    // blank space.
                    showMoreContentVisibility = showMoreContentSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                    // read viewModel.label4
                    LiveData<String> extraParams = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.label4 : null;
                    updateLiveDataRegistration(7, extraParams);

                    if (extraParams != null) {
                        extraParamsGetValue = extraParams.getValue();
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                    // read viewModel.stepLabel
                    LiveData<String> kilometerText2 = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.stepLabel : null;
                    // stepLabel at index 8 becomes the raw text of tvSixUnit, with no "--"
                    // fallback.
                    updateLiveDataRegistration(8, kilometerText2);

                    if (kilometerText2 != null) {
                        kilometerText2GetValue = kilometerText2.getValue();
                    }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                    // read viewModel.averageVelocityText
                    LiveData<String> sportId = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.averageVelocityText : null;
                    // averageVelocityText at index 9 feeds tvSpeed. An empty value becomes "--".
                    updateLiveDataRegistration(9, sportId);

                    if (sportId != null) {
                        sportIdGetValue = sportId.getValue();
                    }

                    sportIdEmpty = TextUtils.isEmpty(sportIdGetValue);
                if((dirtyFlags & 0x600200L) != 0) {
                    if(sportIdEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    sportIdText = sportIdEmpty ? "--" : sportIdGetValue;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                    // read viewModel.calorieText
                    LiveData<String> uploaded = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.calorieText : null;
                    // calorieText at index 10 feeds tvCalorie. An empty value becomes "--".
                    updateLiveDataRegistration(10, uploaded);

                    if (uploaded != null) {
                        uploadedGetValue = uploaded.getValue();
                    }

                    uploadedEmpty = TextUtils.isEmpty(uploadedGetValue);
                if((dirtyFlags & 0x600400L) != 0) {
                    if(uploadedEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    uploadedText = uploadedEmpty ? "--" : uploadedGetValue;
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                    // read viewModel.durationLabel
                    LiveData<String> getSportDetailInfo = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.durationLabel : null;
                    // durationLabel at index 11 goes unchanged to mboundView4. Unit and label
                    // fields like this one get no fallback, so null shows as empty text.
                    updateLiveDataRegistration(11, getSportDetailInfo);

                    if (getSportDetailInfo != null) {
                        getSportDetailInfoGetValue = getSportDetailInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                    // read viewModel.distanceLabel
                    LiveData<String> backButton = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.distanceLabel : null;
                    // distanceLabel at index 12 becomes tvSpeedUnit's text.
                    updateLiveDataRegistration(12, backButton);

                    if (backButton != null) {
                        backButtonGetValue = backButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    // read viewModel.label3
                    LiveData<String> setMovedDistance = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.label3 : null;
                    // label3 at index 13 becomes tvFourUnit's text.
                    updateLiveDataRegistration(13, setMovedDistance);

                    if (setMovedDistance != null) {
                        setMovedDistanceGetValue = setMovedDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                    // read viewModel.label5
                    LiveData<String> isUploadRecord = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.label5 : null;
                    // label5 at index 14 becomes tvHeartRateUnit's text.
                    updateLiveDataRegistration(14, isUploadRecord);

                    if (isUploadRecord != null) {
                        isUploadRecordGetValue = isUploadRecord.getValue();
                    }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    // read viewModel.suggestionText
                    LiveData<String> userInfo = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.suggestionText : null;
                    // suggestionText at index 15 feeds tvFive, with the "--" fallback for null or
                    // empty.
                    updateLiveDataRegistration(15, userInfo);

                    if (userInfo != null) {
                        userInfoGetValue = userInfo.getValue();
                    }

                    userInfoEmpty = TextUtils.isEmpty(userInfoGetValue);
                if((dirtyFlags & 0x608000L) != 0) {
                    if(userInfoEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    userInfoText = userInfoEmpty ? "--" : userInfoGetValue;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                    // read viewModel.strideText
                    LiveData<String> nineValue = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.strideText : null;
                    // strideText at index 16 feeds tvAvgStride, with the "--" fallback.
                    updateLiveDataRegistration(16, nineValue);

                    if (nineValue != null) {
                        nineValueGetValue = nineValue.getValue();
                    }

                    nineValueEmpty = TextUtils.isEmpty(nineValueGetValue);
                if((dirtyFlags & 0x610000L) != 0) {
                    if(nineValueEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    nineValueText = nineValueEmpty ? "--" : nineValueGetValue;
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                    // read viewModel.stepVisible
                    LiveData<Boolean> sectionPoints = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.stepVisible : null;
                    // Index 17 observes viewModel.stepVisible; null or false hides groupStep.
                    updateLiveDataRegistration(17, sectionPoints);

                    if (sectionPoints != null) {
                        sectionPointsGetValue = sectionPoints.getValue();
                    }

                    sectionPointsSafeUnbox = ViewDataBinding.safeUnbox(sectionPointsGetValue);
                if((dirtyFlags & 0x620000L) != 0) {
                    if(sectionPointsSafeUnbox) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    sectionPointsVisibility = sectionPointsSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    // read viewModel.dataValueText
                    LiveData<String> trackExpanded = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.dataValueText : null;
                    // dataValueText at index 18 feeds tvSix, with the "--" fallback.
                    updateLiveDataRegistration(18, trackExpanded);

                    if (trackExpanded != null) {
                        trackExpandedGetValue = trackExpanded.getValue();
                    }

                    trackExpandedEmpty = TextUtils.isEmpty(trackExpandedGetValue);
                if((dirtyFlags & 0x640000L) != 0) {
                    if(trackExpandedEmpty) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    trackExpandedText = trackExpandedEmpty ? "--" : trackExpandedGetValue;
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    // read viewModel.collapsed
                    LiveData<Boolean> lapIndex = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.collapsed : null;
                    // Index 19 observes viewModel.collapsed, which decides groupMore's visibility.
                    // It is a separate LiveData from expanded, so the two groups can be shown or
                    // hidden independently.
                    updateLiveDataRegistration(19, lapIndex);

                    if (lapIndex != null) {
                        lapIndexGetValue = lapIndex.getValue();
                    }

                    lapIndexSafeUnbox = ViewDataBinding.safeUnbox(lapIndexGetValue);
                if((dirtyFlags & 0x680000L) != 0) {
                    if(lapIndexSafeUnbox) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                    lapIndexVisibility = lapIndexSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // 0x700000 is bit 20 (heartRateValue) ORed with bits 21 and 22. Index 20 is the
            // highest observable field, matching the count of 21 given to the superclass.
            if ((dirtyFlags & 0x700000L) != 0) {
                    // read viewModel.heartRateValue
                    LiveData<String> sevenValue = sportRecordDetailViewModel != null ? sportRecordDetailViewModel.heartRateValue : null;
                    updateLiveDataRegistration(20, sevenValue);

                    if (sevenValue != null) {
                        sevenValueGetValue = sevenValue.getValue();
                    }

                    sevenValueEmpty = TextUtils.isEmpty(sevenValueGetValue);
                if((dirtyFlags & 0x700000L) != 0) {
                    if(sevenValueEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                    sevenValueText = sevenValueEmpty ? "--" : sevenValueGetValue;
            }
        }
        // Write phase. Every guard here must equal the read mask of its source; a narrower or
        // wider guard would either skip an update or write a default that was never computed.
        if ((dirtyFlags & 0x680000L) != 0) {
            // groupMore follows viewModel.collapsed: VISIBLE when true, GONE otherwise.
            this.groupMore.setVisibility(lapIndexVisibility);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // groupStep follows viewModel.stepVisible.
            this.groupStep.setVisibility(sectionPointsVisibility);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // groupThirdRow follows viewModel.expanded.
            this.groupThirdRow.setVisibility(showMoreContentVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // rebinding every view after invalidateAll causes no needless text updates.
            TextViewBindingAdapter.setText(this.mboundView4, getSportDetailInfoGetValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // Shows cadenceText, or "--" when it is empty.
            TextViewBindingAdapter.setText(this.tvAvgStepFrequency, eightValueText);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // label6 serves as the unit beside the cadence value.
            TextViewBindingAdapter.setText(this.tvAvgStepFrequencyUnit, curTimeTextGetValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // Shows strideText, or "--" when it is empty.
            TextViewBindingAdapter.setText(this.tvAvgStride, nineValueText);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // label7 serves as the unit beside the stride value.
            TextViewBindingAdapter.setText(this.tvAvgStrideUnit, clearChartGetValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // Shows calorieText, or "--" when it is empty.
            TextViewBindingAdapter.setText(this.tvCalorie, uploadedText);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            // unitLabel serves as the unit beside the calorie value.
            TextViewBindingAdapter.setText(this.tvCalorieUnit, getRunningDataGetValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            // Shows suggestionText, or "--" when it is empty.
            TextViewBindingAdapter.setText(this.tvFive, userInfoText);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // label4 serves as the unit beside tvFive.
            TextViewBindingAdapter.setText(this.tvFiveUnit, extraParamsGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // Shows paceValueText, or "--" when it is empty.
            TextViewBindingAdapter.setText(this.tvFour, kilometerPointsText);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // label3 serves as the unit beside tvFour.
            TextViewBindingAdapter.setText(this.tvFourUnit, setMovedDistanceGetValue);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // Shows heartRateValue, or "--" when it is empty.
            TextViewBindingAdapter.setText(this.tvHeartRate, sevenValueText);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // label5 serves as the unit beside the heart rate.
            TextViewBindingAdapter.setText(this.tvHeartRateUnit, isUploadRecordGetValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // Shows dataValueText, or "--" when it is empty.
            TextViewBindingAdapter.setText(this.tvSix, trackExpandedText);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // stepLabel serves as the unit beside tvSix.
            TextViewBindingAdapter.setText(this.tvSixUnit, kilometerText2GetValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // Shows averageVelocityText, or "--" when it is empty.
            TextViewBindingAdapter.setText(this.tvSpeed, sportIdText);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // distanceLabel serves as the unit beside the speed value.
            TextViewBindingAdapter.setText(this.tvSpeedUnit, backButtonGetValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // Shows durationText, or "--" when it is empty. This is the last write; bits set
            // during this pass wait for the next one.
            TextViewBindingAdapter.setText(this.tvSportTime, sharePathText);
        }
    }
}
