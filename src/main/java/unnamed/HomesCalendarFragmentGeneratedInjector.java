package unnamed;

import com.lormevan.consumer.search.calendar.HomesCalendarFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface HomesCalendarFragmentGeneratedInjector {
    void injectHomesCalendarFragment(HomesCalendarFragment instance);
}
