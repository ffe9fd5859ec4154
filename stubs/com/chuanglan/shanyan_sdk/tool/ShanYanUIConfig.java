// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk; not served by any registry).
// The login page settings, kept under the builder's setter names; the login page itself is the
// SDK's host and is not rebuilt.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.CustomViewClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {

    private final Map<String, List<Object>> settings;
    private final List<CustomView> customViews;

    ShanYanUIConfig(Map<String, List<Object>> settings, List<CustomView> customViews) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(customViews));
    }

    /** A view added to the login page with addCustomView(...). */
    public static final class CustomView {
        public final View view;
        public final boolean belowLoginButton;
        public final boolean finishOnClick;
        public final CustomViewClickListener listener;

        CustomView(View view, boolean belowLoginButton, boolean finishOnClick, CustomViewClickListener listener) {
            this.view = view;
            this.belowLoginButton = belowLoginButton;
            this.finishOnClick = finishOnClick;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final Map<String, List<Object>> settings = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder set(String setter, Object... values) {
            settings.put(setter, Arrays.asList(values));
            return this;
        }

        public Builder setAuthBGImgPath(Drawable p0) {
            return set("setAuthBGImgPath", p0);
        }

        public Builder setStatusBarHidden(boolean p0) {
            return set("setStatusBarHidden", p0);
        }

        public Builder b2(boolean p0) {
            return set("b2", p0);
        }

        public Builder setLogoHidden(boolean p0) {
            return set("setLogoHidden", p0);
        }

        public Builder setLogoWidth(int p0) {
            return set("setLogoWidth", p0);
        }

        public Builder setLogoHeight(int p0) {
            return set("setLogoHeight", p0);
        }

        public Builder setLogoImgPath(Drawable p0) {
            return set("setLogoImgPath", p0);
        }

        public Builder setLogoOffsetY(int p0) {
            return set("setLogoOffsetY", p0);
        }

        public Builder setNumFieldOffsetBottomY(int p0) {
            return set("setNumFieldOffsetBottomY", p0);
        }

        public Builder setNumberColor(int p0) {
            return set("setNumberColor", p0);
        }

        public Builder setNavTextSize(int p0) {
            return set("setNavTextSize", p0);
        }

        public Builder setNumberBold(boolean p0) {
            return set("setNumberBold", p0);
        }

        public Builder setLogBtnOffsetBottomY(int p0) {
            return set("setLogBtnOffsetBottomY", p0);
        }

        public Builder setLogBtnText(String p0) {
            return set("setLogBtnText", p0);
        }

        public Builder setNumberSize(int p0) {
            return set("setNumberSize", p0);
        }

        public Builder setLogBtnWidth(int p0) {
            return set("setLogBtnWidth", p0);
        }

        public Builder setLogBtnHeight(int p0) {
            return set("setLogBtnHeight", p0);
        }

        public Builder setLogBtnImgPath(Drawable p0) {
            return set("setLogBtnImgPath", p0);
        }

        public Builder setLogBtnTextSize(int p0) {
            return set("setLogBtnTextSize", p0);
        }

        public Builder setLogBtnTextColor(int p0) {
            return set("setLogBtnTextColor", p0);
        }

        public Builder setSloganOffsetBottomY(int p0) {
            return set("setSloganOffsetBottomY", p0);
        }

        public Builder setSloganTextSize(int p0) {
            return set("setSloganTextSize", p0);
        }

        public Builder setSloganTextColor(int p0) {
            return set("setSloganTextColor", p0);
        }

        public Builder setCheckBoxHidden(boolean p0) {
            return set("setCheckBoxHidden", p0);
        }

        public Builder setPrivacyState(boolean p0) {
            return set("setPrivacyState", p0);
        }

        public Builder setCheckBoxMargin(int p0, int p1, int p2, int p3) {
            return set("setCheckBoxMargin", p0, p1, p2, p3);
        }

        public Builder setcheckBoxOffsetXY(int p0, int p1) {
            return set("setcheckBoxOffsetXY", p0, p1);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean p0) {
            return set("setPrivacyOffsetGravityLeft", p0);
        }

        public Builder setOperatorPrivacyAtLast(boolean p0) {
            return set("setOperatorPrivacyAtLast", p0);
        }

        public Builder setPrivacyOffsetBottomY(int p0) {
            return set("setPrivacyOffsetBottomY", p0);
        }

        public Builder setCheckBoxWH(int p0, int p1) {
            return set("setCheckBoxWH", p0, p1);
        }

        public Builder setPrivacyTextSize(int p0) {
            return set("setPrivacyTextSize", p0);
        }

        public Builder setCheckedImgPath(Drawable p0) {
            return set("setCheckedImgPath", p0);
        }

        public Builder setPrivacyCustomToastText(String p0) {
            return set("setPrivacyCustomToastText", p0);
        }

        public Builder setCheckBoxTipDisable(boolean p0) {
            return set("setCheckBoxTipDisable", p0);
        }

        public Builder setUncheckedImgPath(Drawable p0) {
            return set("setUncheckedImgPath", p0);
        }

        public Builder setAppPrivacyColor(int p0, int p1) {
            return set("setAppPrivacyColor", p0, p1);
        }

        public Builder setPrivacySmhHidden(boolean p0) {
            return set("setPrivacySmhHidden", p0);
        }

        public Builder setAppPrivacyOne(String p0, String p1) {
            return set("setAppPrivacyOne", p0, p1);
        }

        public Builder setAppPrivacyTwo(String p0, String p1) {
            return set("setAppPrivacyTwo", p0, p1);
        }

        public Builder setPrivacyText(String p0, String p1, String p2, String p3, String p4) {
            return set("setPrivacyText", p0, p1, p2, p3, p4);
        }

        public Builder addCustomView(View view, boolean belowLoginButton, boolean finishOnClick, CustomViewClickListener listener) {
            customViews.add(new CustomView(view, belowLoginButton, finishOnClick, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(settings, customViews);
        }
    }
}
