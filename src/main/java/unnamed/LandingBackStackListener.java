package unnamed;

import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.search.landing.view.LandingFragment;

/**
 * LandingFragment's child back stack listener: whenever the stack changes, the sub-page now shown
 * in the landing's container is resumed, so it refreshes as it comes back into view.
 */
public final class LandingBackStackListener implements FragmentManager.OnBackStackChangedListener {
    private final FragmentManager fragmentManager;

    public LandingBackStackListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBackStackChanged() {
        LandingFragment.resumeLandingSubfragment(fragmentManager);
    }
}
