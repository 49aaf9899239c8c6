package unnamed;

import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;
import com.lormevan.consumer.bookingextension.model.WidgetBookingPriceModal;

import java.util.ArrayList;
import java.util.List;

/** Turns the widget's data into what the view shows: the week picker, and the data of the chosen week. */
public final class BookingExtensionMapper {

    /** The weeks offered, at most maxWeeks of them, the chosen one marked. */
    public List<BookingWeek> mapWeeks(WidgetBookingExtensionModal modal, int selected, int maxWeeks) {
        List<BookingWeek> weeks = new ArrayList<>();
        List<WidgetBookingPriceModal> prices = modal.getWeeks();
        for (int i = 0; prices != null && i < prices.size() && i < maxWeeks; i++) {
            String title = prices.get(i).getTitle();
            weeks.add(new BookingWeek(title == null ? "" : title, i == selected));
        }
        return weeks;
    }

    /** The data with the price of the chosen week as the one shown. */
    public WidgetBookingExtensionModal withSelectedWeek(WidgetBookingExtensionModal modal, int selected) {
        return new WidgetBookingExtensionModal(modal.getCta(), modal.getWeeks().get(selected), modal.getWeeks(),
                modal.getUnavailableData());
    }
}
