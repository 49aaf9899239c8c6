/*
 * Picks the widget for a hotel slot: a HotelListWidget when the provider yields a navigator from
 * getNavigator(1) and an event hub is present, otherwise an EmptyWidget. createWidgetViewHolder
 * calls hasNavigator as its gate, then fetches the navigator again for the hotel widget.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

class HotelWidgetFactory {
    fun createWidgetViewHolder(
        provider: NavigatorProvider?, eventHub: EventHub?, parent: ViewGroup, context: Context,
        screenName: String?
    ): BaseWidgetFactory<*, *> {
        val widget: BaseWidgetFactory<*, *>
        if (hasNavigator(provider, eventHub)) {
            // Parent padding is zeroed only on the hotel path; the empty path leaves the parent
            // untouched.
            parent.setPadding(0, 0, 0, 0)
            widget = HotelListWidget(
                context, eventHub!!,
                (if (provider != null) provider.getNavigator(1) else null) as HotelNavigator,
                screenName ?: ""
            )
        } else
            widget = EmptyWidget(context)
        return widget
    }

    fun hasNavigator(provider: NavigatorProvider?, eventHub: EventHub?): Boolean {
        // True only when both the navigator and eventHub are non-null, which is what lets the
        // caller's eventHub!! pass.
        return (if (provider != null) provider.getNavigator(1) else null) != null && eventHub != null
    }
}
