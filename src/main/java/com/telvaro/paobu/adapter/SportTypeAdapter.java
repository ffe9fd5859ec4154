/*
 * Binds rows of up to five sport-type tiles for the device type given at construction. Each tile's
 * click passes through a chain of gates: it ignores fast repeats, opens the scan screen when no
 * device is linked, and rejects a device of another type. It then switches on the SportType to
 * open a screen. Several branches also check the device family via SHUAApplication.treadmillModel
 * and capabilities via DeviceNameParser on SHUAApplication.bleName before proceeding. The
 * PRESCRIPTION tile runs startPrescriptionFlow, which shares the loadingDialog field with its
 * network callbacks and with a 5-second timeout.
 */
package com.telvaro.paobu.adapter;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.binding.BindingViewHolder;
import app.common.AnalyticsUtils;
import app.constants.TrackEvents;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.util.DeviceTypeUtil;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.databinding.DorroRiaActivity;
import com.telvaro.paobu.activity.databinding.ChooseProgramActivity;
import com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity;
import com.telvaro.paobu.activity.databinding.HotCourseListActivity;
import com.telvaro.paobu.activity.databinding.SceneAndRouteActivity;
import com.telvaro.paobu.activity.databinding.SetTargetActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.PrescriptionStatusBean;
import com.telvaro.paobu.bean.SportTypeMenuBean;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.databinding.ImageTextRowBindingBase;
import com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.SVipOpenTipDialog;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.mvvm.ui.activity.MarathonRunListActivity;
import com.telvaro.paobu.mvvm.ui.activity.MoreFunctionWaitingActivity;
import com.telvaro.paobu.mvvm.ui.activity.PoseCheckTipsActivity;
import com.telvaro.paobu.mvvm.ui.activity.PrescriptionConfirmActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportExamConfirmActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportExamConnectActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportPrescriptionStartActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class SportTypeAdapter extends BaseBindingQuickAdapter<SportTypeMenuBean, ImageTextRowBindingBase> {
    /**
     * This byte picks each tile's image and title, is compared with the connected device's type,
     * and is passed to most target screens.
     */
    private byte deviceType;
    /**
     * The activity is used only to show the background-launch permission rationale.
     */
    private androidx.fragment.app.FragmentActivity activity;
    private MemberCenterViewModel appViewModel;
    /**
     * This field holds the dialog of the current prescription request. The success and failure
     * callbacks set it to null once they handle a response, and the timeout compares against it to
     * tell whether its own request is still current.
     */
    LoadingDialog loadingDialog;

    public SportTypeAdapter(androidx.fragment.app.FragmentActivity activity, MemberCenterViewModel appViewModel, byte deviceType) {
        super(R.layout.item_sport_type_list);
        this.deviceType = deviceType;
        this.activity = activity;
        this.appViewModel = appViewModel;
    }

    private void startPrescriptionFlow() {
        // Each tap builds and shows a new dialog, and assigning it to the field makes any older
        // pending timeout stale.
        loadingDialog = new LoadingDialog(getContext()).setLoadingText("正在加载");
        loadingDialog.show();
        // The no-arg Handler posts to the calling thread's Looper, here the UI thread of the tile
        // click. A timeout left from an earlier request finds a newer dialog and does nothing.
        final LoadingDialog requestDialog = loadingDialog;
        new Handler().postDelayed(() -> {
            if (loadingDialog == requestDialog) {
                showLoadTimeout();
            }
        }, 5000);

        // On success the dialog is closed first. An empty maxiumOxygenValue opens the confirm
        // screen, and otherwise the start screen opens with bean.preId. A null bean only closes
        // the dialog.
        ApiCalls.getPrescriptionStatus(new ResultListener() {
            @Override
            public void onSuccess(int requestCode, Object obj) {
                loadingDialog.close();
                loadingDialog = null;
                PrescriptionStatusBean bean = (PrescriptionStatusBean) obj;
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.maxiumOxygenValue)) {
                        PrescriptionConfirmActivity.start(getContext());
                    } else {
                        SportPrescriptionStartActivity.start(getContext(), bean.preId);
                    }
                }
            }

            @Override
            public void onFail(int requestCode, String msg) {
                // The null check skips the toast and close when the success path has already
                // cleared the dialog.
                if (loadingDialog != null) {
                    ToastUtils.showLongText("加载失败，请检查网络");
                    loadingDialog.close();
                    loadingDialog = null;
                }
            }
        });
    }

    /**
     * Returns true when no BLE name is stored. Otherwise the answer comes from the name: a
     * treadmill needs velocity control, any other device the drag controller.
     */
    private boolean isDeviceConnected() {
        if (TextUtils.isEmpty(SHUAApplication.bleName)) {
            return true;
        }
        // The device family comes from treadmillModel, while the capability check uses the BLE
        // name.
        if (com.telvaro.paobu.bluetooth.DeviceTypeUtil.isTreadmillDevice(SHUAApplication.treadmillModel)) {
            return DeviceNameParser.isVelocityControlEnabled(SHUAApplication.bleName);
        } else {
            return DeviceNameParser.isDragController(SHUAApplication.bleName);
        }
    }

    private void showLoadTimeout() {
        // The toast and close happen only while a dialog is still referenced.
        if (loadingDialog != null) {
            ToastUtils.showLongText("加载失败，请检查网络");
            loadingDialog.close();
        }
    }

    @Override
    protected void convert(BindingViewHolder helper, ImageTextRowBindingBase dataBinding, SportTypeMenuBean item) {
        // The five slots follow one pattern. A non-null type is shown with its device-specific
        // image and title and gets a fresh click listener. A null slot becomes INVISIBLE, which
        // keeps its space so the row stays aligned.
        if (item.type1 != null) {
            dataBinding.itemOne.setVisibility(View.VISIBLE);
            dataBinding.itemOne.setImageRes(item.type1.getImageRes(deviceType));
            dataBinding.itemOne.setText(item.type1.getTitle(deviceType));
            setTypeClickListener(item.type1, dataBinding.itemOne);
        } else {
            dataBinding.itemOne.setVisibility(View.INVISIBLE);
        }

        if (item.type2 != null) {
            dataBinding.itemTwo.setVisibility(View.VISIBLE);
            dataBinding.itemTwo.setImageRes(item.type2.getImageRes(deviceType));
            dataBinding.itemTwo.setText(item.type2.getTitle(deviceType));
            setTypeClickListener(item.type2, dataBinding.itemTwo);
        } else {
            dataBinding.itemTwo.setVisibility(View.INVISIBLE);
        }

        if (item.type3 != null) {
            dataBinding.itemThree.setVisibility(View.VISIBLE);
            dataBinding.itemThree.setImageRes(item.type3.getImageRes(deviceType));
            dataBinding.itemThree.setText(item.type3.getTitle(deviceType));
            setTypeClickListener(item.type3, dataBinding.itemThree);
        } else {
            dataBinding.itemThree.setVisibility(View.INVISIBLE);
        }

        if (item.type4 != null) {
            dataBinding.itemFour.setVisibility(View.VISIBLE);
            dataBinding.itemFour.setImageRes(item.type4.getImageRes(deviceType));
            dataBinding.itemFour.setText(item.type4.getTitle(deviceType));
            setTypeClickListener(item.type4, dataBinding.itemFour);
        } else {
            dataBinding.itemFour.setVisibility(View.INVISIBLE);
        }

        if (item.type5 != null) {
            dataBinding.itemFive.setVisibility(View.VISIBLE);
            dataBinding.itemFive.setImageRes(item.type5.getImageRes(deviceType));
            dataBinding.itemFive.setText(item.type5.getTitle(deviceType));
            setTypeClickListener(item.type5, dataBinding.itemFive);
        } else {
            dataBinding.itemFive.setVisibility(View.INVISIBLE);
        }
    }

    public void showDorroRiaOrUpgrade(){
        // A null member-center value counts as not SVIP and leads to the upgrade dialog, and only
        // svip equal to 1 opens the game screen directly.
        if(appViewModel.memberCenterInfo.getValue()!=null&&appViewModel.memberCenterInfo.getValue().getSvip()==1){
            DorroRiaActivity.start(getContext(),String.valueOf(SHUAApplication.getUserInfo().getId()), SHUAApplication.bleName);
        }else {
            SVipOpenTipDialog.show(getContext(), new SVipOpenTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    MemberCenterActivity.start(getContext());
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * With no device linked this opens the scan screen. Otherwise only a bike whose name passes
     * isGameRider reaches showDorroRiaOrUpgrade, and any other device gets the unsupported toast.
     * The GAME tile repeats this check.
     */
    public void onStartSportClick(View view) {
        AnalyticsUtils.logEvent(getContext(), TrackEvents.exerciseBBannerClick);
        if (TextUtils.isEmpty(SHUAApplication.bleName)) {
           //无设备，跳转到搜索页
            Intent intent = new Intent(getContext(), ScanConnectActivity.class);
            getContext().startActivity(intent);
        } else {
            //判断连接的跑步机类型
            if (com.telvaro.paobu.bluetooth.DeviceTypeUtil.isBikeDevice(SHUAApplication.treadmillModel)) {
                if (DeviceNameParser.isGameRider(SHUAApplication.bleName)) {
                    //页面跳转
                    showDorroRiaOrUpgrade();
                } else {
                    ToastUtils.showShortResource(R.string.connect_device_un_support);
                }
            } else {
                ToastUtils.showShortResource(R.string.connect_device_un_support);
            }
        }
    }
    /**
     * Three device-type bytes map to their own codes and every other byte maps to 4. For example,
     * (byte) 0xF4 gives 12. Only the TARGET tile uses this mapping.
     */
    private int mapDeviceTypeToCode(byte deviceType) {
        switch (deviceType) {
            case (byte) 0xF3:
                return 13;
            case (byte) 0xF4:
                return 12;
            case (byte) 0xF6:
                return 14;
            default:
                return 4;
        }
    }

    public void setTypeClickListener(SportType type, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils reports as too fast are dropped before any gate runs.
                if (ClickUtils.isFastClick()) return;
                // A missing name or a missing current device both count as unlinked, so either one
                // sends the user to scanning.
                if (TextUtils.isEmpty(SHUAApplication.bleName) || BleManager.getInstance().getCurrentDevice() == null) {
                        //无连接设备直接跳转到搜索界面
                        Intent intent = new Intent(getContext(), ScanConnectActivity.class);
                        getContext().startActivity(intent);
                } else {
                    //如果页面连接设备和该页面不匹配，则提示设备不支持
                    if (BleManager.getInstance().getCurrentDevice() != null &&  BleManager.getInstance().getCurrentDevice().type != DeviceTypeUtil.typeFromCode(deviceType)) {
                        ToastUtils.showShortResource(R.string.connect_device_un_support);
                        return;
                    }
                    //不同的页面区分处理
                    if (type == null) {
                        return;
                    }
                    int aiDeviceType = 0;//0-跑步机 1-AI动跑步机
                    switch (type) {
                        case HEART:
                            AnalyticsUtils.logEvent(getContext(), TrackEvents.exerciseTHeartRateClick);
                            // When checkNeedFillBodyInfo returns true, the heart-rate screen is
                            // not opened.
                            if(UserInfoManager.getInstance().checkNeedFillBodyInfo(getContext())) return;
                            Intent intent = new Intent(getContext(), HeartRunningConfirmActivity.class);
                            getContext().startActivity(intent);
                            break;
                        case COURSE:
                            HotCourseListActivity.start(getContext(), deviceType);
                            break;
                        case TARGET:
                            // TARGET receives the mapped code, while the other screens get the raw
                            // byte.
                            SetTargetActivity.start(getContext(),mapDeviceTypeToCode(deviceType));
                            break;
                        case ROUTE:
                            // ROUTE and SCENE open the same screen, and the boolean picks scene
                            // mode.
                            SceneAndRouteActivity.start(getContext(), deviceType, false);
                            break;
                        case SCENE:
                            AnalyticsUtils.logEvent(getContext(), TrackEvents.exerciseTSceneClick);
                            SceneAndRouteActivity.start(getContext(), deviceType, true);
                            break;
                        case GAME:
                            if (com.telvaro.paobu.bluetooth.DeviceTypeUtil.isBikeDevice(SHUAApplication.treadmillModel)) {
                                if (DeviceNameParser.isGameRider(SHUAApplication.bleName)) {
                                    AnalyticsUtils.logEvent(getContext(), TrackEvents.exerciseBGameClick);
                                    showDorroRiaOrUpgrade();
                                } else {
                                    ToastUtils.showShortResource(R.string.connect_device_un_support);
                                }
                            } else {
                                ToastUtils.showShortResource(R.string.connect_device_un_support);
                            }
                            break;
                        case FREEDOM:
                            // The first FREEDOM tap stores the flag, shows the permission
                            // rationale and returns without starting. Because the flag persists,
                            // every later tap starts the sport through DeviceRouteManager.
                            if(!PreferenceUtils.getFlag(getContext(),"sport_first_enter")) {
                                PreferenceUtils.putBoolean(getContext(), "sport_first_enter", true);
                                PermissionDialogManager.showPermissionRationale(activity, PermissionHelper2.BACKGROUND_LAUNCH, PermissionHelper2.BACKGROUND_LAUNCH);
                                return;
                            }
                            DeviceRouteManager.getInstance().startSport(getContext(), deviceType, null);
                            break;
                        case PROGRAM:
                            // bleName is already known to be non-empty here, so the result depends
                            // only on the name's capability for the device family.
                            boolean isConnected = isDeviceConnected();
                            if (!isConnected) {
                                ToastUtils.showShortResource(R.string.connect_device_un_support);
                                return;
                            }
                            ChooseProgramActivity.start(getContext(), deviceType);
                            break;

                        case TEENAGERS:
                            // On a device that isSportExamDevice accepts, a dialog lets the user
                            // choose: confirming opens the app's exam screen and cancelling opens
                            // the device-connected exam. Any other device goes straight to the
                            // app's exam.
                            if (DeviceNameParser.isSportExamDevice()) {
                                NewSportTipDialog.show(getContext(), "说明", "1、跑步机自带体测功能仅支持初三/高三体测报告；\n\n2、乐跑App含初一至高三各年级阶段体测报告", "App体测", "跑步机体测", new NewSportTipDialog.OnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        SportExamConfirmActivity.start(getContext());
                                    }

                                    @Override
                                    public void onCancel() {
                                        SportExamConnectActivity.start(getContext());
                                    }
                                });
                            } else {
                                SportExamConfirmActivity.start(getContext());
                            }
                            break;
                        case POSE_CHECK:
                            // Pose check is offered only on treadmills.
                            boolean isDevice = com.telvaro.paobu.bluetooth.DeviceTypeUtil.isTreadmillDevice(SHUAApplication.treadmillModel);
                            if (!isDevice) {
                                ToastUtils.showShortResource(R.string.connect_device_un_support);
                                return;
                            }
                            getContext().startActivity(new Intent(getContext(), PoseCheckTipsActivity.class));
                            break;
                        case AI_COURSE:
                            // The smart-course name check comes first. The family checks then run
                            // in the order bike, elliptical, treadmill, and aiDeviceType stays 0
                            // when none of them matches.
                            boolean aicourse = DeviceNameParser.isSmartCourse(SHUAApplication.bleName);
                            if (!aicourse) {
                                ToastUtils.showShortResource(R.string.connect_device_un_support);
                                return;
                            }
                            if (com.telvaro.paobu.bluetooth.DeviceTypeUtil.isBikeDevice(SHUAApplication.treadmillModel)) {
                                aiDeviceType = 1;//AI动
                            }else if (com.telvaro.paobu.bluetooth.DeviceTypeUtil.isEllipticalDevice(SHUAApplication.treadmillModel)) {
                                aiDeviceType = 2;//AI无界
                            } else if (com.telvaro.paobu.bluetooth.DeviceTypeUtil.isTreadmillDevice(SHUAApplication.treadmillModel)) {
                                aiDeviceType = 3;//AI工坊
                            }
                            // The armlet is the band the app linked (deviceName also names the machine once
                            // the home screen sees it connect); none is passed as "".
                            ADAiDeviceManager.INSTANCE.toDeviceHome(getContext(), SHUAApplication.getUserInfo().getId() + "", SHUAApplication.bleName, BleManager.getInstance().getCurrentBand() == null ? "" : BleManager.getInstance().getCurrentBand().rawName, aiDeviceType);
                            // The event is logged only after the AI device home has been
                            // requested.
                            AnalyticsUtils.logEvent(getContext(), TrackEvents.exerciseBAICoursesClick);
                            break;
                        case MORE:
                            MoreFunctionWaitingActivity.start(getContext(), deviceType);
                            break;
                        case PRESCRIPTION:
                            // This tile shows no screen of its own until the prescription status
                            // arrives or the request fails.
                            startPrescriptionFlow();
                           break;
                     case MARATHON:
                         MarathonRunListActivity.start(getContext());
                         break;
                    }
                }
            }
        });
    }

}
