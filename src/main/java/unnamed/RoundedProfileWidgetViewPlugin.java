package unnamed;

/** The plugin of the soft check-in's row of guests: told when it is bound and when a guest is tapped. */
public abstract class RoundedProfileWidgetViewPlugin extends WidgetPlugin2 {

    public abstract void onBindStart();

    public abstract void onProfileTapped();
}
