/*
 * When invoked, forwards index, count and offset unchanged to applier.move; the slot writer and
 * remember manager are not used.
 */
package unnamed

class IntTripleAction(
    private val index: Int,
    private val count: Int,
    private val offset: Int
) : Function3<Applier<Any?>, SlotWriter, RememberManager, Unit> {
    override fun invoke(
        applier: Applier<Any?>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        applier.move(index, count, offset)
    }
}
