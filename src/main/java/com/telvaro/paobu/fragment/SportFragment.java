/*
 * Builds the sport screen: a tab strip over a ViewPager with one page per sport type, plus a
 * top-right popup for scanning or adding a device. setupViewPager fills the shared tabList (the
 * tab order) and tabFragments (one fragment per type), and SportPagerAdapter reads both. A long
 * press on the tab strip opens a drag-to-sort dialog. When it closes, it saves each type's new
 * index, and if the order changed it swaps in the new tabList and marks changed positions in
 * reuseFlags before refreshing the pager. onResume may prompt to turn on notifications, loads the
 * cloud device list once, and clears the static connection fields when no BLE device is connected.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.databinding.LayoutTabSortItemBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.event.GoSportIndexEvent.SportTypeIndex;
import com.telvaro.paobu.event.SportTabSortEvent;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.ui.fragment.NewPlanFragment;
import com.telvaro.paobu.mvvm.ui.fragment.OutDoorSportTabFragment;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ServiceRequest;
import com.telvaro.paobu.sport.fragment.OutdoorEntranceFragment;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.grid.GridSpacingDecoration;
import org.greenrobot.eventbus.EventBus;
import com.telvaro.paobu.listener.MediaItemActionListener;

/**
 * Of the ApiCallback methods, the three success-style ones do nothing; the two failure callbacks
 * forward to ListenerDispatch.
 */
public class SportFragment extends BaseFragment implements ApiCallback {
    /**
     * Request code that requestLocationPermission passes when it asks for the denied location
     * permissions.
     */
    public static int LOCATION_PERMISSION_REQUEST=10010;
    
    /**
     * onRequestPermissionsResult compares against the literal 1005 rather than this field, so the
     * two values must stay equal.
     */
    private final int cameraRequestCode = 1005;
    @BindView(R.id.view_immer)
    View viewImmer;
    @BindView(R.id.iv_naviagtion_bar_right)
    ImageView ivNaviagtionBarRight;
    
    @BindView(R.id.sport_tabs)
    PagerSlidingTabStrip sportTabs;
    @BindView(R.id.viewpager_sport_page)
    ViewPager viewpagerSportPage;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.ll_top)
    View llTop;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private PlanFragment planFragment;
    /**
     * 设备popupWindow
     */
    PopupWindow popupWindow;
    
    /**
     * Uses views bound by ButterKnife, so it has to run after bind; onCreateView calls it after
     * setupViewPager.
     */
    private void initListeners() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(tag, "移动===" + verticalOffset);
            }
        });
        
        sportTabs.setpageListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
            
            @Override
            public void onPageSelected(int position) {
                Log.e("onPageSelected", position + "");
                // Position is the pager index in the current tabList order, so after a reorder it
                // refers to whichever sport type now sits third.
                if (position != 2) {
                    //只要离开他就要清除
                    PreferenceUtils.putInt(getContext(),"key_prescription_my_train_id",0);
                }
                
                
            }
            
            @Override
            public void onPageScrollStateChanged(int i) {
            
            }
        });
        
        // Returning true consumes the long press, so the strip does not also handle it as a normal
        // touch.
        sportTabs.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                LogUtils.error(tag,"长按事件触发了");
                showSortDialog();
                //停止当前视图的所有事件
                return true;
            }
        });
    }
    
    /**
     * Runs once per onCreateView. It rebuilds the tab order from sportTypes, creates a fresh
     * fragment for every type, and wires the adapter and tab styling.
     */
    private void setupViewPager() {
        int sportType = MainActivity.instance.sportType;
        
        // Cleared first so that a second onCreateView does not append the types twice.
        tabList.clear();
        tabList.addAll(Arrays.asList(sportTypes));
        tabList.remove(SportTypeIndex.USE_DESC); //删除掉介绍页
        //默认排序
        Collections.sort(tabList, tabOrderComparator);
        
        // The adapter finds pages only through this map, so every type left in tabList needs an
        // entry here. The byte arguments are passed through as they stand.
        tabFragments.put(SportTypeIndex.TREADMILL, SportDeviceFragment2.newInstance((byte) -15));
        tabFragments.put(SportTypeIndex.SPINNING, SportDeviceFragment2.newInstance((byte) -12));
        tabFragments.put(SportTypeIndex.ELLIPTICAL, SportDeviceFragment2.newInstance((byte) -13));
        tabFragments.put(SportTypeIndex.OUT_DOOR_RUN, OutDoorSportTabFragment.newInstance(sportType));
        tabFragments.put(SportTypeIndex.ROWING_MACHINE, SportDeviceFragment2.newInstance((byte) -10));
        tabFragments.put(SportTypeIndex.PLAN, new NewPlanFragment());
        //初始化fragmentAdapter
        pagerAdapter = new SportPagerAdapter(getChildFragmentManager(), 1, tabList);
        
        viewpagerSportPage.setAdapter(pagerAdapter);
        
        // With the six default types this takes the first branch.
        if (tabList.size() > 3) {
            sportTabs.setShouldExpand(false);
        } else {
            sportTabs.setShouldExpand(true);
        }
        
        sportTabs.setViewPager(viewpagerSportPage);
        sportTabs.setTextZoomMax(1.3f);
        sportTabs.setTextBold(true);
        sportTabs.setTabSeleteTextColor(getResources().getColor(R.color.color_shua_black));
        sportTabs.setTextColor(getResources().getColor(R.color.color_gray2));
        
        sportTabs.setTextSize(16);
        sportTabs.setTabSelectTextSize(16);
        // The limit equals the tab count, so every page stays created while the user switches
        // tabs.
        viewpagerSportPage.setOffscreenPageLimit(tabList.size());
        viewpagerSportPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //滚动场景下渐变
                if (position == tabList.size() - 1) {
                    ivTopBg.setAlpha(1.0f - positionOffset);
                }
            }
            
            @Override
            public void onPageSelected(int position) {
            
                // Cleared on every page selection, so a newly shown page reading these keys gets
                // null rather than values left by another page.
                PreferenceUtils.putString(getActivity(),"trainPlanDate",null);
                PreferenceUtils.putString(getActivity(),"prescriptionDate",null);
                PreferenceUtils.putString(getActivity(),"planDetailId",null);
                //非滚动场景下渐变
                ivTopBg.setAlpha(position == tabList.size() - 1 ? 1.0f : 0.0f);
            }
            
            @Override
            public void onPageScrollStateChanged(int i) {
            
            }
        });
        
        Log.d(tag, "====" + requireFragmentManager().getFragments().toString());
    }
    
    /**
     * 保存云端的设备
     */
    private static void saveDeviceList(ApiResult apiResult) {
        if (apiResult != null) {
            SmartDeviceListInfo listInfo = (SmartDeviceListInfo) ((MobBaseEntity) apiResult.getData()).getData();
            SHUAApplication.getInstance().setSmartDevices(listInfo.getList());
        }
    }
    
    /**
     * First tries to reconnect the device named by SHUAApplication.bleName. Only when that returns
     * false does it go on to the camera scan path.
     */
    private void onScanClicked(View view) {
        if (!SHUAApplication.startConnectedDevice(getActivity(), SHUAApplication.bleName)) {
            
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Returns with the popup still open; onRequestPermissionsResult dismisses it once
                // the user answers.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
                return;
            } else {
                //如果有权限 然后在做其他判断
                if (!isCameraUsable()) {
                    Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // The connect type -1 is passed through unchanged.
                ScanConnectActivity.startWithConnectType(getActivity(), -1);
            }
        }
        
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        
    }
    
    /**
     * Opens ContainerActivity and names the fragment to load through the LOAD_FRAGMENT_TYPE extra.
     */
    private void onAddDeviceClicked(View view) {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
        startActivity(intent);
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        
        popupWindow.dismiss();
    }
    
    
    
    /**
     * 取消dialog
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
    
    /**
     * Any exception here, including a null window, is printed and swallowed, so the dialog keeps
     * its default status bar.
     */
    public static void setDialogStatusBarColor(Dialog dialog, int colorId) {
        try {
            Window window = dialog.getWindow();
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(dialog.getContext().getResources().getColor(colorId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Inflates a new popup on every tap. Because it is focusable, it takes touch and key input
     * while shown; outside touches do not dismiss it.
     */
    private void showPopupMenu() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_sport_popup_window, null);
        
        TextView tv_popup_scan = (TextView) view.findViewById(R.id.tv_popup_scan);
        TextView tv_popup_add_device = (TextView) view.findViewById(R.id.tv_popup_add_device);
        
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        
        //显示到对应位置
        popupWindow.showAsDropDown(ivNaviagtionBarRight, 0, 8, Gravity.END);
        popupWindow.showAsDropDown(ivNaviagtionBarRight, 5, 8, Gravity.END);
        tv_popup_scan.setOnClickListener(v -> onScanClicked(v));
        tv_popup_add_device.setOnClickListener(v -> onAddDeviceClicked(v));
    }
    
    /**
     * Bound by ButterKnife to the top-right icon, which is the only id handled.
     */
    @OnClick({R.id.iv_naviagtion_bar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_naviagtion_bar_right:
                showPopupMenu();
                break;
        }
    }
    
    
    /**
     * Stops early when the helper returns null. Otherwise it either shows the rationale dialog or
     * issues the system request with LOCATION_PERMISSION_REQUEST, depending on the helper's
     * rationale check.
     */
    public void requestLocationPermission() {
        String[] permissions = PermissionHelper2.getDeniedLocationPermissions(requireContext());
        if (permissions==null){
            return;
        }
        boolean ret = PermissionHelper2.shouldShowRationaleForFragment(this, permissions);
        if (ret) {
            // 用户选择了拒绝并且点击了不再询问
    
            Log.d(tag,"============");
    
            PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", permissions);
        } else {
            requestPermissions(permissions, LOCATION_PERMISSION_REQUEST);
        }
    }
    
    /**
     * bind must come before setupViewPager and initListeners because both use the bound views.
     * ImmersionBar sizes viewImmer as the title bar under the status bar, with dark status bar
     * icons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport, container, false);
        LogUtils.error(tag, "onCreateView");
        
        ButterKnife.bind(this, view);
        ImmersionBar.with(this).titleBar(viewImmer).statusBarDarkFont(true).init();
        
        setupViewPager();
        
        initListeners();
        
        return view;
    }
    
    @Override
    public void onViewCreated(@NonNull View view,
        @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    
    /**
     * Passes the visible state on to the current page only, looking up the page's type in tabList
     * and then its fragment in tabFragments. When hidden, it clears the stored prescription
     * training id.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.error(tag, "onHiddenChanged:" + hidden);
        
        if (!hidden) {
            Fragment fragment = tabFragments.get(tabList.get(viewpagerSportPage.getCurrentItem()));
            fragment.onHiddenChanged(false);
            
        } else {
            //隐藏的时候清除处方有氧运动id
            Log.e(tag, "onHiddenChanged->清掉处方有氧运动id");
            PreferenceUtils.putInt(getContext(),"key_prescription_my_train_id",0);
        }
        
    }
    
    
    
    @Override
    public void onRequestPermissionsResult(int requestCode,
        @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Taking the value modulo 65536 keeps its low 16 bits, which holds the code this fragment
        // passed. For example, 66541 becomes 1005.
        if (requestCode % 65536 == 1005) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After the camera permission is granted, it retries the reconnect. If that fails,
                // it opens ScanConnectActivity with a plain intent.
                if (!SHUAApplication.startConnectedDevice(getActivity(), SHUAApplication.bleName)) {
                    Intent intent = new Intent(getActivity(), ScanConnectActivity.class);
                    startActivity(intent);
                }
                
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
            } else {
                Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    
        // Location results are forwarded only when the current page is an OutdoorEntranceFragment.
        // getItem returns the page's existing instance from tabFragments, not a new one.
        if (PermissionHelper2.matchesRequestCode(requestCode, 10011)) {
        
            int currentItem = viewpagerSportPage.getCurrentItem();
        
            Fragment fragment = pagerAdapter.getItem(currentItem);
            Log.d(tag, "currentItem====" + currentItem);
            Log.d(tag, "Fragment====" + fragment.toString());
        
            if (fragment instanceof OutdoorEntranceFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
    
    /**
     * The notification prompt is considered only while a BLE device is connected.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (BleManager.getInstance().getCurrentDevice() != null) {
            PushAgent pushAgent = PushAgent.getInstance(requireContext());
            boolean notificationEnabled = pushAgent.isNotificationEnabled(); //判断是否关闭通知
            // Reads when the prompt was last shown; a fixed default is used when nothing is
            // stored.
            long timestamp = PreferenceUtils.getLong2(requireContext(),"KEY_OPEN_NOTIFICATION", 1704038400000L); //2024/1/1
    
            long dayDiff = DateUtils.daysBetween(timestamp, System.currentTimeMillis()); //判断是否超过30天
            if (!notificationEnabled && dayDiff >= 30) {
                // The time is stored before the dialog appears, so the next prompt waits another
                // 30 days whichever button is pressed.
                PreferenceUtils.putLong(requireContext(),"KEY_OPEN_NOTIFICATION", System.currentTimeMillis());
                NewSportTipDialog.show(requireContext(), "开启通知权限", "当前已关闭后台通知，为避免错过重要提醒，建议前往设置，开启[通知权限]","去开启", "不开启", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        PushAgent.getInstance(requireContext()).openNotificationSettings();
                    }
                    @Override
                    public void onCancel() {
                        DialogHelper.handleCancel(this);
                    }
                });
            }
        }
        
        // While the application's devicesLoaded flag is false, every resume requests the device
        // list again.
        if (!SHUAApplication.getInstance().devicesLoaded) {
            ServiceRequest.getInstance().getSmartDevices(SHUAApplication.loadUserToken(), SportFragment::saveDeviceList);
        }
        
        // Without a current device, the static name, address and model are cleared, so
        // onScanClicked does not try to reconnect a stale name.
        if (BleManager.getInstance().getCurrentDevice() == null) {
            
            SHUAApplication.bleName = null;
            SHUAApplication.connectedAddress = null;
            SHUAApplication.treadmillModel = null;
        }
    }
    
    
    /**
     * Shows the current connection again on the device tabs (the legacy home calls this when a
     * device connects or drops): each added device tab gets a status event for the current device.
     */
    public void refreshConnectState() {
        com.telnotor.ble.data.ShDevice current = BleManager.getInstance().getCurrentDevice();
        com.telvaro.paobu.event.DeviceStatusEvent event = new com.telvaro.paobu.event.DeviceStatusEvent();
        event.isConnected = current != null;
        event.device = current;
        event.deviceAddress = current == null ? null : current.getAddress();
        // Only SportDeviceFragment2 pages that are currently added receive the event; the others
        // are skipped.
        for (Fragment fragment : tabFragments.values()) {
            if (fragment instanceof SportDeviceFragment2 && fragment.isAdded()) {
                ((SportDeviceFragment2) fragment).onDeviceStatusEvent(event);
            }
        }
    }

    /**
     * The index is a pager position in the current tabList order, not a fixed sport type. It does
     * nothing before the views are bound.
     */
    public void selectTab(int index) {
        if (viewpagerSportPage != null) {
            viewpagerSportPage.setCurrentItem(index);
        }
    }
    
    /**
     * Default set of six tab types. setupViewPager and showSortDialog both copy it and sort the
     * copy by saved index.
     */
    SportTypeIndex[] sportTypes = {SportTypeIndex.TREADMILL,
                                   SportTypeIndex.SPINNING,
                                   SportTypeIndex.ELLIPTICAL,
                                   SportTypeIndex.OUT_DOOR_RUN,
                                   SportTypeIndex.ROWING_MACHINE,
                                   SportTypeIndex.PLAN,
    };
    
    SportPagerAdapter pagerAdapter;
    
    /**
     * Drag handler for the sort dialog's grid. It reorders the adapter's item list in place while
     * an item is dragged.
     */
    public class TabSortTouchCallback extends ItemTouchHelper.Callback {
        private TabSortAdapter listAdapter;
        
        
        public TabSortTouchCallback(TabSortAdapter adapter) {
            this.listAdapter = adapter;
        }
        
        
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
            try {
                
                int fromPosition = viewHolder.getBindingAdapterPosition();
                int viewType1 = viewHolder.getItemViewType();
                int toPosition = target.getBindingAdapterPosition();
                int viewType = target.getItemViewType();
                Log.d(tag, "From----" + viewType1);
                // Items with view type 1 cannot be moved. Dropping onto one returns true without
                // changing the list.
                if (viewType1 == 1) {
                    return false;
                    
                }
                Log.d(tag, "----" + viewType);
                
                if (viewType == 1) {
                    return true;
                }
                
                // Swaps one step at a time so that every item in between shifts by one. For
                // example, moving 1 to 3 swaps (1,2) then (2,3): the item ends at 3, and the old
                // items at 2 and 3 end at 1 and 2.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        List<SportTypeIndex> items =
                            listAdapter.getItems();
    
                        Collections.swap(items, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(listAdapter.getItems(),
                            i, i - 1);
                    }
                }
                listAdapter.notifyItemMoved(fromPosition, toPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            return true;
        }
        
        /**
         * Restores the 0.7 alpha set in getMovementFlags and rebinds every item. This refreshes
         * the long-click handlers, which capture their holders at bind time.
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(1.0f);
                super.clearView(recyclerView, viewHolder);
                listAdapter.notifyDataSetChanged();
            }
        }
        
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            
            // Drag is allowed in all four directions and swipe flags are 0, so onSwiped is never
            // triggered.
            viewHolder.itemView.setAlpha(0.7f);
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        
        }
    }
    
    /**
     * Grid adapter for the sort dialog: each cell shows a type's tab name, and a long press hands
     * off to the dialog's listener.
     */
    public class TabSortAdapter extends BaseListAdapter<SportTypeIndex, TabSortAdapter.TabSortViewHolder> {
        public TabSortAdapter(Context context) {
            super(context);
        }
        
        private MediaItemActionListener longClickListener;
        
        
        /**
         * longClickListener must be set before any long press, or the call throws
         * NullPointerException. Returning true consumes the press.
         */
        private boolean handleItemLongClick(TabSortViewHolder holder, View view) {
            int position = holder.getAbsoluteAdapterPosition();
            Log.d("OnLongClick", "adapter position =" + position);
            longClickListener.onItemLongClick(holder, position, view);
            return true;
        }
        
        public void setItemLongClickListener(MediaItemActionListener longClickListener) {
            this.longClickListener = longClickListener;
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.layout_tab_sort_item;
        }
        
        @Override
        public TabSortViewHolder createViewHolder(View view) {
            return new TabSortViewHolder(view);
        }
        
        @Override
        public void bindItem(@NonNull TabSortViewHolder holder,
            SportTypeIndex bean,
            int position) {
            holder.binding.tvTab.setText(bean.getTabName());
            // Set on every bind, so the listener always refers to the holder's current binding.
            holder.itemView.setOnLongClickListener(v -> this.handleItemLongClick(holder, v));
        }
        
        public class TabSortViewHolder extends BaseViewHolder2<LayoutTabSortItemBinding> {
            public TabSortViewHolder(@NonNull View itemView) {
                super(itemView);
            }
            
            @Override
            public LayoutTabSortItemBinding createBinding(View itemView) {
                return LayoutTabSortItemBinding.bind(itemView);
            }
        }
    }
    
    
    
    /**
     * The current tab order. SportPagerAdapter holds the same list as tabData. The sort dialog
     * replaces this field with a new list and reassigns tabData to match.
     */
    private List<SportTypeIndex> tabList = new ArrayList<>();
    /**
     * One fragment per sport type, keyed by type. Reordering tabs moves these instances to new
     * positions rather than creating new ones.
     */
    private Map<SportTypeIndex, Fragment> tabFragments = new HashMap<>();
    
    /**
     * Serves pages from tabFragments in tabData order and uses tab names as titles. It re-adds
     * fragments at positions whose type changed after a reorder.
     */
    public class SportPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
        
        /**
         * Written by the sort dialog, with one entry per position set to true where the tab type
         * changed. Each entry is cleared the first time instantiateItem handles its position.
         */
        private boolean[] reuseFlags; //是否复用的标志位
        private FragmentManager fragmentManager;
        private List<SportTypeIndex> tabData;
        
        public SportPagerAdapter(@NonNull FragmentManager fm,
            int behavior,
            List<SportTypeIndex> tabData
        ) {
            super(fm, behavior);
            this.fragmentManager = fm;
            this.tabData = tabData;
        }
        
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(tabData.get(position));
        }
        
        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter builds each fragment's tag from this id. Using the fragment's
            // hash code means the id follows the fragment when it changes position.
            return tabFragments.get(tabData.get(position)).hashCode();
        }
        
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            
        }
        
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page be instantiated again on notifyDataSetChanged, which
            // is how a new order reaches the pager.
            return POSITION_NONE;
        }
        
        @Override
        public int getCount() {
            return tabData.size();
        }
        
        @Override
        public String getPageTitleStr(int position) {
            return tabData.get(position).getTabName();
        }
        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // On the reuse path, it lets the base class find or create the fragment for this
            // position and keeps its tag. It then removes that fragment in its own transaction and
            // adds the map's fragment for this type under the same tag, so later lookups by tag
            // find it.
            if (reuseFlags != null && reuseFlags[position]) {
                Fragment reuseFragment = (Fragment) super.instantiateItem(container, position);
                
                //需要addtag
                String tag = reuseFragment.getTag();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(reuseFragment);//把之前添加的先暂时去掉
                
                Fragment newFragment = tabFragments.get(tabData.get(position));
                //添加进去 --- 这里一定要添加tag
                ft.add(container.getId(), newFragment,  tag);
                ft.attach(newFragment);
                ft.commit();
                reuseFlags[position] = false;
                
                
                if (newFragment != null) {
                
                    return newFragment;
                }
            }
            
            // Positions not marked in reuseFlags use the base lookup-or-create behavior.
            return super.instantiateItem(container, position);
        }
        
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return super.isViewFromObject(view, object);
        }
    }
    
    @Override
    public void onSuccess(int requestCode, Object result) {
    
    }
    
    @Override
    public void onSuccessList(int requestCode, List results) {
    
    }
    
    @Override
    public void onFail(int requestCode, String error) {
    
    }
    
    /**
     * Both failure callbacks pass this fragment, the message and the error object to
     * ListenerDispatch: onResultFailed goes to dispatchError, and onResultError goes to
     * dispatchFail.
     */
    @Override
    public void onResultFailed(int requestCode, String msg, Object errorObj) {
        ListenerDispatch.dispatchError(this,requestCode, msg, errorObj);
    }
    
    @Override
    public void onResultError(int requestCode, String msg, Object errorObj) {
        ListenerDispatch.dispatchFail(this, requestCode, msg, errorObj);
    }
    
    
    private int savedTabIndex;
    
    
    
    
    
    
    
    private int pendingTab = 0;
    
    /**
     * Orders types by ascending stored index. For example, indices 3 and 1 give 3 - 1 = 2, which
     * is positive, so the second type sorts first.
     */
    private Comparator<SportTypeIndex> tabOrderComparator = new Comparator<SportTypeIndex>() {
        @Override
        public int compare(SportTypeIndex s1, SportTypeIndex s2) {
            return (s1.getIndex()-s2.getIndex());
        }
    };
    
    @SuppressLint("MissingInflatedId")
    protected void showSortDialog() {
        savedTabIndex = viewpagerSportPage.getCurrentItem();
        
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.style_top_in_dialog);
        
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_sort, null);
        builder.setView(dialogView);
        RecyclerView rvSortTab = dialogView.findViewById(R.id.recycler_view);GridSpacingDecoration decoration = new GridSpacingDecoration(4, ScreenUtils2.dp2px(getActivity(), 12f),
            false);
        // Four-column grid; the decoration adds 12dp of spacing between cells.
        rvSortTab.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvSortTab.addItemDecoration(decoration);
        
        TabSortAdapter adapter = new TabSortAdapter(getActivity());
        rvSortTab.setAdapter(adapter);
        
        List<SportTypeIndex> tabList2 = new ArrayList<>();
        tabList2.addAll(Arrays.asList(sportTypes));
        tabList2.remove(SportTypeIndex.USE_DESC); //删除掉介绍页
    
        Collections.sort(tabList2, tabOrderComparator);
        
        adapter.replaceItems(tabList2);
        
        
        //退出排序、修改序号，并刷新列表
        
        
        
        
        AlertDialog sortDialog = builder.create();
        
        // Closing by the icon, an outside touch or the back key all reach the dismiss listener,
        // which is where the new order is applied.
        dialogView.findViewById(R.id.iv_close).setOnClickListener(v -> dismissDialog(sortDialog, v));
    
    
        
        //此处可调整拖动到第几个，代表顺序
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new TabSortTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(rvSortTab);
        adapter.setItemLongClickListener(new MediaItemActionListener() {
            
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view) {
                // A long press on the last cell does not start a drag.
                int size = adapter.getItems().size();
                if (viewHolder.getLayoutPosition() == size - 1) {
                    return;
                }
                itemTouchHelper.startDrag(viewHolder);
            }
        });
        
        sortDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                    // Saves every item's new position through saveIndex, even when nothing moved.
                    // arr marks positions whose tab name changed. For example, going from A, B, C
                    // to B, A, C gives true, true, false, and changed becomes true.
                    List<SportTypeIndex> listLeft = adapter.getItems();
                    //将当前的序号重新赋值给位置
    
                    boolean[] arr = new boolean[tabList.size()];
    
                    boolean changed = false;
                    for (int i = 0; i < listLeft.size(); i++) {
        
                        SportTypeIndex leftItem = listLeft.get(i);
                        SportTypeIndex originItem = tabList.get(i);
        
                        leftItem.saveIndex(i);
        
                        if (TextUtils.equals(leftItem.getTabName(),originItem.getTabName())){
                            arr[i] = false;
                        }else{
                            arr[i] = true;
                        }
        
        
                        if (!changed) {
                            changed = !TextUtils.equals(leftItem.getTabName(), originItem.getTabName());
                        }
        
                    }
    
                    if (changed){
                        //listLeft是最新排列的
                        tabList = listLeft;
                        pagerAdapter.tabData = tabList;
    
                        // Lets EventBus subscribers know the tab order changed.
                        EventBus.getDefault().post(new SportTabSortEvent());
                        
                        // Set before the notify calls so that instantiateItem sees the flags while
                        // the pager rebuilds its pages.
                        pagerAdapter.reuseFlags = arr;
                        sportTabs.notifyDataSetChanged();
                        pagerAdapter.notifyDataSetChanged();
                    }
            }
        });
        sportDialogSet(sortDialog);
    }
    
    /**
     * Shows the dialog at full width and wrap-content height, pinned to the top with zero
     * horizontal padding and the top-in animation. A touch outside the dialog closes it.
     */
    private void sportDialogSet(AlertDialog sportDialog) {
        sportDialog.setCanceledOnTouchOutside(true);
        
        // 设置点击dialog外面消失对话框
        Window window = sportDialog.getWindow();
        
        if (window != null) {
            int horizontalPadding = DisplayUtils.dpToPxLegacy(getActivity(), 0f);
            int verticalPadding = DisplayUtils.dpToPxLegacy(getActivity(), 0f);
            window.getDecorView().setPadding(horizontalPadding, 0, verticalPadding, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 顶部显示
                params.gravity = Gravity.TOP;
                window.setAttributes(params);
                window.setGravity(Gravity.TOP);
                window.setWindowAnimations(R.style.TopDialog_Animation);
            }
        }
        sportDialog.show();
    }
}
