/*
 * Shows one leaderboard row per RankInfoBean: an avatar, a rank number with a medal image for the
 * top three, a nickname, and either a step count or kilometers depending on rankType. The diff
 * callback uses equals for both its identity check and its content check.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.databinding.RankItemBinding;
import com.telvaro.paobu.databinding.adapter.FixedLayoutBindingAdapter;

public class UserRankAdapter extends FixedLayoutBindingAdapter<UserRankBean.RankInfoBean, RankItemBinding> {
    /**
     * A value of 1 shows steps, and any other value shows kilometers.
     */
    private int rankType;
    Context context;

    public UserRankAdapter(Context context, int rankType) {
        // Both callbacks defer to RankInfoBean.equals, so identity and content are judged by the
        // same test.
        super(context, R.layout.item_rank_layout, new DiffUtil.ItemCallback<UserRankBean.RankInfoBean>() {
            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areItemsTheSame(@NonNull UserRankBean.RankInfoBean oldItem, @NonNull UserRankBean.RankInfoBean newItem) {
                return oldItem.equals(newItem);
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(@NonNull UserRankBean.RankInfoBean oldItem, @NonNull UserRankBean.RankInfoBean newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
        this.rankType = rankType;
    }

    @Override
    protected void bindItem(RankItemBinding binding, UserRankBean.RankInfoBean item, RecyclerView.ViewHolder holder, int position) {
        //头像
        if (!TextUtils.isEmpty(item.getPortrait())) {
            // A null or empty portrait shows icon_photo directly, and a failed load falls back to
            // the same image through error().
            String portrait = item.getPortrait();
            Glide.with(context).load(portrait).error(R.drawable.icon_photo).into(binding.portraitImage);
        } else {
            binding.portraitImage.setImageResource(R.drawable.icon_photo);
        }
        //排名
        if (item.getRank() != null) {
            // The bean's rank string takes priority. "1", "2" and "3" get the medal images, and
            // any other string, such as "10", gets common_trans.
            binding.rankText.setText(item.getRank());
            switch (item.getRank()) {
                case "1":
                    binding.rankImage.setImageResource(R.drawable.rank_icon_one);
                    break;
                case "2":
                    binding.rankImage.setImageResource(R.drawable.rank_icon_two);
                    break;
                case "3":
                    binding.rankImage.setImageResource(R.drawable.rank_icon_three);
                    break;
                default:
                    binding.rankImage.setImageResource(R.drawable.common_trans);
                    break;
            }
        } else {
            // Without a rank string, the list position supplies it. Position 0 shows "1" with the
            // first medal, and position 3 shows "4" with common_trans.
            binding.rankText.setText((position + 1) + "");
            switch (position) {
                case 0:
                    binding.rankImage.setImageResource(R.drawable.rank_icon_one);
                    break;
                case 1:
                    binding.rankImage.setImageResource(R.drawable.rank_icon_two);
                    break;
                case 2:
                    binding.rankImage.setImageResource(R.drawable.rank_icon_three);
                    break;
                default:
                    binding.rankImage.setImageResource(R.drawable.common_trans);
                    break;
            }
        }
        //名字
        binding.nameText.setText(TextUtils.isEmpty(item.getNickName()) ? "让运动更简单" : item.getNickName());
        // When the nickname is null or empty, a fixed text is shown instead.
        if (rankType == 1) {
            //步数
            binding.stepText.setText(item.getStep() + "");
            binding.stepTipsText.setText("步数：");
        } else {
            //公里数
            long kilometerValue = Math.round(item.getKilometer());
            binding.stepText.setText(kilometerValue + "");
            binding.stepTipsText.setText("公里：");
        }
    }
}
