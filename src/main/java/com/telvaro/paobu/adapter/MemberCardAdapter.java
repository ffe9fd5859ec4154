/*
 * Shows membership cards in a row three cells wide, each with a title, a price, an original price,
 * an optional tag label and an auto-renew tip. One card index is kept as the selection, starting
 * at the first card and highlighted by its background. A tap updates it, rebinds every card and
 * reports the index to the listener set through setOnCardClickListener. When a non-empty
 * defaultValue has been passed, binding leaves the card backgrounds unchanged.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.member.MemberCardList;
import com.telvaro.paobu.defineView.DrawLineTextView;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberCardAdapter extends RecyclerView.Adapter<MemberCardAdapter.CardViewHolder> {
    private List<MemberCardList.MemberCardBean> cardList = new ArrayList<>();
    private Context context;
    private OnCardClickListener listener;
    /**
     * Starts at 0, so the first card is highlighted before any tap. It is not reset when a new
     * list is set.
     */
    private int selectedIndex = 0;
    /**
     * Set only through setCardListWithDefault. When it is non-empty, onBindViewHolder skips the
     * background choice.
     */
    private String defaultValue;
    int screenWidth;
    /**
     * Passes the index rather than the card to the listener, which must be set before the first
     * tap.
     */
    private void onCardClick(int position, View view) {
        selectedIndex = position;
        notifyDataSetChanged();
        listener.onCardSelected(selectedIndex);
    }

    public MemberCardAdapter(Context context) {
        this.context = context;
        screenWidth = DisplayUtils.getScreenWidth(context);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // If 20dp is 60px on a 1080px screen, each cell is (1080 - 60) / 3 = 340px wide.
        ViewGroup.LayoutParams pp = new RelativeLayout.LayoutParams((screenWidth - DisplayUtils.dpToPx(context, 20.0F)) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.root.setLayoutParams(pp);
        // 设置会员卡数据
        MemberCardList.MemberCardBean bean = cardList.get(position);
        holder.title.setText(bean.getTitle());
        holder.originalPrice.setText("¥" + CommonUtils2.trimTrailingZeros(bean.getOriginalPrice()));
        //标签
        if (bean.getIsRecommend() == 1 && !TextUtils.isEmpty(bean.getTagName())) {
            holder.label.setText(bean.getTagName());
            holder.label.setVisibility(View.VISIBLE);
        } else {
            holder.label.setVisibility(View.GONE);
        }
        // Auto-renew cards show the first-period price. The tip with the regular price appears
        // only when the two price strings differ as text, so "9.9" and "9.90" count as different.
        if (bean.getIsAutoRenew() == 1) {
            holder.price.setText(CommonUtils2.trimTrailingZeros(bean.getFirstPrePrice()));
            //显示续费金额提示
            if (!TextUtils.equals(bean.getFirstPrePrice(), bean.getPrePrice())) {
                holder.renewalTip.setVisibility(View.VISIBLE);
                holder.renewalTip.setText(context.getString(R.string.str_holder_renew_tip, bean.getPrePrice()));
            } else {
                // INVISIBLE keeps the tip's space in the layout, unlike GONE.
                holder.renewalTip.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.price.setText(CommonUtils2.trimTrailingZeros(bean.getPrePrice()));
            holder.renewalTip.setVisibility(View.INVISIBLE);
        }
        // An originalShow of 0 hides the original price but keeps its space.
        holder.originalPriceLayout.setVisibility(bean.getOriginalShow() == 0 ? View.INVISIBLE : View.VISIBLE);
        //判断状态
        if (TextUtils.isEmpty(defaultValue)) {
            if( position == selectedIndex){
                holder.cardLayout.setBackgroundResource(R.drawable.bg_member_card_select);
            }else {
                holder.cardLayout.setBackgroundResource(R.drawable.bg_member_card);
            }
        }
        // 设置点击事件
        holder.cardLayout.setOnClickListener(view -> onCardClick(position, view));
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_member_card, parent, false);
        return new CardViewHolder(view);
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout root;
        public LinearLayout cardLayout;
        public TextView title;
        public TextView price;
        public TextView renewalTip;
        public DrawLineTextView originalPrice;
        public TextView label;
        public LinearLayout originalPriceLayout;

        public CardViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.rl_member_card);
            cardLayout = itemView.findViewById(R.id.ll_member_card);
            title = itemView.findViewById(R.id.tv_card_title);
            price = itemView.findViewById(R.id.tv_card_price);
            renewalTip = itemView.findViewById(R.id.tv_renewal_tip);
            originalPrice = itemView.findViewById(R.id.tv_card_original_price);
            label = itemView.findViewById(R.id.tv_label);
            originalPriceLayout = itemView.findViewById(R.id.ll_original_price);
        }
    }

    /**
     * Keeps the caller's list reference. If the new list is shorter than selectedIndex + 1, no
     * card is highlighted.
     */
    public void setCardList(List<MemberCardList.MemberCardBean> cardList) {
        this.cardList = cardList;
        notifyDataSetChanged();
    }

    public void setCardListWithDefault(List<MemberCardList.MemberCardBean> cardList, String defaultValue) {
        this.cardList = cardList;
        this.defaultValue = defaultValue;
        notifyDataSetChanged();
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    public interface OnCardClickListener {
        void onCardSelected(int cardIndex);
    }
}
