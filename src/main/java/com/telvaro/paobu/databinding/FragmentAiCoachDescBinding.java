/*
 * Holds typed references to twenty-nine children of the fragment_ai_coach_desc layout, whose root
 * is a LinearLayout. These include a Toolbar, a RecyclerView, a ScatterChartView, a
 * CheckedTextView and a nested FlatPatternBinding for an included layout. inflate creates the view
 * tree detached, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * child in a fixed order and hands the included layout to FlatPatternBinding.bind. It then either
 * builds the holder or throws a NullPointerException naming the first absent id. All fields are
 * final and set once by the private constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.ScatterChartView;

public final class FragmentAiCoachDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.divider; the same holds for
   * vLine.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPreSchedule;

  @NonNull
  public final ImageView ivPreSet;

  @NonNull
  public final ImageView ivVipBtn;

  /**
   * This is a nested binding, not a view. bind resolves R.id.layout_flat and lets
   * FlatPatternBinding.bind map that included layout's own children, which are then reached
   * through layoutFlat's fields.
   */
  @NonNull
  public final FlatPatternBinding layoutFlat;

  @NonNull
  public final LinearLayout layoutIntroduce;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutRecipe;

  @NonNull
  public final LinearLayout layoutRecipeDesc;

  @NonNull
  public final LinearLayout layoutScatter;

  @NonNull
  public final LinearLayout layoutSupervise;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llRestDay;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcvDate;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlTrain;

  @NonNull
  public final ScatterChartView scatterView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustom;

  /**
   * The view under R.id.tv_img must be a CheckedTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CheckedTextView tvImg;

  @NonNull
  public final TextView tvPlanCompletion;

  @NonNull
  public final TextView tvStartTrain;

  @NonNull
  public final TextView tvTrainCalories;

  @NonNull
  public final TextView tvTrainName;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private FragmentAiCoachDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull View divider, @NonNull ImageView ivPreSchedule,
      @NonNull ImageView ivPreSet, @NonNull ImageView ivVipBtn,
      @NonNull FlatPatternBinding layoutFlat, @NonNull LinearLayout layoutIntroduce,
      @NonNull LinearLayout layoutNotice, @NonNull LinearLayout layoutRecipe,
      @NonNull LinearLayout layoutRecipeDesc, @NonNull LinearLayout layoutScatter,
      @NonNull LinearLayout layoutSupervise, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llJoin, @NonNull LinearLayout llRestDay, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rcvDate, @NonNull TextView rightTitle, @NonNull RelativeLayout rlTrain,
      @NonNull ScatterChartView scatterView, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvCustom, @NonNull CheckedTextView tvImg,
      @NonNull TextView tvPlanCompletion, @NonNull TextView tvStartTrain,
      @NonNull TextView tvTrainCalories, @NonNull TextView tvTrainName, @NonNull View vLine) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.divider = divider;
    this.ivPreSchedule = ivPreSchedule;
    this.ivPreSet = ivPreSet;
    this.ivVipBtn = ivVipBtn;
    this.layoutFlat = layoutFlat;
    this.layoutIntroduce = layoutIntroduce;
    this.layoutNotice = layoutNotice;
    this.layoutRecipe = layoutRecipe;
    this.layoutRecipeDesc = layoutRecipeDesc;
    this.layoutScatter = layoutScatter;
    this.layoutSupervise = layoutSupervise;
    this.llBottom = llBottom;
    this.llJoin = llJoin;
    this.llRestDay = llRestDay;
    this.llTitle = llTitle;
    this.rcvDate = rcvDate;
    this.rightTitle = rightTitle;
    this.rlTrain = rlTrain;
    this.scatterView = scatterView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCustom = tvCustom;
    this.tvImg = tvImg;
    this.tvPlanCompletion = tvPlanCompletion;
    this.tvStartTrain = tvStartTrain;
    this.tvTrainCalories = tvTrainCalories;
    this.tvTrainName = tvTrainName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiCoachDescBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached, and the inflater ignores the
    // layout params declared on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiCoachDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ai_coach_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiCoachDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup stores its id and breaks out past the return. The code after the block
    // therefore runs only on failure, and id is always assigned when it does.
    missingId: {
      // Lookups follow field order, which decides what is reported. If toolbar and tv_custom were
      // both absent, the error would name toolbar, which is checked twenty-second.
      TextView centerTitle = ViewBindings.findChildViewById(rootView, R.id.center_title);
      if (centerTitle == null) {
        id = R.id.center_title;
        break missingId;
      }

      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      ImageView ivPreSchedule = ViewBindings.findChildViewById(rootView, R.id.iv_pre_schedule);
      if (ivPreSchedule == null) {
        id = R.id.iv_pre_schedule;
        break missingId;
      }

      ImageView ivPreSet = ViewBindings.findChildViewById(rootView, R.id.iv_pre_set);
      if (ivPreSet == null) {
        id = R.id.iv_pre_set;
        break missingId;
      }

      ImageView ivVipBtn = ViewBindings.findChildViewById(rootView, R.id.iv_vip_btn);
      if (ivVipBtn == null) {
        id = R.id.iv_vip_btn;
        break missingId;
      }

      // Held as a plain View because it is the root of an included layout. Its null check runs
      // before FlatPatternBinding.bind, so a missing include is reported here as layout_flat.
      View layoutFlat = ViewBindings.findChildViewById(rootView, R.id.layout_flat);
      if (layoutFlat == null) {
        id = R.id.layout_flat;
        break missingId;
      }
      // Any exception from FlatPatternBinding.bind propagates out of this method at once, before
      // the remaining lookups run.
      FlatPatternBinding binding_layoutFlat = FlatPatternBinding.bind(layoutFlat);

      LinearLayout layoutIntroduce = ViewBindings.findChildViewById(rootView, R.id.layout_introduce);
      if (layoutIntroduce == null) {
        id = R.id.layout_introduce;
        break missingId;
      }

      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, R.id.layout_notice);
      if (layoutNotice == null) {
        id = R.id.layout_notice;
        break missingId;
      }

      LinearLayout layoutRecipe = ViewBindings.findChildViewById(rootView, R.id.layout_recipe);
      if (layoutRecipe == null) {
        id = R.id.layout_recipe;
        break missingId;
      }

      LinearLayout layoutRecipeDesc = ViewBindings.findChildViewById(rootView, R.id.layout_recipe_desc);
      if (layoutRecipeDesc == null) {
        id = R.id.layout_recipe_desc;
        break missingId;
      }

      LinearLayout layoutScatter = ViewBindings.findChildViewById(rootView, R.id.layout_scatter);
      if (layoutScatter == null) {
        id = R.id.layout_scatter;
        break missingId;
      }

      LinearLayout layoutSupervise = ViewBindings.findChildViewById(rootView, R.id.layout_supervise);
      if (layoutSupervise == null) {
        id = R.id.layout_supervise;
        break missingId;
      }

      // This id and scatterView use camel case in the layout, so their R.id constants keep that
      // spelling.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.llBottom);
      if (llBottom == null) {
        id = R.id.llBottom;
        break missingId;
      }

      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, R.id.ll_join);
      if (llJoin == null) {
        id = R.id.ll_join;
        break missingId;
      }

      LinearLayout llRestDay = ViewBindings.findChildViewById(rootView, R.id.ll_rest_day);
      if (llRestDay == null) {
        id = R.id.ll_rest_day;
        break missingId;
      }

      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
      if (llTitle == null) {
        id = R.id.ll_title;
        break missingId;
      }

      RecyclerView rcvDate = ViewBindings.findChildViewById(rootView, R.id.rcv_date);
      if (rcvDate == null) {
        id = R.id.rcv_date;
        break missingId;
      }

      TextView rightTitle = ViewBindings.findChildViewById(rootView, R.id.right_title);
      if (rightTitle == null) {
        id = R.id.right_title;
        break missingId;
      }

      RelativeLayout rlTrain = ViewBindings.findChildViewById(rootView, R.id.rl_train);
      if (rlTrain == null) {
        id = R.id.rl_train;
        break missingId;
      }

      ScatterChartView scatterView = ViewBindings.findChildViewById(rootView, R.id.scatterView);
      if (scatterView == null) {
        id = R.id.scatterView;
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself would not match
      // R.id.title even if it carried that id.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvCustom = ViewBindings.findChildViewById(rootView, R.id.tv_custom);
      if (tvCustom == null) {
        id = R.id.tv_custom;
        break missingId;
      }

      CheckedTextView tvImg = ViewBindings.findChildViewById(rootView, R.id.tv_img);
      if (tvImg == null) {
        id = R.id.tv_img;
        break missingId;
      }

      TextView tvPlanCompletion = ViewBindings.findChildViewById(rootView, R.id.tv_plan_completion);
      if (tvPlanCompletion == null) {
        id = R.id.tv_plan_completion;
        break missingId;
      }

      TextView tvStartTrain = ViewBindings.findChildViewById(rootView, R.id.tv_start_train);
      if (tvStartTrain == null) {
        id = R.id.tv_start_train;
        break missingId;
      }

      TextView tvTrainCalories = ViewBindings.findChildViewById(rootView, R.id.tv_train_calories);
      if (tvTrainCalories == null) {
        id = R.id.tv_train_calories;
        break missingId;
      }

      TextView tvTrainName = ViewBindings.findChildViewById(rootView, R.id.tv_train_name);
      if (tvTrainName == null) {
        id = R.id.tv_train_name;
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-eight direct lookups
      // and the included layout succeeded.
      View vLine = ViewBindings.findChildViewById(rootView, R.id.v_line);
      if (vLine == null) {
        id = R.id.v_line;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found. binding_layoutFlat takes the place of the raw layout_flat view.
      return new FragmentAiCoachDescBinding((LinearLayout) rootView, centerTitle, divider,
          ivPreSchedule, ivPreSet, ivVipBtn, binding_layoutFlat, layoutIntroduce, layoutNotice,
          layoutRecipe, layoutRecipeDesc, layoutScatter, layoutSupervise, llBottom, llJoin,
          llRestDay, llTitle, rcvDate, rightTitle, rlTrain, scatterView, title, toolbar, tvCustom,
          tvImg, tvPlanCompletion, tvStartTrain, tvTrainCalories, tvTrainName, vLine);
    }
    // getResourceName turns the numeric id into package:type/entry text, so a missing v_line
    // yields a message ending in id/v_line. It throws Resources.NotFoundException if the id cannot
    // be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
