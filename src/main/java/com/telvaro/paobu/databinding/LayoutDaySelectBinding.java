/*
 * Holds the three views of layout_day_select: a horizontal list and two plain views. It declares
 * no bindable variables, so callers only inflate or bind it and then use the fields. All four
 * factories go through ViewDataBinding with R.layout.layout_day_select, using DataBindingUtil's
 * default component unless one is passed in, and ViewDataBinding supplies the concrete subclass
 * that calls the constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalRecycleView;

public abstract class LayoutDaySelectBinding extends ViewDataBinding
{
    @NonNull
    public final HorizontalRecycleView recyclerView;
    @NonNull
    public final View viewBlock;
    @NonNull
    public final View viewIndicatorBg;
    
    protected LayoutDaySelectBinding(final Object bindingComponent, final View view, final int localFieldCount, final HorizontalRecycleView recyclerView, final View viewBlock, final View viewIndicatorBg) {
        // localFieldCount sizes the base class's table of observed fields; the view arguments are
        // stored unchanged.
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.viewBlock = viewBlock;
        this.viewIndicatorBg = viewIndicatorBg;
    }
    
    public static LayoutDaySelectBinding bind(@NonNull final View view) {
        // The default component is read on each call.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutDaySelectBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        // view must have been inflated from layout_day_select, since that layout id decides which
        // binding is built before the cast.
        return (LayoutDaySelectBinding)ViewDataBinding.bind(component, view, R.layout.layout_day_select);
    }
    
    @NonNull
    public static LayoutDaySelectBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach.
        return inflateComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutDaySelectBinding inflateAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflateAttachComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutDaySelectBinding inflateAttachComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        // A non-null viewGroup with attachToRoot true adds the root to that parent during
        // inflation.
        return (LayoutDaySelectBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_day_select, viewGroup, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static LayoutDaySelectBinding inflateComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // A null parent with false gives the root no parent layout params.
        return (LayoutDaySelectBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_day_select, null, false, component);
    }
}
