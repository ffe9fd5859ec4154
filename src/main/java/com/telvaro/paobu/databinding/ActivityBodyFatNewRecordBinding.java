/*
 * Declares the binding for the body-fat new-record screen layout. It holds one final reference to
 * each view with an id, plus two bindable variables: a BodyFatViewModel and the activity's
 * RecordClickHandler. It also provides static factories that inflate or bind
 * R.layout.activity_body_fat_new_record. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which call
 * ViewDataBinding and cast the result to this type. Both setters are abstract, so how a variable
 * change reaches the views is decided by the concrete subclass.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.NewBodyFatRecordActivity;
import com.telvaro.paobu.databinding.viewmodel.BodyFatViewModel;

public abstract class ActivityBodyFatNewRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout calendarContent;
    @NonNull
    public final CalendarLayout calendarLayout;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView centerTitle;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBodyRecordLeft;

    @NonNull
    public final ImageView ivBodyRecordRight;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final ImageView ivEnd2;

    @NonNull
    public final LinearLayout llBodyFatNull;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvBodyFatRecordDate;

    @NonNull
    public final TextView tvDelete;

    /**
     * Returned as is by getViewModel; nothing in this class assigns it, so it stays null unless a
     * subclass writes it.
     */
    @Bindable
    protected BodyFatViewModel viewModel;

    /**
     * Read back by getClickHandler; like viewModel, it is only assigned outside this class.
     */
    @Bindable
    protected NewBodyFatRecordActivity.RecordClickHandler clickHandler;

    /**
     * Subclasses must pass each view in this parameter order, because each argument is stored into
     * the field of the same position and every field is final.
     */
    protected ActivityBodyFatNewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FrameLayout calendarContent, CalendarLayout calendarLayout, CalendarView calendarView,
                                              TextView centerTitle, ImageView ivArrow, ImageView ivBack, ImageView ivBodyRecordLeft,
                                              ImageView ivBodyRecordRight, ImageView ivEnd, ImageView ivEnd2, LinearLayout llBodyFatNull,
                                              LinearLayout llData, RecyclerView rcv, LinearLayout toolbar, TextView tvAction,
                                              TextView tvBodyFatRecordDate, TextView tvDelete) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarContent = calendarContent;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.centerTitle = centerTitle;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivBodyRecordLeft = ivBodyRecordLeft;
        this.ivBodyRecordRight = ivBodyRecordRight;
        this.ivEnd = ivEnd;
        this.ivEnd2 = ivEnd2;
        this.llBodyFatNull = llBodyFatNull;
        this.llData = llData;
        this.rcv = rcv;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
        this.tvBodyFatRecordDate = tvBodyFatRecordDate;
        this.tvDelete = tvDelete;
    }

    public abstract void setViewModel(@Nullable BodyFatViewModel viewModel);

    public abstract void setClickHandler(@Nullable NewBodyFatRecordActivity.RecordClickHandler clickHandler);

    @Nullable
    public BodyFatViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public NewBodyFatRecordActivity.RecordClickHandler getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static ActivityBodyFatNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBodyFatNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and must be added to a hierarchy by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBodyFatNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for this layout id is an instance of this
        // type; otherwise a ClassCastException is thrown.
        return (ActivityBodyFatNewRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_fat_new_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBodyFatNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return (ActivityBodyFatNewRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_body_fat_new_record, null, false, component);
    }

    public static ActivityBodyFatNewRecordBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBodyFatNewRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first and the layout id last, unlike inflateInternal's argument
        // order.
        return (ActivityBodyFatNewRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_body_fat_new_record);
    }
}
