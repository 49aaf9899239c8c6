package unnamed;

/**
 * The key under which DaggerAppComponent's view model map holds BcpMealsViewModel (its class name).
 */
public final class BcpMealsViewModel_HiltModules_KeyModule_ProvideFactory {
    private BcpMealsViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static String provide() {
        return "com.lormevan.consumer.bookingconfirmation.fragments.meals.BcpMealsViewModel";
    }
}
