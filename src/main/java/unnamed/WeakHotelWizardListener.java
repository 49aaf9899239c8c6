/*
 * Forwards pending-event calls to a listener held only weakly, so this forwarder does not keep
 * that listener from being garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class WeakHotelWizardListener extends WidgetPlugin2 implements HotelWizardPendingEvent {
    public WeakReference<HotelWizardPendingEvent> listenerRef;

    public WeakHotelWizardListener(HotelWizardPendingEvent hotelWizardPendingEvent) {
        Intrinsics.checkNotNullParameter(hotelWizardPendingEvent, "iHotelWizardPendingEvent");
        this.listenerRef = new WeakReference<>(hotelWizardPendingEvent);
    }

    @Override
    public void onPendingEvent() {
        HotelWizardPendingEvent hotelWizardPendingEvent;
        WeakReference<HotelWizardPendingEvent> weakReference = this.listenerRef;
        if (weakReference != null) {
            hotelWizardPendingEvent = weakReference.get();
        } else {
            hotelWizardPendingEvent = null;
        }
        // If the listener has been collected, or the reference has been set to null, the event is
        // dropped without any error.
        if (hotelWizardPendingEvent != null) {
            hotelWizardPendingEvent.onPendingEvent();
        }
    }
}
