/*
 * Holds a payment method, with account, display, balance and wallet-linking fields that Gson fills
 * from the JSON keys in the annotations. Instances travel between Android components as a
 * Parcelable: writeToParcel and the Parcel constructor handle every field declared here in one
 * fixed order, which both sides must keep. equals compares every declared field and hashCode
 * combines all of them except amount, so equal objects always hash alike.
 * isSufficientBalancePresent reads checkBalance and may rewrite it.
 */
package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.NamedItem;

public class UserPaymentMethod extends BaseModel implements Parcelable, NamedItem {

    public long id;
    public String email;
    public String phone;
    public String provider;

    @SerializedName("verified")
    public boolean isVerified;

    @SerializedName("connected")
    public boolean isConnected;

    /**
     * Defaults to true and stays true when the JSON lacks is_rechargeable, because Gson builds the
     * object through the no-argument constructor. The same holds for the defaults of
     * isPhoneEditable and displayBalance.
     */
    @SerializedName("is_rechargeable")
    public boolean isRechargeable = true;

    @SerializedName("is_editable_number")
    public boolean isPhoneEditable = false;

    @SerializedName("display_name")
    public String displayName;

    public String description;

    @SerializedName("currency_symbol")
    public String currencySymbol;

    /**
     * Boxed so the JSON can leave it out as null. isSufficientBalancePresent needs it non-null,
     * and a null comes back as -1 after a parcel round trip.
     */
    @SerializedName("check_balance")
    public Long checkBalance;

    @SerializedName("code_verifier")
    public String codeVerifier;

    @SerializedName("code")
    public String authCode;

    @SerializedName("clientId")
    public String clientId;

    @SerializedName("redirectUri")
    public String redirectUri;

    public double amount;

    @SerializedName("display_balance")
    public boolean displayBalance = true;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("callback_url")
    public String callbackUrl;

    @SerializedName("wallet_link")
    public WalletLinkData walletLinkData;

    @SerializedName("img_url")
    public String imageUrl;

    @SerializedName("wallet_connect_text")
    public String walletConnectText;

    @SerializedName("is_recharge_and_pay")
    public boolean isRechargeAndPay;

    public UserPaymentMethod() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null and accepts subclasses.
        if (!(o instanceof UserPaymentMethod)) return false;

        UserPaymentMethod that = (UserPaymentMethod) o;

        // Primitive fields are compared with == first. Each object field is then compared with a
        // null-safe equals, in which two nulls count as equal.
        if (id != that.id) return false;
        if (isVerified != that.isVerified) return false;
        if (isConnected != that.isConnected) return false;
        if (isRechargeable != that.isRechargeable) return false;
        if (isPhoneEditable != that.isPhoneEditable) return false;
        if (displayBalance != that.displayBalance) return false;
        if (currencySymbol != null ? !currencySymbol.equals(that.currencySymbol) : that.currencySymbol != null)
            return false;
        if (checkBalance != null ? !checkBalance.equals(that.checkBalance) : that.checkBalance != null) return false;
        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) return false;
        if (provider != null ? !provider.equals(that.provider) : that.provider != null)
            return false;
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        if (clientId != null ? !clientId.equals(that.clientId) : that.clientId != null)
            return false;
        if (codeVerifier != null ? !codeVerifier.equals(that.codeVerifier) : that.codeVerifier != null)
            return false;
        if (redirectUri != null ? !redirectUri.equals(that.redirectUri) : that.redirectUri != null)
            return false;
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal, while two distinct objects
        // holding a NaN amount never do.
        if (amount != that.amount)
            return false;
            if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null)
            return false;
        if (callbackUrl != null ? !callbackUrl.equals(that.callbackUrl) : that.callbackUrl != null)
            return false;
        if (walletLinkData != null ? !walletLinkData.equals(that.walletLinkData) : that.walletLinkData != null)
            return false;
        if (walletConnectText != null ? !walletConnectText.equals(that.walletConnectText) : that.walletConnectText != null)
            return false;
        if (isRechargeAndPay != that.isRechargeAndPay)
            return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
            return false;
        return authCode != null ? authCode.equals(that.authCode) : that.authCode == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high half onto its low half. For example,
        // id 5 gives 5, and id 4294967296 (2^32) gives 1. Each field is then mixed in with the
        // multiply-by-31 chain.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (provider != null ? provider.hashCode() : 0);
        result = 31 * result + (isVerified ? 1 : 0);
        result = 31 * result + (displayBalance ? 1 : 0);
        result = 31 * result + (isConnected ? 1 : 0);
        result = 31 * result + (isRechargeable ? 1 : 0);
        result = 31 * result + (isPhoneEditable ? 1 : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (currencySymbol != null ? currencySymbol.hashCode() : 0);
        // checkBalance is folded the same way as id. amount is left out of the hash, which still
        // lets equal objects hash alike.
        result = 31 * result + (checkBalance != null ? (int) (checkBalance ^ (checkBalance >>> 32)) : 0);
        result = 31 * result + (clientId != null ? clientId.hashCode() : 0);
        result = 31 * result + (codeVerifier != null ? codeVerifier.hashCode() : 0);
        result = 31 * result + (redirectUri != null ? redirectUri.hashCode() : 0);
        result = 31 * result + (authCode != null ? authCode.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (callbackUrl != null ? callbackUrl.hashCode() : 0);
        result = 31 * result + (walletLinkData != null ? walletLinkData.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (walletConnectText != null ? walletConnectText.hashCode() : 0);
        result = 31 * result + (isRechargeAndPay ? 1 : 0);
        return result;
    }

    /**
     * Treats a negative balance as 0 and writes that 0 back onto this object before comparing. For
     * example, checkBalance -1 becomes 0, so an order of 0.0 passes and 50.0 fails. checkBalance
     * must be non-null, since unboxing null throws NullPointerException.
     */
    public boolean isSufficientBalancePresent(double orderAmount) {
        if (checkBalance < 0){
            checkBalance = 0L;
        }
        // The long is widened to double for the comparison, so a balance of 100 meets an order of
        // exactly 100.0.
        return checkBalance >= orderAmount;
    }

    /**
     * This order is the wire format that the Parcel constructor reads back. A new field needs its
     * write and its read at the same position in both methods. Neither method calls into
     * BaseModel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.provider);
        dest.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isConnected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRechargeable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPhoneEditable ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayName);
        dest.writeString(this.description);
        dest.writeString(this.currencySymbol);
        // Parcel has no null long, so null is encoded as -1.
        dest.writeLong(this.checkBalance == null ? -1 : this.checkBalance);
        dest.writeString(this.codeVerifier);
        dest.writeString(this.authCode);
        dest.writeString(this.clientId);
        dest.writeString(this.redirectUri);
        dest.writeDouble(this.amount);
        dest.writeByte(this.displayBalance ? (byte) 1 : (byte) 0);
        dest.writeString(this.countryCode);
        dest.writeString(this.callbackUrl);
        // writeParcelable accepts null here, and the reader recreates the object with
        // WalletLinkData's class loader.
        dest.writeParcelable(this.walletLinkData, flags);
        dest.writeString(this.imageUrl);
        dest.writeString(this.walletConnectText);
        dest.writeByte(this.isRechargeAndPay ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them.
     */
    public UserPaymentMethod(Parcel in) {
        this.id = in.readLong();
        this.email = in.readString();
        this.phone = in.readString();
        this.provider = in.readString();
        this.isVerified = in.readByte() != 0;
        this.isConnected = in.readByte() != 0;
        this.isRechargeable = in.readByte() != 0;
        this.isPhoneEditable = in.readByte() != 0;
        this.displayName = in.readString();
        this.description = in.readString();
        this.currencySymbol = in.readString();
        // The -1 that stands for a null balance is not mapped back, so the field holds -1, and
        // isSufficientBalancePresent then treats it as 0.
        this.checkBalance = in.readLong();
        this.codeVerifier = in.readString();
        this.authCode = in.readString();
        this.clientId = in.readString();
        this.redirectUri = in.readString();
        this.amount = in.readDouble();
        this.displayBalance = in.readByte() != 0;
        this.countryCode = in.readString();
        this.callbackUrl = in.readString();
        this.walletLinkData = in.readParcelable(WalletLinkData.class.getClassLoader());
        this.imageUrl = in.readString();
        this.walletConnectText = in.readString();
        this.isRechargeAndPay = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel, through the Parcel
     * constructor.
     */
    public static final Creator<UserPaymentMethod> CREATOR = new Creator<UserPaymentMethod>() {
        public UserPaymentMethod createFromParcel(Parcel source) {
            return new UserPaymentMethod(source);
        }

        public UserPaymentMethod[] newArray(int size) {
            return new UserPaymentMethod[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        // Returns provider, or an empty string when provider is null, so callers never get null
        // from this method.
        return provider == null ? "" : provider;
    }

    /**
     * @return Method name that will be used for display
     */
    @Override
    public String getName() {
        return displayName;
    }

    public boolean isConnectedAndVerified() {
        // True only when both isConnected and isVerified are set. setConnected changes the first
        // of them.
        return isConnected && isVerified;
    }

    public void setConnected(boolean connected) {
        this.isConnected = connected;
    }

    @Override
    public String toString() {
        // Prints identity, display, balance and wallet fields. codeVerifier, authCode, clientId,
        // redirectUri, amount and displayBalance are not included.
        return "UserPaymentMethod{" +
                "id=" + id +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", provider='" + provider + '\'' +
                ", isVerified=" + isVerified +
                ", isConnected=" + isConnected +
                ", isRechargeable=" + isRechargeable +
                ", isPhoneEditable=" + isPhoneEditable +
                ", displayName='" + displayName + '\'' +
                ", description='" + description + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", checkBalance=" + checkBalance +
                ", countryCode='" + countryCode + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", walletLinkData=" + walletLinkData +
                ", imageUrl='" + imageUrl + '\'' +
                ", walletConnectText='" + walletConnectText + '\'' +
                ", isRechargeAndPay='" + isRechargeAndPay + '\'' +
                '}';
    }
}
