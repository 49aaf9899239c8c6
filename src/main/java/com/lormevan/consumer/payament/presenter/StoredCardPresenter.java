/*
 * Helpers for paying with a stored card. They check an entered number's length against the lengths
 * known for the card's BIN, map the card type to a short code, build the parameter bundle sent
 * with the payment, and copy identifying fields into payment metadata. The methods don't depend on
 * each other and keep no state.
 */
package com.lormevan.consumer.payament.presenter;

import android.text.TextUtils;

import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.model.TokenData;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;

import unnamed.AnalyticsEvent;
import unnamed.AppUtils;
import unnamed.CardBinLookup;
import unnamed.IStoredCardPresenter;

public class StoredCardPresenter extends BasePresenter implements IStoredCardPresenter {

    public boolean isValidCardLength(StoredCard card, String cardNumber) {
        // An empty or null length list means no constraint, so any length passes; otherwise the
        // length must match one entry, and a null number counts as length 0.
        int[] lengths = CardBinLookup.getInstance().getLengths(card.cardIsin);
        int length = cardNumber != null ? cardNumber.length() : 0;
        if (!AppUtils.isNullOrEmptyIntArray(lengths)) {
            for (int l : lengths) {
                if (l == length) return true;
            }
            return false;
        }
        return true;
    }

    public String mapCardType(String cardType) {
        // Only CREDIT, in any letter case, maps to CC; everything else, including null, maps to
        // DC.
        return "CREDIT".equalsIgnoreCase(cardType) ? "CC" : "DC";
    }

    public AnalyticsEvent buildStoredCardParams(String cvv, StoredCard card, Boolean shouldSave,
                                                EmiInstallment emiInstallment,
                                                TokenData tokenSetupInfo) {
        AnalyticsEvent information = new AnalyticsEvent();
        // An empty or null CVV is sent as a fixed default string.
        information.putString("card_security_code",
                TextUtils.isEmpty(cvv) ? "111" : cvv);
        information.putString("card_token", card.cardToken);
        information.putBoolean("stored_card", Boolean.TRUE);
        information.putBoolean("save_to_locker", shouldSave);

        if (card.entityType != null) {
            information.putString("entity_type", card.entityType);
        }


        // EMI fields and token data are added only when given; the token data goes in as a nested
        // object holding its value and expiry.
        if (emiInstallment != null) {
            information.putNumber("emi_installments", emiInstallment.getInstallments());
            information.putNumber("emi_installment_roi", emiInstallment.getRoi());
        }
        if (tokenSetupInfo != null) {

            AnalyticsEvent value = new AnalyticsEvent();

            value.putString("value", tokenSetupInfo.getValue());
            value.putString("expiry", tokenSetupInfo.getExpiration());

            information.putObject("card_token_data", value);

        }
        return information;

    }

    public PaymentsMetadata createPaymentsMetadata(StoredCard card) {
        PaymentsMetadata paymentsMetadata = new PaymentsMetadata();
        paymentsMetadata.cardFingerprint = card.cardFingerprint;
        paymentsMetadata.cardReference = card.cardReference;
        paymentsMetadata.cardIssuer = card.cardIssuer;
        return paymentsMetadata;
    }

}
