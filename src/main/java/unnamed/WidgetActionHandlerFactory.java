package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Hands DaggerAppComponent a widget-action handler for a view's activity (WidgetActionModule). */
public final class WidgetActionHandlerFactory {
    private WidgetActionHandlerFactory() {
    }

    public static WidgetActionHandler provideWidgetActionHandler(WidgetActionModule module, BaseActivity activity) {
        return module.provideWidgetActionHandler(activity);
    }
}
