package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Finds fragments in an activity's or a fragment's child fragment manager.
 */
public final class FragmentNavigator {

    public static final FragmentNavigator INSTANCE = new FragmentNavigator();
    public static final FragmentNavigator navigator = INSTANCE;

    private FragmentNavigator() {
    }

    public Fragment getTopFragment(FragmentActivity activity) {
        return getTopFragment(activity.getSupportFragmentManager());
    }

    public Fragment getTopFragment(Fragment fragment) {
        return getTopFragment(fragment.getChildFragmentManager());
    }

    public Fragment findFragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The last added fragment that is still visible, or null.
     */
    private Fragment getTopFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }
}
