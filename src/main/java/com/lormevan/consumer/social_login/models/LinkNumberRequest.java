package com.lormevan.consumer.social_login.models;

import unnamed.LinkAccountType;

/** A link asked for by the phone number (with its dialling code) of an existing account. */
public class LinkNumberRequest extends LinkAccountRequest {

    private final String countryCode;
    private final String phone;

    public LinkNumberRequest(String countryCode, String phone) {
        super(LinkAccountType.TYPE_PHONE);
        this.countryCode = countryCode;
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    /** As getPhone: the name the link dialog reads it by. */
    public String getPhoneNumber() {
        return phone;
    }
}
