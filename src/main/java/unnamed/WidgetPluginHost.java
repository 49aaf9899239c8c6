package unnamed;

/** A page that runs its widgets' plugins: it takes each plugin that a widget is given. */
public interface WidgetPluginHost {

    void addPlugin(WidgetPlugin2 plugin);
}
