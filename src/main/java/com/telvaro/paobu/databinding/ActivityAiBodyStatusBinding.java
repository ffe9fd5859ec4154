/*
 * Holds typed references to the views of the activity_ai_body_status layout, plus one bindable
 * click listener, on top of the data binding base class. Callers get an instance from an inflate
 * overload, which builds the layout through ViewDataBinding.inflateInternal, or from bind, which
 * wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. Every view field is final and set
 * once in the constructor, while the listener is stored by a subclass's setOnClickListener and
 * read back through getOnClickListener.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.AiSelectView;
import com.telvaro.paobu.defineView.AiStepView;
import com.telvaro.paobu.defineView.CheckItemView;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;

/**
 * Abstract because the setter for the bindable listener has no body here, so any instance returned
 * by inflate or bind is of a concrete subclass.
 */
public abstract class ActivityAiBodyStatusBinding extends ViewDataBinding {
  @NonNull
  public final AiSelectView asvShape1;

  @NonNull
  public final AiSelectView asvShape2;

  @NonNull
  public final AiSelectView asvShape3;

  @NonNull
  public final AiSelectView asvShape4;

  @NonNull
  public final CheckItemView civDiabetes;

  @NonNull
  public final CheckItemView civHeartDisease;

  @NonNull
  public final CheckItemView civHypertension;

  @NonNull
  public final CheckItemView civPregnant;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final MineItemView mivHurtHistory;

  /**
   * Not final and not set by the constructor, so it stays null until setOnClickListener runs;
   * protected so the subclass setter can write it.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  @NonNull
  public final TextView otherDiseaseText;

  @NonNull
  public final AiStepView stepView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView nextText;

  /**
   * Parameter order does not follow field order: nextText and otherDiseaseText come after
   * titleView, so a caller passing views by position must keep this list. _localFieldCount goes to
   * the base class unchanged.
   */
  protected ActivityAiBodyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AiSelectView asvShape1, AiSelectView asvShape2, AiSelectView asvShape3,
      AiSelectView asvShape4, CheckItemView civDiabetes, CheckItemView civHeartDisease,
      CheckItemView civHypertension, CheckItemView civPregnant, EditText etContent,
      MineItemView mivHurtHistory, AiStepView stepView, TitleView titleView, TextView nextText,
      TextView otherDiseaseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asvShape1 = asvShape1;
    this.asvShape2 = asvShape2;
    this.asvShape3 = asvShape3;
    this.asvShape4 = asvShape4;
    this.civDiabetes = civDiabetes;
    this.civHeartDisease = civHeartDisease;
    this.civHypertension = civHypertension;
    this.civPregnant = civPregnant;
    this.etContent = etContent;
    this.mivHurtHistory = mivHurtHistory;
    this.stepView = stepView;
    this.titleView = titleView;
    this.nextText = nextText;
    this.otherDiseaseText = otherDiseaseText;
  }

  @NonNull
  public static ActivityAiBodyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiBodyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_body_status, null, false, component);
  }

  @NonNull
  public static ActivityAiBodyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiBodyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through, so with attachToRoot true the inflated layout is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_body_status, root, attachToRoot, component);
  }

  public static ActivityAiBodyStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiBodyStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method is generic over the binding type, so the cast fixes the result to this
    // class.
    return (ActivityAiBodyStatusBinding)ViewDataBinding.bind(component, view, R.layout.activity_ai_body_status);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever the last setOnClickListener call stored, or null before any call.
    return onClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
