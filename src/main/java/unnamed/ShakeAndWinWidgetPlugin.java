package unnamed;

/** The plugin of a shake-and-win widget: it hands the widget's taps to the page's listener. */
public class ShakeAndWinWidgetPlugin extends WidgetPlugin2 {

    protected final ShakeAndWinWidgetListener listener;

    public ShakeAndWinWidgetPlugin(ShakeAndWinWidgetListener listener) {
        this.listener = listener;
    }

    /** Told when its widget is shown; the page tracks nothing on it. */
    public void onWidgetBound(int id, String type) {
    }
}
