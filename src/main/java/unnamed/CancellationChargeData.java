package unnamed;

import com.lormevan.consumer.booking.model.PrepaidWarning;
import com.lormevan.consumer.hotel_v2.model.HotelRestrictionsConfig;

import java.util.List;

/** What CancellationChargeView shows: the charge, a prepaid warning and the policy; the reasons chosen go with its cancel tap. */
public final class CancellationChargeData {
    public final CharSequence text;
    public final PrepaidWarning prepaidWarning;
    public final HotelRestrictionsConfig restrictions;
    public final List<String> reasons;
    public final String reasonText;

    public CancellationChargeData(CharSequence text, PrepaidWarning prepaidWarning, HotelRestrictionsConfig restrictions,
            List<String> reasons, String reasonText) {
        this.text = text;
        this.prepaidWarning = prepaidWarning;
        this.restrictions = restrictions;
        this.reasons = reasons;
        this.reasonText = reasonText;
    }
}
