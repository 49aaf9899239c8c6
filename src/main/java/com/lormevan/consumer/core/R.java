package com.lormevan.consumer.core;

public final class R {
    private R() { }
    public static final class string {
        public static final int app_name = 2132082795;
    }

    public static final class xml {
        public static final int ga_tracker = 2132344839;
        public static final int ga_tracker_ovh = 2132344840;
    }
}
