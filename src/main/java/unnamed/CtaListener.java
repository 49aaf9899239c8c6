package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * Hears the clicks on a widget's call-to-action; the screen that hosts the widgets routes them.
 */
public interface CtaListener {

    void onCtaClick(CTA cta);

    /** The hotel page's name for onCtaClick. */
    default void onCtaClicked(CTA cta) {
        onCtaClick(cta);
    }

    /** Where the screen that hosts the widgets was opened from; null when it doesn't tell. */
    default String getSourceData() {
        return null;
    }

    /** The hotel of the page that hosts the widgets; null when the host shows no hotel. */
    default Hotel currentHotel() {
        return null;
    }
}
