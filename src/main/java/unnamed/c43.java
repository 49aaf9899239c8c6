package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** dagger.internal.DoubleCheck under the short names that the generated component calls. */
public final class c43 {

    private c43() {
    }

    public static <P extends Provider<T>, T> Provider<T> b(P delegate) {
        return DoubleCheck.provider(delegate);
    }

    public static <P extends Provider<T>, T> dagger.Lazy<T> a(P provider) {
        return DoubleCheck.lazy(provider);
    }
}
