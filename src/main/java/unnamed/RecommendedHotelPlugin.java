package unnamed;

/** The plugin that a recommended hotels widget's config carries: told of the taps on its cards. */
public interface RecommendedHotelPlugin {

    void onHotelClicked(int position, String hotelId, int clickSource);

    void onCtaClicked(int position);
}
