/*
 * When invoked, calls applier.down once for each node in array order from index zero; an empty
 * array makes no calls.
 */
package unnamed

class NodeArrayAction(private val nodes: Array<Any?>) :
    Function3<Applier<Any?>, SlotWriter, RememberManager, Unit> {
    override fun invoke(
        applier: Applier<Any?>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val n = nodes.size
        for (i in 0 until n) {
            applier.down(nodes[i])
        }
    }
}
