package com.lormevan.consumer.base.arch;

public final class R {

    private R() {
        // private constructor. to prevent instance initialization
    }


}
