package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiChatInfo;
import com.telvaro.paobu.bean.AiPlan3ContentBean;
import com.telvaro.paobu.utils.JsonUtils;

import java.util.List;

/**
 * The AI plan chat: the user's questions (plain and plan questions) on the right, answers on the
 * left, a "thinking" row while an answer streams, a plan card (name, description and dates read
 * from the plan JSON, with add, detail and regenerate buttons) and an error card (regenerate or
 * customise again). The buttons are reported through the adapter's child-click listeners.
 */
public class AiChatAdapter extends BaseQuickAdapter<AiChatInfo, QuickViewHolder> {

    @Override
    protected int getItemViewType(int position, @NonNull List<? extends AiChatInfo> list) {
        AiChatInfo item = list.get(position);
        return item.getItemType() == null ? AiChatInfo.ItemType.ANSWER.type : item.getItemType().type;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        int layout;
        if (viewType == AiChatInfo.ItemType.QUESTION.type || viewType == AiChatInfo.ItemType.PLAN_QUESTION.type) {
            layout = R.layout.item_ai_chat_question;
        } else if (viewType == AiChatInfo.ItemType.PLAN.type) {
            layout = R.layout.item_ai_chat_plan;
        } else if (viewType == AiChatInfo.ItemType.LOADING.type) {
            layout = R.layout.item_ai_chat_loading;
        } else if (viewType == AiChatInfo.ItemType.PLAN_ERROR.type) {
            layout = R.layout.item_ai_chat_error;
        } else {
            layout = R.layout.item_ai_chat_answer;
        }
        return new QuickViewHolder(layout, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AiChatInfo item) {
        if (item == null || item.getItemType() == AiChatInfo.ItemType.PLAN_ERROR) {
            return;
        }
        if (item.getItemType() == AiChatInfo.ItemType.PLAN) {
            AiPlan3ContentBean plan = null;
            try {
                plan = JsonUtils.fromJson(item.getContent(), AiPlan3ContentBean.class);
            } catch (Exception ignored) {
            }
            TextView name = holder.getView(R.id.tv_plan_name);
            TextView desc = holder.getView(R.id.tv_plan_desc);
            TextView date = holder.getView(R.id.tv_plan_date);
            name.setText(plan == null ? "" : plan.getPlanName());
            desc.setText(plan == null ? "" : plan.getPlanDesc());
            boolean hasDates = plan != null && !TextUtils.isEmpty(plan.getStartDate());
            date.setText(hasDates ? plan.getStartDate() + " - " + plan.getEndDate() : "");
            date.setVisibility(hasDates ? View.VISIBLE : View.GONE);
            return;
        }
        TextView content = holder.getView(R.id.tv_content);
        content.setText(item.getContent());
    }
}
