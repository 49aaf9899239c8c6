package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.inline.WidgetTitleSubtitleImage;

/**
 * Implemented by the view component (DaggerAppComponent), which WidgetTitleSubtitleImage casts its generated component to;
 * the static methods set WidgetTitleSubtitleImage's injected members.
 */
public interface WidgetTitleSubtitleImageInjector {
    void injectWidgetTitleSubtitleImage(WidgetTitleSubtitleImage instance);

    static void injectBcpNavigator(WidgetTitleSubtitleImage instance, BcpNavigator bcpNavigator) {
        instance.bcpNavigator = bcpNavigator;
    }
}
