package unnamed;

/** The plugin that a widget's config copy carries: it hands the view's events to the listener. */
public class PluginAdapter extends WidgetPlugin2 {

    public final PluginListener listener;

    public PluginAdapter(PluginListener listener) {
        this.listener = listener;
    }
}
