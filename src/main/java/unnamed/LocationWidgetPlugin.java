package unnamed;

/** The plugin of the soft check-in's location step: told when it is shown and when its CTA is tapped. */
public abstract class LocationWidgetPlugin extends WidgetPlugin2 {

    public abstract void onWidgetBound();

    public abstract void onLocationCtaClick();
}
