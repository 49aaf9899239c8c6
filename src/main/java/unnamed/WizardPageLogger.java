package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/**
 * The wizard-plus screens' page logger: their opens and back presses under the screen shown.
 */
public class WizardPageLogger extends BookingLogger {

    private String currentScreen;

    public WizardPageLogger(String screenName) {
        super(screenName);
        this.currentScreen = screenName;
    }

    public void setScreenName(String screenName) {
        this.currentScreen = screenName;
    }

    @Override
    public String getScreenName() {
        return currentScreen;
    }

    @Override
    public GaDimensionMap newDimensions() {
        return new GaDimensionMap();
    }
}
