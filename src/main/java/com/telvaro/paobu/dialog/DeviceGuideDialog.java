/*
 * Shows a centered guide dialog that pages through a list of images in a banner, and an outside
 * touch does not close it. Callers pass the image list to showBanners, which stores it in
 * bannerData and shows the dialog. onCreate then inflates the layout, sizes the window and hands
 * bannerData to setupBanner. setupBanner builds the pages and switches the next button's label on
 * the last page. The next button closes the dialog from any page.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogDeviceGuideBinding;
import com.telvaro.paobu.defineView.banner.Banner;
import com.telvaro.paobu.defineView.banner.BannerView;
import com.telvaro.paobu.defineView.banner.BaseViewPagerAdapter;
import com.telvaro.paobu.defineView.banner.GuideBannerAdapter;
import com.telvaro.paobu.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备引导
 */
public class DeviceGuideDialog extends Dialog {
    public DeviceGuideDialog(@androidx.annotation.NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }

    /**
     * onCreate reads this list, so it must hold the images before the first show(). showBanners
     * assigns it just before showing.
     */
    public List<String> bannerData = new ArrayList<>();

    /**
     * Does nothing without a banner view. tvNext may be null: the pages still work, but no label
     * changes.
     */
    public void setupBanner(List<String> imgList, BannerView bannerView, TextView tvNext) {
        if (bannerView == null) {
            return;
        }
        //创建适配器
        BaseViewPagerAdapter<Banner> adapter = new GuideBannerAdapter(getContext(), bannerView, null);
        //禁止向左滑
        bannerView.setCanSlideLeft(false);
        //显示点
        bannerView.setShowDot(true);
        bannerView.setCanAutoStart(false);
        bannerView.setDotResId(R.drawable.bg_banner_black_30_point, R.drawable.bg_banner_gray_d4_point);
        bannerView.setAdapter(adapter);
        List<Banner> datas = new ArrayList<>();
        // Each image string becomes the third argument of a Banner whose other two arguments are
        // empty.
        for (String iv : imgList) {
            datas.add(new Banner("","",iv));
        }
        adapter.bindSlideData(datas);
        bannerView.setOnPageSelectListener(new BannerView.OnPageSelectListener() {
            @Override
            public void onPageSelected(int position) {
                if (tvNext == null) {
                    return;
                }
                // With three images, position 2 is the last page and gets the finish label.
                // Positions 0 and 1 show the skip label.
                if (position == imgList.size() - 1) {
                    tvNext.setText("完成");
                } else {
                    tvNext.setText("跳过");
                }
            }
        });
    }

    /**
     * 展示dialog
     */
    public void showBanners(List<String> bannerData) {
        this.bannerData = bannerData;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogDeviceGuideBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_device_guide, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        //设置宽度
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 81% of the screen width, truncated to whole pixels. On a 1080 px wide
        // screen, 1080 * 0.81 = 874.8 becomes 874.
        attributes.width = (int) (ResourceUtils.getResources2().getDisplayMetrics().widthPixels * 0.81);
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        //关闭
        binding.tvNext.setOnClickListener(this::onCloseClicked);
        // Runs after setContentView so the binding views exist. It uses whatever bannerData holds
        // at this point.
        setupBanner(bannerData, binding.bannerView, binding.tvNext);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }
}
