package unnamed

/** The calendar's kept selection: the check-in and check-out dates that the date picker last stored. */
class CalendarDataManager private constructor() {
    fun clear() {
        AppPreferences.store.remove(PrefKey.CHECKIN_DATE)
        AppPreferences.store.remove(PrefKey.CHECKOUT_DATE)
    }

    companion object {
        private val instance = CalendarDataManager()

        @JvmStatic
        fun getInstance(): CalendarDataManager = instance
    }
}
