package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * The booking confirmation page's CTA helpers: the categories that a CTA names, as the server
 * sends them.
 */
public class CtaIdFormatter {

    /** Whether the page's response came without a booking (deep links then do nothing). */
    public boolean isBookingNull(Booking booking) {
        return booking == null;
    }

    /** The id that a CTA acts on: the last path segment of its action URL, without the query. */
    public String formatId(CTA cta) {
        String url = cta == null || cta.getCtaData() == null ? null : cta.getCtaData().getActionUrl();
        if (url == null) return null;
        int query = url.indexOf('?');
        String path = query < 0 ? url : url.substring(0, query);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The analytics text of a booking status: its key, as the status dimension sends it. */
    public String format(int statusKey) {
        return String.valueOf(statusKey);
    }

    /** The categories of the page's CTAs. */
    public enum CtaCategory {
        FEEDBACK_COLLECTION_L1("feedback_collection_l1");

        public final String type;

        CtaCategory(String type) {
            this.type = type;
        }
    }
}
