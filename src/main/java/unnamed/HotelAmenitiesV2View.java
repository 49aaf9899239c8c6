package unnamed;

import com.lormevan.consumer.hotel_v2.model.AmenitiesDetailDataModelV2;

import java.util.List;

/** The amenities screen (v2) as its presenter drives it: one tab per model, back to leave. */
public interface HotelAmenitiesV2View {
    void showAmenities(List<AmenitiesDetailDataModelV2> list, String title);

    void onBackPressed();

    void setListeners();

    /** Called by the presenter once the screen's layout is set: wires the listeners. */
    default void initViews() {
        setListeners();
    }
}
