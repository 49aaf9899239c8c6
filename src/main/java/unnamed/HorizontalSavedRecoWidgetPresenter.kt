package unnamed

import com.lormevan.consumer.search_v2.network.model.SearchRecoWidgetConfig

/**
 * Presenter of the listing's row of saved recommended hotels: a config that comes without its
 * plugin gets one, then the row's view shows it.
 */
class HorizontalSavedRecoWidgetPresenter(widget: HorizontalSavedRecoWidget) :
    BaseWidgetPresenter<SearchRecoWidgetConfig>(widget) {

    override fun bind(config: SearchRecoWidgetConfig) {
        if (config.plugin !is RecoWidgetPlugin) {
            config.setPlugin(RecoWidgetPlugin(config))
        }
        super.bind(config)
        (widget as HorizontalSavedRecoWidget).view.render(config)
    }
}
