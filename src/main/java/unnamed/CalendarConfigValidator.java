package unnamed;

import com.lormevan.consumer.core.api.model.CalendarConfig;
import com.lormevan.consumer.core.api.model.DynamicGuestConfig;

/**
 * Accepts a calendar config only when it has guest categories and each of them has its ranges,
 * as the guest picker and the guest category map read them.
 */
public class CalendarConfigValidator {

    public boolean isValid(CalendarConfig config) {
        if (config == null || config.getGuestConfig() == null || config.getGuestConfig().isEmpty()) {
            return false;
        }
        for (DynamicGuestConfig guestConfig : config.getGuestConfig()) {
            if (guestConfig == null || guestConfig.getCategoryData() == null) {
                return false;
            }
        }
        return true;
    }
}
