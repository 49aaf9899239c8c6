/*
 * When invoked, advances the slot writer by count; the applier and remember manager are left
 * untouched.
 */
package unnamed

class SlotSkipAction(
    private val count: Int
) : Function3<Applier<Any?>, SlotWriter, RememberManager, Unit> {
    override fun invoke(
        applier: Applier<Any?>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        slots.advanceBy(count)
    }
}
