package com.lormevan.consumer.social_login.models;

import unnamed.LinkAccountType;

/** A link asked for by the email of an existing account. */
public class LinkEmailRequest extends LinkAccountRequest {

    private final String email;

    public LinkEmailRequest(String email) {
        super(LinkAccountType.TYPE_EMAIL);
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
