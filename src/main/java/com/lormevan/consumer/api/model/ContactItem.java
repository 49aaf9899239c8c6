/*
 * Builds a compact contact record, stored under one-letter JSON keys, from rows of contact data,
 * each tagged by one of the MIME types declared here. updateContactMimeData routes each value to
 * an add method. The private getters create the email list, phone list or extra block the first
 * time something is added, so the add methods never see null. hasEmails and hasNumber read the
 * fields directly, so checking validity never allocates anything.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.AppUtils;

public class ContactItem extends BaseModel {

    /**
     * Name convention to pick most important information from inside contact data
     */
    public static final String MIME_EMAIL = "vnd.android.cursor.item/email_v2";
    /**
     * These values are the Android contacts provider item types for each kind of row, which lets
     * updateContactMimeData switch directly on a row's type.
     */
    public static final String MIME_PHONE = "vnd.android.cursor.item/phone_v2";
    public static final String MIME_IM = "vnd.android.cursor.item/im";
    public static final String MIME_WEBSITE = "vnd.android.cursor.item/website";
    public static final String MIME_ORGANIZATION = "vnd.android.cursor.item/organization";

    /**
     * Name of contact
     */
    @SerializedName("n")
    public String name;

    /**
     * List of emails associated with contact
     */
    @SerializedName("e")
    public List<String> emails;

    /**
     * List of pairs represents types and phone numbers associated with contact
     */
    @SerializedName("p")
    public List<List<String>> phones;

    /**
     * Additional meta data realted with contact
     */
    @SerializedName("x")
    public ContactExtra extra;

    /**
     * Database Id of contact
     */
    @SerializedName("i")
    public String id;

    public String getInitials() {
        return AppUtils.getInitials(name);
    }

    private List<String> getEmails() {
        if (emails == null) {
            emails = new ArrayList<>();
        }
        return emails;
    }

    private List<List<String>> getPhones() {
        if (phones == null) {
            phones = new ArrayList<>();
        }
        return phones;
    }

    private ContactExtra getExtra() {
        if (extra == null) {
            extra = new ContactExtra();
        }
        return extra;
    }

    /**
     * Each phone is stored as its own inner list, here holding only the number, to fit the
     * list-of-lists shape of phones.
     */
    public void addPhone(String phoneNumber) {
        List<String> phone = new ArrayList<>();
        phone.add(phoneNumber);
        getPhones().add(new ArrayList<>(phone));
    }

    /**
     * Copies each inner list, so later changes to the caller's lists do not reach this contact;
     * null or empty input is ignored.
     */
    public void addPhones(List<List<String>> phones) {
        if (AppUtils.isNullOrEmpty(phones)) {
            return;
        }
        for (List<String> item : phones) {
            getPhones().add(new ArrayList<>(item));
        }
    }

    public void addEmails(List<String> emails) {
        if (AppUtils.isNullOrEmpty(emails)) {
            return;
        }
        getEmails().addAll(emails);
    }

    public void addEmail(String email) {
        getEmails().add(email);
    }

    public void addExtraWeb(String web) {
        getExtra().web = web;
    }

    public void addExtraIm(String im) {
        getExtra().im = im;
    }

    public void addExtraOrg(String org) {
        getExtra().org = org;
    }

    public boolean hasEmails() {
        return emails != null && !emails.isEmpty();
    }

    public boolean hasNumber() {
        return phones != null && !phones.isEmpty();
    }

    /**
     * Update the contact with value
     *
     * @param mineType type of MIME
     * @param value    value of fetched from details of contact
     */
    public void updateContactMimeData(String mineType, String value) {
        // A null mineType throws NullPointerException, because a Java switch on a String calls its
        // hashCode; unknown types are ignored. Email and phone values are appended, while IM,
        // organisation and website values overwrite any earlier value.
        switch (mineType) {
            case MIME_EMAIL:
                addEmail(value);
                break;
            case MIME_IM:
                addExtraIm(value);
                break;
            case MIME_PHONE:
                addPhone(value);
                break;
            case MIME_ORGANIZATION:
                addExtraOrg(value);
                break;
            case MIME_WEBSITE:
                addExtraWeb(value);
                break;
            default:
                break;
        }
    }

    public boolean isValidContact() {
        // A contact counts only if it has at least one phone or email; a name and extras alone are
        // not enough.
        return hasNumber() || hasEmails();
    }
}
