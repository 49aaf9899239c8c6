package unnamed;

import com.lormevan.consumer.booking.model.HotelShiftingInfo;

import java.util.ArrayList;
import java.util.List;

/** The directions to a booked hotel: where it is and the steps to reach it. */
public class DirectionsData {

    public final Request request = new Request();

    public static class Request {
        public double latitude;
        public double longitude;
        public List<String> direction = new ArrayList<>();
        public HotelShiftingInfo shiftingInfo;
    }
}
