package unnamed

/** The data-protection group a user falls in. */
class UserTypes {
    enum class UserType { EU_USER, GLOBAL_USER }
}
