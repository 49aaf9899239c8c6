package unnamed;

/** A widget plugin told when its widget comes into or leaves the screen, and when it is shown or hidden. */
public interface WidgetVisibilityListener {

    void onVisibilityChanged(boolean isVisible, WidgetListener listener);

    void onShownStateChanged(boolean isShown, WidgetListener listener);
}
