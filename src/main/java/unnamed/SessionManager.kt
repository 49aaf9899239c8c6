package unnamed

import com.lormevan.consumer.AppController
import com.lormevan.consumer.core.api.model.GstDetails
import com.lormevan.consumer.core.api.model.User

/**
 * The signed-in user's session. The user is kept as JSON in the app's preferences (user
 * details), so the session outlives the process; a session is active while a user is saved and
 * valid while that user holds an access token. A guest profile is an alternate session.
 */
class SessionManager private constructor() {
    private val store = PrefsStore()
    private var cachedUser: User? = null
    private var loaded = false

    /** The saved user, read from preferences the first time. */
    var user: User?
        @Synchronized get() {
            if (!loaded) {
                cachedUser = store.getString(PrefKey.USER_DETAILS)?.let { User.newInstance(it) }
                loaded = true
            }
            return cachedUser
        }
        @Synchronized set(value) {
            cachedUser = value
            loaded = true
            store.put(PrefKey.USER_DETAILS, value?.toJson())
        }

    /** Whether the user changed the relationship mode since the screens last read it. */
    var isRelationshipModeUpdated: Boolean = false

    /** Whether a corporate user has the corporate view on. */
    var isCorporateMode: Boolean = false

    val isCorporateUser: Boolean
        get() = user?.corporateUser != null

    fun isCorporateModeOn(): Boolean = user?.corporateUser?.isCorporateMode == true

    fun isCorporateViewSelected(): Boolean = isCorporateMode

    /** Whether the hotel page must start again for the session (a corporate view switched); never for a session here. */
    fun shouldRestartHotelPage(): Boolean = false

    val gstDetails: GstDetails?
        get() = user?.gstDetails

    /** Saves [user] as the session's user; [accessPoint] names the flow that signed in. */
    fun saveUser(user: User?, accessPoint: String?) {
        this.user = user
        Logger.info("SessionManager", "user saved from $accessPoint")
    }

    /** Saves the changed [user], noting in [source] what changed. */
    fun updateUser(user: User?, source: String?) = saveUser(user, source)

    @JvmName("replaceUser")
    fun setUser(user: User?) {
        this.user = user
    }

    fun isSessionActive(): Boolean = user != null

    fun isActive(): Boolean = isSessionActive()

    fun isSessionValid(): Boolean = !getToken().isNullOrEmpty()

    fun isAlternateSession(): Boolean = user?.isGuest == true

    @get:JvmName("isSignedIn")
    val isLoggedIn: Boolean
        get() = isSessionActive() && isSessionValid()

    fun isLoggedOut(): Boolean = !isLoggedIn

    fun isGuest(): Boolean = user?.isGuest == true

    fun isGuestUser(): Boolean = isGuest()

    /** Memberships are not offered to a guest profile. */
    fun isWizardRestricted(): Boolean = isGuest()

    fun isNewUser(): Boolean = user?.isNewUser == true

    fun isRelationshipMode(): Boolean = user?.isRelationshipModeOn() == true

    fun getUserId(): Long = user?.id ?: 0L

    fun getToken(): String? = user?.let { if (!it.accessToken.isNullOrEmpty()) it.accessToken else it.token }

    fun getFullName(): String? = user?.getFullName()

    fun getFirstName(): String? = user?.firstName

    fun getLastName(): String? = user?.lastName

    fun getUserName(): String? = user?.name ?: getFullName()

    fun getEmail(): String? = user?.email

    fun getPhoneNumber(): String? = user?.phone

    fun getUserPhone(): String? = user?.getFullPhone()

    fun getCountryCode(): String? = user?.countryCode

    /** The ISO code of the country last picked for the phone entry, else of the phone's own country. */
    fun getStoredCountry(): String? = AdvertisingIds.getCountryIsoCode() ?: AppUtils.getCountryCodeOrDefault(true)

    fun getGender(): String? = user?.gender

    fun getDateOfBirth(): String? = user?.dob

    fun getBirthDate(): String? = getDateOfBirth()

    fun getMemberId(): String? = user?.memberId

    fun isMember(): Boolean = !getMemberId().isNullOrEmpty()

    fun isVerified(): Boolean = user?.let { it.phoneVerified || it.emailVerified } == true

    /** How many sessions the app has had: each launch starts one. */
    fun getSessionCount(): Long = AppStateStore(AppController.getAppContext()).launchCount.toLong()

    /** "guest", "registered" or "logged_out", for analytics. */
    fun getUserType(): String = when {
        !isLoggedIn -> "logged_out"
        isGuest() -> "guest"
        else -> "registered"
    }

    companion object {
        private val sessionInstance by lazy { SessionManager() }

        @JvmStatic
        fun getInstance(): SessionManager = sessionInstance

        @JvmStatic
        fun isLoggedIn(): Boolean = sessionInstance.isLoggedIn

        @JvmStatic
        fun isUserLoggedIn(): Boolean = sessionInstance.isLoggedIn
    }
}
