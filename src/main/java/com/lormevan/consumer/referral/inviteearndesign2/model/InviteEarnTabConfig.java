/*
 * Abstract Gson and Parcelable base for one tab config, keeping the JSON "type" string in
 * contentType.
 */
package com.lormevan.consumer.referral.inviteearndesign2.model;

import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public abstract class InviteEarnTabConfig extends BaseModel implements Parcelable {
    public static final int $stable = 0;

    @SerializedName("type")
    private final String contentType;

    private InviteEarnTabConfig(@InviteEarnTabConfigType String str) {
        this.contentType = str;
    }

    public final String getContentType() {
        return this.contentType;
    }

    @InviteEarnTabConfigType
    public String getType() {
        // The base returns null, and the adapter's serialize picks the concrete class from getType
        // rather than contentType, so an instance whose getType stays null is handed to Gson as
        // null.
        return null;
    }

    public InviteEarnTabConfig(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i set means str was not supplied: with i = 1 the content type becomes null.
        this((i & 1) != 0 ? null : str, null);
    }

    public InviteEarnTabConfig(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }
}
