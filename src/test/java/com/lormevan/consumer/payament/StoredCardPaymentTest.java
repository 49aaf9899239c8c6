package com.lormevan.consumer.payament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevan.consumer.payament.model.CardPayOption;
import com.lormevan.consumer.payament.model.PayLaterOptionModelKt;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.presenter.StoredCardPresenter;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;

import org.junit.Test;

/**
 * Paying with a saved card: the security code length that the card's ISIN allows, the request's
 * fields, and the pay-later date rule.
 */
public class StoredCardPaymentTest {
    private final StoredCardPresenter presenter = new StoredCardPresenter();

    private static StoredCard card(String isin) {
        StoredCard card = new StoredCard();
        card.cardIsin = isin;
        card.cardToken = "tok_1";
        return card;
    }

    @Test
    public void securityCodeLengthFollowsTheCardNetwork() {
        assertTrue(presenter.isValidCardLength(card("371449"), "1234"));
        assertFalse(presenter.isValidCardLength(card("371449"), "123"));
        assertTrue(presenter.isValidCardLength(card("411111"), "123"));
        assertFalse(presenter.isValidCardLength(card("411111"), "1234"));
        assertFalse(presenter.isValidCardLength(card("411111"), null));
        // No ISIN: no length is known, so any passes.
        assertTrue(presenter.isValidCardLength(card(null), "12"));
    }

    @Test
    public void storedCardRequestFillsABlankSecurityCodeAndTheEmiPlan() {
        JsonObject params = JsonParser.parseString(presenter.buildStoredCardParams("", card("411111"), Boolean.TRUE,
                new EmiInstallment(6, 13.5), null).toString()).getAsJsonObject();
        assertEquals("111", params.get("card_security_code").getAsString());
        assertEquals("tok_1", params.get("card_token").getAsString());
        assertTrue(params.get("stored_card").getAsBoolean());
        assertEquals(6, params.get("emi_installments").getAsInt());
        assertFalse(params.has("card_token_data"));
        assertEquals("CC", presenter.mapCardType("credit"));
        assertEquals("DC", presenter.mapCardType(null));
    }

    @Test
    public void onlyPayLaterDependsOnTheStayDates() {
        PayLaterPaymentInfo later = new PayLaterPaymentInfo(CardPayOption.PAY_LATER, 500.0);
        assertTrue(PayLaterOptionModelKt.datesValidForPayment(later, "2027-01-10", "2027-01-12", "2027-01-01"));
        assertFalse(PayLaterOptionModelKt.datesValidForPayment(later, "2026-12-10", "2026-12-12", "2027-01-01"));
        PayLaterPaymentInfo full = new PayLaterPaymentInfo(CardPayOption.PAY_FULL, 500.0);
        assertTrue(PayLaterOptionModelKt.datesValidForPayment(full, "2026-12-10", "2026-12-12", "2027-01-01"));
    }
}
