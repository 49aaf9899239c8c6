package unnamed;

/** A presenter driven by its owner's lifecycle: the app's {@link Presenter}, under the name its views extend. */
public interface LifecyclePresenter extends Presenter {
}
