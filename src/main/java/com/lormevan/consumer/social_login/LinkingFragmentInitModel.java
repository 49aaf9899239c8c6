package com.lormevan.consumer.social_login;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.social_login.models.LinkAccountData;

/**
 * What the linking screen starts with: how the login was made (link type 1 phone, 2 social; the
 * mode names the provider), who logged in, the verification tokens, and the accounts found.
 */
public class LinkingFragmentInitModel implements Parcelable {
    private final int linkType;
    private final String mode;
    private final String name;
    private final String phone;
    private final String phoneVerificationToken;
    private final String email;
    private final String emailVerificationToken;
    private final LinkAccountData linkingData;
    private final String countryCode;

    public LinkingFragmentInitModel(int linkType, String mode, String name, String phone, String phoneVerificationToken,
                                    String email, String emailVerificationToken, LinkAccountData linkingData,
                                    String countryCode) {
        this.linkType = linkType;
        this.mode = mode;
        this.name = name;
        this.phone = phone;
        this.phoneVerificationToken = phoneVerificationToken;
        this.email = email;
        this.emailVerificationToken = emailVerificationToken;
        this.linkingData = linkingData;
        this.countryCode = countryCode;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneVerificationToken() {
        return phoneVerificationToken;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailVerificationToken() {
        return emailVerificationToken;
    }

    public LinkAccountData getLinkingData() {
        return linkingData;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(linkType);
        dest.writeString(mode);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(phoneVerificationToken);
        dest.writeString(email);
        dest.writeString(emailVerificationToken);
        dest.writeParcelable(linkingData, flags);
        dest.writeString(countryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LinkingFragmentInitModel> CREATOR = new Creator<LinkingFragmentInitModel>() {
        @Override
        public LinkingFragmentInitModel createFromParcel(Parcel in) {
            return new LinkingFragmentInitModel(in.readInt(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(),
                    in.readParcelable(LinkAccountData.class.getClassLoader()), in.readString());
        }

        @Override
        public LinkingFragmentInitModel[] newArray(int size) {
            return new LinkingFragmentInitModel[size];
        }
    };
}
