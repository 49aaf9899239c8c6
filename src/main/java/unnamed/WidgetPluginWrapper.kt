package unnamed

/** The plugin a widget's view finds on its config: it carries the listener that the view reports its events to. */
class WidgetPluginWrapper(val eventListener: HeterogeneousWidgetEventListener) : WidgetPlugin2()
