/*
 * View binding for item_member_card, whose root is a RelativeLayout, holding one final reference
 * per child view the card needs. inflate delegates to inflateWithParent, which inflates the layout
 * and then calls bind. bind resolves each child by id in a fixed order and builds the object only
 * when every lookup succeeds. The id variable always holds the id looked up last, so a failed
 * lookup reports the first missing view in that order, and no partly filled binding is returned.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DrawLineTextView;

public final class MemberCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llMemberCard;

    @NonNull
    public final LinearLayout llOriginalPrice;

    @NonNull
    public final RelativeLayout rlMemberCard;

    /**
     * Declared as DrawLineTextView, so the view under tv_card_original_price must be of that
     * class; a view of another class under that id fails with a ClassCastException when bind
     * assigns it.
     */
    @NonNull
    public final DrawLineTextView tvCardOriginalPrice;

    @NonNull
    public final TextView tvCardPrice;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvRenewalTip;

    private MemberCardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMemberCard,
            @NonNull LinearLayout llOriginalPrice, @NonNull RelativeLayout rlMemberCard,
            @NonNull DrawLineTextView tvCardOriginalPrice, @NonNull TextView tvCardPrice,
            @NonNull TextView tvCardTitle, @NonNull TextView tvLabel, @NonNull TextView tvRenewalTip) {
        this.rootView = rootView;
        this.llMemberCard = llMemberCard;
        this.llOriginalPrice = llOriginalPrice;
        this.rlMemberCard = rlMemberCard;
        this.tvCardOriginalPrice = tvCardOriginalPrice;
        this.tvCardPrice = tvCardPrice;
        this.tvCardTitle = tvCardTitle;
        this.tvLabel = tvLabel;
        this.tvRenewalTip = tvRenewalTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MemberCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies layout params;
        // attaching is done by the explicit addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_member_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberCardBinding bind(@NonNull View rootView) {
        LinearLayout llMemberCard;
        // Reassigned before each lookup so the shared error path below names the view that was not
        // found.
        int id = R.id.ll_member_card;
        llMemberCard = ViewBindings.findChildViewById(rootView, R.id.ll_member_card);
        if (llMemberCard != null) {
            LinearLayout llOriginalPrice;
            id = R.id.ll_original_price;
            llOriginalPrice = ViewBindings.findChildViewById(rootView, R.id.ll_original_price);
            if (llOriginalPrice != null) {
                // No lookup here: the root itself is the member card container, and the cast fails
                // if the inflated root is not a RelativeLayout.
                RelativeLayout rlMemberCard = (RelativeLayout) rootView;
                DrawLineTextView tvCardOriginalPrice;
                id = R.id.tv_card_original_price;
                tvCardOriginalPrice = ViewBindings.findChildViewById(rootView, R.id.tv_card_original_price);
                if (tvCardOriginalPrice != null) {
                    TextView tvCardPrice;
                    id = R.id.tv_card_price;
                    tvCardPrice = ViewBindings.findChildViewById(rootView, R.id.tv_card_price);
                    if (tvCardPrice != null) {
                        TextView tvCardTitle;
                        id = R.id.tv_card_title;
                        tvCardTitle = ViewBindings.findChildViewById(rootView, R.id.tv_card_title);
                        if (tvCardTitle != null) {
                            TextView tvLabel;
                            id = R.id.tv_label;
                            tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
                            if (tvLabel != null) {
                                TextView tvRenewalTip;
                                id = R.id.tv_renewal_tip;
                                tvRenewalTip = ViewBindings.findChildViewById(rootView, R.id.tv_renewal_tip);
                                if (tvRenewalTip != null) {
                                    // rootView is passed twice, as the private root and as
                                    // rlMemberCard.
                                    return new MemberCardBinding((RelativeLayout) rootView, llMemberCard,
                                            llOriginalPrice, rlMemberCard, tvCardOriginalPrice,
                                            tvCardPrice, tvCardTitle, tvLabel, tvRenewalTip);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name, for example
        // com.telvaro.paobu:id/tv_label when the tv_label lookup was the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
