package unnamed

import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionConfig

/** The plugin of the booking page's feedback widget: it carries the config and the page's logger to the widget. */
class FeedbackCollectionWidgetPlugin(config: FeedbackCollectionConfig) : ConfigWidgetPlugin<FeedbackCollectionConfig>(config)
