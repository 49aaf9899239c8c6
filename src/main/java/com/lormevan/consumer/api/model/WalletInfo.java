/*
 * One wallet balance record, decoded from JSON by Gson, read through the IWallet getters and
 * passed between Android components as a Parcelable. The balance is derived, not stored:
 * getBalance and getOyoMoney add the expiring and non-expiring parts. Several fields start with
 * defaults that stay in place when the JSON lacks their key. The parcel format writes all fifteen
 * fields in one fixed order, which the Parcel constructor reads back.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.wallets.model.IWallet;

import unnamed.AnalyticsEvent;

public class WalletInfo extends BaseModel implements Parcelable, IWallet {

    @SerializedName("currency")
    private String currency;

    @SerializedName("name")
    private String walletName;

    /**
     * Default icon kept when the JSON has no symbol_image key, since Gson builds the object
     * through the no-argument constructor first.
     */
    @SerializedName("symbol_image")
    private String walletIconUrl = "https://assets.cdn.example/consumer_bff_assets/money_logo.png";

    /**
     * Default type for records whose JSON omits wallet_type.
     */
    @SerializedName("wallet_type")
    private String walletType = "oyo_money";

    @SerializedName("non_expiring")
    public double nonExpiring;

    @SerializedName("expire_date")
    public String expireDate;

    @SerializedName("redeemable_expirable_limit")
    public int redeemableExpirableLimit;

    @SerializedName("redeemable_expirable_balance")
    public String redeemableExpirableBalance;

    /**
     * Defaults to 1 rather than 0 when wallet_usage_percentage is absent; getWalletUsagePercentage
     * returns the value as it is.
     */
    @SerializedName("wallet_usage_percentage")
    public double walletUsagePercentage = 1;

    @SerializedName("currency_id")
    public int currencyId;

    @SerializedName("currency_symbol")
    public String currencySymbol;

    @SerializedName("expiring")
    public double expiring;

    @SerializedName("redeemed_expirable_amount")
    private String redeemedExpirableAmount;

    @SerializedName("available_balance_title")
    private String availableBalanceTitle;

    @SerializedName("usable_balance_title")
    private String usableBalanceTitle;

    /**
     * Total of both balance parts, e.g. expiring 150 plus nonExpiring 50 gives 200.
     */
    public double getOyoMoney() {
        return expiring + nonExpiring;
    }

    /**
     * Fixed at 0 here, as is getId below; getFaqCta and getBalanceDistribution likewise return
     * null.
     */
    @Override
    public double getApplicableTotalAmount() {
        return 0;
    }

    @Override
    public double getBalance() {
        return getOyoMoney();
    }

    /**
     * Returns "" for both a null and an empty name, so callers never get null here.
     */
    @Override
    public String getWalletName() {
        return TextUtils.isEmpty(walletName) ? "" : walletName;
    }

    @Override
    public String getWalletIconUrl() {
        return walletIconUrl;
    }

    @Override
    public String getWalletType() {
        return walletType;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getRedeemableExpirableBalance() {
        return redeemableExpirableBalance;
    }

    @Override
    public int getRedeemableExpirableLimit() {
        return redeemableExpirableLimit;
    }

    @Override
    public double getNonExpiring() {
        return nonExpiring;
    }

    @Override
    public double getExpiring() {
        return expiring;
    }

    @Override
    public CTA getFaqCta() {
        return null;
    }

    /**
     * Only null is replaced with ""; an empty symbol is returned as it is.
     */
    @Override
    public String getCurrencySymbol() {
        return this.currencySymbol == null ? "" : currencySymbol;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getAvailableBalanceTitle() {
        return availableBalanceTitle;
    }

    @Override
    public String getUsableBalanceTitle() {
        return usableBalanceTitle;
    }

    @Override
    public int getCurrencyId() {
        return currencyId;
    }

    @Override
    public String getRedeemedExpirableAmount() {
        return redeemedExpirableAmount;
    }

    @Override
    public AnalyticsEvent getBalanceDistribution() {
        return null;
    }

    @Override
    public double getWalletUsagePercentage() {
        return walletUsagePercentage;
    }

    @Override
    public String getExpireDate() {
        return expireDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        dest.writeString(this.walletName);
        dest.writeString(this.walletIconUrl);
        dest.writeString(this.walletType);
        dest.writeDouble(this.nonExpiring);
        dest.writeString(this.expireDate);
        dest.writeInt(this.redeemableExpirableLimit);
        dest.writeString(this.redeemableExpirableBalance);
        dest.writeDouble(this.walletUsagePercentage);
        dest.writeInt(this.currencyId);
        dest.writeString(this.currencySymbol);
        dest.writeDouble(this.expiring);
        dest.writeString(this.redeemedExpirableAmount);
        // usableBalanceTitle is written last, after availableBalanceTitle.
        dest.writeString(this.availableBalanceTitle);
        dest.writeString(this.usableBalanceTitle);
    }

    public WalletInfo() {
    }

    /**
     * Every field, including the defaulted ones, is overwritten from the parcel, so the defaults
     * only matter for Gson-built or default-constructed objects.
     */
    public WalletInfo(Parcel in) {
        this.currency = in.readString();
        this.walletName = in.readString();
        this.walletIconUrl = in.readString();
        this.walletType = in.readString();
        this.nonExpiring = in.readDouble();
        this.expireDate = in.readString();
        this.redeemableExpirableLimit = in.readInt();
        this.redeemableExpirableBalance = in.readString();
        this.walletUsagePercentage = in.readDouble();
        this.currencyId = in.readInt();
        this.currencySymbol = in.readString();
        this.expiring = in.readDouble();
        this.redeemedExpirableAmount = in.readString();
        this.availableBalanceTitle = in.readString();
        this.usableBalanceTitle = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels a WalletInfo.
     */
    public static final Parcelable.Creator<WalletInfo> CREATOR = new Parcelable.Creator<WalletInfo>() {
        @Override
        public WalletInfo createFromParcel(Parcel source) {
            return new WalletInfo(source);
        }

        @Override
        public WalletInfo[] newArray(int size) {
            return new WalletInfo[size];
        }
    };
}
