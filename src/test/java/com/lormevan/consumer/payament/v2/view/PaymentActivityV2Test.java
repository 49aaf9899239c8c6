package com.lormevan.consumer.payament.v2.view;

import static com.lormevan.consumer.standin.ApiStandInRule.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.PaymentBalanceWalletActivity;
import com.lormevan.consumer.activity.PaymentRechargeActivity;
import com.lormevan.consumer.activity.PaymentVisaNetbankingListActivity;
import com.lormevan.consumer.activity.PaymentWebViewActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.Payments;
import com.lormevan.consumer.api.model.RoomCategoryBooking;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ApiEndpoints;
import unnamed.PaymentIntentBuilder;

/**
 * The payment screen, opened as the hotel page opens it for a new booking: it lists the stand-in's payment
 * page, and paying books the stay with the stand-in and pays it on the gateway's web page or at the hotel.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityV2Test {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null).signedIn("+91", "9876543210");

    @Test
    public void paymentPageShowsTheOffersAndThePaymentOptions() throws Exception {
        Booking booking = new Booking();
        booking.payableAmount = 1500;
        Intent intent = new PaymentIntentBuilder().createIntent(RuntimeEnvironment.getApplication(), booking,
                new CreateOrUpdateBookingRequest(), RoomsConfig.get(), null, "", null, null, null, null, null);
        PaymentActivityV2 activity = Robolectric.buildActivity(PaymentActivityV2.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.payment_modes_list);
        long end = System.currentTimeMillis() + 10_000;
        while (list.getChildCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = texts(list, new ArrayList<>());
        // api-data.json: the offers row, then the options: the wallets and the payment modes.
        assertEquals(List.of("Offers", "Pay with", "App Cash", "App Money", "UPI", "Credit or debit card", "Pay at hotel"), texts);
    }

    @Test
    public void aCardPaidOnTheGatewayPageIsVerifiedAndTheBookingGoesBackPaid() throws Exception {
        PaymentActivityV2 activity = openBookingPayment();
        ShadowActivity.IntentForResult gateway = pickOption(activity, "Credit or debit card");
        PaymentWebViewActivity page = Robolectric.buildActivity(PaymentWebViewActivity.class, gateway.intent).setup().get();
        // The booking the page made with the stand-in (2 nights of a Classic room at 1499) is paid on its gateway page.
        assertEquals(System.getProperty(ApiEndpoints.BASE_URL_PROPERTY) + "/api/v2/payments/gateway?txn=BK2001", Shadows.shadowOf(page.webView).getLastLoadedUrl());

        returnFromGateway(activity, gateway, page, api.server.payAtGateway("BK2001", true));
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Booking paid = Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("booking_object");
        assertEquals("BK2001", paid.getOrderId());
        assertEquals(2998, paid.amountPaid, 0);
    }

    @Test
    public void aPaymentRefusedOnTheGatewayPageShowsTheFailureDialog() throws Exception {
        PaymentActivityV2 activity = openBookingPayment();
        ShadowActivity.IntentForResult gateway = pickOption(activity, "Credit or debit card");
        PaymentWebViewActivity page = Robolectric.buildActivity(PaymentWebViewActivity.class, gateway.intent).setup().get();

        returnFromGateway(activity, gateway, page, api.server.payAtGateway("BK2001", false));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("payment_retry") != null);

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("payment_retry");
        assertTrue(sheet instanceof PaymentTransactionFailDialog);
        List<String> texts = texts(sheet.getView(), new ArrayList<>());
        assertTrue(texts.contains(activity.getString(R.string.choose_another_payment_option)));
        assertFalse(texts.contains(activity.getString(R.string.pay_at_hotel_instead)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payAtHotelConfirmsTheBookingAndOpensItsPage() throws Exception {
        PaymentActivityV2 activity = openBookingPayment();
        clickText(activity.findViewById(R.id.payment_modes_list), "Pay at hotel");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("payment_retry") != null);
        PaymentTransactionFailDialog dialog =
                (PaymentTransactionFailDialog) activity.getSupportFragmentManager().findFragmentByTag("payment_retry");

        clickText(dialog.getView(), activity.getString(R.string.pay_at_hotel_instead));
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);

        Intent bookingPage = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(bookingPage.getComponent().getClassName().endsWith("BookingConfirmationActivity"));
        Booking booking = bookingPage.getParcelableExtra("booking_object");
        assertEquals("BK2001", booking.getOrderId());
        assertEquals("Confirmed", booking.status);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWalletRowShowsItsBalanceAgainstTheAmountAndGoesBackToPayWithIt() throws Exception {
        // A night at Pink City Stay (999), within App Money's balance.
        PaymentActivityV2 activity = openBookingPayment(104, "2027-02-02", 999);
        clickText(activity.findViewById(R.id.payment_modes_list), "App Money");
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult check = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PaymentBalanceWalletActivity.class.getName(), check.intent.getComponent().getClassName());
        assertEquals(1044, check.requestCode);
        PaymentBalanceWalletActivity page = Robolectric.buildActivity(PaymentBalanceWalletActivity.class, check.intent).setup().get();
        // App Money holds 1,500 less 300.
        assertEquals("\u20b91,200", page.currentBalanceText.getText().toString());
        assertEquals("Pay \u20b9999 now", page.addMoneyButton.getText().toString());

        page.addMoneyButton.performClick();
        assertTrue(page.isFinishing());
        Intent result = Shadows.shadowOf(page).getResultIntent();
        assertEquals("user_wallet_proceed_to_pay", result.getStringExtra("result_receiver"));
        assertEquals("oyo_money", ((IUserPaymentMethod) result.getParcelableExtra("user_payment_method")).getKey());

        // Back on the page, the stay is booked and paid from App Money (the stand-in debits it).
        Shadows.shadowOf(activity).receiveResult(check.intent, Activity.RESULT_OK, result);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Booking paid = Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("booking_object");
        assertEquals("BK2001", paid.getOrderId());
        assertEquals("paid", paid.paymentStatus);
        assertEquals(999, paid.amountPaid, 0);
    }

    @Test
    public void aWalletShortOfTheAmountIsToppedUpByCardOrNetBanking() throws Exception {
        IUserPaymentMethod cash = new IUserPaymentMethod(new UserPaymentMethod());
        cash.id = 11;
        cash.provider = "oyo_cash";
        cash.checkBalance = 250L;
        cash.displayBalance = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBalanceWalletActivity.class)
                .putExtra("payable_amount", 1000.0).putExtra("user_payment_method", cash).putExtra("currency_symbol", "\u20b9");
        PaymentBalanceWalletActivity page = Robolectric.buildActivity(PaymentBalanceWalletActivity.class, intent).setup().get();
        assertEquals("Add \u20b9750 and pay", page.addMoneyButton.getText().toString());

        // The shortfall is topped up on the top-up screen, whose result goes back as the wallet's recharge.
        page.addMoneyButton.performClick();
        ShadowActivity.IntentForResult topUp = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PaymentRechargeActivity.class.getName(), topUp.intent.getComponent().getClassName());
        assertEquals(1012, topUp.requestCode);
        PaymentRechargeActivity recharge = Robolectric.buildActivity(PaymentRechargeActivity.class, topUp.intent).setup().get();
        assertEquals("\u20b9750", recharge.topUpAmountText.getText().toString());

        // Net banking lists the banks of the bundled bank list.
        recharge.findViewById(R.id.tv_pay_via_netbanking).performClick();
        ShadowActivity.IntentForResult banks = Shadows.shadowOf(recharge).getNextStartedActivityForResult();
        PaymentVisaNetbankingListActivity bankList =
                Robolectric.buildActivity(PaymentVisaNetbankingListActivity.class, banks.intent).setup().get();
        assertEquals(11, bankList.paymentMethodId);
        assertFalse(bankList.banks.isEmpty());
    }

    /** The payment page as the hotel page opens it for a new booking: 2 nights of a Classic room at hotel 101. */
    private PaymentActivityV2 openBookingPayment() throws Exception {
        return openBookingPayment(101, "2027-02-03", 2998);
    }

    /** The payment page for a Classic room at the hotel from 2027-02-01 to the check-out. */
    private PaymentActivityV2 openBookingPayment(int hotelId, String checkout, double amount) throws Exception {
        Booking booking = new Booking();
        booking.hotel = new Hotel();
        booking.hotel.id = hotelId;
        booking.roomCategory = new RoomCategoryBooking();
        booking.roomCategory.name = "Classic";
        booking.checkin = "2027-02-01";
        booking.checkout = checkout;
        booking.payableAmount = amount;
        CreateOrUpdateBookingRequest request = new CreateOrUpdateBookingRequest();
        request.booking = booking;
        Intent intent = new PaymentIntentBuilder().createIntent(RuntimeEnvironment.getApplication(), booking,
                request, RoomsConfig.get(), new Payments(), "", null, null, null, null, null);
        PaymentActivityV2 activity = Robolectric.buildActivity(PaymentActivityV2.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.payment_modes_list);
        waitFor(() -> texts(list, new ArrayList<>()).contains("Pay at hotel"));
        return activity;
    }

    private ShadowActivity.IntentForResult pickOption(PaymentActivityV2 activity, String option) throws Exception {
        clickText(activity.findViewById(R.id.payment_modes_list), option);
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gateway = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PaymentWebViewActivity.class.getName(), gateway.intent.getComponent().getClassName());
        return gateway;
    }

    /** The gateway sends the payer back to its redirect URL; the web page's result goes back to the payment page. */
    private static void returnFromGateway(PaymentActivityV2 activity, ShadowActivity.IntentForResult gateway,
            PaymentWebViewActivity page, String redirect) {
        Shadows.shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, redirect);
        assertTrue(page.isFinishing());
        Shadows.shadowOf(activity).receiveResult(gateway.intent, Shadows.shadowOf(page).getResultCode(),
                Shadows.shadowOf(page).getResultIntent());
    }

    private static void clickText(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }


    /** Runs the main looper (its delayed tasks too) until the condition holds; fails after ten seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
