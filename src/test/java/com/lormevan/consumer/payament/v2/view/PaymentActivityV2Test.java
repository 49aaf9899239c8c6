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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.PaymentBalanceWalletActivity;
import com.lormevan.consumer.activity.PaymentRechargeActivity;
import com.lormevan.consumer.activity.PaymentVisaNetbankingListActivity;
import com.lormevan.consumer.activity.PaymentWebViewActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.bookingconfirmation.view.BookingConfirmationActivity;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.standin.ApiStandInRule;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
import unnamed.BookingProgressListener;
import unnamed.HotelIntentBuilder;
import unnamed.PaymentRouter;
import unnamed.SessionManager;

/**
 * The payment screen, opened from the hotel page's own Intent: Asha (signed in by OTP) taps Book on a hotel page,
 * and each way that the payment page offers ends as the app sets out: a card on the stand-in's gateway page (unpaid:
 * the failure sheet; paid by the test's own call: the hotel page opens the paid booking), a saved card after its
 * CVV, pay at hotel (the booking page), a wallet that covers the price (paid from it) and a short wallet (its top-up).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityV2Test {
    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null);

    private HotelDetailsActivity hotelPage;
    private Intent paymentIntent;

    @Test
    public void aCardPaidOnTheGatewayPageIsVerifiedAndTheHotelPageOpensThePaidBooking() throws Exception {
        PaymentActivityV2 activity = bookOnHotelPage(101, "With breakfast", "1749  Book now");
        ShadowActivity.IntentForResult gateway = pickOption(activity, "Credit or debit card");
        PaymentWebViewActivity page = Robolectric.buildActivity(PaymentWebViewActivity.class, gateway.intent).setup().get();
        // The booking the page made with the stand-in (a night of a Classic room with breakfast at 1749) is paid on its gateway page.
        assertEquals(System.getProperty(ApiEndpoints.BASE_URL_PROPERTY) + "/api/v2/payments/gateway?txn=BK2001", Shadows.shadowOf(page.webView).getLastLoadedUrl());

        returnFromGateway(activity, gateway, page, api.server.payAtGateway("BK2001", true));
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());

        Booking paid = bookingPageOpened(activity);
        assertEquals("BK2001", paid.getOrderId());
        assertEquals("Confirmed", paid.status);
        assertEquals(1749, paid.amountPaid, 0);
    }

    @Test
    public void aPaymentRefusedOnTheGatewayPageShowsTheFailureDialog() throws Exception {
        PaymentActivityV2 activity = bookOnHotelPage(101, "1499  Book now");
        ShadowActivity.IntentForResult gateway = pickOption(activity, "Credit or debit card");
        PaymentWebViewActivity page = Robolectric.buildActivity(PaymentWebViewActivity.class, gateway.intent).setup().get();

        returnFromGateway(activity, gateway, page, api.server.payAtGateway("BK2001", false));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("payment_retry") != null);

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("payment_retry");
        assertTrue(sheet instanceof PaymentTransactionFailDialog);
        assertTrue(texts(sheet.getView(), new ArrayList<>()).contains(activity.getString(R.string.choose_another_payment_option)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theUsersSavedCardIsListedAndPaysOnTheGatewayAfterItsCvv() throws Exception {
        PaymentActivityV2 activity = bookOnHotelPage(101, "1499  Book now");
        // api-data.json: the offers row, then the options: Asha's saved card, the wallets and the payment modes.
        assertEquals(List.of("Offers", "Pay with", "4111 XXXX XXXX 1111", "App Cash", "App Money", "UPI", "Credit or debit card",
                "Pay at hotel"), texts(activity.findViewById(R.id.payment_modes_list), new ArrayList<>()));

        clickText(activity.findViewById(R.id.payment_modes_list), "4111 XXXX XXXX 1111");
        CollectCvvDialog cvv = (CollectCvvDialog) activity.getSupportFragmentManager().findFragmentByTag("collect_cvv");
        cvv.getBinding().etvCvv.setText("123");
        cvv.getBinding().btnPay.findViewById(R.id.buttonContainer).performClick();
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult gateway = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        PaymentWebViewActivity page = Robolectric.buildActivity(PaymentWebViewActivity.class, gateway.intent).setup().get();
        assertTrue(Shadows.shadowOf(page.webView).getLastLoadedUrl().endsWith("/api/v2/payments/gateway?txn=BK2001"));
    }

    @Test
    public void payAtHotelConfirmsTheBookingAndOpensItsPage() throws Exception {
        PaymentActivityV2 activity = bookOnHotelPage(101, "1499  Book now");
        clickText(activity.findViewById(R.id.payment_modes_list), "Pay at hotel");
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);

        Intent bookingPage = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingConfirmationActivity.class.getName(), bookingPage.getComponent().getClassName());
        Booking booking = bookingPage.getParcelableExtra("booking_object");
        assertEquals("BK2001", booking.getOrderId());
        assertEquals("Confirmed", booking.status);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWalletThatCoversThePricePaysTheBookingFromItsBalance() throws Exception {
        // A night at Pink City Stay (999), booked from its checkout sheet's pay at hotel: within what App Money can pay
        // now, its balance (1,500 less 300) within its monthly limit (1,000).
        PaymentActivityV2 activity = bookOnHotelPage(104, "999  Book now", "Pay at hotel", "Book now pay at hotel");
        PaymentBalanceWalletActivity page = walletCheck(activity);
        assertEquals("\u20b91,000", page.currentBalanceText.getText().toString());
        assertEquals("Pay \u20b9999 now", page.addMoneyButton.getText().toString());

        page.addMoneyButton.performClick();
        assertTrue(page.isFinishing());
        Shadows.shadowOf(activity).receiveResult(page.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(page).getResultIntent());
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Booking paid = bookingPageOpened(activity);
        assertEquals("BK2001", paid.getOrderId());
        assertEquals("Confirmed", paid.status);
        assertEquals(999, paid.amountPaid, 0);
        // The stand-in took it from App Money.
        JsonObject debit = get("wallets/transactions?wallet_type=oyo_money&type=2").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Used for booking BK2001", debit.get("title").getAsString());
        assertEquals("999", debit.get("amount").getAsString());
    }

    @Test
    public void aWalletShortOfThePriceIsToppedUpByCardOrNetBanking() throws Exception {
        // A night at Tech Park Inn (1199): App Money's balance (1,200) covers it, its monthly limit (1,000) doesn't.
        PaymentActivityV2 activity = bookOnHotelPage(102, "1199  Book now");
        PaymentBalanceWalletActivity page = walletCheck(activity);
        assertEquals("\u20b91,000", page.currentBalanceText.getText().toString());
        assertEquals("Add \u20b9199 and pay", page.addMoneyButton.getText().toString());

        // The shortfall is topped up on the top-up screen, whose result goes back as the wallet's recharge.
        page.addMoneyButton.performClick();
        ShadowActivity.IntentForResult topUp = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PaymentRechargeActivity.class.getName(), topUp.intent.getComponent().getClassName());
        assertEquals(1012, topUp.requestCode);
        PaymentRechargeActivity recharge = Robolectric.buildActivity(PaymentRechargeActivity.class, topUp.intent).setup().get();
        assertEquals("\u20b9199", recharge.topUpAmountText.getText().toString());

        // Net banking lists the banks of the bundled bank list.
        recharge.findViewById(R.id.tv_pay_via_netbanking).performClick();
        ShadowActivity.IntentForResult banks = Shadows.shadowOf(recharge).getNextStartedActivityForResult();
        PaymentVisaNetbankingListActivity bankList =
                Robolectric.buildActivity(PaymentVisaNetbankingListActivity.class, banks.intent).setup().get();
        assertEquals(12, bankList.paymentMethodId);
        assertFalse(bankList.banks.isEmpty());
    }

    @Test
    public void aWalletSdksTransactionIsVerifiedWithTheApiBeforeTheBookingGoesBackPaid() throws Exception {
        PaymentActivityV2 activity = bookOnHotelPage(101, "1499  Book now");
        // The booking is made (BK2001); a wallet's SDK then hands back its transaction of it (request 1010).
        pickOption(activity, "Credit or debit card");
        Intent sdkResult = new Intent().putExtra("payment_method", "upi").putExtra("payment_gateway", "upi")
                .putExtra("transaction_id", "BK2001").putExtra("gateway_callback_data", "sdk-data");
        // Unpaid at the API: the failure sheet.
        activity.onActivityResult(1010, Activity.RESULT_OK, sdkResult);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("payment_retry") != null);
        assertFalse(activity.isFinishing());

        api.server.payAtGateway("BK2001", true);
        activity.onActivityResult(1010, Activity.RESULT_OK, sdkResult);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void theRedirectProgressShowsTheModesIconAndACancelTextThatStopsThePayment() throws Exception {
        PaymentActivityV2 activity = bookOnHotelPage(101, "1499  Book now");
        // None of the stand-in page's options asks for the redirect progress (no option's additional data enables
        // redirection, no UPI_RAZOR or Google Pay mode), so the progress of a redirect to UPI is shown as the payment
        // presenter shows it (showLoadingDialog: the mode's icon, title, amount and the page's cancel text) through the
        // page's router, with the listener of runWhenReady: cancelling hides the progress, completing starts the payment.
        PaymentRouter router = new PaymentRouter(activity, null);
        boolean[] started = new boolean[1];
        String cancelText = activity.getString(R.string.stop_i_changed_my_mind);
        router.showBookingProgress(BookingProgressDialogFragment.Companion.newInstance(
                ApiEndpoints.getBaseUrl() + "/media/modes/upi.png", activity.getString(R.string.redirect_to_payment_mode_app, "UPI"),
                "", "\u20b91,499", cancelText, 2000), new BookingProgressListener() {
                    @Override
                    public void onComplete() {
                        started[0] = true;
                    }

                    @Override
                    public void onCancel() {
                        router.hideBookingProgress();
                    }
                });
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View progress = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("booking_progress")).requireView();
        assertTrue(((ViewGroup) progress).getChildAt(0) instanceof ImageView);
        assertEquals(List.of("Taking you to UPI to pay", "\u20b91,499", cancelText), texts(progress, new ArrayList<>()));

        clickText(progress, cancelText);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("booking_progress") == null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(started[0]);
        assertFalse(activity.isFinishing());
    }

    /**
     * Asha, signed in by OTP, opens the hotel's page as the search opens it and taps its book button (and then the
     * checkout sheet's steps, when the hotel has one): the payment page from the Intent that the hotel page starts.
     */
    private PaymentActivityV2 bookOnHotelPage(int hotelId, String... taps) throws Exception {
        User user = new User();
        user.id = 1;
        user.name = "Asha Rao";
        user.phone = "9876543210";
        user.countryCode = "+91";
        user.accessToken = api.signInByOtp("+91", "9876543210");
        SessionManager.getInstance().saveUser(user, "test");
        hotelPage = Robolectric.buildActivity(HotelDetailsActivity.class, new HotelIntentBuilder(RuntimeEnvironment.getApplication())
                .setHotelId(hotelId).setSearchParams(new SearchParams()).build()).setup().get();
        View page = hotelPage.hotelDetailFragment.requireView();
        for (String tap : taps) {
            waitFor(() -> find(page, tap) != null);
            clickText(page, tap);
        }
        waitFor(() -> Shadows.shadowOf(hotelPage).peekNextStartedActivityForResult() != null);
        paymentIntent = Shadows.shadowOf(hotelPage).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivityV2.class.getName(), paymentIntent.getComponent().getClassName());
        Shadows.shadowOf(hotelPage).clearNextStartedActivities();
        PaymentActivityV2 activity = Robolectric.buildActivity(PaymentActivityV2.class, paymentIntent).setup().get();
        RecyclerView list = activity.findViewById(R.id.payment_modes_list);
        waitFor(() -> texts(list, new ArrayList<>()).contains("Pay at hotel"));
        return activity;
    }

    /** The payment page's result goes back to the hotel page, which opens the booking's page: its booking. */
    private Booking bookingPageOpened(PaymentActivityV2 activity) throws Exception {
        Shadows.shadowOf(hotelPage).clearNextStartedActivities();
        Shadows.shadowOf(hotelPage).receiveResult(paymentIntent, Shadows.shadowOf(activity).getResultCode(),
                Shadows.shadowOf(activity).getResultIntent());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(hotelPage).getNextStartedActivity()) != null);
        assertEquals(BookingConfirmationActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0].getParcelableExtra("booking_object");
    }

    /** App Money's row opens the wallet's balance check (request 1044) for the page's amount. */
    private static PaymentBalanceWalletActivity walletCheck(PaymentActivityV2 activity) throws Exception {
        clickText(activity.findViewById(R.id.payment_modes_list), "App Money");
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult check = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PaymentBalanceWalletActivity.class.getName(), check.intent.getComponent().getClassName());
        assertEquals(1044, check.requestCode);
        return Robolectric.buildActivity(PaymentBalanceWalletActivity.class, check.intent).setup().get();
    }

    /** The stand-in's answer to a GET as the signed-in user. */
    private static JsonObject get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiEndpoints.getBaseUrl() + "/api/v2/" + path).openConnection();
        connection.setRequestProperty("access_token", SessionManager.getInstance().getToken());
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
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


    /** Runs the main looper (its delayed tasks too) until the condition holds; fails after thirty seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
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
