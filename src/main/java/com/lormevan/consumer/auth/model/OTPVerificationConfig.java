/*
 * Mutable bag of settings for the OTP verification screen, passed between Android components as a
 * Parcelable. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order with the same types. CREATOR rebuilds instances
 * through that constructor. trueProfile is never written, so a config rebuilt from a parcel has it
 * null.
 */
package com.lormevan.consumer.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.GdprQuestion;
import com.lormevan.consumer.core.api.model.User;
import com.truecaller.android.sdk.TrueProfile;

import java.util.ArrayList;

public class OTPVerificationConfig implements Parcelable {

    public long phoneNumberSubmitTime;
    public boolean isPhoneNumberChanged = false;
    /**
     * -1 means no payment method; OTPVerifyPresenter treats any other value as a payment-method
     * check and expects a 6-digit code instead of 4.
     */
    public long userPaymentMethodId = -1;
    public int otpTimeout;
    public boolean isNewUser;
    public boolean isVerifiedViaTrueCaller;
    public boolean isOtpAutomaticallyDetected;
    public User user;
    public User userAuthObj;
    public boolean isReferralCodeAutoDetected;
    public ArrayList<GdprQuestion> consentQuestions;
    public double amount;
    public TrueProfile trueProfile;
    public UserAnalyticsData userAnalyticsData;
    public boolean shouldShowTryOtherOption;
    public String tryOtherOptionGaCategory;
    /**
     * Boxed so it can also be unknown: null, true and false are parcelled as three distinct bytes.
     */
    public Boolean isApiCalledToGenerateOtp;
    public long lastLoginApiTime;

    public OTPVerificationConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        out.writeByte((byte) (this.isNewUser ? 1 : 0));
        out.writeLong(this.phoneNumberSubmitTime);
        out.writeByte((byte) (this.isPhoneNumberChanged ? 1 : 0));
        out.writeParcelable(this.userAuthObj, flags);
        out.writeInt(this.otpTimeout);
        out.writeByte((byte) (this.isVerifiedViaTrueCaller ? 1 : 0));
        out.writeParcelable(this.user, flags);
        out.writeByte((byte) (this.isOtpAutomaticallyDetected ? 1 : 0));
        out.writeByte((byte) (this.isReferralCodeAutoDetected ? 1 : 0));
        // With Android's typed-list helpers a null list is written as a marker and read back as
        // null, so "no consent questions" survives the round trip.
        out.writeTypedList(this.consentQuestions);
        out.writeLong(this.userPaymentMethodId);
        out.writeParcelable(this.userAnalyticsData, flags);
        out.writeByte((byte) (this.shouldShowTryOtherOption ? 1 : 0));
        out.writeString(this.tryOtherOptionGaCategory);
        // Three-state encoding: null is written as 0, true as 1 and false as 2; the reader maps 0
        // back to null and 1 to true, so 2 comes back as false.
        out.writeByte((byte) (isApiCalledToGenerateOtp == null ? 0 : isApiCalledToGenerateOtp?1:2));
        out.writeLong(this.lastLoginApiTime);
        out.writeDouble(this.amount);
    }

    /**
     * Must mirror writeToParcel step by step; a new field has to be added at the same position in
     * both methods, or every later field reads garbage.
     */
    public OTPVerificationConfig(Parcel in) {
        this.isNewUser = in.readByte() != 0;
        this.phoneNumberSubmitTime = in.readLong();
        this.isPhoneNumberChanged = in.readByte() != 0;
        // User's class loader is used to resolve the concrete Parcelable class of the nested user
        // objects.
        this.userAuthObj = in.readParcelable(User.class.getClassLoader());
        this.otpTimeout = in.readInt();
        this.isVerifiedViaTrueCaller = in.readByte() != 0;
        this.user = in.readParcelable(User.class.getClassLoader());
        this.isOtpAutomaticallyDetected = in.readByte() != 0;
        this.isReferralCodeAutoDetected = in.readByte() != 0;
        this.consentQuestions = in.createTypedArrayList(GdprQuestion.CREATOR);
        this.userPaymentMethodId = in.readLong();
        this.userAnalyticsData = in.readParcelable(UserAnalyticsData.class.getClassLoader());
        this.shouldShowTryOtherOption = in.readByte() != 0;
        this.tryOtherOptionGaCategory = in.readString();
        byte tmpIsApiCalledToGenerateOtp = in.readByte();
        this.isApiCalledToGenerateOtp = tmpIsApiCalledToGenerateOtp == 0 ? null : tmpIsApiCalledToGenerateOtp == 1;
        this.lastLoginApiTime = in.readLong();
        this.amount = in.readDouble();
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays of this
     * type.
     */
    public static final Parcelable.Creator<OTPVerificationConfig> CREATOR = new Parcelable.Creator<OTPVerificationConfig>() {
        @Override
        public OTPVerificationConfig createFromParcel(Parcel source) {
            return new OTPVerificationConfig(source);
        }

        @Override
        public OTPVerificationConfig[] newArray(int size) {
            return new OTPVerificationConfig[size];
        }
    };
}
