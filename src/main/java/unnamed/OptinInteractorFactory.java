package unnamed;

/** DaggerAppComponent's binding of the opt-in interactor. */
public final class OptinInteractorFactory {
    private OptinInteractorFactory() {
    }

    public static OptinInteractor provideOptinInteractor(OptinModule module) {
        return module.provideOptinInteractor();
    }
}
