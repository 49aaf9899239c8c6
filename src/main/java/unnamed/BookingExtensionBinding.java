package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** View binding of R.layout.booking_extension: the booking-extension widget. */
public final class BookingExtensionBinding {
    public final View root;
    public final OyoTextView titleView;
    public final OyoTextView descriptionView;
    public final BookingWeekView weekView;
    public final OyoTextView priceLabelView;
    public final OyoTextView payablePriceView;
    public final OyoTextView totalPriceView;
    public final OyoButtonView ctaButton;
    public final ExtensionLoaderView loaderView;

    private BookingExtensionBinding(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.title_view);
        descriptionView = root.findViewById(R.id.description_view);
        weekView = root.findViewById(R.id.week_view);
        priceLabelView = root.findViewById(R.id.price_label_view);
        payablePriceView = root.findViewById(R.id.payable_price_view);
        totalPriceView = root.findViewById(R.id.total_price_view);
        ctaButton = root.findViewById(R.id.cta_button);
        loaderView = root.findViewById(R.id.loader_view);
    }

    public static BookingExtensionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.booking_extension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BookingExtensionBinding(root);
    }
}
