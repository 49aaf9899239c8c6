package com.lormevan.consumer.bookingextension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lormevan.consumer.bookingextension.model.UnavailableExtensionData;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionConfig;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;
import com.lormevan.consumer.bookingextension.model.WidgetBookingPriceModal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BookingExtensionConfigFactory;
import unnamed.BookingExtensionMapper;
import unnamed.BookingExtensionModule;
import unnamed.BookingExtensionPresenter;
import unnamed.BookingExtensionPresenterFactory;
import unnamed.BookingExtensionValidator;
import unnamed.BookingWeek;
import unnamed.WidgetBookingExtensionView;

/** The booking-extension widget's presenter, built as the view component builds it. */
@RunWith(RobolectricTestRunner.class)
public class BookingExtensionPresenterTest {

    /** Records what the presenter shows. */
    static final class ShownView implements WidgetBookingExtensionView {
        List<BookingWeek> weeks;
        WidgetBookingExtensionModal data;
        WidgetBookingExtensionModal unavailable;
        final List<String> errors = new ArrayList<>();

        public void setBookingExtensionList(List<BookingWeek> data) { weeks = data; }
        public void setDataInView(WidgetBookingExtensionModal data) { this.data = data; }
        public void showUnavailable(WidgetBookingExtensionModal data) { unavailable = data; }
        public void openHomePage() { }
        public void hideLoader() { }
        public void showLoader() { }
        public void showError(String error) { errors.add(String.valueOf(error)); }
        public void showMessage(String message) { }
        public void setConfig(WidgetBookingExtensionConfig config) { }
    }

    private final ShownView view = new ShownView();
    private final BookingExtensionModule module = new BookingExtensionModule();
    private final BookingExtensionPresenter presenter = BookingExtensionPresenterFactory.provideBookingExtensionPresenter(
            module, view, new BookingExtensionMapper(), new BookingExtensionValidator(),
            BookingExtensionConfigFactory.provideBookingExtensionConfig(module), null);

    private static WidgetBookingPriceModal week(String title, int payable) {
        return new WidgetBookingPriceModal(title, "₹", payable, payable + 500, "For the extra nights");
    }

    private static WidgetBookingExtensionConfig config(List<WidgetBookingPriceModal> weeks, UnavailableExtensionData unavailable) {
        return new WidgetBookingExtensionConfig("Extend", new WidgetBookingExtensionModal(null, null, weeks, unavailable));
    }

    @Test
    public void showsWeeksWithTheFirstChosenAndMovesThePriceToThePickedWeek() {
        presenter.attach(view);
        presenter.setConfig(config(Arrays.asList(week("1 Week", 1000), week("2 Weeks", 1900)), null));

        assertEquals(2, view.weeks.size());
        assertTrue(view.weeks.get(0).isSelected());
        assertEquals(Integer.valueOf(1000), view.data.getInfoPrice().getPayablePrice());

        presenter.selectWeek(1);
        assertFalse(view.weeks.get(0).isSelected());
        assertTrue(view.weeks.get(1).isSelected());
        assertEquals(Integer.valueOf(1900), view.data.getInfoPrice().getPayablePrice());
        assertSame(view.data, presenter.getModal());
    }

    @Test
    public void weeksPastTheLimitAreNotOfferedAndCannotBePicked() {
        List<WidgetBookingPriceModal> weeks = new ArrayList<>();
        for (int i = 1; i <= BookingExtensionModule.MAX_WEEKS + 1; i++) {
            weeks.add(week(i + " Weeks", i * 1000));
        }
        presenter.setConfig(config(weeks, null));
        assertEquals(BookingExtensionModule.MAX_WEEKS, view.weeks.size());

        presenter.selectWeek(BookingExtensionModule.MAX_WEEKS);
        assertEquals(1, view.errors.size());
        assertEquals(Integer.valueOf(1000), presenter.getModal().getInfoPrice().getPayablePrice());
    }

    @Test
    public void anUnavailableExtensionShowsTheUnavailableStateOnly() {
        UnavailableExtensionData unavailable = new UnavailableExtensionData("Sold out", "No rooms for these dates", null);
        presenter.setConfig(config(Arrays.asList(week("1 Week", 1000)), unavailable));

        assertSame(unavailable, view.unavailable.getUnavailableData());
        assertNull(view.weeks);
        assertNull(view.data);
        presenter.selectWeek(0);
        assertEquals(1, view.errors.size());
    }
}
