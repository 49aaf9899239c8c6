package unnamed;

/**
 * The view-model component's module that DaggerAppComponent hands to the launch, session, device id
 * and fingerprint factories; it holds no state of its own.
 */
public class WalletModule {
}
