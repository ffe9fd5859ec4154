/*
 * Holds typed references to the views of the activity_ai_plan layout plus one bindable click
 * listener, on top of the data binding library's ViewDataBinding. Callers get an instance only
 * through inflate or bind, which pass the layout id to the library's inflateInternal or bind.
 * Because the class is abstract, what they receive is a library-built subclass, and this
 * constructor just stores the views it is handed. Setting the listener is left to that subclass,
 * while getClickListener reads back the protected field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityAiPlanBinding extends ViewDataBinding {
    @NonNull
    public final View baseLine;

    @NonNull
    public final View bgLoading;

    @NonNull
    public final ImageView bgTop;

    @NonNull
    public final Group groupLoading;

    @NonNull
    public final View ivDividerBottom;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivRemake;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvWait;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Every view argument goes unchanged into its final field. The first three arguments are
     * passed straight to ViewDataBinding.
     */
    protected ActivityAiPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View baseLine, View bgLoading, ImageView bgTop,
                                    Group groupLoading, View ivDividerBottom, ImageView ivRecord,
                                    ImageView ivRemake, LottieAnimationView loadingView,
                                    NestedScrollView scrollView, TitleView title, TextView tvContent,
                                    TextView tvLoading, TextView tvSave, TextView tvTip,
                                    TextView tvWait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLine = baseLine;
        this.bgLoading = bgLoading;
        this.bgTop = bgTop;
        this.groupLoading = groupLoading;
        this.ivDividerBottom = ivDividerBottom;
        this.ivRecord = ivRecord;
        this.ivRemake = ivRemake;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
        this.title = title;
        this.tvContent = tvContent;
        this.tvLoading = tvLoading;
        this.tvSave = tvSave;
        this.tvTip = tvTip;
        this.tvWait = tvWait;
    }

    /**
     * Declared abstract, so the instance returned by inflate or bind must supply the storing and
     * any view updates.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityAiPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate, but with a caller-supplied binding component instead of
     * the default.
     */
    @Deprecated
    @NonNull
    public static ActivityAiPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPlanBinding>inflateInternal(inflater, R.layout.activity_ai_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAiPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parent-less inflate with a caller-supplied component; root is null and attachToRoot is
     * false.
     */
    @Deprecated
    @NonNull
    public static ActivityAiPlanBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPlanBinding>inflateInternal(inflater, R.layout.activity_ai_plan, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_ai_plan instead of creating a new one.
     */
    public static ActivityAiPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiPlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiPlanBinding)ViewDataBinding.<ActivityAiPlanBinding>bind(component, view, R.layout.activity_ai_plan);
    }
}
