package unnamed;

/** A registered observer of an {@link EventLiveData}, as the wizard tier presenter names it ({@link Subscription}). */
public interface ObserverRegistration extends io.reactivex.disposables.Disposable {
}
