package com.lormevan.consumer.payament.v2.assistants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.SourcePaymentGateway;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.order.BookingPaymentConfig;
import com.lormevan.consumer.payament.order.OrderPaymentInteractor;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils;
import unnamed.ResponseListener;

/** Paying for a hotel booking: the payment part of the request, where it is sent, and its price breakup. */
@RunWith(RobolectricTestRunner.class)
public class BookingPaymentAssistantTest {
    private final List<String> urls = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();
    private final Booking placed = new Booking();

    /** Answers every request with the placed booking, as the server would. */
    private final OrderPaymentInteractor interactor = new OrderPaymentInteractor() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> void executeRequest(Class<T> clazz, String url, String requestBody, ResponseListener<T> listener) {
            urls.add(url);
            listener.onResponse((T) placed);
        }
    };

    private final IOrderPaymentListenerV2 listener = new IOrderPaymentListenerV2() {
        public void onOrderPlaced(Order order, int orderPaymentType) { events.add(order); events.add(orderPaymentType); }
        public void onOrderError(ServerErrorModel error) { events.add(error); }
        public void onMembershipOrderPlaced(WizardMembershipSubOrder order, String offerGroupId) { }
        public void onCouponApplied(OrderCoupon order) { }
        public void onPaymentPageError(int code, ServerErrorModel error) { }
        public void onPaymentPageResponse(PaymentPageResponse pageResponse) { }
        public void onOrderPaid(Order order) { }
    };

    private BookingPaymentAssistant assistant() {
        BookingPaymentConfig config = new BookingPaymentConfig(new Booking(), null, null, null, true, null, null, null, null);
        BookingPaymentAssistant assistant = new BookingPaymentAssistant(config, interactor, null);
        assistant.setListener(listener);
        assistant.setCustomAmount(250);
        return assistant;
    }

    @Test
    public void aGatewayOrASavedMethodPaysTheAmountAndTheBookingIsPlaced() {
        BookingPaymentAssistant assistant = assistant();
        Object[] seen = new Object[2];
        assistant.initPayment("", (method, gateway, extras) -> {
            seen[0] = method;
            seen[1] = gateway;
            return "{}";
        });
        assistant.submitPaymentRequest(2, true, false, "payu", null, null, "tok", null, null);
        assertNull(seen[0]);
        SourcePaymentGateway gateway = (SourcePaymentGateway) seen[1];
        assertEquals("payu", gateway.gatewayType);
        assertEquals(250, gateway.amount, 0);
        assertTrue(urls.get(0).contains("payment_type=2") && urls.get(0).contains("wallet_enabled=true"));
        assertSame(placed, events.get(0));
        assertEquals(2, events.get(1));

        UserPaymentMethod card = new UserPaymentMethod();
        card.id = 7;
        assistant.submitPaymentRequest(1, false, false, "payu", card, null, "tok", null, null);
        assertEquals(7, ((com.lormevan.consumer.api.model.FromPaymentMethod) seen[0]).paymentMethodId);
        assertNull(seen[1]);
    }

    @Test
    public void withoutACreateRequestNothingIsSentAndTheListenerGetsTheDefaultError() {
        assistant().submitPaymentRequest(1, false, false, "payu", null, null, "tok", null, null);
        assertTrue(urls.isEmpty());
        assertEquals(ServerErrorModel.OyoErrorCode.UNKNOWN_STATUS_CODE_EXCEPTION.getCode(), ((ServerErrorModel) events.get(0)).code);
    }

    @Test
    public void theTaxLineComesFromTheCtaExtraDataOnceParsed() {
        BookingPaymentAssistant assistant = assistant();
        assistant.setPriceInfo(JsonUtils.fromJson("{\"price\":\"1000\",\"tax_info\":{\"cta\":{\"cta_data\":{\"extra_data\":"
                + "{\"price_breakup\":[{\"price\":\"120\"}]}}}}}", BookingBtnPriceInfo.class));
        Pair<String, String> first = assistant.getPriceBreakupPair();
        assertNull(first.second);
        Pair<String, String> second = assistant.getPriceBreakupPair();
        assertEquals("1000", second.first);
        assertEquals("120", second.second);
    }
}
