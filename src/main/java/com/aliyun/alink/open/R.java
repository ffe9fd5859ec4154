package com.aliyun.alink.open;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_rn = 2131558603;
        public static final int bone_singlerouter_loading= 2131558739;
        public static final int view_aload = 2131559501;


    }

    public static final class style {
        private style() {
        }

        public static final int alink_arouter_loading_dialog     = 2131952469;

        public static final int rn_simple_progress_horizontal = 2131952491;

    }

    public static final class string {
        private string() {
        }

        public static final int aloadview_loading                   = 2131886495;
        public static final int app_name                            = 2131886497;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bone_singlerouter_loading            = 2131231097;
        public static final int alink_loading_colorful                = 2131230829;

        public static final int loading_1                             = 2131232242;
        public static final int loading_2                             = 2131232253;
        public static final int loading_3                             = 2131232259;
        public static final int loading_4                             = 2131232260;
        public static final int loading_5                             = 2131232261;
        public static final int loading_6                             = 2131232262;
        public static final int loading_7                             = 2131232263;
        public static final int loading_8                             = 2131232264;
        public static final int loading_9                             = 2131232265;
        public static final int loading_10                            = 2131232243;
        public static final int loading_11                            = 2131232244;
        public static final int loading_12                            = 2131232245;
        public static final int loading_13                            = 2131232246;
        public static final int loading_14                            = 2131232247;
        public static final int loading_15                            = 2131232248;
        public static final int loading_16                            = 2131232249;
        public static final int loading_17                            = 2131232250;
        public static final int loading_18                            = 2131232251;
        public static final int loading_19                            = 2131232252;
        public static final int loading_20                            = 2131232254;
        public static final int loading_21                            = 2131232255;
        public static final int loading_22                            = 2131232256;
        public static final int loading_23                            = 2131232257;
        public static final int loading_24                            = 2131232258;

        public static final int rn_progress_bar                        = 2131232493;

    }

    public static final class id {
        private id() {
        }

        public static final int imageview_aload_loading                          = 2131362857;
        public static final int textview_aload_label                        = 2131364716;

        public static final int rncontainer_rn                             = 2131364432;
        public static final int progress_bar_rn                     = 2131364081;
    }

    public static final class raw {
        private raw() {
        }

        public static final int version                                = 2131820553;
    }
}
