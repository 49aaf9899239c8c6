package unnamed;

import com.lormevan.consumer.api.model.WizardSubscriptionResponse;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;
import java.util.Map;

/**
 * The home screen as its screen-level presenter (HomePresenterV2) drives it: the widgets it shows,
 * and the listener that hears its events (its widgets' and its search's).
 */
public interface HomeView {
    <T extends WidgetListener & SearchListener> void setListener(T listener);

    void stop();

    List<OyoWidgetConfig> getWidgets();

    /** What the screen and its widgets report: back, startup, the user, the wizard subscription, in-app links. */
    interface WidgetListener {
        void runStartupTask();

        void onBackPressed();

        void onUserUpdated(User user, boolean fromAcct);

        void onWizardSubscription(WizardSubscriptionResponse response);

        void onInAppLink(String deeplink, Map<String, ?> params);
    }

    /** Where the user searches from: a city picked, or the device's new position. */
    interface SearchListener {
        void setCity(String city);

        void onLocationUpdate(LocationData location);
    }
}
