package unnamed;

import android.content.Context;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.api.model.CategoryData;
import com.lormevan.consumer.core.api.model.DynamicGuestConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the rooms and guests of a stay from its guest-config list ("2-1": two adults and a child in a room), and
 * counts a room's guests by the categories of the calendar config's dynamic guest picker.
 */
public class RoomGuestConfigUseCase {
    public RoomsConfig toRoomsConfig(List<String> guestConfigList) {
        return RoomsConfig.getRoomConfig(guestConfigList);
    }

    /** The calendar config's guest categories, each with the room's counts of its keys. */
    public List<DynamicGuestConfig> buildDynamicGuestConfigs(GuestConfig guestConfig) {
        List<DynamicGuestConfig> configs = VersionConfigManager.getInstance().getCalendarConfig().getGuestConfig();
        if (configs == null) {
            return new ArrayList<>();
        }
        for (DynamicGuestConfig config : configs) {
            config.guestKeyCount = guestConfig.guestKeyCount;
        }
        return configs;
    }

    /** The keys of every guest category. */
    public List<String> getPaxKeys(GuestConfig guestConfig) {
        List<String> keys = new ArrayList<>();
        for (DynamicGuestConfig config : buildDynamicGuestConfigs(guestConfig)) {
            if (config.getCategoryData() != null) {
                for (CategoryData data : config.getCategoryData()) {
                    keys.add(data.getKey());
                }
            }
        }
        return keys;
    }

    public int getPaxTotal(GuestConfig guestConfig) {
        return count(guestConfig, getPaxKeys(guestConfig));
    }

    public int getAdultCount(GuestConfig guestConfig) {
        return count(guestConfig, VersionConfigManager.getInstance().getCalendarConfig().getAdultKeys());
    }

    public int getEighteenPlusCount(GuestConfig guestConfig) {
        return count(guestConfig, VersionConfigManager.getInstance().getCalendarConfig().getEighteenPlusKeys());
    }

    public String getGuestSummaryText(GuestConfig guestConfig, Context context) {
        int total = getPaxTotal(guestConfig);
        return ResourceUtils.formatString(context, total == 1 ? R.string.single_guest : R.string.multiple_guest, total);
    }

    private int count(GuestConfig guestConfig, List<String> keys) {
        int total = 0;
        if (guestConfig.guestKeyCount == null || keys == null) {
            return total;
        }
        for (Map.Entry<String, Integer> entry : guestConfig.guestKeyCount.entrySet()) {
            if (keys.contains(entry.getKey()) && entry.getValue() != null) {
                total += entry.getValue();
            }
        }
        return total;
    }
}
