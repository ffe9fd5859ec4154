/*
 * Fragment for the user's own page. It shows profile details, body data that can be masked, the
 * bound device with its connection state and a grid of shortcuts, and routes taps to other
 * screens. Display data lives in the view model's LiveData. initListeners observes the avatar,
 * bound device and connection values. lazyLoad binds the view model, starts the loads, builds the
 * grid and applies the saved mask state, and onResume reloads everything. The EventBus handlers
 * push device status and profile changes into the same LiveData. The preference key_bod_data_state
 * is shared between the eye toggle and lazyLoad.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.share.common.utils.ToastUtils;
import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.CourseWatchRecordActivity;
import com.telvaro.paobu.activity.MyCollectionActivity;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.SportRecordListActivity;
import com.telvaro.paobu.activity.StatisticsActivity;
import com.telvaro.paobu.activity.databinding.MonthWeekReportListActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bean.MineFunctionBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.MineFragmentBinding;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.activity.BindDeviceActivity;
import com.telvaro.paobu.mvvm.ui.activity.BodyDataActivity;
import com.telvaro.paobu.mvvm.ui.activity.MineSettingActivity;
import com.telvaro.paobu.mvvm.ui.activity.ProductManualActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportRankActivity;
import com.telvaro.paobu.mvvm.ui.adapter.MineFunctionAdapter;
import com.telvaro.paobu.mvvm.viewmodel.MineFragmentViewModel;
import com.telvaro.paobu.my.PersonBadgeActivity;
import com.telvaro.paobu.my.PersonCenterActivity;
import com.telvaro.paobu.my.PersonPlanActivity;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import com.share.common.utils.glide.GlideHelper2;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseMvvmFragment<MineFragmentBinding, MineFragmentViewModel> {


    /**
     * Builds the four-column shortcut grid. The view model fills the adapter's items, and taps are
     * forwarded to onFunctionItemClick.
     */
    private void initRecyclerView() {
        MineFunctionAdapter adapter = new MineFunctionAdapter(getContext());

        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(adapter);

        viewModel.fillFunctionList(adapter);

        // Only the position matters to the handler, so the order produced by fillFunctionList
        // decides which screen each cell opens.
        adapter.setOnItemClickListener((type, model, position) -> {
            onFunctionItemClick(type, model, position);
        });
    }

    /**
     * A single handler for every clickable view in the layout, dispatched by view id. Ids not
     * listed here do nothing.
     */
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
            case R.id.tv_name:
            case R.id.tv_home_page: {
                // Opening the person center needs a logged-in user. With no current user the tap
                // is ignored.
                if (UserSessionHelper.getCurrentUser() != null) {
                    PersonCenterActivity.startWithSelfFlag(requireContext(),
                            UserSessionHelper.getCurrentUser().getNickname(),
                            UserSessionHelper.getCurrentUser().getId(),
                            UserSessionHelper.getCurrentUser().getShowId(),
                            UserSessionHelper.getCurrentUser().getPortrait(),
                            true);
                }
            }
            break;
            case R.id.iv_setting: {
                MineSettingActivity.launch(requireContext());
            }
            break;
            // The eye icon flips the mask. The stored boolean means "data shown": unmasking stores
            // true and masking stores false, matching the true default that lazyLoad reads.
            case R.id.iv_eyes: {
                // privacyMasked is unboxed here, so it must already hold a value, which lazyLoad
                // sets through mask or unmask.
                if (viewModel.privacyMasked.getValue()) {
                    // 取消掩码
                    viewModel.unmaskPrivateData();
                    PreferenceUtils.putBoolean(requireContext(), "key_bod_data_state", true);
                } else {
                    // 增加掩码效果
                    viewModel.maskPrivateData();
                    PreferenceUtils.putBoolean(requireContext(), "key_bod_data_state", false);
                }

            }
            break;
            case R.id.tv_body_data:
            case R.id.iv_body_data: {
                BodyDataActivity.start(requireActivity());
            }
            break;
            case R.id.bg_vip: {
                startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                break;
            }
            case R.id.view_device: {
                // The device detail screen opens only once loadBoundDevice has produced a bound
                // device. Before that, the tap does nothing.
                if (viewModel.bindDevice.getValue() != null) {
                    BindDeviceActivity.start(requireContext(), viewModel.bindDevice.getValue().deviceUnionId);
                }
                break;
            }
            case R.id.tv_device: {
                ScanConnectActivity.start(requireActivity());

                break;
            }
            case R.id.iv_device:
                // This path goes through startTypedActivity, so it shows a toast and stops when
                // Bluetooth is missing or off.
                startTypedActivity(ContainerActivity.class, "FRAGMENT_SMART_DEVICE");

                break;
            // This opens the same container and fragment type as iv_device, but it builds the
            // intent directly, so there is no Bluetooth check.
            case R.id.tv_my_device: {
                Intent intent = new Intent(requireActivity(), ContainerActivity.class);
                intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
                startActivity(intent);
                break;
            }
            case R.id.tv_sport_data: {
                startTypedActivity(SportRecordListActivity.class, null);
                break;
            }
            case R.id.tv_badge: {
                PersonBadgeActivity.start(requireContext(), SHUAApplication.getUserInfo().getId());
                break;
            }
        }
    }


    /**
     * An empty or null URL falls back to a bundled portrait chosen by sex: 1 picks the female icon
     * and any other value picks the male icon. Otherwise the remote image is loaded.
     */
    private void loadAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            GlideHelper2.loadResourceId(requireContext(), SHUAApplication.getInstance().getUserInfo().getSex() == 1 ? R.drawable.icon_portrait_female : R.drawable.icon_portrait_male, binding.ivHead);
        } else {
            GlideHelper2.loadEncodedUrl(requireContext(), url, binding.ivHead);
        }
    }

    /**
     * Ignores a null device. The device's default picture serves as both the placeholder and the
     * error image for picUrl.
     */
    private void loadDevicePic(BindLinkDeviceBean bean) {
        if (bean == null) return;
        GlideHelper2.loadPlaceholderError(requireContext(), bean.picUrl, binding.ivBindDevice, bean.getDeviceDefaultPicUrl(), bean.getDeviceDefaultPicUrl());
    }

    /**
     * Dispatches on position only, ignoring type and model. Positions 0 and 8 both open the
     * product manual, and positions outside 0 to 8 do nothing.
     */
    private void onFunctionItemClick(int type, MineFunctionBean model, int position) {
        switch (position) {
            case 0: {
                ProductManualActivity.start(requireContext());
                break;
            }
            case 1: {
                StatisticsActivity.start(requireContext());
                break;
            }
            case 2: {
                MonthWeekReportListActivity.start(requireContext());
                break;
            }
            case 3: {
                // 排行榜
                startTypedActivity(SportRankActivity.class, null);
                break;
            }
            case 4: {
                // 我的收藏
                startActivity(new Intent(getContext(), MyCollectionActivity.class));
                break;
            }
            case 5: {
                //课程观看记录
                startActivity(new Intent(getActivity(), CourseWatchRecordActivity.class));
                break;
            }
            case 6: {
                // 我的计划
                startActivity(new Intent(getActivity(), PersonPlanActivity.class));

                break;
            }
            case 7: {
                PersonBadgeActivity.start(requireContext(), SHUAApplication.getUserInfo().getId());
                break;
            }
            case 8:{
                ProductManualActivity.start(requireContext());
                break;
            }
        }
    }

    /**
     * The Bluetooth check runs only for the smart-device flag. A null flag or any other flag opens
     * the activity at once. For example, startTypedActivity(SportRankActivity.class, null) sends a
     * plain intent with no extra.
     */
    private void startTypedActivity(Class activityClass, String flag) {
        if (TextUtils.equals(flag, "FRAGMENT_SMART_DEVICE")) {
            BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            // 获取蓝牙适配器
            BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
            //不支持蓝牙或蓝牙未开启
            if (null == mBluetoothAdapter || !mBluetoothAdapter.isEnabled()) {
                ToastUtils.showShortText("\u84dd\u7259\u672a\u6253\u5f00");
                return;
            }
        }
        Intent intent = new Intent(getActivity(), activityClass);
        // The flag is passed as LOAD_FRAGMENT_TYPE only when it is non-empty.
        if (!CommonUtils2.isNullOrEmpty(flag)) {
            intent.putExtra("LOAD_FRAGMENT_TYPE", flag);
        }
        startActivity(intent);
    }

    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent event) {
        if (event == null) {
            return;
        }

        ShDevice device = event.device;
        if (device == null
                || device.rawName == null
                || !device.rawName.equals(viewModel.deviceUnionId.getValue())) {
            return;
        }
        // Setting this LiveData triggers the observer in initListeners, which redraws the dot and
        // its label.
        viewModel.deviceConnected.setValue(event.isConnected);
    }

    @Subscribe
    public void onUserInfoEvent(UpdateUserInfoEvent event) {
        UserInfoBean.UserInfo currentUser = UserSessionHelper.getCurrentUser();
        if (currentUser == null) {
            return;
        }
        // A null nickname is replaced by a fixed fallback text, so the name view never receives
        // null.
        viewModel.displayNickname.setValue(currentUser.getNickname() == null ? "\u8ba9\u8fd0\u52a8\u66f4\u7b80\u5355" : currentUser.getNickname());

        viewModel.portraitUrl.setValue(currentUser.getPortrait());
        // Height and weight are turned into text by string concatenation. BMI is computed from the
        // same two values and formatted through MathUtils.doubleScaleStr.
        viewModel.height.setValue(currentUser.getHeight() + "");
        viewModel.weight.setValue(currentUser.getWeight() + "");
        viewModel.bmi.setValue(MathUtils.doubleScaleStr(1, UserSessionHelper.calculateBmi(currentUser.getWeight(), currentUser.getHeight())));
    }

    @Override
    protected void lazyLoad() {
        binding.setViewModel(viewModel);
        viewModel.loadMemberInfo();
        viewModel.loadBadgeNum();
        viewModel.loadStatistics();

        initRecyclerView();
        // The default is true, so on first use, with nothing stored, the body data is shown
        // unmasked.
        if (PreferenceUtils.getBoolean(requireContext(), "key_bod_data_state", true)) {
            viewModel.unmaskPrivateData();
        } else {
            viewModel.maskPrivateData();
        }
    }

    @Override
    protected void initListeners() {
        // Observers are tied to the fragment's lifecycle. Each new portrait URL or bound device
        // reloads the matching image.
        binding.setOnClickListener(this::onViewClick);
        viewModel.portraitUrl.observe(this, this::loadAvatar);
        viewModel.bindDevice.observe(this, this::loadDevicePic);
        viewModel.deviceConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLink) {
                // isLink is unboxed, so deviceConnected must only be set to non-null values. The
                // label text follows the same flag as the dot.
                binding.dotView.setDotLight(isLink, isLink ? "\u5df2\u8fde\u63a5" : "\u672a\u8fde\u63a5");
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.viewModel.loadBadgeNum();
        this.viewModel.loadStatistics();
        this.viewModel.loadMemberInfo();
        this.viewModel.loadBoundDevice();
        this.viewModel.loadUserInfo();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        com.gyf.immersionbar.ImmersionBar.with(this)
                .titleBar(binding.viewImmer)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            com.gyf.immersionbar.ImmersionBar.with(this)
                    .titleBar(binding.viewImmer)
                    .statusBarDarkFont(true)
                    .init();

        }

    }

}
