package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;

/**
 * The booking modification presenter as the modification page and its confirmation call it. The
 * page's FAQ and name-save calls are the presenter's onFaqClicked and saveGuestName under the
 * page's names.
 */
public interface BookingModificationPresenter {
    EventLiveData<SummaryVm> getSummaryLiveData();

    EventLiveData<PageState> getPageStateLiveData();

    EventLiveData<ConfirmationVm> getConfirmationLiveData();

    void onChangeDatesClicked(boolean showNextActiveDate);

    void onCheckOutClicked();

    void onEditGuestsClicked();

    void onEditNameClicked();

    void onGuestNameChanged(String name);

    void saveGuestName(String name);

    default void onNameUpdateRequested(String name) {
        saveGuestName(name);
    }

    void onFaqClicked(int faqPosition);

    default void onFaqExpanded(int faqPosition) {
        onFaqClicked(faqPosition);
    }

    void onPaymentInfoClicked(int action, boolean confirm);

    void submitModification();

    void onGuestDetailsClicked(GuestObject guestObject);

    Subscription subscribeCheckInCalendar(EventObserver<CalendarState> observer);

    Subscription subscribeCheckOutCalendar(EventObserver<CalendarState> observer);

    EventLiveData<RoomDateVm> getRoomDateLiveData();

    EventLiveData<PaymentInfoVm> getPaymentInfoLiveData();

    void onBookingDetailsReceived(Booking booking, int position);

    void start();

    void onInfoButtonClicked();

    void attachView(ModificationView modificationView);

    void showRoomGuestPicker(int index);

    void resetPendingChanges();
}
