package unnamed;

/** A widget plugin that tells the kind of widget it serves. */
public interface WidgetTypeProvider {

    int getWidgetType();
}
