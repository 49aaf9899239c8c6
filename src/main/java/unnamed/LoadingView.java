package unnamed;

/**
 * A screen that shows its own loading; the sign-in presenter's contract (SocialLoginView) is one.
 * The sign-in host's presenter ends a loading step here, and a profile check (ProfileIntentData)
 * that the account screen asked for.
 */
public interface LoadingView {
    default void hideProgress() {
    }

    default void hideLoading(LoadingState profileIntentData) {
    }
}
