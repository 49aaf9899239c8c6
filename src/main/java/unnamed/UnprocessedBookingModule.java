package unnamed;

import android.view.View;

import com.lormevan.consumer.home.v2.presenters.PartialDataPresenter;

import kotlinx.coroutines.Dispatchers;

/**
 * View-scoped bindings of the home page's unprocessed-booking widget: the widget is its own view
 * contract.
 */
public final class UnprocessedBookingModule {

    public UnprocessedBookingViewContract provideUnprocessedBookingViewContract(View view) {
        return (UnprocessedBookingViewContract) view;
    }

    /** The widget's presenter pays through the page's navigator and makes its calls on the io dispatcher. */
    public UnprocessedBookingPresenter provideUnprocessedBookingPresenter(BcpNavigator navigator,
            UnprocessedBookingViewContract view) {
        return new PartialDataPresenter(view, navigator, Dispatchers.getIO(), new PartialDataInteractor());
    }
}
