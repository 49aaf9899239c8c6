package unnamed;

import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in the @Inject members.
 */
public interface OyoBottomNavigationView_GeneratedInjector {
    void injectOyoBottomNavigationView(OyoBottomNavigationView view);
}
