/*
 * Shows one ViewPager page per bound device, each with a rounded picture and the device's union
 * id, and reports page selection to an optional listener. The constructor makes this adapter the
 * pager's page-change listener. setDevices supplies the list, getCount follows it, and
 * instantiateItem reads each page's data from that list by position.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.BindLinkDeviceBean;

import java.util.List;

public class BindDevicePagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private Context context;
    private List<BindLinkDeviceBean> devices;
    private PageSelectListener pageSelectListener;

    public BindDevicePagerAdapter(Context context, ViewPager vp) {
        this.context = context;
        // Removes every listener already on the pager, so earlier page-change callbacks stop
        // firing once this adapter is built.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(this);
    }

    public List<BindLinkDeviceBean> getDevices() {
        return devices;
    }

    /**
     * Does not notify the pager. Call notifyDataSetChanged afterwards, which rebuilds every page
     * because getItemPosition returns POSITION_NONE.
     */
    public void setDevices(List<BindLinkDeviceBean> list) {
        this.devices = list;
    }

    public void setOnPageSelectListener(PageSelectListener pageSelectListener) {
        this.pageSelectListener = pageSelectListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        if(this.devices != null) {
            return this.devices.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_bind_device_viewpager, null);
        container.addView(v);
        // Building the first page also reports it as selected, so the listener hears of page 0
        // without a swipe. Because pages are rebuilt on each data change, this can fire again
        // after a refresh.
        if(position == 0) {
            onPageSelected(position);
        }
        ImageView iv_logo = (ImageView) v.findViewById(R.id.iv_logo);
        // The device's default picture is passed as the placeholder, and 8 is passed as the
        // rounding value.
        GlideHelper2.loadRoundedPlaceholder(SHUAApplication.getInstance(), getDevices().get(position).picUrl, iv_logo, getDevices().get(position).getDeviceDefaultPicUrl(), 8);
        TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
        tv_name.setText(getDevices().get(position).deviceUnionId);
        return v;
    }

    @Override
    public void onPageSelected(int position) {
        if(pageSelectListener != null) {
            pageSelectListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 这编写这一句，否则notifyDataSetChanged()不起作用
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view is its own key: instantiateItem returns the inflated view, and destroyItem
        // removes that same object.
        return view == object;
    }

    public interface PageSelectListener {
        void onPageSelected(int position);
    }
}
