/*
 * Shows one of several screens inside the single fragment_content container. onCreate reads the
 * "LOAD_FRAGMENT_TYPE" extra and adds the matching fragment in one transaction. If the intent has
 * no extras, it shows the settings fragment. The "setting" type works differently: it maps the
 * device ROM to a vendor label in phoneCompany, requests a manufacturer list, and adds a
 * background-running fragment built from that list once the request succeeds. The back key pops
 * the fragment back stack before closing the activity, a posted FinishActionEvent closes it, and
 * permission and activity results are passed on to child fragments and UMShareAPI.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.fragment.BackgroundRunningFragment;
import com.telvaro.paobu.fragment.BadgeFragment;
import com.telvaro.paobu.fragment.ConnectDeviceFragment;
import com.telvaro.paobu.fragment.FeedbackFragment;
import com.telvaro.paobu.fragment.FirmUpgradeFragment;
import com.telvaro.paobu.fragment.LocationInfoFragment;
import com.telvaro.paobu.fragment.PerfectBodyInfoFragment;
import com.telvaro.paobu.fragment.PersonalInfoFragment;
import com.telvaro.paobu.fragment.SettingFragment;
import com.telvaro.paobu.fragment.SportPermissionFragment;
import com.telvaro.paobu.fragment.StatementFragment;
import com.telvaro.paobu.fragment.VideoPlayFragment;
import com.telvaro.paobu.fragment.VoiceSettingFragment;
import com.telvaro.paobu.fragment.skip.SkipManagerFragment;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.RomUtils;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class ContainerActivity extends BaseActivity  {

    /**
     * Vendor label set only on the "setting" path, before the manufacturer request is sent; the
     * success callback compares it against each entry's description and also passes it to the
     * fragment as "phone_company".
     */
    private String phoneCompany="";
    /**
     * Holds the fragment most recently created by this activity; the video branch in onCreate does
     * not assign it.
     */
    private Fragment currentFragment;



    /**
     * Builds the intent that onCreate dispatches on, and carries a MatchJoin extra alongside the
     * fragment type.
     */
    public static void start(Context context, String fragmentType, MatchJoin matchJoin) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", fragmentType);
        intent.putExtra("matchJoin", matchJoin);
        context.startActivity(intent);
    }

    /**
     * Shortcut that opens the connect-device screen through the "FRAGMENT_SMART_DEVICE" branch of
     * onCreate.
     */
    public static void startSmartDevice(Context context) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SMART_DEVICE");
        context.startActivity(intent);
    }

    /**
     * Returns false for a null brand; otherwise lowercases Build.BRAND and compares it with two
     * fixed names, so differences in letter case do not matter.
     */
    public boolean isHuaweiOrHonor() {
        String brand = android.os.Build.BRAND;
        if (null == brand) return false;
        return brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor");
    }


    /**
     * EventBus calls this for each posted FinishActionEvent while the activity is registered, and
     * the activity closes itself.
     */
    @Subscribe
    public void onFinishActionEvent(FinishActionEvent event) {
        finish();
    }

    /**
     * Only entries added with addToBackStack are counted. onCreate never adds to the back stack,
     * so with only the initial screen showing, back closes the activity, and otherwise each press
     * removes one pushed fragment.
     */
    protected void handleBackPress() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the UMShareAPI share SDK as well, so share and login flows
        // started from this activity receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }




    @SuppressLint("RestrictedApi")
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        ButterKnife.bind(this);

        applyStatusBarStyleByVendor(this, true, Color.TRANSPARENT);


        Intent intent = getIntent();

        // One transaction is shared by all branches and committed once at the end; the "setting"
        // branch adds nothing here, so its fragment arrives later in a separate transaction.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundleData = intent.getExtras();
        // An intent with no extras at all shows the settings fragment.
        if (bundleData == null) {
            currentFragment = new SettingFragment();
            transaction.add(R.id.fragment_content, currentFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("PERSONAL_INFO")) {
            currentFragment = new PersonalInfoFragment();
            // This branch uses replace, which removes any fragment already in the container (for
            // example one restored after recreation); the other branches add on top of whatever is
            // there.
            transaction.replace(R.id.fragment_content, currentFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("instruction_video")) {
            // The video fragment is fed the application-wide detail video model with mode 1 and is
            // not kept in currentFragment.
            VideoPlayFragment videoFragment = new VideoPlayFragment();
            videoFragment.setVideoData(SHUAApplication.getDetailVideoModel(), 1);
            transaction.add(R.id.fragment_content, videoFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("voice_setting")) {
            currentFragment = new VoiceSettingFragment();
            transaction.add(R.id.fragment_content, currentFragment);
        }else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("statement")) {
            currentFragment = new StatementFragment();
            transaction.add(R.id.fragment_content, currentFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("FRAGMENT_FIRM_UPGRADE")) {
            currentFragment = new FirmUpgradeFragment();
            transaction.add(R.id.fragment_content, currentFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("FRAGMENT_LOCATION_INFO")) {
            currentFragment = new LocationInfoFragment();
            transaction.add(R.id.fragment_content, currentFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("FRAGMENT_BADGE_INFO")) {
            currentFragment = new BadgeFragment();
            transaction.add(R.id.fragment_content, currentFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("FRAGMENT_SPORT_PERMISSION_INFO")) {
            currentFragment = new SportPermissionFragment();
            transaction.add(R.id.fragment_content, currentFragment);
        }else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("setting")) {

            // The ROM checks run in order and the first match sets the label; if none matches,
            // phoneCompany keeps its initial value. No fragment is added until
            // loadManufacturerList succeeds.
            if(RomUtils.isHuawei()){
                phoneCompany="华为";
            }else if(RomUtils.isXiaomi()){
                phoneCompany="小米";
            }else if(RomUtils.isOppo()){
                phoneCompany="Oppo";
            }else if(RomUtils.isSamsung()){
                phoneCompany="三星";
            }else if(RomUtils.isVivo()){
                phoneCompany="Vivo";
            }else if(RomUtils.isOnePlus()){
                phoneCompany="一加";
            }
            loadManufacturerList();
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("FRAGMENT_SMART_DEVICE")) {
            currentFragment = new ConnectDeviceFragment();
            transaction.add(R.id.fragment_content, currentFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("FRAGMENT_BIND_SKIP_DEVICE")) {
            currentFragment = new SkipManagerFragment();
            transaction.add(R.id.fragment_content, currentFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("FRAGMENT_FEEDBACK")) {
            // Falls back to feedback type 2 when the caller did not pass "feedBackType".
            int feedBackType = getIntent().getIntExtra("feedBackType", 2);
            currentFragment = new FeedbackFragment(feedBackType);
            transaction.add(R.id.fragment_content, currentFragment);
        } else if (bundleData.get("LOAD_FRAGMENT_TYPE").equals("FRAGMENT_PERFECT_BODY_INFO")) {
            currentFragment = new PerfectBodyInfoFragment();
            // Defaults to true, which sets skip type 3; passing false sets skip type -1.
            boolean needNextStep = intent.getBooleanExtra("needNextStep", true);
            if (needNextStep) {
                ((PerfectBodyInfoFragment) currentFragment).setSkipType(3);
            } else {
                ((PerfectBodyInfoFragment) currentFragment).setSkipType(-1);
            }
            transaction.add(R.id.fragment_content, currentFragment);
        }
        transaction.commit();
    }


    /**
     * 请求厂商列表数据
     */
    private void loadManufacturerList() {
        // Asynchronous request tagged 4097; the callbacks run later, after onCreate has already
        // committed its empty transaction.
        ApiCalls.getManufacturerList2("opStepDeviceType", 4097, new ResultListener() {
            @Override
            public void onResultError(int what, String error, Object extraData) {
                // Error and failure callbacks are both handed to ListenerDispatch, and no fragment
                // is shown in those cases.
                ListenerDispatch.dispatchFail(this, what, error, extraData);
            }

            @Override
            public void onResultFailed(int what, String failMessage, Object extraData) {
                ListenerDispatch.dispatchError(this, what, failMessage, extraData);
            }

            @Override
            public void onSuccess(int what, Object result) {
                // A null result shows nothing and the container stays empty.
                if (result == null) return;

                List<ManufacturerList.Manufacturer> modelList = ((ManufacturerList) result).getList();
                // Default name used when no entry's description equals phoneCompany.
                String phoneDesc = "xiaomi";
                // The loop has no break, so the last matching entry wins; if entries 2 and 5 both
                // match, entry 5's name is used.
                for (ManufacturerList.Manufacturer manufacturer : modelList) {
                    if (manufacturer.getDescription().equals(phoneCompany)) {
                        phoneDesc = manufacturer.getName();
                    }
                }
                Log.e("phonedes",phoneDesc+"=====");
                // The whole list goes to the fragment as well, not just the matched name.
                showBackgroundRunningFragment(phoneDesc,modelList);
            }

            // List and plain-fail callbacks are ignored, so those outcomes leave the screen empty.
            @Override
            public void onSuccessList(int what, List result) {

            }

            @Override
            public void onFail(int what, String errorMsg) {

            }
        });
    }

    /**
     * 后台运行Fragment
     */
    private void showBackgroundRunningFragment(String phoneDesc,List<ManufacturerList.Manufacturer> modelList) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Added rather than replaced, in its own transaction, with the label and the resolved name
        // passed as "phone_company" and "phone_desc" arguments.
        currentFragment = new BackgroundRunningFragment(modelList);
        Bundle bundle = new Bundle();
        bundle.putString("phone_company", phoneCompany);
        bundle.putString("phone_desc",phoneDesc);
        currentFragment.setArguments(bundle);
        ft.add(R.id.fragment_content, currentFragment);
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared UserInfoManager singleton whenever this activity is destroyed, so
        // other screens that read it afterwards see it empty.
        UserInfoManager.getInstance().clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and routes it through handleBackPress; super.onKeyDown is not
        // called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        // Passes the result on to each non-null top-level fragment in the support manager, so each
        // fragment must check requestCode itself; nested child fragments are not reached by this
        // loop.
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        // 获取子级Fragment列表
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) { // 没有子级Fragmnet
            return;
        }
        for (Fragment fragment: fragments) {
            if (fragment != null) {
                // 透传到子级Fragment中
                fragment.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
