package unnamed;

import android.content.Context;

import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.core.api.model.DynamicGuestConfig;

import java.util.List;

/**
 * Reads the rooms and guests of a stay from its guest-config list ("2-1": two adults and a child in a room), and
 * counts a room's guests of the dynamic guest picker by the calendar config's rules (GuestCountCalculator).
 */
public class RoomGuestConfigUseCase {
    public RoomsConfig toRoomsConfig(List<String> guestConfigList) {
        return RoomsConfig.getRoomConfig(guestConfigList);
    }

    private GuestCountCalculator calculator() {
        return new GuestCountCalculator(new ExpressionEvaluator(), new ExpressionGenerator(), new OperatorValidator(),
                VersionConfigManager.getInstance().getCalendarConfig());
    }

    public List<DynamicGuestConfig> buildDynamicGuestConfigs(GuestConfig guestConfig) {
        return calculator().buildDynamicGuestConfigs(guestConfig);
    }

    public List<String> getPaxKeys(GuestConfig guestConfig) {
        return calculator().getPaxKeys(guestConfig);
    }

    public int getPaxTotal(GuestConfig guestConfig) {
        return calculator().getPaxTotal(guestConfig);
    }

    public int getAdultCount(GuestConfig guestConfig) {
        return calculator().getAdultCount(guestConfig);
    }

    public int getChildCount(GuestConfig guestConfig) {
        return calculator().getChildCount(guestConfig);
    }

    public int getEighteenPlusCount(GuestConfig guestConfig) {
        return calculator().getEighteenPlusCount(guestConfig);
    }

    public String getGuestSummaryText(GuestConfig guestConfig, Context context) {
        return calculator().getGuestSummaryText(guestConfig, context);
    }
}
