package com.lormevan.consumer.deeplink;

import static com.lormevan.consumer.standin.ApiStandInRule.find;
import static com.lormevan.consumer.standin.ApiStandInRule.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.LauncherActivity;
import com.lormevan.consumer.activity.WebviewActivity;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.booking.ui.BookingsListActivity;
import com.lormevan.consumer.bookingconfirmation.view.BookingConfirmationActivity;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.feedback.ui.FeedbackActivity;
import com.lormevan.consumer.foodMenu.view.FoodMenuActivity;
import com.lormevan.consumer.instayfeedback.ui.InStayFeedbackActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;
import com.lormevan.consumer.offerzone.view.OfferZoneActivity;
import com.lormevan.consumer.oyowizard.ui.TierPlanView;
import com.lormevan.consumer.oyowizard.ui.WizardBenefitsCardView;
import com.lormevan.consumer.oyowizard.ui.WizardPageActivity;
import com.lormevan.consumer.wizardplus.ui.fragments.BaseNavActivity;
import com.lormevan.consumer.payament.model.Cart;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;
import com.lormevan.consumer.payament.v2.view.PaymentTransactionFailureBottomSheet;
import com.lormevan.consumer.activity.PaymentWebViewActivity;
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2;
import com.lormevan.consumer.referral.milestone.view.RewardsActivity;
import com.lormevan.consumer.shakeandwin.view.ShakeAndWinActivity;
import com.lormevan.consumer.shakeandwin.widgets.model.FullImageHeightRatioWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.view.FullImageHeightRatioWidgetView;
import com.lormevan.consumer.shakeandwin.widgets.view.ShakeWinPrizesWidgetView;
import com.lormevan.consumer.referral.milestone.widgets.view.SpaceWidgetView;
import com.lormevan.consumer.standin.ApiStandInRule;
import com.lormevan.consumer.ui.custom.FoodQuantityButton;
import com.lormevan.consumer.userrating.UserFeedbackActivity;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiEndpoints;
import unnamed.AppPreferences;
import unnamed.FullImageHeightRatioPlugin;
import unnamed.SessionManager;

/** A link of the app's site, opened as the program opens it (launcher, then home), shows the screen its path names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkStartTest {

    @Rule
    public final ApiStandInRule api = new ApiStandInRule(null).signedIn("+91", "9876543210");

    /** The screen that the link opens, started and shown. */
    private static Activity open(String link, Class<? extends Activity> expected) throws InterruptedException {
        return open(link, expected, () -> { });
    }

    /** The same, with {@code beforeScreen} run as the screen is about to start. */
    private static Activity open(String link, Class<? extends Activity> expected, Runnable beforeScreen) throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.lormevan.consumer");
        assertEquals(LauncherActivity.class.getName(),
                view.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        Intent home = next(LauncherActivity.class, view);
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        Intent screen = next(HomeActivityV2.class, home);
        assertEquals(expected.getName(), screen.getComponent().getClassName());
        beforeScreen.run();
        Activity activity = Robolectric.buildActivity(expected, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        return activity;
    }

    @Test
    public void aHotelLinkOpensTheHotelPage() throws InterruptedException {
        Activity page = open("https://www.bookingsite.example/h/101", HotelDetailsActivity.class);
        waitFor(() -> find(page.getWindow().getDecorView(), "Riverside Residency") != null);
    }

    @Test
    public void aHotelLinkWithALocaleOpensTheHotelPage() throws InterruptedException {
        Activity page = open("https://www.bookingsite.example/en/101", HotelDetailsActivity.class);
        waitFor(() -> find(page.getWindow().getDecorView(), "Riverside Residency") != null);
    }

    @Test
    public void aCityLinkSearchesTheCityForTheStayItsHeaderShowsTheLinksOrTheOneKept() throws InterruptedException {
        // 2 rooms for 1 guest reads as 2 rooms, 2 guests, which only Riverside Residency takes; the next link, without a
        // stay, keeps it
        for (String link : new String[] {"hotels-in-pune?rooms=2&guests=1", "hotels-in-pune"}) {
            View page = open("https://www.bookingsite.example/" + link, SearchActivityV2.class).getWindow().getDecorView();
            waitFor(() -> find(page, "Riverside Residency") != null);
            assertNotNull(find(page, "2 Rooms"));
            assertNotNull(find(page, "2 Guests"));
            assertEquals(null, find(page, "Tech Park Inn"));
        }
    }

    @Test
    public void aDealLinkListsTheDealsCitiesOnceTheCityListComesInAndACitySearchesWithItsCoupon() throws InterruptedException {
        // a fresh start: the deal page opens before the app has its city list (its bundled copy is empty), which
        // comes in after the deal
        SearchActivityV2 search = (SearchActivityV2) open("https://www.bookingsite.example/deals?id=FIRSTSTAY", SearchActivityV2.class,
                () -> {
                    CitiesManager.get().getList().setCities(new ArrayList<>());
                    CitiesManager.get().expireData();
                });
        waitFor(() -> search.getSupportFragmentManager().findFragmentByTag("deal_search_fragment") != null);
        Fragment deal = search.getSupportFragmentManager().findFragmentByTag("deal_search_fragment");
        waitFor(() -> find(deal.requireView(), "Goa") != null);
        assertNotNull(find(deal.requireView(), "FIRSTSTAY"));
        assertNotNull(find(deal.requireView(), "20% off, up to 500"));
        // the city rows show below the deal's header, which collapses as they scroll up to the last
        assertTrue(belowHeader(deal, "Pune"));
        RecyclerView cities = deal.requireView().findViewById(R.id.deals_recycler_view);
        waitFor(() -> {
            cities.scrollBy(0, 100);
            return find(deal.requireView(), "Jaipur") != null;
        });
        assertTrue(belowHeader(deal, "Jaipur"));

        find(deal.requireView(), "Pune").performClick();
        waitFor(() -> find(search.getWindow().getDecorView(), "Tech Park Inn") != null);
        // its cheapest room, 1199, less the deal's 20%
        assertNotNull(find(search.getWindow().getDecorView(), "960"));
    }

    @Test
    public void anUnknownDealLinkClosesTheDealPage() throws InterruptedException {
        SearchActivityV2 search = (SearchActivityV2) open("https://www.bookingsite.example/deals?id=NODEAL", SearchActivityV2.class);
        // the stand-in has no such deal: the deal page closes, leaving nothing on the search screen
        waitFor(() -> search.getSupportFragmentManager().findFragmentByTag("deal_search_fragment") == null);
        assertEquals(null, search.getSupportFragmentManager().findFragmentById(R.id.fl_search_root_fragment_container));
    }

    @Test
    public void aWebLinkOpensItsPageInTheApp() throws InterruptedException {
        String page = System.getProperty(ApiEndpoints.BASE_URL_PROPERTY) + "/terms";
        WebviewActivity web = (WebviewActivity) open("https://www.bookingsite.example/weblink?url=" + Uri.encode(page), WebviewActivity.class);
        assertTrue(shadowOf(web.binding.webView).getLastLoadedUrl().startsWith(page));
    }

    @Test
    public void aBookingLinkOpensTheBooking() throws InterruptedException {
        open("https://www.bookingsite.example/my-booking?bookingId=BK1001", BookingConfirmationActivity.class);
    }

    @Test
    public void theFaqLinkShowsTheQuestionsAndTheTerms() throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/faq")).setPackage("com.lormevan.consumer");
        Activity home = Robolectric.buildActivity(HomeActivityV2.class, next(LauncherActivity.class, view)).setup().get();
        View page = home.getWindow().getDecorView();
        waitFor(() -> find(page, "Can I pay at the hotel?") != null);
        View answer = find(page, "Open the booking from My bookings and tap Cancel booking; a stay to come can be cancelled.");
        assertEquals(View.GONE, answer.getVisibility());
        ((View) find(page, "How do I cancel a booking?").getParent()).performClick();
        waitFor(() -> find(page, "Open the booking from My bookings and tap Cancel booking; a stay to come can be cancelled.").getVisibility() == View.VISIBLE);

        find(page, "Read T&C").performClick();
        waitFor(() -> ApiStandInRule.shownDialog(d -> find(d.getWindow().getDecorView(), "Guests show a valid photo ID at check-in.") != null) != null);
    }

    @Test
    public void theOffersLinkListsTheCouponsDealsAndOfferHotelsAndATileOpensItsDealAndAHotelItsPage() throws InterruptedException {
        Activity page = open("https://www.bookingsite.example/offer-zone", OfferZoneActivity.class);
        RecyclerView list = page.findViewById(R.id.offer_zone_widgets);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // the data file's coupons, a tile and a deal each, and the hotels whose cheapest room gets WEEKEND's whole 10%
        assertNotNull(find(list, "Coupons"));
        RecyclerView tiles = list.findViewById(R.id.offer_zone_list);
        assertEquals(2, tiles.getAdapter().getItemCount());
        // a coupon's tile opens its deal's page
        tiles.getChildAt(1).findViewById(R.id.offer_zone_image).performClick();
        Intent deal = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchActivityV2.class.getName(), deal.getComponent().getClassName());
        assertEquals("WEEKEND", deal.getStringExtra("deal_id"));
        assertNotNull(find(list, "Deals of the week"));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.deal_widget_recycler_view)).getAdapter().getItemCount());
        assertNotNull(find(list, "Full 10% off with WEEKEND"));
        RecyclerView hotels = list.findViewById(R.id.reco_hotel_widget_rv);
        assertEquals(3, hotels.getAdapter().getItemCount());
        // a hotel's card opens its page
        hotels.getChildAt(0).performClick();
        assertEquals(HotelDetailsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFoodOrderLinkShowsTheBookingsMenuForTheMealAndOrdersTheDishesPicked() throws InterruptedException {
        Activity page = open("https://www.bookingsite.example/order-food?bookingId=1003&mealType=Breakfast", FoodMenuActivity.class);
        View menu = page.findViewById(R.id.food_menu_list);
        // BK1003's hotel's breakfast: its categories and dishes, and its meal discount
        waitFor(() -> find(menu, "Masala dosa  150") != null);
        for (String shown : new String[] {"Food menu: Breakfast (booking 1003)", "South Indian", "Idli sambar  120", "Drinks",
                "Filter coffee  60", "10% off orders of 300 or more, up to 100", "To pay: 0 (discount 0)"}) {
            assertNotNull(shown, find(page.getWindow().getDecorView(), shown));
        }
        assertEquals(null, find(menu, "Paneer butter masala  280"));
        // two dosas and an idli: 420, past the discount's minimum, less 10%
        FoodQuantityButton dosa = (FoodQuantityButton) ((ViewGroup) find(menu, "Masala dosa  150").getParent()).getChildAt(1);
        dosa.contentTextView.performClick();
        dosa.increaseButton.performClick();
        ((FoodQuantityButton) ((ViewGroup) find(menu, "Idli sambar  120").getParent()).getChildAt(1)).contentTextView.performClick();
        assertNotNull(find(menu, "To pay: 378 (discount 42)"));

        find(menu, "Place order").performClick();
        waitFor(page::isFinishing);
        assertEquals("Order placed: 378", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFeedbackLinkOpensTheFeedbackFormOfTheStayTheServerAsksAbout() throws InterruptedException {
        // Asha (user 1, signed in by the rule), whose stay BK1000 is the last that ended
        Activity page = open("https://www.bookingsite.example/feedback", FeedbackActivity.class);
        // that stay's form, asked by its number, with no rating yet
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals(UserFeedbackActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(ApiEndpoints.getFeedbackDataUrl(1000, false), form.getStringExtra("feedback_data_url"));
        assertEquals(0, form.getIntExtra("feedback_given_rating", -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theInStayFeedbackLinkAsksAboutTheStayAndThanksForTheAnswer() throws InterruptedException {
        Activity page = open("https://www.bookingsite.example/instay_feedback?bookingId=BK1003", InStayFeedbackActivity.class);
        waitFor(() -> find(page.getWindow().getDecorView(), "How was your stay?") != null);
        find(page.getWindow().getDecorView(), "2").performClick();
        waitFor(() -> find(page.getWindow().getDecorView(), "Dirty") != null);
        find(page.getWindow().getDecorView(), "Dirty").performClick();
        // home, behind the page, shows its own sheets as its answers come in, maybe after the thanks
        waitFor(() -> ApiStandInRule.shownDialog(AlertDialog.class::isInstance) != null);
        AlertDialog thanks = (AlertDialog) ApiStandInRule.shownDialog(AlertDialog.class::isInstance);
        assertNotNull(find(thanks.getWindow().getDecorView(), "Thanks for your feedback"));
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> find(page.getWindow().getDecorView(), "How was your stay?") == null);
    }

    @Test
    public void theBookingsLinkListsTheUsersBookingsAndATapOpensOne() throws InterruptedException {
        User user = new User();
        user.id = 1;
        user.accessToken = "t0k";
        SessionManager.getInstance().saveUser(user, "test");
        Activity list = open("https://www.bookingsite.example/bookings-listing", BookingsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.bookings_recycler_view);
        ApiStandInRule.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View latest = rows.getChildAt(0);
        assertEquals("Riverside Residency", ((TextView) latest.findViewById(R.id.tv_hotel_name)).getText().toString());
        assertEquals("11 Jan - 13 Jan 2027", ((TextView) latest.findViewById(R.id.tv_booking_date)).getText().toString());
        assertEquals("Tech Park Inn", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_hotel_name)).getText().toString());

        ((ViewGroup) latest).getChildAt(0).performClick(); // the card view holds its content, which takes the tap
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(BookingConfirmationActivity.class.getName(), page.getComponent().getClassName());
        BookingConfirmationActivity booking = Robolectric.buildActivity(BookingConfirmationActivity.class, page).setup().get();
        assertEquals("BK1002", booking.getViewModel().getBookingDataLive().getValue().getData().getInvoiceNumber());
    }

    private static String shakeAndRead(Sensor accelerometer) throws InterruptedException {
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30f, 0f, 9.8f}).build());
        Predicate<Dialog> newPrize = d -> !before.contains(d) && d.findViewById(androidx.appcompat.R.id.alertTitle) != null;
        ApiStandInRule.await(() -> ApiStandInRule.shownDialog(newPrize) != null);
        Dialog prize = ApiStandInRule.shownDialog(newPrize);
        String shown = ((TextView) prize.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + ": "
                + ((TextView) prize.findViewById(android.R.id.message)).getText();
        prize.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shown;
    }

    @Test
    public void aContestLinkOpensShakeAndWinWhereAShakeWinsThePrizeInStock() throws Exception {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
        Activity page = open("https://www.bookingsite.example/contest/monsoon?screen_name=Monsoon", ShakeAndWinActivity.class);
        View footer = page.findViewById(R.id.shake_win_footer);
        ApiStandInRule.await(() -> "Shake your phone to win: 2 shakes left".equals(footerText(page, R.id.tv_shakewinfooter_label)));
        // the grid of the prizes in stock
        ShakeWinPrizesWidgetView prizes = (ShakeWinPrizesWidgetView) find(page.findViewById(R.id.shake_win_widgets), "Prizes to win").getParent().getParent();
        assertEquals(1, prizes.recyclerView.getAdapter().getItemCount());
        // the spaces that the page puts around its widgets, in their own view
        LinearLayout widgets = page.findViewById(R.id.shake_win_widgets);
        assertTrue(widgets.getChildAt(0) instanceof SpaceWidgetView);
        assertTrue(widgets.getChildAt(widgets.getChildCount() - 1) instanceof SpaceWidgetView);
        // the banner opens its link: the contest's rewards
        ((View) find(page.findViewById(R.id.shake_win_widgets), "How to play").getParent().getParent()).performClick();
        ApiStandInRule.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(RewardsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        assertEquals("You won!: App Cash\n\u20b9200\nAdded to your App Cash wallet\nWon on "
                + java.time.LocalDate.now(), shakeAndRead(accelerometer));
        ApiStandInRule.await(() -> "Shake your phone to win: 1 shake left".equals(footerText(page, R.id.tv_shakewinfooter_label)));
        // the only prize in stock is gone
        assertEquals("Better luck next time: No prize on this shake.", shakeAndRead(accelerometer));
        ApiStandInRule.await(() -> "No shakes left".equals(footerText(page, R.id.tv_shakewinfootermultiline_heading)));
        assertEquals("\u20b9200", footerText(page, R.id.tv_shakewinfootermultiline_reward_value));
        assertFalse(footer.isEnabled());

        // Another user has shaken once already.
        api.signInAs("+91", "9811122233");
        Activity other = open("https://www.bookingsite.example/contest/monsoon?screen_name=Monsoon", ShakeAndWinActivity.class);
        ApiStandInRule.await(() -> "Shake your phone to win: 1 shake left".equals(footerText(other, R.id.tv_shakewinfooter_label)));
    }

    @Test
    public void aContestBannerWithoutDataHidesItself() {
        FullImageHeightRatioWidgetConfig banner = new Gson().fromJson("{\"title\":\"How to play\",\"size\":\"medium\"}",
                FullImageHeightRatioWidgetConfig.class);
        banner.setPlugin(new FullImageHeightRatioPlugin(null));
        FullImageHeightRatioWidgetView view = new FullImageHeightRatioWidgetView(Robolectric.buildActivity(Activity.class).setup().get());
        view.bindConfig(banner);
        assertEquals(View.GONE, view.getVisibility());
    }

    private static String footerText(Activity page, int id) {
        TextView text = page.findViewById(R.id.shake_win_footer).findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** The membership page of the /refer-wizard link, its Pay tapped: the payment page of the cart, paid by card on the stand-in's gateway page (or refused there). */
    private PaymentActivityV2 payForThePendingPlan(Activity page, boolean pay) throws InterruptedException {
        LinearLayout plans = page.findViewById(R.id.wizard_page_plans);
        ApiStandInRule.await(() -> plans.getChildCount() == 2);
        TextView buy = page.findViewById(R.id.wizard_page_buy);
        assertEquals("Pay for Gold", buy.getText().toString());

        buy.performClick();
        ShadowActivity.IntentForResult payment = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PaymentActivityV2.class.getName(), payment.intent.getComponent().getClassName());
        Cart cart = payment.intent.getParcelableExtra("cart");
        assertEquals(999, cart.amount, 0);
        assertEquals("wizard", cart.orders.get(0).type);
        assertEquals("Gold", cart.orders.get(0).policyName);
        return payOnTheGateway(payment.intent, pay);
    }

    /** The payment page of a membership's cart, paid by card on the stand-in's gateway page (or refused there). */
    private PaymentActivityV2 payOnTheGateway(Intent payment, boolean pay) throws InterruptedException {
        PaymentActivityV2 paymentPage = Robolectric.buildActivity(PaymentActivityV2.class, payment).setup().get();
        while (shadowOf(paymentPage).getNextStartedActivityForResult() != null) {
            // the screens started on the way here
        }
        waitFor(() -> find(paymentPage.findViewById(R.id.payment_modes_list), "Credit or debit card") != null);
        View card = find(paymentPage.findViewById(R.id.payment_modes_list), "Credit or debit card");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        waitFor(() -> shadowOf(paymentPage).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gateway = shadowOf(paymentPage).getNextStartedActivityForResult();
        PaymentWebViewActivity web = Robolectric.buildActivity(PaymentWebViewActivity.class, gateway.intent).setup().get();
        // the order that the cart made with the stand-in is paid (or not) on its gateway page
        assertEquals(System.getProperty(ApiEndpoints.BASE_URL_PROPERTY) + "/api/v2/payments/gateway?txn=OD5001",
                shadowOf(web.webView).getLastLoadedUrl());
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, api.server.payAtGateway("OD5001", pay));
        shadowOf(paymentPage).receiveResult(gateway.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        return paymentPage;
    }

    @Test
    public void theMembershipPageShowsThePlansOnTheirTierCardsAndTheBenefitsOfThePlanTapped() throws Exception {
        Activity page = open("https://www.bookingsite.example/refer-wizard", WizardPageActivity.class);
        LinearLayout plans = page.findViewById(R.id.wizard_page_plans);
        ApiStandInRule.await(() -> plans.getChildCount() == 2);
        TierPlanView blue = (TierPlanView) plans.getChildAt(0);
        TierPlanView gold = (TierPlanView) plans.getChildAt(1);
        assertEquals("Blue \u20b9499 \u20b9799", blue.planName.getText() + " " + blue.planPrice.getText() + " " + blue.slasherPrice.getText());
        assertEquals("Gold \u20b9999 \u20b91499", gold.planName.getText() + " " + gold.planPrice.getText() + " " + gold.slasherPrice.getText());
        assertEquals("Best value", gold.tagView.getText().toString());
        // the plan pending payment is the one ticked, and its benefits are shown
        assertEquals(View.VISIBLE, gold.tickView.getVisibility());
        assertEquals(View.GONE, blue.tickView.getVisibility());
        WizardBenefitsCardView benefits = page.findViewById(R.id.wizard_page_benefits);
        assertEquals("Gold benefits", benefits.titleView.getText().toString());
        assertEquals("10% off every stay", benefits.headerView.getText().toString());
        assertEquals(3, benefits.benefitList.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idle();
        blue.performClick();
        assertEquals("Blue benefits", benefits.titleView.getText().toString());
        assertEquals(2, benefits.benefitList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, blue.tickView.getVisibility());
        assertEquals(View.GONE, gold.tickView.getVisibility());

        // Another user's page ticks their own pending plan, the one that Pay pays.
        api.signInAs("+91", "9811122233");
        Activity other = open("https://www.bookingsite.example/refer-wizard", WizardPageActivity.class);
        LinearLayout otherPlans = other.findViewById(R.id.wizard_page_plans);
        ApiStandInRule.await(() -> otherPlans.getChildCount() == 2);
        assertEquals(View.VISIBLE, ((TierPlanView) otherPlans.getChildAt(0)).tickView.getVisibility());
        assertEquals("Pay for Blue", ((TextView) other.findViewById(R.id.wizard_page_buy)).getText().toString());
    }

    @Test
    public void aMembershipReferralLinkShowsThePlansAndAPaidPlanMakesTheUserAMember() throws InterruptedException {
        Activity page = open("https://www.bookingsite.example/refer-wizard", WizardPageActivity.class);
        PaymentActivityV2 payment = payForThePendingPlan(page, true);
        // the membership sheet, once the stand-in has verified the payment
        waitFor(() -> ApiStandInRule.shownDialog(d -> isMessage(d, "Your Gold membership is paid")) != null);
        ApiStandInRule.shownDialog(d -> isMessage(d, "Your Gold membership is paid")).dismiss();
        waitFor(payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());

        shadowOf(page).receiveResult(payment.getIntent(), Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        TextView title = page.findViewById(R.id.wizard_page_title);
        ApiStandInRule.await(() -> "You are already a member".equals(title.getText().toString()));
        assertEquals(View.GONE, page.findViewById(R.id.wizard_page_buy).getVisibility());
    }

    @Test
    public void aWizardPlusLinkOpensItsFrameWhichShowsTheMembershipPage() throws InterruptedException {
        Activity frame = open("https://www.bookingsite.example/wizard-plus", BaseNavActivity.class);
        // the frame's base fragment routes a link without a landing flow to the membership page
        Intent home = shadowOf(frame).getNextStartedActivity();
        assertEquals(WizardPageActivity.class.getName(), home.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WizardPageActivity.class, home).setup().get();
        LinearLayout plans = page.findViewById(R.id.wizard_page_plans);
        ApiStandInRule.await(() -> plans.getChildCount() == 2);
        assertEquals("Pay for Gold", ((TextView) page.findViewById(R.id.wizard_page_buy)).getText().toString());
    }

    @Test
    public void aWizardLandingLinkListsThePlansAndThePlanTappedIsPaidForOnThePaymentPage() throws InterruptedException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookingsite.example/wizard-landing?referral=WIZ7&source=sms"))
                .setPackage("com.lormevan.consumer");
        Activity home = Robolectric.buildActivity(HomeActivityV2.class, next(LauncherActivity.class, view)).setup().get();
        waitFor(() -> ((HomeActivityV2) home).getSupportFragmentManager().findFragmentByTag("WIZARD_PLUS_BOTTOM_SHEET_TAG") != null);
        View sheet = ((HomeActivityV2) home).getSupportFragmentManager().findFragmentByTag("WIZARD_PLUS_BOTTOM_SHEET_TAG").requireView();
        LinearLayout plans = sheet.findViewById(R.id.wizard_plans_list);
        waitFor(() -> plans.getChildCount() == 2);
        View blue = plans.getChildAt(0);
        assertEquals("Blue \u20b9499 \u20b9799", ((TextView) blue.findViewById(R.id.wizard_plan_name)).getText() + " "
                + ((TextView) blue.findViewById(R.id.wizard_plan_price)).getText() + " "
                + ((TextView) blue.findViewById(R.id.wizard_plan_slasher_price)).getText());
        assertNotNull(find(plans.getChildAt(1), "Gold"));

        blue.performClick();
        ShadowActivity.IntentForResult payment = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PaymentActivityV2.class.getName(), payment.intent.getComponent().getClassName());
        assertEquals(1020, payment.requestCode);
        Cart cart = payment.intent.getParcelableExtra("cart");
        assertEquals(499, cart.amount, 0);
        assertEquals("Blue", cart.orders.get(0).policyName);
        PaymentActivityV2 paid = payOnTheGateway(payment.intent, true);
        waitFor(() -> ApiStandInRule.shownDialog(d -> isMessage(d, "Your Blue membership is paid")) != null);
        ApiStandInRule.shownDialog(d -> isMessage(d, "Your Blue membership is paid")).dismiss();
        waitFor(paid::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        // the membership page now shows the user as a member
        Activity page = Robolectric.buildActivity(WizardPageActivity.class).setup().get();
        TextView title = page.findViewById(R.id.wizard_page_title);
        ApiStandInRule.await(() -> "You are already a member".equals(title.getText().toString()));
    }

    @Test
    public void aPlanPaidFromTheWizardPlusFrameClosesItsPlansSheetAndMakesTheUserAMember() throws InterruptedException {
        // the frame as DeepLinkHandler opens it for a membership renewal (/renew-wizard) on wizard plus
        Bundle extras = new Bundle();
        extras.putString("wizard_landing_flow", "wizard_plus_plans");
        extras.putString("redirect_uri", "https://www.bookingsite.example/renew-wizard");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseNavActivity.class)
                .putExtra("frame_type", "wizard_plus_base_frame").putExtra("intent_extras", extras);
        BaseNavActivity frame = Robolectric.buildActivity(BaseNavActivity.class, intent).setup().get();
        waitFor(() -> frame.getSupportFragmentManager().findFragmentByTag("WIZARD_PLUS_BOTTOM_SHEET_TAG") != null);
        LinearLayout plans = frame.getSupportFragmentManager().findFragmentByTag("WIZARD_PLUS_BOTTOM_SHEET_TAG").requireView()
                .findViewById(R.id.wizard_plans_list);
        waitFor(() -> plans.getChildCount() == 2);

        plans.getChildAt(1).performClick();
        ShadowActivity.IntentForResult payment = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals("Gold", payment.intent.getStringExtra("policy_name"));
        shadowOf(frame).receiveResult(payment.intent, Activity.RESULT_OK, null);
        waitFor(() -> frame.getSupportFragmentManager().findFragmentByTag("WIZARD_PLUS_BOTTOM_SHEET_TAG") == null);
        assertEquals("MEMBER", AppPreferences.getWizardSubscriptionStatus());
    }

    @Test
    public void theWizardPlusFrameKeepsItsOneNavigationHostWhenItIsRecreated() throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("wizard_landing_flow", "wizard_plus_plans");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseNavActivity.class)
                .putExtra("frame_type", "wizard_plus_base_frame").putExtra("intent_extras", extras);
        ActivityController<BaseNavActivity> controller = Robolectric.buildActivity(BaseNavActivity.class, intent).setup();
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("WIZARD_PLUS_BOTTOM_SHEET_TAG") != null);
        BaseNavActivity frame = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, frame.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NavHostFragment).count());
    }

    @Test
    public void aMembershipRefusedAtTheGatewayStaysPending() throws InterruptedException {
        Activity page = open("https://www.bookingsite.example/refer-wizard", WizardPageActivity.class);
        PaymentActivityV2 payment = payForThePendingPlan(page, false);
        waitFor(() -> payment.getSupportFragmentManager().findFragmentByTag("payment_retry") != null);
        assertTrue(payment.getSupportFragmentManager().findFragmentByTag("payment_retry") instanceof PaymentTransactionFailureBottomSheet);
        assertFalse(payment.isFinishing());

        // the page opened again: the plan is still to be paid
        Activity again = Robolectric.buildActivity(WizardPageActivity.class, page.getIntent()).setup().get();
        TextView buy = again.findViewById(R.id.wizard_page_buy);
        ApiStandInRule.await(() -> buy.getVisibility() == View.VISIBLE);
        assertEquals("Pay for Gold", buy.getText().toString());
    }


    private static boolean isMessage(Dialog dialog, String message) {
        TextView text = dialog.findViewById(android.R.id.message);
        return text != null && message.equals(text.getText().toString());
    }

    /** Whether the deal page's row of the city starts below the deal's header as drawn (collapsed or not). */
    private static boolean belowHeader(Fragment deal, String city) {
        View header = deal.requireView().findViewById(R.id.header_deal);
        int[] headerAt = new int[2];
        int[] rowAt = new int[2];
        header.getLocationInWindow(headerAt);
        find(deal.requireView(), city).getLocationInWindow(rowAt);
        return header.getHeight() > 0 && rowAt[1] >= headerAt[1] + header.getHeight();
    }

    /** Runs the main looper (its delayed tasks too) until the condition holds; fails after thirty seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
