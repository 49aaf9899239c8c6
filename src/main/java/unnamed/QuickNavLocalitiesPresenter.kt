/*
 * Passes each quick nav localities config to the widget cast as QuickNavLocalitiesWidgetFactory; a
 * widget of any other type throws ClassCastException when bound.
 */
package unnamed

import android.content.Context
import com.lormevan.consumer.home.ui.QuickNavWidgetContainer
import com.lormevan.consumer.home.v2.model.configs.QuickNavLocalitiesSectionConfig

class QuickNavLocalitiesPresenter(
    widget: BaseWidgetFactory<QuickNavWidgetContainer, QuickNavLocalitiesSectionConfig>,
    context: Context
) : BaseWidgetPresenter<QuickNavLocalitiesSectionConfig>(widget, context) {

    override fun bindConfig(config: QuickNavLocalitiesSectionConfig) {
        (widget as QuickNavLocalitiesWidgetFactory).bind(config)
    }
}
