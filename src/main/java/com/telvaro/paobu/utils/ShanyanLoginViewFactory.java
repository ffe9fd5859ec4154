/*
 * Builds the ShanYan one-tap login screen configuration. It loads drawables, creates a text link
 * for using another phone number, and inflates a row of three icons whose clicks call loginWeixin,
 * loginWeibo and loginQq. These views, together with layout sizes, colours, texts and the two
 * agreement links, go into ShanYanUIConfig.Builder. Every custom click is forwarded to the given
 * LoginCallback, and a null callback turns the clicks into no-ops. Each call creates new views and
 * returns a new config.
 */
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

public class ShanyanLoginViewFactory {

    public static ShanYanUIConfig createConfig(Context context, LoginCallback authBtnOnclickListener) {

        Drawable appUiPropertyBg = context.getResources().getDrawable(R.drawable.shape_trans);

        //自定义登录按钮背景
        Drawable drawableLoginBtn = context.getResources().getDrawable(R.drawable.common_btn_bg);
        // drawableUnSelect (icon_round_check) is passed below as the checked image, and
        // drawableSelect (icon_round_uncheck) as the unchecked one.
        Drawable drawableUnSelect = context.getResources().getDrawable(R.drawable.icon_round_check);
        Drawable drawableSelect = context.getResources().getDrawable(R.drawable.icon_round_uncheck);
        Drawable logoDrawable = context.getResources().getDrawable(R.drawable.icon_shua_letter_new);

        //其他登陆方式文
        TextView otherLoginTextView = new TextView(context);
        otherLoginTextView.setText("其他手机号码登录");
        otherLoginTextView.setTextColor(Color.parseColor("#ffffff"));
        otherLoginTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams otherTextViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, so the 8 dp top and 16 dp right values are converted first.
        otherTextViewParams.setMargins(0, DisplayUtils.dpToPx(context, 8.0F), DisplayUtils.dpToPx(context, 16.0F), 0);
        otherTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        otherLoginTextView.setLayoutParams(otherTextViewParams);

        // 底部第三方登录图标布局
        RelativeLayout.LayoutParams otherLoginLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 96 dp side margins narrow the icon row, and the bottom margin lifts it 96 dp above
        // the parent's bottom edge.
        otherLoginLayoutParams.setMargins(DisplayUtils.dpToPx(context, 96.0F), 0, DisplayUtils.dpToPx(context, 96.0F), DisplayUtils.dpToPx(context, 96.0F));
        otherLoginLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // 使用自定义view方式
        RelativeLayout top_LinearLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_other_login_item, null);
        top_LinearLayout.setLayoutParams(otherLoginLayoutParams);
        top_LinearLayout.findViewById(R.id.iv_weixin).setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each icon checks the callback at click time, so a null callback only silences
                // the click.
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


        // The inflated icon row is added with the first addCustomView. The other-number text is
        // added with the second, whose click arrives through the SDK's CustomViewClickListener
        // rather than a View listener. The agreement names and their URLs come from ApiConfig when
        // this method runs.
        return new ShanYanUIConfig.Builder()
                .setAuthBGImgPath(appUiPropertyBg)
                .setStatusBarHidden(true)
                .b2(true)
                .setLogoHidden(false)
                .setLogoWidth(240)
                .setLogoHeight(42)
                .setLogoImgPath(logoDrawable)
                .setLogoOffsetY(120)
                .setNumFieldOffsetBottomY(320)
                .setNumberColor(Color.parseColor("#ffffff"))
                .setNavTextSize(20)
                .setNumberBold(false)
                .setLogBtnOffsetBottomY(218)
                .setLogBtnText("一键登录/注册")
                .setNumberSize(32)
                .setLogBtnWidth(ScreenUtils2.getScreenHeight(true) - 74)
                .setLogBtnHeight(48)
                .setLogBtnImgPath(drawableLoginBtn)
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setSloganOffsetBottomY(298)
                .setSloganTextSize(13)
                .setSloganTextColor(Color.parseColor("#d3d9e2"))
                .setCheckBoxHidden(false)
                .setPrivacyState(false)
                .setCheckBoxMargin(20, 20, 0, 20)
                .setcheckBoxOffsetXY(0, 10)
                .setPrivacyOffsetGravityLeft(true)
                .setOperatorPrivacyAtLast(true)
                .setPrivacyOffsetBottomY(32)
                .setCheckBoxWH(12, 12)
                .setPrivacyTextSize(12)
                .setCheckedImgPath(drawableUnSelect)
                .setPrivacyCustomToastText("请勾选协议")
                .setCheckBoxTipDisable(true)

                .setUncheckedImgPath(drawableSelect)
                .setAppPrivacyColor(Color.parseColor("#ffffff"), Color.parseColor("#23d49c"))
                // 添加自定义协议
                .setPrivacySmhHidden(false)
                .setAppPrivacyOne("用户协议", ApiConfig.getUserAgreementUrl())
                .setAppPrivacyTwo("隐私政策", ApiConfig.getPrivacyAgreementUrl())
                .setPrivacyText("  注册/登录即代表同意", "和", "以及", "", "")
                .addCustomView(top_LinearLayout, false, false, null)
                .addCustomView(otherLoginTextView, true, false, new CustomViewClickListener() {
                    @Override
                    public void onClick(Context context, View view) {
                        // The other-number link asks the callback to switch to code login, and
                        // does nothing when the callback is null.
                        if (authBtnOnclickListener != null) {
                            authBtnOnclickListener.resetToCodeLoginDelayed();
                        }
                    }
                })
                .build();
    }
}
