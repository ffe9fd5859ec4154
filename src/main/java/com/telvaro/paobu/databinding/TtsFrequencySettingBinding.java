/*
 * Abstract binding for the activity_tts_frequency_setting layout. It holds ten MineItemView rows,
 * a title and a bindable click listener. Its inflate and bind factories use the same layout id and
 * return the concrete subclass, which fills the fields through the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class TtsFrequencySettingBinding extends ViewDataBinding {

    /**
     * The ten rows and the title are each assigned once, in the constructor.
     */
    @NonNull
    public final MineItemView mivFive;

    @NonNull
    public final MineItemView mivFiveMinute;

    @NonNull
    public final MineItemView mivFour;

    @NonNull
    public final MineItemView mivHalf;

    @NonNull
    public final MineItemView mivOne;

    @NonNull
    public final MineItemView mivTenMinute;

    @NonNull
    public final MineItemView mivThirtyMinute;

    @NonNull
    public final MineItemView mivThree;

    @NonNull
    public final MineItemView mivTwentyMinute;

    @NonNull
    public final MineItemView mivTwo;

    @NonNull
    public final TitleView title;

    /**
     * Returned by getClick. It stays null until setClick is called on the subclass.
     */
    @Bindable
    protected OnClickListener click;

    /**
     * Rows must be passed in this exact order. All ten share one type, so a swap would compile but
     * attach the wrong row to a field.
     */
    protected TtsFrequencySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MineItemView mivFive, MineItemView mivFiveMinute, MineItemView mivFour,
                                         MineItemView mivHalf, MineItemView mivOne, MineItemView mivTenMinute,
                                         MineItemView mivThirtyMinute, MineItemView mivThree, MineItemView mivTwentyMinute,
                                         MineItemView mivTwo, TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mivFive = mivFive;
        this.mivFiveMinute = mivFiveMinute;
        this.mivFour = mivFour;
        this.mivHalf = mivHalf;
        this.mivOne = mivOne;
        this.mivTenMinute = mivTenMinute;
        this.mivThirtyMinute = mivThirtyMinute;
        this.mivThree = mivThree;
        this.mivTwentyMinute = mivTwentyMinute;
        this.mivTwo = mivTwo;
        this.title = title;
    }

    /**
     * Abstract here. Storing the listener and requesting a rebind are left to the concrete
     * subclass.
     */
    public abstract void setClick(@Nullable OnClickListener click);

    @Nullable
    public OnClickListener getClick() {
        return click;
    }

    @NonNull
    public static TtsFrequencySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TtsFrequencySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TtsFrequencySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated overloads end here with the default component.
        return (TtsFrequencySettingBinding)inflateInternal(inflater, R.layout.activity_tts_frequency_setting, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TtsFrequencySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (TtsFrequencySettingBinding)inflateInternal(inflater, R.layout.activity_tts_frequency_setting, null, false,
                component);
    }

    public static TtsFrequencySettingBinding bind(@NonNull View view) {
        // For a view already inflated from activity_tts_frequency_setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TtsFrequencySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to ViewDataBinding.bind and casts the result.
        return (TtsFrequencySettingBinding)bind(component, view, R.layout.activity_tts_frequency_setting);
    }
}
