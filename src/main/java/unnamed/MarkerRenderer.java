package unnamed;

/** Draws the results map's hotel markers; one hotel's marker at a time stands out. */
public interface MarkerRenderer {
    void highlightHotel(int hotelId);
}
