package unnamed;

/**
 * A widget plugin that loads its widget's data only while the widget is in the visible range of
 * the list: the screen tells it when it comes into view or leaves it, and how to find its
 * widget's position; the listener hears the widget's changes.
 */
public interface LoadableScopeListenerProperty {

    void setPositionProvider(PositionProvider positionProvider);

    void onVisibilityChanged(boolean visible, WidgetListener listener);

    void onPause();

    void onDestroy();
}
