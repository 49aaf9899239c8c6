package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;

public final class RoomsConfigUtils {

    private RoomsConfigUtils() {
    }

    /** The number of rooms a config holds; none for no config. */
    public static int getCount(RoomsConfig roomsConfig) {
        return roomsConfig == null ? 0 : roomsConfig.getRoomCount();
    }
}
