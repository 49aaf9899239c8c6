package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.my6.android.R

/**
 * Launch-time answers about the user's market and the launch variants that the config turns on.
 */
object CountryInfo {
    private const val HOME_COUNTRY = "IN"

    /** No config that the app reads names the new launch flow, so the launcher keeps the current one. */
    @JvmStatic
    fun isNewLaunchFlowEnabled(): Boolean = false

    /**
     * The stay as the payment progress shows it, e.g. "12 Dec - 14 Dec · 2 Guests, 1 Room"; a date
     * that can't be read is shown as given.
     */
    @JvmStatic
    fun formatStayDetails(checkin: String?, checkout: String?, guestCount: Int, roomCount: Int): String {
        val from = checkin?.let { DateUtils.formatDateString(it, "dd MMM") ?: it }.orEmpty()
        val to = checkout?.let { DateUtils.formatDateString(it, "dd MMM") ?: it }.orEmpty()
        val guests = ResourceUtils.getQuantityString(R.plurals.guest_count_cap, guestCount, guestCount)
        val rooms = ResourceUtils.getQuantityString(R.plurals.room_count_cap, roomCount, roomCount)
        return "$from - $to · $guests, $rooms"
    }

    /** No config that the app reads turns on the launch-data attribution event. */
    @JvmStatic
    fun isLaunchDataTrackingEnabled(): Boolean = false

    /** A room's tax text as the rooms widget reports it: the server's text as it stands. */
    fun formatTaxText(taxText: String): String = taxText

    /** True once the config names a country other than the home market. */
    @JvmStatic
    fun isInternational(): Boolean {
        val country = VersionConfigManager.getInstance().countryCodeOrEmpty
        return !country.isNullOrEmpty() && !country.equals(HOME_COUNTRY, ignoreCase = true)
    }

    /** True when the login config marks this app as the Dancenter brand. */
    @JvmStatic
    fun isDance(): Boolean = VersionConfigManager.getInstance().versionInfo?.isDancenter == true

    /** True when the login config names the brand and it is not Dancenter: the Belvilla brand. */
    @JvmStatic
    fun isBelVilla(): Boolean = VersionConfigManager.getInstance().versionInfo?.loginOption?.isDancenter() == false
    /** No config that the app reads names a web-only variant, so links open in the app's own screens. */
    @JvmStatic
    fun isWebOnlyApp(): Boolean = false

    /** The object under the name the multimedia row reads it by. */
    @JvmField
    val instance = this

    /** No config that the app reads asks for a widget's links to be rewritten. */
    fun shouldRewriteActionUrl(): Boolean = false

    /** A shared-element transition needs an activity to start from. */
    @JvmStatic
    fun supportsSharedTransition(context: Context?): Boolean = context is Activity

    /** Two numbers are the same when their last ten digits are, so a country code or spaces don't count. */
    @JvmStatic
    fun isSameMobileNumber(first: String?, second: String?): Boolean {
        val a = first.orEmpty().filter { it.isDigit() }.takeLast(10)
        val b = second.orEmpty().filter { it.isDigit() }.takeLast(10)
        return a.isNotEmpty() && a == b
    }

    /** A booking link made for another number: the user is told to log in with that number to see it. */
    @JvmStatic
    fun handleBookingOfOtherUser(context: Context, link: String?) {
        AppLogger.debug("CountryInfo", "booking of another user: $link")
        AppUtils.showToast(R.string.booking_of_other_user, context)
    }
    /** A file chooser's answer that holds the picked files (one or several), not a camera photo. */
    @JvmStatic
    fun hasMultipleResults(data: Intent?): Boolean = data != null && (data.clipData != null || data.data != null)

    /** The files that a file chooser's answer holds. */
    @JvmStatic
    fun getResultUris(data: Intent): List<Uri> {
        val clip = data.clipData ?: return listOfNotNull(data.data)
        return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    }

    /** Hides the soft keyboard over the fragment's activity. */
    fun hideKeyboard(fragment: Fragment) = AppUtils.hideKeyboardForActivity(fragment.activity)

    /** The geo: address of a location-maps link: its lat/lng, else its q (a place's name or address). */
    fun toMapsRequest(uri: Uri): Uri {
        val lat = uri.getQueryParameter("lat")
        val lng = uri.getQueryParameter("lng")
        val query = uri.getQueryParameter("q")
        return if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
            Uri.parse("geo:$lat,$lng?q=$lat,$lng" + (if (query.isNullOrEmpty()) "" else "(" + Uri.encode(query) + ")"))
        } else {
            Uri.parse("geo:0,0?q=" + Uri.encode(query.orEmpty()))
        }
    }

    /** No config that the app reads turns on opening home's hotel cards by their deep links. */
    @JvmStatic
    fun isHotelDeepLinkEnabled(): Boolean = false

    /** The hotel page's name for formatStayDetails. */
    fun formatText(checkin: String?, checkout: String?, guestCount: Int, roomCount: Int): String =
        formatStayDetails(checkin, checkout, guestCount, roomCount)
}
