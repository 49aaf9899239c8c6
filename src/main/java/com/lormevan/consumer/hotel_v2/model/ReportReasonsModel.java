package com.lormevan.consumer.hotel_v2.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A reason of the image report sheet; the "others" one opens the free-text input. */
public final class ReportReasonsModel {
    private final String reason;
    private final boolean others;

    public ReportReasonsModel(String reason, boolean others) {
        this.reason = reason;
        this.others = others;
    }

    public ReportReasonsModel(String reason, boolean others, int mask, DefaultConstructorMarker marker) {
        this(reason, (mask & 2) == 0 && others);
    }

    public String getReason() {
        return reason;
    }

    public boolean isOthers() {
        return others;
    }
}
