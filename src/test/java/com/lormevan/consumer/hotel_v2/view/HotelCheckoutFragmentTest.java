package com.lormevan.consumer.hotel_v2.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta;
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpHeaderWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPaymentOption;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingWidgetConfig;
import com.lormevan.stubs.TelemetryBackend;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.BackPressHandler;

/**
 * The checkout sheet that the hotel page opens over itself: it lists the payment options of the
 * page's sheet data, keeps the sticky booking button on the chosen option, and closes from its
 * header.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelCheckoutFragmentTest {

    public static class Host extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Host";
        }
    }

    /** The hotel page as the sheet sees it: the container and the sheet's data. */
    public static class HotelPage extends BaseFragment implements BackPressHandler {
        HotelBottomSheetData sheet;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout layout = new FrameLayout(inflater.getContext());
            layout.setId(R.id.checkout_fragment_layout);
            return layout;
        }

        @Override
        public HotelBottomSheetData getCheckoutData() {
            return sheet;
        }

        @Override
        public String getScreenName() {
            return "Hotel page";
        }
    }

    private static HotelBottomSheetData sheet(final List<OyoWidgetConfig> header, final List<OyoWidgetConfig> widgets,
            final List<OyoWidgetConfig> footer) {
        return new HotelBottomSheetData() {
            @Override
            public List<OyoWidgetConfig> getFooterWidgets() {
                return footer;
            }

            @Override
            public List<OyoWidgetConfig> getHeaderWidgets() {
                return header;
            }

            @Override
            public List<OyoWidgetConfig> getWidgetList() {
                return widgets;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        };
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static HotelCheckoutFragment open(HotelBottomSheetData sheet) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HotelPage page = new HotelPage();
        page.sheet = sheet;
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        HotelCheckoutFragment.Companion.addTo(page);
        idle();
        return (HotelCheckoutFragment) page.getChildFragmentManager().findFragmentByTag(HotelCheckoutFragment.TAG);
    }

    private static String bookingButtonText(HotelCheckoutFragment checkout) {
        return ((TextView) checkout.getViewDataBinding().stickyBookingWidget.findViewById(R.id.cta_text)).getText().toString();
    }

    private static RecyclerView paymentOptions(HotelCheckoutFragment checkout) {
        RecyclerView widgets = checkout.getViewDataBinding().widgetsRecyclerView;
        return widgets.getChildAt(0).findViewById(R.id.pricing_list);
    }

    @Test
    public void theSheetListsThePaymentOptionsAndPickingOneMovesTheBookingButton() {
        TelemetryBackend.clear();
        CheckoutExpPricingConfig pricing = new CheckoutExpPricingConfig("Choose how to pay", new CheckoutExpPricingData(
                Arrays.asList(new CheckoutExpPaymentOption("Pay at hotel", "2400", null, null, null, false),
                        new CheckoutExpPaymentOption("Prepaid Discount", "2100", "2400", "Save 300", null, true)),
                null));
        CheckoutExpStickyBookingWidgetConfig footer = new CheckoutExpStickyBookingWidgetConfig(null,
                new CheckoutExpStickyBookingData(null, Arrays.asList(
                        new BookingBtnCta("Book now", "pay at hotel", "booking", null, null, false),
                        new BookingBtnCta("Pay 2100", "now", "prepay_booking", null, null, true))));

        HotelCheckoutFragment checkout = open(sheet(null, Collections.singletonList(pricing), Collections.singletonList(footer)));

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, checkout.placesBottomSheetBehavior.getState());
        assertEquals("Pay 2100 now", bookingButtonText(checkout));
        RecyclerView options = paymentOptions(checkout);
        assertEquals(2, options.getAdapter().getItemCount());
        assertTrue(((RadioButton) options.getChildAt(1).findViewById(R.id.option_radio)).isChecked());
        TelemetryBackend.Event pageOpen = TelemetryBackend.events().get(TelemetryBackend.events().size() - 1);
        assertEquals("Hotel Checkout Page: Page Open", pageOpen.name);

        options.getChildAt(0).performClick();
        idle();

        assertEquals("Book now pay at hotel", bookingButtonText(checkout));
    }

    @Test
    public void theHeaderClosesTheSheetAndABackPressOnAClosedSheetIsNotTaken() {
        HotelCheckoutFragment checkout = open(sheet(Collections.singletonList(
                new CheckoutExpHeaderWidgetConfig("Review your booking", null)), null, null));
        assertEquals("Review your booking",
                ((TextView) checkout.getViewDataBinding().checkoutWidget.findViewById(R.id.title)).getText().toString());

        checkout.getViewDataBinding().checkoutWidget.findViewById(R.id.icon).performClick();
        idle();

        assertEquals(BottomSheetBehavior.STATE_HIDDEN, checkout.placesBottomSheetBehavior.getState());
        assertFalse(checkout.onBackPressed());
    }
}
