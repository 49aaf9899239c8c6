package unnamed;

/** The plugin of a soft check-in title-and-list widget: told when the widget is shown. */
public abstract class TitleSubtitlePlugin extends WidgetPlugin2 {

    public abstract void onRender();
}
