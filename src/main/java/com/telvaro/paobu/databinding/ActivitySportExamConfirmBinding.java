/*
 * Data binding holder for the activity_sport_exam_confirm layout. It exposes a title view, a Group
 * with its heart-train text, boy and girl radio buttons with matching images, a divider line and a
 * set of text views, plus one bindable click listener. Every factory method delegates to
 * ViewDataBinding with the layout id, and because the class is abstract the instance returned is a
 * library-built subclass. Only the listener can change after construction: its setter is abstract
 * and its getter returns the protected field, which nothing here assigns.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivitySportExamConfirmBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so hiding it
     * hides them together.
     */
    @NonNull
    public final Group groupHeartTrain;

    @NonNull
    public final ImageView ivBoy;

    @NonNull
    public final ImageView ivGirl;

    @NonNull
    public final View line;

    /**
     * rbBoy and rbGirl are independent fields. Nothing in this class keeps their checked states
     * exclusive.
     */
    @NonNull
    public final RadioButton rbBoy;

    @NonNull
    public final RadioButton rbGirl;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvChuer;

    @NonNull
    public final TextView tvChusan;

    @NonNull
    public final TextView tvChuyi;

    @NonNull
    public final TextView tvChuzhong;

    @NonNull
    public final TextView tvGaoer;

    @NonNull
    public final TextView tvGaosan;

    @NonNull
    public final TextView tvGaoyi;

    @NonNull
    public final TextView tvGaozhong;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvHeartTrain;

    @NonNull
    public final TextView tvStart;

    /**
     * Null until a subclass's setClickListener stores a listener; getClickListener reads it back
     * unchanged.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Stores the eighteen view references unchanged. The first three arguments go to
     * ViewDataBinding.
     */
    protected ActivitySportExamConfirmBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, Group groupHeartTrain,
                                              ImageView ivBoy, ImageView ivGirl, View line,
                                              RadioButton rbBoy, RadioButton rbGirl, TitleView title,
                                              TextView tvChuer, TextView tvChusan, TextView tvChuyi,
                                              TextView tvChuzhong, TextView tvGaoer,
                                              TextView tvGaosan, TextView tvGaoyi, TextView tvGaozhong,
                                              TextView tvGo, TextView tvHeartTrain, TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupHeartTrain = groupHeartTrain;
        this.ivBoy = ivBoy;
        this.ivGirl = ivGirl;
        this.line = line;
        this.rbBoy = rbBoy;
        this.rbGirl = rbGirl;
        this.title = title;
        this.tvChuer = tvChuer;
        this.tvChusan = tvChusan;
        this.tvChuyi = tvChuyi;
        this.tvChuzhong = tvChuzhong;
        this.tvGaoer = tvGaoer;
        this.tvGaosan = tvGaosan;
        this.tvGaoyi = tvGaoyi;
        this.tvGaozhong = tvGaozhong;
        this.tvGo = tvGo;
        this.tvHeartTrain = tvHeartTrain;
        this.tvStart = tvStart;
    }

    /**
     * Abstract, so storing the listener and attaching it to views is up to the concrete subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivitySportExamConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySportExamConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ActivitySportExamConfirmBinding>inflateInternal(inflater, R.layout.activity_sport_exam_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySportExamConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySportExamConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ActivitySportExamConfirmBinding>inflateInternal(inflater, R.layout.activity_sport_exam_confirm, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_sport_exam_confirm instead of inflating a new
     * one.
     */
    public static ActivitySportExamConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySportExamConfirmBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (ActivitySportExamConfirmBinding)ViewDataBinding.<ActivitySportExamConfirmBinding>bind(component, view, R.layout.activity_sport_exam_confirm);
    }
}
