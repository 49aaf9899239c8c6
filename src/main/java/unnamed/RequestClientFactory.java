/*
 * Zero-argument Kotlin function that returns a new HotelApiInteractor on every invoke. Its shared
 * INSTANCE is passed to LazyKt.lazy, so each widget builds its client once, on first use.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestClientFactory extends Lambda<HotelApiInteractor> implements Function0<HotelApiInteractor> {

    public static final RequestClientFactory INSTANCE = new RequestClientFactory();

    public RequestClientFactory() {
        super(0);
    }

    @Override
    public final HotelApiInteractor invoke() {
        return new HotelApiInteractor();
    }
}
