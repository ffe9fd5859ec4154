/*
 * Fills six text views of a prescription-detail layout from a PrescriptionDetailBean, the only
 * variable, which has id 1. setPrescriptionDetail stores the bean, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags
 * under the lock. If either low bit was set, it reads day, duration, maximum oxygen value, risk
 * number, speed string and best bpm from the bean (or defaults when the bean is null), turns them
 * into strings and writes them through TextViewBindingAdapter. A missing speed or bpm shows "--",
 * and a zero risk number shows a fixed text at a smaller size.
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
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class PrescriptionDetailBinding2 extends SportPrescriptionDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is held here, not in the superclass, and is taken from slot 0 of the mapped array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so every bit, including the 0x3 mask read in executeBindings, counts as dirty
     * before the first pass.
     */
    private long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // Slots 7 to 17 come from this id table. Slot 0 holds the root, and slots 1 to 6 are
        // passed to the superclass as NumberTypeFaceTextView.
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.tv_score_unit, 7);
        sViewsWithIds.put(R.id.tv_sport_exam_txt, 8);
        sViewsWithIds.put(R.id.click_area_score, 9);
        sViewsWithIds.put(R.id.iv_explain, 10);
        sViewsWithIds.put(R.id.click_area, 11);
        sViewsWithIds.put(R.id.tv_health_risk_txt, 12);
        sViewsWithIds.put(R.id.tv_plan_count_txt, 13);
        sViewsWithIds.put(R.id.tv_sport_time_unit, 14);
        sViewsWithIds.put(R.id.tv_single_sport_txt, 15);
        sViewsWithIds.put(R.id.tv_bpm_txt, 16);
        sViewsWithIds.put(R.id.tv_pacing_txt, 17);
    }

    public PrescriptionDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, covering indices 0 through 17 as used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PrescriptionDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass by position, so the index order here must match its parameter
        // order. The leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
                , (View) bindings[11]
                , (View) bindings[9]
                , (ImageView) bindings[10]
                , (NumberTypeFaceTextView) bindings[5]
                , (TextView) bindings[16]
                , (NumberTypeFaceTextView) bindings[3]
                , (TextView) bindings[12]
                , (NumberTypeFaceTextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[13]
                , (NumberTypeFaceTextView) bindings[2]
                , (NumberTypeFaceTextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (NumberTypeFaceTextView) bindings[4]
                , (TextView) bindings[14]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bpmText.setTag(null);
        this.countText.setTag(null);
        this.pacingText.setTag(null);
        this.riskText.setTag(null);
        this.scoreText.setTag(null);
        this.sportTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. executeBindings treats it like a bean change because
            // both bits fall in its 0x3 mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id that setPrescriptionDetail reports to notifyPropertyChanged. A value
        // of another type makes the cast throw ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setPrescriptionDetail((PrescriptionDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrescriptionDetail(@Nullable PrescriptionDetailBean Bean) {
        // The field is set before the dirty bit, so the pass scheduled by requestRebind reads the
        // new bean. A null bean is accepted and leads to default texts.
        this.prescriptionDetail = Bean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit and schedules another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrescriptionDetailBean bean = this.prescriptionDetail;
        long beanChanged = dirtyFlags & 0x3L;
        String speedStr;
        int riskNum;
        String dayText;
        String oxygenText;
        String durationText;
        float riskTextSize;
        String bestBpm;
        boolean bestBpmMissing;
        boolean speedMissing;
        boolean noRisk;
        if (beanChanged != 0L) {
            int day;
            double maxiumOxygenValue;
            int duration;
            // With a null bean, every number falls back to 0 and both strings to null. The views
            // then show day "0", duration "0", oxygen "0.0", "--" for pace and bpm, and the
            // zero-risk text.
            if (bean != null) {
                speedStr = bean.getSpeedStr();
                riskNum = bean.riskNum;
                day = bean.day;
                bestBpm = bean.getBestBpm();
                maxiumOxygenValue = bean.maxiumOxygenValue;
                duration = bean.duration;
            } else {
                maxiumOxygenValue = 0.0;
                speedStr = null;
                duration = 0;
                riskNum = 0;
                day = 0;
                bestBpm = null;
            }
            speedMissing = speedStr == null;
            noRisk = riskNum == 0;
            dayText = "" + day;
            bestBpmMissing = bestBpm == null;
            // Concatenating a double goes through Double.toString, so 40 becomes "40.0" while 35.5
            // stays "35.5". The int fields simply become their digits.
            oxygenText = "" + maxiumOxygenValue;
            durationText = "" + duration;
            // the higher dirty bits record which branch of each condition was taken
            if (beanChanged != 0L) {
                dirtyFlags |= speedMissing ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (noRisk) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= bestBpmMissing ? 0x200L : 0x100L;
            }
            // getDimension returns pixels for the current display. riskNum 0 picks dp_18, and any
            // other value picks dp_24.
            riskTextSize = riskText.getResources().getDimension(noRisk
                    ? R.dimen.dp_18
                    : R.dimen.dp_24);
        } else {
            // Nothing changed, so the locals get placeholders only to satisfy definite assignment,
            // and no view is written below.
            riskTextSize = 0.0F;
            speedStr = null;
            durationText = null;
            riskNum = 0;
            dayText = null;
            oxygenText = null;
            speedMissing = false;
            bestBpmMissing = false;
            bestBpm = null;
            noRisk = false;
        }
        // The branch bits ORed in above lie outside 0x3, so this value equals beanChanged.
        long beanChangedAfter = dirtyFlags & 0x3L;
        String pacingString;
        String riskString;
        String bpmString;
        if (beanChangedAfter != 0L) {
            String pacing = speedMissing ? "--" : speedStr;
            // For example, riskNum 3 gives "3" and riskNum -1 gives "-1", while riskNum 0 gives
            // the fixed text instead of "0".
            Object risk = noRisk ? "无" : Integer.valueOf(riskNum);
            String bpm = bestBpmMissing ? "--" : bestBpm;
            pacingString = "" + pacing;
            riskString = "" + risk;
            bpmString = "" + bpm;
        } else {
            pacingString = null;
            riskString = null;
            bpmString = null;
        }
        // All six texts and the risk text size are written together whenever the bean changed or a
        // full refresh was requested.
        if (beanChangedAfter != 0L) {
            TextViewBindingAdapter.setText(this.bpmText, bpmString);
            TextViewBindingAdapter.setText(this.countText, dayText);
            TextViewBindingAdapter.setText(this.pacingText, pacingString);
            TextViewBindingAdapter.setText(this.riskText, riskString);
            TextViewBindingAdapter.setTextSize(this.riskText, riskTextSize);
            TextViewBindingAdapter.setText(this.scoreText, oxygenText);
            TextViewBindingAdapter.setText(this.sportTimeText, durationText);
        }
    }
}
