package unnamed;

import com.lormevan.consumer.payament.v2.view.ConsentView;
import com.lormevan.consumer.payament.v2.models.ConsentData;

/** Binds a payment consent line to its view. */
public final class ConsentViewBinder {

    private ConsentViewBinder() {
    }

    /**
     * Shows the consent on the view, or hides the view when there is none to show. checked and
     * locked are the box's state and whether the user may change it; a bit of defaultsMask set
     * (4 for checked, 8 for locked) takes the default instead: the consent's own checked value,
     * and a box the user may change.
     */
    public static void bind(ConsentView view, ConsentData consentData, ConsentViewListener listener,
            boolean checked, boolean locked, int defaultsMask, Object marker) {
        if ((defaultsMask & 4) != 0) {
            checked = consentData != null && Boolean.TRUE.equals(consentData.getChecked());
        }
        if ((defaultsMask & 8) != 0) {
            locked = false;
        }
        view.bind(consentData, listener, checked, locked);
    }
}
