package unnamed;

/** The plugin of a shake-and-win image: a tap on it is the page's deeplink click. */
public class FullImageHeightRatioPlugin extends ShakeAndWinWidgetPlugin {

    public FullImageHeightRatioPlugin(ShakeAndWinWidgetListener listener) {
        super(listener);
    }

    public void onWidgetClick(String deeplink, String type) {
        listener.onDeeplinkClick(deeplink, type);
    }
}
