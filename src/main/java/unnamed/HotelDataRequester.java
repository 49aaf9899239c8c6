package unnamed;

/** HotelApiInteractor under the name the multi-tab hotels presenter gives it: its tabs' hotels (requestData). */
public class HotelDataRequester extends HotelApiInteractor {
}
