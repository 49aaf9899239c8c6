package unnamed;

import android.view.View;

/**
 * View-scoped bindings of the home page's unprocessed-booking widget: the widget is its own view
 * contract.
 */
public final class UnprocessedBookingModule {

    public UnprocessedBookingViewContract provideUnprocessedBookingViewContract(View view) {
        return (UnprocessedBookingViewContract) view;
    }
}
