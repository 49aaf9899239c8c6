/*
 * Supplies the seven tabs of a developer-options pager. Positions 0 to 2 and 6 each get a new
 * log-list fragment whose arguments carry the position under "activeTabType", while positions 3, 4
 * and 5 get API, ID and A/B fragments with no arguments. Titles use the same positions, and both
 * methods throw IndexOutOfBoundsException for any position outside 0 to 6.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.developer_options.fragment.DevOptionsAbFragment;
import com.lormevan.consumer.developer_options.fragment.DevOptionsApisFragment;
import com.lormevan.consumer.developer_options.fragment.DevOptionsIdsFragment;
import com.lormevan.consumer.developer_options.fragment.DevOptionsLogsListFragment;

public final class DevOptionsPagerAdapter extends BaseFragmentPagerAdapter {
    public static final Companion Companion = new Companion(null);

    public DevOptionsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
        // Must match the cases handled in createFragment and getPageTitle, which both throw at or
        // beyond this count.
        return 7;
    }

    @Override
    public Fragment createFragment(int i) {
        Fragment fragment;
        Bundle bundle;
        if (i == 0 || i == 1 || i == 2) {
            fragment = new DevOptionsLogsListFragment();
            bundle = new Bundle();
        } else if (i == 3) {
            return new DevOptionsApisFragment();
        } else {
            if (i == 4) {
                return new DevOptionsIdsFragment();
            }
            if (i == 5) {
                return new DevOptionsAbFragment();
            }
            if (i != 6) {
                throw new IndexOutOfBoundsException();
            }
            fragment = new DevOptionsLogsListFragment();
            bundle = new Bundle();
        }
        // The position itself is stored, so one fragment class can serve tabs 0, 1, 2 and 6; the
        // Firebase tab, for example, stores 6.
        bundle.putInt("activeTabType", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (i == 0) {
            return "Curls";
        }
        if (i == 1) {
            return "Logs";
        }
        if (i == 2) {
            return "GA";
        }
        if (i == 3) {
            return "APIs";
        }
        if (i == 4) {
            return "IDs";
        }
        if (i == 5) {
            return "AB Keys";
        }
        if (i != 6) {
            throw new IndexOutOfBoundsException();
        }
        return "Firebase";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
