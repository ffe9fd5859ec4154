package com.telvaro.paobu.mvvm.ui.adapter;

import android.text.TextUtils;

import app.binding.BindingViewHolder;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ExchangeHistoryBean;
import com.telvaro.paobu.databinding.ItemExchangeHistoryBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

public class ExchangeHistoryAdapter extends BaseBindingQuickAdapter<ExchangeHistoryBean, ItemExchangeHistoryBinding> {

    public ExchangeHistoryAdapter() {
        super(R.layout.item_exchange_history);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemExchangeHistoryBinding binding, ExchangeHistoryBean bean) {
        binding.tvTitle.setText(bean.packageTitle);
        binding.tvCode.setText(bean.getOrderStr());
        // Validity reads as start, dash, end, e.g. "有效期：A-B".
        binding.tvTime.setText("有效期：" + bean.effectiveTime + "-" + bean.failureTime);
        // ivCover is cleared when packageTitle is empty. A case-insensitive match on "SVIP"
        // picks the SVIP icon; any other title gets the VIP icon.
        if (!TextUtils.isEmpty(bean.packageTitle)) {
            if(bean.packageTitle.toUpperCase().contains("SVIP")){
                // svip
                GlideHelper2.loadResourceId(getContext(), R.drawable.icon_list_svip, binding.ivCover);
            } else {
                // vip
                GlideHelper2.loadResourceId(getContext(), R.drawable.icon_list_vip, binding.ivCover);
            }
        } else {
            // A load still running for the recycled row would set its icon afterwards.
            GlideHelper2.clearView(getContext(), null, binding.ivCover);
            binding.ivCover.setImageDrawable(null);
        }
        // The status icon depends only on isComplete.
        GlideHelper2.loadResourceId(getContext(), bean.isComplete() ? R.drawable.icon_order_complete : R.drawable.icon_order_effective, binding.ivStatus);
    }
}
