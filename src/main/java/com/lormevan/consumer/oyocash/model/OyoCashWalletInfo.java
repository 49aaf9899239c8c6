/*
 * Describes the cash wallet in the shape the shared wallet interface expects. It is filled from
 * JSON through Gson field names and passed between components as a Parcelable. Values the wallet
 * JSON carries come back from their getters. The interface's expiry, usage and currency-id getters
 * return fixed zeros or null here. Only the scalar and string fields go through the Parcel, so
 * faqCta and balanceDistribution are null after unparceling.
 */
package com.lormevan.consumer.oyocash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.wallets.model.IWallet;

import unnamed.AnalyticsEvent;
import com.google.gson.annotations.SerializedName;

public class OyoCashWalletInfo extends BaseModel implements Parcelable, IWallet {

  public static final Creator<OyoCashWalletInfo> CREATOR =
      new Creator<OyoCashWalletInfo>() {
        @Override
        public OyoCashWalletInfo createFromParcel(Parcel in) {
          return new OyoCashWalletInfo(in);
        }

        @Override
        public OyoCashWalletInfo[] newArray(int size) {
          return new OyoCashWalletInfo[size];
        }
      };
  @SerializedName("id")
  private int id;
  @SerializedName("balance")
  private float balance;
  @SerializedName("currency")
  private String currency;
  @SerializedName("name")
  private String walletName;
  @SerializedName("symbol_image")
  private String walletIconUrl;

  @SerializedName("redeemable_expirable_balance")
  public String redeemableExpirableBalance;

  @SerializedName("applicable_total_amount")
  public double applicableTotalAmount;

  /**
   * Starts as "oyo_cash", the same key OyoCashDetailsPresenter passes to getWallet; a wallet_type
   * value in the JSON replaces it.
   */
  @SerializedName("wallet_type")
  private String walletType = "oyo_cash";

  @SerializedName("currency_symbol")
  private String currencySymbol;

  @SerializedName("available_balance_title")
  private String availableBalanceTitle;

  @SerializedName("usable_balance_title")
  private String usableBalanceTitle;

  @SerializedName("faq_cta")
  private CTA faqCta;

  @SerializedName("balance_distribution")
  private AnalyticsEvent balanceDistribution;

  /**
   * Gson can use this no-argument constructor, which lets field initializers such as the
   * walletType default run.
   */
  public OyoCashWalletInfo() {}

  /**
   * Must read in exactly the order writeToParcel writes: id, balance, currency, name, icon URL,
   * walletType, redeemable balance, applicable amount, then the three display strings.
   */
  public OyoCashWalletInfo(Parcel in) {
    id = in.readInt();
    balance = in.readFloat();
    currency = in.readString();
    walletName = in.readString();
    walletIconUrl = in.readString();
    walletType = in.readString();
    redeemableExpirableBalance = in.readString();
    applicableTotalAmount = in.readDouble();
    currencySymbol = in.readString();
    availableBalanceTitle = in.readString();
    usableBalanceTitle = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public double getApplicableTotalAmount() {
    return applicableTotalAmount;
  }

  @Override
  public String getAvailableBalanceTitle() {
    return availableBalanceTitle;
  }

  @Override
  public double getBalance() {
    // Widens the stored float, so a balance of 0.1f comes back as about 0.10000000149 rather than
    // 0.1.
    return (double) balance;
  }

  @Override
  public AnalyticsEvent getBalanceDistribution() {
    return balanceDistribution;
  }

  @Override
  public String getCurrency() {
    return currency;
  }

  /**
   * Always 0; this wallet carries no currency id in its data.
   */
  @Override
  public int getCurrencyId() {
    return 0;
  }

  @Override
  public String getCurrencySymbol() {
    return currencySymbol;
  }

  /**
   * The cash wallet reports no expiry, so this getter and getExpiring return null and 0.
   */
  @Override
  public String getExpireDate() {
    return null;
  }

  @Override
  public double getExpiring() {
    return 0;
  }

  @Override
  public CTA getFaqCta() {
    return faqCta;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public double getNonExpiring() {
    return (double) 0.0;
  }

  @Override
  public String getRedeemableExpirableBalance() {
    return redeemableExpirableBalance;
  }

  /**
   * Fixed at 0, like the null from getRedeemedExpirableAmount below; only the redeemable expirable
   * balance string comes from the JSON.
   */
  @Override
  public int getRedeemableExpirableLimit() {
    return 0;
  }

  @Override
  public String getRedeemedExpirableAmount() {
    return null;
  }

  @Override
  public String getUsableBalanceTitle() {
    return usableBalanceTitle;
  }

  @Override
  public String getWalletIconUrl() {
    return walletIconUrl;
  }

  @Override
  public String getWalletName() {
    return walletName;
  }

  @Override
  public String getWalletType() {
    return walletType;
  }

  /**
   * Always 0; no usage percentage is computed for this wallet.
   */
  @Override
  public double getWalletUsagePercentage() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order defines the Parcel layout, and a new field needs the matching read at the same
    // position in the Parcel constructor.
    dest.writeInt(id);
    dest.writeFloat(balance);
    dest.writeString(currency);
    dest.writeString(walletName);
    dest.writeString(walletIconUrl);
    dest.writeString(walletType);
    dest.writeString(redeemableExpirableBalance);
    dest.writeDouble(applicableTotalAmount);
    dest.writeString(currencySymbol);
    dest.writeString(availableBalanceTitle);
    dest.writeString(usableBalanceTitle);
  }
}
