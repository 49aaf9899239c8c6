package unnamed;

/** The plugin that the popular-localities config carries: hands the view's taps to its widget. */
public class PopularLocalitiesWidgetPlugin extends WidgetPlugin2 {
    private final WidgetInteractionListener listener;

    public PopularLocalitiesWidgetPlugin(WidgetInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof ClickEventData) {
            listener.onItemClicked((ClickEventData) item);
        }
    }
}
