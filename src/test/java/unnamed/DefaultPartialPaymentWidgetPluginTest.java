package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData;
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetCtaState;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The booking page's partial-payment plugin: the chosen payment option and the pay CTA. */
@RunWith(RobolectricTestRunner.class)
public class DefaultPartialPaymentWidgetPluginTest {

    private static final class Page implements BookingManageView {
        final List<OyoWidgetConfig> updated = new ArrayList<>();

        @Override public void setBnplCta(CTA cta) {}
        @Override public void openBnplFlow() {}
        @Override public void notifyBnplClicked() {}
        @Override public void updateWidget(OyoWidgetConfig widgetConfig) { updated.add(widgetConfig); }
        @Override public void setTimerExpired(boolean expired) {}
        @Override public void showCancelBooking(com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData data) {}
        @Override public void dismissPopup() {}
        @Override public void showCtaAction(CTA cta) {}
        @Override public void showGstnAction(com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData gstnData, int actionType) {}
        @Override public void onFeedbackSubmit(com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData data, Integer index) {}
    }

    private static PaymentOptionItemConfig upi() {
        return new PaymentOptionItemConfig() {
            @Override public String getModeName() { return "UPI"; }
            @Override public int getTypeInt() { return 1; }
            @Override public String getType() { return "upi"; }
            @Override public String getPaymentMode() { return "upi"; }
            @Override public void writeToParcel(Parcel dest, int flags) {}
            @Override public int describeContents() { return 0; }
        };
    }

    @Test
    public void chosenPaymentOptionReachesTheWidgetAsAPartialUpdateUntilRenderedAgain() {
        BookingPartialPaymentWidgetConfig config = new BookingPartialPaymentWidgetConfig();
        DefaultPartialPaymentWidgetPlugin plugin = new DefaultPartialPaymentWidgetPlugin(config);
        Page page = new Page();
        plugin.setWidgetsListener(page);
        PaymentOptionItemConfig option = upi();

        plugin.setPaymentOption(option);

        assertEquals(1, page.updated.size());
        DiffWidgetConfig<?> change = config.getDiffChange(config);
        BookingPaymentWidgetCtaState state = (BookingPaymentWidgetCtaState) change.getChangeData();
        assertEquals(4, state.getCtaType());
        assertSame(option, state.getData());

        // A re-render is a full bind again, with the plugin attached.
        assertSame(config, plugin.render(config));
        assertNull(config.getDiffChange(config));
        assertSame(plugin, config.getWidgetPlugin());
    }

    @Test
    public void payCtaLeadsToThePaymentOfTheBookingAndFailsWithoutOne() {
        DefaultPartialPaymentWidgetPlugin plugin = new DefaultPartialPaymentWidgetPlugin(new BookingPartialPaymentWidgetConfig());
        plugin.onCtaClick(null, 2);
        assertNull(plugin.getNavigationData().getValue());

        plugin.onCtaClick(new CTA(), 2);
        assertEquals(ApiResult.Status.ERROR, plugin.getNavigationData().getValue().getStatus());

        Booking booking = new Booking();
        plugin.setLogger(new BookingConfirmationLogger(booking));
        plugin.onCtaClick(new CTA(), 2);
        ApiResult<BcpPaymentNavigationData> result = plugin.getNavigationData().getValue();
        assertEquals(ApiResult.Status.SUCCESS, result.getStatus());
        assertSame(booking, result.getData().getBooking());
    }
}
