/*
 * Merges two one-argument observers into a single Function1 that calls the first and then the
 * second with the same state, returning Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserverChain extends Lambda implements Function1 {
    public final Function1<Object, Unit> first;
    public final Function1<Object, Unit> second;

    public ObserverChain(Function1<Object, Unit> function1, Function1<Object, Unit> function12) {
        super(1);
        this.first = function1;
        this.second = function12;
    }

    public final void invokeBoth(Object state) {
        // A null state fails here, before either observer runs.
        Intrinsics.checkNotNullParameter(state, "state");
        this.first.invoke(state);
        this.second.invoke(state);
    }

    @Override 
    public Object invoke(Object obj) {
        invokeBoth(obj);
        return Unit.INSTANCE;
    }
}
