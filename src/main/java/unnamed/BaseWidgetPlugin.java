package unnamed;

/** A widget plugin (the nearby widget's presenter) that the config carries as its WidgetPlugin2. */
public abstract class BaseWidgetPlugin extends WidgetPlugin2 {
}
