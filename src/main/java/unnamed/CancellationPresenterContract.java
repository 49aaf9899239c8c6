package unnamed;

/** The presenter of the booking cancellation sheet. */
public interface CancellationPresenterContract {
}
