package unnamed

/** The verification mark at the end of a profile field. */
enum class FieldIcon {
    VERIFIED, UNVERIFIED
}
