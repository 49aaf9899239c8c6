package unnamed;

/**
 * The plugin of the home page's offer zone widget: told when a tile's image has loaded (or
 * failed) and which tile the user tapped.
 */
public class OfferZoneWidgetViewPlugin extends WidgetPlugin2 {

    public int imagesLoaded;
    public int selectedPosition = -1;

    @Override
    public int getType() {
        return 226;
    }

    public void onImageLoadFinished() {
        imagesLoaded++;
    }

    public void onItemSelected(int position) {
        selectedPosition = position;
    }
}
