package com.telvaro.paobu.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.pay.netRequest.ApiConfig;

import com.chuanglan.shanyan_sdk.listener.CustomViewClickListener;

/**
 * Builds the one-tap login screen config with a custom third-party login row and an "other number"
 * link.
 */
public class ShanyanLoginViewFactory {

    /**
     * Every click handler checks the listener, so a null listener leaves the buttons inert instead
     * of crashing.
     */
    public static ShanYanUIConfig createConfig(Context context, LoginCallback authBtnOnclickListener) {

        Drawable appUiPropertyBg = context.getResources().getDrawable(R.drawable.shape_trans);

        //自定义登录按钮背景
        Drawable drawableLoginBtn = context.getResources().getDrawable(R.drawable.common_btn_bg);
        Drawable drawableUnSelect = context.getResources().getDrawable(R.drawable.icon_round_check);
        Drawable drawableSelect = context.getResources().getDrawable(R.drawable.icon_round_uncheck);
        Drawable logoDrawable = context.getResources().getDrawable(R.drawable.icon_shua_letter_new);

        //其他登陆方式文
        TextView otherLoginTextView = new TextView(context);
        otherLoginTextView.setText("其他手机号码登录");
        otherLoginTextView.setTextColor(Color.parseColor("#ffffff"));
        otherLoginTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams otherTextViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Right-aligned, 8 dp below the top and 16 dp from the right edge.
        otherTextViewParams.setMargins(0, DisplayUtils.dpToPx(context, 8.0F), DisplayUtils.dpToPx(context, 16.0F), 0);
        otherTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        otherLoginTextView.setLayoutParams(otherTextViewParams);

        // 底部第三方登录图标布局
        RelativeLayout.LayoutParams otherLoginLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 96 dp side margins narrow the icon row, and the 96 dp bottom margin lifts it off the
        // bottom edge.
        otherLoginLayoutParams.setMargins(DisplayUtils.dpToPx(context, 96.0F), 0, DisplayUtils.dpToPx(context, 96.0F), DisplayUtils.dpToPx(context, 96.0F));
        otherLoginLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // 使用自定义view方式
        RelativeLayout top_LinearLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_other_login_item, null);
        top_LinearLayout.setLayoutParams(otherLoginLayoutParams);
        top_LinearLayout.findViewById(R.id.iv_weixin).setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (authBtnOnclickListener != null) {
                    authBtnOnclickListener.loginWeixin();
                }
            }
        });
        top_LinearLayout.findViewById(R.id.iv_weibo).setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (authBtnOnclickListener != null) {
                    authBtnOnclickListener.loginWeibo();
                }
            }
        });

        top_LinearLayout.findViewById(R.id.iv_qq).setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (authBtnOnclickListener != null) {
                    authBtnOnclickListener.loginQq();
                }
            }
        });


        // Both custom views built above are handed to the builder. The icon row keeps its own
        // listeners, while a tap on the text view arrives through the CustomViewClickListener. The
        // agreement titles are paired with URLs from ApiConfig.
        return new ShanYanUIConfig.Builder()
                .X1(appUiPropertyBg)
                .c4(true)
                .b2(true)
                .B2(false)
                .G2(240)
                .A2(42)
                .C2(logoDrawable)
                .F2(120)
                .V2(320)
                .a3(Color.parseColor("#ffffff"))
                .T2(20)
                .Z2(false)
                .s2(218)
                .v2("一键登录/注册")
                .b3(32)
                .z2(ScreenUtils2.getScreenHeight(true) - 74)
                .q2(48)
                .r2(drawableLoginBtn)
                .y2(16)
                .x2(Color.parseColor("#ffffff"))
                .V3(298)
                .a4(13)
                .Z3(Color.parseColor("#d3d9e2"))
                .e2(false)
                .C3(false)
                .f2(20, 20, 0, 20)
                .h4(0, 10)
                .y3(true)
                .c3(true)
                .x3(32)
                .h2(12, 12)
                .I3(12)
                .i2(drawableUnSelect)
                .g3("请勾选协议")
                .g2(true)

                .e4(drawableSelect)
                .T1(Color.parseColor("#ffffff"), Color.parseColor("#23d49c"))
                // 添加自定义协议
                .B3(false)
                .U1("用户协议", ApiConfig.getUserAgreementUrl())
                .W1("隐私政策", ApiConfig.getPrivacyAgreementUrl())
                .F3("  注册/登录即代表同意", "和", "以及", "", "")
                .P1(top_LinearLayout, false, false, null)
                .P1(otherLoginTextView, true, false, new CustomViewClickListener() {
                    @Override
                    public void onClick(Context context, View view) {
                        if (authBtnOnclickListener != null) {
                            authBtnOnclickListener.resetToCodeLoginDelayed();
                        }
                    }
                })
                .R1();
    }
}
