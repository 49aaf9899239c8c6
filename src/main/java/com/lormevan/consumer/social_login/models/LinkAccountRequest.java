package com.lormevan.consumer.social_login.models;

/**
 * The account detail that a link is asked for, to be verified before the accounts are linked: an
 * email or a phone number; its type (LinkAccountType) tells which.
 */
public abstract class LinkAccountRequest implements java.io.Serializable {

    private final int type;

    protected LinkAccountRequest(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
