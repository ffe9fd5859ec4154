/*
 * Wraps the inflated order-payment layout, whose root must be a LinearLayout, and keeps direct
 * references to its ten child views so callers need no findViewById. Both inflate overloads build
 * the view tree and end in bind(). bind() looks up every required child by id and either returns a
 * fully populated binding or throws, naming the first id it could not find. getRoot() hands back
 * the root view, for example for use as an activity's content.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderPayBinding implements ViewBinding {

    /**
     * Exposed only through getRoot(); bind() casts the view it is given to LinearLayout, so any
     * other root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final RadioButton rdAlipay;

    @NonNull
    public final RadioButton rdWechatPay;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvMemberType;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private, so instances come only from bind(), which has already checked that every argument
     * was found.
     */
    private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
            @NonNull Button btnPay, @NonNull View divider, @NonNull ImageView ivVip,
            @NonNull RadioButton rdAlipay, @NonNull RadioButton rdWechatPay, @NonNull RadioGroup rg,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvMemberType, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.divider = divider;
        this.ivVip = ivVip;
        this.rdAlipay = rdAlipay;
        this.rdWechatPay = rdWechatPay;
        this.rg = rg;
        this.rlTitle = rlTitle;
        this.tvMemberType = tvMemberType;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied and the view
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToParent false and the view is added by hand afterwards,
        // so bind() receives the layout's own root rather than the parent. The parent is still
        // passed so the root's layout parameters are built from it. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderPayBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so a break leaves id holding the first missing
        // view. For example, if btn_back and btn_pay exist but divider does not, the block exits
        // at the third lookup and the exception names divider.
        missingId: {
            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.rd_alipay;
            RadioButton rdAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rdAlipay == null) {
                break missingId;
            }

            id = R.id.rd_wechat_pay;
            RadioButton rdWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (rdWechatPay == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_member_type;
            TextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberType == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ActivityOrderPayBinding((LinearLayout) rootView, btnBack, btnPay, divider,
                    ivVip, rdAlipay, rdWechatPay, rg, rlTitle, tvMemberType, tvPrice);
        }
        // Reached only through a break; the numeric id is turned into its resource name so the
        // message identifies the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
