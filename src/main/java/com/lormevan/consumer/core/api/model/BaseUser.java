/*
 * User profile model filled from JSON through the serialized field names and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must walk the
 * fields in exactly the same order, since the Parcel carries no field names. Helper methods build
 * a display name and a full phone number, fill device and push registration fields, and hide the
 * tri-state relationship flag behind a plain boolean getter. The inherited transient viewType is
 * not part of the Parcel, so it comes back as 0.
 */
package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdvertisingIds;
import unnamed.DeviceIdProvider;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

/**
 * Provides the basic attributes for a user
 */
@SuppressWarnings({"MagicNumber", "CanBeFinal", "DefaultLocale", "BooleanMethodIsAlwaysInverted",
        "WeakerAccess", "unused", "DefaultAnnotationParam"})
public class BaseUser extends BaseModel implements Parcelable {

    // String values for gender and marital status; nothing in this class checks that the fields
    // hold them.
    public static final String MALE = "Male";
    public static final String FEMALE = "Female";
    public static final String SINGLE = "Single";
    public static final String MARRIED = "Married";

    public long id;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    public String name;

    public String email;

    @SerializedName("phone")
    public String phone;

    public String code;

    @SerializedName("push_type")
    public String pushType;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("token")
    public String token;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("mweb_login_token")
    public String mWebLoginToken;

    @SerializedName("sex")
    public String gender;

    @SerializedName("date_of_birth")
    public String dob;

    @SerializedName("anniversary_date")
    public String anniversaryDate;

    @SerializedName("marital_status")
    public String maritalStatus;

    @SerializedName("city")
    public String addressResidence;

    @SerializedName("id_card_city")
    public String cityWithId;

    @SerializedName("partner_id_card_city")
    public String partnerCityWithId;

    @SerializedName("country_iso_code")
    public String countryIsoCode;

    @SerializedName("country_code")
    public String countryCode;

    // Boxed so that null can mean unset; isRelationshipModeOn() reads null as false.
    @SerializedName("is_relationship_mode_on")
    public Boolean isRelationshipModeOn;

    // Private with a getter and no setter; in this class only the Parcel constructor assigns it.
    @SerializedName("updated_at")
    private long updatedAt;

    @SerializedName("referral_code")
    public String referralCode;

    @SerializedName("email_verified")
    public boolean emailVerified;

    @SerializedName("phone_verified")
    public boolean phoneVerified;

    @SerializedName("idfa")
    public String idfa;

    @SerializedName("personalized_opt_in")
    private boolean personalizeRecommendationSettings;

    public boolean isGuest;

    @SerializedName("role")
    public String role;

    @SerializedName("gstn_detail")
    public GstDetails gstDetails;

    @SerializedName("is_new_user")
    public Boolean isNewUser;

    @SerializedName("my6_member_id")
    public String memberId;

    @SerializedName("my6_member_guid")
    public String memberGuestId;

    // Rebuilds through the Parcel constructor; CorporateUser declares its own CREATOR for its
    // extra field.
    public static final Parcelable.Creator<BaseUser> CREATOR = new Parcelable.Creator<BaseUser>() {
        @Override
        public BaseUser createFromParcel(final Parcel source) {
            return new BaseUser(source);
        }

        @Override
        public BaseUser[] newArray(final int size) {
            return new BaseUser[size];
        }
    };

    public BaseUser() {
    }

    public String getFullName() {
        // Returns name whenever StringUtils.isEmpty reports it non-empty; otherwise joins
        // firstName and lastName, adding the space only when lastName is not empty, so "Ana" and
        // "Lee" give "Ana Lee" and "Ana" with no last name gives "Ana".
        if (!StringUtils.isEmpty(name)) {
            return name;
        }

        return StringUtils.nullToEmpty(firstName) +
                (StringUtils.isEmpty(lastName) ? "" : (" " + StringUtils.nullToEmpty(lastName)));

    }

    public void setGcmRegisterInput(String token) {
        // Fills the device registration fields in one call: the fixed values "android" and "gcm",
        // the push token passed in, and ids taken from AdvertisingIds and DeviceIdProvider.
        this.deviceType = "android";
        this.token = token;
        this.idfa = AdvertisingIds.getAdvertisingId();
        this.pushType = "gcm";
        this.deviceId = DeviceIdProvider.getDeviceId();
    }

    public void setRelationshipMode(boolean isRelationshipModeOn) {
        // After this method the field is never null and holds the argument, so
        // isRelationshipModeOn() returns exactly what was passed.
        if (this.isRelationshipModeOn == null) {
            this.isRelationshipModeOn = false;
        }

        this.isRelationshipModeOn = isRelationshipModeOn;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order is the Parcel format: any field that is added, removed or moved must change
        // the Parcel constructor at the same spot, or every later read gets the wrong value.
        dest.writeLong(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.deviceType);
        dest.writeString(this.deviceId);
        dest.writeString(this.token);
        dest.writeString(this.accessToken);
        dest.writeString(this.pushType);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryIsoCode);
        dest.writeString(this.referralCode);
        dest.writeString(this.gender);
        dest.writeString(this.dob);
        dest.writeString(this.anniversaryDate);
        dest.writeString(this.addressResidence);
        dest.writeString(this.maritalStatus);
        dest.writeString(this.cityWithId);
        dest.writeString(this.partnerCityWithId);
        dest.writeString(this.idfa);
        dest.writeString(this.role);
        dest.writeString(this.mWebLoginToken);
        // Tri-state byte: 0 for null, 1 for true, 2 for false; the reader maps 0 to null and any
        // other byte to whether it equals 1.
        dest.writeByte((byte) (isRelationshipModeOn == null ? 0 : (isRelationshipModeOn ? 1 : 2)));
        // Written with the same flags and read back with the GstDetails class loader.
        dest.writeParcelable(this.gstDetails, flags);
        dest.writeLong(this.updatedAt);
        // Primitive booleans take one byte each, 1 or 0, and are read back as true for any
        // non-zero byte.
        dest.writeByte((byte) (this.emailVerified ? 1 : 0));
        dest.writeByte((byte) (this.phoneVerified ? 1 : 0));
        dest.writeByte((byte) (this.isGuest ? 1 : 0));
        dest.writeByte((byte) (this.personalizeRecommendationSettings ? 1 : 0));
        // writeValue tags the type, so a null isNewUser comes back as null rather than false.
        dest.writeValue(isNewUser);
        dest.writeString(this.memberId);
        dest.writeString(this.memberGuestId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BaseUser(final Parcel in) {
        this.id = in.readLong();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.deviceType = in.readString();
        this.deviceId = in.readString();
        this.token = in.readString();
        this.accessToken = in.readString();
        this.pushType = in.readString();
        this.countryCode = in.readString();
        this.countryIsoCode = in.readString();
        this.referralCode = in.readString();
        this.gender = in.readString();
        this.dob = in.readString();
        this.anniversaryDate = in.readString();
        this.addressResidence = in.readString();
        this.maritalStatus = in.readString();
        this.cityWithId = in.readString();
        this.partnerCityWithId = in.readString();
        this.idfa = in.readString();
        this.role = in.readString();
        this.mWebLoginToken = in.readString();
        // Byte 2 gives false here, since only 1 maps to true and 0 maps to null.
        byte tmpIsRelationshipModeOn = in.readByte();
        this.isRelationshipModeOn = tmpIsRelationshipModeOn == 0 ? null : tmpIsRelationshipModeOn == 1;
        this.gstDetails = in.readParcelable(GstDetails.class.getClassLoader());
        this.updatedAt = in.readLong();
        this.emailVerified = in.readByte() != 0;
        this.phoneVerified = in.readByte() != 0;
        this.isGuest = in.readByte() != 0;
        this.personalizeRecommendationSettings = in.readByte() != 0;
        // readValue returns the Boolean, or null, exactly as writeValue stored it.
        this.isNewUser = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.memberId = in.readString();
        this.memberGuestId = in.readString();
    }

    // Both countryCode and phone are null-guarded, so "+91" and a null phone give "+91".
    public String getFullPhone() {
        return StringUtils.nullToEmpty(countryCode) + StringUtils.nullToEmpty(phone);
    }

    public boolean getPersonalizeRecommendationSettings() {
        // Getter for the JSON field personalized_opt_in, whose Java name differs.
        return personalizeRecommendationSettings;
    }

    public void setPersonalizeRecommendationSettings(boolean personalizeRecommendationSettings) {
        this.personalizeRecommendationSettings = personalizeRecommendationSettings;
    }

    public boolean isRelationshipModeOn() {
        // A null field counts as false, so callers get a plain boolean.
        return isRelationshipModeOn != null && isRelationshipModeOn;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
