package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** The view component's widget-action binding: a handler that acts from the view's activity. */
public final class WidgetActionModule {

    public WidgetActionHandler provideWidgetActionHandler(BaseActivity activity) {
        return new WidgetActionHandler(activity);
    }
}
