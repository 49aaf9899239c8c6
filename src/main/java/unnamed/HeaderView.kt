package unnamed

/** The header of a sign-in sheet: its title. */
interface HeaderView {
    var title: String?
}
