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
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.flowlayout.FlowTagLayout;

/**
 * Data binding for activity_ai_answer; CoachInfoBinding fills it.
 */
public abstract class AiAnswerBinding extends ViewDataBinding {
  @NonNull
  public final FlowTagLayout flowTagLayout;

  @NonNull
  public final ImageView ivAiTop;

  @NonNull
  public final ImageView ivAnswerBg;

  @NonNull
  public final ImageView ivInfoBg;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTxt;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTxt;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightTxt;

  @NonNull
  public final TextView remakeText;

  @NonNull
  public final TextView tvRhr;

  @NonNull
  public final TextView tvRhrTxt;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTxt;

  @NonNull
  public final View viewInfoBottoms;

  protected AiAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowTagLayout flowTagLayout, ImageView ivAiTop, ImageView ivAnswerBg, ImageView ivInfoBg, TitleView title, TextView tvAge, TextView tvAgeTxt, TextView tvBack, TextView contentText, TextView tvGender, TextView tvGenderTxt, TextView tvHeight, TextView tvHeightTxt, TextView remakeText, TextView tvRhr, TextView tvRhrTxt, TextView tvTarget, TextView tvWeight, TextView tvWeightTxt, View viewInfoBottoms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTagLayout = flowTagLayout;
    this.ivAiTop = ivAiTop;
    this.ivAnswerBg = ivAnswerBg;
    this.ivInfoBg = ivInfoBg;
    this.title = title;
    this.tvAge = tvAge;
    this.tvAgeTxt = tvAgeTxt;
    this.tvBack = tvBack;
    this.contentText = contentText;
    this.tvGender = tvGender;
    this.tvGenderTxt = tvGenderTxt;
    this.tvHeight = tvHeight;
    this.tvHeightTxt = tvHeightTxt;
    this.remakeText = remakeText;
    this.tvRhr = tvRhr;
    this.tvRhrTxt = tvRhrTxt;
    this.tvTarget = tvTarget;
    this.tvWeight = tvWeight;
    this.tvWeightTxt = tvWeightTxt;
    this.viewInfoBottoms = viewInfoBottoms;
  }

  @NonNull
  public static AiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AiAnswerBinding>inflateInternal(inflater, R.layout.activity_ai_answer, root, attachToRoot, component);
  }

  @NonNull
  public static AiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AiAnswerBinding>inflateInternal(inflater, R.layout.activity_ai_answer, null, false, component);
  }

  public static AiAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiAnswerBinding) bind(component, view, R.layout.activity_ai_answer);
  }
}
