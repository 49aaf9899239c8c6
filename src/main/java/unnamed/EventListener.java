package unnamed;

import kotlin.jvm.functions.Function1;

/** Another name of {@link Function1}, as its callers use it. */
public interface EventListener<P, R> extends Function1<P, R> {
}
