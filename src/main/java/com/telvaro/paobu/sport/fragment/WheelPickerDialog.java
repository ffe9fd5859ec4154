/*
 * Shows a dialog with a wheel of strings that the caller configures through chained setters before
 * showing it. The wheel opens at defaultValue's position, or at 0, and each change copies the
 * current text and index into defaultValue and currentIndex. Confirm passes them to the callback.
 * If permission checking is on and the chosen index equals checkClickPosition, a chain of checks
 * runs first: location permissions, a first-run notice, GPS, battery optimisation, then overlay
 * and brand checks on the first and every fourth counted confirmation. Any failing step shows a
 * prompt and stops. proceed is the path that delivers the selection after the checks, and it bumps
 * the stored click counter.
 */
package com.telvaro.paobu.sport.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.DialogSelectSportGoalBinding;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.sport.BatteryOptimizationHelper;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.util.BackgroundPermissionChecker;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.OverlayPermissionUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.RomUtils;
import com.share.common.utils.ContextUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WheelPickerDialog extends DialogFragment {

    /**
     * The tag is taken from ConfirmDialog, so this class's log lines carry that name.
     */
    private final static String TAG = ConfirmDialog.class.getSimpleName();
    DialogSelectSportGoalBinding binding;
    private boolean needCheckAuthority;
    private String title;
    private String defaultValue;
    private List<String> dataList;
    private boolean cancelOutside;
    private SelectionCallback callback;
    WheelItemAdapter adapter;
    /**
     * Index into dataList of the current wheel item. onCreateView and the change listener keep it
     * in step with defaultValue.
     */
    private int currentIndex;
    /**
     * -1 means no index triggers the checks. Only a confirmation at exactly this index goes
     * through checkPermissions.
     */
    private int checkClickPosition = -1;
    /**
     * Registered only in setCheckAuthority. AndroidX requires that registration before the
     * fragment is created, so setCheckAuthority must be called before showing the dialog.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;

    private void initWheelListeners() {
        // Keeps the fields read by onConfirmClick in step with the wheel on every item change.
        binding.wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currText = adapter.getItemText(wheel.getCurrentItem()).toString();
                currentIndex = wheel.getCurrentItem();
                defaultValue = currText;
                highlightSelectedItem(currText, adapter);
            }
        });

        // 添加滚动监听器，处理滚动事件
        binding.wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                // 滚动开始
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The end of a scroll only reapplies the text colours; the selection fields are
                // left as the change listener set them.
                String currText = adapter.getItemText(wheel.getCurrentItem()).toString();
                highlightSelectedItem(currText, adapter);


            }

        });
    }


    /**
     * Checks run in a fixed order and each failing step shows a prompt and returns without
     * delivering, so the user confirms again after fixing it. Rapid repeat taps are dropped by the
     * fast-click guard.
     */
    private void checkPermissions() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 检查位置权限
        String[] missingPermissions = PermissionHelper2.getDeniedLocationPermissions(requireContext());
        // A non-null array means something is missing. The system result goes to
        // onPermissionResult, which never calls proceed.
        if (missingPermissions != null) {
            // 请求缺少的权限
            permissionLauncher.launch(missingPermissions);
        }else {

            // Only the first confirmation after install sets the flag and shows the
            // background-launch notice; later ones skip this step.
            if (!PreferenceUtils.getFlag(requireContext(),"sport_first_enter")) {
                PreferenceUtils.putBoolean(requireContext(),"sport_first_enter",true);
                PermissionDialogManager.showPermissionRationale(requireActivity(), PermissionHelper2.BACKGROUND_LAUNCH, PermissionHelper2.BACKGROUND_LAUNCH);
                return;
            }

            //GPS是否打开
            if (!PermissionSettingsHelper.isGpsEnabled(requireContext())) {
                PermissionDialogManager.showPermissionRationale(requireActivity(), PermissionHelper2.GPS, PermissionHelper2.GPS);
                return;
            }

            //电量是否允许
            if (!BatteryOptimizationHelper.isBatteryOptimizationIgnored(requireContext())) {

                // Xiaomi on Android 10 or later gets a rationale dialog; other devices open the
                // battery settings directly.
                if(RomUtils.isXiaomi()  && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    PermissionDialogManager.showPermissionRationale(requireActivity(),PermissionHelper2.BATTERY_OPTIMIZATION,PermissionHelper2.BATTERY_OPTIMIZATION);
                }else  {
                    BatteryOptimizationHelper.openBatteryOptimizationSettings(requireActivity());
                }

                return;
            }

            // 权限点击次数
            int clickCount =  PreferenceUtils.getIntWithDefault(requireContext(),"click_count",0);
            if (clickCount == 0) {
                checkBrandPermissions();
            }else {
                // 第几次 可以提示授权
                if (clickCount % 4 == 0) {
                    PreferenceUtils.putInt(requireContext(),"click_count",0);
                    checkBrandPermissions();
                }else {
                    proceed();
                }
            }
        }
    }

    // Vivo 权限判断和请求
    private void requestVivoPermissions() {
        // While a sport is paused the background checks are skipped.
        if (SHUAApplication.sportPaused) {
            proceed();
            return;
        }
        // Status values 0, 1 and 2 each open a different permission dialog, and any other value
        // proceeds. The status is read again for each comparison.
        if(BackgroundPermissionChecker.getBackgroundPermissionStatus(getActivity())  == 0) {
            PermissionDialogManager.showPermissionDialog(getActivity(), "shua.permission.backgroundandlockshow");
        }else if (BackgroundPermissionChecker.getBackgroundPermissionStatus(getActivity()) == 1)
            PermissionDialogManager.showPermissionDialog(getActivity(), "shua.permission.backgroundshow");
        else if (BackgroundPermissionChecker.getBackgroundPermissionStatus(getActivity()) == 2)
            PermissionDialogManager.showPermissionDialog(getActivity(), "shua.permission.lockshow");
        else proceed();
    }

    private void requestXiaomiPermissions() {

        if (SHUAApplication.sportPaused) {
            proceed();
            return;
        }
        // Same branching as the Vivo path, but using the lock status instead of the background
        // status.
        if(BackgroundPermissionChecker.getBackgroundLockStatus(getActivity())  == 0) {
            PermissionDialogManager.showPermissionDialog(getActivity(), "shua.permission.backgroundandlockshow");
        }else if (BackgroundPermissionChecker.getBackgroundLockStatus(getActivity()) == 1)
            PermissionDialogManager.showPermissionDialog(getActivity(), "shua.permission.backgroundshow");
        else if (BackgroundPermissionChecker.getBackgroundLockStatus(getActivity()) == 2)
            PermissionDialogManager.showPermissionDialog(getActivity(), "shua.permission.lockshow");
        else proceed();
    }


    /**
     * The counter is increased even when no callback is set, before the selection is handed over.
     */
    private void proceed() {
        int clickCount = PreferenceUtils.getIntWithDefault(requireContext(),"click_count",0) + 1;
        PreferenceUtils.putInt(requireContext(),"click_count",clickCount);
        if (callback != null) {
            callback.onItemSelected(defaultValue,currentIndex);
        }
    }

    /**
     * Returns the first match or -1. value must be non-null when the list is non-empty, or equals
     * is called on null.
     */
    private int indexOfItem(String value) {
        int pos = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (value.equals(dataList.get(i))) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * With overlay permission, or without it while a sport is running, Xiaomi and Vivo go to their
     * own checks and every other brand proceeds. Without overlay permission and with no sport
     * running, the overlay dialog is shown and nothing is delivered.
     */
    private void checkBrandPermissions() {
        String system = null;
        if (RomUtils.isHuawei()) {
            system = "华为";
        }else if (RomUtils.isXiaomi()) {
            system = "小米";
        }else if (RomUtils.isOppo()) {
            system = "Oppo";
        }else if (RomUtils.isVivo()) {
            system = "Vivo";
        }
        // 检查是否有悬浮窗权限
        if (OverlayPermissionUtils.hasOverlayPermission(getActivity())) {
            if ("华为".equals(system)) {
                proceed();
            }else if ("小米".equals(system)) {
                requestXiaomiPermissions();
            }else if ("Vivo".equals(system)) {
                requestVivoPermissions();
            }else if ("Oppo".equals(system)) {
                proceed();
            } else{
                proceed();
            }
        }else {
            // 悬浮窗运动过程不能提示
            if(!SHUAApplication.sportStarted) {
                PermissionDialogManager.showPermissionDialog(getActivity(), "shua.permission.overlays");
            }else {
                if ("华为".equals(system)) {
                    proceed();
                }else if ("小米".equals(system)) {
                    requestXiaomiPermissions();
                }else if ("Vivo".equals(system)) {
                    requestVivoPermissions();
                }else if ("Oppo".equals(system)) {
                    proceed();
                }else {
                    proceed();
                }
            }
        }
    }

    public interface SelectionCallback {
        /**
         * Receives the chosen text and its index in dataList.
         */
        void onItemSelected(String item,int position);
        void onCancel();
    }

    public static WheelPickerDialog newInstance() {
        Bundle args = new Bundle();
        WheelPickerDialog f = new WheelPickerDialog();
        f.setArguments(args);
        return f;
    }

    public WheelPickerDialog setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * Must be called before the dialog is created because it registers the permission launcher,
     * and it should run once per instance.
     */
    public WheelPickerDialog setCheckAuthority(boolean checkAuthority,int checkClickPosition) {
        needCheckAuthority = checkAuthority;
        this.checkClickPosition = checkClickPosition;
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);
        return this;
    }



    /**
     * Each view from the adapter is cast to TextView, so every view there must be one. Each view's
     * text is compared with the current item before its colour is set.
     */
    public void highlightSelectedItem(String curriteItemText,WheelItemAdapter adapter) {
        ArrayList<View> itemViews = adapter.getTestViews();
        int itemsCount = itemViews.size();
        for (int i = 0; i < itemsCount; i++) {
            View view = itemViews.get(i);
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            if (curriteItemText.equals(text)) {
                textView.setTextColor(Color.rgb(16, 16, 16));
            } else {
                textView.setTextColor(Color.rgb(16, 16, 16));
            }
        }
    }

    public WheelPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogSelectSportGoalBinding.inflate(inflater, container, false);
        // A null title is shown as empty text.
        binding.titleView.setText(title == null ? "" :title);
        binding.confirmView.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        binding.cancelView.setOnClickListener(v -> {
            onCancelClick(v);
        });
        // Without dataList the wheel stays empty, adapter stays null and no wheel listeners are
        // added; confirm then reports index 0 and whatever defaultValue was set.
        if (dataList != null) {
            binding.wheelView.setVisibleItems(3);
            int index = indexOfItem(defaultValue);
            Log.d(TAG,"CurrentIndex==1===" +index);
            // Example: defaultValue "5" with the list ["3","4"] gives -1, so index becomes 0 and
            // defaultValue is replaced by "3".
            if (index == -1) {
                index = 0; // 确保索引不为 -1
            }
            currentIndex = index;
            defaultValue = dataList.get(index);
            Log.d(TAG,"CurrentIndex==2===" +index);
            // The cast requires dataList to be an ArrayList; any other List type throws
            // ClassCastException.
            adapter = new WheelItemAdapter(requireContext(),(ArrayList<String>)dataList,index);
            binding.wheelView.setViewAdapter(adapter);
            binding.wheelView.setCurrentItem(index);
            initWheelListeners();
        }

        return binding.getRoot();
    }

    /**
     * 确认
     * @param view
     */
    private void onConfirmClick(View view) {
        // With no callback, confirm does nothing. Neither branch dismisses the dialog.
        if (callback != null) {
            if (!needCheckAuthority || checkClickPosition != currentIndex) {// 选择不依赖悬浮窗的情况直接跳转
                callback.onItemSelected(defaultValue,currentIndex);
            }else {
                if (needCheckAuthority && checkClickPosition == currentIndex) {
                    checkPermissions();
                }
            }
        }
    }

    /**
     * 取消
     * @param view
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 权限请求结果处理
     * @param result
     */
    private void onPermissionResult(Map<String, Boolean> result) {
        // Only shows rationales for denied permissions and never calls proceed, so after granting
        // the user must confirm again. On Android 10 or later with a target below 10, only fine
        // location is rechecked. Otherwise background location and then activity recognition are
        // read from the result map.
        Log.d(TAG,"权限=="+result.toString());
        // 权限请求回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextUtils2.getContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
                if (!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", Manifest.permission.ACCESS_FINE_LOCATION);
                }
                return;
            }else if (result.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                Boolean backgroundLc = result.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                if (!backgroundLc) {
                    PermissionDialogManager.showPermissionRationale(requireActivity(), getClass().getSimpleName(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    return;
                }
            }

            if (result.containsKey(Manifest.permission.ACTIVITY_RECOGNITION)) {
                Boolean backgroundLc = result.get(Manifest.permission.ACTIVITY_RECOGNITION);
                if (!backgroundLc) {
                    PermissionDialogManager.showPermissionRationale(requireActivity(), getClass().getSimpleName(), Manifest.permission.ACTIVITY_RECOGNITION);
                    return;
                }
            }
        }else {
            // Below Android 10, fine location is read from the system, not from the result map.
            if (!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // Layout is applied on every start, so a setCancelOutside call made after showing takes
        // effect at the next start.
        Dialog dialog = requireDialog();
        Window window = dialog.getWindow();
        requireDialog().setCanceledOnTouchOutside(cancelOutside);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(android.R.style.Animation_Activity);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The dialog is narrower than the screen by 56dp in total, and its height follows its
        // content.
        attr.width = DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPx(getActivity(),56.0F);
        attr.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attr);
    }

    public WheelPickerDialog setCancelOutside(boolean cancelOutSide) {
        this.cancelOutside = cancelOutSide;
        return this;
    }

    public void setCallback(SelectionCallback callback) {
        this.callback = callback;
    }

    public WheelPickerDialog setDataList(List<String> dataList) {
        this.dataList = dataList;
        return this;
    }

    /**
     * Shows each string in the tempValue view of item_birth_year. getItemText appends "", so a
     * null entry appears as the text "null".
     */
    private class WheelItemAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> items;

        protected WheelItemAdapter(Context context,  ArrayList<String> items,int currentItem) {
            super(context, R.layout.item_birth_year, 0, currentItem);
            this.items = items;
            setItemTextResource(R.id.tempValue);
        }

        /**
         * Passes the call to the base adapter unchanged.
         */
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index) + "";
        }
    }

}
