package unnamed;

/**
 * A change of the app's state that AppConfigHolder hands to its listeners; LoginInterceptor sends
 * one after a sign-in.
 */
public class AppEvent {
}
