/*
 * Binds each action entry to a list row and opens that action's detail screen when the row is
 * tapped. BaseListAdapter inflates the layout named by getLayoutId and wraps each row with
 * createViewHolder. ActionHolder turns the row into its generated binding. bindItem fills the
 * cover image, name, equipment text and VIP badge. The tap handler checks for a network connection
 * before launching the detail screen.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ActionDetailActivity;
import com.telvaro.paobu.bean.home.ActionLibListInfoBean;
import com.telvaro.paobu.databinding.ItemActionListBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NetworkUtils2;

/**
 * 动作url和数据
 */
public class ActionListAdapter extends BaseListAdapter<ActionLibListInfoBean.ActionInfo, ActionListAdapter.ActionHolder> {

    public ActionListAdapter(Context context) {
        super(context);

    }

    @Override
    public void bindItem(@NonNull ActionHolder holder, ActionLibListInfoBean.ActionInfo action, int position) {
        // A null or empty cover skips trimming and is passed to Glide unchanged.
        String coverUrl = action.getCover();
        //清除头尾空格
        if(!CommonUtils2.isNullOrEmpty(coverUrl)){
            // Leading or trailing spaces would otherwise become part of the image request URL.
            coverUrl = coverUrl.trim();
        }
        //设置图片
        Glide.with(getContext2()).load(coverUrl)
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.ivItemCourseListview);
        holder.binding.tvItemCourseTitleListview.setText(action.getName());
        //器械描述
        holder.binding.tvItemCourseDurationListview.setText(action.getEquitmentShow());
        // 是否是vip
        holder.binding.ivVip.setVisibility(action.isNeedVip()?View.VISIBLE:View.GONE);
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转到详情
                //先检测网络是否可用
                if (!NetworkUtils2.isNetworkAvailable(getContext2())) {
                    ToastUtils.showLongText(getContext2().getString(R.string.string_no_net));
                    return;
                }
                //跳转到详情界面
                ActionDetailActivity.launch(getContext2(),action.getId());
            }
        });
    }

    @Override
    public ActionHolder createViewHolder(View itemView) {
        return new ActionHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_action_list;
    }

    /**
     * 动作item管理类
     */
    public static class ActionHolder extends BaseViewHolder2<ItemActionListBinding> {
        public ActionHolder(@NonNull View itemView) {
            super(itemView);
        }


        @Override
        public ItemActionListBinding createBinding(View itemView) {
            // Called by BaseViewHolder2 to build the binding for this row's views.
            return ItemActionListBinding.bind(itemView);
        }
    }
}
