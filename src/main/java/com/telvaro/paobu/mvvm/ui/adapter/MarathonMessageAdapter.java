/*
 * Renders one marathon interaction message per row: its time, an emoji chosen by doType, and a
 * text line whose nickname part is highlighted in color_3ad977. Nicknames are masked before they
 * are shown, and the wording depends on whether data.userId equals the logged-in user's id.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonReceiveEmojiBean;
import com.telvaro.paobu.databinding.ItemMarathonMessageBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

import app.ui.font.SpanUtils;
import app.binding.BindingViewHolder;

/**
 * 马拉松互动消息item
 */
public class MarathonMessageAdapter extends BaseBindingQuickAdapter<MarathonReceiveEmojiBean, ItemMarathonMessageBinding> {
    public MarathonMessageAdapter() {
        super(R.layout.item_marathon_message);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemMarathonMessageBinding binding, MarathonReceiveEmojiBean data) {
        binding.tvTime.setText(data.time);
        String firstName = "";
        String lastName = "";
        int endSize = 2;

        // With no logged-in user, isMe stays false, so the message is worded from the sender's
        // side.
        boolean isMe = false;
        if (SHUAApplication.getUserInfo() != null && SHUAApplication.getUserInfo().getId() == data.userId) {
            isMe = true;
        }

        // Masking writes back into the bean: a name of five or more characters keeps its first two
        // and last two characters around "**", e.g. "abcdef" becomes "ab**ef". Masking again on a
        // later bind gives the same string, and names of four or fewer characters stay whole.
        if (!TextUtils.isEmpty(data.nickname)) {
            if (data.nickname.length() >= 3 + endSize) {
                String t = data.nickname;
                data.nickname = t.substring(0, endSize) + "**" + t.substring(t.length() - endSize);
            }
        }
        if (!TextUtils.isEmpty(data.formNickname)) {
            if (data.formNickname.length() >= 3 + endSize) {
                String t = data.formNickname;
                data.formNickname = t.substring(0, endSize) + "**" + t.substring(t.length() - endSize);
            }
        }

        String name = "";
        // For doType 1 to 4, the receiver sees their own nickname and others see the sender's
        // formNickname, with type 3 adding a greeting; name is the part that gets highlighted. Any
        // other doType leaves both parts empty.
        switch (data.doType) {
            case 1:
                firstName = isMe ? "" : data.formNickname + "";
                lastName = isMe ? data.nickname + "" : "";
                name = isMe ? data.nickname : data.formNickname;
                binding.ivEmoji.setImageResource(R.drawable.emoji_praise);
                break;
            case 2:
                firstName = isMe ? "" : data.formNickname;
                lastName = isMe ? data.nickname + "" : "";
                name = isMe ? data.nickname : data.formNickname;
                binding.ivEmoji.setImageResource(R.drawable.emoji_tap);
                break;
            case 3:
                firstName = isMe ? "" : data.formNickname + "向你打招呼了";
                lastName = isMe ? data.nickname + "" : "";
                name = isMe ? data.nickname : data.formNickname;
                binding.ivEmoji.setImageResource(R.drawable.emoji_hello);
                break;
            case 4:
                firstName = isMe ? "" : data.formNickname + "";
                lastName = isMe ? data.nickname + "" : "";
                name = isMe ? data.nickname : data.formNickname;
                binding.ivEmoji.setImageResource(R.drawable.emoji_boxing);
                break;
            default:
                break;
        }
        int textSize = 12;
        // Only the last row grows to 14, and only when the list holds at least three items. Both
        // branches set a size because a recycled holder keeps its previous size.
        if (holder.getPosition() == (getItemCount() - 1) && getItemCount() >= 3) {
            textSize = 14;
            binding.tvContent.setTextSize(14);
            binding.tvTime.setTextSize(14);
        } else {
            binding.tvContent.setTextSize(12);
            binding.tvTime.setTextSize(12);
        }
        // Reached when both parts are empty, e.g. for an unknown doType: only the highlighted
        // nickname is shown, and the emoji becomes a transparent drawable.
        if (TextUtils.isEmpty(firstName + lastName)) {
            String key = data.nickname + "";
            binding.tvContent.setText(SpanUtils.highlight(key, data.nickname, getContext().getColor(R.color.color_3ad977),  textSize));
            binding.ivEmoji.setImageResource(R.drawable.common_trans);
        } else {
            SpannableStringBuilder builder = SpanUtils.highlight(firstName + lastName, name, getContext().getColor(R.color.color_3ad977), textSize);
            binding.tvContent.setText(SpanUtils.highlightFirst(builder, "", getContext().getColor(R.color.color_ffe925), textSize));
        }
    }
}
