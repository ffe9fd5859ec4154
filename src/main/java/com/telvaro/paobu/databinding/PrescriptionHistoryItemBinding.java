/*
 * Declares the data-binding holder for R.layout.item_prescription_history. It exposes the title,
 * health-risk, sport-count and sport-test text views, the root ConstraintLayout, and one bindable
 * PrescriptionHistoryDetailBean variable. setPrescription is left abstract for the concrete
 * binding, and getPrescription returns the stored field. Instances come from ViewDataBinding.bind
 * or inflateInternal with this layout ID. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionHistoryDetailBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class PrescriptionHistoryItemBinding extends ViewDataBinding {
  @Bindable
  protected PrescriptionHistoryDetailBean prescription;

  @NonNull
  public final NumberTypeFaceTextView healthyRisk;

  @NonNull
  public final TextView healthyRiskTxt;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sportNumTxt;

  @NonNull
  public final NumberTypeFaceTextView sportsNum;

  @NonNull
  public final TextView sportsNumUnit;

  @NonNull
  public final NumberTypeFaceTextView sportsTest;

  @NonNull
  public final TextView sportsTestTxt;

  @NonNull
  public final TextView sportsTestUnit;

  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the field order: the root comes first and tvTitle last.
   * Callers must pass views in this signature's order, not in declaration order.
   */
  protected PrescriptionHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, NumberTypeFaceTextView tvHealthyRisk,
      TextView tvHealthyRiskTxt, TextView tvSportNumTxt, NumberTypeFaceTextView tvSportsNum,
      TextView tvSportsNumUnit, NumberTypeFaceTextView tvSportsTest, TextView tvSportsTestTxt,
      TextView tvSportsTestUnit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = clRoot;
    this.healthyRisk = tvHealthyRisk;
    this.healthyRiskTxt = tvHealthyRiskTxt;
    this.sportNumTxt = tvSportNumTxt;
    this.sportsNum = tvSportsNum;
    this.sportsNumUnit = tvSportsNumUnit;
    this.sportsTest = tvSportsTest;
    this.sportsTestTxt = tvSportsTestTxt;
    this.sportsTestUnit = tvSportsTestUnit;
    this.title = tvTitle;
  }

  /**
   * Abstract, so storing the bean and refreshing the views belong to the concrete subclass. The
   * annotation allows null.
   */
  public abstract void setPrescription(@Nullable PrescriptionHistoryDetailBean prescription);

  @Nullable
  public PrescriptionHistoryDetailBean getPrescription() {
    return prescription;
  }

  public static PrescriptionHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding of this type for
    // R.layout.item_prescription_history.
    return (PrescriptionHistoryItemBinding)bind(component, view, R.layout.item_prescription_history);
  }

  @NonNull
  public static PrescriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrescriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never installed one still follow the same
    // binding path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrescriptionHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_prescription_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrescriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return (PrescriptionHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_prescription_history, null, false, component);
  }
}
