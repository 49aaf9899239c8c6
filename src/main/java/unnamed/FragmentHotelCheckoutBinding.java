package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.widgets.view.CheckoutExpHeaderWidgetView;
import com.lormevan.consumer.hotel_v2.widgets.view.CheckoutExpStickyBookingWidgetView;

/** The views of R.layout.fragment_hotel_checkout: the dimmer and the sheet with its widgets. */
public final class FragmentHotelCheckoutBinding {
    private final View root;
    public final View dimmerView;
    public final LinearLayout bottomSheetLayout;
    public final CheckoutExpHeaderWidgetView checkoutWidget;
    public final RecyclerView widgetsRecyclerView;
    public final CheckoutExpStickyBookingWidgetView stickyBookingWidget;

    private FragmentHotelCheckoutBinding(View root) {
        this.root = root;
        this.dimmerView = root.findViewById(R.id.dimmer_view);
        this.bottomSheetLayout = root.findViewById(R.id.bottom_sheet_layout);
        this.checkoutWidget = root.findViewById(R.id.checkout_widget);
        this.widgetsRecyclerView = root.findViewById(R.id.widgets_recycler_view);
        this.stickyBookingWidget = root.findViewById(R.id.sticky_booking_widget);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentHotelCheckoutBinding inflate(LayoutInflater inflater) {
        return new FragmentHotelCheckoutBinding(inflater.inflate(R.layout.fragment_hotel_checkout, null, false));
    }
}
