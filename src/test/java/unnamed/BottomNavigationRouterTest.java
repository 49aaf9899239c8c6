package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.navigation.model.BottomNavMenu;
import com.lormevan.consumer.navigation.presenter.BottomNavigationPresenter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationRouterTest {

    public static class TabHost extends BaseActivity {
        @Override
        public String getScreenName() {
            return "Tab host";
        }
    }

    private final TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
    private final BottomNavigationModule module = new BottomNavigationModule();
    private final BottomNavigationRouter router = BottomNavigationRouterFactory.provideBottomNavigationRouter(module, host);
    private int reselects;

    private BottomNavigationPresenter presenterOnHomeTab() {
        BottomNavViewContract view = new BottomNavViewContract() {
            @Override
            public void showLabels() {
            }

            @Override
            public void setMenus(List<BottomNavMenu> menus) {
            }

            @Override
            public void setVisible(boolean isVisible) {
            }

            @Override
            public void selectMenu(int menuId) {
            }
        };
        BottomNavigationPresenter presenter = BottomNavigationPresenterFactory.provideBottomNavigationPresenter(module, view,
                BottomNavigationTrackerFactory.provideBottomNavigationTracker(module, host), router,
                BottomNavigationConfigFactory.provideBottomNavigationConfig(module));
        presenter.setup(new BottomNavConfig(R.id.action_bnm_home, "Home"), () -> reselects++);
        return presenter;
    }

    @Test
    public void tappingTheSelectedTabReselectsWithoutNavigating() {
        presenterOnHomeTab().onHomeClicked();

        assertEquals(1, reselects);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void serverTabOpensItsDeepLinkInsideTheApp() {
        presenterOnHomeTab().onNavigate("https://bookingsite.example/offers", BottomNavMenu.Type.OFFER_ZONE);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://bookingsite.example/offers"), started.getData());
        assertEquals(host.getPackageName(), started.getPackage());
        assertTrue(started.getBooleanExtra("from_bottom_nav", false));
    }

    @Test
    public void homeTabOpensHomeAndATabWithoutLinkOpensNothing() {
        router.open(null, BottomNavMenu.Type.HOME);
        assertEquals(HomeActivityV2.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        router.open("", BottomNavMenu.Type.MY_ACCOUNT);
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
