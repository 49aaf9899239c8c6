package unnamed

/** A widget config that the hotel page may fold: the page is collapsable when it holds one. */
interface CollapsableWidgetConfig : CollapsibleWidget
