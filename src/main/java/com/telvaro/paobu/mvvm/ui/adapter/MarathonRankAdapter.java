/*
 * Binds marathon ranking rows with avatar, rank, nickname, city, best pace and best duration. The
 * rank is not read from the bean; it comes from the row's list position, so the caller must submit
 * the list already sorted by rank. The first three positions get their own badge icons and
 * gradient backgrounds, and every other row gets transparent drawables.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonRankUserBean;
import com.telvaro.paobu.databinding.ItemMarathonRankBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.FormatUtils;

import app.binding.BindingViewHolder;

public class MarathonRankAdapter extends BaseBindingQuickAdapter<MarathonRankUserBean, ItemMarathonRankBinding> {

    public MarathonRankAdapter() {
        super(R.layout.item_marathon_rank);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemMarathonRankBinding binding, MarathonRankUserBean item) {

        // A null or empty portrait skips Glide and shows the default image. A Glide load that
        // fails shows the same image through error().
        if (!TextUtils.isEmpty(item.portrait)) {
            Glide.with(getContext())
                    .load(item.portrait)
                    .error(R.drawable.icon_photo)
                    .into(binding.ivPortrait);
        } else {
            //默认头像
            binding.ivPortrait.setImageResource(R.drawable.icon_photo);
        }

        // The position is turned into a 1-based string: position 0 gives "1", and position 3 gives
        // "4", which falls to the default case.
        String rank = (holder.getPosition() + 1) + "";
        if (rank != null) {
            binding.tvRank.setText(rank + "");
            //设置前三名
            switch (rank) {
                case "1":
                    //第1名
                    binding.ivRank.setImageResource(R.drawable.rank_icon_one);
                    binding.clRoot.setBackgroundResource(R.drawable.shape_gradient_no1);
                    break;
                case "2":
                    //第2名
                    binding.ivRank.setImageResource(R.drawable.rank_icon_two);
                    binding.clRoot.setBackgroundResource(R.drawable.shape_gradient_no2);

                    break;
                case "3":
                    //第3名
                    binding.ivRank.setImageResource(R.drawable.rank_icon_three);
                    binding.clRoot.setBackgroundResource(R.drawable.shape_gradient_no3);

                    break;
                default:
                    //其他
                    binding.ivRank.setImageResource(R.drawable.common_trans);
                    binding.clRoot.setBackgroundResource(R.drawable.common_trans);

                    break;
            }
        } else {
            binding.tvRank.setText((holder.getPosition() + 1) + "");

            //设置前三名
            switch (holder.getPosition()) {
                case 0:
                    //第1名
                    binding.ivRank.setImageResource(R.drawable.rank_icon_one);
                    break;
                case 1:
                    //第2名
                    binding.ivRank.setImageResource(R.drawable.rank_icon_two);

                    break;
                case 2:
                    //第3名
                    binding.ivRank.setImageResource(R.drawable.rank_icon_three);

                    break;
                default:
                    //其他
                    binding.ivRank.setImageResource(R.drawable.common_trans);
                    break;
            }
        }

        // An empty or null nickname is replaced by a fixed placeholder text, so the name view is
        // never left blank.
        binding.tvName.setText(TextUtils.isEmpty(item.nickname) ? "让运动更简单" : item.nickname);
        binding.tvArea.setText(item.city);
        // bestSpeed and bestLongTime are passed straight to FormatUtils, which turns them into a
        // pace string and a duration string.
        String pace = FormatUtils.formatPaceSeconds(item.bestSpeed);
        binding.tvPacing.setText(pace);
        String time = FormatUtils.formatDuration(item.bestLongTime);
        binding.tvTime.setText(time);
    }
}
