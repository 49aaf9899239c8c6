package unnamed;

/** A page's widget data source as WidgetPluginController hands it to the plugins that load data: the listener they report to. */
public interface DsSource {
    WidgetListener getData();
}
