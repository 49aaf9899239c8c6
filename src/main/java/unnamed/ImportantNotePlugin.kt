package unnamed

import com.lormevan.consumer.bookingconfirmation.widget.importantNote.ModalConfigImportantPoint

/** The plugin of the important-points widget (booking and hotel pages): it carries the config to the widget. */
class ImportantNotePlugin(config: ModalConfigImportantPoint) : ConfigWidgetPlugin<ModalConfigImportantPoint>(config)
