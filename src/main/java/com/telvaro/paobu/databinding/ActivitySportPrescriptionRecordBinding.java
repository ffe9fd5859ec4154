/*
 * Abstract binding for the sport-prescription record layout that holds its views, including custom
 * progress, list, data and numeric text views, as final fields, and declares one bindable click
 * listener. Callers obtain an instance through the static inflate or bind methods, which go
 * through the data-binding library for R.layout.activity_sport_prescription_record;
 * setClickListener is left to a concrete subclass and getClickListener returns whatever it stored.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MyListView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.SportPrescriptionDataView;
import com.telvaro.paobu.defineView.ThreeQuartersCircleProgressView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivitySportPrescriptionRecordBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final View lineTop;
    @NonNull
    public final ThreeQuartersCircleProgressView progressView;
    /**
     * Despite its name this field is a MyListView, not a RecyclerView, so code using it must go
     * through that type's API.
     */
    @NonNull
    public final MyListView recyclerView;
    @NonNull
    public final View splitLine;
    @NonNull
    public final SportPrescriptionDataView sportDataView;
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView tvInfoDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * Each of the three totals (calories, days, distance) pairs a NumberTypeFaceTextView value
     * with a plain TextView label, for example tvTotalCal with tvTotalCalTxt.
     */
    @NonNull
    public final NumberTypeFaceTextView tvTotalCal;
    @NonNull
    public final TextView tvTotalCalTxt;
    @NonNull
    public final NumberTypeFaceTextView tvTotalDay;
    @NonNull
    public final TextView tvTotalDayTxt;
    @NonNull
    public final NumberTypeFaceTextView tvTotalDistance;
    @NonNull
    public final TextView tvTotalDistanceTxt;
    @NonNull
    public final View viewTotalData;
    @NonNull
    public final View viewWhiteBg;
    /**
     * Null until a setClickListener implementation assigns it; getClickListener returns it as is.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Parameters are assigned one-for-one to the fields of the same name, so the argument order
     * used by the caller decides which resolved view lands in which field.
     */
    protected ActivitySportPrescriptionRecordBinding(Object bindingComponent, View root,
        int localFieldCount, View emptyView, ImageView imgInfo, ConstraintLayout layoutEmpty,
        View lineTop, ThreeQuartersCircleProgressView progressView, MyListView recyclerView,
        View splitLine, SportPrescriptionDataView sportDataView, TitleView title,
        TextView tvInfoDesc, TextView tvTitle, NumberTypeFaceTextView tvTotalCal,
        TextView tvTotalCalTxt, NumberTypeFaceTextView tvTotalDay, TextView tvTotalDayTxt,
        NumberTypeFaceTextView tvTotalDistance, TextView tvTotalDistanceTxt, View viewTotalData,
        View viewWhiteBg) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.imgInfo = imgInfo;
        this.layoutEmpty = layoutEmpty;
        this.lineTop = lineTop;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.splitLine = splitLine;
        this.sportDataView = sportDataView;
        this.title = title;
        this.tvInfoDesc = tvInfoDesc;
        this.tvTitle = tvTitle;
        this.tvTotalCal = tvTotalCal;
        this.tvTotalCalTxt = tvTotalCalTxt;
        this.tvTotalDay = tvTotalDay;
        this.tvTotalDayTxt = tvTotalDayTxt;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotalDistanceTxt = tvTotalDistanceTxt;
        this.viewTotalData = viewTotalData;
        this.viewWhiteBg = viewWhiteBg;
    }

    public static @NonNull ActivitySportPrescriptionRecordBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated entry point: supplies DataBindingUtil's default component and delegates
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull ActivitySportPrescriptionRecordBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, delegating to the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivitySportPrescriptionRecordBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding in one step; the cast
        // requires that binding to extend this class.
        return (ActivitySportPrescriptionRecordBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_sport_prescription_record, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull ActivitySportPrescriptionRecordBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySportPrescriptionRecordBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_sport_prescription_record, null, false, component);
    }

    public static @NonNull ActivitySportPrescriptionRecordBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull ActivitySportPrescriptionRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding class by layout id through ViewDataBinding's static bind and casts
        // the result.
        return (ActivitySportPrescriptionRecordBinding) bind(component, view,
            R.layout.activity_sport_prescription_record);
    }

    /**
     * Abstract; an implementation must assign the clickListener field for getClickListener to
     * return the new value.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public @Nullable View.OnClickListener getClickListener() {
        return clickListener;
    }
}
