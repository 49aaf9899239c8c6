package unnamed

/** One row of an FAQ list: the question, its answer, whether it is open and its icon code. */
data class BulletItem(
    val title: String?,
    val description: String?,
    var expanded: Boolean,
    val iconCode: String?
)
