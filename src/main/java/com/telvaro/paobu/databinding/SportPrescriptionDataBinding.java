/*
 * Declares non-null references to the views of layout_sport_prescription_data together with a
 * bindable PrescriptionDetailBean variable, as an abstract data-binding base class. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * that layout and casts the result to this type. That result is a subclass that implements
 * setPrescriptionDetail. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PrescriptionDetailBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

/**
 * Subclasses supply the views through the protected constructor and implement
 * setPrescriptionDetail; the view fields are final and never reassigned.
 */
public abstract class SportPrescriptionDataBinding extends ViewDataBinding {
   @NonNull
   public final View clickArea;

   @NonNull
   public final View clickAreaScore;

   @NonNull
   public final ImageView explainImage;

   @NonNull
   public final NumberTypeFaceTextView bpmText;

   @NonNull
   public final TextView bpmLabelText;

   @NonNull
   public final NumberTypeFaceTextView countText;

   @NonNull
   public final TextView healthRiskLabelText;

   @NonNull
   public final NumberTypeFaceTextView pacingText;

   @NonNull
   public final TextView pacingLabelText;

   @NonNull
   public final TextView planCountLabelText;

   @NonNull
   public final NumberTypeFaceTextView riskText;

   @NonNull
   public final NumberTypeFaceTextView scoreText;

   @NonNull
   public final TextView scoreUnitText;

   @NonNull
   public final TextView singleSportLabelText;

   @NonNull
   public final TextView sportExamLabelText;

   @NonNull
   public final NumberTypeFaceTextView sportTimeText;

   @NonNull
   public final TextView sportTimeUnitText;

   @androidx.databinding.Bindable
   protected PrescriptionDetailBean prescriptionDetail;

   /**
    * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
    * fields. The view parameters keep names such as tvBpm and ivExplain, and each is stored under
    * a field such as bpmText or explainImage.
    */
   protected SportPrescriptionDataBinding(Object _bindingComponent, View _root, int _localFieldCount, View clickArea, View clickAreaScore, ImageView ivExplain, NumberTypeFaceTextView tvBpm, TextView tvBpmTxt, NumberTypeFaceTextView tvCount, TextView tvHealthRiskTxt, NumberTypeFaceTextView tvPacing, TextView tvPacingTxt, TextView tvPlanCountTxt, NumberTypeFaceTextView tvRisk, NumberTypeFaceTextView tvScore, TextView tvScoreUnit, TextView tvSingleSportTxt, TextView tvSportExamTxt, NumberTypeFaceTextView tvSportTime, TextView tvSportTimeUnit) {
      super(_bindingComponent, _root, _localFieldCount);
      this.clickArea = clickArea;
      this.clickAreaScore = clickAreaScore;
      this.explainImage = ivExplain;
      this.bpmText = tvBpm;
      this.bpmLabelText = tvBpmTxt;
      this.countText = tvCount;
      this.healthRiskLabelText = tvHealthRiskTxt;
      this.pacingText = tvPacing;
      this.pacingLabelText = tvPacingTxt;
      this.planCountLabelText = tvPlanCountTxt;
      this.riskText = tvRisk;
      this.scoreText = tvScore;
      this.scoreUnitText = tvScoreUnit;
      this.singleSportLabelText = tvSingleSportTxt;
      this.sportExamLabelText = tvSportExamTxt;
      this.sportTimeText = tvSportTime;
      this.sportTimeUnitText = tvSportTimeUnit;
   }

   /**
    * Implemented by the concrete subclass; the annotation allows null.
    */
   public abstract void setPrescriptionDetail(@Nullable PrescriptionDetailBean prescriptionDetail);

   @Nullable
   public PrescriptionDetailBean getPrescriptionDetail() {
      // Returns the protected field directly, so it reflects whatever a subclass last stored, or
      // null.
      return this.prescriptionDetail;
   }

   @NonNull
   public static SportPrescriptionDataBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the result is not attached to anything.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static SportPrescriptionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static SportPrescriptionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // inflateInternal inflates layout_sport_prescription_data and binds it. The cast relies on
      // that layout producing a subclass of this type.
      return (SportPrescriptionDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_prescription_data, parent, attachToParent, component);
   }

   @NonNull
   @Deprecated
   public static SportPrescriptionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (SportPrescriptionDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sport_prescription_data, null, false, component);
   }

   public static SportPrescriptionDataBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SportPrescriptionDataBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an already inflated view of layout_sport_prescription_data. A view from another
      // layout leads to a binding of a different type, and this cast then fails.
      return (SportPrescriptionDataBinding)ViewDataBinding.bind(component, view, R.layout.layout_sport_prescription_data);
   }
}
