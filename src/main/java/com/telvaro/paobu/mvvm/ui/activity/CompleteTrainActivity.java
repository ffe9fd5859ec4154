/*
 * Shows the result of a finished or quit training session as one list: a TrainEvaluateAdapter
 * header is placed in front of the training-plan adapter through a QuickAdapterHelper. initViews
 * reads the course, train id and completion flag from the intent and builds both adapters.
 * initListeners attaches listeners to those adapters, so it needs initViews to have run first. The
 * plan list is requested in initExtras and arrives through the observed planList. Picking an
 * evaluation in the header adjusts plan intensity, and the share action captures the header's
 * scroll view.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.databinding.TrainCompleteBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.TrainEvaluateAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.TrainPlanAdapter;
import com.telvaro.paobu.mvvm.ui.fragment.QuitTrainDialogFragment;
import com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel;
import com.telvaro.paobu.share.ShareUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

public class CompleteTrainActivity extends BaseMvvmActivity<TrainCompleteBinding, PlanAdjustViewModel> {

  /**
   * The course passed in the "serializable" extra; it is null when none was passed.
   */
  private CourseListInfoBean.CourseInfo courseInfo;
  private TrainPlanAdapter trainDetailAdapter;
  private TrainEvaluateAdapter planListAdapter;
  private QuickAdapterHelper concatAdapter;
  /**
   * Read from the "integer" extra, defaulting to 0; it is sent with intensity updates and to the
   * quit dialog.
   */
  private int trainId;
  /**
   * Read from the "boolean" extra, defaulting to true; false makes initViews open
   * QuitTrainDialogFragment.
   */
  private boolean showResultFragment;

  private void shareTrainResult(View view) {
    // Emits a single item and delivers it on the main thread, so shareResult runs once on the UI
    // thread.
    Observable.just("").observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(this::shareResult);
  }

  public static void start(Context context, CourseListInfoBean.CourseInfo courseInfo, int trainId, boolean isComplete) {
    Intent intent = new Intent(context, CompleteTrainActivity.class);
    intent.putExtra("serializable", courseInfo);
    intent.putExtra("integer", trainId);
    intent.putExtra("boolean", isComplete);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_train_complete;
  }

  @Override
  protected void initExtras() {
    // The loaded list is delivered through viewModel.planList, which initListeners observes.
    viewModel.loadTrainPlans();
  }

  @Override
  protected void initListeners() {
    viewModel.planList.observe(this, this::showPlanList);
    trainDetailAdapter.setOnItemClickListener(this::onPlanItemClick);
    binding.continueText.setOnClickListener(this::onBackClick);
    binding.titleView.setOnRightListener(this::shareTrainResult);
  }

  @Override
  protected void initViews() {
    courseInfo = (CourseListInfoBean.CourseInfo) getIntent().getSerializableExtra("serializable");
    trainId = getIntent().getIntExtra("integer", 0);
    showResultFragment = getIntent().getBooleanExtra("boolean", true);
    trainDetailAdapter = new TrainPlanAdapter(activity);
    // The helper's concatenated adapter is what the RecyclerView shows; initPlanList adds the
    // evaluation header before the plan list.
    concatAdapter = new QuickAdapterHelper.Builder(trainDetailAdapter).build();
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    binding.recyclerView.setAdapter(concatAdapter.getAdapter());
    initPlanList();
    if (courseInfo != null) {
      // The header gets course info only when the intent carried one.
      planListAdapter.setItem(courseInfo);
    }
    if (!showResultFragment) {
      Bundle bundle = new Bundle();
      bundle.putInt("integer", trainId);
      QuitTrainDialogFragment.show(activity, bundle);
    }
  }

  private void initPlanList() {
    planListAdapter = new TrainEvaluateAdapter();
    // The chosen evaluation index is forwarded with trainId to updateIntensity.
    planListAdapter.setEvaluateListener((idx) -> requestPlan(idx));
    concatAdapter.addBeforeAdapter(0, planListAdapter);
  }

  private void requestPlan(int idx) {
    viewModel.updateIntensity(trainId, true, idx);
  }

  private void showPlanList(TrainPlanListBean trainPlanListBean) {
    // Replaces the plan list with the newly loaded list each time it changes.
    trainDetailAdapter.submitList(trainPlanListBean.list);
  }

  private void onPlanItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Opens the clicked plan's detail by its id, passing mode 1.
    TrainPlanDetailActivity.start(activity, trainDetailAdapter.getItem(position).id, 1);
  }

  private void onBackClick(View view) {
    finish();
  }

  private void shareResult(String str) throws Throwable {
    // Shares the content of the header's nested scroll view.
    ShareUtil.shareScrollContent(activity, planListAdapter.getNestedScrollView());
  }

  @Subscribe
  public void onFinishAction(FinishActionEvent finishActionEvent) {
    finish();
  }

}
