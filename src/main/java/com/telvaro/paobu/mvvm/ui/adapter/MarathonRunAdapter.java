package com.telvaro.paobu.mvvm.ui.adapter;

import app.binding.BindingViewHolder;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.databinding.MarathonRunItemBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;

public class MarathonRunAdapter extends BaseBindingQuickAdapter<MarathonRunDetailBean, MarathonRunItemBinding> {

    public MarathonRunAdapter() {
        super(R.layout.item_marathon_run_list);
    }

    @Override
    protected void convert(BindingViewHolder holder, MarathonRunItemBinding binding, MarathonRunDetailBean item) {
        GlideHelper2.loadEncodedUrl(getContext(), item.cover, binding.ivCover);
        binding.tvTitle.setText(item.name);
        GlideHelper2.loadEncodedUrl(getContext(), item.tagImage, binding.ivTag);
        // When type2 is "1", tvTime is cleared and the title gets 16dp on both sides. Every
        // other type fills tvTime and keeps 95dp free on the title's right.
        if ("1".equals(item.type2)) {
            binding.tvTime.setText("");
            binding.tvTitle.setPadding(DisplayUtils.dpToPx(getContext(), 16), 0, DisplayUtils.dpToPx(getContext(), 16), 0);
        } else {
            // A null or zero longTime shows "--" instead of a formatted zero duration. The figure
            // carries its label 用时, as the race detail's duration does.
            String label = getContext().getString(R.string.str_used_time) + " ";
            if (item.longTime == null || 0 == item.longTime) {
                binding.tvTime.setText(label + "--");
            } else {
                binding.tvTime.setText(label + FormatUtils.formatDuration(item.longTime));
            }

            binding.tvTitle.setPadding(DisplayUtils.dpToPx(getContext(), 16), 0, DisplayUtils.dpToPx(getContext(), 95), 0);
        }
    }
}
