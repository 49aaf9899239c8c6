/*
 * Declares ad operations and callbacks: loading an AdUnit, showing it by unit or placement, and
 * hearing of load, show, dismissal, errors and named events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdEventListener {
    void load(Activity activity, AdUnit adUnit);

    void loadInto(AdUnit adUnit, Activity activity);

    void onDismissed();

    void onError(String error);

    void onEvent(String event, String value);

    void onLoaded(AdUnit adUnit);

    void onShown();

    void show(Context context, AdUnit adUnit);

    void showWithPlacement(Activity activity, String placement);
}
