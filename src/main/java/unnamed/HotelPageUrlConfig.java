package unnamed;

/** The hotel page of a hotel id: the site's hotel link, which the app opens itself. */
public class HotelPageUrlConfig implements UrlConfig {
    private final String hotelId;

    public HotelPageUrlConfig(String hotelId) {
        this.hotelId = hotelId;
    }

    @Override
    public String getUrl() {
        return HotelDeepLinks.INSTANCE.getHotelDeepLink(hotelId);
    }
}
