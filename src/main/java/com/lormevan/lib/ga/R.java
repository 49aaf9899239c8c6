package com.lormevan.lib.ga;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2132082795;
    }
}
