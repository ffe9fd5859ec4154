/*
 * Binds InstallVideoBean rows with a cover, a title, a duration and a VIP badge. The Context for
 * images and strings is taken from each row's view rather than from a stored field.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.view.View;

import app.binding.BindingViewHolder;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.InstallVideoBean;
import com.telvaro.paobu.databinding.InstallVideoItemBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.FlagUtils;

public class InstallVideoAdapter extends BaseBindingQuickAdapter<InstallVideoBean, InstallVideoItemBinding> {

    public InstallVideoAdapter() {
        super(R.layout.item_install_video);
    }

    @Override
    protected void convert(BindingViewHolder holder, InstallVideoItemBinding binding, InstallVideoBean item) {
        GlideHelper2.loadTransformed(holder.itemView.getContext(), item.courseCover, binding.ivCover, 8);
        binding.tvTitle.setText(item.courseTitle);
        // A zero duration blanks the time text. Any other value is printed followed by the
        // str_minutes string, so 12 shows as "12" plus that suffix.
        if (item.duration == 0) {
            binding.tvTime.setText("");
        } else {
            binding.tvTime.setText(item.duration + holder.itemView.getContext().getString(R.string.str_minutes));
        }
        // The badge is shown only when FlagUtils.isDefaultFlag accepts needVip. The other branch
        // sets it to GONE, so a recycled row does not keep a badge from an earlier item.
        if (FlagUtils.isDefaultFlag(item.needVip)) {
            binding.ivVip.setVisibility(View.VISIBLE);
        } else {
            binding.ivVip.setVisibility(View.GONE);
        }
    }
}
