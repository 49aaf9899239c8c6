/*
 * Attaches an activity to an SOS button view by assigning the view's activity field.
 */
package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.sos.ui.SosButtonView;

public final class SosButtonViewBinder {
    public static void bindActivity(final SosButtonView view, final BaseActivity activity) {
        view.activity = activity;
    }
}
