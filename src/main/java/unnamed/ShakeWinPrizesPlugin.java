package unnamed;

import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig;

/** The plugin of the prizes grid: a tapped prize (its position in the grid) goes to the page's listener. */
public class ShakeWinPrizesPlugin extends ShakeAndWinWidgetPlugin {

    private final ShakeWinPrizesWidgetConfig config;

    public ShakeWinPrizesPlugin(ShakeAndWinWidgetListener listener, ShakeWinPrizesWidgetConfig config) {
        super(listener);
        this.config = config;
    }

    public void onPrizeClick(int position) {
        listener.onPrizeClick(config, String.valueOf(config.getId()), String.valueOf(position));
    }
}
