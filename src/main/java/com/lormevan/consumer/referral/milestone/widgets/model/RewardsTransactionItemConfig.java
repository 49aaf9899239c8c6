/*
 * Config for one rewards transaction row: amount, title, status, button and message text, deep
 * link, icon link, a CTA model, reward details, two flags and a currency symbol. Gson fills it
 * from the SerializedName keys, or it is restored from a Parcel. Unlike the other configs in this
 * package, it extends OyoWidgetConfig directly, so it has no heading or ga_extra_data and declares
 * its own deep link. writeToParcel and the Parcel constructor move twelve values after the
 * parent's fields in one fixed order, so any new field must sit at the same position in both.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.shakeandwin.model.RewardDetailsInfo;

public class RewardsTransactionItemConfig extends OyoWidgetConfig {

    @SerializedName("amount")
    private String amount;

    @SerializedName("title")
    private String title;

    @SerializedName("transaction_status")
    private String statusTxt;

    @SerializedName("button_text")
    private String clickButtonTxt;

    @SerializedName("message")
    private String ctaMessage;

    @SerializedName("deeplink")
    private String deepLink;

    /**
     * Has no setter, like icLink and copyCtaModel, so it changes only through JSON or a parcel.
     */
    @SerializedName("button_enabled")
    private boolean isCtaEnabled;

    @SerializedName("ic_link")
    private String icLink;

    @SerializedName("cta")
    private ReferralCtaModel copyCtaModel;

    @SerializedName("reward_details")
    private RewardDetailsInfo rewardDetails;

    @SerializedName("voucher_enable")
    private boolean isVoucher;

    /**
     * Gson runs the public no-argument constructor, so a JSON row with no currency_symbol key
     * keeps this empty string.
     */
    @SerializedName("currency_symbol")
    private String currencySymbol = "";

    public RewardsTransactionItemConfig() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public String getClickButtonTxt() {
        return clickButtonTxt;
    }

    public void setClickButtonTxt(String clickButtonTxt) {
        this.clickButtonTxt = clickButtonTxt;
    }

    public boolean isCtaEnabled() {
        return isCtaEnabled;
    }

    public String getIcLink() {
        return icLink;
    }

    public ReferralCtaModel getCopyCtaModel() {
        return copyCtaModel;
    }

    public RewardDetailsInfo getRewardDetails() {
        return rewardDetails;
    }

    public boolean isVoucher() {
        return isVoucher;
    }

    public void setVoucher(boolean voucher) {
        isVoucher = voucher;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCtaMessage() {
        return ctaMessage;
    }

    public void setCtaMessage(String ctaMessage) {
        this.ctaMessage = ctaMessage;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setRewardDetails(RewardDetailsInfo rewardDetails) {
        this.rewardDetails = rewardDetails;
    }

    @Override
    public String getType() {
        return "rewards_transaction";
    }

    @Override
    public int getTypeInt() {
        return 141;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(amount);
        dest.writeString(title);
        dest.writeString(statusTxt);
        dest.writeString(clickButtonTxt);
        dest.writeString(ctaMessage);
        dest.writeString(deepLink);
        // Parcel has no boolean write here, so the flag is stored as a byte, 1 for true and 0 for
        // false. The constructor maps any non-zero byte back to true.
        dest.writeByte((byte) (isCtaEnabled ? 1 : 0));
        dest.writeString(icLink);
        // Each nested object is written with its class name so readParcelable can rebuild it with
        // the matching class loader. A null object comes back as null.
        dest.writeParcelable(copyCtaModel, flags);
        dest.writeParcelable(rewardDetails, flags);
        dest.writeByte((byte) (isVoucher ? 1 : 0));
        dest.writeString(currencySymbol);
    }

    public RewardsTransactionItemConfig(Parcel in) {
        // Reads exactly what writeToParcel wrote, in the same order and with the same types.
        // Reading the isCtaEnabled byte before deepLink, for example, would decode every later
        // value from the wrong offset.
        super(in);
        amount = in.readString();
        title = in.readString();
        statusTxt = in.readString();
        clickButtonTxt = in.readString();
        ctaMessage = in.readString();
        deepLink = in.readString();
        isCtaEnabled = in.readByte() != 0;
        icLink = in.readString();
        copyCtaModel = in.readParcelable(ReferralCtaModel.class.getClassLoader());
        rewardDetails = in.readParcelable(RewardDetailsInfo.class.getClassLoader());
        isVoucher = in.readByte() != 0;
        // Last entry in the parcel, matching the final writeString. A null set through
        // setCurrencySymbol comes back as null, not as the empty default.
        currencySymbol = in.readString();
    }

    public static final Parcelable.Creator<RewardsTransactionItemConfig> CREATOR =
            new Parcelable.Creator<RewardsTransactionItemConfig>() {
                @Override
                public RewardsTransactionItemConfig createFromParcel(Parcel source) {
                    return new RewardsTransactionItemConfig(source);
                }

                @Override
                public RewardsTransactionItemConfig[] newArray(int size) {
                    return new RewardsTransactionItemConfig[size];
                }
            };
}
