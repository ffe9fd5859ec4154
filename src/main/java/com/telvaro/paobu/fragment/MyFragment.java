/*
 * Runs the profile tab: it shows the signed-in user's name, ID, portrait and role-dependent
 * upgrade row, this week's totals, the badge count and the member entry, and it sends taps to
 * other screens. Requests go out through ApiCalls and ContentApi with this fragment as the
 * listener, each tagged with an int code, and onSuccess switches on that code to update views or
 * navigate. onCreateView binds views and fetches the VIP config and badge count once per view,
 * while onResume rereads the user and refetches member info and weekly statistics. Camera and
 * storage taps ask for permission first and continue in onRequestPermissionsResult.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.page.pageroutor.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.BuildConfig;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.CourseWatchRecordActivity;
import com.telvaro.paobu.activity.MyCollectionActivity;
import com.telvaro.paobu.activity.RankActivity;
import com.telvaro.paobu.activity.ScanActivity;
import com.telvaro.paobu.activity.SportRecordListActivity;
import com.telvaro.paobu.activity.databinding.AddRepairInfoActivity;
import com.telvaro.paobu.activity.databinding.MonthWeekReportListActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BadgeInfoBean;
import com.telvaro.paobu.bean.BadgeNum;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.member.VipConfig;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.my.PersonBadgeActivity;
import com.telvaro.paobu.my.PersonCenterActivity;
import com.telvaro.paobu.my.PersonPlanActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.ResultListenerSupport;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.platform.TaobaoLoginManager;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.font.FontUtils;
import com.telvaro.paobu.utils.ActivityUtils;

/**
 * Serves as the ResultListener for every request it starts, so all responses come back through
 * onSuccess and the failure callbacks below.
 */
public class MyFragment extends BaseFragment implements ResultListener {

    @BindView(R.id.civ_mine_photo)
    CircleImageView civMinePhoto;
    @BindView(R.id.line_mine_upgrade)
    View lineMineUpgrade;
    @BindView(R.id.rl_mine_upgrade)
    RelativeLayout rlMineUpgrade;
    @BindView(R.id.tv_mine_nickname)
    TextView tvMineNickname;
    @BindView(R.id.tv_mine_show_id)
    TextView tvMineShowId;
    @BindView(R.id.tv_week_calorie)
    TextView tvWeekCalorie;
    @BindView(R.id.tv_week_total_num)
    TextView tvWeekTotalNum;
    @BindView(R.id.tv_week_total_km)
    TextView tvWeekTotalKm;
    @BindView(R.id.tv_my_member)
    TextView tvMyMember;
    @BindView(R.id.ll_my_member)
    LinearLayout llMyMember;
    @BindView(R.id.btn_badge)
    MaterialButton btnBadge;

    /**
     * Cached copy of the application's user, refreshed by showUserInfo on each resume; it stays
     * null when nobody is signed in, and the click handlers then ignore profile and badge taps.
     */
    private UserInfoBean.UserInfo userInfo9;
    private MemberCenterViewModel mineViewModel;
    /**
     * Set after the device-config login is started and cleared in onPause.
     */
    private boolean locationRequested = false;

    /**
     * Permission request codes: 256 * 11 = 2816, so camera, storage and location settings get
     * 2818, 2819 and 2820.
     */
    private final int cameraRequestCode = 256 * 11 + 0x02;
    private final int storageRequestCode = 256 * 11 + 0x03;
    private final int locationSettingsRequestCode = 256 * 11 + 0x04;

    /**
     * Response codes matched in onSuccess: member info is 2821, VIP config 2822, statistics 16 *
     * 256 + 8 = 4104 and badge count 4105, so no two requests share a code.
     */
    private final int memberInfoRequestCode = 256 * 11 + 0x05;
    private final int vipConfigRequestCode = 256 * 11 + 0x06;
    private final int statisticsRequestCode = 16 * 256 + 0x08;
    private final int badgeNumRequestCode = 16 * 256 + 0x09;
    /**
     * Public so the device-config flow and its caller can agree on the result code passed to
     * loginAliyun and ARouter.
     */
    public static final int REQUEST_DEVICE_CONFIG = 1001;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_my, container, false);
        // Views must be bound before the typeface is applied, or the three TextView fields would
        // still be null.
        ButterKnife.bind(this, contentView);
        Typeface typeface = FontUtils.createTypeface(getActivity().getAssets(), "fonts/din_alternate_bold.ttf");
        tvWeekCalorie.setTypeface(typeface);
        tvWeekTotalNum.setTypeface(typeface);
        tvWeekTotalKm.setTypeface(typeface);

        // These two requests run once per view creation, unlike the per-resume requests in
        // onResume.
        requestVipConfig();
        requestBadgeNum();
        // onResume reads mineViewModel, so it must be assigned here before the first resume.
        mineViewModel = SHUAApplication.getInstance().getViewModel(MemberCenterViewModel.class);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set only after loginAliyun has been called from the device-config entry, so
        // logout2 runs on the next pause only once that login has happened.
        if (locationRequested) {
            locationRequested = false;
            TaobaoLoginManager.create().logout2(getActivity());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rl_mine_user_info, R.id.rl_recommend, R.id.rl_my_plan_mine_page, R.id.rl_watch_record_mine_page
            , R.id.rl_collection_mine_page, R.id.rl_fix_mine_page,
            R.id.rl_mine_upgrade, R.id.rl_ali_net_mine_page,R.id.civ_mine_photo,R.id.ll_my_member,
            R.id.ll_mine_record, R.id.ll_mine_rank, R.id.ll_device_connect, R.id.tv_sport_report, R.id.layout_week_record
            ,R.id.rl_setting_mine_page,R.id.rl_mail,R.id.rl_mine_dynamic,R.id.rl_repair,R.id.btn_badge})
    public void onClick(View view) {
        // Each case maps a bound view id to one destination; ids not listed fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_badge:
                // Without a cached user there is no id to open the badge page with, so the tap is
                // ignored.
                if (userInfo9 != null)
                    PersonBadgeActivity.start(requireContext(),userInfo9.getId());
                break;

            case R.id.rl_mine_dynamic:
            case R.id.rl_mine_user_info:
            case R.id.civ_mine_photo:
                // The profile row, dynamic row and avatar all open the same self-profile page with
                // the cached user's fields.
                if (userInfo9 != null)
                    PersonCenterActivity.startWithSelfFlag(requireContext(), userInfo9.getNickname(), userInfo9.getId(), userInfo9.getShowId(), userInfo9.getPortrait(), true);
                break;
            case R.id.rl_my_plan_mine_page:
                startActivity(new Intent(getActivity(), PersonPlanActivity.class));
                break;
            case R.id.rl_watch_record_mine_page:
                startActivity(new Intent(getActivity(), CourseWatchRecordActivity.class));
                break;
            case R.id.rl_collection_mine_page:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.rl_fix_mine_page:
                // The scanner needs the camera; when permission is missing the flow continues in
                // onRequestPermissionsResult under cameraRequestCode.
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
                } else {
                    // Granted permission alone is not enough; if the camera can't be opened the
                    // user sees the forbidden toast instead of the scanner.
                    if (isCameraUsable()) {
                        Intent intent = new Intent(getActivity(), ScanActivity.class);
                        intent.putExtra("SCAN_TYPE", 28);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.rl_mail: {
                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                intent.putExtra("PAGE_TITLE", "悦动商城");
                intent.putExtra("LOAD_URL", "https://shop.example/");
                startActivity(intent);
                break;
            }
            case R.id.rl_repair:
                startActivity(new Intent(getActivity(), AddRepairInfoActivity.class));
                break;
            case R.id.rl_setting_mine_page:
                startPage(ContainerActivity.class, null);
                break;
            case R.id.rl_mine_upgrade:
                startPage(ContainerActivity.class, "FRAGMENT_FIRM_UPGRADE");
                break;
            case R.id.rl_recommend:
                ShareUtil.showShareToDialog(getActivity(), 0, true);
                break;
            case R.id.rl_ali_net_mine_page:
                // Device setup first needs storage permission, then location switched on; only
                // after both does it log in and set locationRequested.
                if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
                } else {
                    if (!CommonUtils2.isLocationEnabled(getActivity())) {
                        // The settings dialog is given locationSettingsRequestCode so its result
                        // can be told apart from the permission codes.
                        showOpenSettingsDialog(locationSettingsRequestCode, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    } else {
                        loginAliyun(REQUEST_DEVICE_CONFIG);
                        // Set after the login call so that onPause runs logout2 the next time the
                        // fragment is paused.
                        locationRequested = true;
                    }
                }
                break;
            case R.id.ll_my_member:
                startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                break;
            case R.id.ll_mine_record:
            case R.id.layout_week_record:
                // Both the record entry and the weekly summary block open the same record list.
                startPage(SportRecordListActivity.class, null);
                break;
            case R.id.ll_mine_rank:
                startPage(RankActivity.class, null);
                break;
            case R.id.ll_device_connect:
                // startPage checks Bluetooth for this fragment name before opening it.
                startPage(ContainerActivity.class, "FRAGMENT_SMART_DEVICE");
                break;
            case R.id.tv_sport_report:
                MonthWeekReportListActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera code is compared on its low 16 bits, while the storage code must match
        // exactly; for example, 2818 % 65536 is still 2818.
        if (requestCode % 65536 == cameraRequestCode) {
            // The scanner is opened with the same SCAN_TYPE of 28 used by the direct path in
            // onClick.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                intent.putExtra("SCAN_TYPE", 28);
                startActivity(intent);
            } else {
                Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == storageRequestCode) {
            // Once storage is granted, this path goes to the device-config route in "addDevice"
            // mode without the location check or loginAliyun used in onClick.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Map<String, String> params = new HashMap<>(1);
                params.put("deviceConfigMode", "addDevice");

                Bundle extraParams = new Bundle(1);
                // The map is serialized to a JSON string and passed under the "extraParams" key.
                extraParams.putString("extraParams", JSON.toJSONString(params));

                ARouter.putExtras(extraParams).navigateForResult(getActivity(), "p.aliplus.com/deviceConfig", REQUEST_DEVICE_CONFIG);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is reread on every resume so name, avatar and role changes made on other
        // screens show up when the tab returns.
        showUserInfo();
        requestMemberInfo();
        requestStatistics();
        // The member repository is refreshed only when a user token is stored, so signed-out users
        // skip it.
        if (!TextUtils.isEmpty(SHUAApplication.loadUserToken())) {
            mineViewModel.memberRepository.refresh();
        }
    }

    private void requestUserInfo() {
        if (userInfo9 == null)
            return;
        // Uses the literal code 4120, which onSuccess matches to reload the user and redraw the
        // header.
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), 4120, this);
    }

    private void requestBadgeNum(){
        ContentApi.requestBadgeNum(SHUAApplication.loadUserToken(),badgeNumRequestCode,this);
    }

    private void requestMemberInfo() {
        ApiCalls.getMemberCenterInfo(SHUAApplication.loadUserToken(), memberInfoRequestCode, this);
    }

    private void requestVipConfig() {
        ApiCalls.getVipConfig(vipConfigRequestCode, this);
    }

    private void requestStatistics() {
        // timeType "1" is sent with this week's start and end as millisecond strings, so the three
        // week fields show totals for the current week.
        HashMap<String, String> params = new HashMap<>();
        params.put("timeType", "1");
        params.put("startTime", DateUtils.getWeekStartMillis() + "");
        params.put("endTime", DateUtils.getWeekEndMillis() + "");
        ApiCalls.getStatisticData(SHUAApplication.loadUserToken(), params, statisticsRequestCode, MyFragment.this);
    }

    private void requestBadgeInfo() {
        if (userInfo9 == null)
            return;
        // Uses the literal code 4121, which onSuccess matches to open a badge page.
        ApiCalls.getBadgeInfo(SHUAApplication.loadUserToken(), userInfo9.getId(), 4121, this);
    }

    private void showUserInfo() {
        // Always reloaded from the application rather than kept from an earlier call, so a
        // sign-out clears the header logic by returning early.
        userInfo9 = SHUAApplication.getInstance().getUserInfo();
        if (userInfo9 == null)
            return;
        // An empty nickname falls back to a fixed slogan instead of leaving the label blank.
        if (CommonUtils2.isNullOrEmpty(userInfo9.getNickname())) {
            tvMineNickname.setText("让运动更简单");
        } else {
            if (tvMineNickname == null) return;
            tvMineNickname.setText(userInfo9.getNickname());
        }

        tvMineShowId.setVisibility(View.VISIBLE);
        tvMineShowId.setText("ID:" + userInfo9.getShowId());
        // Glide needs a live activity, and the error drawable replaces a portrait that fails to
        // load.
        if (getActivity() != null && civMinePhoto != null) {
            Glide.with(getActivity()).load(userInfo9.getPortrait()).error(R.drawable.icon_photo).into(civMinePhoto);
            // Only role 1 sees the upgrade row and its divider; every other role has both set to
            // GONE so they take no space.
            if (userInfo9.getRole() == 1) {
                rlMineUpgrade.setVisibility(View.VISIBLE);
                lineMineUpgrade.setVisibility(View.VISIBLE);
            } else {
                rlMineUpgrade.setVisibility(View.GONE);
                lineMineUpgrade.setVisibility(View.GONE);
            }
        }
    }

    private void shareApp(SHARE_MEDIA platform) {
        ShareUtil.shareWeb(platform, getActivity(), "悦动运动APP", "让运动更简单，智享健康新生活", null, "https://app.example/downloadpage/?source=sport-app");
    }

    @Override
    public void onSuccess(int what, Object object) {
        // Responses that arrive with no payload or after the activity is gone are dropped, so no
        // view is touched on a dead screen.
        if (object == null || ActivityUtils.isDestroyed(getActivity()))
            return;

        // Stores the fetched user through handleLoginResult, then redraws the header from the
        // updated application copy.
        if (what == 4120) {
            handleLoginResult(object, "");
            showUserInfo();
        } else if (what == 4121) {
            // When BuildConfig.ENABLED is true the response body is not read and the badge
            // activity opens instead of the container page.
            if (BuildConfig.ENABLED){
                PersonBadgeActivity.start(requireContext(),userInfo9.getId());
            }else {
                BadgeInfoBean badgeInfoBean = (BadgeInfoBean) object;
                // num and longTime come as numeric strings and are parsed as double, then
                // truncated; for example, "12.7" is stored as 12.
                SHUAApplication.getInstance().lastSyncTime = (long) Double.parseDouble(badgeInfoBean.getNum());
                SHUAApplication.getInstance().lastEventTime = (long) Double.parseDouble(badgeInfoBean.getLongTime());
                SHUAApplication.getInstance().lastCheckTime = (long) badgeInfoBean.getKilometer();
                Intent intent = new Intent(getActivity(), ContainerActivity.class);
                intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_BADGE_INFO");
                startActivity(intent);
            }
        } else if (what == memberInfoRequestCode) {
            MemberCenterInfo memberCenterInfo = (MemberCenterInfo) object;
            tvMyMember.setText(memberCenterInfo.needOpenVip() ? "立即开通" : "我的会员");
        } else if (what == vipConfigRequestCode) {
            VipConfig vipConfig = (VipConfig) object;
            try {
                // The member entry is hidden only when the VIP state is 0 and the app's version
                // name equals the config version; any exception leaves its visibility as it was.
                llMyMember.setVisibility(vipConfig.getVipState() == 0 && getVersionName().equals(vipConfig.getVersion()) ? View.GONE : View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == statisticsRequestCode) {
            StatisticDataBean statisticData = (StatisticDataBean) object;
            // Calorie is converted with String.valueOf, while time and distance are set as
            // returned.
            tvWeekCalorie.setText(String.valueOf(statisticData.getCalorie()));
            tvWeekTotalNum.setText(statisticData.getTotalTime());
            tvWeekTotalKm.setText(statisticData.getTotalKilometer());
        } else if (what == badgeNumRequestCode){
            BadgeNum badgeNum = (BadgeNum) object;
            // The button shows the badge label with the count appended directly after it.
            btnBadge.setText(getString(R.string.str_badge) + badgeNum.getBadgeNum());
        }
    }

    /**
     * Opens clazz, adding LOAD_FRAGMENT_TYPE only when fragmentName is non-empty so the container
     * can pick its fragment.
     */
    private void startPage(Class<?> clazz, String fragmentName) {
        if (TextUtils.equals(fragmentName, "FRAGMENT_SMART_DEVICE")) {
            BluetoothManager bluetoothManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            // A device without an adapter is treated like one with Bluetooth turned off: a toast
            // is shown and nothing opens.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                ToastUtils.showShortText("蓝牙未打开");
                return;
            }
        }

        Intent intent = new Intent(getActivity(), clazz);
        if (!CommonUtils2.isNullOrEmpty(fragmentName)) {
            intent.putExtra("LOAD_FRAGMENT_TYPE", fragmentName);
        }
        startActivity(intent);
    }

    @Subscribe
    public void onShareChannelEvent(ShareChannelEvent event) {
        switch (event.getShareChannel()) {
            case WECHAT:
                shareApp(SHARE_MEDIA.WEIXIN);
                break;
            case WECHAT_FRIEND:
                shareApp(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case QQ:
                shareApp(SHARE_MEDIA.QQ);
                break;
            case QZONE:
                shareApp(SHARE_MEDIA.QZONE);
                break;
            case SINA:
                shareApp(SHARE_MEDIA.SINA);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onMemberOpenSucceed(MemberOpenSucceedEvent event) {
        tvMyMember.setText("我的会员");
    }

    @Override
    public void onFail(int what, String error) {

    }

    @Override
    public void onSuccessList(int what, List result) {

    }

    @Override
    public void onResultFailed(int what, String reason, Object object) {
        // Failure and error responses are passed on, with this listener, to ResultListenerSupport
        // rather than handled here.
        ResultListenerSupport.handleFailed(this,what, reason, object);
    }

    @Override
    public void onResultError(int what, String error, Object object) {
        ResultListenerSupport.handleError(this,what, error, object);
    }
}
