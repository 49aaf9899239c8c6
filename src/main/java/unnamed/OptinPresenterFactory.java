package unnamed;

/** DaggerAppComponent's binding of the opt-in presenter. */
public final class OptinPresenterFactory {
    private OptinPresenterFactory() {
    }

    public static OptinPresenter provideOptinPresenter(OptinModule module, OptinViewContract view,
                                                       OptinInteractor interactor, OptinNavigator navigator) {
        return module.provideOptinPresenter(view, interactor, navigator);
    }
}
