package unnamed;

import kotlin.sequences.Sequence;

/** Another name of {@link Sequence}, as its callers use it. */
public interface SequenceIterable<T> extends Sequence<T> {
}
