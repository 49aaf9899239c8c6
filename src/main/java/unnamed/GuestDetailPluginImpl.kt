package unnamed

/** The plugin that the guest details widget's config carries to its view: the widget's callbacks and the page's events. */
class GuestDetailPluginImpl(val callbacks: GuestDetailsDialogCallbacks) : WidgetPlugin2() {

    var eventsManager: EventsManager? = null
}
