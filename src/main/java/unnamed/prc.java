package unnamed;

import dagger.internal.SingleCheck;
import javax.inject.Provider;

/** dagger.internal.SingleCheck under the short name that the generated component calls. */
public final class prc {

    private prc() {
    }

    public static <P extends Provider<T>, T> Provider<T> a(P delegate) {
        return SingleCheck.provider(delegate);
    }
}
