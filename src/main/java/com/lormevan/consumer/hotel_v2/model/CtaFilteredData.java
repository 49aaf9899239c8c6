/*
 * Mutable holder pairing a title, CTA data and a category string; unlike the models around it, it
 * is not Parcelable and declares no JSON keys.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.hotel_v2.model.common.CTAData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CtaFilteredData {
    public static final int $stable = 8;
    private String ctaCategory;
    private CTAData ctaData;
    private String title;

    public CtaFilteredData() {
        // Mask 7 sets bits 1, 2 and 4, so every field starts null.
        this(null, null, null, 7, null);
    }

    public final String getCtaCategory() {
        return this.ctaCategory;
    }

    public final CTAData getCtaData() {
        return this.ctaData;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCtaCategory(String str) {
        this.ctaCategory = str;
    }

    public final void setCtaData(CTAData cTAData) {
        this.ctaData = cTAData;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public CtaFilteredData(String str, CTAData cTAData, String str2) {
        this.title = str;
        this.ctaData = cTAData;
        this.ctaCategory = str2;
    }

    public CtaFilteredData(String str, CTAData cTAData, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults the title, bit 2 the CTA data and bit 4 the category to null. For
        // example, mask 5 keeps only cTAData and nulls the other two.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : cTAData, (i & 4) != 0 ? null : str2);
    }
}
