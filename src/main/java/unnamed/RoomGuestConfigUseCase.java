package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;

import java.util.List;

/** Reads the rooms and guests of a stay from its guest-config list ("2-1": two adults and a child in a room). */
public class RoomGuestConfigUseCase {
    public RoomsConfig toRoomsConfig(List<String> guestConfigList) {
        return RoomsConfig.getRoomConfig(guestConfigList);
    }
}
