/*
 * Forwards widget lifecycle callbacks to SearchPage1UseCase. Each callback ignores null configs
 * and logs the widget through the use case's repository. Only removal and config updates act on
 * the page; the active and load-complete callbacks just log.
 */
package unnamed

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

class WidgetEventListener(private val searchUseCase: SearchPage1UseCase) : WidgetListener {
    override fun onWidgetRemoved(config: OyoWidgetConfig?) {
        if (config == null) return
        AppLogger.debug("SearchPage1UseCase", "removeWidget: ${searchUseCase.widgetRepo.describe(config)}")
        searchUseCase.removeWidget(config)
    }

    override fun onWidgetActive(config: OyoWidgetConfig?) {
        if (config == null) return
        AppLogger.debug("SearchPage1UseCase", "onWidgetActive: ${searchUseCase.widgetRepo.describe(config)}")
    }

    override fun onWidgetLoadComplete(config: OyoWidgetConfig?) {
        if (config == null) return
        AppLogger.debug("SearchPage1UseCase", "onWidgetLoadComplete: ${searchUseCase.widgetRepo.describe(config)}")
    }

    override fun onWidgetConfigUpdate(config: OyoWidgetConfig?) {
        if (config == null) return
        AppLogger.debug("SearchPage1UseCase", "onWidgetConfigUpdate: ${searchUseCase.widgetRepo.describe(config)}")
        // The page changes only if the service reports that the widget was updated.
        searchUseCase.onWidgetConfigUpdate(config)
    }
}
