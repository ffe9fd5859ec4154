/*
 * Drives the "mine" tab: on each resume it shows the logged-in user's nickname, id and portrait
 * and recomputes three badge tiers from the run totals kept in ApplicationEx. While a user is
 * logged in, it also requests fresh badge totals and user info. MobApi answers through the
 * MyCallback methods, and the request code decides whether onSuccess refreshes the profile or
 * stores new totals and redraws the badges. Taps on the bound views all come into OnClick. OnClick
 * sends anonymous users to login, except for the device, activity and settings entries, and
 * otherwise starts the matching screen.
 */
package com.telvaro.paobu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.BadgeList;
import com.telvaro.paobu.BranchActivity;
import com.telvaro.paobu.CountActivity;
import com.telvaro.paobu.DeviceList;
import com.telvaro.paobu.HistoryRecordActivity;
import com.telvaro.paobu.MsgList;
import com.telvaro.paobu.MyPlanActy;
import com.telvaro.paobu.NoRunActivity;
import com.telvaro.paobu.PlanList;
import com.telvaro.paobu.R;
import com.telvaro.paobu.RankActy;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.BadgeBean;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.ui.activity.LoginActivity;
import com.telvaro.paobu.activity.SportRecordListActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.view.CustomItemView;
import com.telvaro.types.MstUser;
import com.telvaro.util.StringUtils;

import java.util.List;

/**
 * The fragment is passed to MobApi as its own callback, so the codes 4120 and 4121 are the only
 * way to tell the two replies apart.
 */
public class PersonalFragment extends BaseFragment implements MyCallback {
    private Unbinder unbinder;

    /**
     * Assigned only by setUserInfo while a user is logged in. Until then it stays null, and both
     * network requests return without sending.
     */
    private MstUser userinfo;
    /**
     * Copied from ApplicationEx in calBadges and then read by the caleCount methods. They are
     * never changed here directly.
     */
    private long runCounts;
    private long runTimes;
    private long runDistance;
    /**
     * Badge tiers: count1 runs 0–8 from the number of runs, count2 0–6 from distance, count3 0–4
     * from time. A value of 0 means no badge of that kind is earned yet.
     */
    private int count1;
    private int count2;
    private int count3=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        // The binding fills every view field used below, so onResume depends on this having run
        // first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ibtnNavigationBarLeft.setVisibility(View.GONE);
        tvNavigationTitle.setText(R.string.ui_mine);
        tvNavigationRight.setVisibility(View.GONE);
        tvNavigationTitle.setVisibility(View.VISIBLE);
        ibtnNavigationBarRight.setVisibility(View.VISIBLE);

        // setUserInfo runs first because it assigns userinfo, which postGetBase and
        // doRequestUserInfo need in order to send anything.
        setUserInfo();
        calBadges();

        // Both requests are asynchronous. Their results come back later through onSuccess, which
        // redraws the profile or the badges.
        if (isLogin()){
            postGetBase();
            doRequestUserInfo();
        }

        // Type 0 hides every underline, clearing the one set by the last row tap once the user
        // comes back from that screen.
        setPersonalLineVisiable(0);
    }


    /**
     * Single click entry for every view wired in the binder; the dispatch is by view id.
     */
    public void OnClick(View view) {
        // device list, activity and settings are reachable without login
        if (view == civPersonalDevice || view == civPersonalActivity || view == ibtnNavigationBarRight) {

        } else if (!isLogin()) {
            // The tapped screen is not started; the user lands on the login screen instead.
            startIntentToActivity(LoginActivity.class, null);
            return;
        }
        switch (view.getId()) {
            case R.id.rl_personal_info:
                // The tag becomes the LOAD_FRAGMENT_TYPE extra, so this opens BranchActivity with
                // "PERSONAL_INFO" while the upgrade tile passes "FRAGMENT_FIRM_UPGRADE".
                startIntentToActivity(BranchActivity.class, "PERSONAL_INFO");
                break;
            case R.id.civ_personal_device:
                startIntentToActivity(DeviceList.class, null);
                break;
            case R.id.civ_personal_message:
                startIntentToActivity(MsgList.class, null);
                break;
            case R.id.civ_personal_activity:
                startIntentToActivity(NoRunActivity.class, null);
                break;
            case R.id.civ_personal_plan:
                startIntentToActivity(PlanList.class, null);
                break;
            case R.id.ll_personal_badges:
                startIntentToActivity(BadgeList.class, null);
                break;
            case R.id.civ_personal_status:
                startIntentToActivity(CountActivity.class, null);
                break;
            case R.id.rl_personal_history_record:
                // The underline is shown just before the new screen starts, and the next onResume
                // hides it again.
                setPersonalLineVisiable(1);
                startIntentToActivity(HistoryRecordActivity.class, null);
                break;
            case R.id.rl_personal_my_plan:
                setPersonalLineVisiable(3);
                startIntentToActivity(MyPlanActy.class, null);
                break;
            case R.id.rl_personal_rank:
                setPersonalLineVisiable(2);
                startIntentToActivity(RankActy.class, null);
                break;
            case R.id.rl_personal_thin_record:
                setPersonalLineVisiable(4);
                startIntentToActivity(SportRecordListActivity.class, null);
                break;
            case R.id.civ_firm_upgrade:
                startIntentToActivity(BranchActivity.class, "FRAGMENT_FIRM_UPGRADE");
                break;
            case R.id.ibtn_navigation_bar_right:
                // This branch passes no tag, so BranchActivity receives no LOAD_FRAGMENT_TYPE
                // extra.
                startIntentToActivity(BranchActivity.class, null);
                break;

        }
    }

    /**
     * The extra is put only when StringUtils.isEmpty is false for the tag.
     */
    private void startIntentToActivity(Class className, String tag) {
        Intent intent = new Intent(getActivity(), className);
        if (!StringUtils.isEmpty(tag)) {
            intent.putExtra("LOAD_FRAGMENT_TYPE", tag);
        }
        startActivity(intent);
    }

    /**
     * The binder assigns these package-private fields. They are null before onCreateView and again
     * after onDestroyView.
     */
    CircleImageView ivHead;
    ImageView ivHeadbtn;
    TextView tvPersonalNick;
    TextView tvSex;
    ImageView ivBadge1;
    ImageView ivBadge2;
    ImageView ivBadge3;

    View viewLineHistory;
    RelativeLayout rlPersonalHistoryRecord;

    View viewLineRank;
    RelativeLayout rlPersonalRank;

    View viewLinePlan;
    RelativeLayout rlPersonalMyPlan;

    View viewLineThin;
    RelativeLayout rlPersonalThinRecord;

    CustomItemView civPersonalStatus;
    CustomItemView civPersonalPlan;
    CustomItemView civPersonalDevice;
    CustomItemView civPersonalMessage;
    CustomItemView civPersonalActivity;
    CustomItemView civFirmUpgrade;

    LinearLayout llPersonalBadges;
    RelativeLayout rlPersonalInfo;

    ImageButton ibtnNavigationBarLeft;
    TextView tvNavigationTitle;
    ImageButton ibtnNavigationBarRight;
    TextView tvNavigationRight;

    /**
     * Shows the underline for one row (1 history, 2 rank, 3 plan, 4 thin) and hides the other
     * three. Type 0 hides all four, and any other value changes nothing.
     */
    private void setPersonalLineVisiable(int type) {
        switch (type) {
            case 0:
                viewLineHistory.setVisibility(View.GONE);
                viewLineRank.setVisibility(View.GONE);
                viewLinePlan.setVisibility(View.GONE);
                viewLineThin.setVisibility(View.GONE);
                break;
            case 1:
                viewLineHistory.setVisibility(View.VISIBLE);
                viewLineRank.setVisibility(View.GONE);
                viewLinePlan.setVisibility(View.GONE);
                viewLineThin.setVisibility(View.GONE);
                break;
            case 2:
                viewLineHistory.setVisibility(View.GONE);
                viewLineRank.setVisibility(View.VISIBLE);
                viewLinePlan.setVisibility(View.GONE);
                viewLineThin.setVisibility(View.GONE);
                break;
            case 3:
                viewLineHistory.setVisibility(View.GONE);
                viewLineRank.setVisibility(View.GONE);
                viewLinePlan.setVisibility(View.VISIBLE);
                viewLineThin.setVisibility(View.GONE);
                break;
            case 4:
                viewLineHistory.setVisibility(View.GONE);
                viewLineRank.setVisibility(View.GONE);
                viewLinePlan.setVisibility(View.GONE);
                viewLineThin.setVisibility(View.VISIBLE);
                break;
        }
    }


    private void postGetBase() {
        if (userinfo == null) {
            return;
        }
        // Request code 4121 makes onSuccess treat the reply as a BadgeBean.
        MobApi.getBadges(userinfo.getUserId(), 4121, this);
    }

    private void doRequestUserInfo() {
        if (userinfo == null) {
            return;
        }
        // Request code 4120 routes the reply to the user-info branch of onSuccess.
        MobApi.getUserInfo(userinfo.getUserId(), 4120, this);

    }

    /**
     * Totals are read from ApplicationEx first so the tiers reflect the latest values that
     * onSuccess stored there.
     */
    private void calBadges() {
        runTimes = ApplicationEx.getInstance().runTimes;
        runCounts = ApplicationEx.getInstance().runCount;
        runDistance = ApplicationEx.getInstance().runDistance;
        caleCount1();
        caleCount2();
        caleCount3();

        // This check keeps a late badge reply, arriving after onDestroyView cleared the fields,
        // from touching null views.
        if (ivBadge1 != null && ivBadge2 != null && ivBadge3 != null) {
            if (count1 > 0) {
                int[] ids = BadgeList.ids;
                // The ids array holds the count group at indices 0–7, distance at 8–13 and time at
                // 14–17. For example, 30 runs gives count1 4, which maps to ids[3].
                ivBadge1.setBackgroundResource(ids[count1 - 1 + 0]);
            } else {
                // With no tier earned, each badge shows the first idsg entry of its group (0, 8 or
                // 14).
                ivBadge1.setBackgroundResource(BadgeList.idsg[0]);
            }

            if (count2 > 0) {
                int[] ids = BadgeList.ids;
                // For example, distance 12 gives count2 3, which maps to ids[10].
                ivBadge2.setBackgroundResource(ids[count2 - 1 + 8]);
            } else {
                ivBadge2.setBackgroundResource(BadgeList.idsg[8]);
            }

            if (count3 > 0) {
                int[] ids = BadgeList.ids;
                // For example, time 4000 gives count3 2, which maps to ids[15].
                ivBadge3.setBackgroundResource(ids[count3 - 1 + 14]);
            } else {
                ivBadge3.setBackgroundResource(BadgeList.idsg[14]);
            }
        }
    }

    private void setUserInfo() {
        if (!isLogin()) {
            tvPersonalNick.setText(getText(R.string.str_not_login));
            tvSex.setVisibility(View.GONE);
            ivHead.setImageResource(R.drawable.iconhead);
            civFirmUpgrade.setVisibility(View.GONE);
        } else {
            // The user object comes from the login held in ApplicationEx, not from a network
            // reply.
            userinfo = ApplicationEx.getInstance().getLogin().getUser();
            String portrait = "http://images.example/image/" + userinfo.portrait;
            if (StringUtils.isEmpty(userinfo.getNickname())) {
                if (!StringUtils.isEmpty(userinfo.getMobileno())) {
                    // Without a nickname, the last four characters of the mobile number are shown;
                    // for example, "5550001234" shows "1234".
                    tvPersonalNick.setText(userinfo.getMobileno().substring(userinfo.getMobileno().length() - 4, userinfo.getMobileno().length()));
                }
            } else {
                if (tvPersonalNick == null) {
                    return;
                }
                tvPersonalNick.setText(userinfo.getNickname());
            }
            tvSex.setVisibility(View.VISIBLE);
            tvSex.setText("ID:" + userinfo.getShowId());

            if (getActivity() != null && ivHead != null) {
                // Glide loads the portrait URL into the header image and falls back to iconhead if
                // the load fails.
                Glide.with(getActivity()).load(portrait).error(R.drawable.iconhead).into(ivHead);
                // The upgrade tile's visibility is only updated inside this block, so it keeps its
                // previous state when the activity or ivHead is null.
                if (userinfo.getRole() == 1) {
                    civFirmUpgrade.setVisibility(View.VISIBLE);
                } else {
                    civFirmUpgrade.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls every bound field, which is why the callbacks check views for null before
        // drawing.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(int code, Object data) {
        // Empty replies are ignored for both request codes.
        if (data == null) {
            return;
        }

        if (code == 4120) {
            // setUserInfo below rereads the user from ApplicationEx rather than from data.
            handleLoginResult(data, "");
            // The views are null after onDestroyView; the next onResume shows the stored user.
            if (tvPersonalNick != null) {
                setUserInfo();
            }
        } else if (code == 4121) {
            // The 4121 reply is cast to BadgeBean; the totals arrive as strings.
            BadgeBean bean = (BadgeBean) data;
            // Each string is parsed as a double and truncated, so "12.7" is stored as 12. A
            // non-numeric value makes parseDouble throw.
            ApplicationEx.getInstance().runCount = (long) Double.parseDouble(bean.getNum());
            ApplicationEx.getInstance().runTimes = (long) Double.parseDouble(bean.getLongTime());
            ApplicationEx.getInstance().runDistance = (long) Double.parseDouble(bean.getKilometer());
            // The totals are stored in ApplicationEx first, so this redraw and the next onResume
            // both see them.
            calBadges();
        }
    }

    @Override
    public void onSuccessList(int code, List data) {
    }

    /**
     * Thresholds are strict, so 26 runs gives tier 4 but 25 runs gives tier 3. Any value of 1 or
     * more earns at least tier 1.
     */
    private void caleCount1() {
        long runCount = runCounts;

        if (runCount > 200) {
            count1 = 8;
        } else if (runCount > 150) {
            count1 = 7;
        } else if (runCount > 100) {
            count1 = 6;
        } else if (runCount > 50) {
            count1 = 5;
        } else if (runCount > 25) {
            count1 = 4;
        } else if (runCount > 10) {
            count1 = 3;
        } else if (runCount > 5) {
            count1 = 2;
        } else if (runCount >= 1) {
            count1 = 1;
        } else {
            count1 = 0;
        }
    }

    /**
     * Bounds here are inclusive, so a distance of 30 gives tier 5 and 29 gives tier 4. Values
     * below 3 earn nothing.
     */
    private void caleCount2() {
        long runCount = runDistance;

        if (runCount >= 60) {
            count2 = 6;
        } else if (runCount >= 30) {
            count2 = 5;
        } else if (runCount >= 15) {
            count2 = 4;
        } else if (runCount >= 10) {
            count2 = 3;
        } else if (runCount >= 5) {
            count2 = 2;
        } else if (runCount >= 3) {
            count2 = 1;
        } else {
            count2 = 0;
        }
    }

    /**
     * Bounds are strict, so 1800 gives tier 0 and 1801 gives tier 1.
     */
    private void caleCount3() {
        long runCount = runTimes;

        if (runCount > 12000) {
            count3 = 4;
        } else if (runCount > 6000) {
            count3 = 3;
        } else if (runCount > 3000) {
            count3 = 2;
        } else if (runCount > 1800) {
            count3 = 1;
        } else {
            count3 = 0;
        }
    }

    /**
     * Failed requests change nothing, so the screen keeps what setUserInfo and calBadges last
     * drew.
     */
    @Override
    public void onFail(int code, String error) {

    }
}
