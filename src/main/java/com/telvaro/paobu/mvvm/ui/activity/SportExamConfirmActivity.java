/*
 * Collects the gender and school grade for a treadmill running exam and starts that exam on the
 * connected device. The click handler records choices through selectGender and selectGrade, which
 * enable the start button once both exist. Pressing start checks the device, its exam support and
 * both choices in turn, then shows a tip dialog whose confirm starts the sport through
 * DeviceRouteManager with a SportExamBean. A FinishActionEvent with code 1 closes the screen.
 * onResume asks the server for the physical test result to decide whether the heart-rate training
 * entry is shown.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.PhysicalTestedBean;
import com.telvaro.paobu.bean.SportExamBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.ActivitySportExamConfirmBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiConfig;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.FlagUtils;

import org.greenrobot.eventbus.Subscribe;

public class SportExamConfirmActivity extends BaseMvvmActivity<ActivitySportExamConfirmBinding, CommonViewModel> {
    /**
     * 2 for boy, 1 for girl, and 0 while nothing is chosen; the start button refuses to proceed at
     * 0.
     */
    private int selectedGender;
    /**
     * Grade code c1 to c3 or g1 to g3, and null until a grade button is pressed.
     */
    private String selectedGrade;
    /**
     * 1000 for boy and 800 for girl, set by selectGender.
     */
    private int targetDistance;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SportExamConfirmActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_exam_confirm;
    }

    @Subscribe
    public void onFinishAction(FinishActionEvent event) {
        if (event != null) {
            if (event.code == 1) {
                finish();
            }
        }
    }

    @Override
    protected void initViews() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initExtras() {
        // 性别推荐
        if (UserSessionHelper.getCurrentUser().getSex() == 1 || UserSessionHelper.getCurrentUser().getSex() == 2) {
            // Profile sex 2 preselects boy and 1 preselects girl, so selectedGender ends up equal
            // to the profile value. Any other value leaves the choice empty.
            selectGender(UserSessionHelper.getCurrentUser().getSex() == 2);
        }
    }

    @Override
    protected void initListeners() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image and radio button for each gender share one case. Each grade button
                // resets all six backgrounds before highlighting itself, so only one grade looks
                // selected.
                switch (v.getId()) {
                    case R.id.iv_boy:
                    case R.id.rb_boy:
                        selectGender(true);
                        break;
                    case R.id.iv_girl:
                    case R.id.rb_girl:
                        selectGender(false);
                        break;
                    case R.id.tv_chuyi:
                        resetGradeBackgrounds();
                        binding.tvChuyi.setBackgroundResource(R.drawable.shape_gradient_1stroke_51e8cd_12cornor_tran10);
                        selectGrade("c1");
                        break;
                    case R.id.tv_chuer:
                        resetGradeBackgrounds();
                        binding.tvChuer.setBackgroundResource(R.drawable.shape_gradient_1stroke_51e8cd_12cornor_tran10);
                        selectGrade("c2");
                        break;
                    case R.id.tv_chusan:
                        resetGradeBackgrounds();
                        binding.tvChusan.setBackgroundResource(R.drawable.shape_gradient_1stroke_51e8cd_12cornor_tran10);
                        selectGrade("c3");
                        break;
                    case R.id.tv_gaoyi:
                        resetGradeBackgrounds();
                        binding.tvGaoyi.setBackgroundResource(R.drawable.shape_gradient_1stroke_51e8cd_12cornor_tran10);
                        selectGrade("g1");
                        break;
                    case R.id.tv_gaoer:
                        resetGradeBackgrounds();
                        binding.tvGaoer.setBackgroundResource(R.drawable.shape_gradient_1stroke_51e8cd_12cornor_tran10);
                        selectGrade("g2");
                        break;
                    case R.id.tv_gaosan:
                        resetGradeBackgrounds();
                        binding.tvGaosan.setBackgroundResource(R.drawable.shape_gradient_1stroke_51e8cd_12cornor_tran10);
                        selectGrade("g3");
                        break;
                    case R.id.tv_heart_train:
                        // Heart-rate settings need a connected device, judged here by a non-empty
                        // stored MAC address.
                        if (TextUtils.isEmpty(SHUAApplication.deviceMac)) {
                            ToastUtils.showShort("请先连接设备");
                            return;
                        }
                        DeepLinkRouter.routeUrl(activity, "sh://telvaro/sport/heartRate/setting");
                        break;
                    case R.id.tv_start:
                        if (null == BleManager.getInstance().getCurrentDevice()) {
                            ToastUtils.showShort("请先连接设备");
                            return;
                        }

                        // The start button checks, in order, for a current BLE device, a treadmill
                        // whose name supports the exam, a chosen gender and a chosen grade. The
                        // first failing check shows a toast and stops.
                        boolean isSportExam = DeviceTypeUtil.isCurrentTreadmill() &&
                                DeviceNameParser.isSportExam(SHUAApplication.deviceName);
                        if (!isSportExam) {
                            ToastUtils.showShort("当前已连接设备不支持该运动模式");
                            return;
                        }

                        if (selectedGender == 0) {
                            ToastUtils.showShort("请选择性别");
                            return;
                        }
                        if (TextUtils.isEmpty(selectedGrade)) {
                            ToastUtils.showShort("请选择年级");
                            return;
                        }
                        NewSportTipDialog.show(activity, "提示", "运动开始后需手动在跑步机上调整速度", "已知悉", "", true, 3,
                                new NewSportTipDialog.OnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The device is checked again because it may disconnect
                                        // while the dialog is open; if it is gone, the screen
                                        // closes instead of starting.
                                        if (null != BleManager.getInstance().getCurrentDevice()) {
                                            DeviceRouteManager.getInstance().startSport(activity,
                                                    new SportExamBean(selectedGender, selectedGrade),
                                                    (byte) -15,
                                                    DeviceRouteManager.GoToRunningType.TEENAGER);
                                        } else {
                                            ToastUtils.showShort("设备未连接");
                                            finish();
                                        }
                                    }
                                });
                        break;
                }
            }
        });

        binding.title.setOnRightListener(this::openScoreTable);
    }

    /**
     * Opens the score standard table in CommonWebViewActivity, passing the page title and the URL
     * from ApiConfig as extras.
     */
    private void openScoreTable(View view) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("PAGE_TITLE", "体考标准评分表");
        intent.putExtra("LOAD_URL", ApiConfig.getStudentHealthyStandardUrl());

        startActivity(intent);
    }

    /**
     * Puts every grade button back to the unselected background so the caller can highlight just
     * one.
     */
    private void resetGradeBackgrounds() {
        binding.tvChuyi.setBackgroundResource(R.drawable.shape_fafafc_12cornor);
        binding.tvChuer.setBackgroundResource(R.drawable.shape_fafafc_12cornor);
        binding.tvChusan.setBackgroundResource(R.drawable.shape_fafafc_12cornor);
        binding.tvGaoyi.setBackgroundResource(R.drawable.shape_fafafc_12cornor);
        binding.tvGaoer.setBackgroundResource(R.drawable.shape_fafafc_12cornor);
        binding.tvGaosan.setBackgroundResource(R.drawable.shape_fafafc_12cornor);
    }

    /**
     * Records the gender and its distance, keeps both radio buttons and both images in step, and
     * enables start only if a grade is already chosen. Neither selector ever disables the button.
     */
    private void selectGender(boolean isBoy) {
        selectedGender = isBoy ? 2 : 1; // 自动映射性别跑距
        targetDistance = isBoy ? 1000 : 800;

        binding.rbBoy.setChecked(isBoy);
        binding.rbGirl.setChecked(!isBoy);
        binding.ivBoy.setImageResource(isBoy ? R.drawable.icon_young_boy_blue : R.drawable.icon_young_boy);
        binding.ivGirl.setImageResource(isBoy ? R.drawable.icon_young_girl : R.drawable.icon_young_girl_pink);

        if (!TextUtils.isEmpty(selectedGrade)) {
            binding.tvStart.setEnabled(true);
        }
    }

    /**
     * Mirrors selectGender: start is enabled only once a gender is also chosen.
     */
    private void selectGrade(String grade) {
        selectedGrade = grade;
        if (selectedGender != 0) { // 性别已选才启用按钮
            binding.tvStart.setEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This uses isControllable rather than the isSportExam check used by the start button, so
        // the result is fetched for any controllable treadmill.
        boolean isSportExam = DeviceTypeUtil.isCurrentTreadmill() &&
                DeviceNameParser.isControllable(SHUAApplication.deviceName);
        if (isSportExam) {
            fetchPhysicalTest();
        }
    }

    /**
     * The heart-rate training group is shown when the returned physicalTested flag is the default
     * value according to FlagUtils, and hidden otherwise. A null result or a failure leaves its
     * visibility unchanged.
     */
    public void fetchPhysicalTest() {
        ApiCalls.getPhysicalTestResult(new ResultListener() {
            @Override
            public void onSuccess(int code, Object result) {
                PhysicalTestedBean testedBean = (PhysicalTestedBean) result;
                if (null != result) {
                    binding.groupHeartTrain.setVisibility(FlagUtils.isDefaultFlag(testedBean.physicalTested) ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(int what, String result) {
            }
        });
    }
}
