package unnamed

/** The widget of a list row as its presenters name it: a view built once, bound to each config. */
typealias ConfigurableWidget<V, C> = BaseWidgetFactory<V, C>
