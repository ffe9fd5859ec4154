/*
 * Binds a running-course layout to a RunningViewModel by turning 17 of its LiveData fields into
 * text, visibility and click listeners on the views. The constructor maps a 47-slot view array,
 * passes most slots to the base class and then asks for a full first pass. The only shared state
 * is the long bitmask mDirtyFlags: LiveData callbacks enter through onFieldChange and set one bit
 * per field, setViewModel sets 0x20000 and invalidateAll sets 0x40000. executeBindings then takes
 * and clears the mask under the object lock, re-reads only the fields whose bit or one of the two
 * global bits is set, re-registers their observers and writes only the matching views. Clicks
 * reach the view model through six small proxy listeners, each calling one ClickListener method.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.RunningViewModel;

/**
 * The view fields written here without a local declaration (idVideoTime, tvData1, toolbar and so
 * on) are inherited from ActivityCourseRunningBinding and filled by the super constructor call.
 */
public class CastScreenBinding extends ActivityCourseRunningBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills, for views located by id rather
     * than read from the lower slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 25 to 46 follow the lower slots the constructor reads (0 for the root, 1 to 24 for
        // the other views); 46 is the highest, which is why mapBindings is asked for 47 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_container, 25);
        sViewsWithIds.put(R.id.rl_content, 26);
        sViewsWithIds.put(R.id.iv_miracast, 27);
        sViewsWithIds.put(R.id.ll_sport_data, 28);
        sViewsWithIds.put(R.id.ll_no_device_data, 29);
        sViewsWithIds.put(R.id.ll_device_left_data, 30);
        sViewsWithIds.put(R.id.ll_heart_rate, 31);
        sViewsWithIds.put(R.id.ll_device_right_data, 32);
        sViewsWithIds.put(R.id.ll_data4, 33);
        sViewsWithIds.put(R.id.progress_bar, 34);
        sViewsWithIds.put(R.id.rl_lebo, 35);
        sViewsWithIds.put(R.id.ib_lebo_tip, 36);
        sViewsWithIds.put(R.id.ib_lebo_refresh, 37);
        sViewsWithIds.put(R.id.tv_no_device_tip, 38);
        sViewsWithIds.put(R.id.iv_device_loading, 39);
        sViewsWithIds.put(R.id.rv_lebo_devices, 40);
        sViewsWithIds.put(R.id.ll_lebo_tip, 41);
        sViewsWithIds.put(R.id.ll_lebo_cast, 42);
        sViewsWithIds.put(R.id.ll_lebo_cast_content, 43);
        sViewsWithIds.put(R.id.tv_exit_lebo, 44);
        sViewsWithIds.put(R.id.tv_error, 45);
        sViewsWithIds.put(R.id.countdown_view, 46);
    }

    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    // holder
    @NonNull
    private final TextView mTextViewA;
    /**
     * mTextViewA through mTextViewD receive unit1, unit2, unit3 and unit4 in that order; they come
     * from slots 12, 14, 16 and 18.
     */
    @NonNull
    private final TextView mTextViewB;
    @NonNull
    private final TextView mTextViewC;
    @NonNull
    private final TextView mTextViewD;
    /**
     * mImageView comes from slot 2 and gets the ClickProxyListenerD instance, so its clicks call
     * onImageClick.
     */
    @NonNull
    private final ImageView mImageView;
    /**
     * mTextViewE comes from slot 3 and shows courseTitle.
     */
    @NonNull
    private final TextView mTextViewE;

    // data-binding
    private ClickProxyListenerA mListenerACache;
    /**
     * Each cache is created on the first pass that sees a non-null ClickListener and is reused
     * afterwards, so every rebind hands the views the same listener object with only its proxy
     * replaced.
     */
    private ClickProxyListenerB mListenerBCache;
    private ClickProxyListenerC mListenerCCache;
    private ClickProxyListenerD mListenerDCache;
    private ClickProxyListenerE mListenerECache;
    private ClickProxyListenerF mListenerFCache;

    /**
     * Bits 0 to 16 follow the localFieldId used by onFieldChange (bit n for id n), bit 17
     * (0x20000) marks a newly set view model, and bit 18 (0x40000) forces a full rebind. The
     * initial -1 is replaced by 0x40000 when the constructor calls invalidateAll. Every read and
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    //region ClickProxy classes ---------------------------------------------------
    public static class ClickProxyListenerA implements View.OnClickListener {
        /**
         * Target of onClick; set by setValue on each pass that has a ClickListener.
         */
        private RunningViewModel.ClickListener proxy;

        /**
         * Returns null rather than this for a null value, so the result handed to
         * setOnClickListener removes the listener instead of installing one with nothing to
         * forward to.
         */
        public ClickProxyListenerA setValue(RunningViewModel.ClickListener value) {
            proxy = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Used by ivDeviceLink.
            proxy.onDeviceLinkClick(view);
        }
    }

    /**
     * Same pattern as ClickProxyListenerA; only the ClickListener method called differs, here
     * onControlClick for ivControl.
     */
    public static class ClickProxyListenerB implements View.OnClickListener {
        private RunningViewModel.ClickListener proxy;

        public ClickProxyListenerB setValue(RunningViewModel.ClickListener value) {
            proxy = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            proxy.onControlClick(view);
        }
    }

    public static class ClickProxyListenerC implements View.OnClickListener {
        private RunningViewModel.ClickListener proxy;

        public ClickProxyListenerC setValue(RunningViewModel.ClickListener value) {
            proxy = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Used by ivPlay, so tapping that view calls onLockClick.
            proxy.onLockClick(view);
        }
    }

    public static class ClickProxyListenerD implements View.OnClickListener {
        private RunningViewModel.ClickListener proxy;

        public ClickProxyListenerD setValue(RunningViewModel.ClickListener value) {
            proxy = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Used by mImageView.
            proxy.onImageClick(view);
        }
    }

    public static class ClickProxyListenerE implements View.OnClickListener {
        private RunningViewModel.ClickListener proxy;

        public ClickProxyListenerE setValue(RunningViewModel.ClickListener value) {
            proxy = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Used by ivHeartStatus.
            proxy.onHeartStatusClick(view);
        }
    }

    public static class ClickProxyListenerF implements View.OnClickListener{

        private RunningViewModel.ClickListener proxy;

        public ClickProxyListenerF setValue(RunningViewModel.ClickListener value) {
            proxy = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Used by ivSet.
            proxy.onSetClick(view);
        }
    }
    //endregion ClickProxy classes

    public CastScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 47-slot array: slot 0 is the root, 25 to 46
        // are the views listed in sViewsWithIds, and 1 to 24 are the remaining views this class
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private CastScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of local observable fields the base class tracks, matching
        // localFieldId 0 to 16 in onFieldChange and updateLiveDataRegistration. The following
        // arguments are taken in the base constructor's parameter order, not slot order; a wrong
        // slot either throws ClassCastException or silently binds a different view of the same
        // type.
        super(bindingComponent, root, 17
                , (FullScreenCountDownView) bindings[46]
                , (ImageButton) bindings[37]
                , (ImageButton) bindings[36]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (ImageView) bindings[21]
                , (ImageView) bindings[5]
                , (ImageView) bindings[39]
                , (ImageView) bindings[4]
                , (ImageView) bindings[27]
                , (ImageView) bindings[24]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[28]
                , (SeekBar) bindings[34]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[35]
                , (RecyclerView) bindings[40]
                , (SurfaceView) bindings[25]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[45]
                , (TextView) bindings[44]
                , (TextView) bindings[11]
                , (TextView) bindings[38]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );

        // Each captured view has its tag cleared once mapBindings has used it to find the view, so
        // the tags are left empty for other code.
        idLlControllerProgress.setTag(null);
        idVideoTime.setTag(null);
        idVideoTotaltime.setTag(null);
        ivControl.setTag(null);
        ivDeviceLink.setTag(null);
        ivHeartStatus.setTag(null);
        ivPlay.setTag(null);
        ivSet.setTag(null);

        // Slot 0 holds the root RelativeLayout of the mapped hierarchy.
        mRootLayout = (RelativeLayout) bindings[0];
        mRootLayout.setTag(null);

        mTextViewA = (TextView)bindings[12];
        mTextViewA.setTag(null);
        mTextViewB = (TextView) bindings[14];
        mTextViewB.setTag(null);
        mTextViewC = (TextView) bindings[16];
        mTextViewC.setTag(null);
        mTextViewD = (TextView) bindings[18];
        mTextViewD.setTag(null);
        mImageView = (ImageView) bindings[2];
        mImageView.setTag(null);
        mTextViewE = (TextView)bindings[3];
        mTextViewE.setTag(null);

        toolbar.setTag(null);
        tvCalorie.setTag(null);
        tvData1.setTag(null);
        tvData2.setTag(null);
        tvData3.setTag(null);
        tvData4.setTag(null);
        tvDistance.setTag(null);
        tvHeartRate.setTag(null);
        tvOtherTime.setTag(null);
        tvTime.setTag(null);
        // Associates the root view with this binding object so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings; until a view model is
        // set, that pass writes null text and removes all six click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the view-model and full-rebind bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40000 is part of every mask in executeBindings, so all
            // field blocks run and the individual field bits would add nothing.
            mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass are merged into one.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered under localFieldId emits; the id is the first argument
        // of the updateLiveDataRegistration call that registered it. Example: id 2 is data1, which
        // sets 0x4. Returning true tells the base class the binding is dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmData3((LiveData<String>)object, fieldId);
            case 1:
                return onChangeVmControlVisibility((LiveData<Boolean>)object, fieldId);
            case 2:
                return onChangeVmData1((LiveData<String>)object, fieldId);
            case 3:
                return onChangeVmUnit1((LiveData<String>)object, fieldId);
            case 4:
                return onChangeVmUnit3((LiveData<String>)object, fieldId);
            case 5:
                return onChangeVmCourseTitle((LiveData<String>)object, fieldId);
            case 6:
                return onChangeVmUnit4((LiveData<String>)object, fieldId);
            case 7:
                return onChangeVmData2((LiveData<String>)object, fieldId);
            case 8:
                return onChangeVmData4((LiveData<String>)object, fieldId);
            case 9:
                return onChangeVmDistanceData((LiveData<String>)object, fieldId);
            case 10:
                return onChangeVmCalorieData((LiveData<String>)object, fieldId);
            case 11:
                return onChangeVmToolbarClickProxy((LiveData<RunningViewModel.ClickListener>)object, fieldId);
            case 12:
                return onChangeVmUnit2((LiveData<String>) object, fieldId);
            case 13:
                return onChangeVmTotalTime((LiveData<String>) object, fieldId);
            case 14:
                return onChangeVmHeartRate((LiveData<String>) object, fieldId);
            case 15:
                return onChangeVmTimeData((LiveData<String>) object, fieldId);
            case 16:
                return onChangeVmCurrentTime((LiveData<String>) object, fieldId);
        }
        // An unknown id returns false and changes no flags, so no rebind follows from it.
        return false;
    }
    private boolean onChangeVmData3(LiveData<String> Data3, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, sets the bit; any other
        // id returns false. Every handler below has the same shape, with the bit equal to 1
        // shifted left by its localFieldId.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmControlVisibility(LiveData<Boolean> ControlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData1(LiveData<String> Data1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit1(LiveData<String> Unit1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit3(LiveData<String> Unit3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCourseTitle(LiveData<String> CourseTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit4(LiveData<String> Unit4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData2(LiveData<String> Data2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData4(LiveData<String> Data4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistanceData(LiveData<String> DistanceData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCalorieData(LiveData<String> CalorieData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * unit2 is localFieldId 12, hence 0x1000; 0x800 belongs to toolbarClickProxy (id 11), whose
     * handler is declared last.
     */
    private boolean onChangeVmUnit2(LiveData<String> Unit2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalTime(LiveData<String> TotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartRate(LiveData<String> HeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeData(LiveData<String> TimeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTime(LiveData<String> CurrentTime, int fieldId){
        if(fieldId == 0){
            synchronized (this){
                // The int literal 0x10000 widens to the same long bit 16 that executeBindings
                // tests for currentTime.
                mDirtyFlags |= 0x10000;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToolbarClickProxy(LiveData<RunningViewModel.ClickListener> ToolbarClickProxy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is recognised, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing; a value that is
        // not a RunningViewModel fails the cast with ClassCastException.
        if (18 == variableId) {
            setViewModel((RunningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RunningViewModel ViewModel) {
        // Stored in the inherited field that executeBindings reads; null is accepted and clears
        // every bound view on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20000 is part of every field mask, so a new view model, null included, makes the
            // next pass re-read all 17 fields and move their observers to the new LiveData
            // objects.
            mDirtyFlags |= 0x20000L;
        }
        // Reports the change under id 18 to anyone observing this binding itself.
        notifyPropertyChanged(18);
        // Schedules the pass that applies the new view model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step; a field change arriving while the views are
        // being written sets new bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        RunningViewModel viewModel = this.viewModel;
        // These defaults apply when the view model or a LiveData is null: texts are written as
        // null and listeners as null, removing them.
        String viewModelData1GetValue = null;
        String viewModelData2GetValue = null;
        String viewModelData3GetValue = null;
        String viewModelData4GetValue = null;
        String viewModelUnit1GetValue = null;
        String viewModelUnit2GetValue = null;
        String viewModelUnit3GetValue = null;
        String viewModelUnit4GetValue = null;
        String viewModelCourseTitleGetValue = null;
        String viewModelDistanceDataGetValue = null;
        String viewModelCalorieDataGetValue = null;
        String viewModelTotalTimeGetValue = null;
        String viewModelHeartRateGetValue = null;
        String viewModelTimeDataGetValue = null;
        String viewModelCurrentTimeGetValue = null;
        int viewModelControlVisibilityViewVISIBLEViewGONE = 0;
        ClickProxyListenerA viewModelToolbarClickProxyAViewModel = null;
        ClickProxyListenerB viewModelToolbarClickProxyBViewModel = null;
        ClickProxyListenerC viewModelToolbarClickProxyCViewModel = null;
        ClickProxyListenerD viewModelToolbarClickProxyDViewModel = null;
        ClickProxyListenerE viewModelToolbarClickProxyEViewModel = null;
        ClickProxyListenerF viewModelToolbarClickProxyFViewModel = null;

        //检查属性是否更新，返回true则执行View状态的更新
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Mask 0x60001 is the own bit 0x1 plus the view-model bit 0x20000 and the full-rebind
            // bit 0x40000; every block below uses the same form with its own field bit.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData<String> viewModelData3 = null;
                if (viewModel != null) {
                    viewModelData3 = viewModel.data3;
                }
                // Replaces whatever was registered under id 0 with the current LiveData, or
                // removes it when null, so a LiveData from a replaced view model no longer marks
                // these views dirty.
                updateLiveDataRegistration(0, viewModelData3);
                if (viewModelData3 != null) {
                    viewModelData3GetValue = viewModelData3.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData<Boolean> viewModelControlVisibility = null;
                if (viewModel != null) {
                    viewModelControlVisibility = viewModel.controlVisibility;
                }
                updateLiveDataRegistration(1, viewModelControlVisibility);
                // safeUnbox turns a null Boolean (no view model, no LiveData or no value yet) into
                // false, which results in View.GONE.
                boolean controlVisible = ViewDataBinding.safeUnbox(viewModelControlVisibility != null ? viewModelControlVisibility.getValue() : null);
                if ((dirtyFlags & 0x60002L) != 0) {
                    dirtyFlags |= controlVisible ? 0x100000L : 0x80000L;
                }
                viewModelControlVisibilityViewVISIBLEViewGONE = controlVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData<String> viewModelData1 = null;
                if (viewModel != null) {
                    viewModelData1 = viewModel.data1;
                }
                updateLiveDataRegistration(2, viewModelData1);
                if (viewModelData1 != null) {
                    viewModelData1GetValue = viewModelData1.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData<String> viewModelUnit1 = null;
                if (viewModel != null) {
                    viewModelUnit1 = viewModel.unit1;
                }
                updateLiveDataRegistration(3, viewModelUnit1);
                if (viewModelUnit1 != null) {
                    viewModelUnit1GetValue = viewModelUnit1.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData<String> viewModelUnit3 = null;
                if (viewModel != null) {
                    viewModelUnit3 = viewModel.unit3;
                }
                updateLiveDataRegistration(4, viewModelUnit3);
                if (viewModelUnit3 != null) {
                    viewModelUnit3GetValue = viewModelUnit3.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData<String> viewModelCourseTitle = null;
                if (viewModel != null) {
                    viewModelCourseTitle = viewModel.courseTitle;
                }
                updateLiveDataRegistration(5, viewModelCourseTitle);
                if (viewModelCourseTitle != null) {
                    viewModelCourseTitleGetValue = viewModelCourseTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData<String> viewModelUnit4 = null;
                if (viewModel != null) {
                    viewModelUnit4 = viewModel.unit4;
                }
                updateLiveDataRegistration(6, viewModelUnit4);
                if (viewModelUnit4 != null) {
                    viewModelUnit4GetValue = viewModelUnit4.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData<String> viewModelData2 = null;
                if (viewModel != null) {
                    viewModelData2 = viewModel.data2;
                }
                updateLiveDataRegistration(7, viewModelData2);
                if (viewModelData2 != null) {
                    viewModelData2GetValue = viewModelData2.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData<String> viewModelData4 = null;
                if (viewModel != null) {
                    viewModelData4 = viewModel.data4;
                }
                updateLiveDataRegistration(8, viewModelData4);
                if (viewModelData4 != null) {
                    viewModelData4GetValue = viewModelData4.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData<String> viewModelDistanceData = null;
                if (viewModel != null) {
                    viewModelDistanceData = viewModel.distanceData;
                }
                updateLiveDataRegistration(9, viewModelDistanceData);
                if (viewModelDistanceData != null) {
                    viewModelDistanceDataGetValue = viewModelDistanceData.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData<String> viewModelCalorieData = null;
                if (viewModel != null) {
                    viewModelCalorieData = viewModel.calorieData;
                }
                updateLiveDataRegistration(10, viewModelCalorieData);
                if (viewModelCalorieData != null) {
                    viewModelCalorieDataGetValue = viewModelCalorieData.getValue();
                }
            }
            // toolbarClickProxy is a LiveData, so swapping the ClickListener at runtime rebinds
            // all six click targets through bit 0x800.
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<RunningViewModel.ClickListener> viewModelToolbarClickProxy = null;
                if (viewModel != null) {
                    viewModelToolbarClickProxy = viewModel.toolbarClickProxy;
                }
                updateLiveDataRegistration(11, viewModelToolbarClickProxy);
                RunningViewModel.ClickListener viewModelToolbarClickProxyGetValue = null;
                if (viewModelToolbarClickProxy != null) {
                    viewModelToolbarClickProxyGetValue = viewModelToolbarClickProxy.getValue();
                }
                // With a null ClickListener all six listener locals stay null, and the writing
                // phase then removes the handlers from the six views.
                if (viewModelToolbarClickProxyGetValue != null) {
                    // Each cached proxy is created once and re-pointed at the current
                    // ClickListener; setValue returns the proxy itself here because the value is
                    // known to be non-null.
                    viewModelToolbarClickProxyFViewModel = (mListenerFCache == null ? (mListenerFCache = new ClickProxyListenerF()) : mListenerFCache).setValue(viewModelToolbarClickProxyGetValue);
                    viewModelToolbarClickProxyAViewModel = (mListenerACache == null ? (mListenerACache = new ClickProxyListenerA()) : mListenerACache).setValue(viewModelToolbarClickProxyGetValue);
                    viewModelToolbarClickProxyBViewModel = (mListenerBCache == null ? (mListenerBCache = new ClickProxyListenerB()) : mListenerBCache).setValue(viewModelToolbarClickProxyGetValue);
                    viewModelToolbarClickProxyCViewModel = (mListenerCCache == null ? (mListenerCCache = new ClickProxyListenerC()) : mListenerCCache).setValue(viewModelToolbarClickProxyGetValue);
                    viewModelToolbarClickProxyDViewModel = (mListenerDCache == null ? (mListenerDCache = new ClickProxyListenerD()) : mListenerDCache).setValue(viewModelToolbarClickProxyGetValue);
                    viewModelToolbarClickProxyEViewModel = (mListenerECache == null ? (mListenerECache = new ClickProxyListenerE()) : mListenerECache).setValue(viewModelToolbarClickProxyGetValue);
                }
            }
            // Mask 0x61000 combines unit2's bit 0x1000 with 0x60000, following field id 12.
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData<String> viewModelUnit2 = null;
                if (viewModel != null) {
                    viewModelUnit2 = viewModel.unit2;
                }
                updateLiveDataRegistration(12, viewModelUnit2);
                if (viewModelUnit2 != null) {
                    viewModelUnit2GetValue = viewModelUnit2.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<String> viewModelTotalTime = null;
                if (viewModel != null) {
                    viewModelTotalTime = viewModel.totalTime;
                }
                updateLiveDataRegistration(13, viewModelTotalTime);
                if (viewModelTotalTime != null) {
                    viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData<String> viewModelHeartRate = null;
                if (viewModel != null) {
                    viewModelHeartRate = viewModel.heartRate;
                }
                updateLiveDataRegistration(14, viewModelHeartRate);
                if (viewModelHeartRate != null) {
                    viewModelHeartRateGetValue = viewModelHeartRate.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData<String> viewModelTimeData = null;
                if (viewModel != null) {
                    viewModelTimeData = viewModel.timeData;
                }
                updateLiveDataRegistration(15, viewModelTimeData);
                if (viewModelTimeData != null) {
                    viewModelTimeDataGetValue = viewModelTimeData.getValue();
                }
            }
            // 0x70000 is currentTime's bit 0x10000 plus 0x60000; its 0x10000 overlaps with neither
            // global bit.
            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData<String> viewModelCurrentTime = null;
                if (viewModel != null) {
                    viewModelCurrentTime = viewModel.currentTime;
                }
                updateLiveDataRegistration(16, viewModelCurrentTime);
                if (viewModelCurrentTime != null) {
                    viewModelCurrentTimeGetValue = viewModelCurrentTime.getValue();
                }
            }
        }

        // Writing phase: each view is touched only when its source block ran, using the same
        // masks. Example: data1 emits, onChangeVmData1 sets 0x4, dirtyFlags is 0x4, so only the
        // 0x60004 blocks match and only tvData1 is rewritten while every other view keeps its
        // content.
        if ((dirtyFlags & 0x60002L) != 0) {
            // One value drives both the progress row and the toolbar, so they are always shown or
            // hidden together.
            this.idLlControllerProgress.setVisibility(viewModelControlVisibilityViewVISIBLEViewGONE);
            this.toolbar.setVisibility(viewModelControlVisibilityViewVISIBLEViewGONE);
        }
        // currentTime goes to idVideoTime; totalTime below goes to idVideoTotaltime.
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.idVideoTime, viewModelCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.idVideoTotaltime, viewModelTotalTimeGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // ivControl gets B (onControlClick), ivDeviceLink A, ivHeartStatus E, ivPlay C
            // (onLockClick), ivSet F and mImageView D (onImageClick); all six are replaced
            // together whenever bit 0x800 or a global bit is set.
            this.ivControl.setOnClickListener(viewModelToolbarClickProxyBViewModel);
            this.ivDeviceLink.setOnClickListener(viewModelToolbarClickProxyAViewModel);
            this.ivHeartStatus.setOnClickListener(viewModelToolbarClickProxyEViewModel);
            this.ivPlay.setOnClickListener(viewModelToolbarClickProxyCViewModel);
            this.ivSet.setOnClickListener(viewModelToolbarClickProxyFViewModel);
            this.mImageView.setOnClickListener(viewModelToolbarClickProxyDViewModel);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // unit1 to unit4 go to mTextViewA to mTextViewD; each uses its own mask, so one unit
            // changing does not rewrite the others.
            TextViewBindingAdapter.setText(this.mTextViewA, viewModelUnit1GetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.mTextViewB, viewModelUnit2GetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.mTextViewC, viewModelUnit3GetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.mTextViewD, viewModelUnit4GetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.mTextViewE, viewModelCourseTitleGetValue);
        }
        // calorieData and distanceData feed tvCalorie and tvDistance; data1 to data4 feed tvData1
        // to tvData4 in the blocks that follow.
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.tvCalorie, viewModelCalorieDataGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.tvData1, viewModelData1GetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.tvData2, viewModelData2GetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.tvData3, viewModelData3GetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.tvData4, viewModelData4GetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceDataGetValue);
        }
        // heartRate is written as text; the heart-status image only gets a click listener and no
        // value from this binding.
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeartRate, viewModelHeartRateGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // timeData is read once and written to both tvOtherTime and tvTime, so the two views
            // always show the same string.
            TextViewBindingAdapter.setText(this.tvOtherTime, viewModelTimeDataGetValue);
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeDataGetValue);
        }
    }
}
