/*
 * Holds the fields shared by every heterogeneous group item: Gson fills the four final, annotated
 * fields (badge, referral-sheet flag, media URL and analytics type) from JSON. Content width,
 * height, aspect ratio and span count are plain mutable layout values that stay at zero until a
 * setter fills them. The no-argument constructor goes through the mask constructor, so
 * showReferralSheet starts as FALSE and the other serialized fields start as null.
 */
package com.lormevan.consumer.home.v3.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public abstract class BaseGroupItemData extends OyoWidgetConfig {
    public static final int $stable = 8;

    @SerializedName("badge_data")
    private final BadgeData badgeData;

    @SerializedName("show_referral_sheet")
    private final Boolean showReferralSheet;

    /**
     * Accepts the URL under either image_url or media_url, so both JSON shapes land in the same
     * field.
     */
    @SerializedName(value = "image_url", alternate = {"media_url"})
    private final String mediaUrl;

    @SerializedName("ga_type")
    private final String gaType;

    /**
     * These fields have no annotation, so Gson maps them only from keys with exactly the field
     * names; otherwise they keep 0 or 0.0 until the setters below are called.
     */
    private int contentWidth;
    private int contentHeight;
    private double aspectRatio;
    private int spanCount;

    public BaseGroupItemData(BadgeData badgeData, Boolean showReferralSheet, String mediaUrl, String gaType) {
        this.badgeData = badgeData;
        this.showReferralSheet = showReferralSheet;
        this.mediaUrl = mediaUrl;
        this.gaType = gaType;
    }

    // Kotlin default-argument constructor: each set bit of mask replaces the matching argument with its default.
    public BaseGroupItemData(BadgeData badgeData, Boolean showReferralSheet, String mediaUrl, String gaType,
                             int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : badgeData, (mask & 2) != 0 ? Boolean.FALSE : showReferralSheet,
                (mask & 4) != 0 ? null : mediaUrl, (mask & 8) != 0 ? null : gaType);
    }

    public BaseGroupItemData() {
        // 15 is binary 1111, so all four mask bits are set and every argument is replaced: the
        // fields become null, FALSE, null and null.
        this(null, null, null, null, 15, null);
    }

    public final BadgeData getBadgeData() {
        return badgeData;
    }

    /**
     * Can still be null when it comes through the four-argument constructor or when the JSON sets
     * show_referral_sheet to null; only the mask path substitutes FALSE.
     */
    public final Boolean getShowReferralSheet() {
        return showReferralSheet;
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    public final String getGaType() {
        return gaType;
    }

    public final int getContentWidth() {
        return contentWidth;
    }

    public final void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
    }

    public final int getContentHeight() {
        return contentHeight;
    }

    public final void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
    }

    public final double getAspectRatio() {
        return aspectRatio;
    }

    public final void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
