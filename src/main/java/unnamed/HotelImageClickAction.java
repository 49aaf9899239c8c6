/*
 * Zero-argument Kotlin function object set as a single hotel card's image-click action. It
 * captures the view, adapter, hotel and position at bind time, and when invoked it opens that
 * hotel's details through the adapter's static forwarder.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.home.v2.view.SingleHotelItemView;

public final class HotelImageClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * May be null. invokeAction then does nothing.
     */
    public final SingleHotelItemView val$view;
    public final HorizontalHotelsAdapter val$adapter;
    public final Hotel val$hotel;
    /**
     * The position as of the bind that created this action.
     */
    public final int val$position;

    public HotelImageClickAction(SingleHotelItemView singleHotelItemView, HorizontalHotelsAdapter horizontalHotelsAdapter, Hotel hotel, int position) {
        super(0);
        this.val$view = singleHotelItemView;
        this.val$adapter = horizontalHotelsAdapter;
        this.val$hotel = hotel;
        this.val$position = position;
    }

    @Override
    public Object invoke() {
        // Returns Unit.INSTANCE to satisfy the Function0 contract.
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        SingleHotelItemView singleHotelItemView = this.val$view;
        if (singleHotelItemView != null) {
            HorizontalHotelsAdapter.access$openHotelDetails(this.val$adapter, this.val$hotel, this.val$position, singleHotelItemView);
        }
    }
}
