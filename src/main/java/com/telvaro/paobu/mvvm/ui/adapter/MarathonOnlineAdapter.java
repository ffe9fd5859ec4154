/*
 * Binds one row per online marathon runner, showing name, distance and pace, and turns a tap on a
 * row into a four-emoji popup aimed at that runner. Picking an emoji sends an action numbered 1 to
 * 4 through the MarathonSocketClient singleton, together with objId and the target's id, and then
 * closes the popup. No popup opens for the row of the signed-in user, or when the "user_interact"
 * preference is false. Every row shares one lastEmojiTime, so a send to any runner blocks all
 * further sends for five seconds. setObjId should be called before the first send, or objId is
 * passed as null.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonRankItemBean;
import com.telvaro.paobu.databinding.EmojiBinding;
import com.telvaro.paobu.databinding.ItemMarathonOnlineBinding;
import com.telvaro.paobu.event.ShowMaskEvent;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.sport.MarathonSocketClient;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import app.binding.BindingViewHolder;

public class MarathonOnlineAdapter extends BaseBindingQuickAdapter<MarathonRankItemBean, ItemMarathonOnlineBinding> {

    /**
     * Passed unchanged as the first argument of every sendDoAction call, and stays null until
     * setObjId is called.
     */
    private String objId;
    /**
     * Holds only the most recently built menu, since each showEmojiMenu call replaces it;
     * sendEmoji dismisses whichever menu is current.
     */
    private PopupWindow popupWindow;

    /**
     * Epoch milliseconds of the last accepted send; the value 0 means nothing has been sent yet
     * and skips the cooldown check.
     */
    private long lastEmojiTime;

    public MarathonOnlineAdapter() {
        super(R.layout.item_marathon_online);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemMarathonOnlineBinding binding, MarathonRankItemBean item) {

        binding.tvName.setText(item.nickName);
        // The raw kilometer value is concatenated with the unit, with no rounding or formatting.
        binding.tvDistance.setText(item.kilometer + "km");
        String pace = FormatUtils.formatPaceSeconds(item.speed);
        binding.tvPacing.setText(pace);

        // The listener is set on the whole row and replaced on every bind, so a recycled view
        // always captures the item it currently shows.
        binding.llRoot.setOnClickListener(v -> onAvatarClick(item, v));
    }

    private void onAvatarClick(MarathonRankItemBean item, View v) {

        // The id is turned into a String by concatenation, the same way showEmojiMenu turns the
        // current user's id into a String, so the two compare equal.
        showEmojiMenu(v, "" + item.userId);
    }

    private void showEmojiMenu(View anchor, String userId) {

        // When getUserInfo returns null the self check is skipped and the menu is shown.
        if (SHUAApplication.getUserInfo() != null && userId.equals("" + SHUAApplication.getUserInfo().getId())) {
            //不能给自己点赞
            return;
        }

        // The preference defaults to true, so a key that was never written still allows the menu.
        if (!PreferenceUtils.getBoolean(getContext() , "user_interact",true)) {
            return;
        }

        //显示dialog挡住事件
        EventBus.getDefault().post(new ShowMaskEvent(true));

        // Inflated with no parent, so the root has no parent layout params and the popup takes its
        // size from WRAP_CONTENT below.
        EmojiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()) , R.layout.layout_emoji, null, false) ;

        binding.ivPraise.setOnClickListener(v -> onEmojiOneClick(userId, v));
        binding.ivTap.setOnClickListener(v -> onEmojiTwoClick(userId, v));
        binding.ivHello.setOnClickListener(v -> onEmojiThreeClick(userId, v));
        binding.ivBoxing.setOnClickListener(v -> onEmojiFourClick(userId, v));

        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable and outside-touchable, and it has a background drawable, so
        // touches outside it can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        popupWindow.setAnimationStyle(R.style.style_bottom_dialog);

        // The negative y offset lifts the popup 36dp above the anchor's bottom edge, where a plain
        // drop-down would place it.
        int offsetY = DisplayUtils.dpToPx(getContext(), 36);
        popupWindow.showAsDropDown(anchor, 0, -offsetY,  5);
    }

    private void onEmojiOneClick(String userId, View v) {
        sendEmoji(userId, 1);
    }

    private void onEmojiTwoClick(String userId, View v) {
        sendEmoji(userId, 2);
    }

    private void onEmojiThreeClick(String userId, View v) {
        sendEmoji(userId, 3);
    }

    private void onEmojiFourClick(String userId, View v) {
        sendEmoji(userId, 4);
    }

    public void sendEmoji(String toUserId, int actionType) {
        if (lastEmojiTime != 0) {
            // Integer division truncates the interval, so the cooldown is a full five seconds: a
            // last send at 10,000 ms and a new one at 14,900 ms gives 4 and is refused, while one
            // at 15,000 ms gives 5 and goes through.
            long deltaVal = (System.currentTimeMillis() - lastEmojiTime) / 1000;
            if (deltaVal < 5) {
                ToastUtils.showShortText("操作频繁，请稍等~");
                return;
            }
        }

        // The timestamp is recorded before the socket call, so the cooldown starts whatever that
        // call does.
        lastEmojiTime = System.currentTimeMillis();
        MarathonSocketClient.getInstance().sendDoAction(objId, toUserId, actionType);

        // sendEmoji is public and can run before any menu has been built, which is why it checks
        // for null.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }
}
