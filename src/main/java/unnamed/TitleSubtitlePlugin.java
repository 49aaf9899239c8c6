package unnamed;

import android.content.Context;

/**
 * The plugin of a soft check-in title-and-list widget: told when the widget is shown; the inline
 * title, sub-title and image row tells it when it is bound and which action a tap opens.
 */
public abstract class TitleSubtitlePlugin extends WidgetPlugin2 {

    public abstract void onRender();

    public void onBound() {
        onRender();
    }

    public void handleAction(String clickType, String actionUrl, Context context) {
    }
}
