package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.checkout_exp_sticky_booking_widget: the booking button and its text. */
public final class CheckoutExpStickyBookingWidgetBinding {
    private final View root;
    public final OyoLinearLayout ctaSheet;
    public final OyoTextView ctaText;

    private CheckoutExpStickyBookingWidgetBinding(View root) {
        this.root = root;
        this.ctaSheet = root.findViewById(R.id.cta_sheet);
        this.ctaText = root.findViewById(R.id.cta_text);
    }

    public View getRoot() {
        return root;
    }

    public static CheckoutExpStickyBookingWidgetBinding inflate(LayoutInflater inflater) {
        return new CheckoutExpStickyBookingWidgetBinding(inflater.inflate(R.layout.checkout_exp_sticky_booking_widget, null, false));
    }
}
