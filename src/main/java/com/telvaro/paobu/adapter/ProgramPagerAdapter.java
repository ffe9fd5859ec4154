/*
 * Pages through programs in a ViewPager, one cover image per ProgramDataBean, and acts as the
 * pager's page-change listener. Page selections are forwarded to OnPageSelectListener. The
 * constructor removes every page-change listener already on the pager before adding itself.
 * getItemPosition always answers POSITION_NONE, so notifyDataSetChanged rebuilds all pages instead
 * of keeping existing ones.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.share.common.utils.LogUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ProgramDataBean;

import java.util.ArrayList;

public class ProgramPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private Context context;
    private OnPageSelectListener pageSelectListener;
    private ArrayList<ProgramDataBean> programList;

    public ProgramPagerAdapter(Context context, ViewPager viewPager) {
        this.context = context;
        // Any listener added to this pager beforehand is dropped here.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
    }

    public ArrayList<ProgramDataBean> getProgramList() {
        return programList;
    }

    public void setProgramList(ArrayList<ProgramDataBean> programList) {
        // Does not notify; the caller refreshes the pager after setting the list.
        this.programList = programList;
    }

    public void setPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.pageSelectListener = onPageSelectListener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view instantiateItem added to the container.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (programList!=null){
            return programList.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating with a null parent ignores the item root's layout parameters, and addView then
        // gives it default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.item_program_run, null);
        container.addView(view);
        LogUtils.info("ChooseProgramActivity","当前数据变化"+position);
        // The pager reports no selection for the page it starts on, so creating page 0 reports it.
        // This also fires when page 0 is re-created while it is the current page.
        if (position==0 && ((ViewPager) container).getCurrentItem()==0){
            onPageSelected(position);
        }
        // The list must be set, since getCount is derived from it and each page reads its cover by
        // position.
        GlideHelper2.loadEncodedUrl(context, getProgramList().get(position).cover,(ImageView) view.findViewById(R.id.iv_logo));
        return view;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (pageSelectListener!=null){
            pageSelectListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as changed, so a data refresh destroys and recreates all of them.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }


    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }
}
