/*
 * Payment-method model that extends UserPaymentMethod with two UI flags: whether the balance was
 * received and whether a connect view should show. It can be built from a Parcel, copied from a
 * plain UserPaymentMethod, or converted from a WalletItemConfig or a GenericPaymentOptionData.
 * When parcelled, the superclass writes its part first and this class appends three bytes, which
 * the Parcel constructor reads back after super(in) in the same order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.WalletItemConfig;

import unnamed.BooleanUtils;

public class IUserPaymentMethod extends UserPaymentMethod {
    public boolean shouldShowConnectView;
    public boolean isBalanceReceived;

    public IUserPaymentMethod(Parcel in) {
        // super(in) must consume exactly what the superclass wrote before the three trailing flag
        // bytes are read; any byte other than 0 reads as true.
        super(in);
        isBalanceReceived = in.readByte() != 0;
        shouldShowConnectView = in.readByte() != 0;
        isRechargeAndPay = in.readByte() != 0;
    }

    public static final Creator<IUserPaymentMethod> CREATOR = new Creator<IUserPaymentMethod>() {
        @Override
        public IUserPaymentMethod createFromParcel(Parcel in) {
            return new IUserPaymentMethod(in);
        }

        @Override
        public IUserPaymentMethod[] newArray(int size) {
            return new IUserPaymentMethod[size];
        }
    };

    public void setBalanceReceived(boolean balanceReceived) {
        isBalanceReceived = balanceReceived;
    }

    public void setShouldShowConnectView(boolean shouldShowConnectView) {
        this.shouldShowConnectView = shouldShowConnectView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public IUserPaymentMethod(UserPaymentMethod userPaymentMethod) {
        // Copies the shared fields one by one; isBalanceReceived and shouldShowConnectView are not
        // copied and start false.
        displayName = userPaymentMethod.displayName;
        isConnected = userPaymentMethod.isConnected;
        isVerified = userPaymentMethod.isVerified;
        isRechargeable = userPaymentMethod.isRechargeable;
        isPhoneEditable = userPaymentMethod.isPhoneEditable;
        displayBalance = userPaymentMethod.displayBalance;
        provider = userPaymentMethod.provider;
        id = userPaymentMethod.id;
        email = userPaymentMethod.email;
        currencySymbol = userPaymentMethod.currencySymbol;
        checkBalance = userPaymentMethod.checkBalance;
        imageUrl = userPaymentMethod.imageUrl;
        walletConnectText = userPaymentMethod.walletConnectText;
        isRechargeAndPay = userPaymentMethod.isRechargeAndPay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // isRechargeAndPay is appended as a third byte, after the two flags of this class.
        dest.writeByte((byte) (isBalanceReceived ? 1 : 0));
        dest.writeByte((byte) (shouldShowConnectView ? 1 : 0));
        dest.writeByte((byte) (isRechargeAndPay ? 1 : 0));
    }

    public IUserPaymentMethod(WalletItemConfig item) {

        displayName = item.getModeName();
        isConnected = item.isConnected();
        isVerified = item.isVerified();
        isRechargeable = item.isRechargeable();
        isPhoneEditable = item.isPhoneEditable();
        provider = item.getMode();
        email = item.getEmail();
        // A missing display-balance value becomes false instead of throwing on unboxing a null
        // Boolean.
        displayBalance = item.getDisplayBalance() == null ? false : item.getDisplayBalance();
        id = BooleanUtils.orDefault(item.getId());
        currencySymbol = item.getCurrencySymbol();
        checkBalance = item.getCheckBalance();
        imageUrl = item.getImageUrl();
        walletConnectText = item.getWalletConnectText();
        isRechargeAndPay = item.isRechargeAndPay();
    }

    /**
     * Unlike the wallet conversion, the mode name doubles as provider. isRechargeable,
     * isPhoneEditable, email, walletConnectText and isRechargeAndPay are not assigned here.
     */
    public IUserPaymentMethod(GenericPaymentOptionData item) {
        displayName = item.getModeName();
        isConnected = item.isConnected();
        isVerified = item.isVerified();
        provider = item.getModeName();
        currencySymbol = item.getCurrencySymbol();
        checkBalance = item.getCheckBalance();
        imageUrl = item.getImageUrl();
        id = BooleanUtils.orDefault(item.getId());
        displayBalance = item.getDisplayBalance() == null ? false : item.getDisplayBalance();
    }
}
