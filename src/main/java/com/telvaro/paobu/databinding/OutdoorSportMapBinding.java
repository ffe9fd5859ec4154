/*
 * Turns view-model state into chart visibilities on the map screen through dirty-bit bookkeeping.
 * Setters and LiveData callbacks set bits under the object lock and schedule a pass;
 * executeBindings then takes and clears the bits and updates only the views whose masks those bits
 * hit. Each of five independent blocks reads one LiveData Boolean, keeps that LiveData observed
 * under a local field id, and maps true to VISIBLE and false or no value to GONE. Both included
 * bindings share this binding's lifecycle owner and invalidation, and they are flushed at the end
 * of each pass, after the view model has been handed to the info layout.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the record view model to the map screen. Five chart visibilities follow LiveData Boolean
 * fields of the view model, and the view model is also passed on to the included info layout. Bits
 * 0 to 6 track observed fields and included bindings, bit 7 the view model and bit 8 a full
 * rebind.
 */
public class OutdoorSportMapBinding extends OutdoorSportRecordBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for the 14-entry bindings array: the root in slot 0 holds the network error
        // layout in slot 8, and the linear layout in slot 1 holds the map info layout in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"layout_common_network_error"}, new int[] {8}, new int[] {com.telvaro.paobu.R.layout.layout_common_network_error});
        sIncludes.setIncludes(1, new String[] {"layout_outdoor_sport_mapinfo"}, new int[] {7}, new int[] {com.telvaro.paobu.R.layout.layout_outdoor_sport_mapinfo});
        // Views found only by id, with no bound expressions, take slots 9 to 13. The tagged chart
        // views use slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.map_view, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.bg_no_map, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.map_center_line, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.scroll_view, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 13);
    }

    public OutdoorSportMapBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns 14 entries indexed by the slot
        // numbers above; the private constructor casts them into the parent's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OutdoorSportMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots and matches ids 0 to 6 in onFieldChange.
        // The casts follow the parent constructor's parameter order, not slot order, so for
        // example slot 10 comes first.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (com.telvaro.paobu.defineView.chart.HeartRateChartView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvaro.paobu.defineView.chart.DotChartView) bindings[5]
            , (com.telvaro.paobu.defineView.chart.DotChartView) bindings[6]
            , (com.telvaro.paobu.databinding.OutdoorSportMapinfoBinding) bindings[7]
            , (com.telvaro.paobu.defineView.chart.LineChartView) bindings[4]
            , (com.telvaro.paobu.defineView.chart.LineChartView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (com.amap.api.maps.TextureMapView) bindings[9]
            , (com.telvaro.paobu.defineView.TouchNestedScrollView) bindings[12]
            , (com.telvaro.paobu.defineView.TitleView) bindings[13]
            , (com.telvaro.paobu.databinding.LayoutCommonNetworkErrorBinding) bindings[8]
            );
        // Clears the binding tags used to locate the bound views, leaving each view's tag free for
        // other code.
        this.chartHeartRate.setTag(null);
        this.clRoot.setTag(null);
        this.dotChartStepFrequency.setTag(null);
        this.dotChartStride.setTag(null);
        // Links the included binding to this one, so any rebind it requests is routed through this
        // binding rather than scheduled on its own.
        setContainedBinding(this.layoutData);
        this.lineChartPacing.setTag(null);
        this.lineChartSpeed.setTag(null);
        this.llView.setTag(null);
        setContainedBinding(this.viewNetworkError);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with the single full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 8 alone is enough. Every mask tested in
                // executeBindings (0x1db, 0x181, 0x182, 0x188, 0x190, 0x1c0, 0x180) contains
                // 0x100, so any other pending bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately or
        // their views would keep stale values.
        this.layoutData.invalidateAll();
        this.viewNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this binding's flags; the included bindings are asked afterwards,
        // and pending work in either one counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutData.hasPendingBindings()) {
            return true;
        }
        if (viewNetworkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.OutDoorSportRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.mvvm.viewmodel.OutDoorSportRecordViewModel ViewModel) {
        // Null is allowed: the next pass reads no LiveData, drops all five registrations and hides
        // all five charts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every mask in executeBindings, so a new view model re-reads all
            // five LiveData fields and is also passed on to the info layout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        // Only schedules the pass; until it runs, the previous view model's LiveData registrations
        // stay active.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData in binding expressions is observed only while a lifecycle owner is set, so the
        // same owner is passed on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutData.setLifecycleOwner(lifecycleOwner);
        this.viewNetworkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to the bit 1 << id; for example, id 3 (showSpeedChart) sets 0x8.
        // These ids must match the ones passed to updateLiveDataRegistration in executeBindings.
        // An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeShowPacingChart((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowHeartChart((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutData((com.telvaro.paobu.databinding.OutdoorSportMapinfoBinding) object, fieldId);
            case 3 :
                return onChangeShowSpeedChart((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeShowStrideChart((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNetworkError((com.telvaro.paobu.databinding.LayoutCommonNetworkErrorBinding) object, fieldId);
            case 6 :
                return onChangeShowStepFrequencyChart((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowPacingChart(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPacingChart, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed. Returning true
        // tells the base class to request a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowHeartChart(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHeartChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutData(com.telvaro.paobu.databinding.OutdoorSportMapinfoBinding LayoutData, int fieldId) {
        // Bit 0x4 belongs to none of the masks in executeBindings. Its only effect is a further
        // pass, at whose end the included bindings are flushed; the same holds for 0x20 below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSpeedChart(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSpeedChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowStrideChart(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowStrideChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(com.telvaro.paobu.databinding.LayoutCommonNetworkErrorBinding ViewNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowStepFrequencyChart(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowStepFrequencyChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> showPacingChart = null;
        com.telvaro.paobu.mvvm.viewmodel.OutDoorSportRecordViewModel viewModel = mViewModel;
        int viewModelShowHeartChartViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> showHeartChart = null;
        java.lang.Boolean viewModelShowHeartChartGetValue = null;
        boolean safeUnboxShowHeartChart = false;
        int viewModelShowSpeedChartViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> showSpeedChart = null;
        java.lang.Boolean viewModelShowSpeedChartGetValue = null;
        boolean safeUnboxShowSpeedChart = false;
        int viewModelShowPacingChartViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> showStrideChart = null;
        java.lang.Boolean viewModelShowStrideChartGetValue = null;
        boolean safeUnboxShowStrideChart = false;
        int viewModelShowStrideChartViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowPacingChartGetValue = null;
        boolean safeUnboxShowPacingChart = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> showStepFrequencyChart = null;
        int viewModelShowStepFrequencyChartViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowStepFrequencyChartGetValue = null;
        boolean safeUnboxShowStepFrequencyChart = false;

        // 0x1db is the union of bits 0, 1, 3, 4, 6, 7 and 8 (1+2+8+16+64+128+256 = 475). A pass
        // caused only by an included binding (0x4 or 0x20) therefore skips every view-model read.
        if ((dirtyFlags & 0x1dbL) != 0) {


            // 0x181 = pacing LiveData (0x1) | view model (0x80) | full rebind (0x100). The other
            // four blocks follow the same pattern, each with its own LiveData bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPacingChart
                        showPacingChart = viewModel.showPacingChart;
                    }
                    // Registering under id 0 routes later value changes to
                    // onChangeShowPacingChart. A null source (no view model) removes any earlier
                    // registration, and a different LiveData object replaces the old one.
                    updateLiveDataRegistration(0, showPacingChart);


                    // A LiveData that has no value yet gives null here; safeUnbox turns that into
                    // false, so the chart stays hidden until a value arrives.
                    if (showPacingChart != null) {
                        // read viewModel.showPacingChart.getValue()
                        viewModelShowPacingChartGetValue = showPacingChart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPacingChart.getValue())
                    safeUnboxShowPacingChart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPacingChartGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(safeUnboxShowPacingChart) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showPacingChart.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowPacingChartViewVISIBLEViewGONE = ((safeUnboxShowPacingChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHeartChart
                        showHeartChart = viewModel.showHeartChart;
                    }
                    updateLiveDataRegistration(1, showHeartChart);


                    if (showHeartChart != null) {
                        // read viewModel.showHeartChart.getValue()
                        viewModelShowHeartChartGetValue = showHeartChart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeartChart.getValue())
                    safeUnboxShowHeartChart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeartChartGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(safeUnboxShowHeartChart) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showHeartChart.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowHeartChartViewVISIBLEViewGONE = ((safeUnboxShowHeartChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Trace: showSpeedChart posts true, so onFieldChange(3) sets 0x8. Since 0x8 & 0x1db
            // and 0x8 & 0x188 are both nonzero while the other masks miss it, only this block
            // runs, and only lineChartSpeed is set to VISIBLE.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSpeedChart
                        showSpeedChart = viewModel.showSpeedChart;
                    }
                    updateLiveDataRegistration(3, showSpeedChart);


                    if (showSpeedChart != null) {
                        // read viewModel.showSpeedChart.getValue()
                        viewModelShowSpeedChartGetValue = showSpeedChart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSpeedChart.getValue())
                    safeUnboxShowSpeedChart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpeedChartGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(safeUnboxShowSpeedChart) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.showSpeedChart.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowSpeedChartViewVISIBLEViewGONE = ((safeUnboxShowSpeedChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x190 = stride bit 0x10 | 0x80 | 0x100, registered under local id 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStrideChart
                        showStrideChart = viewModel.showStrideChart;
                    }
                    updateLiveDataRegistration(4, showStrideChart);


                    if (showStrideChart != null) {
                        // read viewModel.showStrideChart.getValue()
                        viewModelShowStrideChartGetValue = showStrideChart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showStrideChart.getValue())
                    safeUnboxShowStrideChart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStrideChartGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(safeUnboxShowStrideChart) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.showStrideChart.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowStrideChartViewVISIBLEViewGONE = ((safeUnboxShowStrideChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1c0 = step-frequency bit 0x40 | 0x80 | 0x100, registered under local id 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStepFrequencyChart
                        showStepFrequencyChart = viewModel.showStepFrequencyChart;
                    }
                    updateLiveDataRegistration(6, showStepFrequencyChart);


                    if (showStepFrequencyChart != null) {
                        // read viewModel.showStepFrequencyChart.getValue()
                        viewModelShowStepFrequencyChartGetValue = showStepFrequencyChart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showStepFrequencyChart.getValue())
                    safeUnboxShowStepFrequencyChart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStepFrequencyChartGetValue);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(safeUnboxShowStepFrequencyChart) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showStepFrequencyChart.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowStepFrequencyChartViewVISIBLEViewGONE = ((safeUnboxShowStepFrequencyChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // Each view is written under the same mask that computed its value, so a chart whose
            // block did not run keeps its current visibility. The local default of 0 is never
            // applied.
            this.chartHeartRate.setVisibility(viewModelShowHeartChartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.dotChartStepFrequency.setVisibility(viewModelShowStepFrequencyChartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.dotChartStride.setVisibility(viewModelShowStrideChartViewVISIBLEViewGONE);
        }
        // Only the view-model bit or the full-rebind bit (0x180) hands the view model to the info
        // layout; a LiveData change alone leaves it untouched.
        if ((dirtyFlags & 0x180L) != 0) {

            this.layoutData.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.lineChartPacing.setVisibility(viewModelShowPacingChartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.lineChartSpeed.setVisibility(viewModelShowSpeedChartViewVISIBLEViewGONE);
        }
        // Runs last, so the included bindings apply any pending work, including the view model set
        // just above, within this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutData);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewNetworkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPacingChart
        flag 1 (0x2L): viewModel.showHeartChart
        flag 2 (0x4L): layoutData
        flag 3 (0x8L): viewModel.showSpeedChart
        flag 4 (0x10L): viewModel.showStrideChart
        flag 5 (0x20L): viewNetworkError
        flag 6 (0x40L): viewModel.showStepFrequencyChart
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.showHeartChart.getValue() == true ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showHeartChart.getValue() == true ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showStrideChart.getValue() == true ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showStrideChart.getValue() == true ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showStepFrequencyChart.getValue() == true ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showStepFrequencyChart.getValue() == true ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showPacingChart.getValue() == true ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showPacingChart.getValue() == true ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showSpeedChart.getValue() == true ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.showSpeedChart.getValue() == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
