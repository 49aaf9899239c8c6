package unnamed;

/**
 * The widget view factory that DaggerAppComponent hands the home fragments and the booking
 * confirmation fragment. No member of it is called in the app: the screens build their widget
 * views through their own adapters.
 */
public final class WidgetViewFactory {
}
