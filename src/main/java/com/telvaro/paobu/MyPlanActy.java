/*
 * Shows progress toward three plan targets as three pages of a ViewPager. The resource names mark
 * the pages as distance, time and weight loss. Each page has a circular progress ring, and a
 * shared header shows the selected page's icon, name, current value, target and unit. onCreate
 * loads SettingConfig, inflates the three pages into both mRl and mViewList, attaches the adapter
 * and the page listener, then fills the header for page 0. refreshData and setCPVProgess read
 * SettingConfig.sportValue and planValue by page index, so both arrays need at least three
 * entries. The arrows on each page step the pager, and selecting a page hides whichever arrow
 * points past an end.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvaro.modules.SettingConfig;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.view.CircleProgressView;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class MyPlanActy extends Activity implements View.OnClickListener{
    TextView tv_str, tv_str2, notice;
    private ImageView iv_back;
    LinearLayout timeliner, distanceliner, kllliner;
    private ViewPager viewPager;
    /**
     * Holds the same three views as mRl, in the same order. The adapter pages through this list,
     * while the arrow and ring updates reach the pages through mRl.
     */
    private ArrayList<View> mViewList = new ArrayList<>();
    /**
     * The array length sets the page count, and each index is also the index into
     * SettingConfig.sportValue and planValue.
     */
    private RelativeLayout[] mRl = new RelativeLayout[3];
    TextView name;
    ImageView icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myplan);

        // On KitKat and newer the translucent status bar flag is OR-ed into the existing window
        // flags, so the other flags stay set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);

            BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(this, true);

        }
        name = ((TextView) findViewById(R.id.name));
        tv_str = ((TextView) findViewById(R.id.str));
        tv_str2 = ((TextView) findViewById(R.id.str2));
        notice = ((TextView) findViewById(R.id.notice));
        icon = ((ImageView) findViewById(R.id.icon));


        tv_str.setTypeface(ApplicationEx.typeFace);
        tv_str2.setTypeface(ApplicationEx.typeFace);


        iv_back = ((ImageView) findViewById(R.id.iv_back));
        iv_back.setOnClickListener(this);


        viewPager = (ViewPager) findViewById(R.id.viewpager);


        // Must run before refreshData and setCPVProgess below, because both read the loaded
        // arrays.
        SettingConfig.load();


        getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < mRl.length; i++) {
            // Inflated without a parent; the pager attaches each page itself in instantiateItem.
            mRl[i] = (RelativeLayout) inflater.inflate(R.layout.new_circleprogressviews, null);
            // Every page's arrows share this activity's onClick, which tells them apart by id and
            // acts on the pager's current item, not on the page that was tapped.
            mRl[i].findViewById(R.id.tv_left).setOnClickListener(this);
            mRl[i].findViewById(R.id.tv_right).setOnClickListener(this);
            TextView tv = (TextView) mRl[i].findViewById(R.id.percent);
            tv.setTypeface(ApplicationEx.typeFace);
            // The listener is attached only after setCurrentItem(0), so onPageSelected does not
            // run for the first page; its left arrow is hidden here instead.
            if (i == 0) {
                mRl[i].findViewById(R.id.tv_left).setVisibility(View.INVISIBLE);
            }

            mViewList.add(mRl[i]);
        }

        //给ViewPager设置适配器
        viewPager.setAdapter(new MyViewPagerAdapter(mViewList));
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(opclis);
        // Fills the header for the first page; refreshData also redraws every ring.
        refreshData(0);
        setCPVProgess();

    }

    /**
     * Only positions 0, 1 and 2 change the header. For example, pos 1 shows the time icon,
     * sportValue[1] formatted by format2dot, "/" plus planValue[1], and the unit "/min". Any other
     * pos leaves the header as it was but still redraws the rings.
     */
    private void refreshData(int pos) {
        if (pos == 0) {
            icon.setImageResource(R.drawable.new_member_km);
            name.setText(R.string.distance);
            tv_str.setText(StringFormatters.format2dot(SettingConfig.sportValue[pos]));
            tv_str2.setText("/" + SettingConfig.planValue[pos]);
            notice.setText("/km");
        } else if (pos == 1) {
            icon.setImageResource(R.drawable.new_member_min);
            name.setText(R.string.time);
            tv_str.setText(StringFormatters.format2dot(SettingConfig.sportValue[pos]));
            tv_str2.setText("/" + SettingConfig.planValue[pos]);
            notice.setText("/min");
        } else if (pos == 2) {
            icon.setImageResource(R.drawable.new_member_loseweight);
            name.setText(R.string.reduceweight);
            tv_str.setText(StringFormatters.format2dot(SettingConfig.sportValue[pos]));
            tv_str2.setText("/" + SettingConfig.planValue[pos]);
            notice.setText("/cal");
        }
        setCPVProgess();
    }

    /**
     * Redraws all three pages, not just the visible one, so a page shows current values when it is
     * swiped into view.
     */
    private void setCPVProgess() {
        for (int i = 0; i < mRl.length; i++) {
            CircleProgressView cpv = (CircleProgressView) mRl[i].findViewById(R.id.cpv);
            // Percent of plan, truncated. For example, sportValue 2.5 and planValue 5 give 50, and
            // 7.5 against 5 gives 150. A plan of zero or less shows 0, so the division never runs
            // with a zero plan.
            int progress = SettingConfig.planValue[i] > 0f ? (int) (SettingConfig.sportValue[i] * 100f / SettingConfig.planValue[i]) : 0;
            cpv.setProgress(progress);
            TextView tv = (TextView) mRl[i].findViewById(R.id.percent);
            // Concatenating with "" turns the int into text, for example 150 becomes "150".
            tv.setText("" + progress);
        }
    }

    @Override
    public void onClick(View v) {
        // The back image is matched by reference, but the arrows are matched by id because there
        // are three of each.
        if (v == iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_left) {
            // The checks keep the current item within 0 to mRl.length - 1, so a tap at either end
            // does nothing.
            if (viewPager.getCurrentItem() > 0)
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else if (v.getId() == R.id.tv_right) {

            if (viewPager.getCurrentItem() < mRl.length - 1)
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else if (v == timeliner) {
            Logger.v("timeliner onclick");
        } else if (v == distanceliner) {
            Logger.v("distanceliner onclick");
        } else if (v == kllliner) {
            Logger.v("kllliner onclick");
        }
    }

    //自定义的PagerAdapter，也可以使用FragmentPagerAdapter来实现
    public class MyViewPagerAdapter extends PagerAdapter {
        /**
         * Keeps the list it is given, here mViewList itself, so each page view is built once and
         * reused whenever the pager removes and re-adds it.
         */
        private List<View> mListViews;

        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;//构造方法参数是我们的页卡
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)   {
            container.removeView(mListViews.get(position));//删除页卡
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view itself is returned as the page key, which isViewFromObject matches by
            // identity.
            container.addView(mListViews.get(position), 0);//添加页卡
            return mListViews.get(position);
        }
        @Override
        public int getCount() {
            return  mListViews.size();//返回页卡的数量
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /******** ViewPage 滑动监听 */
    private ViewPager.OnPageChangeListener opclis = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
            // Each page has its own arrows, so only the selected page's arrows are updated.
            if (position == 0) {
                mRl[position].findViewById(R.id.tv_left).setVisibility(View.INVISIBLE);
            } else {
                mRl[position].findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
            }
            if (position == mRl.length - 1) {
                mRl[position].findViewById(R.id.tv_right).setVisibility(View.INVISIBLE);
            } else {
                mRl[position].findViewById(R.id.tv_right).setVisibility(View.VISIBLE);
            }
            // Updates the header and the rings for the newly selected page.
            refreshData(position);
        }
        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

}
