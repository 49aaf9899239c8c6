package unnamed;

/** Told when the integrity token asked for with a TokenRequest could not be had. */
public interface TokenRequestCallback {
    void onTokenRequestFailed(Exception e);
}
