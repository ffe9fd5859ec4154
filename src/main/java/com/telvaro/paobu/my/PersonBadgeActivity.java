/*
 * Shows a user's badges as a screen of swipeable badge-type pages with a header summarising the
 * badge count and the hung badge image. The user id comes from the launch intent built by start,
 * and each page fragment receives that id plus its type index. The header is not filled here
 * directly: it updates when a BadgeRequestSuccessEvent arrives on the EventBus, so registration in
 * initView and unregistration in onDestroy bracket the time the header can change.
 */
package com.telvaro.paobu.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.appbar.AppBarLayout;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.PersonBadgeBinding;
import com.telvaro.paobu.event.BadgeRequestSuccessEvent;
import com.telvaro.paobu.mvvm.ui.fragment.BadgeListFragment;
import com.telvaro.paobu.my.adapter.BadgeAdapter;
import com.telvaro.paobu.my.model.BadgeEntity;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.MatchApi;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.sport.util.SystemBarUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonBadgeActivity extends BaseActivity<PersonBadgeBinding> {
    BadgeAdapter adapter;
    boolean isLoaded;
    private String[] badgeTypes;
    private int userId;

    @Override
    protected void initView() {
        // Registration must happen before any fragment posts its result, otherwise
        // onBadgeRequestSuccess never runs and the header keeps its defaults; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        binding.titleView.setCenterTitle("我的勋章");
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves userId as 0, which is then passed unchanged to every page
            // fragment.
            userId = getIntent().getIntExtra("userId", 0);
        }
        //设置标题栏高度
        SystemBarUtils2.setTransparentStatusBarOffset(PersonBadgeActivity.this, true, binding.toolbar);
        //设置状态栏文字颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // This must run before initViewPager, because the number of pages and tabs is taken from
        // the length of this array.
        badgeTypes = getResources().getStringArray(R.array.badge_type);
        initViewPager();
        // setupWithViewPager builds one tab per adapter page, so the tab count equals
        // badgeTypes.length and the index below stays in range.
        binding.layoutTab.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < binding.layoutTab.getTabCount(); i++) {
            binding.layoutTab.getTabAt(i).setText(badgeTypes[i]);
        }
        binding.layoutTab.setTitleArray(badgeTypes);

    }

    private void initViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < badgeTypes.length; i++) {
            // Page i shows badges of type i for the same user, so page order follows the order of
            // the string array.
            fragmentList.add(BadgeListFragment.newInstance(userId, i));
        }
        FragmentListAdapter adapter = new FragmentListAdapter(fragmentManager, fragmentList);
        binding.viewPager.setAdapter(adapter);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Offset 0 means the app bar is fully expanded, so the tab strip is translucent;
                // it turns white only once fully collapsed, for example offset -300 with a scroll
                // range of 300, and keeps its last colour at any offset in between.
                if (i==0){
                    binding.clTabs.setBackgroundColor(getResources().getColor(R.color.translucent));
                }else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()){
                    binding.clTabs.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * The extra key must match the one read in initView, or the screen falls back to user 0.
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent();
        intent.setClass(context, PersonBadgeActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        binding.titleView.setOnBackListener(this::onBackClicked);
    }

    @Override
    public PersonBadgeBinding initBinding() {
        return PersonBadgeBinding.inflate(getLayoutInflater());
    }

    /**
     * 徽章loadingFinishEvent
     */
    @Subscribe
    public void onBadgeRequestSuccess(BadgeRequestSuccessEvent badgeRequestSuccessEvent) {
        if (badgeRequestSuccessEvent != null && badgeRequestSuccessEvent.getBadgeEntity() != null) {
            BadgeEntity responseData = badgeRequestSuccessEvent.getBadgeEntity();
            // When the event only refreshes the badge image, the title and total count are left as
            // they were.
            if (!badgeRequestSuccessEvent.isJustUpdateBadgeUrl()) {
                binding.titleView.setCenterTitle(getString(responseData.isMy() ? R.string.string_my_badge : R.string.string_person_badge));
                // Appending an empty string makes this the text overload of setText, since an int
                // argument would be read as a string resource id.
                binding.tvBadgeNum.setText(responseData.getTotal() + "");
            }
            //如果没有，则显示没有徽章的图
             if (TextUtils.isEmpty(responseData.getHangBadgeUrl())) {
                 GlideHelper2.loadResourceId(this, R.drawable.icon_no_badge,binding. ivShowBadge);
                 binding.ivShowBadge.clearAnimation();
             } else {
                 GlideHelper2.loadEncodedUrl(this, responseData.getHangBadgeUrl(), binding.ivShowBadge);
                 binding.ivShowBadge.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_up_down));

             }
        }
    }

    public void loadPersonBadge(String userId) {

        // Only the error paths do anything here: both forward to ListenerDispatch with this
        // listener and the received code, message and data.
        MatchApi.requestBadgeEntity(SHUAApplication.loadUserToken(), userId, "", 1, new ResultListener() {
            @Override
            public void onSuccess(int what, Object data) {

            }

            @Override
            public void onFail(int what, String message) {

            }

            @Override
            public void onResultError(int what, String message, Object data) {
                ListenerDispatch.dispatchFail(this, what, message, data);
            }

            @Override
            public void onResultFailed(int what, String message, Object data) {
                ListenerDispatch.dispatchError(this, what, message, data);
            }

            @Override
            public void onSuccessList(int what, List data) {

            }


        });
    }


}
