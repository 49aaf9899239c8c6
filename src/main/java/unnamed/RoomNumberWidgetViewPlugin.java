package unnamed;

/** The plugin of the soft check-in's room number entry: told when it is bound, and of a confirmed or cleared number. */
public abstract class RoomNumberWidgetViewPlugin extends WidgetPlugin2 {

    public abstract void onBindStart();

    public abstract void onNumberConfirmed(String roomNumber);

    public abstract void onClear();
}
