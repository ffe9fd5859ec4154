// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk; not served by any registry).
// The login page settings, kept under the builder's (minified) setter names; the login page itself
// is the SDK's host and is not rebuilt.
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

    /** A view added to the login page with P1(...). */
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

        public Builder X1(Drawable p0) {
            return set("X1", p0);
        }

        public Builder c4(boolean p0) {
            return set("c4", p0);
        }

        public Builder b2(boolean p0) {
            return set("b2", p0);
        }

        public Builder B2(boolean p0) {
            return set("B2", p0);
        }

        public Builder G2(int p0) {
            return set("G2", p0);
        }

        public Builder A2(int p0) {
            return set("A2", p0);
        }

        public Builder C2(Drawable p0) {
            return set("C2", p0);
        }

        public Builder F2(int p0) {
            return set("F2", p0);
        }

        public Builder V2(int p0) {
            return set("V2", p0);
        }

        public Builder a3(int p0) {
            return set("a3", p0);
        }

        public Builder T2(int p0) {
            return set("T2", p0);
        }

        public Builder Z2(boolean p0) {
            return set("Z2", p0);
        }

        public Builder s2(int p0) {
            return set("s2", p0);
        }

        public Builder v2(String p0) {
            return set("v2", p0);
        }

        public Builder b3(int p0) {
            return set("b3", p0);
        }

        public Builder z2(int p0) {
            return set("z2", p0);
        }

        public Builder q2(int p0) {
            return set("q2", p0);
        }

        public Builder r2(Drawable p0) {
            return set("r2", p0);
        }

        public Builder y2(int p0) {
            return set("y2", p0);
        }

        public Builder x2(int p0) {
            return set("x2", p0);
        }

        public Builder V3(int p0) {
            return set("V3", p0);
        }

        public Builder a4(int p0) {
            return set("a4", p0);
        }

        public Builder Z3(int p0) {
            return set("Z3", p0);
        }

        public Builder e2(boolean p0) {
            return set("e2", p0);
        }

        public Builder C3(boolean p0) {
            return set("C3", p0);
        }

        public Builder f2(int p0, int p1, int p2, int p3) {
            return set("f2", p0, p1, p2, p3);
        }

        public Builder h4(int p0, int p1) {
            return set("h4", p0, p1);
        }

        public Builder y3(boolean p0) {
            return set("y3", p0);
        }

        public Builder c3(boolean p0) {
            return set("c3", p0);
        }

        public Builder x3(int p0) {
            return set("x3", p0);
        }

        public Builder h2(int p0, int p1) {
            return set("h2", p0, p1);
        }

        public Builder I3(int p0) {
            return set("I3", p0);
        }

        public Builder i2(Drawable p0) {
            return set("i2", p0);
        }

        public Builder g3(String p0) {
            return set("g3", p0);
        }

        public Builder g2(boolean p0) {
            return set("g2", p0);
        }

        public Builder e4(Drawable p0) {
            return set("e4", p0);
        }

        public Builder T1(int p0, int p1) {
            return set("T1", p0, p1);
        }

        public Builder B3(boolean p0) {
            return set("B3", p0);
        }

        public Builder U1(String p0, String p1) {
            return set("U1", p0, p1);
        }

        public Builder W1(String p0, String p1) {
            return set("W1", p0, p1);
        }

        public Builder F3(String p0, String p1, String p2, String p3, String p4) {
            return set("F3", p0, p1, p2, p3, p4);
        }

        public Builder P1(View view, boolean belowLoginButton, boolean finishOnClick, CustomViewClickListener listener) {
            customViews.add(new CustomView(view, belowLoginButton, finishOnClick, listener));
            return this;
        }

        public ShanYanUIConfig R1() {
            return new ShanYanUIConfig(settings, customViews);
        }
    }
}
