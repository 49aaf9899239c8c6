package unnamed;

import android.view.View;

import com.lormevan.consumer.home.v2.view.HomeViewController;

/**
 * The view component's module for the home views (the header views and HomeContentV4): builds
 * their controller from the view that is injected.
 */
public final class HomeViewModule {

    public HomeViewController provideHomeViewController(View view) {
        return new HomeViewController(view);
    }
}
