/*
 * Lets the user request leave from a training plan: pick a reason from a three-column grid and a
 * number of days from a wheel, then send the request. The plan id, date, maximum days and leave
 * type come from intent extras, and the leave type and the user's sex decide which reasons appear.
 * Tapping a reason moves the wheel and stores a fixed reason code. Confirm builds a
 * TrainAskForLeaveRequestBean from that code and the wheel position for
 * PlanAdjustViewModel.requestLeave, and the screen closes when the view model reports saveDone.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WheelTextAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.bean.train.TrainAskForLeaveRequestBean;
import com.telvaro.paobu.databinding.TrainAskForLeaveBinding;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SimpleTextAdapter;
import com.telvaro.paobu.mvvm.viewmodel.PlanAdjustViewModel;

import java.util.ArrayList;
import java.util.List;

public class TrainAskForLeaveActivity extends BaseMvvmActivity<TrainAskForLeaveBinding, PlanAdjustViewModel> {

    //选择日期列表
    private List<String> dayItems = new ArrayList<>();
    /**
     * Text of the wheel's current item, kept in step by onDayChanged.
     */
    private String selectedDay;
    //请假原因列表
    private ArrayList<SimpleTextBean> reasons;
    /**
     * 0 means no reason is picked yet, which blocks submission.
     */
    private int selectedReason = 0;// 1:生理期 2:身体不适 3:天气不好 4:工作加班 5:不想运动
    private String date;
    private int dayCount;
    private int planId;

    private SimpleTextAdapter reasonAdapter;
    private int leaveType = 0;//0全部 1生理期 2其他 用于控制页面显示项
    private int dayIndex = 1;

    public static void start(Context context, int userSelfPlanId, String date, int leaveDay, int leaveType) {
        Intent starter = new Intent(context, TrainAskForLeaveActivity.class);
        starter.putExtra("integer", userSelfPlanId);
        starter.putExtra("string", date);
        starter.putExtra("integer2", leaveDay);
        starter.putExtra("integer3", leaveType);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_ask_for_leave;
    }

    @Override
    protected void initViews() {

        planId = getIntent().getIntExtra("integer", 0);
        date = getIntent().getStringExtra("string");
        // Most days offered on the wheel. A missing extra gives 10, and setupDayWheel also turns
        // an explicit 0 into 10.
        dayCount = getIntent().getIntExtra("integer2", 10);
        leaveType = getIntent().getIntExtra("integer3", 0);

        //请假原因
        reasonAdapter = new SimpleTextAdapter(activity);
        reasonAdapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(reasonAdapter);
        reasons = new ArrayList<>();
        //女性用户展示生理期
        if ((leaveType == 0 || leaveType == 1) && SHUAApplication.getUserInfo().getSex() == 1) { //0全部 1生理期 2其他
            reasons.add(new SimpleTextBean("生理期", false));
        }
        // Type 0 or 2 adds the four other reasons in this fixed order, which onReasonSelected
        // relies on to map positions to codes.
        if (leaveType == 0 || leaveType == 2) {
            reasons.add(new SimpleTextBean("身体不适", false));
            reasons.add(new SimpleTextBean("天气不好", false));
            reasons.add(new SimpleTextBean("工作加班", false));
            reasons.add(new SimpleTextBean("不想运动", false));
        }
        reasonAdapter.submitList(reasons);
        //通知刷新列表
        reasonAdapter.notifyDataSetChanged();
        //设置请假天数滚轮
        setupDayWheel();
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListeners() {
        reasonAdapter.setOnItemClickListener(this::onReasonSelected);//选择请假原因
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传数据
                if (selectedReason == 0) {
                    ToastUtils.showShortText("请选择请假原因");
                    return;
                }
                TrainAskForLeaveRequestBean sender = new TrainAskForLeaveRequestBean();
                // Wheel index 0 is "1天", so the day count is the index plus one.
                sender.day = binding.wvDays.getCurrentItem() + 1;
                sender.type = selectedReason;
                sender.userSelfPlanId = planId;
                sender.date = date;
                viewModel.requestLeave(sender);
            }
        });
        viewModel.saveDone.observe(this, this::onFinishSignal);
    }

    private void onFinishSignal(Void unused) {
        finish();
    }

    private void onReasonSelected(int index, SimpleTextBean bean, int position) {
        // 重置所有选中状态
        clearReasonSelection();
        // 设置新选中项
        reasons.get(position).isSelect = true;
        // The period reason preselects "7天" at index 6, or the last day when fewer are offered. Other reasons reset the wheel to "1天".
        if ("生理期".equals(reasons.get(position).content)) {
            binding.wvDays.setCurrentItem(Math.min(6, dayItems.size() - 1));
        } else {
            binding.wvDays.setCurrentItem(0);
        }
        //根据显示项返回对应索引
        if (reasons.size() == 4) {
            selectedReason = position + 2;
        } else {
            selectedReason = position + 1;
        }
        // 刷新列表
        reasonAdapter.notifyDataSetChanged();
    }

    private void clearReasonSelection() {
        for (SimpleTextBean reason : reasons) {
            reason.isSelect = false;
        }
    }

    private void onDayChanged(WheelTextAdapter adapter, WheelView wheel, int oldValue, int newValue) {
        selectedDay = (String) adapter.getItemText(wheel.getCurrentItem());
    }

    private void setupDayWheel() {
        selectedDay = "1天";
        dayItems.clear();
        // Example: a dayCount of 3 gives "1天", "2天", "3天", and 0 gives ten entries.
        if (dayCount == 0) {
            dayCount = 10;
        }
        for (int i = 0; i < dayCount; i++) {
            dayItems.add((i + 1) + "天");
        }
        //设置可见条目数量
        binding.wvDays.setVisibleItems(5);
        // With fewer than five days the wheel shows exactly that many rows and stops wrapping;
        // three days show three rows without cycling.
        if (dayItems.size() < 5) {
            binding.wvDays.setVisibleItems(dayItems.size());
            binding.wvDays.setCyclic(false);
        }

        WheelTextAdapter dayAdapter = new WheelTextAdapter(activity, dayItems, 0);
        //设置列表适配器
        binding.wvDays.setViewAdapter(dayAdapter);
        //当前项的背景
        binding.wvDays.setWheelForeground(R.drawable.shape_fafafc_12cornor);
        // Starts at "1天", matching the selectedDay value set above.
        binding.wvDays.setCurrentItem(0);//设置默认数值
        binding.wvDays.setItemBgColor(R.color.color_fafafc);
        // The listener reads the text at the wheel's current item and ignores the old and new
        // values it receives.
        binding.wvDays.addChangingListener(
                (wheel, oldValue, newValue) -> onDayChanged(dayAdapter, wheel, oldValue, newValue)
        );
    }

}
