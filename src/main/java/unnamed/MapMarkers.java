package unnamed;

import com.lormevan.consumer.R;

/** The look of the hotel markers of the search map. */
public final class MapMarkers {

    private MapMarkers() {
    }

    /** One marker's colours and texts: the price it shows and the icon beside it, if any. */
    public static final class MarkerConfig {
        public int borderColor;
        public int primaryColor;
        public int secondaryColor;
        public int textColor;
        public String priceText;
        public String iconText;

        /** A sold-out hotel's marker is grey and shows neither price nor icon. */
        public void applySoldOut() {
            borderColor = ResourceUtils.getColor(R.color.grey_text);
            primaryColor = ResourceUtils.getColor(R.color.grey_background_color);
            secondaryColor = ResourceUtils.getColor(R.color.grey_background_color);
            textColor = ResourceUtils.getColor(R.color.grey_text);
            priceText = null;
            iconText = null;
        }
    }
}
