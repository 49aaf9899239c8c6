package unnamed;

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
}
