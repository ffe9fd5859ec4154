package com.umeng.message.push;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int umeng_p_btn_blue = 0x7f0807dd;
        public static final int umeng_p_fb_close = umeng_p_btn_blue + 1;
        public static final int umeng_p_fb_mark = umeng_p_btn_blue + 2;
        public static final int umeng_p_fi_close = umeng_p_btn_blue + 3;
        public static final int umeng_p_fi_mark = umeng_p_btn_blue + 4;
        public static final int umeng_p_interstitial_mark = umeng_p_btn_blue + 5;
        public static final int umeng_p_sound_off = umeng_p_btn_blue + 6;
        public static final int umeng_p_sound_on = umeng_p_btn_blue + 7;

        private drawable() {}
    }

    public static final class color {
        public static final int upush_notification_content_color = 0x7f060266;
        public static final int upush_notification_title_color = upush_notification_content_color + 1;

        private color() {}
    }

    public static final class layout {
        public static final int umeng_p_fi_layout = 0x7f0d0444;
        public static final int umeng_p_interstitial_btm_layout = umeng_p_fi_layout + 1;
        public static final int umeng_p_interstitial_layout = umeng_p_interstitial_btm_layout + 1;
        public static final int upush_notification_banner_layout = umeng_p_interstitial_layout + 3;
        public static final int upush_notification_shade_layout = upush_notification_banner_layout + 1;

        private layout() {}
    }

    public static final class string {
        public static final int umeng_p_btn_detail = 0x7f1207c7;

        private string() {}
    }

    public static final class id {
        public static final int umeng_fi_close = 2131366323;
        public static final int umeng_fi_img = umeng_fi_close + 1;
        public static final int umeng_fi_mark = umeng_fi_close + 2;
        public static final int um_interstitial_frame = 2131366315;
        public static final int um_interstitial_iv_close = 2131366316;
        public static final int um_interstitial_iv_logo = 2131366317;
        public static final int um_interstitial_content = 2131366314;
        public static final int um_interstitial_tv_content = 2131366319;
        public static final int um_interstitial_tv_title = 2131366320;
        public static final int um_interstitial_btn_detail = 2131366313;
        public static final int um_interstitial_mark = 2131366318;
        public static final int um_interstitial_bottom = 2131366312;
        public static final int upush_notification_banner = 2131366347;
        public static final int upush_notification_small_icon = 2131366353;
        public static final int upush_notification_app_name = 2131366346;
        public static final int upush_notification_date = 2131366350;
        public static final int upush_notification_title = 2131366354;
        public static final int upush_notification_content = 2131366348;
        public static final int upush_notification_large_iv = 2131366351;
        public static final int upush_notification_shade_iv = 2131366352;
        public static final int upush_notification_content_layout = 2131366349;
        public static final int upush_notification_top_layout = 2131366355;

        private id() {}
    }
}
