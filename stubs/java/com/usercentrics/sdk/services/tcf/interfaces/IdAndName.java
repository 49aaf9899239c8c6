package com.usercentrics.sdk.services.tcf.interfaces;

/** Stand-in for the Usercentrics consent SDK's TCF id-and-name pair (the SDK is not served): a() is the id. */
public final class IdAndName {
    private final int id;
    private final String name;

    public IdAndName(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int a() {
        return id;
    }
}
