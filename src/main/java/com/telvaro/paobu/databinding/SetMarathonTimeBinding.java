/*
 * Abstract data-binding base for the activity_set_marathon_time screen, holding its recycler list,
 * hour-minute-second picker, title bar and custom-time text view. Every static bind and inflate
 * overload names that layout id and hands off to ViewDataBinding. ViewDataBinding builds the
 * concrete subclass for the layout and returns it cast to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.HourMinuteSecondView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class SetMarathonTimeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final HourMinuteSecondView timeView;
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView tvCustom;

    /**
     * localFieldCount comes from the concrete subclass and sizes the base class's observer slots.
     * The four views arrive already resolved from the layout.
     */
    protected SetMarathonTimeBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView recyclerView, final HourMinuteSecondView timeView, final TitleView title, final TextView tvCustom) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.timeView = timeView;
        this.title = title;
        this.tvCustom = tvCustom;
    }

    public static SetMarathonTimeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetMarathonTimeBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast holds only if the view was inflated from activity_set_marathon_time.
        return (SetMarathonTimeBinding)ViewDataBinding.bind(component, view, R.layout.activity_set_marathon_time);
    }

    @NonNull
    public static SetMarathonTimeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetMarathonTimeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetMarathonTimeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // attachToRoot is passed through, so the root may receive the inflated view directly.
        return (SetMarathonTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_marathon_time, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SetMarathonTimeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (SetMarathonTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_marathon_time, null, false, component);
    }
}
