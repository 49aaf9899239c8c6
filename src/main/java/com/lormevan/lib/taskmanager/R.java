package com.lormevan.lib.taskmanager;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_reward_empty = 2131231831;
    }

    public static final class string {
        public static final int app_name = 2132082795;
    }
}
