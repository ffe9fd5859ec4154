/*
 * Shows detail tips, each an image and a description, with a width scaled to the screen, and gives
 * every item the same height. addItems records two sample texts: the longest description, and the
 * multi-line description whose last line break comes furthest in. Until a height is known,
 * bindItem shows a sample text and registers a global-layout listener. The listener measures the
 * root, keeps the largest height, then swaps in the item's real description. Once maxHeight is
 * non-zero, each bind pins params.height to it, so all tips stay the same height whatever their
 * real text.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.databinding.ItemActionDetailTipBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

public class ActionDetailTipAdapter extends BaseListAdapter<ActionDetailInfoBean.DetailsBean, ActionDetailTipAdapter.ViewHolder> {

    /**
     * Zero means not yet measured. The layout listener only raises it, to the tallest root height
     * seen, and it is never reset.
     */
    private int maxHeight;
    private final int screenWidth;
    /**
     * Widths are scaled from a 375-unit design width. For example, with screenWidth 1080,
     * itemWidth is 342*1080/375 = 984.96, which becomes 984 when cast at bind time.
     */
    private final float itemWidth;
    private final float horizontalPadding;
    private final float rightMargin;
    private String longestDescription = "";
    /**
     * Position just after the last "\n" of multiLineDescription. addItems compares it to decide
     * which multi-line text replaces the current one.
     */
    private int maxLineBreakIndex = 0;
    private String multiLineDescription = "";

    public ActionDetailTipAdapter(Context context) {
        super(context);
        this.screenWidth = DisplayUtils.getScreenWidth(context);
        this.itemWidth = 342 * screenWidth / 375f;
        this.horizontalPadding = 22 * screenWidth / 375f;
        this.rightMargin = 20 * screenWidth / 375f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_action_detail_tip;
    }

    @Override
    public void bindItem(@NonNull ActionDetailTipAdapter.ViewHolder holder, ActionDetailInfoBean.DetailsBean item, int position) {
        // Only non-empty URLs are trimmed. A null URL is still handed to Glide, and the
        // pic_proload drawable is set as both the placeholder and the error image.
        String url = item.getPicUrl();
        if (!CommonUtils2.isNullOrEmpty(url)) {
            url = url.trim();
        }
        Glide.with(getContext2()).load(url).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(holder.binding.ivItem);
        // 尚未测得最大高度时，先用最长的描述文本撑开布局
        if (this.maxHeight == 0){
            // The multi-line sample is shown first. If it exists, the layout listener later
            // switches to longestDescription for a second measurement.
            if (!TextUtils.isEmpty(multiLineDescription)){
                holder.binding.tvDetailTip.setText(multiLineDescription);
            }else{
                holder.binding.tvDetailTip.setText(longestDescription);
            }
        }else {
            holder.binding.tvDetailTip.setText(item.getDescription());
        }

        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.binding.llDetailRoot.getLayoutParams();
        params.width = (int) itemWidth;
        // Holders are recycled, so the margin must be reset to 0 on other positions. Otherwise an
        // old last-item margin would stay on a middle item.
        if (position == getItems().size() - 1) {
            params.rightMargin = (int) rightMargin;
        } else {
            params.rightMargin = 0;
        }
        // Before measurement the height is left as the layout gives it, so the sample text can
        // stretch the item.
        if (maxHeight != 0) {
            params.height = maxHeight;
        }
        holder.binding.llDetailRoot.setLayoutParams(params);
        // Only left padding is applied; top, right and bottom are set to 0 on every bind.
        holder.binding.llDetailRoot.setPadding((int) (horizontalPadding), 0, 0, 0);

        // 获取条目布局的最大高度
        if (this.maxHeight == 0){
            // With no multi-line sample, one pass runs: it measures longestDescription, shows the
            // real text and removes the listener. With one, the first pass measures the multi-line
            // text and switches to longestDescription with the listener still attached. The next
            // pass measures that text, then shows the real text and removes the listener.
            holder.binding.llDetailRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int viewHeight = holder.binding.llDetailRoot.getHeight();
                    LogUtils.info("ActionDetailTipAdapter", "原本高度" + viewHeight);
                    if (maxHeight < viewHeight) {
                        maxHeight = viewHeight;
                        LogUtils.info("ActionDetailTipAdapter", "maxHeight高度" + maxHeight);
                    }
                    if (TextUtils.isEmpty(multiLineDescription)){
                        holder.binding.tvDetailTip.setText(item.getDescription());
                        holder.binding.llDetailRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }else{
                        if (TextUtils.equals(longestDescription,holder.binding.tvDetailTip.getText())){
                            holder.binding.tvDetailTip.setText(item.getDescription());
                            holder.binding.llDetailRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }else{
                            holder.binding.tvDetailTip.setText(longestDescription);
                        }
                    }
                }
            });
        }

    }

    @Override
    public ActionDetailTipAdapter.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Builds its view binding from the item view through ItemActionDetailTipBinding.bind.
     */
    public static class ViewHolder extends BaseViewHolder2<ItemActionDetailTipBinding> {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemActionDetailTipBinding createBinding(View view) {
            return ItemActionDetailTipBinding.bind(view);
        }
    }

    @Override
    public void addItems(List<ActionDetailInfoBean.DetailsBean> items) {
        // The samples build up across calls and are never cleared, so they cover every item added
        // so far.
        super.addItems(items);
        if (items != null) {
            for (ActionDetailInfoBean.DetailsBean item : items) {
                String description = item.getDescription();
                if (!TextUtils.isEmpty(description)) {
                    // 检查是否包含换行符以判断是否为多行文本
                    if (description.contains("\n")) {
                        // 记录最后一个换行符之后的位置
                        int lineBreakIndex = description.lastIndexOf("\n") + 1;
                        // A strict comparison means a tie keeps the earlier text. For "ab\ncd" the
                        // index is 2 + 1 = 3.
                        if (lineBreakIndex > this.maxLineBreakIndex) {
                            this.maxLineBreakIndex = lineBreakIndex;
                            this.multiLineDescription = description;
                        }
                    }
                    // 无论是否为多行文本，都查找最长的描述文本
                    if (description.length() > longestDescription.length()) {
                        longestDescription = description;
                    }
                }
            }
        }
    }
}
