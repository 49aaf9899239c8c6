package unnamed

/** The user's age from the date of birth. */
object AgeUtils {
    @JvmStatic
    fun getAge(dateOfBirth: String?): Int = DateUtils.getAge(dateOfBirth)
}
