package unnamed;

/**
 * The home header's calendar mapper that DaggerAppComponent hands to HomeHeaderPresenterFactory;
 * no caller uses a member of it.
 */
public final class HomesCalendarMapper {
}
