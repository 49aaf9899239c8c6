package unnamed;

/** A screen that navigates on its own; the sign-in presenter's contract (SocialLoginView) is one. */
public interface NavigationView {
}
