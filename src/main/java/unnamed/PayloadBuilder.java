package unnamed;

/** The payload of a named analytics event (AppExitSearchDealEvent), built key by key before the event is made. */
public class PayloadBuilder extends AnalyticsEvent {
}
