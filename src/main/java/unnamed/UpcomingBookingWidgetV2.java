package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.BookingInlineData;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;
import com.lormevan.consumer.home.v2.presenters.UpcomingBookingPresenter;
import com.lormevan.consumer.home.v2.view.BookingInlineView;
import com.lormevan.consumer.home.v2.view.BookingParentView;
import com.lormevan.consumer.home.v2.view.UpcomingBookingView;

/**
 * The home page's upcoming booking widget (upcoming_booking_widget_v2): the booking's card in a
 * BookingParentView, its taps handled by an UpcomingBookingPresenter.
 */
public final class UpcomingBookingWidgetV2 extends BaseWidgetFactory<BookingParentView, UpcomingBookingV2Config>
        implements InlineBookingListener, UpcomingBookingView.ActionListener {

    private UpcomingBookingPresenter presenter;
    private BookingInlineView card;
    private int paymentState;

    public UpcomingBookingWidgetV2(Context context) {
        super(context);
    }

    @Override
    public BookingParentView createView(Context context) {
        BookingParentView parentView = new BookingParentView(context);
        parentView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return parentView;
    }

    @Override
    public void bind(UpcomingBookingV2Config config) {
        super.bind(config);
        if (presenter == null) {
            Context context = view.getContext();
            presenter = new UpcomingBookingPresenter(
                    new UpcomingBookingNavigator(context instanceof BaseActivity ? (BaseActivity) context : null),
                    new UpcomingBookingAnalytics(), this);
        }
        if (card == null) {
            card = view.createUpcomingView(0);
            card.setActionListener(this);
            card.attachTo(view);
        }
        presenter.setConfig(config);
        card.bindData(config.getData(), config);
    }

    public void updateConfig(UpcomingBookingV2Config config) {
        bind(config);
    }

    @Override
    public void onBookingClicked() {
        presenter.onBookingClicked();
    }

    @Override
    public void onDirectionsClicked() {
        presenter.showDirectionsSheet();
    }

    @Override
    public void onInlineBookingData(BookingInlineData data, Object cacheKey) {
        if (card != null) card.bindInline(data, null, String.valueOf(paymentState));
    }

    @Override
    public void onUpcomingBookingSelected(UpcomingBookingV2Config config, int position) {
        bind(config);
    }

    /** A change of the card's booking (its payment widget): the card shows the booking again. */
    @Override
    public void updateWidget(BookingInlineData data, DiffWidgetConfig<?> change) {
        onInlineBookingData(data, change);
    }

    /** The payment state of the booking the card shows (2 while a gateway payment is open). */
    @Override
    public void setPaymentState(UpcomingBookingV2Config config, int paymentState) {
        this.paymentState = paymentState;
    }
}
