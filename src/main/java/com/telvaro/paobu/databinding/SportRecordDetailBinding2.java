/*
 * Binds the sport record detail screen. LiveData flags from a view model decide which charts are
 * shown, a title LiveData feeds the title bar, and the view model and a click listener are passed
 * down to four included layouts. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and touches
 * only the views whose bits are set. A lifecycle owner must be set for LiveData changes to be
 * observed.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SportPrescriptionCommentView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.chart.DotChartView;
import com.telvaro.paobu.defineView.chart.HeartRateChartView;
import com.telvaro.paobu.defineView.chart.LineChartView;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

public class SportRecordDetailBinding2 extends ActivitySportRecordDetailBinding {

    /**
     * Describes the four included layouts hosted by the view at index 1. The size 20 matches the
     * count given to mapBindings, so indices 0 to 19 each have a slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout at binding index 0. It is kept here because the superclass has no
     * field for it.
     */
    @NonNull
    private final ConstraintLayout mBoundView0;

    /**
     * Container at binding index 1 that hosts the four included layouts.
     */
    @NonNull
    private final ConstraintLayout mBoundView1;

    // Each bit marks a bound value or included layout that needs re-binding.
    private long mDirtyFlags = -1;

    static {
        // The included layouts take binding indices 11 to 14 inside the view at index 1, in the
        // same order as their names and layout ids. The constructor reads them back from those
        // indices as layoutTop, layoutSportExam, layoutData and layoutPose.
        sIncludes.setIncludes(1, new String[]{"layout_sport_head", "layout_sport_exam", "layout_sport_data", "layout_pose_check_data"}, new int[]{11, 12, 13, 14}, new int[]{R.layout.layout_sport_head, R.layout.layout_sport_exam, R.layout.layout_sport_data, R.layout.layout_pose_check_data});
        // Views that have an id but no binding expression get fixed indices 15 to 19. This lets
        // mapBindings place them in the array beside the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.view_prescription, 17);
        sViewsWithIds.put(R.id.lottie, 18);
        sViewsWithIds.put(R.id.iv_gif, 19);
    }

    /**
     * mapBindings walks the inflated tree under root and returns a 20-slot array of views and
     * included bindings. The array is indexed as declared in sIncludes and sViewsWithIds.
     */
    public SportRecordDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the array slots to the superclass fields in constructor order, with 13 local field ids
     * that match the cases in onFieldChange. Clearing each bound view's tag removes the binding
     * marker the layout left on it. setContainedBinding ties each included binding to this one, so
     * their rebind requests go through this binding. invalidateAll at the end makes the first
     * executeBindings fill every view.
     */
    private SportRecordDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13, (ImageView) bindings[15], (HeartRateChartView) bindings[8], (HeartRateChartView) bindings[2], (ConstraintLayout) bindings[9], (DotChartView) bindings[6], (DotChartView) bindings[7], (ImageView) bindings[19], (LayoutSportDataBinding) bindings[13], (PoseCheckDataBinding) bindings[14], (SportExamBinding) bindings[12], (SportHeadBinding) bindings[11], (LineChartView) bindings[4], (LineChartView) bindings[3], (LineChartView) bindings[5], (LottieAnimationView) bindings[18], (NestedScrollView) bindings[16], (TitleView) bindings[10], (SportPrescriptionCommentView) bindings[17]);
        this.chartDrag.setTag(null);
        this.chartHeartRate.setTag(null);
        this.clHw.setTag(null);
        this.dotChartStepFrequency.setTag(null);
        this.dotChartStride.setTag(null);
        setContainedBinding(this.layoutData);
        setContainedBinding(this.layoutPose);
        setContainedBinding(this.layoutSportExam);
        setContainedBinding(this.layoutTop);
        this.lineChartSecond.setTag(null);
        this.lineChartSpeed.setTag(null);
        this.lineChartWatt.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (ConstraintLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four included bindings, so LiveData read inside them is
        // observed on the same lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTop.setLifecycleOwner(lifecycleOwner);
        this.layoutSportExam.setLifecycleOwner(lifecycleOwner);
        this.layoutData.setLifecycleOwner(lifecycleOwner);
        this.layoutPose.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock. The included bindings are asked afterwards,
        // outside it, and any one of them with pending work makes the result true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutTop.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSportExam.hasPendingBindings()) {
            return true;
        }
        if (this.layoutData.hasPendingBindings()) {
            return true;
        }
        if (this.layoutPose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32768 rather than all bits. Every mask tested in executeBindings
            // contains that bit, so the next pass rewrites every view.
            this.mDirtyFlags = 32768;
        }
        this.layoutTop.invalidateAll();
        this.layoutSportExam.invalidateAll();
        this.layoutData.invalidateAll();
        this.layoutPose.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id under which the changed LiveData or included binding was registered.
     * Returning true makes the framework schedule a rebind, and an unknown id returns false with
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutPose((PoseCheckDataBinding) object, fieldId);
            case 1:
                return onChangeViewModelShowSecondLineChart((LiveData) object, fieldId);
            case 2:
                return onChangeLayoutSportExam((SportExamBinding) object, fieldId);
            case 3:
                return onChangeLayoutData((LayoutSportDataBinding) object, fieldId);
            case 4:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelShowStrideChart((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelShowDragChart((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelShowHeartChart((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelShowHuawei((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelShowWattChart((LiveData) object, fieldId);
            case 10:
                return onChangeViewModelShowSpeedChart((LiveData) object, fieldId);
            case 11:
                return onChangeLayoutTop((SportHeadBinding) object, fieldId);
            case 12:
                return onChangeViewModelShowStepFrequencyChart((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change. Any other field id returns false and leaves the flags
     * alone. Bit 4 is in no mask of executeBindings, so it only forces a pass, in which
     * executeBindingsOn runs the included binding.
     */
    private boolean onChangeLayoutSportExam(SportExamBinding layoutSportExam, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8, like bits 1, 4 and 2048 for the other included layouts, changes no view of this
     * binding directly and only forces a pass.
     */
    private boolean onChangeLayoutData(LayoutSportDataBinding layoutData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLayoutPose(PoseCheckDataBinding layoutPose, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 is part of masks 49154 and 55282, so in the next pass only the second line chart's
     * visibility is recomputed.
     */
    private boolean onChangeViewModelShowSecondLineChart(LiveData<Boolean> showSecondLineChart, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 32 selects mask 49184, which re-reads only the stride chart flag.
     */
    private boolean onChangeViewModelShowStrideChart(LiveData<Boolean> showStrideChart, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 selects mask 49216, which covers only the drag chart.
     */
    private boolean onChangeViewModelShowDragChart(LiveData<Boolean> showDragChart, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 selects mask 49280, which covers only the heart rate chart.
     */
    private boolean onChangeViewModelShowHeartChart(LiveData<Boolean> showHeartChart, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 selects mask 49408, which drives the visibility of clHw.
     */
    private boolean onChangeViewModelShowHuawei(LiveData<Boolean> showHuawei, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 512 selects mask 49664, which covers only the watt chart.
     */
    private boolean onChangeViewModelShowWattChart(LiveData<Boolean> showWattChart, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 1024 selects mask 50176, which covers only the speed chart.
     */
    private boolean onChangeViewModelShowSpeedChart(LiveData<Boolean> showSpeedChart, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeLayoutTop(SportHeadBinding layoutTop, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 4096 selects mask 53248, which covers only the step frequency chart.
     */
    private boolean onChangeViewModelShowStepFrequencyChart(LiveData<Boolean> showStepFrequencyChart, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 16 selects mask 49168, so only the title is re-read and set.
     */
    private boolean onChangeViewModelTitle(LiveData<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the click listener and id 16 is the view model, the same ids the setters pass to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException from the
        // cast.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        } else if (16 != variableId) {
            return false;
        } else {
            setViewModel((SportRecordDetailViewModel) variable);
            return true;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized (this) {
            // Bit 8192 appears only in mask 40960, so a new listener reaches layoutPose and
            // layoutSportExam and nothing else is rebound.
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SportRecordDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16384 is in every mask except 40960. A new view model therefore re-reads and
            // re-registers every LiveData and is handed to all four included layouts.
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        SportRecordDetailViewModel viewModel = this.viewModel;
        // Preset to VISIBLE, because the step-frequency branch below only ever assigns GONE.
        int stepFrequencyVisibility = View.VISIBLE;
        int secondLineVisibility;
        String titleValue;
        int strideVisibility;
        int dragVisibility;
        int heartVisibility;
        int huaweiVisibility;
        int wattVisibility;
        int speedVisibility;
        // 55282 is the union of the eight flag bits, the title bit, 16384 and 32768. Example: only
        // showHeartChart changed, so dirtyFlags is 128. Here 128 & 55282 is nonzero, only the
        // 49280 test passes, and only chartHeartRate gets setVisibility. With a click listener
        // change alone, the else branch at the end runs instead.
        if ((55282L & dirtyFlags) != 0) {
            if ((dirtyFlags & 49154L) != 0) {
                LiveData<Boolean> showSecondLineChart;
                // Without a view model the LiveData is null. It is still registered, which drops
                // the observer for local id 1, and the chart ends up hidden.
                if (viewModel != null) {
                    showSecondLineChart = viewModel.showSecondLineChart;
                } else {
                    showSecondLineChart = null;
                }
                // Binds local id 1 to this LiveData, so a later change in it arrives in
                // onFieldChange as case 1.
                updateLiveDataRegistration(1, showSecondLineChart);
                // safeUnbox turns a null value into false, so the chart is hidden until the
                // LiveData holds true.
                boolean show = ViewDataBinding.safeUnbox(showSecondLineChart != null ? showSecondLineChart.getValue() : null);
                if ((dirtyFlags & 49154L) != 0) {
                    dirtyFlags |= show ? 2097152L : 1048576L;
                }
                if (!show) {
                    // A GONE chart takes no layout space.
                    secondLineVisibility = View.GONE;
                } else {
                    secondLineVisibility = View.VISIBLE;
                }
            } else {
                secondLineVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 49168L) != 0) {
                LiveData<String> title;
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(4, title);
                // With no view model or no title LiveData, null is what TitleView.setTitle
                // receives.
                if (title != null) {
                    titleValue = title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 49184L) != 0) {
                LiveData<Boolean> showStrideChart;
                if (viewModel != null) {
                    showStrideChart = viewModel.showStrideChart;
                } else {
                    showStrideChart = null;
                }
                updateLiveDataRegistration(5, showStrideChart);
                boolean show = ViewDataBinding.safeUnbox(showStrideChart != null ? showStrideChart.getValue() : null);
                if ((dirtyFlags & 49184L) != 0) {
                    dirtyFlags |= show ? 536870912L : 268435456L;
                }
                if (!show) {
                    strideVisibility = View.GONE;
                } else {
                    strideVisibility = View.VISIBLE;
                }
            } else {
                strideVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 49216L) != 0) {
                LiveData<Boolean> showDragChart;
                if (viewModel != null) {
                    showDragChart = viewModel.showDragChart;
                } else {
                    showDragChart = null;
                }
                updateLiveDataRegistration(6, showDragChart);
                boolean show = ViewDataBinding.safeUnbox(showDragChart != null ? showDragChart.getValue() : null);
                if ((dirtyFlags & 49216L) != 0) {
                    dirtyFlags |= show ? 131072L : 65536L;
                }
                if (!show) {
                    dragVisibility = View.GONE;
                } else {
                    dragVisibility = View.VISIBLE;
                }
            } else {
                dragVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 49280L) != 0) {
                LiveData<Boolean> showHeartChart;
                if (viewModel != null) {
                    showHeartChart = viewModel.showHeartChart;
                } else {
                    showHeartChart = null;
                }
                updateLiveDataRegistration(7, showHeartChart);
                boolean show = ViewDataBinding.safeUnbox(showHeartChart != null ? showHeartChart.getValue() : null);
                if ((dirtyFlags & 49280L) != 0) {
                    dirtyFlags |= show ? 33554432L : 16777216L;
                }
                if (!show) {
                    heartVisibility = View.GONE;
                } else {
                    heartVisibility = View.VISIBLE;
                }
            } else {
                heartVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 49408L) != 0) {
                LiveData<Boolean> showHuawei;
                if (viewModel != null) {
                    showHuawei = viewModel.showHuawei;
                } else {
                    showHuawei = null;
                }
                updateLiveDataRegistration(8, showHuawei);
                boolean show = ViewDataBinding.safeUnbox(showHuawei != null ? showHuawei.getValue() : null);
                if ((dirtyFlags & 49408L) != 0) {
                    dirtyFlags |= show ? 134217728L : 67108864L;
                }
                if (!show) {
                    huaweiVisibility = View.GONE;
                } else {
                    huaweiVisibility = View.VISIBLE;
                }
            } else {
                huaweiVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 49664L) != 0) {
                LiveData<Boolean> showWattChart;
                if (viewModel != null) {
                    showWattChart = viewModel.showWattChart;
                } else {
                    showWattChart = null;
                }
                updateLiveDataRegistration(9, showWattChart);
                boolean show = ViewDataBinding.safeUnbox(showWattChart != null ? showWattChart.getValue() : null);
                if ((dirtyFlags & 49664L) != 0) {
                    dirtyFlags |= show ? 2147483648L : 1073741824L;
                }
                if (!show) {
                    wattVisibility = View.GONE;
                } else {
                    wattVisibility = View.VISIBLE;
                }
            } else {
                wattVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 50176L) != 0) {
                LiveData<Boolean> showSpeedChart;
                if (viewModel != null) {
                    showSpeedChart = viewModel.showSpeedChart;
                } else {
                    showSpeedChart = null;
                }
                updateLiveDataRegistration(10, showSpeedChart);
                boolean show = ViewDataBinding.safeUnbox(showSpeedChart != null ? showSpeedChart.getValue() : null);
                if ((dirtyFlags & 50176L) != 0) {
                    dirtyFlags |= show ? 8388608L : 4194304L;
                }
                if (!show) {
                    speedVisibility = View.GONE;
                } else {
                    speedVisibility = View.VISIBLE;
                }
            } else {
                speedVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 53248L) != 0) {
                LiveData<Boolean> showStepFrequencyChart;
                if (viewModel != null) {
                    showStepFrequencyChart = viewModel.showStepFrequencyChart;
                } else {
                    showStepFrequencyChart = null;
                }
                // Local id 12 ties this LiveData to onChangeViewModelShowStepFrequencyChart.
                updateLiveDataRegistration(12, showStepFrequencyChart);
                boolean show = ViewDataBinding.safeUnbox(showStepFrequencyChart != null ? showStepFrequencyChart.getValue() : null);
                if ((dirtyFlags & 53248L) != 0) {
                    dirtyFlags |= show ? 524288L : 262144L;
                }
                if (!show) {
                    stepFrequencyVisibility = View.GONE;
                }
            }
        } else {
            // Defaults for a pass that touches none of these views. The setters below test the
            // same masks, so none of these values is applied.
            stepFrequencyVisibility = View.VISIBLE;
            speedVisibility = View.VISIBLE;
            secondLineVisibility = View.VISIBLE;
            strideVisibility = View.VISIBLE;
            heartVisibility = View.VISIBLE;
            huaweiVisibility = View.VISIBLE;
            wattVisibility = View.VISIBLE;
            dragVisibility = View.VISIBLE;
            titleValue = null;
        }
        // Each setter is guarded by the same mask as the block that computed its value, so a view
        // is written only in a pass that also computed its value.
        if ((dirtyFlags & 49216L) != 0) {
            this.chartDrag.setVisibility(dragVisibility);
        }
        if ((dirtyFlags & 49280L) != 0) {
            this.chartHeartRate.setVisibility(heartVisibility);
        }
        if ((dirtyFlags & 49408L) != 0) {
            this.clHw.setVisibility(huaweiVisibility);
        }
        if ((dirtyFlags & 53248L) != 0) {
            this.dotChartStepFrequency.setVisibility(stepFrequencyVisibility);
        }
        if ((dirtyFlags & 49184L) != 0) {
            this.dotChartStride.setVisibility(strideVisibility);
        }
        // 49152 is 16384 or 32768, so the view model is pushed down on a new view model or a full
        // invalidation. layoutData takes it through setSportRecordDetailViewModel, the others
        // through setViewModel.
        if ((dirtyFlags & 49152L) != 0) {
            this.layoutData.setSportRecordDetailViewModel(viewModel);
            this.layoutPose.setViewModel(viewModel);
            this.layoutSportExam.setViewModel(viewModel);
            this.layoutTop.setViewModel(viewModel);
        }
        // 40960 is 8192 or 32768. Only layoutPose and layoutSportExam receive the click listener.
        if ((dirtyFlags & 40960L) != 0) {
            this.layoutPose.setClickListener(clickListener);
            this.layoutSportExam.setClickListener(clickListener);
        }
        if ((dirtyFlags & 49154L) != 0) {
            this.lineChartSecond.setVisibility(secondLineVisibility);
        }
        if ((dirtyFlags & 50176L) != 0) {
            this.lineChartSpeed.setVisibility(speedVisibility);
        }
        if ((dirtyFlags & 49664L) != 0) {
            this.lineChartWatt.setVisibility(wattVisibility);
        }
        if ((dirtyFlags & 49168L) != 0) {
            TitleView.setTitle(this.title, titleValue);
        }
        // The included bindings run last, after they have been given the current view model and
        // listener, so they bind with those values in the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutTop);
        ViewDataBinding.executeBindingsOn(this.layoutSportExam);
        ViewDataBinding.executeBindingsOn(this.layoutData);
        ViewDataBinding.executeBindingsOn(this.layoutPose);
    }
}
