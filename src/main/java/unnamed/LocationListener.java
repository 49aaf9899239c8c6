/*
 * Callback for a chosen LocationData, flagged when picked by card tap, or for dismissal.
 */
package unnamed;

import com.lormevan.consumer.core.api.model.LocationData;

public interface LocationListener {

    void onLocationSelected(LocationData location, boolean isCardItemClick);

    void onDismiss();
}
