package unnamed;

import com.lormevan.consumer.bookingconfirmation.fragments.meals.BcpMealsFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the @Inject members.
 */
public interface BcpMealsFragment_GeneratedInjector {
    void injectBcpMealsFragment(BcpMealsFragment instance);
}
