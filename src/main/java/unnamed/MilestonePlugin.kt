package unnamed

/** The milestone widget's plugin: what its view tells of it goes to the presenter's [callback]. */
class MilestonePlugin(val callback: WidgetCallback) : WidgetPlugin2()
