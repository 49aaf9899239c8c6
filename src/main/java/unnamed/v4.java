package unnamed;

/**
 * The account-cancellation API client under the name that the cancel-account screens use (the
 * calls are CancelAccountInteractor's).
 */
public class v4 extends CancelAccountInteractor {
}
