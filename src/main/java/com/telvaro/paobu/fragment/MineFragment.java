/*
 * Runs the profile tab. Each resume re-reads the stored user from the application object into the
 * header views and asks for membership info, while the VIP config is requested once when the view
 * is created. Taps, routed by view id, open other screens, start a badge request, or pass through
 * permission and location checks before device setup and scanning. Permission answers come back in
 * onRequestPermissionsResult under the camera and storage codes. A started Ali login sets
 * aliLoginPending, which onDestroy reads.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import com.telvaro.paobu.platform.PlatformLogin;
import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.CourseWatchRecordActivity;
import com.telvaro.paobu.activity.MyCollectionActivity;
import com.telvaro.paobu.activity.RankActivity;
import com.telvaro.paobu.activity.ScanActivity;
import com.telvaro.paobu.activity.SportRecordActivity;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BadgeInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.bean.member.VipConfig;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.my.PersonCenterActivity;
import com.telvaro.paobu.my.PersonPlanActivity;
import com.telvaro.paobu.platform.AliLogin;
import com.telvaro.paobu.utils.CommonUtils2;

import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * The "mine" tab shows the stored user, the membership label and entry points. Every ApiCalls
 * reply arrives in onSuccess, keyed by the request code passed in.
 */
public class MineFragment extends BaseFragment implements ApiCallback {

  /**
   * These codes work out to 2818 to 2822. They must differ from each other and from 4120, 4121 and
   * 1001, because the reply handlers choose a branch only by the code.
   */
  private final int cameraRequestCode = 2817 * 1 + 1;

  private final int storageRequestCode = 2817 * 1 + 2;

  private final int locationSettingsRequestCode = 2817 * 1 + 3;

  /**
   * Both the storage-permission grant and a successful Ali login open device configuration under
   * 1001.
   */
  public static final int REQUEST_CODE_DEVICE_CONFIG = 1001;

  private final int memberInfoRequestCode = 2817 * 1 + 4;

  private final int vipConfigRequestCode = 2817 * 1 + 5;

  /**
   * Refreshed from the application object by updateUserInfoView(). It stays null while no user is
   * stored, and in that case profile taps and the user and badge loads do nothing.
   */
  private UserInfoBean.UserInfo userInfo;

  private boolean aliLoginPending = false;

  @BindView(R.id.civ_mine_photo)
  CircleImageView civMinePhoto;

  @BindView(R.id.tv_mine_nickname)
  TextView tvMineNickname;

  @BindView(R.id.tv_mine_show_id)
  TextView tvMineShowId;

  @BindView(R.id.rl_mine_upgrade)
  RelativeLayout rlMineUpgrade;

  @BindView(R.id.line_mine_upgrade)
  View lineMineUpgrade;

  @BindView(R.id.ll_my_member)
  LinearLayout llMyMember;
  @BindView(R.id.tv_my_member)
  TextView tvMyMember;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
    // Views must be bound before the VIP config request starts, because its reply writes to
    // llMyMember.
    ButterKnife.bind(this, rootView);
    loadVipConfig();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the low 16 bits are compared. A delivered code of 65536 + 2818 = 68354 gives 68354 %
    // 65536 = 2818 and still matches, while the storage branch needs an exact match.
    if (requestCode % (2 * 32 * 1024) == this.cameraRequestCode) {
      // An empty result array, as when the dialog is dismissed, counts as a denial and shows the
      // camera toast.
      if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
        Intent scanContainer = new Intent(getActivity(), ScanActivity.class);
        scanContainer.putExtra("SCAN_TYPE", 28);
        startActivity(scanContainer);
      } else {
        Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
      }
    } else if (requestCode == this.storageRequestCode) {
      // A storage grant goes straight to device configuration with extraParams
      // {"deviceConfigMode":"addDevice"}, skipping the location check and the Ali login used by
      // the tap path. A denial shows nothing.
      if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
        Map<String, Object> stringObjectMap = new HashMap<>(1);
        stringObjectMap.put("deviceConfigMode", "addDevice");
        Bundle bundle = new Bundle(1);
        String extraParams = JSON.toJSONString(stringObjectMap);
        bundle.putString("extraParams", extraParams);
        ARouter.putExtras(bundle).navigateForResult(getActivity(), "p.aliplus.com/deviceConfig", MineFragment.REQUEST_CODE_DEVICE_CONFIG);
      }
    }
  }

  @OnClick({R.id.civ_mine_photo,R.id.rl_mine_user_info, R.id.iv_badge_mine_page, R.id.ll_mine_record, R.id.ll_mine_rank, R.id.ll_my_member,
      R.id.rl_my_plan_mine_page, R.id.rl_watch_record_mine_page, R.id.rl_collection_mine_page, R.id.ll_mine_store,
      R.id.rl_ali_net_mine_page, R.id.rl_device_connect_mine, R.id.rl_fix_mine_page,
      R.id.rl_mine_upgrade, R.id.rl_setting_mine_page})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.civ_mine_photo:
      case R.id.rl_mine_user_info:
        // With no stored user, tapping the photo or the info row does nothing.
        if (userInfo != null) {
          PersonCenterActivity.startWithSelfFlag(requireContext(), userInfo.getNickname(), userInfo.getId(), userInfo.getShowId(), userInfo.getPortrait(), true);
        }
        break;

      case R.id.iv_badge_mine_page:
        loadBadgeInfo();
        break;

      case R.id.ll_mine_record:
        startActivityWithFragmentType(SportRecordActivity.class, null);
        break;

      case R.id.ll_mine_rank:
        startActivityWithFragmentType(RankActivity.class, null);
        break;

      case R.id.ll_mine_store:
        Intent storeIntent = new Intent(getActivity(), CommonWebViewActivity.class);
        storeIntent.putExtra("PAGE_TITLE", "优动商城");
        storeIntent.putExtra("LOAD_URL", "https://shop.example/");
        startActivity(storeIntent);
        break;

      case R.id.rl_collection_mine_page:
        startActivity(new Intent(getActivity(), MyCollectionActivity.class));
        break;

      case R.id.rl_watch_record_mine_page:
        startActivity(new Intent(getActivity(), CourseWatchRecordActivity.class));
        break;

      case R.id.rl_my_plan_mine_page:
        startActivity(new Intent(getActivity(), PersonPlanActivity.class));
        break;

      case R.id.rl_setting_mine_page:
        startActivityWithFragmentType(ContainerActivity.class, null);
        break;

      case R.id.rl_ali_net_mine_page:
        // On API 23 and up, storage permission is checked first and location services second. Each
        // missing step starts its own request and returns before the login. Below API 23 the tap
        // goes straight to the login.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
            return;
          }
          // 检查GPS是否关闭
          if (!CommonUtils2.isLocationEnabled(getActivity())) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), locationSettingsRequestCode);
            return;
          }
        }
        loginAliAccount(REQUEST_CODE_DEVICE_CONFIG);
        // Set after the login starts. While it is set, onDestroy logs out of the Ali account.
        aliLoginPending = true;
        break;

      case R.id.rl_device_connect_mine:
        startActivityWithFragmentType(ContainerActivity.class, "FRAGMENT_SMART_DEVICE");
        break;

      case R.id.rl_fix_mine_page:
        // Without camera permission the request is made and the scan screen opens from the grant
        // branch. With permission granted but a camera that is not usable, the same toast appears.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
          requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
          return;
        }
        if (!isCameraUsable()) {
          Toast.makeText(getActivity(), getText(R.string.str_camera_is_forbidden), Toast.LENGTH_SHORT).show();
          return;
        }
        Intent scanContainer = new Intent(getActivity(), ScanActivity.class);
        scanContainer.putExtra("SCAN_TYPE", 28);
        startActivity(scanContainer);
        break;

      case R.id.rl_mine_upgrade:
        startActivityWithFragmentType(ContainerActivity.class, "FRAGMENT_FIRM_UPGRADE");
        break;

      case R.id.ll_my_member:
        startActivity(new Intent(getActivity(), MemberCenterActivity.class));
        break;

      default:break;
    }
  }

  /**
   * The fragment type extra is added only for a non-empty type, so a null type opens the activity
   * without it.
   */
  private void startActivityWithFragmentType(Class activity, String type) {
    Intent intent = new Intent(getActivity(), activity);
    if (!CommonUtils2.isNullOrEmpty(type)) {
      intent.putExtra("LOAD_FRAGMENT_TYPE", type);
    }
    startActivity(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The user header is redrawn before the member request, so the nickname and photo show stored
    // values while the membership label waits for the reply.
    updateUserInfoView();
    loadMemberInfo();
  }

  /** Signs in to the Ali account, then opens the device network configuration for a result. */
  private void loginAliAccount(int requestCode) {
    // The configuration page opens only on success. A failed login leaves the screen as it was.
    AliLogin.create().login(getActivity(), new PlatformLogin.LoginCallback() {
      @Override
      public void onSuccess() {
        ARouter.navigateForResult(getActivity(), "p.aliplus.com/deviceConfig", requestCode);
      }

      @Override
      public void onFail(int code, String msg) {
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (aliLoginPending) {
      AliLogin.create().logout2(this.getActivity());
    }
  }

  /**
   * 更新用户基础信息
   */
  private void updateUserInfoView() {
    // The fragment keeps no copy of its own; each call takes whatever user the application object
    // holds at that moment.
    userInfo = SHUAApplication.getInstance().getUserInfo();
    if (userInfo == null) { return; }
    // An empty or null nickname shows the default line instead of a blank name.
    if (CommonUtils2.isNullOrEmpty(userInfo.getNickname())) {
      tvMineNickname.setText("让运动更简单");
    } else {
      if (null == tvMineNickname) { return; }
      tvMineNickname.setText(userInfo.getNickname());
    }
    tvMineShowId.setVisibility(View.VISIBLE);
    // For example, showId 1234 is shown as "ID:1234".
    tvMineShowId.setText("ID:" + userInfo.getShowId());

    // The photo load and the upgrade row both wait for an attached activity and a bound photo
    // view.
    if (null != getActivity() && null != civMinePhoto) {
      Glide.with(getActivity())
          .load(userInfo.getPortrait())
          .placeholder(R.drawable.icon_photo)
          .into(civMinePhoto);

      // Only role 1 shows the upgrade row and its divider line; every other role hides both.
      if (userInfo.getRole() == 1) {
        rlMineUpgrade.setVisibility(View.VISIBLE);
        lineMineUpgrade.setVisibility(View.VISIBLE);
      } else {
        rlMineUpgrade.setVisibility(View.GONE);
        lineMineUpgrade.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 加载用户信息
   */
  private void loadUserInfo() {
    if (null == userInfo) {
      return;
    }
    // The reply comes back under code 4120 and refreshes the header through onSuccess.
    ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), 4120, this);
  }

  /**
   * 加载个人徽章信息
   */
  private void loadBadgeInfo() {
    if (null == userInfo) {
      return;
    }
    // The badge reply under code 4121 fills the application's badge totals and then opens the
    // badge screen.
    ApiCalls.getBadgeInfo(SHUAApplication.loadUserToken(), userInfo.getId(), 4121, this);
  }

  /**
   * 加载个人会员信息
   */
  private void loadMemberInfo() {
    // Called on every resume, so the membership label catches up after the user returns from other
    // screens.
    ApiCalls.getMemberCenterInfo(SHUAApplication.loadUserToken(), memberInfoRequestCode, this);
  }

  /**
   * 从服务器获取会员配置状态以及版本号
   */
  private void loadVipConfig() {
    ApiCalls.getVipConfig(vipConfigRequestCode, this);
  }

  @Override
  public void onSuccess(int typeCode, Object result) {
    // A null result is dropped for every request code, and the views keep their current state.
    if (result == null) {
      return;
    }

    if (typeCode == 4120) {
      handleLoginResult(result, "");
      updateUserInfoView();
    } else if (typeCode == 4121) {
      BadgeInfoBean badgeInfoBean = (BadgeInfoBean) result;
      // Count and duration arrive as strings, are parsed as doubles and then truncated, so "12.7"
      // becomes 12. A string that is not a number makes parseDouble throw.
      SHUAApplication.getInstance().badgeCount = (long) Double.parseDouble(badgeInfoBean.getNum());
      SHUAApplication.getInstance().badgeDuration = (long) Double.parseDouble(badgeInfoBean.getLongTime());
      SHUAApplication.getInstance().badgeDistance = (long) badgeInfoBean.getKilometer();
      // 跳到徽章信息
      Intent badgeInfo = new Intent(getActivity(), ContainerActivity.class);
      badgeInfo.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_BADGE_INFO");
      startActivity(badgeInfo);
    } else if (typeCode == memberInfoRequestCode) {
      MemberCenterInfo memberCenterInfo = (MemberCenterInfo) result;
      // A vip value of 0 gets the sign-up label; any other value gets the member label.
      tvMyMember.setText(memberCenterInfo.getVip() == 0 ? "立即开通" : "我的会员");
    } else if (typeCode == vipConfigRequestCode) {
      VipConfig vipConfig = (VipConfig) result;
      try {
        // The row is hidden only when vipState is 0 and the app's version name equals the config
        // version. With state 0 and versions "1.2.0" and "1.2.0" it is hidden; with "1.3.0"
        // against "1.2.0" it shows. An exception while comparing leaves the row as it was.
        llMyMember.setVisibility(vipConfig.getVipState() == 0 && getVersionName().equals(vipConfig.getVersion()) ? View.GONE : View.VISIBLE);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Failed requests are dropped; the member label is requested again on the next resume.
   */
  @Override
  public void onFail(int typeCode, String errorMsg) {

  }

  @Override
  public void onSuccessList(int typeCode, List resultList) {

  }

  @Subscribe
  public void onMemberOpenSucceed(MemberOpenSucceedEvent event) {
    // Sets the member label straight away, without waiting for the next member info reply.
    tvMyMember.setText("我的会员");
  }
}
