package unnamed;

/** A registered observer of an {@link EventLiveData}, as the wizard presenters name it ({@link Subscription}). */
public interface EventSubscription extends io.reactivex.disposables.Disposable {
}
