/*
 * When invoked, passes from and to unchanged to applier.remove; the slot writer and remember
 * manager are not used.
 */
package unnamed

class IntPairAction(
    private val from: Int,
    private val to: Int
) : Function3<Applier<Any?>, SlotWriter, RememberManager, Unit> {
    override fun invoke(
        applier: Applier<Any?>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        applier.remove(from, to)
    }
}
