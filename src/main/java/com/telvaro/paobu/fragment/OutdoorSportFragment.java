/*
 * Shows four sport pages in a ViewPager under a row of tab labels named for running, walking,
 * riding and treadmill, with a sliding indicator line, plus a navigation-bar button that opens a
 * popup for connecting or adding a device. onCreateView binds the views, builds the pages and
 * sizes the indicator. From then on the page listener keeps the indicator position, the tab
 * styling and currentPosition in step with the pager, and tab clicks only move the pager. Camera
 * and location permission requests are issued here, and their results come back through
 * onRequestPermissionsResult, which also forwards one other request code to the first page.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.adapter.FragmentListPagerAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.dialog.MessageDialogFragment;
import com.telvaro.paobu.sport.BatteryOptimizationHelper;
import com.telvaro.paobu.sport.fragment.OutdoorEntranceFragment;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;



import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OutdoorSportFragment extends BaseFragment
{
    /**
     * Request code for the camera prompt raised in openScanConnect; onRequestPermissionsResult
     * compares it against the low 16 bits of the returned code.
     */
    private final int cameraRequestCode = 1005;

    @BindView(R.id.tv_sport_top_outdoor_running)
    TextView tvSportTopOutdoorRunning;
    @BindView(R.id.tv_sport_top_walking)
    TextView tvSportTopWalking;
    @BindView(R.id.tv_sport_top_riding)
    TextView tvSportTopRiding;
    @BindView(R.id.iv_sport_top_select_line)
    ImageView ivSportTopSelectLine;
    @BindView(R.id.ll_sport_top_line)
    LinearLayout llSportTopLine;
    @BindView(R.id.view_scrollbar_container)
    View viewScrollbarContainer;
    @BindView(R.id.vp_outdoor_sport)
    ViewPager vpOutdoorSport;

    @BindView(R.id.tv_sport_top_treadmill)
    TextView tvSportTopTreadmill;
    @BindView(R.id.tv_navigation_bar)
    TextView tvNavigationBar;
    @BindView(R.id.iv_naviagtion_bar_right)
    ImageView ivNaviagtionBarRight;

    private FragmentListPagerAdapter pagerAdapter;
    private OutdoorEntranceFragment outdoorRunningFragment;
    private OutdoorEntranceFragment walkingFragment;
    private OutdoorEntranceFragment ridingFragment;
    private TreadmillFragment treadmillFragment;
    /**
     * Page list handed to the adapter; its order (index 0 to 3) is the tab index used by
     * onPageSelected, onPageScrolled and onViewClicked, so reordering it means changing all three.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected page, starting at 0; written only in onPageSelected, and read to pick
     * the indicator formula and to ignore clicks on the tab already shown.
     */
    private int currentPosition;
    /**
     * Divisor for the indicator width; onPageScrolled uses a literal 4 instead, so both must
     * change together if pages are added or removed.
     */
    private int tabCount = 4;
    /**
     * Full display width in pixels, set by adjustTabLineWidth; it stays 0 until then, and with 0
     * every margin computed in onPageScrolled is 0.
     */
    private int screenWidth3;

    private void setupViews()
    {
        tvNavigationBar.setText(R.string.ui_sport);
        tvNavigationBar.setVisibility(View.VISIBLE);

        // The first three pages share one class and differ only in the integer passed to
        // newInstance.
        outdoorRunningFragment = OutdoorEntranceFragment.newInstance(2);
        walkingFragment = OutdoorEntranceFragment.newInstance(1);
        ridingFragment = OutdoorEntranceFragment.newInstance(3);
        treadmillFragment = new TreadmillFragment();

        ivNaviagtionBarRight.setVisibility(View.VISIBLE);

        // Tab 0 is styled by hand because the page listener is attached only at the end of this
        // method, after setCurrentItem(0), so no onPageSelected call styles the first page.
        tvSportTopOutdoorRunning.setTextColor(Color.rgb(40, 198, 198));
        tvSportTopOutdoorRunning.setTextSize(16);
        tvSportTopOutdoorRunning.getPaint().setFakeBoldText(true);
        // The list field outlives the view, so clearing it first keeps it at four entries if the
        // view is created again for the same fragment instance.
        fragments.clear();
        fragments.add(outdoorRunningFragment);
        fragments.add(walkingFragment);
        fragments.add(ridingFragment);
        fragments.add(treadmillFragment);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to RESUMED;
        // the others stop at STARTED.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        vpOutdoorSport.setAdapter(pagerAdapter);
        vpOutdoorSport.setCurrentItem(0);
        // A limit of 3 keeps every other page alive from any position, so all four pages stay
        // created instead of being destroyed and rebuilt as the user swipes.
        vpOutdoorSport.setOffscreenPageLimit(3);
        setupPageListener();
    }

    /**
     * Sets the indicator container to one quarter of the display width, e.g. 1080 px / 4 = 270 px,
     * and stores the width for onPageScrolled; it must run after the views are bound.
     */
    private void adjustTabLineWidth()
    {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth3 = dm.widthPixels;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();
        layoutParams.width = screenWidth3 / tabCount;
        llSportTopLine.setLayoutParams(layoutParams);
    }

    /**
     * If no device connection starts, opens the scanner screen, but only once camera permission is
     * granted and the camera check passes; a missing permission is requested here, and the scanner
     * is then opened from onRequestPermissionsResult instead.
     */
    private void openScanConnect(View view)
    {
        // A true result skips the scanner entirely and only closes the popup.
        boolean hasConnect = SHUAApplication.startConnectedDevice(getActivity(), SHUAApplication.bleName);
        if (!hasConnect)
        {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            {
                // Returning here leaves the popup open while the permission prompt is shown.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
                return;
            }
            if (!isCameraUsable())
            {
                Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only when no connection started and both camera checks passed.
            Intent intent = new Intent(getActivity(), ScanConnectActivity.class);
            startActivity(intent);
        }
        if (popupWindow != null)
        {
            popupWindow.dismiss();
        }
    }

    /**
     * Opens the container activity with an extra naming the smart-device page to load, then closes
     * the popup.
     */
    private void openAddDevice(View view)
    {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
        startActivity(intent);
        if (popupWindow != null)
        {
            popupWindow.dismiss();
        }

        popupWindow.dismiss();
    }

    /**
     * Turns a layout size into a measure spec: WRAP_CONTENT becomes UNSPECIFIED mode and any other
     * value becomes EXACTLY, keeping the size bits of the input.
     */
    private static int toExactMeasureSpec(int measureSpec)
    {
        int measureSpecMode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT)
        {
            measureSpecMode = View.MeasureSpec.UNSPECIFIED;
        } else
        {
            measureSpecMode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), measureSpecMode);
    }

    /**
     * Popup from the latest showPopupWindow call; it is null until the first call, which is why
     * the open handlers check it.
     */
    private PopupWindow popupWindow;

    /**
     * Unselected tab look is gray, 14 sp and normal weight; the selected look set elsewhere is
     * rgb(40, 198, 198), 16 sp and fake bold.
     */
    private void deselectTab(TextView textView)
    {
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(14);
        textView.getPaint().setFakeBoldText(false);
    }

    /**
     * Every tab is reset before the new one is styled, so only one tab stays highlighted.
     */
    private void deselectAllTabs()
    {
        deselectTab(tvSportTopOutdoorRunning);
        deselectTab(tvSportTopWalking);
        deselectTab(tvSportTopRiding);
        deselectTab(tvSportTopTreadmill);
    }

    private void setupPageListener()
    {
        vpOutdoorSport.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Slide the indicator line between the current tab and its neighbour
                LinearLayout.LayoutParams tabLayoutParams = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();
                // During a drag, position is the left of the two visible pages and positionOffset
                // runs from 0 to 1 toward the right one, so each branch places the line between
                // currentPosition and that neighbour. For example, with width 1080, current 1,
                // position 0 and offset 0.25, the margin is 270 - 0.75 * 270 = 67.5, stored as 67.
                // Any other pair, such as a fling across two pages, leaves leftMargin unchanged
                // for that call.
                if (currentPosition == 0 && position == 0)//current=0
                {
                    // With width 1080 and offset 0.5, this gives 0 + 0.5 * 270 = 135 px, halfway
                    // toward tab 1.
                    tabLayoutParams.leftMargin = (int) (currentPosition * (screenWidth3 / 4) + positionOffset * ((screenWidth3 * 1.0) / 4));
                } else if (currentPosition == 1 && position == 0)//current=1,left
                {
                    tabLayoutParams.leftMargin = (int) (currentPosition * (screenWidth3 / 4) - (1 - positionOffset) * ((screenWidth3 * 1.0) / 4));
                } else if (currentPosition == 1 && position == 1) // current=1,right
                {
                    tabLayoutParams.leftMargin = (int) (currentPosition * (screenWidth3 / 4) + positionOffset * ((screenWidth3 * 1.0) / 4));
                } else if (currentPosition == 2 && position == 1)
                {
                    tabLayoutParams.leftMargin = (int) (currentPosition * (screenWidth3 / 4) - (1 - positionOffset) * ((screenWidth3 * 1.0) / 4));
                } else if (currentPosition == 2 && position == 2) // current=2,right
                {
                    tabLayoutParams.leftMargin = (int) (currentPosition * (screenWidth3 / 4) + positionOffset * ((screenWidth3 * 1.0) / 4));
                } else if (currentPosition == 3 && position == 2)
                {
                    tabLayoutParams.leftMargin = (int) (currentPosition * (screenWidth3 / 4) - (1 - positionOffset) * ((screenWidth3 * 1.0) / 4));
                }
                llSportTopLine.setLayoutParams(tabLayoutParams);
            }

            @Override
            public void onPageSelected(int position)
            {
                // This also fires from setCurrentItem in onViewClicked, so tab clicks and swipes
                // share one styling path.
                deselectAllTabs();
                switch (position)
                {
                    case 0:
                        tvSportTopOutdoorRunning.setTextColor(Color.rgb(40, 198, 198));
                        tvSportTopOutdoorRunning.setTextSize(16);
                        tvSportTopOutdoorRunning.getPaint().setFakeBoldText(true);
                        break;
                    case 1:
                        tvSportTopWalking.setTextColor(Color.rgb(40, 198, 198));
                        tvSportTopWalking.setTextSize(16);
                        tvSportTopWalking.getPaint().setFakeBoldText(true);
                        break;
                    case 2:
                        tvSportTopRiding.setTextColor(Color.rgb(40, 198, 198));
                        tvSportTopRiding.setTextSize(16);
                        tvSportTopRiding.getPaint().setFakeBoldText(true);
                        break;
                    case 3:
                        tvSportTopTreadmill.setTextColor(Color.rgb(40, 198, 198));
                        tvSportTopTreadmill.setTextSize(16);
                        tvSportTopTreadmill.getPaint().setFakeBoldText(true);
                        break;
                    default:
                        break;
                }
                // Stored last, so the next drag in onPageScrolled measures from the newly selected
                // page.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    /**
     * Builds a new popup on every call, with two entries routed to openScanConnect and
     * openAddDevice, anchored below the right navigation-bar icon with an 8 px vertical offset.
     */
    private void showPopupWindow()
    {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sport_popup_window, null);
        TextView tvScan = (TextView) contentView.findViewById(R.id.tv_popup_scan);
        TextView tvAddDevice = (TextView) contentView.findViewById(R.id.tv_popup_add_device);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        // A focusable popup takes key focus, so the Back key dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(ivNaviagtionBarRight, 0, 8, Gravity.END);
        popupWindow.showAsDropDown(ivNaviagtionBarRight, 5, 8, Gravity.END);
        tvScan.setOnClickListener((view) ->
        {
            openScanConnect(view);
        });
        tvAddDevice.setOnClickListener((view) ->
        {
            openAddDevice(view);
        });
    }

    /**
     * Public and not final, so other code can read or reassign it; checkLocationPermission and
     * onRequestPermissionsResult both read its current value.
     */
    public static int LOCATION_REQUEST_CODE = 10010;

    /**
     * Requests whichever location permissions are still denied, or shows the rationale dialog when
     * the system says one is due. A null list from the helper means nothing is denied, and then
     * nothing happens.
     */
    public void checkLocationPermission()
    {
        String[] deniedPermissions = PermissionHelper2.getDeniedLocationPermissions(requireContext());
        if (deniedPermissions == null)    return;

        boolean shouldShowRational = PermissionHelper2.shouldShowRationaleForFragment(this, deniedPermissions);

        if (shouldShowRational)
        {
            Log.d(tag, "============");
            PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", deniedPermissions);
        } else
        {
            requestPermissions(deniedPermissions, LOCATION_REQUEST_CODE);
        }
    }

    /**
     * Shows a confirm dialog only when the app is not exempt from battery optimization. Confirming
     * opens the system settings through the helper, while cancel and the extra button do nothing,
     * and touching outside does not close the dialog.
     */
    public void showBatteryOptimizationDialog()
    {
        boolean ignoring = BatteryOptimizationHelper.isIgnoringBatteryOptimizations(requireActivity());
        if (!ignoring)
        {
            Log.d("TAG", "1232");
            MessageDialogFragment dialog = MessageDialogFragment
                    .create()
                    .setCancelOutSide(false)
                    .setTitle("电池优化")
                    .setContent("系统已开启省电优化，可能导致记录意外中断,为了保证运动记录正常，建议开启电池优化(点击\"去设置\",在弹出的对话框中点击允许)")
                    .setNegativeText("取消")
                    .setPositiveText("去设置");
            dialog.setCallback(new MessageDialogFragment.MessageCallback()
            {
                @Override
                public void onConfirm()
                {
                    BatteryOptimizationHelper.openBatteryOptimizationSettings(requireActivity());
                }

                @Override
                public void onExtraClick()
                {

                }

                @Override
                public void onCancel()
                {

                }
            });
            dialog.show(requireActivity().getSupportFragmentManager(), "tag");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Runs the location check each time the host activity is created for this fragment,
        // including after recreation.
        checkLocationPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_outdoor_sport, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        adjustTabLineWidth();
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("=======", "OutdoorSportFragment requestCode====" + requestCode);
        Log.d("=======", "OutdoorSportFragment ====" + (requestCode & 0x0000FFFF));
        // Request codes routed through a nested fragment can carry extra bits above the low 16, so
        // the remainder by 0x10000 recovers the code passed to requestPermissions; e.g. 0x103ED %
        // 0x10000 = 0x3ED = 1005.
        if ((requestCode % 0x00010000) == cameraRequestCode)
        {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
            {
                Intent intent = new Intent(getActivity(), ScanConnectActivity.class);
                startActivity(intent);
                if (popupWindow != null)
                {
                    popupWindow.dismiss();
                }
            } else
            {
                Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
                // On denial the method returns here, so the location branches below are not
                // checked for this call.
                return;
            }
        }

        if (PermissionHelper2.matchesRequestCode(requestCode, LOCATION_REQUEST_CODE))
        {
            try
            {
                Log.d(tag, "onRequestPermission====" + Arrays.toString(permissions));
                Log.d(tag, "onRequestPermission=======" + Arrays.toString(grantResults));
                // Reads the current grant state of fine location rather than grantResults, so the
                // rationale appears whenever fine location is still missing, even if coarse
                // location was granted.
                boolean permissionGranted = PermissionHelper2.isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                if (!permissionGranted)
                {
                    PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", Manifest.permission.ACCESS_FINE_LOCATION);
                }
            } catch (Throwable th)
            {
                th.printStackTrace();
            }
        }
        else if (PermissionHelper2.matchesRequestCode(requestCode, 10011)){
            // Results for code 10011 go only to the first page; the other pages get no forwarded
            // results from here.
            outdoorRunningFragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }
    }

    /**
     * A tab click moves the pager only when that tab is not already current; onPageSelected then
     * restyles the tabs and updates currentPosition. The right navigation icon opens the device
     * popup.
     */
    @OnClick({R.id.tv_sport_top_outdoor_running, R.id.tv_sport_top_walking, R.id.tv_sport_top_riding, R.id.tv_sport_top_treadmill, R.id.iv_naviagtion_bar_right})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_sport_top_outdoor_running:
                if (currentPosition == 0)
                {
                    return;
                }
                vpOutdoorSport.setCurrentItem(0);
                break;
            case R.id.tv_sport_top_walking:
                if (currentPosition == 1)
                {
                    return;
                }
                vpOutdoorSport.setCurrentItem(1);
                break;
            case R.id.tv_sport_top_riding:
                if (currentPosition == 2)
                {
                    return;
                }
                vpOutdoorSport.setCurrentItem(2);
                break;
            case R.id.tv_sport_top_treadmill:
                if (currentPosition == 3)
                {
                    return;
                }
                vpOutdoorSport.setCurrentItem(3);
                break;
            case R.id.iv_naviagtion_bar_right:
                showPopupWindow();
                break;
            default:
                break;
        }
    }
}
