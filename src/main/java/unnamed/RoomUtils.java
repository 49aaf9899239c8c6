package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.hotel_v2.model.vm.AmenityVm;

import java.util.ArrayList;
import java.util.List;

public class RoomUtils {
    /** The most guests in any one room of the config. */
    public static int getMaxGuestsInRoom(RoomsConfig roomsConfig) {
        int max = 0;
        for (int i = 0; i < roomsConfig.getRoomCount(); i++) {
            max = Math.max(max, RoomsConfig.getGuestCountForConfig(roomsConfig.getGuestConfig(i)));
        }
        return max;
    }

    /** A room category's amenities that it lacks, struck off. */
    public static ArrayList<AmenityVm> getAmenityVms(List<String> restrictedAmenities) {
        ArrayList<AmenityVm> amenityVms = new ArrayList<>();
        if (restrictedAmenities == null) return amenityVms;
        for (String amenity : restrictedAmenities) {
            AmenityVm vm = new AmenityVm();
            vm.text = amenity;
            vm.isStrikeOffIcon = true;
            amenityVms.add(vm);
        }
        return amenityVms;
    }
}
