package unnamed;

/**
 * DaggerAppComponent's provider of the booking page's widgets use case, from the retained module
 * (one per retained component, so each booking page keeps its own loaded widgets).
 */
public final class BcpBookingRepositoryFactory {

    private BcpBookingRepositoryFactory() {
    }

    public static BcpWidgetsUseCase provideBookingRepository(BcpRetainedModule module) {
        return module.provideBookingRepository();
    }
}
