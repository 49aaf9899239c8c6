package unnamed;

/** The default bodies of {@link WidgetDataLoader}, for implementers that call them as static methods: they do nothing. */
public final class WidgetDataLoaderDefaults {

    private WidgetDataLoaderDefaults() {
    }

    public static void setActivePositionProvider(WidgetDataLoader loader, ActivePositionProvider positionProvider) {
    }

    public static void onPause(WidgetDataLoader loader) {
    }

    public static void onDestroy(WidgetDataLoader loader) {
    }
}
