package com.lormevan.consumer.payament.v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.CheckBox;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.v2.models.ConsentData;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectCvvDialogBinding;

@RunWith(RobolectricTestRunner.class)
public class CollectCvvDialogTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Host";
        }
    }

    private final List<Object> submitted = new ArrayList<>();

    private final CollectCvvDialog.CvvListener listener = new CollectCvvDialog.CvvListener() {
        @Override
        public void onCvvSubmitted(String cvv, Boolean saveCard) {
            submitted.add(cvv);
            submitted.add(saveCard);
        }

        @Override
        public void onInfoRequested() {
        }

        @Override
        public void onConsentClicked(ConsentData consentData, CTA cta) {
        }
    };

    private static StoredCardConfigData card(String isin) {
        StoredCard card = new StoredCard();
        card.cardIsin = isin;
        card.cardNumber = "4111 XXXX XXXX 1111";
        return new StoredCardConfigData(card, new ConsentData("Save this card", false, null), null);
    }

    private static Host show(CollectCvvDialog dialog) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "cvv");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void payOpensOnlyAtTheCardsCvvLengthAndSendsTheCvvWithTheSaveChoice() {
        CollectCvvDialog dialog = CollectCvvDialog.companion.create(card("411111"), "Pay 1200", listener);
        Host host = show(dialog);
        CollectCvvDialogBinding binding = dialog.getBinding();
        assertEquals("4111 XXXX XXXX 1111", binding.tvCardNumber.getText().toString());

        binding.etvCvv.setText("12");
        assertFalse(binding.btnPay.isEnabled());
        binding.etvCvv.setText("1234");
        // The field is capped at the card's longest CVV, so the fourth digit is dropped and pay opens.
        assertEquals("123", binding.etvCvv.getText().toString());
        assertTrue(binding.btnPay.isEnabled());

        ((CheckBox) binding.consentView.getChildAt(0)).setChecked(true);
        // The button takes its clicks on its inner container.
        binding.btnPay.findViewById(com.lormevan.consumer.R.id.buttonContainer).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("123", submitted.get(0));
        assertEquals(Boolean.TRUE, submitted.get(1));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("cvv"));
    }

    @Test
    public void withoutAnAmountToPayTheSheetClosesItself() {
        Host host = show(CollectCvvDialog.companion.create(card("371449"), " ", listener));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("cvv"));
    }
}
