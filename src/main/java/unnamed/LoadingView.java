package unnamed;

/** A screen that shows its own loading; the sign-in presenter's contract (SocialLoginView) is one. */
public interface LoadingView {
}
