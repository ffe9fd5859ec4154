/*
 * Hosts a daily and a monthly ranking page in a ViewPager under a two-title indicator bar.
 * initExtras builds the title navigator first and then the pager, and ViewPagerHelper keeps the
 * two in step. A separate half-screen-wide view, clIndicator, acts as the selection bar; its left
 * margin is recomputed on every scroll callback from the scroll position and the last selected
 * page held in currentPage.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListPagerAdapter;
import com.telvaro.paobu.databinding.ActivitySportRankBinding;
import com.telvaro.paobu.defineView.inidicator.CustomPagerTitleView;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.fragment.SportRankFragment;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SportRankActivity extends BaseMvvmActivity<ActivitySportRankBinding, CommonViewModel> {

    /**
     * Title order must match the fragment order in fragments, since a title click selects the
     * pager item with the same index.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last page reported by onPageSelected; the scroll listener reads it to tell which way the
     * user is dragging.
     */
    private int currentPage;


    private void initIndicator() {
        //设置导航栏
        titles.add("日榜");
        titles.add("月榜");

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode with a weight of 1 per title splits the bar width equally between the
        // titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                                       @Override
                                       public int getCount() {
                                           return null == titles ? 0 : titles.size();
                                       }

                                       @Override
                                       public IPagerTitleView getTitleView(Context context, final int index) {
                                           CustomPagerTitleView simplePagerTitleView = new CustomPagerTitleView(context);
                                           simplePagerTitleView.setSelectTextSize(16);
                                           simplePagerTitleView.setNormalTextSize(14);
                                           simplePagerTitleView.setTextColor(Color.WHITE);
                                           simplePagerTitleView.setText(titles.get(index));
                                           simplePagerTitleView.setGravity(Gravity.CENTER);
                                           simplePagerTitleView.getLayoutParams();
                                           simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                                   binding.viewPager.setCurrentItem(index);
                                               }
                                           });

                                           return simplePagerTitleView;
                                       }

                                       @Override
                                       public IPagerIndicator getIndicator(Context context) {
                                           // No built-in indicator is drawn; clIndicator is moved
                                           // by hand in the page listener instead.
                                           return null;
                                       }

                                       @Override
                                       public float getTitleWeight(Context context, int index) {
                                           return 1f;
                                       }
                                   }
        );

        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A divider is drawn only between titles, inset 12dp at each end.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(DisplayUtils.dpToPx(this, 12.0F));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.shape_divider_30white));
    }


    private void initViewPager() {
        //设置fragment
        SportRankFragment dayFragment = new SportRankFragment();
        // Argument 1 goes with the first (daily) title and 2 with the second (monthly) title.
        dayFragment = SportRankFragment.newInstance(1);
        SportRankFragment monthFragment = new SportRankFragment();
        monthFragment = SportRankFragment.newInstance(2);
        fragments.add(dayFragment);
        fragments.add(monthFragment);
        // With this behavior only the visible fragment reaches the resumed state; the other stays
        // started.
        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        binding.viewPager.setAdapter(fragmentListPagerAdapter);
        binding.viewPager.setCurrentItem(0);

        //设置预加载
        binding.viewPager.setOffscreenPageLimit(2);

        int screenWidth = ScreenUtils2.getScreenWidth(this);

        ConstraintLayout.LayoutParams clIndicatorLp = (ConstraintLayout.LayoutParams) binding.clIndicator.getLayoutParams();
        // The bar is half the screen wide, one slot per title.
        clIndicatorLp.width = screenWidth / 2;
        binding.clIndicator.setLayoutParams(clIndicatorLp);

        // Only the two-page case is handled. Settled on page 1 (position 1), the bar lies under the second title.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clIndicator.getLayoutParams();

                // Both branches slide the bar with the drag. With screenWidth 1080 and offset 0.4:
                // from page 0 the margin is 0.4 × 540 + 0 = 216, and from page 1 it is −0.6 × 540
                // + 540 = 216. At position 1 the bar is pinned at 540.
                if (currentPage == 0 && position == 0) {
                    layoutParams.leftMargin = (int) (positionOffset * (screenWidth * 1.0f / 2) + currentPage * (screenWidth / 2));
                } else if (currentPage == 1 && position == 0) {
                    layoutParams.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0f / 2) + currentPage * (screenWidth / 2));
                } else if (position == 1) {
                    layoutParams.leftMargin = screenWidth / 2;
                }

                binding.clIndicator.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // Selection can be reported before the scroll settles, so later scroll callbacks
                // in the same drag already see the new page.
                currentPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initExtras() {
        initIndicator();
        initViewPager();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_rank;
    }

}
