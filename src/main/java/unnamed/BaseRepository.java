package unnamed;

import android.view.View;

/**
 * What every repository behind a screen also does: screen, property and view tracking, and the
 * app-start flag of the launch being measured.
 */
public interface BaseRepository {

    void trackScreen(String screenName);

    void setProperty(String propertyName, String value);

    void trackViews(View... views);

    void setAppStartValue(boolean appStartValue);
}
