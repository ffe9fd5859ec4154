/*
 * Lets the user set up a self-made training plan: a sports duration, a weekly frequency and the
 * type of equipment course they accept. The duration and frequency buttons are tracked by the view
 * model's selected flags and written into the shared TrainInfoManager singleton as indexes 0 to 2.
 * The equipment choice comes from a two-column list and is stored in TrainInfoManager as a course
 * code. The next button opens TrainSelectClassLevelActivity only once an equipment item has been
 * picked. The screen closes itself when a CloseTrainSelfMadeEvent arrives.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.databinding.ActivityTrainSettingBinding;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SimpleTextAdapter;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class TrainSettingActivity extends BaseMvvmActivity<ActivityTrainSettingBinding, TrainSelectViewModel> {

    private SimpleTextAdapter adapter;
    private ArrayList<SimpleTextBean> items;
    /**
     * Holds -1 until an equipment item is tapped, and onViewClick uses that value to block moving
     * to the next page.
     */
    private int acceptCourseCode = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_setting;
    }

    @Override
    protected void initViews() {
        adapter = new SimpleTextAdapter(this);
        // Shows the equipment options in two columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        items = new ArrayList<>();
        // The four entries start unselected, and their positions 0 to 3 are the keys onItemClick
        // maps to course codes.
        items.add(new SimpleTextBean("动感单车",false));
        items.add(new SimpleTextBean("椭圆机",false));
        items.add(new SimpleTextBean("跑步机",false));
        items.add(new SimpleTextBean("无器械",false));
        adapter.submitList(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initExtras() {
        // 默认按钮处于选中状态
        viewModel.time2Selected.setValue(true);
        viewModel.week1Selected.setValue(true);
        // These defaults use the same indexes that onViewClick assigns for tv_week1 (0) and
        // tv_time2 (1), so the singleton matches the highlighted buttons even if the user never
        // taps them.
        TrainInfoManager.getInstance().sportFrequency = 0;
        TrainInfoManager.getInstance().sportTime = 1;
    }

    @Override
    protected void initListeners() {
        binding.setClickListener(this::onViewClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * 重置之前选中的运动时长
     */
    private void resetTimeSelection() {
        // Clearing all three flags before one is set back to true keeps exactly one duration
        // highlighted.
        viewModel.time1Selected.setValue(false);
        viewModel.time2Selected.setValue(false);
        viewModel.time3Selected.setValue(false);
    }

    /**
     * Works like resetTimeSelection, but for the three weekly-frequency flags.
     */
    private void resetFrequencySelection() {
        viewModel.week1Selected.setValue(false);
        viewModel.week2Selected.setValue(false);
        viewModel.week3Selected.setValue(false);
    }

    /**
     * Clears every flag so that the equipment list allows only one choice at a time.
     */
    private void clearItemSelection() {
        for (SimpleTextBean item : items) {
            item.isSelect = false;
        }
    }

    /**
     * Lets another screen dismiss this one by posting the event over EventBus.
     */
    @Subscribe
    public void onCloseEvent(CloseTrainSelfMadeEvent event) {
        finish();
    }

    private void onViewClick(View view) {
        int id = view.getId();
        // Any click other than next changes the duration or frequency, and each choice stores its
        // index (0, 1 or 2) in TrainInfoManager.
        if (id != R.id.tv_next) {
            // 运动时长与每周频次
            switch (id) {
                case R.id.tv_time1:
                    resetTimeSelection();
                    viewModel.time1Selected.setValue(true);
                    TrainInfoManager.getInstance().sportTime = 0;
                    break;
                case R.id.tv_time2:
                    resetTimeSelection();
                    viewModel.time2Selected.setValue(true);
                    TrainInfoManager.getInstance().sportTime = 1;
                    break;
                case R.id.tv_time3:
                    resetTimeSelection();
                    viewModel.time3Selected.setValue(true);
                    TrainInfoManager.getInstance().sportTime = 2;
                    break;
                case R.id.tv_week1:
                    resetFrequencySelection();
                    viewModel.week1Selected.setValue(true);
                    TrainInfoManager.getInstance().sportFrequency = 0;
                    break;
                case R.id.tv_week2:
                    resetFrequencySelection();
                    viewModel.week2Selected.setValue(true);
                    TrainInfoManager.getInstance().sportFrequency = 1;
                    break;
                case R.id.tv_week3:
                    resetFrequencySelection();
                    viewModel.week3Selected.setValue(true);
                    TrainInfoManager.getInstance().sportFrequency = 2;
                    break;
                default:
                    break;
            }
        } else {
            // While acceptCourseCode is still -1, no equipment item has been picked, so the user
            // sees a toast and stays on this page.
            if(acceptCourseCode == -1){
                ToastUtils.showShortText("请选择是否接受器械课程");
                return;
            }
            // 跳转到下一页
            TrainSelectClassLevelActivity.start(activity);
        }

    }

    /**
     * Single-select: the tapped row becomes the only selected one, and its position picks a code,
     * e.g. tapping the third entry (position 2) sets 4.
     */
    private void onItemClick(int viewType, SimpleTextBean item, int position) {
        clearItemSelection();
        items.get(position).isSelect = true;
        adapter.notifyDataSetChanged();
        switch (position){
            case 0:
                acceptCourseCode = 12;
                break;
            case 1:
                acceptCourseCode = 13;
                break;
            case 2:
                acceptCourseCode = 4;
                break;
            case 3:
                acceptCourseCode = 14;
                break;
            case 4:
                acceptCourseCode = 0;
                break;
        }
        // The code is written to the singleton on every tap, so the last tap before next is the
        // one the following screens read.
        TrainInfoManager.getInstance().acceptDeviceCourse = acceptCourseCode;
    }

    /**
     * Needs no extras, because all state is kept in the view model and TrainInfoManager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TrainSettingActivity.class);
        context.startActivity(intent);
    }

}
