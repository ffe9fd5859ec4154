/*
 * Binds the TTS settings screen. Two LiveData strings from TTSSettingViewModel fill the right-hand
 * text of the voice type item and the broadcast rate item, and one click listener is set on both
 * items. Setters and LiveData changes (through onFieldChange) each set a dirty bit.
 * executeBindings takes and clears the bits under the lock and refreshes only the parts whose bits
 * are set. The bits are 0x1 voice type text, 0x2 rate text, 0x4 click listener, 0x8 view model and
 * 0x10 invalidateAll.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter;
import com.telvaro.paobu.mvvm.viewmodel.TTSSettingViewModel;

public class TtsSettingBinding2 extends TtsSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 23 come from these ids. Slots 0 to 2 are not listed and are read directly by
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.miv_broadcast, 4);
        sViewsWithIds.put(R.id.miv_bgm, 5);
        sViewsWithIds.put(R.id.tv_bmg_vol, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.group_bgm, 9);
        sViewsWithIds.put(R.id.miv_interact, 10);
        sViewsWithIds.put(R.id.miv_start_sport, 11);
        sViewsWithIds.put(R.id.miv_end_sport, 12);
        sViewsWithIds.put(R.id.bg_content, 13);
        sViewsWithIds.put(R.id.miv_usetime, 14);
        sViewsWithIds.put(R.id.miv_distance, 15);
        sViewsWithIds.put(R.id.miv_calorie, 16);
        sViewsWithIds.put(R.id.miv_heart_rate, 17);
        sViewsWithIds.put(R.id.miv_step_frequency, 18);
        sViewsWithIds.put(R.id.miv_pacing, 19);
        sViewsWithIds.put(R.id.miv_velocity, 20);
        sViewsWithIds.put(R.id.miv_step, 21);
        sViewsWithIds.put(R.id.miv_land, 22);
        sViewsWithIds.put(R.id.miv_soar, 23);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x10. Every mask
     * in executeBindings includes 0x10, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    public TtsSettingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, numbered 0 to 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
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
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: slot 0 holds voiceTypeText
        // and slot 1 holds broadcastRateText.
        switch (localFieldId) {
            case 1:
                return onFrequencyChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 0:
                return onTtsTypeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onFrequencyChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelFrequency, int fieldId) {
        // Only fieldId 0 marks the rate text dirty. Any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onTtsTypeChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTtsType, int fieldId) {
        // Follows the same rule as onFrequencyChanged, but for bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the click listener and 16 the view model, matching the ids passed to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and other
        // ids return false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setViewModel((TTSSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        java.lang.String ViewModelTtsTypeGetValue = null;
        java.lang.String ViewModelFrequencyGetValue = null;
        long dirtyFlags;
        synchronized (this) {
            // Because the bits are taken and cleared under the lock, a change that arrives during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.telvaro.paobu.mvvm.viewmodel.TTSSettingViewModel viewModel = this.viewModel;

        // 0x1b is the union of the two text masks below, so neither LiveData is read when only the
        // click listener bit 0x4 changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: setViewModel leaves 0x8, and 0x8 & 0x19 = 0x8, so the voice type LiveData
            // is read and registered again. A rate-only change of 0x2 gives 0x2 & 0x19 = 0 and
            // skips this branch.
            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.voiceTypeText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelVoiceTypeText = null;
                    if (viewModel != null) {
                        // read viewModel.voiceTypeText
                        viewModelVoiceTypeText = viewModel.voiceTypeText;
                    }
                    // The registration is refreshed each time this branch runs, so slot 0 follows
                    // the current view model, including a null one. A null model or LiveData
                    // leaves the text null.
                    updateLiveDataRegistration(0, viewModelVoiceTypeText);


                    if (viewModelVoiceTypeText != null) {
                        // read viewModel.voiceTypeText.getValue()
                        ViewModelTtsTypeGetValue = viewModelVoiceTypeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.broadcastRateText
                    androidx.lifecycle.LiveData<java.lang.String> viewModelBroadcastRateText = null;
                    if (viewModel != null) {
                        // read viewModel.broadcastRateText
                        viewModelBroadcastRateText = viewModel.broadcastRateText;
                    }
                    // Slot 1 follows the broadcast rate LiveData in the same way.
                    updateLiveDataRegistration(1, viewModelBroadcastRateText);


                    if (viewModelBroadcastRateText != null) {
                        // read viewModel.broadcastRateText.getValue()
                        ViewModelFrequencyGetValue = viewModelBroadcastRateText.getValue();
                    }
            }
        }
        // Runs for a rate change (0x2), a new view model (0x8) or a full invalidate (0x10); the
        // value passed may be null.
        if ((0x1aL & dirtyFlags) != 0) {

            MineItemBindingAdapter.bindRightText(this.frequencyItem, ViewModelFrequencyGetValue);
        }
        // 0x14 is the listener bit plus invalidateAll, so both items get the same listener, which
        // may be null, only when it changes or on a full pass.
        if ((0x14L & dirtyFlags) != 0) {

            ViewClickBinder.setOnClick(this.frequencyItem, clickListener);
            ViewClickBinder.setOnClick(this.ttsTypeItem, clickListener);
        }
        // Uses the same mask as the read above, so the value pushed is the one just read. It is
        // null when the model, the LiveData or its value is null.
        if ((dirtyFlags & 0x19L) != 0) {

            MineItemBindingAdapter.bindRightText(this.ttsTypeItem, ViewModelTtsTypeGetValue);
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized (this) {
            // Bit 0x4 triggers only the click binding. 2 is the listener's variable id.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TTSSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 causes both LiveData fields to be read again but leaves the click binding
            // alone.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private TtsSettingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots that updateLiveDataRegistration uses.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[5]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[4]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[16]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[15]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[12]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[2]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[17]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[10]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[22]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[19]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[23]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[11]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[21]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[18]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[1]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[14]
                , (com.telvaro.paobu.defineView.MineItemView) bindings[20]
                , (android.widget.SeekBar) bindings[7]
                , (com.telvaro.paobu.defineView.TitleView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The tags on the root and the two bound items are cleared, setRootTag ties this binding
        // to the root, and invalidateAll queues the first full pass.
        frequencyItem.setTag(null);
        ttsTypeItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
