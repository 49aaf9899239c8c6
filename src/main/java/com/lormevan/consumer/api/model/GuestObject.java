package com.lormevan.consumer.api.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The guest a booking is for, as the guest details dialog edits it: name, phone with its country
 * code and ISO code, email and whether a guest profile is to be created; and the dialog's heading,
 * button title and name hint.
 */
public class GuestObject {
    public String name;
    public String phone;
    public String countryCode;
    public String countryIsoCode;
    private String email;
    private final Boolean shouldCreateGuest;
    private final String headingTitle;
    private final String ctaTitle;
    private final String hint;

    public GuestObject() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public GuestObject(String name, String phone, String countryCode, String countryIsoCode, String email,
            Boolean shouldCreateGuest, String headingTitle, String ctaTitle, String hint) {
        this.name = name;
        this.phone = phone;
        this.countryCode = countryCode;
        this.countryIsoCode = countryIsoCode;
        this.email = email;
        this.shouldCreateGuest = shouldCreateGuest;
        this.headingTitle = headingTitle;
        this.ctaTitle = ctaTitle;
        this.hint = hint;
    }

    /**
     * With the defaults mask: a set bit (1 for name, 2 phone ... 256 hint) leaves that argument at
     * its default, null.
     */
    public GuestObject(String name, String phone, String countryCode, String countryIsoCode, String email,
            Boolean shouldCreateGuest, String headingTitle, String ctaTitle, String hint, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : phone, (mask & 4) != 0 ? null : countryCode,
                (mask & 8) != 0 ? null : countryIsoCode, (mask & 16) != 0 ? null : email,
                (mask & 32) != 0 ? null : shouldCreateGuest, (mask & 64) != 0 ? null : headingTitle,
                (mask & 128) != 0 ? null : ctaTitle, (mask & 256) != 0 ? null : hint);
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getShouldCreateGuest() {
        return shouldCreateGuest;
    }

    public String getHeadingTitle() {
        return headingTitle;
    }

    public String getCtaTitle() {
        return ctaTitle;
    }

    public String getHint() {
        return hint;
    }
}
