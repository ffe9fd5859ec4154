/*
 * Shows a swipeable, scaled row of badges passed in by start and updates the labels and buttons
 * below it for whichever page is current. BadgeAdapter both supplies the badge image pages and
 * listens for page changes, writing the current index into currentPosition, which the share icon,
 * the tvCommit button and the view model's dismissEvent all read. Pressing tvCommit calls the view
 * model with the badge key; when dismissEvent fires, a BadgeRequestSuccessEvent carrying the
 * current badge's picture is posted on EventBus. Earned badges are those with a non-empty picUrl;
 * only they get a date, share icon and button, and viewing someone else's badges hides the button
 * and the certificate link.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.share.ProgressCallback;
import app.ui.font.SpanUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.ScalePageTransformer;
import com.telvaro.paobu.databinding.ActivityBadgeShowBinding;
import com.telvaro.paobu.event.BadgeRequestSuccessEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.BadgeShowViewModel;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.my.model.BadgeEntity;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BadgeShowActivity extends BaseMvvmActivity<ActivityBadgeShowBinding, BadgeShowViewModel> {


    /**
     * The same list is handed to the adapter, which reads it as badges for pages while
     * onPageSelected reads it as badgeList.
     */
    private ArrayList<BadgeContent> badgeList;
    private BadgeAdapter pagerAdapter;
    /**
     * False when showing another user's badges; the "boolean" extra defaults to true.
     */
    private boolean isMyBadges;
    /**
     * Index of the shown badge, first taken from the "integer" extra and then updated by
     * onPageSelected.
     */
    private int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_badge_show;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initExtras() {
        badgeList= (ArrayList<BadgeContent>) getIntent().getSerializableExtra("bean");
        currentPosition=getIntent().getIntExtra("integer",0);
        isMyBadges=getIntent().getBooleanExtra("boolean",true);
        //设置ViewPager间距
        binding.viewPager.setPageMargin(-DisplayUtils.dpToPx(this,10f));
        // The negative margin set just above pulls neighbouring pages under the current one, and
        // the transformer then scales them with a factor of 0.8.
        binding.viewPager.setPageTransformer(true, new ScalePageTransformer(0.8f));

        //设置ViewPager缓存
        binding.viewPager.setOffscreenPageLimit(12);

        //设置viewPager数据
        pagerAdapter = new BadgeAdapter(activity, binding.viewPager);
        // The list must be set before setAdapter, because getCount reads it as soon as the pager
        // asks.
        pagerAdapter.setBadges(badgeList);
        binding.viewPager.setAdapter(pagerAdapter);

        // onPageSelected is called directly so the labels are filled for the start page without
        // waiting on a page-change callback; an index outside the list skips both calls.
        if (pagerAdapter.getCount() > currentPosition) {
            binding.viewPager.setCurrentItem(currentPosition);
            pagerAdapter.onPageSelected(currentPosition);
        }

    }

    @Override
    protected void initListeners() {
        binding.title.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the badge shown now, with a loading dialog between the callback's start
                // and finish.
                ShareUtil.shareBadge(activity, badgeList.get(currentPosition), new ProgressCallback() {
                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        showLoading(getString(R.string.str_loading_english));
                    }
                });
            }
        });

        binding.tvCommit.setOnClickListener(v -> onShareClick(v));

        // The value carries nothing; only the signal matters, and the posted event takes the
        // picture of whatever badge is current at that moment.
        viewModel.dismissEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                //发送勋章刷新通知
                EventBus.getDefault().post(new BadgeRequestSuccessEvent(new BadgeEntity(badgeList.get(currentPosition).getPicUrl()),true));
            }
        });
    }


    private void onShareClick(View view) {
         viewModel.showBadge(activity,badgeList.get(currentPosition).getBadgeKey());
    }

    /**
     * Being both adapter and page listener lets it refresh the activity's views directly on each
     * page change.
     */
    public class BadgeAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {

        private Context context;
        private ArrayList<BadgeContent> badges;

        public ArrayList<BadgeContent> getBadges() {
            return badges;
        }

        public void setBadges(ArrayList<BadgeContent> programList) {
            this.badges = programList;
        }

        /**
         * Clearing the pager's listeners first ensures this adapter is its only page-change
         * listener.
         */
        public BadgeAdapter(Context context, ViewPager viewPager) {
            this.context = context;
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(this);
        }

        @Override
        public int getCount() {
            if (badges != null) {
                return badges.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent and then added by hand, as PagerAdapter expects
            // instantiateItem to attach the view to the container itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_pager_image, null);
            view.setOnClickListener(this);
            container.addView(view);
            // The start page also refreshes the labels when it is built, in addition to the call
            // in initExtras.
            if (position == currentPosition) {
                onPageSelected(position);
            }
            // Earned badges show the lit picture and the rest show the unlit one.
            if (!TextUtils.isEmpty(badges.get(position).getPicUrl())) {
                GlideHelper2.loadEncodedUrl(activity, badges.get(position).getPicUrl(), (ImageView) view.findViewById(R.id.iv_logo));
            } else {
                GlideHelper2.loadEncodedUrl(activity, badges.get(position).getUnlitPicUrl(), (ImageView) view.findViewById(R.id.iv_logo));
            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged is
         * called.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Without a list there is nothing to show, and currentPosition is left as it was.
            if (badgeList==null) return;
            currentPosition = position;
            BadgeContent badgeContent = badgeList.get(position);
            if (!TextUtils.isEmpty(badgeContent.getPicUrl())) {
                binding.tvCommit.setVisibility(View.VISIBLE);
                // Only a createTime longer than 10 characters is cut to its first 10 and followed
                // by 获得; shorter or empty values leave the date blank.
                if (!TextUtils.isEmpty(badgeContent.getCreateTime()) && badgeContent.getCreateTime().length() > 10) {
                    binding.tvBadgeTime.setText(badgeContent.getCreateTime().substring(0, 10) + "获得");
                } else {
                    binding.tvBadgeTime.setText("");
                }
                binding.title.setRightIconVisible(true);
                // The certificate link appears only for a positive userBadgeId, and the listener
                // is replaced on each page so it opens the current badge.
                if (badgeContent.getUserBadgeId() > 0) {
                    binding.tvCertificate.setVisibility(View.VISIBLE);
                    binding.tvCertificate.setOnClickListener(view -> openCertificate(badgeContent,view));
                } else {
                    binding.tvCertificate.setVisibility(View.GONE);
                }
            } else {
                binding.tvCommit.setVisibility(View.GONE);
                binding.tvBadgeTime.setText("暂未获得");
                binding.title.setRightIconVisible(false);
                binding.tvCertificate.setVisibility(View.GONE);
            }

            // Runs after the earned-or-not branch, so for another user's badges the button and the
            // certificate stay hidden even when the badge is earned.
            if (!isMyBadges) {
                //查找谁谁谁的勋章
                binding.tvCommit.setVisibility(View.GONE);
                binding.tvCertificate.setVisibility(View.GONE);
            }

            String desc = badgeContent.getBadgeDesc();
            //双重校验，如果中间有勋章名字
            if (!TextUtils.isEmpty(badgeContent.getBadgeDesc()) && !TextUtils.isEmpty(badgeContent.getBadgeName())) {
                if (badgeContent.getBadgeDesc().contains(badgeContent.getBadgeName())) {
                    binding.tvBadgeName.setTextSize(14);
                    binding.tvBadgeName.setText(SpanUtils.highlight(desc, badgeContent.getBadgeName(),
                            getColor(R.color.color_3ad977), 16));
                }else {
                    binding.tvBadgeName.setTextSize(18);
                    binding.tvBadgeName.setText(badgeContent.getBadgeName());
                }
            } else if (!TextUtils.isEmpty(badgeContent.getBadgeName())){
                binding.tvBadgeName.setTextSize(18);
                binding.tvBadgeName.setText(badgeContent.getBadgeName());
            }
        }

        private void openCertificate(BadgeContent badgeContent, View view) {
             MarathonCertificateActivity.startWithBadgeId(BadgeShowActivity.this,badgeContent.getUserBadgeId());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * The extra keys here must match those read in initExtras; the list travels as a Serializable
     * extra.
     */
    public static void start(Context context, ArrayList<BadgeContent> badgeList, int i, boolean isMyBadgesShow) {
       Intent intent=new Intent(context,BadgeShowActivity.class);
       intent.putExtra("bean",badgeList);
       intent.putExtra("integer",i);
       intent.putExtra("boolean",isMyBadgesShow);
       context.startActivity(intent);
    }


}
