package unnamed;

/** Told when a view's animation has run to its end. */
public interface AnimationEndListener {
    void onAnimationEnd();
}
