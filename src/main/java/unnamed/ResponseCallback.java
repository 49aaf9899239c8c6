package unnamed;

/** The brand landing presenters' name for a BrandLandingCallback. */
public interface ResponseCallback extends BrandLandingCallback {
}
