package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * The plugin of a multimedia section (MultiMediaWidgetContainer): hears its media load, come into
 * view and get tapped, and opens a referral item's link on the screen that shows the section.
 */
public class MultiMediaWidgetPlugin extends WidgetPlugin2 {

    private final BaseActivity activity;

    public MultiMediaWidgetPlugin(BaseActivity activity) {
        this.activity = activity;
    }

    public void onItemVisible(int position) {
    }

    public void onWidgetBound() {
        onRender();
    }

    public void onMediaLoaded() {
    }

    public void onCtaClicked() {
    }

    public void openReferral(String url) {
        new ActionNavigator(activity).openUrl(url);
    }
}
