package unnamed;

/** An event that the home screen sends to every list widget, such as a scroll or a refresh. */
public class ListWidgetEvent {
    public final int type;
    public final Object payload;

    public ListWidgetEvent(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
