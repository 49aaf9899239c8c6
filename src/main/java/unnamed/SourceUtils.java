package unnamed;

/** The booking source that a widget's taps carry: the screen, then the widget's type and id. */
public final class SourceUtils {

    private SourceUtils() {
    }

    public static String buildSource(String screen, String widgetType, int widgetId) {
        return screen + "_" + widgetType + "_" + widgetId;
    }
}
