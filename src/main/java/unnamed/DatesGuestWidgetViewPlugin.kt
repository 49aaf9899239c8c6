package unnamed

import com.lormevan.consumer.hotel_v2.model.DateVm
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * What the hotel page's dates-and-guests widget hands its plugin: the stay's dates, the booking
 * contact's edits, the corporate-booking switch and the taps to track.
 */
interface DatesGuestWidgetViewPlugin {

    fun setupPlugin()

    fun setDates(dates: DateVm)

    /** The guests line of the dynamic calendar, or null to show none. */
    fun getGuestSummary(): String?

    fun setCorporateChecked(checked: Boolean)

    fun refreshPricing()

    fun onContactDialogOpened()

    fun onContactNameChanged(name: String)

    /** [result] is "updated" or "discarded". */
    fun onContactUpdated(result: String)

    fun onCtaClick(cta: CTA)

    fun trackEvent(event: String)

    /** What the older dates widget (DatesGuestsWidgetView) calls them, and the corporate booking's message it hands on. */
    fun onBind() = setupPlugin()

    fun setCorporateMode(checked: Boolean) = setCorporateChecked(checked)

    fun onCorporateChanged() = refreshPricing()

    fun onMessageChanged(message: String)
}
