package unnamed;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import java.util.List;

/** Stand-in for the Usercentrics consent SDK's dialog result (the SDK is not served). */
public final class LaunchResult {
    private final List<UsercentricsServiceConsent> consents;
    private final UserInteraction userInteraction;

    public LaunchResult(List<UsercentricsServiceConsent> consents, UserInteraction userInteraction) {
        this.consents = consents;
        this.userInteraction = userInteraction;
    }

    public List<UsercentricsServiceConsent> getConsents() {
        return consents;
    }

    public UserInteraction getUserInteraction() {
        return userInteraction;
    }
}
