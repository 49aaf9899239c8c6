package unnamed;

import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionConfig;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;

/**
 * Presenter of the booking-extension widget: shows the weeks on offer with the price of the
 * chosen one, or the unavailable state, and moves the price along as the user picks a week.
 */
public final class BookingExtensionPresenter implements WidgetBookingExtensionPresenter {
    private final BookingExtensionViewContract viewContract;
    private final BookingExtensionMapper mapper;
    private final BookingExtensionValidator validator;
    private final BookingExtensionConfig config;
    private final AppDispatchers appDispatchers;
    private WidgetBookingExtensionView view;
    private WidgetBookingExtensionModal modal;
    private String screenName;
    private int selectedWeek;

    public BookingExtensionPresenter(BookingExtensionViewContract viewContract, BookingExtensionMapper mapper,
            BookingExtensionValidator validator, BookingExtensionConfig config, AppDispatchers appDispatchers) {
        this.viewContract = viewContract;
        this.mapper = mapper;
        this.validator = validator;
        this.config = config;
        this.appDispatchers = appDispatchers;
    }

    @Override
    public void attach(WidgetBookingExtensionView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        this.view = null;
    }

    private BookingExtensionViewContract view() {
        return view != null ? view : viewContract;
    }

    @Override
    public void setConfig(WidgetBookingExtensionConfig config) {
        WidgetBookingExtensionModal data = config.getData();
        if (data == null) {
            return;
        }
        selectedWeek = 0;
        if (!validator.isExtensionAvailable(data)) {
            modal = data;
            view().showUnavailable(data);
            return;
        }
        modal = mapper.withSelectedWeek(data, selectedWeek);
        view().setBookingExtensionList(mapper.mapWeeks(modal, selectedWeek, this.config.maxWeeks));
        view().setDataInView(modal);
    }

    @Override
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void selectWeek(int index) {
        if (!validator.isValidWeek(modal, index, config)) {
            view().showError(null);
            return;
        }
        selectedWeek = index;
        modal = mapper.withSelectedWeek(modal, index);
        trackEvent("Booking Extension Week Selected");
        view().setBookingExtensionList(mapper.mapWeeks(modal, index, config.maxWeeks));
        view().setDataInView(modal);
    }

    @Override
    public void trackEvent(String event) {
        new AnalyticsTracker(screenName).trackEvent(event);
    }

    @Override
    public WidgetBookingExtensionModal getModal() {
        return modal;
    }
}
