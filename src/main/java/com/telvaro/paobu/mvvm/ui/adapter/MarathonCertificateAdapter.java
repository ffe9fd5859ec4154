/*
 * Lists per-segment stats from MarathonDistanceBean: a title, a formatted pace, an average speed
 * and a heart rate. Segments with isFast set get a marker and a tinted background.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.view.View;

import app.binding.BindingViewHolder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonDistanceBean;
import com.telvaro.paobu.databinding.MarathonCertificateItemBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.FormatUtils;

public class MarathonCertificateAdapter extends BaseBindingQuickAdapter<MarathonDistanceBean, MarathonCertificateItemBinding> {

    public MarathonCertificateAdapter() {
        super(R.layout.item_marathon_certificate);
    }

    @Override
    protected void convert(BindingViewHolder holder, MarathonCertificateItemBinding binding, MarathonDistanceBean item) {
        binding.tvSection.setText(item.title);
        binding.tvPacing.setText(FormatUtils.formatPaceSeconds(item.avgPace));
        binding.tvSpeed.setText(item.avgVelocity + "");
        // A heart rate of 0 shows "--" instead of a number. For example, 0 gives "--" and 152
        // gives "152".
        binding.tvHr.setText(item.avgHeartRate == 0 ? "--" : item.avgHeartRate + "");
        binding.tvFast.setVisibility(item.isFast ? View.VISIBLE : View.GONE);
        // The background is set in both cases, so a recycled row loses the tint when isFast is
        // false.
        binding.clRoot.setBackgroundColor(getContext().getColor(item.isFast ? R.color.color_3ad977_15 : R.color.white));
    }
}
