/*
 * Builds lazy iterators from a suspending generator block. Each iterator gets a fresh
 * SequenceBuilder whose first step is the not-yet-started coroutine. asIterable wraps this so that
 * every iterator call restarts the block from the beginning.
 */
package unnamed;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequenceScope;

import java.util.Iterator;

public class SequenceKt {
    public static final <T> SequenceIterable<T> asIterable(Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return new SequenceIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return SequenceKt.buildIterator(block);
            }
        };
    }

    public static final <T> Iterator<T> buildIterator(Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        SequenceBuilder<T> builder = new SequenceBuilder<>();
        // The builder is both the block's receiver scope and its completion continuation; the
        // coroutine is created here but not started.
        builder.setNextStep(IntrinsicsKt.createCoroutineUnintercepted(block, builder, builder));
        return builder;
    }
}
