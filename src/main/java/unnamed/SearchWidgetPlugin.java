package unnamed;

/** The plugin of the home page's search widget (type 230); it reports to the page's widget listener. */
public interface SearchWidgetPlugin {
    void setLifecycleListener(WidgetListener listener);
}
