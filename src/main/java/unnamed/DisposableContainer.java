package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds subscriptions until dispose(); unlike a CompositeDisposable it takes new ones afterwards,
 * so a fragment can subscribe again when its view comes back.
 */
public final class DisposableContainer {

    private final List<Disposable> disposables = new ArrayList<>();

    public synchronized void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public synchronized void dispose() {
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }
}
