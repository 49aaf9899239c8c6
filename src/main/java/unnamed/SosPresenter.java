package unnamed;

/**
 * The SOS button's presenter: which booking it is for, the button's state and its dialog.
 */
public interface SosPresenter extends Presenter {

    void setRequestIds(int status, int requestId);

    void onSosClicked();

    void onOptionClicked(int position);

    void hideSosButton();

    Subscription observeState(EventObserver<SosState> observer);
}
