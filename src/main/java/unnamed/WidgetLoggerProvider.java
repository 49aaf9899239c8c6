package unnamed;

/** Hands the widget plugins the logger of the screen that shows them. */
public interface WidgetLoggerProvider {
    WidgetLogger getWidgetLogger();
}
