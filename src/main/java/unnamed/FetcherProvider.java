/*
 * Zero-argument Kotlin function singleton that builds a new HotelApiInteractor on each invoke; the
 * presenter hands INSTANCE to a lazy delegate, so it runs once.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FetcherProvider extends Lambda<HotelApiInteractor> implements Function0<HotelApiInteractor> {

    public static final FetcherProvider INSTANCE = new FetcherProvider();

    public FetcherProvider() {
        super(0);
    }

    @Override
    public final HotelApiInteractor invoke() {
        return new HotelApiInteractor();
    }
}
