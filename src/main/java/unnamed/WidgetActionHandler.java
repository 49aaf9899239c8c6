package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** Carries out a tapped widget's action: opens its action link from the screen's activity. */
public class WidgetActionHandler {
    private final BaseActivity activity;

    public WidgetActionHandler(BaseActivity activity) {
        this.activity = activity;
    }

    /** Opens the widget's action link; with {@code finishScreen} the screen closes after it. */
    public void handleWidgetAction(OyoWidgetConfig widgetConfig, boolean finishScreen) {
        if (widgetConfig == null) {
            return;
        }
        AppUtils.openLink(activity, widgetConfig.getActionUrl());
        if (finishScreen) {
            activity.finish();
        }
    }

    /**
     * The call with defaults: bit 2 of {@code mask} leaves the screen open ({@code finishScreen}
     * false).
     */
    public static void handleWidgetAction(WidgetActionHandler handler, OyoWidgetConfig widgetConfig, boolean finishScreen, int mask, Object unused) {
        handler.handleWidgetAction(widgetConfig, (mask & 2) == 0 && finishScreen);
    }
}
