/*
 * A bottom sheet that pages through found devices one per page and connects to the device on the
 * current page when tvNext is tapped. During the connect, a shared loadingDialog field is shown,
 * then closed on success or failure. A successful connect dismisses the sheet, posts a sport-index
 * event chosen from the device type, and one second later asks the server for OTA info. The
 * devices list must be set before the dialog is first created (showWithDevices does this), because
 * onCreate reads its size.
 */
package com.telvaro.paobu.dialog;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.manager.BleConnectCallback;

import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.BindDevicePagerAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.OTAInfoBean;
import com.telvaro.paobu.bean.OTAInfoRequestBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.DialogFindEquipmentBinding;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.share.common.utils.ToastUtils;

public class FindDeviceDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    private DialogFindEquipmentBinding binding;
    private Context context;
    private BindDevicePagerAdapter adapter;
    /**
     * Null while no loading dialog is open; onStartConnect creates one only when this is null, and
     * the fail and success paths close it and set it back to null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Read by onCreate and by onPageSelected for the arrow logic, so it must be non-null before
     * the dialog is created.
     */
    private List<BindLinkDeviceBean> devices;

    public FindDeviceDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
        this.context = context;
    }

    public FindDeviceDialog(@androidx.annotation.NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected FindDeviceDialog(@androidx.annotation.NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onPrevClick(View view) {
        // On page 0 the index becomes -1 and the pager is left where it is.
        int index = binding.viewPager.getCurrentItem() - 1;
        if (index >= 0) binding.viewPager.setCurrentItem(index, true);
    }

    private void onNextClick(View view) {
        // With 3 pages while on page 2, 2 + 1 >= 3, so the method returns without moving.
        if (binding.viewPager.getCurrentItem() + 1 >= adapter.getCount()) return;
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
    }

    /**
     * 延时 1 秒后请求当前设备的 OTA 信息
     */
    public void scheduleOtaInfoRequest() {
        // The current device is read now, before the delay; if there is none, no request is
        // scheduled. The no-argument Handler posts to the calling thread's Looper.
        ShDevice shDevice = BleManager.getInstance().getCurrentDevice();
        if (shDevice == null) return;
        new Handler().postDelayed(() -> {
            requestOtaInfo(shDevice);
        }, 1000);
    }

    private void requestOtaInfo(ShDevice shDevice) {
        // The request is built from the device's modeText, dateText and hardwareModel, in that
        // order.
        String mode = shDevice.modeText;
        String version = shDevice.dateText;
        String hardware = shDevice.hardwareModel;
        OTAInfoRequestBean request = new OTAInfoRequestBean(mode, version, hardware);
        // Failures are ignored. On success the result is cast to OTAInfoBean and stored in
        // DeviceConnectManager, so a result of any other type throws ClassCastException.
        ApiCalls.checkOtaUpdate(request, new ApiCallback() {
            @Override
            public void onFail(int what, String s) {
            }

            @Override
            public void onSuccess(int what, Object o) {
                DeviceConnectManager.getInstance().setOtaInfoBean((OTAInfoBean) o);
            }
        });
    }

    /**
     * Replaces the pager adapter with one built from devices, stores devices in the field read
     * by onPageSelected, and hides the left arrow for page 0. An empty list leaves the right arrow
     * as it was. With more than one device, the right arrow is forced on.
     */
    public void setDevices(List<BindLinkDeviceBean> devices) {
        this.devices = devices;
        // binding is created in onCreate, so this method can only run after the dialog has been
        // created.
        binding.ivLeft.setVisibility(View.GONE);
        if (devices.size() == 1) {
            binding.ivRight.setVisibility(View.GONE);
        }
        if (devices.size() > 1) {
            binding.ivRight.setVisibility(View.VISIBLE);
        }
        adapter = new BindDevicePagerAdapter(context, binding.viewPager);
        adapter.setDevices(devices);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
    }

    public void showWithDevices(List<BindLinkDeviceBean> devices) {
        // devices is stored before show, so the onCreate run by the first show can read it. Any
        // exception from show is swallowed, so a failed show is silent.
        this.devices = devices;
        try {
            show();
        } catch (Exception e) {
        }

    }

    /**
     * 根据设备类型进入对应运动页（跑步机 -15， 划船机 -10, 椭圆机 -13,  动感单车 -12）
     */
    private void navigateByDeviceType() {
        // The device type is parsed from SHUAApplication.treadmillModel. A type code with no case
        // below posts no event, so no sport page is opened.
        DeviceNameParser deviceNameParser = new DeviceNameParser(SHUAApplication.treadmillModel);
        switch (DeviceNameParser.getTypeCode(deviceNameParser.deviceType)) {
            case -10:
                //进入划船机
                EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ROWING_MACHINE));
                break;
            case -12:
                //进入动感单车
                EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.SPINNING));
                break;
            case -13:
                //进入椭圆机
                EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ELLIPTICAL));
                break;

            case -15:
                //进入跑步机
                EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.TREADMILL));

                break;
        }
    }

    @Override
    public void show() {
        try {
            // Exceptions from the base show are caught and dropped, so callers get no signal when
            // the window cannot be shown.
            super.show();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty adapter is attached first and then replaced near the end of onCreate with one
        // built from devices.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_find_equipment_layout, null, false);
        adapter = new BindDevicePagerAdapter(context, binding.viewPager);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        setContentView(binding.getRoot());
        // The sheet fills the screen width, wraps its height and sits at the bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        binding.ivLeft.setOnClickListener(this::onPrevClick);
        binding.ivRight.setOnClickListener(this::onNextClick);
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device comes from the adapter's list at the current page index; with an
                // empty list, get throws IndexOutOfBoundsException.
                int index = binding.viewPager.getCurrentItem();
                BindLinkDeviceBean bindLinkDeviceBean = adapter.getDevices().get(index);
                BleManager.getInstance().connect(bindLinkDeviceBean.shDevice, new BleConnectCallback() {
                    @Override
                    public void onConnectFail(ShDevice device, BleException ex) {
                        // The failure toast appears only if a loading dialog was open, because it
                        // sits inside the same null check.
                        if (loadingDialog != null) {
                            loadingDialog.close();
                            loadingDialog = null;
                            ToastUtils.showShortText("连接失败");
                        }
                    }

                    @Override
                    public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
                        ToastUtils.showShortText("连接成功");
                        // Errors from closing, dismissing or navigating are swallowed. The OTA
                        // request is scheduled after this block, so it still runs if one of those
                        // steps throws.
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.close();
                                loadingDialog = null;
                            }
                            FindDeviceDialog.this.dismiss();
                            navigateByDeviceType();


                        } catch (Exception e) {
                        }
                        scheduleOtaInfoRequest();
                    }

                    @Override
                    public void onStartConnect() {
                        // This guard keeps repeated onStartConnect calls from stacking several
                        // loading dialogs.
                        if (loadingDialog != null) return;
                        loadingDialog = new LoadingDialog(context).setLoadingText("设备连接中...");
                        loadingDialog.show();

                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {

                    }
                });
            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, with 3 devices, page 0 hides the left arrow and shows the right
                // one, page 1 shows both, and page 2 shows the left and hides the right.
                binding.ivLeft.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                binding.ivRight.setVisibility(position == devices.size() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The left arrow starts hidden. A single device hides the right arrow; with more devices
        // the right arrow keeps its visibility from the layout.
        binding.ivLeft.setVisibility(View.GONE);
        if (devices.size() == 1) {
            binding.ivRight.setVisibility(View.GONE);
        }
        adapter = new BindDevicePagerAdapter(context, binding.viewPager);
        adapter.setDevices(devices);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
    }
}
