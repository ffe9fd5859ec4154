/*
 * Lets the user pick a workout program and a duration for a connected device and then start it.
 * init maps the device type from the intent to a sport type and a program label, sets up the
 * overlapping ViewPager, observes the program repository and requests the list for that sport
 * type. When the list arrives it fills the pager. Swiping the pager or choosing in the program
 * picker keeps selectedIndex and the view-model labels in step. The duration comes from a fixed
 * option list or a custom dialog and is kept in the view model as both a label and a minute count.
 * Starting checks the stored Bluetooth device name, then hands the selected program and its
 * minutes to DeviceRouteManager.
 */
package com.telvaro.paobu.activity.databinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.baichuan.trade.common.utils.network.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.ProgramPagerAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.bean.ProgramUtil;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.custom.ScalePageTransformer;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.ChooseProgramActivityBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.DialogCustomeTimeBinding;
import com.telvaro.paobu.databinding.viewmodel.ProgramListViewModel;
import com.telvaro.paobu.defineView.SimplePickerDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.utils.DisplayUtils;
import app.common.AnalyticsUtils;
import app.constants.TrackEvents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ChooseProgramActivity extends BaseViewModelActivity {
    private ChooseProgramActivityBinding binding12;
    private ProgramListViewModel viewModel;
    /**
     * Read back from the intent extra that start stores under "type"; init maps it to sportType
     * and the program label.
     */
    private Byte deviceType;
    private boolean isTimeSet = false;
    private ArrayList<ProgramDataBean> programList;
    /**
     * Index into programList of the program that onStartClick starts; set by setupProgramPicker
     * and selectProgram.
     */
    private int selectedIndex = 0;
    private ProgramPagerAdapter programAdapter;
    private String timeText = "";
    private boolean isCustomTime = false;
    /**
     * Sport code derived from deviceType in init and sent as a string to loadPrograms.
     */
    private int sportType;

    public class ProgramClickHandler{
        /**
         * 设置程序
         * @param view
         */
        public void onSetProgramClick(View view) {
            Intent intent = new Intent(ChooseProgramActivity.this, ProgramSetActivity.class);
            startActivity(intent);
        }

        /**
         * 启动运动
         * @param view
         */
        public void onStartClick(View view) {

            // An empty or null bleName means no device name is stored, so the screen closes after
            // the toast instead of staying open.
            if (TextUtils.isEmpty(SHUAApplication.bleName)) {
                ToastUtils.showShortResource(R.string.device_unconnect_to_sport_tip);
                finish();
                return;
            }
            // isControllable decides from the device name whether program mode is allowed;
            // unsupported models also close the screen.
            if (!DeviceNameParser.isControllable(SHUAApplication.bleName)) {
                ToastUtils.showShortText("该机型不支持程式跑功能！");
                finish();
                return;
            }

            // The list may not have loaded yet or may be shorter than the index; in that case the
            // tap does nothing.
            if (programList==null|| programList.size()<=selectedIndex){
                return;
            }

            ProgramDataBean programDataBean = programList.get(selectedIndex);
            // The duration is copied onto the program bean just before starting, so the last value
            // set by either time picker is the one used.
            programDataBean.sportTime = viewModel.durationMinutes.getValue();
            DeviceRouteManager.getInstance().startSport(ChooseProgramActivity.this, programDataBean, deviceType, DeviceRouteManager.GoToRunningType.PROGRAM);
        }

        public void onCloseClick(View view) {
            finish();
        }

        public void onSelectProgramClick(View view) {
            showProgramPicker();
        }

        public void onTimeClick(View view) {
            showTimePicker();
        }

    }

    
    private List<String> getTimeOptions() {
        // The last entry opens the custom-time dialog instead of setting a duration; the others
        // must begin with a two-digit number because onTimeOptionPicked reads the first two
        // characters as minutes.
        return Arrays.asList("16分钟", "20分钟", "30分钟", "40分钟", "50分钟", "自定义");
    }

  
    private void observeProgramData() {
        viewModel.programRepository.programList.observe(this, new Observer<ApiResult<MobBaseEntity<CommonListBean<ProgramDataBean>>>>() {
            @Override
            public void onChanged(ApiResult<MobBaseEntity<CommonListBean<ProgramDataBean>>> programResult) {
                CommonListBean<ProgramDataBean> data = programResult.getData().getData();
                // A null page hides the content group and shows the empty image; a non-null page
                // does the reverse before the list check below.
                binding12.groupAll.setVisibility(data == null ? View.GONE : View.VISIBLE);
                binding12.ivEmpty.setVisibility(data == null ? View.VISIBLE : View.GONE);
                if (data != null) {
                    programList = data.list;
                    // A page with a missing or empty list is treated like no data: the content
                    // stays hidden and the pager is not rebuilt.
                    if (programList == null || programList.size() == 0) {
                        binding12.groupAll.setVisibility(View.GONE);
                        binding12.ivEmpty.setVisibility(View.VISIBLE);
                        ToastUtils.showShortText("暂无数据");
                        return;
                    }
                    setupProgramPicker(programList);
                } else {
                    // Null data with a working network only shows a no-data toast; without network
                    // the screen closes, as initData does before loading.
                    if (NetworkUtils.isNetworkAvailable(ChooseProgramActivity.this)) {
                        ToastUtils.showShortText("暂无数据");
                    } else {
                        ToastUtils.showShortText("网络异常，请重试");
                        finish();
                    }
                }
            }
        });
    }

    private void setupProgramPicker(ArrayList<ProgramDataBean> programList) {
        // The current page is read before the adapter is replaced, so the pager can return to it
        // once the new adapter is set.
        int currentItem = binding12.viewPager.getCurrentItem();
        programAdapter = new ProgramPagerAdapter(this, binding12.viewPager);
        programAdapter.setProgramList(programList);

        binding12.viewPager.setAdapter(programAdapter);
        binding12.viewPager.setCurrentItem(currentItem);
        programAdapter.setPageSelectListener(new ProgramPagerAdapter.OnPageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                selectProgram(programList, position);
            }
        });

        // The first program becomes the selection, and its title and introduction fill the labels,
        // whatever page was restored above.
        if (programList.size() > 0) {

            ProgramDataBean defaultProgram = programList.get(0);
            selectedIndex = 0;
            viewModel.dateFilter.setValue(defaultProgram.title);
            viewModel.programLevel.setValue(defaultProgram.introduction);
        }
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onProgramPicked(SimplePickerDialog dialog,String selected) {
        viewModel.dateFilter.setValue(selected);
        // Only the title label and the pager page change here; selectedIndex is updated only
        // through selectProgram, which the adapter's page-select listener calls.
        binding12.viewPager.setCurrentItem(dialog.getSelectPos(), true);
    }

    private void onTimeOptionPicked(SimplePickerDialog dialog,String selected) {
        // The custom entry closes the picker and opens a free-input dialog; the labels change
        // there only on a valid confirm.
        if ("自定义".equals(selected)) {
            dialog.dismiss();
            showCustomTimeDialog();

        } else {
            viewModel.durationLabel.setValue(selected);
            // The first two characters are taken as minutes, e.g. "16分钟" gives 16 and "50分钟" gives
            // 50; a label of two characters or fewer leaves the minutes unchanged.
            if (selected.length()>2){
                viewModel.durationMinutes.setValue(Integer.valueOf(selected.substring(0, 2)));
            }
        }
    }

    private void selectProgram(ArrayList<ProgramDataBean> programList, int position) {
        ProgramDataBean selectedProgram = programList.get(position);
        selectedIndex = position;
        viewModel.dateFilter.setValue(selectedProgram.title);
        viewModel.programLevel.setValue(selectedProgram.introduction);
    }

    
    private void showCustomTimeDialog() {

        Dialog dialog = new Dialog(this, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCustomeTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_custome_time_layout,null,false);
        dialog.setContentView(binding.getRoot());
        // Outside taps don't close it, so it ends only through cancel or a valid confirm.
        dialog.setCanceledOnTouchOutside(false);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.CENTER_VERTICAL);
        binding.edtTime.setTextIsSelectable(false);
        binding.edtTime.requestFocus();
        binding.tvCancel.setOnClickListener(view -> dismissDialog(dialog,view));

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int time = Integer.parseInt(binding.edtTime.getText().toString());
                    // Accepts 16 to 99 minutes inclusive; e.g. 15 or 100 shows the tip and keeps
                    // the dialog open. Empty or non-numeric input makes parseInt throw, and the
                    // catch below shows a format message.
                    if (time>99||time<16){
                        ToastUtils.showShortResource(R.string.str_input_sport_time_tips);
                        return;
                    }
                    // Label and minutes come from the same text, so they agree; e.g. input 45
                    // gives "45分钟" and 45.
                    viewModel.durationLabel.setValue(binding.edtTime.getText()+"分钟");
                    viewModel.durationMinutes.setValue(Integer.valueOf(binding.edtTime.getText().toString()));
                    dialog.dismiss();
                } catch (Exception ignored) {
                    ToastUtils.showShortText("请输入正确格式");
                }
            }
        });
        dialog.show();
    }

    private void showTimePicker() {
        ArrayList<String> programList = new ArrayList<>();
        programList.addAll(getTimeOptions());

        String dateFilter;
        // A label that is not one of the fixed options, such as "45分钟" from the custom dialog, or
        // a null label, preselects the custom entry in the picker.
        if(!programList.contains(viewModel.durationLabel.getValue())){
            dateFilter = "自定义";
        }else{
            dateFilter = viewModel.durationLabel.getValue();
        }

        SimplePickerDialog dialog = new SimplePickerDialog(this,R.style.style_bottom_dialog, programList, dateFilter);
        dialog.setTitle("运动时间");
        dialog.setConfirmListener(selected -> onTimeOptionPicked(dialog,selected));
        setBottomDialogStyle(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void showProgramPicker() {
        ArrayList<String> programList = new ArrayList<>();
        // Before the list loads the picker opens empty; titles are added in list order, which is
        // the order the pager receives in setupProgramPicker.
        if (this.programList != null) {
            for (ProgramDataBean dataBean : this.programList) {
                programList.add(dataBean.title);
            }
        }
        SimplePickerDialog dialog = new SimplePickerDialog(this,R.style.style_bottom_dialog, programList,viewModel.dateFilter.getValue());
        dialog.setTitle("程式选择");
        dialog.setConfirmListener(selected -> onProgramPicked(dialog,selected));
        setBottomDialogStyle(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void start(Context context,Byte deviceType){

        // Only these three codes log an analytics event; any other type opens the screen without
        // logging.
        switch (deviceType){
            case -15:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseTProgramClick);
                break;
            case -12:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseBProgramClick);
                break;
            case -13:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseEProgramClick);
                break;
        }

        Intent intent = new Intent(context,ChooseProgramActivity.class);
        // Stored as a Byte, which is Serializable, so init reads it back with getSerializableExtra
        // and a cast.
        intent.putExtra("type",deviceType);
        context.startActivity(intent);

    }


    @Override
    protected void init() {
        deviceType = (Byte) getIntent().getSerializableExtra("type");
        binding12 = (ChooseProgramActivityBinding) getDataBinding();

        // -15 maps to sport type 1 and -13 to 3; every other code, including -12, maps to 2.
        if (deviceType == -15){
            sportType = 1;
            viewModel.programType.setValue("程式跑");
        }else if (deviceType == -13){
            sportType = 3;
            viewModel.programType.setValue("程式练");
        }else {
            sportType = 2;
            viewModel.programType.setValue("程式骑");
        }

        ImmersionBar.with(this).titleBar(binding12.toolbar).statusBarDarkFont(true).init();
        // 初始化时间到sp
        ProgramUtil.saveSelectTime(this, 30);
        // A negative page margin pulls the neighbouring pages into view beside the current one.
        // The transformer then scales them, and the offscreen limit keeps up to twelve pages on
        // each side alive.
        binding12.viewPager.setPageMargin(-DisplayUtils.dpToPx(this, 10.0F));
        binding12.viewPager.setPageTransformer(true, new ScalePageTransformer(0.8f));
        binding12.viewPager.setOffscreenPageLimit(12);
        observeProgramData();

        initData();
    }

    private void initData() {
        // Without network the screen closes before any request is made.
        if (!NetworkUtils.isNetworkAvailable(ChooseProgramActivity.this)) {
            ToastUtils.showShortText("网络异常，请重试");
            finish();
            return;
        }
        viewModel.programRepository.loadPrograms(String.valueOf(sportType));
    }


    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.databinding_activity_choose_program, 18, viewModel)
                .addBindingValue(2, new ProgramClickHandler());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the foreground, BleManager's loop is started again.
        BleManager.getInstance().startLoop();
    }

    @Override
    protected void initViews() {
        // getBindingConfig passes viewModel to the binding and init writes its labels, so it must
        // be created here before either of them runs.
        viewModel = new ProgramListViewModel();
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent finishActionEvent) {
        finish();
    }



}
