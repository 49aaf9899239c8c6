package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.navigation.model.BottomNavMenu;
import com.lormevan.consumer.navigation.presenter.BottomNavigationPresenter;

/**
 * BottomNavNavigator of one screen. Home is opened directly; every other tab opens the deep link
 * (cta) that its menu carries, inside the app, marked as opened from the bottom bar.
 */
public class BottomNavigationRouter implements BottomNavNavigator {
    public final BaseActivity activity;
    public BottomNavigationPresenter presenter;

    public BottomNavigationRouter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setPresenter(BottomNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void openHome() {
        activity.startActivity(new HomeNavigator().createIntentWithFlags(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void openSaved() {
        openTab(R.id.action_bnm_saved);
    }

    @Override
    public void openReferral() {
        openTab(R.id.action_bnm_referral);
    }

    @Override
    public void openBookings() {
        openTab(R.id.action_bnm_booking);
    }

    @Override
    public void openProfile() {
        openTab(R.id.action_bnm_you);
    }

    @Override
    public void openOffers() {
        openTab(R.id.action_bnm_offer);
    }

    public final void openTab(int menuId) {
        BottomNavMenu menu = presenter.model.findMenu(menuId);
        if (menu != null) {
            open(menu.getCta(), menu.getType());
        }
    }

    @Override
    public void open(String cta, String type) {
        if (BottomNavMenu.Type.HOME.equals(type)) {
            openHome();
            return;
        }
        if (StringUtils.isEmpty(cta)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cta))
                .setPackage(activity.getPackageName())
                .putExtra("from_bottom_nav", true);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.INSTANCE.report(e);
        }
    }

    /** Nothing is held across a pause: each tap starts its screen at once. */
    @Override
    public void onPause() {
    }
}
