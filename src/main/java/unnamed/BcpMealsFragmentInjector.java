package unnamed;

import com.lormevan.consumer.bookingconfirmation.fragments.meals.BcpMealsFragment;
import com.lormevan.consumer.bookingconfirmation.fragments.meals.BcpMealsHelper;

/**
 * Sets BcpMealsFragment's @Inject members (DaggerAppComponent calls these).
 */
public final class BcpMealsFragmentInjector {
    private BcpMealsFragmentInjector() {
    }

    public static void injectMealsHelper(BcpMealsFragment instance, BcpMealsHelper mealsHelper) {
        instance.mealsHelper = mealsHelper;
    }

    public static void injectBcpNavigator(BcpMealsFragment instance, BcpNavigator bcpNavigator) {
        instance.bcpNavigator = bcpNavigator;
    }
}
