package unnamed

/** A screen that gives the sign-in sheets opened over it their header. */
interface AuthHost {
    val sheetHeader: HeaderView?
}
