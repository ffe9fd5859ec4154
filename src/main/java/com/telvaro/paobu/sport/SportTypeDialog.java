/*
 * Shows a wheel picker of sport types in a dialog and, on confirm, either reports the choice at
 * once or first walks the user through permission and device-setting checks. The chained setters
 * configure the instance before it is shown; onCreateView maps the type keys to display names and
 * positions the wheel, and the wheel listener keeps selectedIndex and selectedType current.
 * onConfirmClick hands the key at selectedIndex to handleSportTypeClick, which for location and
 * camera sports requests runtime permissions or routes through settings and brand prompts before
 * confirmSelection counts the confirmation in preferences and calls the listener.
 * onPermissionResult only shows rationales, so the user confirms again afterwards.
 */
package com.telvaro.paobu.sport;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportRecord.SportTypeInfo;
import com.telvaro.paobu.databinding.DialogSelectSportGoalBinding;
import com.telvaro.paobu.defineView.widget.OnWheelChangedListener;
import com.telvaro.paobu.defineView.widget.OnWheelScrollListener;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.telvaro.paobu.defineView.widget.adapters.AbstractWheelTextAdapter;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.util.BackgroundPermissionChecker;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.OverlayPermissionUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.RomUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportTypeDialog extends DialogFragment {

    private static final String TAG = ConfirmDialog.class.getSimpleName();
    DialogSelectSportGoalBinding binding;
    SportTypeAdapter wheelAdapter;
    private boolean cancelOutSide;
    private String title;

    private SportSelectListener callback;
    /**
     * Starts as the key passed to setDefaultType, but onCreateView and the wheel listener replace
     * it with display text, so the callback receives display text rather than the key.
     */
    private String selectedType;
    /**
     * Indexes both sportTypes and the wheel's display list, which share one order.
     */
    private int  selectedIndex;
    private List<String> sportTypes;
    /**
     * Keyed by the entries of sportTypes; every entry needs a mapping because onCreateView calls
     * getSportTypeStr on each lookup.
     */
    private HashMap<String, SportTypeInfo> sportTypeInfoMap=new HashMap<>();
    private boolean needCheckAuthority;
    private ActivityResultLauncher<String[]> permissionLauncher;
    private int checkClickPosition=-1;
    /**
     * Set by handleSportTypeClick before each permission launch so onPermissionResult knows
     * whether location or camera was requested.
     */
    private boolean needLocation=true;

    /**
     * The bundle stays empty; all settings live in fields filled by the chained setters.
     */
    public static SportTypeDialog newInstance() {
        Bundle args   = new Bundle();
        SportTypeDialog fragment = new SportTypeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public SportTypeDialog setSportTypes(List<String> dataList, HashMap<String,SportTypeInfo> sportTypeInfoMap) {
        this.sportTypes = dataList;
        this.sportTypeInfoMap=sportTypeInfoMap;
        return this;
    }

    public SportTypeDialog setDefaultType(String defaultStr) {
        this.selectedType=defaultStr;
        return this;
    }

    public SportTypeDialog setCheckAuthority(boolean needCheckAuthority,int checkClickPosition){
        this.needCheckAuthority=needCheckAuthority;
        this.checkClickPosition=checkClickPosition;
        // registerForActivityResult must be called before the fragment is started, so this setter
        // has to be chained before the dialog is shown. permissionLauncher is assigned only here,
        // so confirming a location or camera sport relies on this call.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionResult
        );
        return this;
    }


    public SportTypeDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSelectSportGoalBinding.inflate(inflater, container, false);
        // A null title is shown as empty text.
        binding.titleView.setText(title == null ? "" : title);
        binding.confirmView.setOnClickListener(this::onConfirmClick);
        binding.cancelView.setOnClickListener(this::onCancelClick);
        if (sportTypes != null) {
            binding.wheelView.setVisibleItems(3);
            // Example: with sportTypes ["1", "12"] and default "12", the index is 1; with default
            // "5" it is -1 and falls back to 0, the first sport.
            int currentIndex= indexOfSportType(selectedType);
            Log.d(TAG, "CurrentIndex==1===" + currentIndex);
            currentIndex=currentIndex==-1?0:currentIndex;
            selectedIndex=currentIndex;
            selectedType=sportTypeInfoMap.get(sportTypes.get(currentIndex)).getSportTypeStr();
            Log.d(TAG, "CurrentIndex==2===" + currentIndex);
            ArrayList<String> list=new ArrayList<>();
            for (String  sportType:sportTypes
                 ) {
                // The display list keeps the order of sportTypes, so wheel positions line up with
                // sportTypes positions.
                list.add(sportTypeInfoMap.get(sportType).getSportTypeStr());
            }
            wheelAdapter = new SportTypeAdapter(requireContext(), list,currentIndex);
            binding.wheelView.setViewAdapter(wheelAdapter);
            // Starts the wheel at the same index the adapter was given as its current item.
            binding.wheelView.setCurrentItem(currentIndex);
            addWheelListeners();
        }
        return binding.getRoot();
    }

    private void addWheelListeners() {
        binding.wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Both selection fields are taken from the wheel's current item rather than from
                // newValue.
                String curriteItemText = (String) wheelAdapter.getItemText(wheel.getCurrentItem());
                selectedIndex=wheel.getCurrentItem();
                selectedType=curriteItemText;
                refreshItemColors(curriteItemText, wheelAdapter);
            }
        });
        binding.wheelView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Scrolling only refreshes colours; the selection fields change only in onChanged.
                String curriteItemText = (String) wheelAdapter.getItemText(wheel.getCurrentItem());
                refreshItemColors(curriteItemText, wheelAdapter);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        // cancelOutSide is false unless setCancelOutSide was called before the dialog starts.
        requireDialog().setCanceledOnTouchOutside(cancelOutSide);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(android.R.style.Animation_Activity);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Leaves a 56 dp margin in total: for example, on a 1080 px wide screen where 56 dp is 168
        // px, the dialog is 912 px wide.
        layoutParams.width = DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPx(getActivity(), 56.0F);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);
    }



    public SportTypeDialog setCancelOutSide(boolean cancelOutSide) {
        this.cancelOutSide = cancelOutSide;
        return this;
    }

    private void onConfirmClick(View view) {
        // Repeated taps within ClickUtils' interval are ignored, so a double tap cannot launch two
        // permission requests.
        if(ClickUtils.isFastClick()){
            return;
        }
        // Without a callback nothing happens, not even the permission checks.
        if (callback != null) {
            // The key at selectedIndex, not the display text, decides the route; a false result
            // means no checks apply and the selection is reported directly.
            if(!handleSportTypeClick(sportTypes.get(selectedIndex))){
                callback.onSportTypeSelected(selectedType, selectedIndex);
            }

        }
    }

    /**
     * Returns false only for sports outside the location and camera groups. Every other path
     * returns true, whether it confirmed the selection, showed a prompt or requested permissions,
     * and the caller then does nothing more.
     */
    private boolean handleSportTypeClick(String sportType) {
        boolean isGpsSport = TextUtils.equals(sportType, "1") ||
                TextUtils.equals(sportType, "2") ||
                TextUtils.equals(sportType, "3");
        boolean isCameraSport = TextUtils.equals(sportType, "12") ||
                TextUtils.equals(sportType, "13") ||
                TextUtils.equals(sportType, "14");

        if (!isGpsSport && !isCameraSport) {
            return false;
        } else {
            if(isGpsSport) {
                needLocation=true;
                // 检查GPS权限
                String[] deniedPermissions = PermissionHelper2.getDeniedLocationPermissions(requireContext());
                if (deniedPermissions != null) {
                    // Results arrive in onPermissionResult; this click does not confirm the
                    // selection.
                    permissionLauncher.launch(deniedPermissions);

                } else{
                    // Save the selected sport type
                    PreferenceUtils.putInt(getActivity(), "sport_type", Integer.parseInt(sportType));

                    // Check if this is the first time entering the sports module
                    boolean isFirstEnterSport = PreferenceUtils.getFlag(requireContext(), "sport_first_enter");

                    // On the first confirmation the flag is set and only the background-launch
                    // rationale is shown, without confirming; the next confirmation proceeds to
                    // the checks below.
                    if (!isFirstEnterSport) {
                        // It's the first time, so mark it as not first time anymore
                        PreferenceUtils.putBoolean(requireContext(), "sport_first_enter", true);

                        // Show background permission rationale
                        PermissionDialogManager.showPermissionRationale(
                                requireActivity(),
                                PermissionHelper2.BACKGROUND_LAUNCH,
                                PermissionHelper2.BACKGROUND_LAUNCH);
                    } else {
                        // It's not the first time, so proceed with other permission checks

                        // 1. Check GPS settings
                        if (!PermissionSettingsHelper.isGpsEnabled(requireContext())) {
                            // Only one check runs per click: a missing GPS, battery or brand
                            // setting shows its prompt and ends the click without confirming.
                            PermissionDialogManager.showPermissionRationale(
                                    requireActivity(),
                                    PermissionHelper2.GPS,
                                    PermissionHelper2.GPS);
                        }
                        // 2. Check battery optimization settings
                        else if (!BatteryOptimizationHelper.isIgnoringBatteryOptimizations(requireContext())) {
                            // Xiaomi devices on Android Q or later get the rationale dialog; all
                            // other devices request the battery exemption directly.
                            if (RomUtils.isXiaomi()&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                PermissionDialogManager.showPermissionRationale(
                                        requireActivity(),
                                        PermissionHelper2.BATTERY_OPTIMIZATION,
                                        PermissionHelper2.BATTERY_OPTIMIZATION);
                            } else {
                                BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(requireActivity());
                            }
                        }
                        // 3. Check background settings (launch/floating window)
                        else {
                            // Get click count from shared preferences
                            int saveCount = PreferenceUtils.getIntWithDefault(requireContext(), "click_count", 0);

                            // The brand checks run when the stored count is 0, and when it is a
                            // multiple of 4 after resetting it to 0. Stored 1, 2 or 3 confirms
                            // directly. The count is written by confirmSelection as the stored
                            // value plus one.
                            if (saveCount == 0) {
                                // First time check
                                checkBrandPermissions();
                            } else if (saveCount % 4 == 0) {
                                // Every 4 times, run check again
                                PreferenceUtils.putInt(requireContext(), "click_count", 0);
                                // The counter is reset before the checks, so if a brand prompt is
                                // shown instead of confirming, the stored 0 makes the next click
                                // run the checks again.
                                checkBrandPermissions();
                            } else {
                                // Otherwise, just confirm selection
                                confirmSelection();
                            }
                        }
                    }
                }
            }else if(isCameraSport){
                needLocation=false;
                String[] deniedPermissions = PermissionHelper2.getDeniedCameraPermissions(requireContext());
                if (deniedPermissions != null) {
                    permissionLauncher.launch(deniedPermissions);

                }else {
                    // A second check on CAMERA alone; a denial here shows the camera rationale
                    // instead of confirming.
                    int isGranted = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
                    if (isGranted != PackageManager.PERMISSION_GRANTED) {
                        PermissionDialogManager.showPermissionRationale(
                                requireActivity(),
                                PermissionHelper2.CAMERA,
                                PermissionHelper2.CAMERA);
                    } else {
                        // Opening the camera can fail even with permission granted; the toast then
                        // ends the click and true keeps the caller from reporting the selection.
                        if (!isCameraAvailable()) {
                            Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        confirmSelection();
                    }
                }
            }
            return true;
        }
    }

    /**
     * Brands other than the four checked, Samsung included, leave brand null and fall to plain
     * confirmation.
     */
    private void checkBrandPermissions() {
        String brand=null;
        if (RomUtils.isHuawei()) {
            brand="华为";
        } else if (RomUtils.isXiaomi()) {
            brand="小米";
        } else if (RomUtils.isOppo()) {
            brand="Oppo";
        } else if (RomUtils.isVivo()) {
            brand="Vivo";
        }

        // With overlay permission, Xiaomi and Vivo go through their extra background checks and
        // every other brand confirms at once.
        if (OverlayPermissionUtils.hasOverlayPermission(getActivity())) {
            if ("华为".equals(brand)) {
                confirmSelection();
            } else if ("小米".equals(brand)) {
                checkXiaomiPermission();
            } else if ("Vivo".equals(brand)) {
                checkVivoPermission();
            } else if ("Oppo".equals(brand)) {
                confirmSelection();
            }else{
                confirmSelection();
            }
        } else {
            // Without overlay permission the overlay dialog is shown only while
            // SHUAApplication.sportStarted is false; once it is true, routing is the same as with
            // the permission.
            if (!SHUAApplication.sportStarted) {
                PermissionDialogManager.showPermissionDialog(
                        getActivity(),
                        "shua.permission.overlays");
            } else if ("华为".equals(brand)) {
                confirmSelection();
            } else if ("小米".equals(brand)) {
                checkXiaomiPermission();
            } else if ("Vivo".equals(brand)) {
                checkVivoPermission();
            } else if ("Oppo".equals(brand)) {
                confirmSelection();
            } else{
                confirmSelection();
            }
        }
    }
    /**
     * A paused sport skips the checks. Otherwise states 0, 1 and 2 each open a different
     * background or lock-screen prompt and any other value confirms; the state is read again for
     * each comparison, up to three reads.
     */
    private void checkXiaomiPermission() {
        if (SHUAApplication.sportPaused) {
            confirmSelection();
        } else {
            if (BackgroundPermissionChecker.getXiaomiState(getActivity()) == 0) {
                PermissionDialogManager.showPermissionDialog(
                        getActivity(),
                        "shua.permission.backgroundandlockshow");
            } else if (BackgroundPermissionChecker.getXiaomiState(getActivity()) == 1) {
                PermissionDialogManager.showPermissionDialog(
                        getActivity(),
                        "shua.permission.backgroundshow");
            } else if (BackgroundPermissionChecker.getXiaomiState(getActivity()) == 2) {
                PermissionDialogManager.showPermissionDialog(
                        getActivity(),
                        "shua.permission.lockshow");
            } else {
                confirmSelection();
            }
        }
    }

    /**
     * Same routing as checkXiaomiPermission, using the Vivo state.
     */
    private void checkVivoPermission() {
        if (SHUAApplication.sportPaused) {
            confirmSelection();
        } else {
            if (BackgroundPermissionChecker.getVivoState(getActivity()) == 0) {
                PermissionDialogManager.showPermissionDialog(
                        getActivity(),
                        "shua.permission.backgroundandlockshow");
            } else if (BackgroundPermissionChecker.getVivoState(getActivity()) == 1) {
                PermissionDialogManager.showPermissionDialog(
                        getActivity(),
                        "shua.permission.backgroundshow");
            } else if (BackgroundPermissionChecker.getVivoState(getActivity()) == 2) {
                PermissionDialogManager.showPermissionDialog(
                        getActivity(),
                        "shua.permission.lockshow");
            } else {
                confirmSelection();
            }
        }
    }

    /**
     * Example: a stored count of 3 becomes 4, so the next confirm of a location sport sees a
     * multiple of 4 and reruns the brand checks. The dialog is not dismissed here; within this
     * class only onCancelClick dismisses it.
     */
    private void confirmSelection() {
        // Increment click count
        int clickCount = PreferenceUtils.getIntWithDefault(requireContext(), "click_count", 0) + 1;
        PreferenceUtils.putInt(requireContext(), "click_count", clickCount);
        if (callback != null) {
            callback.onSportTypeSelected(selectedType, selectedIndex);
        }
    }


    /**
     * Linear search with TextUtils.equals, which also matches two nulls; returns the first
     * matching position or -1.
     */
    private int indexOfSportType(String sportName) {
        for(int i=0;i<sportTypes.size();i++){
            if(TextUtils.equals(sportTypes.get(i), sportName)){
                return i;
            }
        }
        return -1;
    }


    /**
     * Supplies the wheel's display strings, using the item_birth_year row layout with text placed
     * in the tempValue view.
     */
    private class SportTypeAdapter extends AbstractWheelTextAdapter {

        ArrayList<String> items;

        /**
         * Constructor
         *
         * @param context    the current context
         * @param items      the items
         * @param current the current item
         */
        protected SportTypeAdapter(Context context, ArrayList<String> items, int current) {
            super(context, R.layout.item_birth_year, 0, current);
            this.items = items;
            setItemTextResource(R.id.tempValue);
        }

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
            // The concatenation turns the stored item into a fresh CharSequence for the wheel.
            return "" + items.get(index);
        }
    }

    /**
     * Compares each row view held by the adapter with the selected item's text to pick its text
     * colour.
     */
    public void refreshItemColors(String curriteItemText, SportTypeAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextColor(Color.rgb(16, 16, 16));
            } else {
                textvew.setTextColor(Color.rgb(16, 16, 16));
            }
        }
    }


    /**
     * 能否使用照相机
     */
    protected boolean isCameraAvailable() {
        // Returns false if opening camera 0 or setting its orientation throws.
        boolean flag = true;
        Camera camera = null;
        try {
            // Only camera id 0 is probed.
            camera = Camera.open(0);
            camera.setDisplayOrientation(90);
        } catch (Exception exception) {
            flag = false;
        }
        // Releasing the probe camera frees it so later opens by the sport screen can succeed.
        if (camera != null)
            camera.release();
        Log.e("isCameraCanuse=", flag + "");
        return flag;
    }


    /**
     * Notifies the callback before dismissing.
     */
    private void onCancelClick(View view) {
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    public void setCallback(SportSelectListener callback) {
        this.callback = callback;
    }

    /**
     * onSportTypeSelected receives the display text and its index in sportTypes.
     */
    public interface SportSelectListener {
        void onSportTypeSelected(String type,int position);

        void onCancel();
    }
    /**
     * Shows at most one rationale per result and never confirms the selection, so after granting,
     * the user must press confirm again.
     */
    private void onPermissionResult(Map<String, Boolean> result) {

        Log.d(TAG, "权限==" +  result.toString());
        if(needLocation){
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {

                // On Android Q and later, an app targeting below Q gets background location along
                // with foreground location, so only fine location is checked.
                if (ContextUtils2.getContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
                    // 检查单个权限
                    if (!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION)) {
                        PermissionDialogManager.showPermissionRationale(requireActivity(),"Location", Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                } else {
                    // containsKey guards the unboxing; a background-location denial returns early,
                    // so the activity recognition check runs only when background location was
                    // granted or not requested.
                    if (result.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                            !result.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        PermissionDialogManager.showPermissionRationale(requireActivity(), this.getClass().getSimpleName(),Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                        return;
                    }

                    if (result.containsKey(Manifest.permission.ACTIVITY_RECOGNITION) &&
                            !result.get(Manifest.permission.ACTIVITY_RECOGNITION)) {
                        PermissionDialogManager.showPermissionRationale(requireActivity(), this.getClass().getSimpleName(),Manifest.permission.ACTIVITY_RECOGNITION);
                    }
                }

            }else{
                if (!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionDialogManager.showPermissionRationale(requireActivity(),"Location", Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        }else{
            // The result map is ignored here; the current camera grant state is checked instead.
            if (!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.CAMERA)) {
                PermissionDialogManager.showPermissionRationale(requireActivity(),"Camera",PermissionHelper2.CAMERA);
            }
        }

    }

}
