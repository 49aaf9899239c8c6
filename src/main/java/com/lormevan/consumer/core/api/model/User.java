/*
 * Holds user data mapped from JSON through Gson field names and carried between Android components
 * as a Parcelable. writeToParcel appends this class's fields after whatever BaseUser writes, and
 * the Parcel constructor reads them back in the same order after super(in), so the two lists must
 * stay in step. Fields that are never written, such as payload, mode, gdprConsentTaken and
 * isUserPresent, come back null or false after a parcel round trip.
 */
package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.JsonUtils;

public class User extends BaseUser
{

    public User() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part has to go first, because the Parcel constructor calls super(in)
        // before it reads any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.appFeatures, flags);
        // writeValue keeps a null Boolean as null. The constructor reads it back with readValue
        // and a cast.
        dest.writeValue(this.homePageType);
        dest.writeParcelable(this.corporateUser, flags);
        dest.writeValue(this.shareFeedbacks);
        dest.writeString(this.otpAuthToken);
        // A null whatsAppOptIn is written as 0, so the reader turns it into false rather than
        // null.
        dest.writeByte(this.whatsAppOptIn != null && this.whatsAppOptIn ? (byte) 1 : 0);
        dest.writeString(this.deviceWebToken);
        dest.writeByte(this.isValidated? (byte) 1 : 0);
        dest.writeByte(this.isLoggedInViaChatApp? (byte) 1 : 0);
        dest.writeString(this.chatAppName);
        dest.writeString(this.deviceWebTokenV2);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any added or reordered write
     * needs the matching read here, or every later field picks up the wrong bytes.
     */
    public User(Parcel in) {
        super(in);
        this.appFeatures = in.readParcelable(AppFeatures.class.getClassLoader());
        this.homePageType = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.corporateUser = in.readParcelable(CorporateUser.class.getClassLoader());
        this.shareFeedbacks = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.otpAuthToken = in.readString();
        // Only 0 gives false; any other byte value gives true.
        this.whatsAppOptIn = in.readByte() != 0;
        this.deviceWebToken = in.readString();
        this.isValidated = in.readByte() != 0;
        this.isLoggedInViaChatApp = in.readByte() != 0;
        this.chatAppName = in.readString();
        this.deviceWebTokenV2 = in.readString();
    }

    /**
     * Android uses this to rebuild User objects and arrays from a Parcel, through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @SerializedName("gdpr_consent")
    public Boolean gdprConsentTaken;

    @SerializedName("payload")
    public String payload;

    @SerializedName("signature")
    public String trueCallerSignature;

    /**
     * A primitive, so when the truecaller key is absent it stays false rather than null.
     */
    @SerializedName("truecaller")
    public boolean isLoggedViaTrueCaller;

    @SerializedName("mode")
    public String mode;

    @SerializedName("features")
    public AppFeatures appFeatures;

    @SerializedName("home_page_type")
    public Boolean homePageType;


    @SerializedName("corporate_user")
    public CorporateUser corporateUser;

    @SerializedName("share_feedbacks")
    public Boolean shareFeedbacks;

    /**
     * Not written to the parcel, so after unparcelling this is null whatever the sender held.
     */
    @SerializedName("is_user_present")
    public Boolean isUserPresent;

    @SerializedName("otp_auth_token")
    public String otpAuthToken;

    @SerializedName("waOptIn")
    public Boolean whatsAppOptIn;

    @SerializedName(value = "device_web_token")
    private String deviceWebToken;

    public boolean isValidated;

    @SerializedName("is_user_verified_via_chatApp")
    private boolean isLoggedInViaChatApp;

    @SerializedName("chat_app_name")
    private String chatAppName;

    @SerializedName("device_web_token_V2")
    private String deviceWebTokenV2;

    /**
     * Parses a JSON string into a User through JsonUtils.fromJsonString. What comes back for empty
     * or malformed input is up to that helper.
     */
    public static User newInstance(String json) {
        return JsonUtils.fromJsonString(json, User.class);
    }

    @Override
    public int describeContents() {
        // No special content flags are reported for this parcel.
        return 0;
    }

    public String getDeviceWebToken() {
        return deviceWebToken;
    }

    public void setDeviceWebToken(String deviceWebToken) {
        this.deviceWebToken = deviceWebToken;
    }

    public void setChatAppName(String chatAppName) {
        this.chatAppName = chatAppName;
    }

    public String getChatAppName() {
        return chatAppName;
    }

    public String getDeviceWebTokenV2() {
        return deviceWebTokenV2;
    }

    public void setDeviceWebTokenV2(String deviceWebTokenV2) {
        this.deviceWebTokenV2 = deviceWebTokenV2;
    }

    public boolean isLoggedInViaChatApp() {
        return isLoggedInViaChatApp;
    }

    /**
     * Changes the same flag that writeToParcel stores as a byte, so it survives parcelling.
     */
    public void setLoggedInViaChatApp(boolean loggedInViaChatApp) {
        isLoggedInViaChatApp = loggedInViaChatApp;
    }
}
