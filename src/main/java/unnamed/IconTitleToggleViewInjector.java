package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.manageWidget.IconTitleToggleView;

/**
 * Implemented by the view component (DaggerAppComponent), which IconTitleToggleView casts its generated component to;
 * the static methods set IconTitleToggleView's injected members.
 */
public interface IconTitleToggleViewInjector {
    void injectIconTitleToggleView(IconTitleToggleView instance);

    static void injectWidgetActionHandler(IconTitleToggleView instance, WidgetActionHandler widgetActionHandler) {
        instance.widgetActionHandler = widgetActionHandler;
    }
}
