package unnamed;

/** A loading step that the sign-in presenter's contract (SocialLoginView.showProgress) shows. */
public class LoadingState {
}
