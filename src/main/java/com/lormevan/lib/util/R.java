package com.lormevan.lib.util;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_cancel_black = 2131231277;
        public static final int ic_traveling = 2131231913;
        public static final int ic_user = 2131231929;
        public static final int ic_users = 2131231934;
    }

    public static final class string {
        public static final int app_name = 2132082795;
    }
}
