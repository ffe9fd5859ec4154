/*
 * Opens a static food and drink tips screen with no extras, listeners or view setup.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityFoodNDrinkTipsBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

public class FoodAndDrinkTipsActivity extends BaseMvvmActivity<ActivityFoodNDrinkTipsBinding, CommonViewModel> {

  public static void start(Context context) {
    Intent intent = new Intent(context, FoodAndDrinkTipsActivity.class);
    context.startActivity(intent);
  }

  /**
   * The intent is built from the view's context, but it is started with the given context.
   */
  public static void startFromView(Context context, View view) {
    Intent intent = new Intent(view.getContext(), FoodAndDrinkTipsActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_food_n_drink_tips;
  }

  @Override
  protected void initViews() {
  }

  @Override
  protected void initExtras() {
  }

  @Override
  protected void initListeners() {
  }
}
