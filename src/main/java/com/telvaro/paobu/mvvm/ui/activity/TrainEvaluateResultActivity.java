/*
 * Shows the body evaluation and generated courses held in the application-wide
 * TrainConfirmViewModel, which earlier screens fill. Each result highlights one of three BMI
 * bands, fills the day selector and lists the first day's courses; picking another day switches
 * the list to that day. Next opens TrainConfirmActivity without extras, so that screen takes its
 * new-plan path with the same shared view model. The title's right action goes back to the base
 * info screen and closes the rest of the flow through CloseTrainSelfMadeEvent.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.train.CreateTrainResultBean;
import com.telvaro.paobu.databinding.TrainEvaluateResultBinding;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.CourseAdapter;
import com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel;
import com.telvaro.paobu.pay.netRequest.api.AppConfigApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrainEvaluateResultActivity extends BaseMvvmActivity<TrainEvaluateResultBinding, TrainConfirmViewModel> {
    /**
     * Shows the courses of the selected day, and falls back to the empty-state layout set in
     * initViews when there are none.
     */
    private CourseAdapter courseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_evaluate_result;
    }

    @Override
    protected void initListeners() {
        viewModel.resultLive.observe(this, new Observer<CreateTrainResultBean>() {
            @Override
            public void onChanged(CreateTrainResultBean resultBean) {
                if (resultBean == null) return;
                // Bands: below 18.5 is low, above 24 is high, and 18.5 to 24 inclusive is normal,
                // so a BMI of 24 lands in normal. Each branch sets all three band backgrounds and
                // text colors, so a later result fully replaces the earlier highlight.
                if (resultBean.bmi < 18.5) {
                    binding.tvLow.setBackgroundResource(R.drawable.icon_train_left_arc_select);
                    binding.tvNormal.setBackgroundResource(R.drawable.icon_train_top_arc_unselect);
                    binding.tvHight.setBackgroundResource(R.drawable.icon_train_right_arc_unselect);
                    binding.tvEvaluateResult.setBackgroundResource(R.drawable.icon_train_bottom_blue);
                    binding.tvLow.setTextColor(getColor(R.color.white));
                    binding.tvNormal.setTextColor(getColor(R.color.color_d7d9e2));
                    binding.tvHight.setTextColor(getColor(R.color.color_d7d9e2));
                    binding.tvEvaluateResult.setText("偏低\nBMI:" + resultBean.bmi);
                    binding.tvEvaluateResult.setTextColor(getColor(R.color.color_6cc2f0));
                }
                else if (resultBean.bmi > 24) {
                    binding.tvLow.setBackgroundResource(R.drawable.icon_train_left_arc_unselect);
                    binding.tvNormal.setBackgroundResource(R.drawable.icon_train_top_arc_unselect);
                    binding.tvHight.setBackgroundResource(R.drawable.icon_train_right_arc_select);
                    binding.tvEvaluateResult.setBackgroundResource(R.drawable.icon_train_bottom_pink);
                    binding.tvLow.setTextColor(getColor(R.color.color_d7d9e2));
                    binding.tvNormal.setTextColor(getColor(R.color.color_d7d9e2));
                    binding.tvHight.setTextColor(getColor(R.color.white));
                    binding.tvEvaluateResult.setText("偏高\nBMI:" + resultBean.bmi);
                    binding.tvEvaluateResult.setTextColor(getColor(R.color.color_f3745b));
                }
                else {
                    binding.tvLow.setBackgroundResource(R.drawable.icon_train_left_arc_unselect);
                    binding.tvNormal.setBackgroundResource(R.drawable.icon_train_top_arc_select);
                    binding.tvHight.setBackgroundResource(R.drawable.icon_train_right_arc_unselect);
                    binding.tvEvaluateResult.setBackgroundResource(R.drawable.icon_train_bottom_green);
                    binding.tvLow.setTextColor(getColor(R.color.color_d7d9e2));
                    binding.tvNormal.setTextColor(getColor(R.color.white));
                    binding.tvHight.setTextColor(getColor(R.color.color_d7d9e2));
                    binding.tvEvaluateResult.setText("正常\nBMI:" + resultBean.bmi);
                    binding.tvEvaluateResult.setTextColor(getColor(R.color.color_64dba1));
                }
                // The day selector gets every day, while the course list starts with the first
                // day's list.
                binding.daySelectView.setDayList(resultBean.timeResults);
                if (resultBean.timeResults != null && resultBean.timeResults.size() > 0) {
                    courseAdapter.setItems(resultBean.timeResults.get(0).list);
                }
                binding.tvShapeResult.setText(resultBean.getBodyShapeStr());
            }
        });

        binding.daySelectView.setListener(this::onDayChanged);
        binding.tvNext.setOnClickListener(this::openConfirm);
        binding.title.setOnRightListener(this::openBaseInfo);
    }

    private void onDayChanged(int day) {
        // day is used as an index into timeResults, the same list that was given to the day
        // selector.
        if (viewModel.resultLive != null && viewModel.resultLive.getValue().timeResults != null
            && viewModel.resultLive.getValue().timeResults.get(day) != null) {
            courseAdapter.setItems(viewModel.resultLive.getValue().timeResults.get(day).list);
        }
    }

    private void openConfirm(View view) {
        // No extras are sent, so TrainConfirmActivity reads planId 0 and treats this as a new
        // plan.
        startActivity(new Intent(activity, TrainConfirmActivity.class));
    }

    private void openBaseInfo(View view) {
        startActivity(new Intent(activity, TrainBaseInfoActivity.class));
        // This screen finishes itself, and the posted event makes the other flow screens that
        // subscribe to it finish as well.
        finish();
        // 通知关闭训练计划流程中的其他页面
        EventBus.getDefault().post(new CloseTrainSelfMadeEvent());
    }

    @Override
    protected void initExtras() {
        viewModel.publishCurrentResult();

        // The cookbook group is shown only when the showRecipe config flag is set.
        binding.groupCookbook.setVisibility(AppConfigApi.showRecipe ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViews() {
        // Replaces viewModel with the application-wide instance and rebinds the layout to it, so
        // the result submitted on the generate screen is what gets rendered.
        TrainConfirmViewModel trainConfirmViewModel = SHUAApplication.getInstance().getTrainConfirmViewModel();
        this.viewModel = trainConfirmViewModel;
        binding.setViewModel(trainConfirmViewModel);

        courseAdapter = new CourseAdapter(activity, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.setAnimationEnable(true);
        courseAdapter.setStateViewLayout(this, R.layout.layout_train_course_empty);
        // The band labels state the same thresholds the observer uses.
        binding.tvLow.setText("偏低\n<18.5");
        binding.tvHight.setText("偏高\n>24");
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, TrainEvaluateResultActivity.class);
        context.startActivity(intent);
    }

    @Subscribe
    public void onCloseSelfMade(CloseTrainSelfMadeEvent event) {
        finish();
    }
}
