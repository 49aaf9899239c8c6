package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/** Another name of {@link LockFreeLinkedListNode}, as its callers use it. */
public class LinkedListNode extends LockFreeLinkedListNode {
}
