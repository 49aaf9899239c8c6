package unnamed;

/**
 * Gives a widget plugin the position of its widget (by widget id) among the widgets shown, or -1.
 */
public interface PositionProvider {

    int getPosition(int widgetId);
}
