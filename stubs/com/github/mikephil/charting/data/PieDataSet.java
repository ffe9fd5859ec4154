// Part of the stand-in for MPAndroidChart: pie slices' values and looks; the space between slices
// and the selection shift are set in dp.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    private float mSliceSpace;
    private float mSelectionShift = Utils.convertDpToPixel(18f);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float dp) {
        mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, dp)));
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float dp) {
        mSelectionShift = Utils.convertDpToPixel(dp);
    }

    @Override
    public float getSelectionShift() {
        return mSelectionShift;
    }
}
