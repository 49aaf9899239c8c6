package unnamed;

import com.lormevan.consumer.fragment.BaseFragment;

/** The booking modification screen as its fragments reach it: the presenter they share. */
public interface BookingModificationHost extends PresenterProvider, ActivityView {
    @Override
    BookingModificationPresenter getPresenter();

    void showFragment(BaseFragment fragment);

    boolean canPopFragment();

    void onCalendarItemSelected(int flowType, CalendarItem date);

    void showErrorAndFinish();

    void setCalendarVisible(boolean visible);

    @Override
    default void closeScreen() {
        showErrorAndFinish();
    }

    @Override
    default void showContent(boolean show) {
        setCalendarVisible(show);
    }

    @Override
    default void openSearch(int searchRequestType, SearchRequest request) {
        onCalendarItemSelected(searchRequestType, request);
    }
}
