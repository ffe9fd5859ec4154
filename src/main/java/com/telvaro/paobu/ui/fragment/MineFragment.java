/*
 * Shows the signed-in user's profile card and a menu of entries on the "mine" page, and refreshes
 * the profile from the server each time the fragment resumes. onResume first fills the card from
 * the app-wide login through setUserInfo, which also stores userInfo, and then sends two MobApi
 * requests. Their replies come back through this class's MyCallback methods, tagged 4120 for user
 * info and 4121 for badges. A 4120 reply updates the stored login and redraws the card; a 4121
 * reply writes run totals into ApplicationEx. onClick sends logged-out users to login; otherwise
 * it opens the chosen screen, asking for camera or storage permission first and continuing in
 * onRequestPermissionsResult.
 */
package com.telvaro.paobu.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.page.pageroutor.ARouter;
import com.bumptech.glide.Glide;
import com.telvaro.paobu.BadgeList;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.ScanActivity;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.BadgeBean;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.LoginActivity;
import com.telvaro.paobu.ui.activity.RankActivity;
import com.telvaro.paobu.ui.activity.SportRecordActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.types.MstUser;
import com.telvaro.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment implements MyCallback{
    /**
     * Kept so that onDestroyView can release the view bindings created in onCreateView.
     */
    private Unbinder unbinder;
    /**
     * Passed to navigateForResult as the code under which the device-config page reports back to
     * the host activity.
     */
    public static final int REQUEST_CODE_ADD_DEVICE = 1001;
    @BindView(R.id.civ_mine_photo)
    CircleImageView civMinePhoto;
    @BindView(R.id.tv_mine_nickname)
    TextView tvMineNickname;
    @BindView(R.id.tv_mine_show_id)
    TextView tvMineShowId;
    @BindView(R.id.iv_badge_mine_page)
    ImageView ivBadgeMinePage;
    @BindView(R.id.rl_mine_user_info)
    RelativeLayout rlMineUserInfo;
    @BindView(R.id.ll_mine_record)
    LinearLayout llMineRecord;
    @BindView(R.id.ll_mine_rank)
    LinearLayout llMineRank;
    @BindView(R.id.ll_mine_store)
    LinearLayout llMineStore;
    @BindView(R.id.iv_custom_item_right)
    ImageView ivCustomItemRight;
    @BindView(R.id.rl_ali_net_mine_page)
    RelativeLayout rlAliNetMinePage;
    @BindView(R.id.rl_fix_mine_page)
    RelativeLayout rlFixMinePage;
    @BindView(R.id.rl_setting_mine_page)
    RelativeLayout rlSettingMinePage;
    @BindView(R.id.rl_mine_upgrade)
    RelativeLayout rlMineUpgrade;
    @BindView(R.id.line_mine_upgrade)
    View lineMineUpgrade;
    /**
     * Set only by setUserInfo while logged in. Until then it is null, and both request methods
     * return without sending anything.
     */
    private MstUser userInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must run before the requests, because it is what loads userInfo, whose user id both
        // requests send.
        setUserInfo();
        if (isLogin()) {
            postGetBase();
            doRequestUserInfo();

        }
    }

    /**
     * The two permission request codes differ so that onRequestPermissionsResult can tell which
     * prompt was answered. requestCode is passed to showOpenSettingsDialog.
     */
    private final int REQUEST_PERMISSION_REQUEST_CAMERA = 0x00000b02;
    private final int REQUEST_PERMISSION_REQUEST_READ = 0x00000b03;
    private final int requestCode = 0x00000b04;

    private void postGetBase() {
        if(userInfo==null){
            return;
        }
        // 4121 is the tag that onSuccess uses to recognise the badge reply.
        MobApi.getBadges(userInfo.getUserId(),4121,this);
    }

    private void doRequestUserInfo() {
        if(userInfo==null){
            return;
        }
        // 4120 is the tag that onSuccess uses to recognise the user-info reply.
        MobApi.getUserInfo(userInfo.getUserId(),4120,this);
    }

    public void onClick(View view) {
        // The login check comes before the switch, so every entry, including the store page, leads
        // to LoginActivity until the user signs in.
        if(!isLogin()){
          startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        switch (view.getId()) {
            // Tapping the photo and tapping the user-info row both fall through to the same
            // personal-info screen.
            case R.id.civ_mine_photo:
            case R.id.rl_mine_user_info:
                startIntentToActivity(BranchActivity.class, "PERSONAL_INFO");
                break;
            case R.id.iv_badge_mine_page:
                startIntentToActivity(BadgeList.class, null);
                break;
            case R.id.ll_mine_record:
                startIntentToActivity(SportRecordActivity.class, null);
                break;
            case R.id.ll_mine_rank:
                startIntentToActivity(RankActivity.class, null);
                break;
          case R.id.ll_mine_store:
              // Opens the shop in the shared web view, passing a fixed title and a fixed URL as
              // extras.
              Intent intent=new Intent(getActivity(), CommonWebViewActivity.class);
              intent.putExtra("PAGE_TITLE", "运动商城");
              intent.putExtra("LOAD_URL", "https://shop.example/v2/showcase/homepage?alias=SHOP_ALIAS");
              startActivity(intent);
              break;
            case R.id.rl_ali_net_mine_page:
                // On Android M and later, storage permission must be granted before anything else.
                // If it is missing, the method asks for it and stops, and the flow continues in
                // onRequestPermissionsResult. If it is granted, location services must also be on.
                // Below M, neither check runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_PERMISSION_REQUEST_READ);
                        return;
                    } else {
                        if(!StringUtils.isGpsEnable(getActivity())){
                            showOpenSettingsDialog(requestCode, android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            return;
                        }
                    }
                }
                // The extras travel as a JSON string, for example
                // {"deviceConfigMode":"addDevice"}, under the key extraParams.
                Map<String, Object> extras = new HashMap<>(1);
                extras.put("deviceConfigMode", "addDevice");
                Bundle bundle = new Bundle(1);
                bundle.putString("extraParams", JSON.toJSONString(extras));
                ARouter.putExtras(bundle).navigateForResult(getActivity(),"p.aliplus.com/deviceConfig", REQUEST_CODE_ADD_DEVICE);
                break;
            case R.id.rl_fix_mine_page:
                // Even when camera permission is granted, isCameraCanUse still probes the hardware
                // below. A camera that cannot be opened shows the same message as a refused
                // permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                REQUEST_PERMISSION_REQUEST_CAMERA);
                        return;
                    }
                }
                if(!isCameraCanUse()){
                    Toast.makeText(getActivity(),getText(R.string.str_camera_is_forbidden),Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent2 = new Intent(getActivity(), ScanActivity.class);
                intent2.putExtra("SCAN_TYPE", 28);
                startActivity(intent2);
                break;
            case R.id.rl_setting_mine_page:
                startIntentToActivity(BranchActivity.class, null);
                break;
            case R.id.rl_mine_upgrade:
                startIntentToActivity(BranchActivity.class, "FRAGMENT_FIRM_UPGRADE");
                break;
        }
    }

    /**
     * When logged out, the card shows a not-logged-in label, hides the ID and uses the default
     * photo. When logged in, it reads the cached user, uses a fixed slogan in place of an empty
     * nickname, and shows the ID as "ID:" followed by the show id.
     */
    private void setUserInfo() {
        if (!isLogin()) {
            tvMineNickname.setText(getText(R.string.str_not_login));
            tvMineShowId.setVisibility(View.GONE);
            civMinePhoto.setImageResource(R.drawable.icon_photo);
        } else {
            userInfo = ApplicationEx.getInstance().getLogin().getUser();
            // The photo URL is a fixed image host with the user's portrait value appended.
            String imgUrl="http://sportimg.example/image/" + userInfo.portrait;
            if (StringUtils.isEmpty(userInfo.getNickname())) {
                tvMineNickname.setText("让运动更简单");
            } else {
                if (tvMineNickname == null) return;
                tvMineNickname.setText(userInfo.getNickname());
            }
            tvMineShowId.setVisibility(View.VISIBLE);
            tvMineShowId.setText("ID:"+userInfo.getShowId());

            // The photo load and the upgrade row only change while an activity and the bound photo
            // view are both present.
            if(getActivity()!=null&&civMinePhoto!=null) {
                Glide.with(getActivity())
                        .load(imgUrl)
                        .error(R.drawable.icon_photo)
                        .into(civMinePhoto);
                // Only role 1 shows the firmware-upgrade row and its divider line; every other
                // role hides both.
                if(userInfo.getRole()==1){
                    rlMineUpgrade.setVisibility(View.VISIBLE);
                    lineMineUpgrade.setVisibility(View.VISIBLE);
                }else{
                    rlMineUpgrade.setVisibility(View.GONE);
                    lineMineUpgrade.setVisibility(View.GONE);
                }
            }


        }
    }
  /**
   * Tries to open camera 0 and set its display orientation; any exception marks the camera as
   * unusable. On success, the camera is released at once so that the scan screen can open it.
   */
  public static boolean isCameraCanUse() {
    boolean canUse = true;
    Camera mCamera = null;
    try {
      mCamera = Camera.open(0);
      mCamera.setDisplayOrientation(90);
    } catch (Exception e) {
      canUse = false;
    }
    if (canUse) {
      mCamera.release();
      mCamera = null;
    }
    Log.e("isCameraCanuse=", canUse+"");
    return canUse;
  }
    /**
     * LOAD_FRAGMENT_TYPE is added only for a non-empty value. The settings entry passes null, so
     * BranchActivity receives no fragment type in that case.
     */
    private void startIntentToActivity(Class cls, String EXTRA_1) {
        Intent intent = new Intent(getActivity(), cls);
        if(!StringUtils.isEmpty(EXTRA_1)){
            intent.putExtra("LOAD_FRAGMENT_TYPE", EXTRA_1);
        }
        startActivity(intent);
    }

    /**
     * Each request asks for a single permission, so only the first result is checked. An empty
     * results array, which is what a cancelled prompt gives, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_REQUEST_CAMERA) {
            //判断申请权限的返回码是不是上面的请求吗
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //通过
                Intent intent = new Intent(getActivity(),ScanActivity.class);
                // On a grant, the scanner opens directly, without the isCameraCanUse probe that
                // onClick performs.
                intent.putExtra("SCAN_TYPE",28);
                startActivity(intent);
            }else{
                //不通过
                Toast.makeText(getActivity(),getText(R.string.str_camera_is_forbidden),Toast.LENGTH_SHORT).show();
            }
        }
        // On a grant, this opens the same device-config page with the same extras as onClick. A
        // denial does nothing.
        if (requestCode == REQUEST_PERMISSION_REQUEST_READ) {
            //判断申请权限的返回码是不是上面的请求吗
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Map<String, Object> extras = new HashMap<>(1);
                extras.put("deviceConfigMode", "addDevice");
                Bundle bundle = new Bundle(1);
                bundle.putString("extraParams", JSON.toJSONString(extras));
                ARouter.putExtras(bundle).navigateForResult(getActivity(),"p.aliplus.com/deviceConfig", REQUEST_CODE_ADD_DEVICE);

            }

        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound view fields, which is why later callbacks check tvMineNickname
        // before redrawing.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(int requestId, Object data) {
        // Null data is dropped for both request ids.
        if(data==null){
            return;
        }
        // handleLoginResult runs first so that setUserInfo reads the updated login. The redraw is
        // skipped once the views have been unbound.
        if (requestId == 4120) {
            handleLoginResult(data, "");
            if (tvMineNickname != null) {
                setUserInfo();
            }
        }else if (requestId == 4121) {
            BadgeBean bean= (BadgeBean) data;
            // The server values are parsed as doubles and then truncated to long: for example
            // "12.7" becomes 12, and a non-numeric string throws NumberFormatException.
            ApplicationEx.getInstance().runCount = (long)Double.parseDouble(bean.getNum());
            ApplicationEx.getInstance().runTimes = (long)Double.parseDouble(bean.getLongTime());
            ApplicationEx.getInstance().runDistance = (long )Double.parseDouble(bean.getKilometer());
        }
    }

    /**
     * List replies and failures are ignored, so on an error the card keeps whatever it last
     * showed.
     */
    @Override
    public void onSuccessList(int requestId, List data) {

    }

    @Override
    public void onFail(int requestId, String data) {

    }
}
