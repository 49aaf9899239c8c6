package unnamed;

/** The plugin of the booking page's rating widget: told when the widget binds its config. */
public interface RatingWidgetPlugin {
    void onBind();
}
