package com.lormevan.consumer.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a sign-in went, for the sign-in analytics: new user or not, verified through Truecaller,
 * OTP received, the referral code and whether it was auto-detected, the screen, and the time
 * from phone submit to verification (ms).
 */
public final class UserAnalyticsData implements Parcelable {
    private final boolean isNewUser;
    private final boolean isVerifiedViaTrueCaller;
    private final boolean isOtpReceived;
    private final String referralCode;
    private final Boolean isReferralCodeAutoDetected;
    private final String screenName;
    private final long elapsedSincePhoneSubmit;

    public UserAnalyticsData(boolean isNewUser, boolean isVerifiedViaTrueCaller, boolean isOtpReceived,
                             String referralCode, Boolean isReferralCodeAutoDetected, String screenName,
                             long elapsedSincePhoneSubmit) {
        this.isNewUser = isNewUser;
        this.isVerifiedViaTrueCaller = isVerifiedViaTrueCaller;
        this.isOtpReceived = isOtpReceived;
        this.referralCode = referralCode;
        this.isReferralCodeAutoDetected = isReferralCodeAutoDetected;
        this.screenName = screenName;
        this.elapsedSincePhoneSubmit = elapsedSincePhoneSubmit;
    }

    public final boolean isNewUser() {
        return isNewUser;
    }

    public final String getReferralCode() {
        return referralCode;
    }

    public final Boolean isReferralCodeAutoDetected() {
        return isReferralCodeAutoDetected;
    }

    public final String getScreenName() {
        return screenName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(isNewUser ? 1 : 0);
        out.writeInt(isVerifiedViaTrueCaller ? 1 : 0);
        out.writeInt(isOtpReceived ? 1 : 0);
        out.writeString(referralCode);
        out.writeValue(isReferralCodeAutoDetected);
        out.writeString(screenName);
        out.writeLong(elapsedSincePhoneSubmit);
    }

    public static final Parcelable.Creator<UserAnalyticsData> CREATOR = new Parcelable.Creator<UserAnalyticsData>() {
        @Override
        public UserAnalyticsData createFromParcel(Parcel in) {
            return new UserAnalyticsData(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0,
                    in.readString(), (Boolean) in.readValue(Boolean.class.getClassLoader()),
                    in.readString(), in.readLong());
        }

        @Override
        public UserAnalyticsData[] newArray(int size) {
            return new UserAnalyticsData[size];
        }
    };
}
