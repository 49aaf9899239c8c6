/*
 * When invoked, calls up() on the applier count times; a count of zero or less does nothing.
 */
package unnamed

class ApplierUpAction(
    private val count: Int
) : Function3<Applier<Any?>, SlotWriter, RememberManager, Unit> {
    override fun invoke(
        applier: Applier<Any?>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        repeat(count) {
            applier.up()
        }
    }
}
