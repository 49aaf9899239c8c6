package unnamed;

/** The plugin a quick-nav localities section config carries: its list view's tracking side. */
public class QuickNavListWidgetViewPlugin extends WidgetPlugin2 {
    public final QuickNavListView quickNavView;

    public QuickNavListWidgetViewPlugin(QuickNavListView quickNavView) {
        this.quickNavView = quickNavView;
    }

    /** The quick navigation list widget type. */
    @Override
    public int getType() {
        return 1004;
    }
}
