package com.ali.member.third.ext;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886497;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131951629;
        public static final int AppTheme = 2131951644;

        private style() {
        }
    }
}
