/*
 * Connects the running-scene layout to a WorkoutViewModel and a SceneRunningActivity.ClickHandler.
 * Ten LiveData values from the view model drive the text and visibility of the overlay views, and
 * three reusable listener stubs route clicks on ivHeartStatus, ivSet and ivBack to the handler. A
 * LiveData notification through onFieldChange and a setter call both only OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads and re-registers only the LiveData whose bits are set, and writes only the
 * affected views.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ActivitySceneRunningBinding2 extends ActivitySceneRunningBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 15 to 21 of the 22-slot
        // array built by mapBindings; slots 0 to 14 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_container, 15);
        sViewsWithIds.put(R.id.rl_content, 16);
        sViewsWithIds.put(R.id.tv_heart_rate, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.count_down_view, 19);
        sViewsWithIds.put(R.id.iv_animation, 20);
        sViewsWithIds.put(R.id.lottie, 21);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivBack;
    /**
     * Each stub is created on the first pass that has a non-null handler and is then reused, so
     * later handler changes reassign the same objects instead of allocating new ones.
     */
    private StartClickListener mStartClickListener;
    private StopClickListener mStopClickListener;
    private PauseClickListener mPauseClickListener;
    /**
     * Bits 0x1 to 0x200 are the ten LiveData fields in onFieldChange order, from 0x1
     * controlVisibility to 0x200 currentTime. 0x400 is the view model, 0x800 the handler and
     * 0x1000 a full invalidation. The initial -1 is replaced by 0x1000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivitySceneRunningBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySceneRunningBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable fields, matching ids 0 to 9 in onFieldChange and
        // updateLiveDataRegistration; the remaining arguments hand the mapped slots to the
        // parent's fields in its constructor order.
        super(bindingComponent, root, 10
            , (com.telvaro.paobu.FullScreenCountDownView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.SurfaceView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.llControllerProgress.setTag(null);
        this.videoTime.setTag(null);
        this.videoTotalTime.setTag(null);
        this.ivHeartStatus.setTag(null);
        this.ivSet.setTag(null);
        this.llPauseTip.setTag(null);
        // The root, the bottom bar and the back button are kept only in this class because the
        // parent has no fields for them; executeBindings still updates bottomLayout and ivBack.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[10];
        this.bottomLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.toolbar.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvDistance.setTag(null);
        this.tvSlope.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view
        // later.
        this.setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings reads every LiveData and
        // sets the listeners even before any setter has been called.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a setter or invalidateAll, is work that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 is part of every mask executeBindings
                // tests: this one bit re-runs every section, and earlier partial bits would add
                // nothing.
                mDirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered under that id in executeBindings; an
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmControlVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSlopeData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPauseTipVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSpeedData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDistanceData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmCalorieData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsHeartConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmTotalTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTimeData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmCurrentTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the observable itself changed
    private boolean onChangeVmControlVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmControlVisibility, int fieldId) {
        // Any other fieldId returns false, so only a new controlVisibility value marks bit 0x1.
        // The nine handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSlopeData(androidx.lifecycle.LiveData<java.lang.String> VmSlopeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPauseTipVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmPauseTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedData(androidx.lifecycle.LiveData<java.lang.String> VmSpeedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistanceData(androidx.lifecycle.LiveData<java.lang.String> VmDistanceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCalorieData(androidx.lifecycle.LiveData<java.lang.String> VmCalorieData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHeartConnected(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsHeartConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalTime(androidx.lifecycle.LiveData<java.lang.String> VmTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeData(androidx.lifecycle.LiveData<java.lang.String> VmTimeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentTime(androidx.lifecycle.LiveData<java.lang.String> VmCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids other than the two handled return false, which tells the library this binding has no
        // such variable.
        boolean variableSet = true;
        // variable ids: 18 = vm, 2 = click
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.WorkoutViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.telvaro.paobu.activity.databinding.SceneRunningActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.databinding.viewmodel.WorkoutViewModel Vm) {
        // Bit 0x400 makes the next pass re-read every LiveData from the new view model; the
        // listener section, which is gated on 0x1800, is skipped.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding that the vm property changed, then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable com.telvaro.paobu.activity.databinding.SceneRunningActivity.ClickHandler Click) {
        // Bit 0x800 reaches only the listener section, so replacing the handler leaves texts and
        // visibilities untouched.
        this.handler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under one lock, so a LiveData change that arrives
        // during this pass sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelControlVisibility = null;
        java.lang.String viewModelSpeedDataGetValue = null;
        boolean viewModelControlVisibilityGetValue = false;
        int viewModelControlVisibilityViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelSlopeDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentTime = null;
        java.lang.String viewModelCurrentTimeGetValue = null;
        boolean viewModelIsHeartConnectedGetValue = false;
        int viewModelIsHeartConnectedViewVISIBLEViewGONE = 0;
        // The fields are copied into locals once, so the whole pass uses the view model and
        // handler read here even if a setter runs meanwhile.
        com.telvaro.paobu.databinding.viewmodel.WorkoutViewModel viewModel = this.viewModel;
        boolean viewModelPauseTipVisibilityGetValue = false;
        int viewModelPauseTipVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistanceData = null;
        java.lang.String viewModelDistanceDataGetValue = null;
        com.telvaro.paobu.activity.databinding.SceneRunningActivity.ClickHandler handler = this.handler;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCalorieData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeData = null;
        java.lang.String viewModelCalorieDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHeartConnected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPauseTipVisibility = null;
        java.lang.String viewModelTotalTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSlopeData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSpeedData = null;
        java.lang.String viewModelTimeDataGetValue = null;

        // 0x17ff covers every bit except the handler bit 0x800, so a pass caused only by
        // setHandler skips all LiveData reads.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each section's mask is its own bit plus 0x400 and 0x1000. For example, a new speed
            // value sets 0x8: since 0x8 & 0x1401 is 0 this section is skipped, but 0x8 & 0x1408 is
            // nonzero, so only speedData is re-read and only tvSpeed is rewritten below.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controlVisibility
                        viewModelControlVisibility = viewModel.controlVisibility;
                    }
                    // Re-registering moves the observer for id 0 to whatever LiveData the current
                    // view model exposes; when the view model is null the LiveData is null and the
                    // registration is dropped.
                    updateLiveDataRegistration(0, viewModelControlVisibility);


                    if (viewModelControlVisibility != null) {
                        // read viewModel.controlVisibility.getValue()
                        viewModelControlVisibilityGetValue = safeUnbox(viewModelControlVisibility.getValue());
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(viewModelControlVisibilityGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.controlVisibility.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelControlVisibilityViewVISIBLEViewINVISIBLE = ((viewModelControlVisibilityGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.slopeData
                        viewModelSlopeData = viewModel.slopeData;
                    }
                    updateLiveDataRegistration(1, viewModelSlopeData);


                    if (viewModelSlopeData != null) {
                        // read viewModel.slopeData.getValue()
                        viewModelSlopeDataGetValue = viewModelSlopeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pauseTipVisibility
                        viewModelPauseTipVisibility = viewModel.pauseTipVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelPauseTipVisibility);


                    if (viewModelPauseTipVisibility != null) {
                        // read viewModel.pauseTipVisibility.getValue()
                        viewModelPauseTipVisibilityGetValue = safeUnbox(viewModelPauseTipVisibility.getValue());
                    }
                if((dirtyFlags & 0x1404L) != 0) {
                    if(viewModelPauseTipVisibilityGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.pauseTipVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelPauseTipVisibilityViewVISIBLEViewGONE = ((viewModelPauseTipVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedData
                        viewModelSpeedData = viewModel.speedData;
                    }
                    updateLiveDataRegistration(3, viewModelSpeedData);


                    if (viewModelSpeedData != null) {
                        // read viewModel.speedData.getValue()
                        viewModelSpeedDataGetValue = viewModelSpeedData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceData
                        viewModelDistanceData = viewModel.distanceData;
                    }
                    updateLiveDataRegistration(4, viewModelDistanceData);


                    if (viewModelDistanceData != null) {
                        // read viewModel.distanceData.getValue()
                        viewModelDistanceDataGetValue = viewModelDistanceData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calorieData
                        viewModelCalorieData = viewModel.calorieData;
                    }
                    updateLiveDataRegistration(5, viewModelCalorieData);


                    if (viewModelCalorieData != null) {
                        // read viewModel.calorieData.getValue()
                        viewModelCalorieDataGetValue = viewModelCalorieData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHeartConnected
                        viewModelIsHeartConnected = viewModel.isHeartConnected;
                    }
                    updateLiveDataRegistration(6, viewModelIsHeartConnected);


                    if (viewModelIsHeartConnected != null) {
                        // read viewModel.isHeartConnected.getValue()
                        viewModelIsHeartConnectedGetValue = safeUnbox(viewModelIsHeartConnected.getValue());
                    }
                if((dirtyFlags & 0x1440L) != 0) {
                    if(viewModelIsHeartConnectedGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.isHeartConnected.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsHeartConnectedViewVISIBLEViewGONE = ((viewModelIsHeartConnectedGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.totalTime;
                    }
                    updateLiveDataRegistration(7, viewModelTotalTime);


                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.getValue()
                        viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeData
                        viewModelTimeData = viewModel.timeData;
                    }
                    updateLiveDataRegistration(8, viewModelTimeData);


                    if (viewModelTimeData != null) {
                        // read viewModel.timeData.getValue()
                        viewModelTimeDataGetValue = viewModelTimeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.currentTime;
                    }
                    // currentTime feeds videoTime and totalTime feeds videoTotalTime, and both
                    // strings are written as they are, with no formatting here.
                    updateLiveDataRegistration(9, viewModelCurrentTime);


                    if (viewModelCurrentTime != null) {
                        // read viewModel.currentTime.getValue()
                        viewModelCurrentTimeGetValue = viewModelCurrentTime.getValue();
                    }
            }
        }

        StartClickListener viewHandlerStartClickListenerAndroidViewViewOnClickListener = null;
        StopClickListener viewHandlerStopClickListenerAndroidViewViewOnClickListener = null;
        PauseClickListener viewHandlerPauseClickListenerAndroidViewViewOnClickListener = null;

        // Runs on a new handler or a full invalidation. With a null handler the three locals stay
        // null, so the setOnClickListener calls below clear the views' click listeners.
        if ((dirtyFlags & 0x1800L) != 0) {



                if (handler != null) {
                    // bind the click handler to the reused listener stubs
                    viewHandlerStartClickListenerAndroidViewViewOnClickListener = (((mStartClickListener == null) ? (mStartClickListener = new StartClickListener()) : mStartClickListener).setValue(handler));
                    viewHandlerStopClickListenerAndroidViewViewOnClickListener = (((mStopClickListener == null) ? (mStopClickListener = new StopClickListener()) : mStopClickListener).setValue(handler));
                    viewHandlerPauseClickListenerAndroidViewViewOnClickListener = (((mPauseClickListener == null) ? (mPauseClickListener = new PauseClickListener()) : mPauseClickListener).setValue(handler));
                }
        }
        // Both views take one computed value, so they always show or hide together.
        if ((dirtyFlags & 0x1401L) != 0) {

            this.llControllerProgress.setVisibility(viewModelControlVisibilityViewVISIBLEViewINVISIBLE);
            this.toolbar.setVisibility(viewModelControlVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, viewModelCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTotalTime, viewModelTotalTimeGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The pairings as wired are: ivHeartStatus → onConnectClick, ivSet → onStopClick, ivBack
            // → onCloseClick.
            this.ivHeartStatus.setOnClickListener(viewHandlerPauseClickListenerAndroidViewViewOnClickListener);
            this.ivSet.setOnClickListener(viewHandlerStopClickListenerAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewHandlerStartClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.llPauseTip.setVisibility(viewModelPauseTipVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            this.bottomLayout.setVisibility(viewModelIsHeartConnectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorie, viewModelCalorieDataGetValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceDataGetValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlope, viewModelSlopeDataGetValue);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, viewModelSpeedDataGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class StartClickListener implements android.view.View.OnClickListener{
        /**
         * onClick calls this handler without a null check; executeBindings attaches the stub to a
         * view only after setValue has received a non-null handler.
         */
        private com.telvaro.paobu.activity.databinding.SceneRunningActivity.ClickHandler handler;
        public StartClickListener setValue(com.telvaro.paobu.activity.databinding.SceneRunningActivity.ClickHandler value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onCloseClick(arg0);
        }
    }
    public static class StopClickListener implements android.view.View.OnClickListener{
        /**
         * Works like StartClickListener and differs only in the handler method it calls.
         */
        private com.telvaro.paobu.activity.databinding.SceneRunningActivity.ClickHandler handler;
        public StopClickListener setValue(com.telvaro.paobu.activity.databinding.SceneRunningActivity.ClickHandler value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onStopClick(arg0);
        }
    }
    /**
     * Same contract as StartClickListener, but forwards to onConnectClick.
     */
    public static class PauseClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.SceneRunningActivity.ClickHandler handler;
        public PauseClickListener setValue(com.telvaro.paobu.activity.databinding.SceneRunningActivity.ClickHandler value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onConnectClick(arg0);
        }
    }
}
