/*
 * Shows a body-composition report as a swipeable set of 19 tabbed pages, one per measurement,
 * built from a BodyFatDetailInfo passed in the launching Intent. init reads the extras and the
 * current user's profile and asks FatAnalysisType for one entry per tab. It then creates one
 * FatAnalysisItemFragment per entry and a matching title list, and wires a ViewPager, its adapter
 * and a tab strip together. The fragments list is shared with the inner adapter, which swaps in
 * whichever fragment the FragmentManager actually attaches, so the page listener resets the live
 * instance when a tab is selected.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.bean.bodyFat.FatAnalysisType;
import com.telvaro.paobu.databinding.ActivityBodyFatAnalysisBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.fragment.FatAnalysisItemFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BodyFatAnalysisActivity extends EventBusActivity {
    /**
     * Handler passed into the layout through getBindingConfig; its methods take a View so
     * data-binding click attributes can call them.
     */
    public class BodyFatClickHandler {
        public void onCloseClick(View view) {
            // FinishActionEvent goes out before finish so any subscribed screens close together
            // with this one.
            EventBus.getDefault().post(new FinishActionEvent());
            finish();
        }

        /**
         * Does nothing, so a view bound to it consumes the click with no effect.
         */
        public void onNoopClick(View view) {
        }
    }

    /**
     * Key for the detail record; init reads it back with getSerializableExtra, so the object
     * handed to start must be Serializable.
     */
    private static String EXTRA_DATA = "data";
    /**
     * Key for the starting tab; when it is absent init falls back to 0, the first tab.
     */
    private static String EXTRA_INDEX = "index";
    /**
     * Holds one fragment per tab, with the same index in fragments, tabTitles and the
     * FatAnalysisType list; instantiateItem overwrites entries with the fragment the manager
     * really shows.
     */
    private List<FatAnalysisItemFragment> fragments = new ArrayList<>();
    /**
     * Drives the adapter's getCount and the tab strip labels, so it must have as many entries as
     * fragments.
     */
    private List<String> tabTitles = new ArrayList<>();
    private Typeface typeface;
    private UserInfoBean.UserInfo userInfo;
    private BodyFatDetailInfo detailInfo;
    private int initialPosition;


    private void registerPageListener() {
        binding7.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected position indexes fragments directly; reset is skipped while the
                // page has no view yet.
                FatAnalysisItemFragment fragment = BodyFatAnalysisActivity.this.fragments.get(position);
                if (fragment.getView() != null) {
                    fragment.reset();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * No index extra is written, so the screen opens on tab 0.
     */
    public static void start(Context context, BodyFatDetailInfo mFatDetailInfo) {
        Intent intent = new Intent(context, BodyFatAnalysisActivity.class);
        intent.putExtra(EXTRA_DATA, mFatDetailInfo);
        context.startActivity(intent);
    }

    /**
     * selectPosition is passed on to ViewPager.setCurrentItem, which clamps it into 0..count-1.
     */
    public static void startAtPosition(Context context, BodyFatDetailInfo mFatDetailInfo, int selectPosition) {
        Intent intent = new Intent(context, BodyFatAnalysisActivity.class);
        intent.putExtra(EXTRA_DATA, mFatDetailInfo);
        intent.putExtra(EXTRA_INDEX, selectPosition);
        context.startActivity(intent);
    }

    private void initData() {
        // Selected and unselected tabs share size 13 and differ only by colour, dark for the
        // selected tab and grey otherwise.
        binding7.tabs.setTextZoomMax(1.3f);
        binding7.tabs.setTextBold(true);
        binding7.tabs.setTextSize(13);
        binding7.tabs.setTabSelectTextSize(13);
        binding7.tabs.setTabSeleteTextColor(Color.parseColor("#39364D"));
        binding7.tabs.setTextColor(Color.parseColor("#878794"));
        // Behavior flag 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        BodyFatPagerAdapter adapter = new BodyFatPagerAdapter(getSupportFragmentManager(), 1, tabTitles);
        binding7.viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page attached once created, so far tabs keep
        // their views and onPageSelected usually finds one.
        binding7.viewPager.setOffscreenPageLimit(tabTitles.size());
        // The strip reads titles from the adapter, so this must follow setAdapter.
        binding7.tabs.setViewPager(binding7.viewPager);
        // Jumping after the strip is attached lets it highlight the starting tab; with the
        // listener already registered this selection also reaches onPageSelected.
        binding7.viewPager.setCurrentItem(initialPosition);
    }

    private void initView() {
        typeface = Typeface.createFromAsset(getAssets(), "fonts/hm_bold.ttf");
    }

    private ActivityBodyFatAnalysisBinding binding7;

    @Override
    protected void init() {
        // Every later helper reads binding7, so it is assigned before anything else in init.
        binding7 = (ActivityBodyFatAnalysisBinding) getDataBinding();
        ImmersionBar.with(this)
                .titleBar(binding7.toolbar)
                .statusBarDarkFont(true)
                .init();
        detailInfo = (BodyFatDetailInfo) getIntent().getSerializableExtra(EXTRA_DATA);
        initialPosition = getIntent().getIntExtra(EXTRA_INDEX, 0);
        userInfo = SHUAApplication.getUserInfo();
        // The user's height, sex and age are combined with the detail record; the list must hold
        // at least 19 entries, and entry i becomes the fragment for tab i with index i.
        List<FatAnalysisType> dataList = FatAnalysisType.getDataList(detailInfo, userInfo.getHeight(), userInfo.getSex(), userInfo.getAge());
         //体重
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(0), 0));
         //BMI
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(1), 1));
         //身体年龄
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(2), 2));
         //体脂
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(3), 3));
         //水分
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(4), 4));
         //蛋白质
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(5), 5));
         //脂肪量
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(6), 6));
         //含水量
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(7), 7));
         //蛋白量
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(8), 8));
         //肌肉
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(9), 9));
         //骨量
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(10), 10));
         //骨骼肌率
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(11), 11));
         //基础代谢
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(12), 12));
         //内脏脂肪
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(13), 13));
         //皮下脂肪
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(14), 14));
         //去脂体重
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(15), 15));
         //标准体重
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(16), 16));
         //体型
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(17), 17));
         //肥胖等级
        fragments.add(FatAnalysisItemFragment.newInstance(dataList.get(18), 18));

        // Titles are added in the same order as the fragments above, e.g. position 1 is "BMI" and
        // shows dataList.get(1).
        tabTitles.add("体重");
        tabTitles.add("BMI");
        tabTitles.add("身体年龄");
        tabTitles.add("体脂");
        tabTitles.add("水分");
        tabTitles.add("蛋白质");
        tabTitles.add("脂肪量");
        tabTitles.add("含水量");
        tabTitles.add("蛋白量");
        tabTitles.add("肌肉");
        tabTitles.add("骨量");
        tabTitles.add("骨骼肌率");
        tabTitles.add("基础代谢");
        tabTitles.add("内脏脂肪");
        tabTitles.add("皮下脂肪");
        tabTitles.add("去脂体重");
        tabTitles.add("标准体重");
        tabTitles.add("体型");
        tabTitles.add("肥胖等级");

        // The page listener is added before initData, so a non-zero initialPosition also fires
        // onPageSelected; that page is reset only once its view exists.
        initView();
        registerPageListener();
        initData();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Supplies the layout plus two binding variables, the view model obtained in initViews and
        // a new BodyFatClickHandler, so the layout's click attributes reach onCloseClick.
        return new DataBindingConfig(R.layout.activity_body_fat_analysis, 18, viewModel)
                .addBindingValue(2, new BodyFatClickHandler());
    }

    private DefaultViewModel viewModel;

    @Override
    protected void initViews() {
        viewModel = provideViewModel(DefaultViewModel.class);
    }

    /**
     * Non-static inner adapter so getItem and instantiateItem can read and replace the activity's
     * fragments list.
     */
    public class BodyFatPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
        private FragmentManager fragmentManager;
        private List<String> tabTitles;
        private boolean[] pageNeedsRefresh;

        public BodyFatPagerAdapter(@NonNull FragmentManager fm, int behavior, List<String> tabTitles) {
            super(fm, behavior);
            this.fragmentManager = fm;
            this.tabTitles = tabTitles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The manager calls this only when it has no fragment tagged for the position, so the
            // prebuilt fragment is handed over.
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public String getPageTitleStr(int position) {
            return tabTitles.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter builds each fragment's tag from the container id and this
            // value, so a restored fragment is matched back to the same tab.
            return (long) position;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every item as changed makes ViewPager rebuild all pages whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (pageNeedsRefresh != null && pageNeedsRefresh[position]) {
                Fragment obj = (Fragment) super.instantiateItem(container, position);
                String tag = obj.getTag();
                FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                beginTransaction.remove(obj);
                obj = fragments.get(position);
                beginTransaction.add(container.getId(), obj, tag);
                beginTransaction.attach(obj);
                beginTransaction.commitAllowingStateLoss();
                pageNeedsRefresh[position] = false;
                if (obj != null) {
                    return obj;
                }
                return super.instantiateItem(container, position);
            }
            // super returns the fragment already held by the manager under this position's tag,
            // such as one restored after recreation, or else getItem's; storing it back keeps
            // onPageSelected resetting the visible instance.
            Object item = super.instantiateItem(container, position);
            fragments.set(position, (FatAnalysisItemFragment) item);
            return item;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return super.isViewFromObject(view, object);
        }
    }
}
