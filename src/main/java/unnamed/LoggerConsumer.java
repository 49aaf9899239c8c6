package unnamed;

/** A widget plugin that logs through the logger that WidgetPluginController gives it. */
public interface LoggerConsumer {
    void setLogger(BookingLogger logger);
}
