package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;

/** The booking's status on the booking confirmation page; shown while it has a status. */
public class BcpStatusView extends FrameLayout {
    public BookingStatusData statusData;

    public BcpStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusData(BookingStatusData statusData) {
        this.statusData = statusData;
        setVisibility(statusData == null ? GONE : VISIBLE);
    }
}
